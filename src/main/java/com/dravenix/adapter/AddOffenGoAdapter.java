/*
 * Lists cinemas grouped by district in an expandable list with a pinned group header, and lets the
 * user toggle each cinema as a frequently visited one. At construction it loads the saved cinemas
 * from SaveOffenGo and flags the matching cinema beans, so rows can show a checked or unchecked
 * box. A tap on a row adds the cinema to the store or removes it, then updates the bean flag and
 * the checkbox drawable at once. The parent SimpleExpandableListAdapter still binds the group and
 * child map data onto the views this class inflates.
 */
package com.dravenix.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.CinemaBaseBean;
import com.dravenix.beans.CinemaOffenGoBean;
import com.dravenix.beans.DistrictBean;
import com.dravenix.bussiness.ticket.movie.widget.MovieStarsListView;
import com.dravenix.util.SaveOffenGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增常去影院adapter
 * 
 */
@SuppressLint("InflateParams")
public class AddOffenGoAdapter extends SimpleExpandableListAdapter implements MovieStarsListView.HeaderAdapter{
	private final BaseActivity context;
	private final MovieStarsListView listView;
	private final ArrayList<DistrictBean> districtBeans;
	private final List<CinemaOffenGoBean> offenGoBeans;
	@SuppressLint("UseSparseArrays")
	private final HashMap<Integer, Integer> groupStatusMap = new HashMap<Integer, Integer>();
	@Override
	public int getGroupCount() {
		// The group count comes from the district beans rather than from the group maps handed to
		// the parent, so both must hold the same groups in the same order.
		return districtBeans != null ?districtBeans.size(): 0;
	}
	public AddOffenGoAdapter(BaseActivity context,ArrayList<DistrictBean> districtBeans,MovieStarsListView listView,
			List<? extends Map<String, ?>> groupData, int expandedGroupLayout,
			String[] groupFrom, int[] groupTo,
			List<? extends List<? extends Map<String, ?>>> childData,
			int childLayout, String[] childFrom, int[] childTo) {
		super(context, groupData, expandedGroupLayout, groupFrom, groupTo, childData, childLayout, childFrom, childTo);
		this.context = context;
		this.listView = listView;
		this.districtBeans = districtBeans;
		offenGoBeans = SaveOffenGo.getInstance().getAll();
		shifOffenGo();
	}
	/**
	 * Sets the flag on each cinema whose id matches a saved entry. It runs once, so the flags show
	 * the store as it was when the adapter was built.
	 */
	private void shifOffenGo(){
		if (offenGoBeans != null) {
			for (int i = 0; i < districtBeans.size(); i++) {
				for (int j = 0; j < districtBeans.get(i).getCinemas().size(); j++) {
					for (int k = 0; k < offenGoBeans.size(); k++) {
						if (offenGoBeans.get(k).getId() == districtBeans.get(i).getCinemas().get(j).getId()) {
							districtBeans.get(i).getCinemas().get(j).setIsoffen(true);
						}
					}
				}
			}
		}
	}
	// header states: 0 = gone, 1 = visible, 2 = pushed up
	public int getHeaderState(int groupPosition, int childPosition) {
		if (groupPosition == -1)
			return 0;
		int childCount = getChildrenCount(groupPosition);
		// The last child of a group pushes the pinned header up: with 5 children, child 4 gives 2.
		// The row for a collapsed group itself (child -1) gives 0.
		if (childPosition == childCount - 1)
			return 2;
		if (childPosition == -1
				&& !listView.isGroupExpanded(groupPosition))
			return 0;

		return 1;
	}

	@Override
	public void configureHeader(View header, int groupPosition) {
		// The pinned header shows the group map's "g" value in its groupto text view.
		Map<String,String> groupData = (Map<String, String>) getGroup(groupPosition);
		((TextView) header.findViewById(R.id.groupto)).setText(groupData.get("g"));
	}

	public void setGroupClickStatus(int groupPosition, int status) {
		groupStatusMap.put(groupPosition, status);
	}

	public int getGroupClickStatus(int groupPosition) {
		if (groupStatusMap.containsKey(groupPosition)) {
			return groupStatusMap.get(groupPosition);
		} else {
			return 0;
		}
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// Inflating the group layout here means the parent sees a non-null view, reuses it, and
		// only binds the groupFrom keys onto it.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.addoffengo_group_item, null);
		}
		return super
				.getGroupView(groupPosition, isExpanded, convertView, parent);
	}
	@Override
	public View getChildView(final int groupPosition,final int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.addoffengo_item, null);
			holder = new ViewHolder();
			holder.add = (Button) convertView.findViewById(R.id.add_offengo);
			holder.name = (TextView) convertView.findViewById(R.id.offengo_name);
			holder.adress = (TextView) convertView.findViewById(R.id.offengo_adress);
			holder.addLin = (LinearLayout) convertView.findViewById(R.id.add_offengo_lin);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		DistrictBean bean = districtBeans.get(groupPosition);
		List<CinemaBaseBean> plist = bean.getCinemas();
		final CinemaBaseBean cinemaBaseBean = plist.get(childPosition);
		// The tag holds the bean bound last to this recycled row, so the click handler always acts
		// on the cinema now shown.
		holder.addLin.setTag(cinemaBaseBean);
		// The checkbox state is set on every bind, because a recycled row may still show another
		// cinema's state.
		if (cinemaBaseBean.isIsoffen()) {
			holder.add.setBackgroundResource(R.drawable.cbox_remember_pwd_checked);
		}else{
			holder.add.setBackgroundResource(R.drawable.cbox_remember_pwd_nomal);
		}
		// A final copy lets the anonymous listener reach the holder.
		final ViewHolder holder1 = holder;
		holder.addLin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CinemaBaseBean cBean = (CinemaBaseBean) v.getTag();
				if (cBean.isIsoffen()) {
					// The store is keyed by the cinema id as a string, so removal turns the
					// numeric id into text first.
					SaveOffenGo.getInstance().remove(cBean.getId() + "");
					cBean.setIsoffen(false);
					holder1.add.setBackgroundResource(R.drawable.cbox_remember_pwd_nomal);
				}else{
					// Only the id, name and address are copied into the saved entry.
					CinemaOffenGoBean offengoBean = new CinemaOffenGoBean();
					offengoBean.setAdress(cinemaBaseBean.getAddress());
					offengoBean.setName(cinemaBaseBean.getName());
					offengoBean.setId(cinemaBaseBean.getId());
					SaveOffenGo.getInstance().add(offengoBean);
					cBean.setIsoffen(true);
					holder1.add.setBackgroundResource(R.drawable.cbox_remember_pwd_checked);
				}
			}
		});
		holder.name.setText(cinemaBaseBean.getName());
		holder.adress.setText(cinemaBaseBean.getAddress());
		// The parent reuses this non-null view and binds the childFrom keys from childData onto
		// it; name and address are set before that call, so any childTo view mapped to the same
		// ids gets the parent's value.
		return super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
	}
	
	static class ViewHolder {
		Button add;
		TextView name;
		TextView adress;
		LinearLayout addLin;
	}
}
