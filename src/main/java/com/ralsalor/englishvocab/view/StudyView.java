/*
 * Displays one vocabulary entry: its picture decoded from the app assets, the English word, its
 * reading and its Thai meaning. The constructor inflates the layout and caches the four child
 * views, and render fills them from the given entry.
 */
package com.ralsalor.englishvocab.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalor.englishvocab.R;
import com.ralsalor.englishvocab.model.Vocabulary;

import java.io.IOException;
import java.io.InputStream;

public class StudyView extends LinearLayout {
	private ImageView imgAnimal;
	private TextView txtEng;
	private TextView txtRead;
	private TextView txtThai;
	
	private Vocabulary mVocab;
	private Context mContext;
	
	protected LayoutInflater mInflater;
	protected LinearLayout layout;
	protected View customView;
	
	public StudyView(Context context,AttributeSet attrs){
		super(context,attrs);
		mInflater = LayoutInflater.from(context);
		customView = mInflater.inflate(R.layout.view_study, this);
		
		layout = (LinearLayout) customView.findViewById(R.id.root_layout);
		mContext = context;
		_initObject();
	}
	
	private void _initObject(){
		imgAnimal = (ImageView) layout.findViewById(R.id.imgAnimal);
		txtEng = (TextView) layout.findViewById(R.id.txtEng);
		txtRead = (TextView) layout.findViewById(R.id.txtRead);
		txtThai = (TextView) layout.findViewById(R.id.txtThai);
	}
	
	public void render(Vocabulary vocab){
		mVocab = vocab;
		// An asset that can't be opened is only logged; the three texts below are still filled and
		// the image keeps whatever it showed before.
		try {
			imgAnimal.setImageBitmap(getBitmapFromAsset(vocab.getImage()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		txtEng.setText(vocab.getEng());
		txtRead.setText(vocab.getRead());
		txtThai.setText(vocab.getThai());
	}
	
	/**
	 * Looks up the path relative to the assets folder, closes the stream after decoding, and
	 * passes a failure to open back to render as IOException.
	 */
	private Bitmap getBitmapFromAsset(String strName) throws IOException{
		AssetManager assetManager = mContext.getAssets();
		InputStream istr = assetManager.open(strName);
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		istr.close();
		
		return bitmap;
	}
}
