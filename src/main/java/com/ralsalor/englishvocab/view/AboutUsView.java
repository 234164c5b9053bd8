/*
 * Inflates the about layout into this LinearLayout and wires its image so that a tap starts an
 * ACTION_VIEW intent for a fixed web address, letting the system pick an app to show it. The
 * constructor inflates first and then looks up the root and the image, since both lookups need the
 * inflated children.
 */
package com.ralsalor.englishvocab.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralsalor.englishvocab.R;

public class AboutUsView extends LinearLayout {
	protected LayoutInflater mInflater;
	protected LinearLayout layout;
	protected View customView;
	private Context mContext;
	private ImageView imgFacebook;
	
	public AboutUsView(Context context,AttributeSet attrs){
		super(context,attrs);
		mInflater = LayoutInflater.from(context);
		// Passing this as root attaches the inflated layout to this view and returns this view, so
		// customView is the view itself.
		customView = mInflater.inflate(R.layout.view_aboutus, this);
		
		layout = (LinearLayout) customView.findViewById(R.id.root_layout);
		mContext = context;
		_initObject();
	}
	
	private void _initObject(){
		imgFacebook = (ImageView) layout.findViewById(R.id.imgFacebook);
		imgFacebook.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(android.content.Intent.ACTION_VIEW, 
						Uri.parse("https://social.example/app-maker"));
				mContext.startActivity(i);
			}
		});
	}
}
