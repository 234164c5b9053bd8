/*
 * Robolectric tests of the 20-question test: answering, locking of choices, scoring in the shared
 * Examination, and the summary dialog that saves or discards a named score. They also test the
 * wrong-answer picker. Helpers find each question's right word through VocabDBHelper, so the tests
 * never depend on the random order of the choices; question n asks about vocab id n.
 */
package com.ralsalor.englishvocab;

import static com.ralsalor.englishvocab.StudyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralsalor.englishvocab.helper.Examination;
import com.ralsalor.englishvocab.helper.ScoreDBHelper;
import com.ralsalor.englishvocab.helper.VocabDBHelper;
import com.ralsalor.englishvocab.model.Vocabulary;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

	private static final int[] CHOICES = {R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4};

	/**
	 * A new TestActivity for each test method, whose onCreate also resets Examination.point to 0.
	 */
	private final TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();

	/** The English word of a vocab id, read through the app's own helper. */
	private String word(int id) {
		// Opens and closes its own helper on each call, so no database handle is held between
		// questions.
		VocabDBHelper db = new VocabDBHelper(test);
		db.openDataBase();
		String eng = db.getById(id).getEng();
		db.close();
		return eng;
	}

	/** The right or a wrong choice of the question on screen. */
	private RadioButton choice(int question, boolean right) {
		String answer = word(question);
		for (int id : CHOICES) {
			RadioButton button = (RadioButton) test.findViewById(id);
			// Comparing the match with right picks the matching button for a right choice, and the
			// first non-matching button for a wrong one.
			if (button.getText().toString().equals(answer) == right) {
				return button;
			}
		}
		// Reached only when the asked choice is absent, for example when the right word is not
		// among the four.
		throw new AssertionError("no such choice");
	}

	/** Answers every question rightly and presses Next after question 20. */
	private AlertDialog finishTest() {
		for (int question = 1; question <= 20; question++) {
			choice(question, true).performClick();
			// After question 20 this press opens the summary dialog, which is then the latest
			// dialog read below.
			test.findViewById(R.id.btnNext).performClick();
		}
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void choicesScoreLockAndLeadToTheSummary() {
		assertEquals("ข้อที่ 1/20 : แมว (1 คะแนน)", text(test, R.id.txtQuestionNo));
		choice(1, true).performClick();
		assertEquals(test.getString(R.string.right), text(test, R.id.txtAnswer));
		assertEquals(1, Examination.getInstance().point);
		for (int id : CHOICES) {
			// Any answer disables all four choices, so a question can be scored only once.
			assertFalse(test.findViewById(id).isEnabled());
		}

		test.findViewById(R.id.btnNext).performClick();
		assertTrue(text(test, R.id.txtQuestionNo).startsWith("ข้อที่ 2/20"));
		assertTrue(test.findViewById(R.id.radioButton1).isEnabled());
		choice(2, false).performClick();
		assertEquals(test.getString(R.string.wrong), text(test, R.id.txtAnswer));
		assertEquals(1, Examination.getInstance().point);

		// Next works without an answer, so questions 3 to 19 go unanswered; the 18 presses move
		// from question 2 to question 20.
		for (int question = 3; question <= 20; question++) {
			test.findViewById(R.id.btnNext).performClick();
		}
		choice(20, false).performClick();
		// Once the last question is answered, even wrongly, Next becomes the summary button.
		assertEquals(test.getString(R.string.summary), text(test, R.id.btnNext));
	}

	@Test
	public void okSavesTheNamedScoreAndTheHallOfFameListsIt() {
		AlertDialog dialog = finishTest();
		assertNotNull(dialog);
		// The dialog's view is a LinearLayout whose first child is the name field.
		EditText name = (EditText) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0);
		name.setText("Ploy");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Drains the main looper so that work posted by the click has run before the checks.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(test.isFinishing());
		assertEquals("บันทึกคะแนนเรียบร้อยแล้วครับ", ShadowToast.getTextOfLatestToast());
		HOFActivity hof = Robolectric.buildActivity(HOFActivity.class).setup().get();
		ListView list = (ListView) hof.findViewById(R.id.listView);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Ploy", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
		// Twenty right answers give 41 points, the full mark, so the 20 questions together are
		// worth 41.
		assertEquals("41/41 คะแนน", ((TextView) row.findViewById(R.id.txtPoint)).getText().toString());
	}

	@Test
	public void cancelStoresNothing() {
		AlertDialog dialog = finishTest();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(test.isFinishing());
		ScoreDBHelper db = new ScoreDBHelper(test);
		db.openDataBase();
		assertTrue(db.getAll().isEmpty());
		db.close();
	}

	@Test
	public void aSecondTestStartsFromZero() {
		choice(1, true).performClick();
		assertEquals(1, Examination.getInstance().point);
		// Building a second TestActivity zeroes the shared point even while the first one still
		// exists.
		Robolectric.buildActivity(TestActivity.class).setup();
		assertEquals(0, Examination.getInstance().point);
	}

	@Test
	public void wrongAnswersAreOtherWordsWithoutRepeats() {
		VocabDBHelper db = new VocabDBHelper(test);
		db.openDataBase();
		for (int id = 1; id <= 20; id++) {
			Set<Integer> ids = new HashSet<Integer>();
			for (Vocabulary answer : db.randomAnswer(id)) {
				// For every id, randomAnswer must give three distinct ids, none of them equal to
				// the asked id.
				assertTrue(answer.getId() != id);
				ids.add(answer.getId());
			}
			assertEquals(3, ids.size());
		}
		// An id past the 20 rows gives null rather than throwing.
		assertEquals(null, db.getById(21));
		db.close();
	}
}
