/*
 * Robolectric tests of the word list and study screens. They also hold two helpers that other
 * tests import: text reads a TextView by id, and tapBack presses back and checks that the activity
 * finishes. The tests rely on the seeded 20 words: id 1 cat, 2 dog, 19 turtle, 20 crocodile.
 */
package com.ralsalor.englishvocab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Taps the layout's back control, the button labelled with the back string. */
	static void tapBack(Activity activity) {
		ArrayList<View> found = new ArrayList<View>();
		// Finds views by their shown text, not by an id. FIND_VIEWS_WITH_TEXT matches any text
		// that contains the string, ignoring case.
		activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.back), View.FIND_VIEWS_WITH_TEXT);
		// Throws if no view carries the text; if several do, the first match is used.
		found.get(0).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void wordListShowsEveryWordAndBackCloses() {
		AnimalListActivity list = Robolectric.buildActivity(AnimalListActivity.class).setup().get();
		GridView grid = (GridView) list.findViewById(R.id.gridView);
		assertEquals(20, grid.getAdapter().getCount());
		for (int i : new int[] {0, 19}) {
			TextView label = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.txtAnimal);
			assertEquals(i == 0 ? "cat" : "crocodile", label.getText().toString());
		}

		tapBack(list);
	}

	@Test
	public void tappingAWordOpensStudyWithItsId() {
		AnimalListActivity list = Robolectric.buildActivity(AnimalListActivity.class).setup().get();
		GridView grid = (GridView) list.findViewById(R.id.gridView);
		// Position 2 is the third word, so the intent must carry id 3, since ids are position plus
		// one.
		grid.performItemClick(grid.getChildAt(2), 2, grid.getItemIdAtPosition(2));

		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(StudyActivity.class.getName(), started.getComponent().getClassName());
		// A default of 0 makes a missing extra fail rather than pass.
		assertEquals(3, started.getIntExtra("id", 0));
	}

	@Test
	public void studyStepsThroughWordsWithinOneToTwenty() {
		StudyActivity study = Robolectric.buildActivity(StudyActivity.class, new Intent().putExtra("id", 1)).setup().get();
		View prev = study.findViewById(R.id.btnPrev), next = study.findViewById(R.id.btnNext);
		// At id 1 the previous button is hidden; one step forward shows it again.
		assertEquals(View.INVISIBLE, prev.getVisibility());
		assertEquals("cat", text(study, R.id.txtEng));
		assertEquals("แคท", text(study, R.id.txtRead));
		assertEquals("แมว", text(study, R.id.txtThai));

		next.performClick();
		assertEquals("dog", text(study, R.id.txtEng));
		assertEquals(View.VISIBLE, prev.getVisibility());

		study = Robolectric.buildActivity(StudyActivity.class, new Intent().putExtra("id", 20)).setup().get();
		// At id 20 the next button is hidden, so stepping stays within ids 1 to 20.
		assertEquals(View.INVISIBLE, study.findViewById(R.id.btnNext).getVisibility());
		study.findViewById(R.id.btnPrev).performClick();
		assertEquals("turtle", text(study, R.id.txtEng));
		tapBack(study);
	}
}
