/*
 * Robolectric tests of the hall-of-fame screen: they save scores through ScoreDBHelper, open
 * HOFActivity and check its rows for order, text and picture, and check that an empty table gives
 * an empty list.
 */
package com.ralsalor.englishvocab;

import static com.ralsalor.englishvocab.StudyTest.tapBack;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsalor.englishvocab.helper.ScoreDBHelper;
import com.ralsalor.englishvocab.model.Score;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HallOfFameTest {

	/**
	 * Takes the activity through its full lifecycle, so the list is filled before it is returned.
	 */
	private ListView open() {
		HOFActivity hof = Robolectric.buildActivity(HOFActivity.class).setup().get();
		return (ListView) hof.findViewById(R.id.listView);
	}

	@Test
	public void scoresShowHighestFirstWithTheirBandPicture() {
		// Each band's lower edge and the point just below it, saved out of order.
		int[] points = {25, 0, 41, 5, 34, 15, 40, 4, 35};
		ScoreDBHelper db = new ScoreDBHelper(RuntimeEnvironment.getApplication());
		db.openDataBase(true);
		for (int point : points) {
			db.insert(new Score("kid" + point, point));
		}
		db.close();

		// Rows must be sorted by point, highest first. The bands give each row's picture: 41 shows
		// full, 40 and 35 show more8, 34 and 25 show more5, 15 shows more3, 5 shows more1, and 4
		// and 0 show cry. So the band edges are 41, 35, 25, 15 and 5.
		int[] sorted = {41, 40, 35, 34, 25, 15, 5, 4, 0};
		int[] bands = {R.drawable.full, R.drawable.more8, R.drawable.more8, R.drawable.more5, R.drawable.more5,
				R.drawable.more3, R.drawable.more1, R.drawable.cry, R.drawable.cry};
		ListView list = open();
		assertEquals(sorted.length, list.getAdapter().getCount());
		for (int i = 0; i < sorted.length; i++) {
			// A null convertView makes the adapter build a fresh row for each position.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals("kid" + sorted[i], ((TextView) row.findViewById(R.id.txtName)).getText().toString());
			assertEquals(sorted[i] + "/41 คะแนน", ((TextView) row.findViewById(R.id.txtPoint)).getText().toString());
			ImageView picture = (ImageView) row.findViewById(R.id.imgList);
			// Compares the resource id the drawable was loaded from, which Robolectric's shadow
			// records.
			assertEquals(bands[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void noScoresGiveAnEmptyListAndBackCloses() {
		ListView list = open();
		assertEquals(0, list.getAdapter().getCount());
		// The list's context is the activity itself, so the back control can be tapped on it.
		tapBack((android.app.Activity) list.getContext());
	}
}
