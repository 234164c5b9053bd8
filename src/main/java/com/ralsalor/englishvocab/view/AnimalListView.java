/*
 * Shows a grid of vocabulary entries, each with a picture decoded from the app assets and its
 * English word, and opens StudyActivity for the tapped entry. render stores the list in a field
 * that both the inner adapter and the click listener read, so a grid position indexes the same
 * list for display and for navigation. The adapter reads that field on each call, and nothing
 * tells the grid when the list changes after render.
 */
package com.ralsalor.englishvocab.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalor.englishvocab.R;
import com.ralsalor.englishvocab.StudyActivity;
import com.ralsalor.englishvocab.model.Vocabulary;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AnimalListView extends LinearLayout {
	private GridView gridView;
	private List<Vocabulary> mVocabs;
	private Context mContext;
	
	protected LayoutInflater mInflater;
	protected LinearLayout layout;
	protected View customView;
	
	public AnimalListView(Context context,AttributeSet attrs){
		super(context,attrs);
		mInflater = LayoutInflater.from(context);
		customView = mInflater.inflate(R.layout.view_animallist, this);
		
		layout = (LinearLayout) customView.findViewById(R.id.root_layout);
		mContext = context;
		_initObject();
	}
	
	private void _initObject(){
		gridView = (GridView) layout.findViewById(R.id.gridView);
	}
	
	/**
	 * The list is stored before the adapter is attached because the grid asks the adapter for
	 * getCount and rows, which read mVocabs.
	 */
	public void render(List<Vocabulary> vocabs){
		mVocabs = vocabs;
		gridView.setAdapter(new AnimalListAdapter(mContext));
		gridView.setOnItemClickListener(_menuClicked);
	}
	
	private AdapterView.OnItemClickListener _menuClicked = new AdapterView.OnItemClickListener() {
		
		@Override
		public void onItemClick(AdapterView<?> adapter, View view, int position,
				long id) {
			Intent i = new Intent(mContext,StudyActivity.class);
			// The position is turned into the entry's own id here, so StudyActivity receives the
			// vocabulary id under the extra key "id" and does not depend on list order.
			i.putExtra("id", mVocabs.get(position).getId());
			mContext.startActivity(i);
		}
	};
	
	private class AnimalListAdapter extends BaseAdapter{
		private Context mContext;
		private LayoutInflater mInflater;
		
		public AnimalListAdapter(Context context){
			mContext = context;
			mInflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			return mVocabs.size();
		}

		@Override
		public Object getItem(int position) {
			return mVocabs.get(position);
		}

		@Override
		public long getItemId(int position) {
			return mVocabs.get(position).getId();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			ViewHolder holder;
			// Only a fresh row gets a new holder; a recycled row brings back the holder stored in
			// its tag at the end of an earlier call.
			if(row == null){
				row = mInflater.inflate(R.layout.row_grid_animallist, null);
				
				holder = new ViewHolder();
				holder.imgAnimal = (ImageView) row.findViewById(R.id.imgAnimal);
				holder.txtAnimal = (TextView) row.findViewById(R.id.txtAnimal);
			}else{
				holder = (ViewHolder) row.getTag();
			}
			
			// If the asset can't be opened the error is only logged, the image view keeps its
			// previous bitmap, and the word below is still set.
			try {
				holder.imgAnimal.setImageBitmap(getBitmapFromAsset(mVocabs.get(position).getImage()));
			} catch (IOException e) {
				e.printStackTrace();
			}
			holder.txtAnimal.setText(mVocabs.get(position).getEng());
			row.setTag(holder);
			
			return row;
		}		
		
	}
	
	/**
	 * Opens the named file from the assets folder, decodes it and closes the stream; a failure to
	 * open throws IOException to the caller.
	 */
	private Bitmap getBitmapFromAsset(String strName) throws IOException{
		AssetManager assetManager = mContext.getAssets();
		InputStream istr = assetManager.open(strName);
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		istr.close();
		
		return bitmap;
	}
	
	private static class ViewHolder{
		ImageView imgAnimal;
		TextView txtAnimal;
	}
}
