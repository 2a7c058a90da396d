/*
 * Shows the user's groups in a grid, with a managed section and a joined section, each led by a
 * full-width title row. Only the joined list pages with load-more, and an empty hint opens the
 * group center. A MultiTypeAdapter renders the shared items list, which updateGroups rebuilds or
 * extends, and the span lookup reads that same list, so items and adapter must stay in step.
 * onCreate inflates and binds the views while o registers binders and attaches the adapter, so the
 * binding must already exist when o runs; picking a group stores it in ArticleFavoriteCache and
 * calls finish.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.community.group.adapter.binder.GroupDetailBinder;
import com.dravenix.bussiness.community.group.adapter.binder.GroupTitleBinder;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.ItemGroupsTitleBean;
import com.dravenix.bussiness.community.group.bean.MyGroupListBean;
import com.dravenix.bussiness.community.group.widget.GroupGridDecoration;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GroupMyHolder extends g<GroupDetailBean> {
	private MultiTypeAdapter adapter;
	/**
	 * This is the adapter's backing list and the span lookup's source; it is changed in place and
	 * never reassigned.
	 */
	private Items items = new Items();
	@BindView(R.id.activity_my_groups_rv)
	RecyclerView mRecyclerView;
	@BindView(R.id.activity_my_groups_refresh_layout)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R.id.activity_my_groups_empty_hint_layout)
	ViewGroup mEmptyHintLayout;
	@BindView(R.id.layout_group_empty_hint_text_tv)
	TextView mEmptyTextView;
	@BindView(R.id.layout_group_empty_hint_btn_tv)
	TextView mEmptyBtnTv;
	private StatisticHelper tracker;
	private Unbinder unbinder;

	private OnLoadMoreListener loadMoreListener;

	public GroupMyHolder(Context context, StatisticHelper tracker,
	                     OnLoadMoreListener loadMoreListener) {
		super(context);
		this.adapter = new MultiTypeAdapter();
		this.tracker = tracker;
		this.loadMoreListener = loadMoreListener;
	}

	public SmartRefreshLayout getRefreshLayout() {
		return mRefreshLayout;
	}

	@Override
	public void o() {
		super.o();
		// Selection mode comes from the "isSelected" intent extra and defaults to false when the
		// extra is absent.
		GroupDetailBinder groupDetailBinder = new GroupDetailBinder(1,
				getIntent().getBooleanExtra("isSelected", false),
				true,
				tracker,
				new GroupDetailBinder.OnGroupDetailClickListener() {
					@Override
					public void onGroupSelected(GroupDetailBean data) {
						// The chosen group is stored before finish.
						ArticleFavoriteCache.getInstance().setSelectedGroup(data);
						finish();
					}
				}
		);
		adapter.register(GroupDetailBean.class, groupDetailBinder);
		adapter.register(ItemGroupsTitleBean.class, new GroupTitleBinder());
		adapter.setItems(items);
		mRecyclerView.setAdapter(adapter);
		mRefreshLayout.setOnLoadMoreListener(loadMoreListener);

	}

	@Override
	public void onCreate() {
		k(R.layout.activity_my_groups);
		unbinder = ButterKnife.bind(this, d_3);

		GroupGridDecoration decoration = new GroupGridDecoration.Builder(B())
				.setHorizontalSpacing(MScreenUtils.dp2px(20.0F)).setVerticalSpacing(MScreenUtils.dp2px(9.0F))
				.setEdgeSpacing(MScreenUtils.dp2px(15.0F), MScreenUtils.dp2px(15.0F))
				.build();
		mRecyclerView.addItemDecoration(decoration);
		// Relies on the layout already giving the RecyclerView a GridLayoutManager; any other
		// manager makes this cast throw.
		final GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView
				.getLayoutManager();
		// Title rows span the whole grid width
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				Object item = items.get(position);
				if (item instanceof ItemGroupsTitleBean) {
					return layoutManager.getSpanCount();
				}
				return 1;
			}
		});
		mEmptyTextView.setText(R.string.group_my_group_empty_hint);
		mEmptyBtnTv.setText(R.string.group_join_text);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unbinder.unbind();
	}

	@OnClick({R.id.activity_my_groups_back_iv
			, R.id.activity_my_groups_empty_hint_layout})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.activity_my_groups_back_iv:
				finish();
				break;
			case R.id.activity_my_groups_empty_hint_layout:
				// Builds a click-tracking string for the join button and passes it on when opening
				// the group center.
				String group_center = tracker.assemble("joinBtn",
						null, "click", null, null, null, null).toStatisticString();
				Navigator.startGroupCenter(B(), group_center);
				break;
			default:
				break;
		}
	}

	/**
	 * A fresh load clears items and adds the managed title and groups, then the joined title and
	 * groups, each section only if it is non-empty; for example, 2 managed and 3 joined groups
	 * give 7 items. A load-more ends the loading indicator and appends joined groups with no
	 * title. No-more-data follows joinedGroupHasMore. A null list skips all of this, but the empty
	 * hint is still set from the current items.
	 */
	public void updateGroups(boolean isLoadMore, MyGroupListBean list) {
		if (list != null) {
			if (!isLoadMore) {
				items.clear();

				if (!CollectionUtils.isEmpty(list.managedGroupList)) {
					items.add(new ItemGroupsTitleBean(l(R.string.group_my_manage)));
					items.addAll(list.managedGroupList);
				}
			} else {
				mRefreshLayout.finishLoadMore();
			}
			mRefreshLayout.setNoMoreData(!list.joinedGroupHasMore);
			if (!CollectionUtils.isEmpty(list.joinedGroupList)) {
				if (!isLoadMore) {
					items.add(new ItemGroupsTitleBean(l(R.string.group_my_joined)));
				}
				items.addAll(list.joinedGroupList);
			}
			adapter.notifyDataSetChanged();
		}
		if (CollectionUtils.isEmpty(items)) {
			mEmptyHintLayout.setVisibility(View.VISIBLE);
		} else {
			mEmptyHintLayout.setVisibility(View.GONE);
		}
	}
}
