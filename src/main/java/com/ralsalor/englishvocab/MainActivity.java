/*
 * Builds the home menu. After setting the title and loading an ad, it creates four Menu entries,
 * each pairing a code constant with a label string and a drawable, and passes the list to
 * MainView.render. Entries are added in the order studying, testing, hall of fame and about us,
 * which is not the numeric order of their codes.
 */
package com.ralsalor.englishvocab;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ralsalor.englishvocab.model.Menu;
import com.ralsalor.englishvocab.view.MainView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
	
	/**
	 * Distinct codes carried by each Menu so entries can be told apart; ABOUTUS is 1002 yet is
	 * added last, so a list position is not the code minus 1000.
	 */
	public static final int MENU_STUDYING = 1000;
	public static final int MENU_TESTING = 1001;
	public static final int MENU_ABOUTUS = 1002;
	public static final int MENU_HOF = 1003;
	
	private MainView mainView;
	private List<Menu> mMenus;
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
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
	
	private void _initObject() {
		mainView = (MainView) this.findViewById(R.id.mainView);
		
		// A fresh list is built on each creation, so instances never share menu entries.
		mMenus = new ArrayList<Menu>();
		
		Menu menu = new Menu(MENU_STUDYING, getString(R.string.studying), R.drawable.vocabulary);
    	mMenus.add(menu);
    	
    	menu = new Menu(MENU_TESTING, getString(R.string.testing), R.drawable.test);
    	mMenus.add(menu);
    	
    	menu = new Menu(MENU_HOF, getString(R.string.hof), R.drawable.hall_of_fame);
    	mMenus.add(menu);
    	
    	menu = new Menu(MENU_ABOUTUS, getString(R.string.aboutus_title), R.drawable.developer);
    	mMenus.add(menu);
	}
	
	private void _render() {
		mainView.render(mMenus);
	}
}
