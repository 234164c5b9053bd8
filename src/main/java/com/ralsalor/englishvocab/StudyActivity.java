/*
 * Shows one vocabulary entry at a time, chosen by the integer "id" extra of the starting intent,
 * with next and previous buttons that step that id by one. Each step re-runs _render, which sets
 * button visibility, opens VocabDBHelper, fetches the row with that id and passes it to
 * StudyView.render. The only state kept between clicks is _animalId.
 */
package com.ralsalor.englishvocab;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralsalor.englishvocab.helper.VocabDBHelper;
import com.ralsalor.englishvocab.model.Vocabulary;
import com.ralsalor.englishvocab.view.StudyView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StudyActivity extends Activity {

	private StudyView studyView;
	private ImageButton btnNext, btnPrev;
	private int _animalId;
	private Vocabulary mVocab;
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_study);
		
		((TextView) this.findViewById(R.id.txtName)).setText(this.getString(R.string.app_name));
    	
		AdView adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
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
		studyView = (StudyView) this.findViewById(R.id.StudyView);
		
		btnNext = (ImageButton) this.findViewById(R.id.btnNext);
		btnNext.setOnClickListener(_next);
		btnPrev = (ImageButton) this.findViewById(R.id.btnPrev);
		btnPrev.setOnClickListener(_prev);
		
		// The starting intent must carry extras with an "id" int, since getExtras() returns null
		// otherwise; the value is used directly as the row id.
		_animalId = this.getIntent().getExtras().getInt("id");
	}
	
	private void _render() {
		// Ids 1 and 20 are treated as the ends: at 1 only next shows and at 20 only previous, so
		// an id starting between them stays there. Example: at 19, next makes it 20 and hides the
		// next button. Both buttons are set every time because the same views are reused across
		// renders.
		if (_animalId == 1)
		{
			btnPrev.setVisibility(View.INVISIBLE);
			btnNext.setVisibility(View.VISIBLE);
		}
		else if (_animalId == 20)
		{
			btnNext.setVisibility(View.INVISIBLE);
			btnPrev.setVisibility(View.VISIBLE);
		}
		else
		{
			btnPrev.setVisibility(View.VISIBLE);
			btnNext.setVisibility(View.VISIBLE);
		}
		
		VocabDBHelper db = new VocabDBHelper(this);
		db.openDataBase();
		// getById returns null when no row matches, and that value is passed to the view
		// unchanged.
		mVocab = db.getById(_animalId);
		db.close();
		
		studyView.render(mVocab);
	}
	
	private View.OnClickListener _next = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The id changes before _render, so the new value drives both button visibility and
			// the lookup.
			_animalId++;
			
			_render();
		}
	};
	
	private View.OnClickListener _prev = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			_animalId--;
			
			_render();
		}
	};
}
