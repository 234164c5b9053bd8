/*
 * Shows the home menu as a grid of icon-and-label tiles and starts a different activity depending
 * on which tile is tapped. render stores the menu list in a field that both the inner adapter and
 * the click listener read, so a tile's position indexes the same list for display and for
 * dispatch. Each tile's icon is a drawable resource id and its label a name, both taken from the
 * Menu item at that position.
 */
package com.ralsalor.englishvocab.view;

import android.content.Context;
import android.content.Intent;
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

import com.ralsalor.englishvocab.AboutUs;
import com.ralsalor.englishvocab.AnimalListActivity;
import com.ralsalor.englishvocab.HOFActivity;
import com.ralsalor.englishvocab.MainActivity;
import com.ralsalor.englishvocab.R;
import com.ralsalor.englishvocab.TestActivity;
import com.ralsalor.englishvocab.model.Menu;

import java.util.List;

public class MainView extends LinearLayout {
	private GridView gridView;
	private List<Menu> mMenus;
	private Context mContext;
	
	protected LayoutInflater mInflater;
	protected LinearLayout layout;
	protected View customView;
	
	public MainView(Context context,AttributeSet attrs){
		super(context,attrs);
		mInflater = LayoutInflater.from(context);
		customView = mInflater.inflate(R.layout.view_main, this);
		
		layout = (LinearLayout) customView.findViewById(R.id.root_layout);
		mContext = context;
		_initObject();
	}
	
	private void _initObject(){
		gridView = (GridView) layout.findViewById(R.id.gridView);
	}
	
	/**
	 * The list is stored first because the adapter and the listener read mMenus when the grid
	 * queries them, not a list handed to them.
	 */
	public void render(List<Menu> menus){
		mMenus = menus;
		gridView.setAdapter(new MenuAdapter(mContext));
		gridView.setOnItemClickListener(_menuClicked);
	}
	
	/**
	 * Dispatch is by menu id, not position, so the menus can come in any order. MENU_STUDYING
	 * opens AnimalListActivity, MENU_TESTING TestActivity, MENU_ABOUTUS AboutUs and MENU_HOF
	 * HOFActivity. Any other id does nothing.
	 */
	private AdapterView.OnItemClickListener _menuClicked = new AdapterView.OnItemClickListener() {
		
		@Override
		public void onItemClick(AdapterView<?> adapter, View view, int position,
				long id) {
			//Open page
			if(mMenus.get(position).getId() == MainActivity.MENU_ABOUTUS){
				Intent i = new Intent(mContext,AboutUs.class);
				mContext.startActivity(i);
			}else if(mMenus.get(position).getId() == MainActivity.MENU_STUDYING){
				Intent i = new Intent(mContext,AnimalListActivity.class);
				mContext.startActivity(i);
			}else if(mMenus.get(position).getId() == MainActivity.MENU_TESTING){
				Intent i = new Intent(mContext,TestActivity.class);
				mContext.startActivity(i);
			}else if(mMenus.get(position).getId() == MainActivity.MENU_HOF){
				Intent i = new Intent(mContext,HOFActivity.class);
				mContext.startActivity(i);
			}			
		}
	};
	
	private class MenuAdapter extends BaseAdapter{
		private Context mContext;
		private LayoutInflater mInflater;
		
		public MenuAdapter(Context context){
			mContext = context;
			mInflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			return mMenus.size();
		}

		@Override
		public Object getItem(int position) {
			return mMenus.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Item ids are the menu ids, the same values the click listener compares against the
			// MainActivity constants.
			return mMenus.get(position).getId();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			ViewHolder holder;
			// Only a fresh row gets a new holder; a recycled row reuses the holder saved in its
			// tag.
			if(row == null){
				row = mInflater.inflate(R.layout.row_menu, null);
				
				holder = new ViewHolder();
				holder.imgMenu = (ImageView) row.findViewById(R.id.imgMenu);
				holder.txtMenu = (TextView) row.findViewById(R.id.txtMenu);
			}else{
				holder = (ViewHolder) row.getTag();
			}
			
			// getResource must return a drawable resource id, which setImageResource resolves from
			// the app's resources.
			holder.imgMenu.setImageResource(mMenus.get(position).getResource());
			holder.txtMenu.setText(mMenus.get(position).getName());
			
			// The holder is stored on every call so the next reuse of this row can skip the
			// findViewById lookups.
			row.setTag(holder);
			return row;
		}
		
	}
	
	private static class ViewHolder{
		ImageView imgMenu;
		TextView txtMenu;
	}
}
