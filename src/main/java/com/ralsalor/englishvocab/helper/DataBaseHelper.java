/*
 * Opens the app's SQLite database through SQLiteOpenHelper and builds it on first use by running a
 * bundled SQL script. Subclasses query through myDataBase, which openDataBase must set before any
 * query.
 */
package com.ralsalor.englishvocab.helper;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

/**
 * Base of the table helpers: one SQLite database holds tables vocab and score. On first open
 * both tables and the vocab rows are made from the SQL text in assets/englishvocab.sql.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	
	private static final String DB_NAME = "englishvocab.db";
	private static final String DB_SCRIPT = "englishvocab.sql";
	private static final int DB_VERSION = 1;
	
	/**
	 * Null until openDataBase runs.
	 */
	protected SQLiteDatabase myDataBase;
	private Context mContext;
	
	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		mContext = context;
	}
	
	/**
	 * Opens the database for reading.
	 */
	public void openDataBase() {
		openDataBase(false);
	}
	
	public void openDataBase(boolean writable) {
		// Either call creates the file on first use, which is what triggers onCreate.
		myDataBase = writable ? getWritableDatabase() : getReadableDatabase();
	}
	
	/**
	 * Runs the script one statement at a time; statements end with a semicolon.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			// Every ';' ends a statement, so the script must not hold a semicolon inside a string
			// literal.
			Scanner script = new Scanner(mContext.getAssets().open(DB_SCRIPT), "UTF-8").useDelimiter(";");
			while (script.hasNext()) {
				String sql = script.next().trim();
				// Skips the blank piece after the final semicolon and any empty statements.
				if (sql.length() > 0) {
					db.execSQL(sql);
				}
			}
			script.close();
		} catch (IOException e) {
			// An unreadable asset aborts creation. SQLiteOpenHelper runs onCreate in a
			// transaction, so no half-built tables remain.
			throw new SQLException("Cannot read assets/" + DB_SCRIPT, e);
		}
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
