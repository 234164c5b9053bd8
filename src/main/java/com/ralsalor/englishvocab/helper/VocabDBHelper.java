/*
 * Reads the vocab table through the database handle inherited from DataBaseHelper and turns rows
 * into Vocabulary objects: one row by id, all rows with no ordering, or up to three random rows
 * other than a given id. Each method maps the same six columns, looking up their indexes once per
 * cursor, and closes its cursor before returning. The database has to be opened first, as the
 * activities do with openDataBase.
 */
package com.ralsalor.englishvocab.helper;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.ralsalor.englishvocab.model.Vocabulary;

import java.util.ArrayList;
import java.util.List;

public class VocabDBHelper extends DataBaseHelper {
	
	protected static final String TABLE_VOCAB_NAME = "vocab";
	protected static final String KEY_VOCAB_ID = BaseColumns._ID; 
	protected static final String KEY_VOCAB_ENG = "_eng";
	protected static final String KEY_VOCAB_READ = "_read";
	protected static final String KEY_VOCAB_THAI = "_thai";
	protected static final String KEY_VOCAB_IMAGE = "_image";
	protected static final String KEY_VOCAB_POINT = "_point";
	
	public VocabDBHelper(Context context) {
		super(context);
	}
	
	/**
	 * Matches _id against the id as a bound argument; returns null when no row matches, otherwise
	 * the first row found.
	 */
	public Vocabulary getById(int animalId) {
		Vocabulary vocab = null;
		
		Cursor cursor = myDataBase.query(TABLE_VOCAB_NAME, null, KEY_VOCAB_ID + "=?", new String[]{String.valueOf(animalId)}, null, null, null);
		if ((cursor != null) && cursor.getCount() > 0) {
			cursor.moveToFirst();
			
			int index_id = cursor.getColumnIndex(KEY_VOCAB_ID);
			int index_eng = cursor.getColumnIndex(KEY_VOCAB_ENG);
			int index_read = cursor.getColumnIndex(KEY_VOCAB_READ);
			int index_thai = cursor.getColumnIndex(KEY_VOCAB_THAI);
			int index_image = cursor.getColumnIndex(KEY_VOCAB_IMAGE);
			int index_point = cursor.getColumnIndex(KEY_VOCAB_POINT);
			
			// Arguments go id, English, reading, Thai, point, image, so point comes before image
			// here.
			vocab = new Vocabulary(cursor.getInt(index_id), cursor.getString(index_eng)
					, cursor.getString(index_read), cursor.getString(index_thai), cursor.getInt(index_point), cursor.getString(index_image));
		}
		cursor.close();
		return vocab;
	}
	
	public List<Vocabulary> getAll() {
		List<Vocabulary> vocabs = new ArrayList<Vocabulary>();
		
		Cursor cursor = myDataBase.query(TABLE_VOCAB_NAME, null, null, null, null, null, null);
		
		if ((cursor != null) && cursor.getCount() > 0) {
			cursor.moveToFirst();
			int index_id = cursor.getColumnIndex(KEY_VOCAB_ID);
			int index_eng = cursor.getColumnIndex(KEY_VOCAB_ENG);
			int index_read = cursor.getColumnIndex(KEY_VOCAB_READ);
			int index_thai = cursor.getColumnIndex(KEY_VOCAB_THAI);
			int index_image = cursor.getColumnIndex(KEY_VOCAB_IMAGE);
			int index_point = cursor.getColumnIndex(KEY_VOCAB_POINT);
			
			do {
				Vocabulary vocab = new Vocabulary(cursor.getInt(index_id), cursor.getString(index_eng)
						, cursor.getString(index_read), cursor.getString(index_thai), cursor.getInt(index_point), cursor.getString(index_image)); 
				vocabs.add(vocab);
			} while(cursor.moveToNext());
		}
		cursor.close();
		return vocabs;
	}
	
	/**
	 * Fills a three-slot array with random rows excluding notId; RANDOM() ordering can pick
	 * differently on each call. With fewer than three other rows the trailing slots stay null: a
	 * table of 3 rows minus notId gives two entries and null at index 2.
	 */
	public Vocabulary[] randomAnswer(int notId) {
		Vocabulary[] vocabs = new Vocabulary[3];
		String sql = "SELECT * FROM " + TABLE_VOCAB_NAME 
					+ " WHERE " + KEY_VOCAB_ID + " <> ?"
					+ " ORDER BY RANDOM () LIMIT 3";
		// notId is bound as a parameter rather than joined into the SQL text.
		Cursor cursor = myDataBase.rawQuery(sql, new String[]{String.valueOf(notId)});
		if ((cursor != null) && cursor.getCount() > 0) {
			cursor.moveToFirst();
			int index_id = cursor.getColumnIndex(KEY_VOCAB_ID);
			int index_eng = cursor.getColumnIndex(KEY_VOCAB_ENG);
			int index_read = cursor.getColumnIndex(KEY_VOCAB_READ);
			int index_thai = cursor.getColumnIndex(KEY_VOCAB_THAI);
			int index_image = cursor.getColumnIndex(KEY_VOCAB_IMAGE);
			int index_point = cursor.getColumnIndex(KEY_VOCAB_POINT);
			
			// LIMIT 3 keeps cur_index within 0 to 2, matching the array length.
			int cur_index = 0;
			do {
				Vocabulary vocab = new Vocabulary(cursor.getInt(index_id), cursor.getString(index_eng)
						, cursor.getString(index_read), cursor.getString(index_thai), cursor.getInt(index_point), cursor.getString(index_image)); 
				vocabs[cur_index++] = vocab;
			} while(cursor.moveToNext());
		}
		cursor.close();
		return vocabs;
	}
}
