/*
 * Reads and writes the score table through the database handle inherited from DataBaseHelper.
 * insert stores a name and point, and getAll returns every row as Score objects ordered by point
 * descending. Callers open the database before use and close it afterwards, as HOFActivity does.
 */
package com.ralsalor.englishvocab.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralsalor.englishvocab.model.Score;

import java.util.ArrayList;
import java.util.List;

public class ScoreDBHelper extends DataBaseHelper {
	
	protected static final String TABLE_SCORE_NAME = "score";
	protected static final String KEY_SCORE_ID = BaseColumns._ID;
	protected static final String KEY_SCORE_NAME = "_name";
	protected static final String KEY_SCORE_POINT = "_point";
	
	public ScoreDBHelper(Context context) {
		super(context);
	}
	
	public void insert(Score score) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_SCORE_NAME, score.getName());
		cv.put(KEY_SCORE_POINT, score.getPoint());
		
		// _id is passed only as the null-column hack and is not put in the values, so the stored
		// id does not come from the Score.
		myDataBase.insert(TABLE_SCORE_NAME, KEY_SCORE_ID, cv);
	}
	
	public List<Score> getAll() {
		List<Score> scores = new ArrayList<Score>();
		
		Cursor cursor = myDataBase.query(TABLE_SCORE_NAME, null, null, null, null, null, KEY_SCORE_POINT + " DESC");
		// With no rows the list stays empty; otherwise column indexes are looked up once and the
		// do-while reads the first row before advancing.
		if ((cursor != null) && cursor.getCount() > 0) {
			cursor.moveToFirst();
			int index_id = cursor.getColumnIndex(KEY_SCORE_ID);
			int index_name = cursor.getColumnIndex(KEY_SCORE_NAME);
			int index_point = cursor.getColumnIndex(KEY_SCORE_POINT);
			
			do {
				Score score = new Score(cursor.getInt(index_id), cursor.getString(index_name), cursor.getInt(index_point)); 
				scores.add(score);
			} while(cursor.moveToNext());
		}
		cursor.close();
		return scores;
	}
}
