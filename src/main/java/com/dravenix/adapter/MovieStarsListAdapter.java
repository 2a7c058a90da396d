/*
 * Shows cast and crew grouped by type in an expandable list and supplies the pinned group header
 * that MovieStarsListView draws through its HeaderAdapter callbacks. Group rows and the header
 * take their text from the superclass group maps, and the header reads the "g" key. Child rows are
 * bound from the MovieStarsType list: the person's name, their role and an avatar loaded through
 * the activity's imageLoader. Child counts come from the superclass childData while people come
 * from types, so the two must agree group by group and child by child.
 */
package com.dravenix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.MovieStarsType;
import com.dravenix.beans.Person;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.mtmovie.widgets.MovieStarsListView;
import com.dravenix.util.ImageOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 影人adapter
 * 
 */
public class MovieStarsListAdapter extends SimpleExpandableListAdapter implements MovieStarsListView.HeaderAdapter {

	private final List<MovieStarsType> types;
	private final BaseActivity context;
	private final MovieStarsListView listView;
	/**
	 * Per-group click status stored and read by the list view; a group that was never set reports
	 * 0.
	 */
	private final HashMap<Integer, Integer> groupStatusMap = new HashMap<Integer, Integer>();
	
	private DisplayImageOptions options;
	
	public MovieStarsListAdapter(BaseActivity context, List<MovieStarsType> types, MovieStarsListView listView, List<? extends Map<String, ?>> groupData, int expandedGroupLayout, String[] groupFrom, int[] groupTo, List<? extends List<? extends Map<String, ?>>> childData, int childLayout, String[] childFrom, int[] childTo) {
		super(context, groupData, expandedGroupLayout, groupFrom, groupTo, childData, childLayout, childFrom, childTo);
		this.context = context;
		this.listView = listView;
		this.types = types;
		options = ImageOptions.getList();
	}

	@Override
	public int getHeaderState(int groupPosition, int childPosition) {
		// 0 when no group is in view or on the row of a collapsed group, 2 on a group's last
		// child, 1 otherwise. For a group with 3 children, child 2 gives 2; for a group with no
		// children, childCount - 1 is -1, so the group row itself (child -1) also gives 2.
		if(groupPosition == -1) {
			return 0;
		} else {
			final int childCount = getChildrenCount(groupPosition);
			if(childPosition == childCount - 1) {
				return 2;
			}
			if(childPosition == -1 && !listView.isGroupExpanded(groupPosition)) {
				return 0;
			} else {
				return 1;
			}
		}
	}


	@Override
	public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
		@SuppressWarnings("unchecked")
		Map<String, String> groupData = (Map<String, String>) getGroup(groupPosition);
		((TextView) header.findViewById(R.id.groupto)).setText(groupData.get("g"));
	}

	@Override
	public void setGroupClickStatus(int groupPosition, int status) {
		groupStatusMap.put(groupPosition, status);
	}


	@Override
	public int getGroupClickStatus(int groupPosition) {
		if (groupStatusMap.containsKey(groupPosition)) {
			return groupStatusMap.get(groupPosition);
		} else {
			return 0;
		}
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A fresh moviestars_group view is inflated here when none is recycled, so the superclass
		// only binds the groupFrom and groupTo data into it.
		return super.getGroupView(groupPosition, isExpanded, convertView == null ? LayoutInflater.from(context).inflate(R.layout.moviestars_group, null) : convertView, parent);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.moviestars_child, null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.starIcon);
			holder.name = (TextView) convertView.findViewById(R.id.childto_name);
			holder.personate = (TextView) convertView.findViewById(R.id.childto_personate);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		MovieStarsType type = types.get(groupPosition);
		List<Person> plist = type.getPersons();
		Person actor = plist.get(childPosition);
		//影人名字，英文名比较特殊
		String nameCn = actor.getName(), nameEn = actor.getNameEn();
		// Reset to visible first because a recycled row may have had its name hidden. Both names
		// are joined by a space when both are non-blank; otherwise whichever one is non-blank is
		// shown, and with neither the view is hidden.
		holder.name.setVisibility(View.VISIBLE);
		if (nameCn != null && nameCn.trim().length() > 0 && nameEn != null && nameEn.trim().length() > 0) {
			holder.name.setText(nameCn.trim() + " " + nameEn.trim());
		} else {
			if (nameCn != null && nameCn.trim().length() > 0) {
				holder.name.setText(nameCn.trim());
			} else if (nameEn != null && nameEn.trim().length() > 0) {
				holder.name.setText(nameEn.trim());
			} else {
				holder.name.setVisibility(View.GONE);
			}
		}
		
		// The role line shows 饰： plus the role and is hidden when the role is null or empty.
		if(actor.getPersonate()!=null && !actor.getPersonate().equals("")){
			holder.personate.setText("饰：" + actor.getPersonate());
			holder.personate.setVisibility(View.VISIBLE);
		} else{
			holder.personate.setVisibility(View.GONE);
		}
		//加载头像
		String url = actor.getImage();
		url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
		context.imageLoader.displayImage(url, holder.image, options, new AnimateFirstDisplayListener());
		// The view bound above goes to the superclass, which reuses it, applies the childFrom and
		// childTo mapping to it and returns it.
		return super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
	}
	
	static class ViewHolder {
		ImageView image;
		TextView name;
		TextView personate;
	}

}
