/*
 * Opens the test screen after zeroing the shared Examination score, so the layout's views count
 * points from a clean start.
 */
package com.ralsalor.englishvocab;

import android.app.Activity;
import android.os.Bundle;

import com.ralsalor.englishvocab.helper.Examination;

/**
 * Test screen; view.TestView asks the questions and saves the score.
 */
public class TestActivity extends Activity {
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Examination is shared by the whole process, so each test starts it again from 0.
		Examination.getInstance().point = 0;
		// The reset runs on every create, so relaunching this screen mid-test also zeroes the
		// points, as aSecondTestStartsFromZero checks.
		setContentView(R.layout.activity_test);
	}
}
