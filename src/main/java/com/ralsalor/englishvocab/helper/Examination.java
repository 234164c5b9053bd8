/*
 * A single shared instance holding a mutable point count that starts at 0, reached through
 * getInstance.
 */
package com.ralsalor.englishvocab.helper;

public class Examination {

	public int point;
	private static final Examination instance = new Examination();
	
	private Examination() {
		point = 0;
	}
	
	public static Examination getInstance() {
		return instance;
	}
}
