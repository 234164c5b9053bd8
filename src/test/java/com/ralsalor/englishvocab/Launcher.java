/*
 * Entry point that runs the app without a device: main hands this class to JUnitCore, and the
 * Robolectric runner then executes start, which prints the title and each tile label in brackets.
 */
package com.ralsalor.englishvocab;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric sets up its sandbox only through its JUnit runner, so main runs this
 * class through JUnit, starts MainActivity and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	public static void main(String[] args) {
		// Robolectric leaves a non-daemon thread running, so the process is ended here.
		System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println(((TextView) main.findViewById(R.id.txtName)).getText());
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		for (int i = 0; i < grid.getChildCount(); i++) {
			System.out.println("[" + ((TextView) grid.getChildAt(i).findViewById(R.id.txtMenu)).getText() + "]");
		}
	}
}
