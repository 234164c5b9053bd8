/*
 * Lists scores in a ListView, each row showing the player name, the points out of 41 and an icon
 * chosen by point band. render stores the list in a field that the inner adapter reads on every
 * call, so the list has to be set before the adapter is attached, and rows show that same list
 * object.
 */
package com.ralsalor.englishvocab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsalor.englishvocab.R;
import com.ralsalor.englishvocab.model.Score;

import java.util.List;

public class HOFView extends LinearLayout {
	private Context mContext;
	protected LayoutInflater mInflater;
	protected LinearLayout layout;
	protected View customView;
	private ListView listView;
	
	private List<Score> mScores;
	
	public HOFView(Context context,AttributeSet attrs){
		super(context,attrs);
		mInflater = LayoutInflater.from(context);
		customView = mInflater.inflate(R.layout.view_hof, this);
		
		layout = (LinearLayout) customView.findViewById(R.id.root_layout);
		mContext = context;
		_initObject();
	}
	
	private void _initObject(){
		listView = (ListView) layout.findViewById(R.id.listView);
	}
	
	public void render(List<Score> scores){
		mScores = scores;
		listView.setAdapter(new ScoreAdapter(mContext));
	}
	
	private class ScoreAdapter extends BaseAdapter{
		private Context mContext;
		private LayoutInflater mInflater;
		
		public ScoreAdapter(Context context){
			mContext = context;
			mInflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			return mScores.size();
		}

		@Override
		public Object getItem(int position) {
			return mScores.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are the scores' own ids rather than positions.
			return mScores.get(position).getId();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			ViewHolder holder;
			
			// Only a fresh row gets a new holder; a recycled row reuses the holder saved in its
			// tag below.
			if(row == null){
				row = mInflater.inflate(R.layout.row_hof, null);
				
				holder = new ViewHolder();
				holder.imgList = (ImageView) row.findViewById(R.id.imgList);
				holder.txtName = (TextView) row.findViewById(R.id.txtName);
				holder.txtPoint = (TextView) row.findViewById(R.id.txtPoint);
			}else{
				holder = (ViewHolder) row.getTag();
			}
			
			// The text is the point value followed by "/41" and a unit label, so 30 points shows
			// as "30/41" and the label.
			holder.txtPoint.setText(String.valueOf(mScores.get(position).getPoint()) + "/41 คะแนน");
			holder.txtName.setText(mScores.get(position).getName());
			int point = mScores.get(position).getPoint();
			// Bands are tested from the top down and the first match wins: 41 gives full, 35 to 40
			// more8, 25 to 34 more5, 15 to 24 more3, 5 to 14 more1, 0 to 4 cry; for example 30
			// fails 41 and 35 but passes 25, so it shows more5.
			if(point == 41){
				holder.imgList.setImageResource(R.drawable.full);
			}else if(point >= 35){
				holder.imgList.setImageResource(R.drawable.more8);
			}else if(point >= 25){
				holder.imgList.setImageResource(R.drawable.more5);
			}else if(point >= 15){
				holder.imgList.setImageResource(R.drawable.more3);
			}else if(point >= 5){
				holder.imgList.setImageResource(R.drawable.more1);
			}else if(point >= 0){
				holder.imgList.setImageResource(R.drawable.cry);
			}
			row.setTag(holder);
			
			return row;
		}
		
	}
	
	private static class ViewHolder{
		ImageView imgList;
		TextView txtName;
		TextView txtPoint;
	}
}
