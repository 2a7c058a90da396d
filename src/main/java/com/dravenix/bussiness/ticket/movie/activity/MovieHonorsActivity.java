/*
 * Shows a movie's festival honors: a header with its total win and nomination counts, then one row
 * per award entry that expands into a list of wins and a list of nominations. The data comes from
 * the static movieDetail, which a caller must assign before starting the page; initVariables
 * closes the page when it is null, and onDestroy clears it. initView converts movieDetail once
 * into the awardGroups list, which AwardsAdapter reads by position, and each group's HonorItem
 * lists are drawn by SubItemAdapter. A rightward swipe over the list closes the page, and the
 * title's share action requests a location before opening the share view.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailAwards;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailFestivals;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailNominates;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailWinAwards;
import com.dravenix.bussiness.ticket.movie.bean.WinAwardsPerson;
import com.dravenix.frame.BaseActivity;
import com.dravenix.share.ShareView;
import com.dravenix.util.ImageURLManager;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.ScrollListView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.List;

public class MovieHonorsActivity extends BaseActivity {
	public static final String EXTRA_MOVIE_ID = "movie_id";
	/**
	 * Static hand-off of the movie data, because launch puts only the id in the intent; the caller
	 * must assign it before launching, and onDestroy sets it back to null.
	 */
	public static MovieDetailBean movieDetail;
	/** 需要展现到界面的数据,在加载过程中请不要任何修改 */
	private List<AwardGroup> awardGroups = new ArrayList<AwardGroup>();

	private String movieId;
	/**
	 * A swipe closes the page only when it moves right by more than minSwipeX pixels and drifts
	 * vertically by less than maxSwipeY pixels.
	 */
	private final int minSwipeX = 80;
	private final int maxSwipeY = 60;
	/**
	 * A downX of 0 also means no gesture start has been recorded yet, so a touch that truly starts
	 * at x 0 is recorded again on the next move event.
	 */
	private int downX = 0;
	private int downY = 0;

	private BaseTitleView.ITitleViewLActListener titleListener;

	@Override
	protected void initListener() {
	}

	@Override
	protected void initVariables() {
		// bindHeader and buildAwardGroups dereference movieDetail without checks, so the page
		// closes when no movie data was handed over.
		if (movieDetail == null) {
			this.finish();
			return;
		}
		movieId = getIntent().getStringExtra(EXTRA_MOVIE_ID);
		titleListener = new BaseTitleView.ITitleViewLActListener() {
			@Override
			public void onEvent(BaseTitleView.ActionType type, String msg) {
				// Only the share action is handled; the share view opens only when the location
				// request returns a non-null info, and otherwise nothing is shown.
				if (BaseTitleView.ActionType.TYPE_SHARE == type) {
					LocationHelper.requestLocation(getApplicationContext(),
							new OnLocationCallback() {
								@Override
								public void onLocationSuccess(
										LocationInfo info) {
									if (info != null) {// 获取位置成功,分享
										ShareView shareView = new ShareView(
												MovieHonorsActivity.this);
										shareView.setShareParams(movieId, "111",
												info.getCityId(),
												null, null);
										shareView.show3();
									}
								}
							});
				}
			}
		};
		pageLabel = "movieHonor";
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.movie_honors);
		View title = findViewById(R.id.movie_honors_title);
		String movieName ;
		// Falls back to an empty title when no movie data is present.
		if (movieDetail != null) {
			movieName = movieDetail.getName();
		}else {
			movieName = "";
		}
		new TitleOfNormalView(this, title, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE,
				movieName, titleListener);
		// Must run before setAdapter below, since the adapter's row count comes straight from
		// awardGroups and is never notified of changes.
		buildAwardGroups();
		ListView lv = (ListView) findViewById(R.id.movie_honors_list);
		View header = this.getLayoutInflater().inflate(
				R.layout.actor_honors_header, null);
		bindHeader(header);

		// The header is added before setAdapter, which older Android versions require for ListView
		// headers.
		lv.addHeaderView(header);
		lv.setAdapter(new AwardsAdapter(this));

		// Returning false lets the list still scroll and handle clicks while the listener watches
		// for a right swipe.
		lv.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// The start point is taken from the first DOWN or MOVE of a gesture and is not
					// overwritten by later moves.
					if (downX == 0) {
						downX = (int) event.getX();
						downY = (int) event.getY();
					}
					break;
				case MotionEvent.ACTION_MOVE:
					if (downX == 0) {
						downX = (int) event.getX();
						downY = (int) event.getY();
					}
					break;
				case MotionEvent.ACTION_UP:
					int upX = (int) event.getX();
					int upY = (int) event.getY();
					int abs = Math.abs(upY - downY);
					// Example: down at (100, 200) and up at (250, 230) gives dx 150 > 80 and dy 30
					// < 60, so the page closes; up at (150, 200) gives dx 50 and does nothing.
					if (minSwipeX < upX - downX && maxSwipeY > abs) {
						// 右滑
						finish();
					}
					// Reset so the next gesture records a fresh start point.
					downX = 0;
					downY = 0;

					break;
				default:
					break;
				}
				return false;
			}
		});
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void requestData() {
	}

	@Override
	protected void refreshData() {
	}

	/**
	 * label1 shows the total wins and label3 the total nominations; with no wins, label0 is
	 * changed to read as nominated only. The separator label2 stays visible only when both totals
	 * are positive, for example 3 wins and 5 nominations, and is hidden if either is 0 or the
	 * award data is null.
	 */
	private void bindHeader(View header) {
		TextView labelNominate = (TextView) header.findViewById(R.id.title_label0);
		TextView labelWinAward = (TextView) header.findViewById(R.id.title_label1);
		TextView splitLabel = (TextView) header.findViewById(R.id.title_label2);
		TextView labelNominatAward = (TextView) header.findViewById(R.id.title_label3);

		if (movieDetail.getAward() != null
				&& movieDetail.getAward().getTotalWinAward() > 0) {
			labelWinAward.setText(String.format("%d", movieDetail.getAward()
					.getTotalWinAward()));
		} else {
			labelNominate.setText("曾获提名");
			labelWinAward.setVisibility(View.GONE);
			splitLabel.setVisibility(View.GONE);
		}

		if (movieDetail.getAward() != null
				&& movieDetail.getAward().getTotalNominateAward() > 0) {
			labelNominatAward.setText(String.format("%d", movieDetail.getAward()
					.getTotalNominateAward()));
		} else {
			splitLabel.setVisibility(View.GONE);
			labelNominatAward.setVisibility(View.GONE);
		}
	}

	private void buildAwardGroups() {
		// 奖项数量大于6条默认收起
		boolean defaultExpand = movieDetail.getFestivals().size() <= 6;

		if (movieDetail.getAward() != null
				&& movieDetail.getAward().getAwardList() != null) {
			for (int i = 0; i < movieDetail.getAward().getAwardList().size(); i++) {
				MovieDetailAwards movieAward = movieDetail.getAward()
						.getAwardList().get(i);

				AwardGroup awardGroup = new AwardGroup();
				awardGroup.expanded = defaultExpand;
				awardGroup.winCount = movieAward.getWinCount();
				awardGroup.nominateCount = movieAward.getNominateCount();
				// Examples: 2 wins and 3 nominations give "获奖2次, 提名3次", 2 and 0 give "获奖2次", 0 and
				// 3 give "提名3次", and 0 and 0 give an empty summary.
				StringBuffer summary = new StringBuffer();
				if (awardGroup.winCount > 0) {
					if (awardGroup.nominateCount > 0) {
						summary.append(String.format("获奖%d次, ",
								awardGroup.winCount));
					} else {
						summary.append(String.format("获奖%d次", awardGroup.winCount));
					}
				}
				if (awardGroup.nominateCount > 0) {
					summary.append(String.format("提名%d次", awardGroup.nominateCount));
				}
				awardGroup.summary = summary.toString();

				// Linear search by festival id, where the first match wins; with no match the
				// group's festival name and image stay null.
				for (int index = 0; index < movieDetail.getFestivals().size(); index++) {
					MovieDetailFestivals festival = movieDetail.getFestivals()
							.get(index);
					if (movieAward.getFestivalId() == festival.getFestivalId()) {
						awardGroup.festivalImage = festival.getImg();
						awardGroup.festivalNameCn = festival.getNameCn();
						awardGroup.festivalNameEn = festival.getNameEn();
						break;
					}
				}

				// winItems is created only when winCount is positive and stays null otherwise,
				// which bindSubList treats as empty. The loop runs over the actual win list, not
				// winCount.
				if (awardGroup.winCount > 0) {
					awardGroup.winItems = new ArrayList<HonorItem>();
					for (int index = 0; index < movieAward.getWinAwards().size(); index++) {
						HonorItem honor = new HonorItem();
						MovieDetailWinAwards winAward = movieAward.getWinAwards().get(index);
						honor.movieId = String.valueOf(movieId);
						honor.image = movieDetail.getImg();
						honor.actorNames = "";
						honor.movieName = movieDetail.getName();
						// For sequence number 5 this yields "第5届(", the event year, then ")  -  ",
						// which SubItemAdapter shows as the row label.
						honor.title = String.format("第%d届(%s)  -  ",
								winAward.getSequenceNumber(),
								winAward.getFestivalEventYear());
						honor.awardName = winAward.getAwardName();

						// Only the first person is appended, on a new line under the award name,
						// with the Chinese name preferred and the English name as fallback.
						if (winAward.getPersons() != null
								&& !winAward.getPersons().isEmpty()
								&& winAward.getPersons().size() > 0) {
							WinAwardsPerson person = winAward.getPersons().get(0);
							String name = null;
							if (!TextUtils.isEmpty(person.getNameCn())) {
								name = person.getNameCn();
							} else if (!TextUtils.isEmpty(person.getNameEn())) {
								name = person.getNameEn();
							}
							if (!TextUtils.isEmpty(name)) {
								honor.awardName = honor.awardName + "\n" + name;
							}
						}
						awardGroup.winItems.add(honor);
					}
				}
				// Nomination items never set movieName, and actorNames is empty, so SubItemAdapter
				// draws them in the award-only layout, while win items carry the movie name and
				// use the label and name layout.
				if (awardGroup.nominateCount > 0) {
					awardGroup.nominateItems = new ArrayList<HonorItem>();
					for (int index = 0; index < movieAward.getNominateAwards()
							.size(); index++) {
						HonorItem honor = new HonorItem();
						MovieDetailNominates nominate = movieAward
								.getNominateAwards().get(index);
						honor.movieId = String.valueOf(movieId);
						honor.image = movieDetail.getImg();
						honor.actorNames = "";
						honor.title = String.format("第%d届(%s)  -  ",
								nominate.getSequenceNumber(),
								nominate.getFestivalEventYear());
						honor.awardName = nominate.getAwardName();

						if (nominate.getPersons() != null
								&& !nominate.getPersons().isEmpty()
								&& nominate.getPersons().size() > 0) {
							WinAwardsPerson person = nominate.getPersons()
									.get(0);
							String name = null;
							if (!TextUtils.isEmpty(person.getNameCn())) {
								name = person.getNameCn();
							} else if (!TextUtils.isEmpty(person.getNameEn())) {
								name = person.getNameEn();
							}
							if (!TextUtils.isEmpty(name)) {
								honor.awardName = honor.awardName + "\n" + name;
							}
						}
						awardGroup.nominateItems.add(honor);
					}
				}

				awardGroups.add(awardGroup);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static keeps the movie data from outliving the page, so every launch needs
		// movieDetail assigned again.
		movieDetail = null;
	}

	/**
	 * One row per AwardGroup; getItem returns the position rather than the group, so groups are
	 * always read from awardGroups directly.
	 */
	private class AwardsAdapter extends BaseAdapter {
		private BaseActivity activity;

		public AwardsAdapter(BaseActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			return awardGroups.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			AwardGroupHolder holder = null;
			// Each ScrollListView gets its section header only when the row is inflated, so a
			// recycled row never gains a second header; the headers are also added before
			// bindSubList calls setAdapter.
			if (convertView == null) {
				holder = new AwardGroupHolder();
				convertView = activity.getLayoutInflater().inflate(
						R.layout.actor_honors_listview_item, null);

				holder.infoView = convertView.findViewById(R.id.info);
				holder.arrowImage = (ImageView) convertView
						.findViewById(R.id.arrow);
				holder.winList = (ScrollListView) convertView
						.findViewById(R.id.list_honors);

				holder.headerImage = (ImageView) convertView
						.findViewById(R.id.header);
				holder.nameCn = (TextView) convertView.findViewById(R.id.name_cn);
				holder.nameEn = (TextView) convertView.findViewById(R.id.name_en);
				holder.summary = (TextView) convertView.findViewById(R.id.summary);

				holder.nominateList = (ScrollListView) convertView
						.findViewById(R.id.list_nomate);
				// 提名section header
				View header = activity.getLayoutInflater().inflate(
						R.layout.actor_honors_sublist_header, null);
				holder.nominateLabel = (TextView) header.findViewById(R.id.label);
				holder.nominateList.addHeaderView(header);

				holder.nominateSeparator = convertView
						.findViewById(R.id.honor_nomate_seperate);

				// 获奖section header
				View header2 = activity.getLayoutInflater().inflate(
						R.layout.actor_honors_sublist_header, null);
				holder.winLabel = (TextView) header2.findViewById(R.id.label);
				holder.winList.addHeaderView(header2);

				convertView.setTag(holder);
			} else {
				holder = (AwardGroupHolder) convertView.getTag();
			}

			final AwardGroup group = awardGroups.get(position);
			activity.imageLoader.loadImage(group.festivalImage,
					holder.headerImage, R.drawable.img_default, R.drawable.img_default,
					ImageURLManager.ImageStyle.STANDARD,null);

			holder.nameCn.setText(group.festivalNameCn);
			holder.nameEn.setText(group.festivalNameEn);
			holder.summary.setText(group.summary);

			// bindSubList only hides an empty list and never shows it again; updateExpandState,
			// called after it, makes lists visible for expanded groups.
			bindSubList(holder.winList, holder.winLabel, "获奖", group.winItems);
			bindSubList(holder.nominateList, holder.nominateLabel, "提名",group.nominateItems);
			updateExpandState(holder, group);

			final AwardGroupHolder holderRef = holder;
			// Re-set on every bind so it captures this position's group; the expanded flag lives
			// in AwardGroup, so the state survives row recycling and scrolling.
			holder.infoView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					group.expanded = !group.expanded;
					updateExpandState(holderRef, group);
				}
			});
			return convertView;
		}

		/**
		 * When expanded, the win list shows if there are wins and the nomination list if there are
		 * nominations. The separator shows only when there are wins and wins plus nominations
		 * exceed 1: 1 win and 0 nominations hides it, and 1 win and 2 nominations shows it.
		 * Collapsing hides all three and swaps the background and arrow drawables.
		 */
		private void updateExpandState(AwardGroupHolder holder, AwardGroup group) {
			if (group.expanded) {
				if (group.winCount > 0) {
					holder.winList.setVisibility(View.VISIBLE);
					holder.nominateSeparator.setVisibility(View.VISIBLE);
				} else {
					holder.nominateSeparator.setVisibility(View.GONE);
				}
				// 提名list
				if (group.nominateCount > 0) {
					holder.nominateList.setVisibility(View.VISIBLE);
				}
				// 获奖数量加提名数量不大于1时隐藏间隔线
				if ((group.winCount + group.nominateCount) <= 1) {
					holder.nominateSeparator.setVisibility(View.GONE);
				}
				holder.infoView
						.setBackgroundResource(R.drawable.actor_honors_background);
				holder.arrowImage
						.setBackgroundResource(R.drawable.actor_honors_arrow_up);
			} else {
				holder.infoView
						.setBackgroundResource(R.drawable.actor_honors_collpase_background);
				holder.arrowImage
						.setBackgroundResource(R.drawable.actor_honors_arrow_down);

				holder.winList.setVisibility(View.GONE);
				holder.nominateList.setVisibility(View.GONE);
				holder.nominateSeparator.setVisibility(View.GONE);
			}
		}

		/**
		 * A new SubItemAdapter is created on every bind, so recycled rows never keep the previous
		 * group's items.
		 */
		private void bindSubList(ScrollListView lv, TextView labelView,
				final String labelName, List<HonorItem> list) {
			if (list == null || list.isEmpty()) {
				lv.setVisibility(View.GONE);
			} else {
				labelView.setText(labelName);
				lv.setAdapter(new SubItemAdapter(activity, list));
			}
		}

		class AwardGroupHolder {
			View infoView;
			ImageView headerImage;
			TextView nameCn;
			TextView nameEn;
			TextView summary;
			ImageView arrowImage;

			ScrollListView winList;
			ScrollListView nominateList;
			TextView nominateLabel;
			TextView winLabel;
			View nominateSeparator;
		}
	}

	/**
	 * Draws one win or nomination entry and copies the given items into its own list, so later
	 * changes to the caller's list are not seen here.
	 */
	class SubItemAdapter extends BaseAdapter {
		private List<HonorItem> items = new ArrayList<HonorItem>();
		private BaseActivity activity;

		SubItemAdapter(BaseActivity activity, List<HonorItem> subitems) {
			this.activity = activity;
			if (subitems != null) {
				items.addAll(subitems);
			}
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemHolder holder = null;
			if (convertView == null) {
				holder = new ItemHolder();
				convertView = activity.getLayoutInflater().inflate(
						R.layout.actor_honors_sublist_item, null);

				holder.onlyHonor = (TextView) convertView
						.findViewById(R.id.only_honor);
				holder.onlyHonorName = (TextView) convertView
						.findViewById(R.id.only_honor_name);
				// The award-only views start hidden; getView still sets the visibility of every
				// view on each bind, because rows are recycled between both layouts.
				holder.onlyHonor.setVisibility(View.GONE);
				holder.onlyHonorName.setVisibility(View.GONE);

				holder.subitemLabel = (TextView) convertView
						.findViewById(R.id.subitem_label);
				holder.subitemName = (TextView) convertView
						.findViewById(R.id.subitem_name);
				holder.subitemHeader = (ImageView) convertView
						.findViewById(R.id.subitem_header);
				holder.subitemContent = (TextView) convertView
						.findViewById(R.id.subitem_content);

				convertView.setTag(holder);
			} else {
				holder = (ItemHolder) convertView.getTag();
			}
			HonorItem item = items.get(position);

			// The layout is chosen per item: with both movieName and actorNames empty, only the
			// title and award name show; otherwise the label and name show, while the image and
			// content text are filled in but kept hidden.
			if (TextUtils.isEmpty(item.movieName)
					&& TextUtils.isEmpty(item.actorNames)) { // 仅有奖项
				holder.onlyHonor.setText(item.title);
				holder.onlyHonorName.setText(item.awardName);
				holder.onlyHonor.setVisibility(View.VISIBLE);
				holder.onlyHonorName.setVisibility(View.VISIBLE);

				holder.subitemLabel.setVisibility(View.GONE);
				holder.subitemName.setVisibility(View.GONE);
				holder.subitemHeader.setVisibility(View.GONE);
				holder.subitemContent.setVisibility(View.GONE);
			} else {
				holder.onlyHonor.setVisibility(View.GONE);
				holder.onlyHonorName.setVisibility(View.GONE);
				holder.subitemLabel.setVisibility(View.VISIBLE);
				holder.subitemName.setVisibility(View.VISIBLE);
				holder.subitemHeader.setVisibility(View.GONE);
				holder.subitemContent.setVisibility(View.GONE);

				holder.subitemLabel.setText(item.title);
				holder.subitemName.setText(item.awardName);
				activity.imageLoader.loadImage(item.image,
						holder.subitemHeader, R.drawable.img_default,
						R.drawable.img_default, ImageURLManager.ImageStyle.STANDARD, null);

				String content = null;
				// Without actor names, the content is only the movie line; with them, a role line
				// is added below it.
				if (TextUtils.isEmpty(item.actorNames)) {
					content = String.format("获奖影片：《%s》", item.movieName);
				} else {
					content = String.format("获奖影片：《%s》\n饰演角色：%s",
							item.movieName, item.actorNames);
				}
				holder.subitemContent.setText(content);
			}

			return convertView;
		}

		private class ItemHolder {
			TextView onlyHonorName;
			TextView onlyHonor;
			TextView subitemLabel;
			TextView subitemName;
			ImageView subitemHeader;
			TextView subitemContent;
		}
	}

	/**
	 * expanded is toggled by row clicks, and winItems or nominateItems stay null when the matching
	 * count is 0.
	 */
	class AwardGroup {
		boolean expanded;

		String festivalNameCn;
		String festivalNameEn;
		String festivalImage;
		String summary;

		int winCount;
		int nominateCount;

		List<HonorItem> winItems;
		List<HonorItem> nominateItems;
	}

	/**
	 * movieName is null for nominations, which decides the layout SubItemAdapter uses.
	 */
	class HonorItem {
		String movieId;
		String image;
		String actorNames;
		String movieName;
		String title;
		String awardName;
	}
	
	/**
	 * Only the movie id goes into the intent, so movieDetail must be assigned before calling this.
	 */
	public static void launch(BaseActivity activity, String pageSubject, String id) {
		Intent intent = new Intent(activity, MovieHonorsActivity.class);
		intent.putExtra(EXTRA_MOVIE_ID, id);
		putPageSubject(activity, pageSubject, intent);
		activity.startActivity(intent);
	}
}
