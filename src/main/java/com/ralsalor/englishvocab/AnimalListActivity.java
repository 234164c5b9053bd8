/*
 * Shows a screen listing every row of the vocab table. On creation it sets the title text to the
 * app name, starts an ad request, finds the list view and then reads all vocabulary through
 * VocabDBHelper to hand to AnimalListView.render. The helper is opened, read and closed inside
 * _render, so no database handle outlives that call.
 */
package com.ralsalor.englishvocab;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralsalor.englishvocab.helper.VocabDBHelper;
import com.ralsalor.englishvocab.model.Vocabulary;
import com.ralsalor.englishvocab.view.AnimalListView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class AnimalListActivity extends Activity {
	
	private AnimalListView animalListView;
	private List<Vocabulary> mVocabs;
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_animallist);
		
		((TextView) this.findViewById(R.id.txtName)).setText(this.getString(R.string.app_name));
    	
		AdView adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
	    // _initObject must run first, because _render dereferences animalListView.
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
	
	/**
	 * Has the single View parameter used by layout click handlers; finishing the activity returns
	 * to the screen that started it.
	 */
	public void back(View v) {
		finish();
	}
	
	private void _initObject() {
		animalListView = (AnimalListView) this.findViewById(R.id.animalListView);
	}
	
	private void _render() {
		VocabDBHelper db = new VocabDBHelper(this);
		db.openDataBase();
		mVocabs = db.getAll();
		db.close();
		
		animalListView.render(mVocabs);
	}
}
