/*
 * Activity that only inflates the about layout, so any behaviour, such as opening the page on an
 * image tap, comes from that layout's views.
 */
package com.ralsalor.englishvocab;

import android.app.Activity;
import android.os.Bundle;

/**
 * About-us screen; view.AboutUsView opens the web page when its image is tapped.
 */
public class AboutUs extends Activity {
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Nothing else is set up here, so the layout must hold every view, including imgFacebook,
		// which HomeTest taps.
		setContentView(R.layout.activity_aboutus);
	}
}
