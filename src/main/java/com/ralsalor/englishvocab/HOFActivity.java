/*
 * Shows the hall-of-fame screen. After setting the title and loading an ad, _initObject finds
 * HOFView and loads every score row through ScoreDBHelper, ordered by points from highest down,
 * and _render passes that list to HOFView.render. Scores are read once per creation, so rows
 * inserted later appear only when the activity is created again.
 */
package com.ralsalor.englishvocab;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralsalor.englishvocab.helper.ScoreDBHelper;
import com.ralsalor.englishvocab.model.Score;
import com.ralsalor.englishvocab.view.HOFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class HOFActivity extends Activity {
	
	private HOFView hofView;
	private List<Score> mScores;
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hof);
		
		((TextView) this.findViewById(R.id.txtName)).setText(this.getString(R.string.app_name));
    	
		AdView adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
	    // The scores are fetched in _initObject, so this order is required or _render would pass a
	    // null list.
	    _initObject();
	    _render();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	public void back(View v) {
		finish();
	}
	
	private void _initObject() {
		hofView = (HOFView) this.findViewById(R.id.hofView);
		
		ScoreDBHelper db = new ScoreDBHelper(this);
		db.openDataBase();
		mScores = db.getAll(); 
		db.close();
	}
	
	private void _render() {
		hofView.render(mScores);
	}
}
