/*
 * Shows a movie's cast and crew as a two-level list: one group per credit type, one child row per
 * person. loadData requests the credits for the movieId read in readIntent. The success callback
 * turns each MovieStarsType into a group map and a list of person maps, then hands both to
 * MovieStarsAdapter with the raw types and opens every group. The callback uses listView, which
 * initCallback looks up, so that lookup must happen before the response arrives. Tapping a person
 * opens ActorViewActivity for that person.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.view.View;
import android.widget.ExpandableListView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.adapter.MovieStarsAdapter;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieStarsTotalBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieStarsType;
import com.dravenix.bussiness.ticket.movie.bean.Person;
import com.dravenix.bussiness.ticket.movie.widget.MovieStarsListView;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.common.utils.Utils;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 影片演员列表
 */
public class ActorListActivity extends BaseActivity {

	/**
	 * Filled from the "movie_id" extra and sent as the movieId request parameter.
	 */
	private String movieId = "";

	private MovieStarsListView listView;
	private MovieStarsTotalBean starsTotal;
	private List<MovieStarsType> starsTypes;

	/**
	 * Adapter data: one single-entry map per group under key "g", and in childData the person maps
	 * for the group at the same index. Both are only appended to and stay index-aligned with
	 * starsTypes.
	 */
	List<Map<String, String>> groupData = new ArrayList<>();
	List<List<Map<String, String>>> childData = new ArrayList<>();

	@Override
	protected boolean allowsBack() {
		return true;
	}

	@Override
	protected void readIntent() {
		setPageFlag(true);

		Intent intent = getIntent();
		movieId = intent.getStringExtra("movie_id");

		pageLabel = "screenCreditList";
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_movie_actor_list);

		View rootView = findViewById(R.id.navigationbar);
		TitleOfNormalView titleView = new TitleOfNormalView(this, rootView,
				BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "演职员",
				null);
	}

	@Override
	protected void initCallback() {
		listView = (MovieStarsListView) findViewById(R.id.movie_actor_listview);
		listView.setGroupIndicator(null);
		// Returning true marks the click as handled, so tapping a group header never collapses
		// that group.
		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
										int groupPosition, long id) {
				return true;
			}
		});
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void initExtras() {

	}

	@Override
	protected void loadData() {
		LoadingUtils.showLoading(ActorListActivity.this);
		HttpCallback callback = new HttpCallback() {
			@Override
			public void onSuccess(Object result) {
				LoadingUtils.dismissLoading();
				starsTotal = (MovieStarsTotalBean) result;
				MovieStarsType starsType;
				starsTypes = starsTotal.getMovieStarsTypes();
				Person person;
				Map<String, String> p;
				// A null type list leaves the screen with no adapter and no child-click listener.
				if (starsTypes != null) {
					for (int i = 0; i < starsTypes.size(); i++) {
						starsType = starsTypes.get(i);
						// The label joins the local and English type names, each followed by a
						// space; names "A" and "B" give "A B ".
						Map<String, String> groupDataTmp = new ArrayMap<>(1);
						groupDataTmp.put("g", starsType.getTypeName() + " "
								+ starsType.getTypeNameEn() + " ");
						groupData.add(groupDataTmp);

						List<Map<String, String>> persons = new ArrayList<>();
						List<Person> personList = starsType.getPersons();
						for (int j = 0; j < personList.size(); j++) {
							person = personList.get(j);
							p = new ArrayMap<>(2);
							// A missing local name puts the English name in the main slot and
							// blanks the second line; otherwise the local name sits above the
							// English one.
							if (person.getName() != null) {
								p.put("name", person.getName());
								p.put("nameen", person.getNameEn());
							} else {
								p.put("name", person.getNameEn());
								p.put("nameen", "");
							}
							persons.add(p);
						}
						childData.add(persons);
					}
					listView.setDivider(null);
					listView.setHeaderView(getLayoutInflater().inflate(
							R.layout.moviestars_group_header, listView, false));

					// The from-keys "g", "name" and "nameen" must match the map keys built above;
					// each binds to the view id at the same position in its paired int array.
					MovieStarsAdapter adapter = new MovieStarsAdapter(
							ActorListActivity.this, starsTypes, listView,
							groupData, R.layout.v2_moviestars_group,
							new String[] { "g" }, new int[] { R.id.groupto },
							childData, R.layout.v2_moviestars_child,
							new String[] { "name", "nameen" }, new int[] {
							R.id.childto_name, R.id.childto_name_en });
					listView.setAdapter(adapter);
					// Expands each position up to the list's current count so the groups start
					// open, and the group-click listener keeps them open.
					int count = listView.getCount();
					for (int i = 0; i < count; i++) {
						listView.expandGroup(i);
					}
					listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
						@Override
						public boolean onChildClick(ExpandableListView parent,
													View v, int groupPosition, int childPosition,
													long id) {
							// Reads the person from starsTypes rather than from the child maps,
							// since only the bean carries the id; the positions match because the
							// maps were built in the same order.
							Person person = starsTypes.get(groupPosition)
									.getPersons().get(childPosition);
							Intent intent = new Intent();
							intent.putExtra("movie_person_id",
									String.valueOf(person.getId()));
							intent.putExtra("movie_person_name",
									person.getName());
							launchActivity(ActorViewActivity.class,intent);
							return false;
						}
					});
				}
			}

			@Override
			public void onFail(Exception e) {
				LoadingUtils.dismissLoading();
				// The error dialog, with the exception's message appended, appears only while the
				// inherited canShowDlg flag allows it; the loading indicator is dismissed either
				// way.
				if (canShowDlg) {
					Utils.createDlg(ActorListActivity.this,
							getString(R.string.str_error),
							getString(R.string.str_load_error) + ":"
									+ e.getLocalizedMessage()).show();
				}
			}
		};
		Map<String, String> params = new HashMap<>(1);
		params.put("movieId", movieId);
		HttpUtils.requestWithCache(ApiUrls.MOVIE_STARS, params, MovieStarsTotalBean.class,
				callback, 180000L);
	}

	/**
	 * Puts movie_id and, when a detail bean is given, a "movie_name" extra that prefers a
	 * non-blank local name over the English one. For example, a local name of "  " sends the
	 * English name instead. The jump tag is attached before starting.
	 */
	public static void launch(final BaseActivity activity, final String jumpTag,
							  final String movie_id, final MovieDetailBean movieDetail) {
		Intent intent = new Intent(activity, ActorListActivity.class);
		intent.putExtra("movie_id", movie_id);
		if (movieDetail != null) {
			String name = movieDetail.getName();
			if (name != null && name.trim().length() > 0) {
				intent.putExtra("movie_name", name);
			} else {
				intent.putExtra("movie_name",
						movieDetail.getNameEn());
			}
		}
		putJumpTag(activity,jumpTag,intent);
		activity.startActivity(intent);
	}
}
