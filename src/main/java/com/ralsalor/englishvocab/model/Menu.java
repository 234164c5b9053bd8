/*
 * Immutable holder for one home tile; the fields are set only in the constructor and read through
 * getters.
 */
package com.ralsalor.englishvocab.model;

/**
 * One home tile: the menu id that decides the screen it opens, its label and its drawable
 * resource id.
 */
public class Menu {
	private int _id;
	private String _name;
	private int _resource;
	
	public Menu(int id,String name,int resource){
		_id = id;
		_name = name;
		_resource = resource;
	}
	
	public int getId(){
		return _id;
	}
	
	public String getName(){
		return _name;
	}
	
	public int getResource(){
		return _resource;
	}
}
