/*
 * Shows a movie's cast and crew as an expandable list grouped by role, with every group held open.
 * The movie id comes in as the "movie_id" intent extra. onRequestData shows a loading dialog and
 * asks RemoteService for the credits. The success callback turns each MovieStarsType into one
 * group map plus a list of child maps, binds them through V2_MovieStarsListAdapter and makes a
 * child tap open a person page. The groups and childs lists keep the same order as types, and the
 * click handler relies on that order to find the tapped Person.
 */
package com.dravenix.mtmoviev2;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.adapterv2.V2_MovieStarsListAdapter;
import com.dravenix.beans.MovieStarsTotalBean;
import com.dravenix.beans.MovieStarsType;
import com.dravenix.beans.Person;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MovieStarsListView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.service.RemoteService;
import com.dravenix.util.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2_ActorListActivity extends BaseActivity {
	private MovieStarsListView movie_actor_listview;
	private MovieStarsTotalBean fullCredits;
	private List<MovieStarsType> types;

	private RequestCallback getFullCreditsCallback = null;
	private String movieId = "";

	/**
	 * These run parallel to types: entry i of groups holds role i's heading under key "g", and
	 * entry i of childs holds that role's people in getPersons() order.
	 */
	List<Map<String, String>> groups = new ArrayList<Map<String, String>>();
	List<List<Map<String, String>>> childs = new ArrayList<List<Map<String, String>>>();

	@Override
	protected void onInitVariable() {
		setSwipeBack(true);
		Intent intent = getIntent();
		// getStringExtra returns null when the extra is absent, which replaces the "" default.
		movieId = intent.getStringExtra("movie_id");
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_movie_actor_list);
		View navBar = findViewById(R.id.navigationbar);
		new TitleOfNormalView(this, navBar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "演职员", null);
	}

	@Override
	protected void onInitEvent() {
		movie_actor_listview = (MovieStarsListView) findViewById(R.id.movie_actor_listview);
		movie_actor_listview.setGroupIndicator(null);
		movie_actor_listview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning true consumes the tap, so a group can't be collapsed once it has been
				// expanded below.
				return true;
			}
		});
	}

	@Override
	protected void onLoadData() {

	}

	@Override
	protected void onUnloadData() {
	}

	@Override
	protected void onRequestData() {
		UIUtil.showLoadingDialog(this);
		getFullCreditsCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object result) {
				UIUtil.dismissLoadingDialog();
				// The result is cast straight to MovieStarsTotalBean, so the service must deliver
				// that type for this request.
				fullCredits = (MovieStarsTotalBean) result;
					types = fullCredits.getMovieStarsTypes();

					for (int i = 0; i < types.size(); i++) {
						MovieStarsType mst = types.get(i);
						Map<String, String> curGroupMap = new HashMap<String, String>();
						groups.add(curGroupMap);
						// String.valueOf turns a null type name into the text "null". For example,
						// names "A" and "B" give the heading "A B " with a trailing space.
						curGroupMap.put("g", String.valueOf(mst.getTypeName()) + " " + mst.getTypeNameEn() + " ");
						List<Map<String, String>> children = new ArrayList<Map<String, String>>();
						List<Person> plist = mst.getPersons();
						for (int j = 0; j < plist.size(); j++) {
							Person p = plist.get(j);
							Map<String, String> curChildMap = new HashMap<String, String>();
							children.add(curChildMap);
							// When the name is null, the English name moves into the main slot and
							// the second line is left blank. A person with name "X" and English
							// name "Y" gets name "X" and nameen "Y".
							if (p.getName() != null) {
								curChildMap.put("name", p.getName());
								curChildMap.put("nameen", p.getNameEn());
							} else {
								curChildMap.put("name", p.getNameEn());
								curChildMap.put("nameen", "");
							}
						}
						childs.add(children);
					}

					movie_actor_listview.setDivider(null);
					movie_actor_listview.setHeaderView(getLayoutInflater().inflate(R.layout.moviestars_group_header, movie_actor_listview, false));
					V2_MovieStarsListAdapter adapter = new V2_MovieStarsListAdapter(V2_ActorListActivity.this, types, movie_actor_listview, groups, R.layout.v2_moviestars_group, new String[] { "g" }, new int[] { R.id.groupto },
							childs, R.layout.v2_moviestars_child, new String[] { "name", "nameen" }, new int[] { R.id.childto_name, R.id.childto_name_en });
					movie_actor_listview.setAdapter(adapter);

					// The count is read right after the adapter is set and before any group is
					// expanded, and every position below it is then expanded.
					int groupCount = movie_actor_listview.getCount();
					for (int i = 0; i < groupCount; i++) {
						movie_actor_listview.expandGroup(i);
					}
					movie_actor_listview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
						@Override
						public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
							// Indexes types directly, which works only because groups and childs
							// were built in the same order. The name extra is getName(), which can
							// be null for a person shown by their English name.
							Person p = types.get(groupPosition).getPersons().get(childPosition);
							Intent intent = new Intent();
							intent.putExtra("movie_person_id", String.valueOf(p.getId()));
							intent.putExtra("movie_person_name", p.getName());
							startActivity("200011", intent);
							return false;
						}
					});
				
			}

			@Override
			public void onFail(Exception e) {
				// Only closes the dialog and shows an error; the list stays empty and nothing
				// retries the request.
				UIUtil.dismissLoadingDialog();
				AlertDialog alertDlg = Utils.createDlg(V2_ActorListActivity.this, V2_ActorListActivity.this.getString(R.string.str_error), V2_ActorListActivity.this.getString(R.string.str_load_error));
				alertDlg.show();
			}
		};
		// The callback is built first because it is passed in here, and movieId may be null if the
		// extra was missing.
		RemoteService.getInstance().getFullCredits(this, getFullCreditsCallback, movieId);
	}
}
