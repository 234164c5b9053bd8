/*
 * Immutable record of one saved result. The two-argument constructor is for new rows and leaves
 * the id at Java's default of 0.
 */
package com.ralsalor.englishvocab.model;

/**
 * One saved test result: the name typed after the test and its points. A new score has no id
 * until SQLite assigns one.
 */
public class Score {
	private int _id;
	private String _name;
	private int _point;
	
	public Score(int id,String name,int point){
		_id = id;
		_name = name;
		_point = point;
	}
	
	public Score(String name,int point){
		_name = name;
		_point = point;
	}
	
	public int getId(){
		return _id;
	}
	
	public String getName(){
		return _name;
	}
	
	public int getPoint(){
		return _point;
	}
}
