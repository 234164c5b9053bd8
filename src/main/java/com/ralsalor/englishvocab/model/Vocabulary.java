/*
 * Holds one vocabulary entry: a numeric id, the English word, its reading, the Thai meaning, a
 * point value and a picture path. The list view passes getId to the study screen, and both views
 * open getImage as an asset to load the picture.
 */
package com.ralsalor.englishvocab.model;

public class Vocabulary {
	private int _id;
	private String _eng;
	private String _read;
	private String _thai;
	private int _point;
	/**
	 * Path relative to the app's assets folder, passed unchanged to AssetManager.open by the views
	 * that draw the picture.
	 */
	private String _image;
	
	public Vocabulary(int id,String eng,String read,String thai,int point,String image){
		_id = id;
		_eng = eng;
		_read = read;
		_thai = thai;
		_point = point;
		_image = image;
	}
	
	public void setId(int id){
		_id = id;
	}
	
	public int getId(){
		return _id;
	}
	
	public void setEng(String eng){
		_eng = eng;
	}
	
	public String getEng(){
		return _eng;
	}
	
	public void setRead(String read){
		_read = read;
	}
	
	public String getRead(){
		return _read;
	}
	
	public void setThai(String thai){
		_thai = thai;
	}
	
	public String getThai(){
		return _thai;
	}
	
	public void setPoint(int point){
		_point = point;
	}
	
	public int getPoint(){
		return _point;
	}
	
	public void setImage(String image){
		_image = image;
	}
	
	public String getImage(){
		return _image;
	}
}
