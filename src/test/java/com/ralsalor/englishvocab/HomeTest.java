/*
 * Robolectric tests of the home and about screens: the title, the four tiles in order, the screen
 * each tile starts, and the view intent that the about image sends.
 */
package com.ralsalor.englishvocab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * JUnit makes a new instance for each test method, so each test gets a fresh MainActivity from
	 * these initialisers.
	 */
	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final GridView grid = (GridView) main.findViewById(R.id.gridView);

	@Test
	public void homeShowsAppNameAndFourTilesInOrder() {
		assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.txtName)).getText().toString());
		int[] labels = {R.string.studying, R.string.testing, R.string.hof, R.string.aboutus_title};
		assertEquals(4, grid.getChildCount());
		for (int i = 0; i < 4; i++) {
			TextView label = (TextView) grid.getChildAt(i).findViewById(R.id.txtMenu);
			assertEquals(main.getString(labels[i]), label.getText().toString());
		}
	}

	@Test
	public void eachTileOpensTheScreenOfItsMenuId() {
		Class<?>[] screens = {AnimalListActivity.class, TestActivity.class, HOFActivity.class, AboutUs.class};
		for (int i = 0; i < 4; i++) {
			// performItemClick calls the grid's item listener directly. getNextStartedActivity
			// removes intents one at a time, so each pass reads only the intent its own tap
			// started.
			grid.performItemClick(grid.getChildAt(i), i, grid.getItemIdAtPosition(i));
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void aboutUsImageOpensItsWebAddress() {
		AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
		about.findViewById(R.id.imgFacebook).performClick();
		Intent started = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// Checks both the action and the exact address, so any change to the page address must be
		// made here too.
		assertEquals(Uri.parse("https://social.example/app-maker"), started.getData());
	}
}
