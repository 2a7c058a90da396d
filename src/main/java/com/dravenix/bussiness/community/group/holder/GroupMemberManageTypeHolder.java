/*
 * Runs a member-management screen made of one paged list of group users and a separate
 * search-result list, where the user ticks rows and then acts on the ticked ids. Each list keeps
 * its own selection, and nearly every method chooses between them by checking whether
 * mSearchRecyclerView is visible, so that visibility works as the shared mode switch. manageType
 * (-1, 3 or 4) decides which action buttons show, what they say, and which code onClick passes to
 * b along with a comma-joined id string under "user_id_list". Views come from the ButterKnife
 * binding made in initViews, so o must run before any setter that touches the bound views, and
 * onDestroy releases that binding.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.community.group.adapter.GroupMemberAdapter;
import com.dravenix.bussiness.community.group.bean.GroupUserBean;
import com.dravenix.bussiness.community.group.bean.GroupUserListBean;
import com.dravenix.bussiness.community.group.widget.SearchBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberManageTypeHolder extends g<GroupUserListBean>
		implements OnItemClickListener {

	@BindView(R.id.fragment_group_member_manage_type_refuse_btn_tv)
	TextView mRefuseBtn;
	@BindView(R.id.fragment_group_member_manage_type_search_bar)
	SearchBarView mSearchBarView;
	@BindView(R.id.fragment_group_member_manage_type_search_rv)
	RecyclerView mSearchRecyclerView;
	@BindView(R.id.fragment_group_member_manage_type_smartrefreshlayout)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R.id.fragment_group_member_manage_type_rv)
	RecyclerView mRecyclerView;
	@BindView(R.id.fragment_group_member_manage_type_empty_tv)
	TextView mEmptyTv;
	@BindView(R.id.fragment_group_member_manage_type_remove_btn_tv)
	TextView mRemoveBtn;
	@BindView(R.id.fragment_group_member_manage_type_pass_btn_tv)
	TextView mPassBtn;
	/**
	 * listAdapter backs the paged main list and searchAdapter backs the search results, and this
	 * holder is the item-click listener for both.
	 */
	private GroupMemberAdapter listAdapter;
	private GroupMemberAdapter searchAdapter;

	// -1: applications, 3: members, 4: black list
	private int manageType = 3;
	/**
	 * A value of 1 makes the next data update in F replace the main list, and any other value
	 * makes it append.
	 */
	private int listType = 1;
	/**
	 * removeUsersByIds shows the empty screen only while this is false, because more pages may
	 * still arrive.
	 */
	private boolean loadMoreEnabled;
	/**
	 * Ids ticked in the main list; they are cleared on a replacing update and after a removal made
	 * in main-list mode.
	 */
	private List<Long> selectedUserIds = new ArrayList<>();
	/**
	 * Ids ticked in the search results; they are cleared whenever new results arrive or the search
	 * list is hidden.
	 */
	private List<Long> searchSelectedUserIds = new ArrayList<>();
	private SearchBarView.OnTextChangedListener searchListener;
	private OnLoadMoreListener loadMoreListener;
	private Unbinder unbinder;

	public GroupMemberManageTypeHolder(Context context,
	                                   SearchBarView.OnTextChangedListener searchListener,
	                                   OnLoadMoreListener loadMoreListener) {
		super(context);
		this.searchListener = searchListener;
		this.loadMoreListener = loadMoreListener;
	}

	@Override
	public void o() {
		super.o();
		k(R.layout.fragment_group_member_manage_type);
		initViews();
		initListeners();
	}

	/**
	 * Returns the ids of whichever list is on screen, comma-joined, or an empty string when
	 * nothing is ticked, which onClick treats as nothing to do.
	 */
	private String getSelectedIdsText() {
		String ids = "";
		if (mSearchRecyclerView.getVisibility() == View.VISIBLE) {
			ids = joinIds(searchSelectedUserIds);
		} else {
			ids = joinIds(selectedUserIds);
		}
		return ids;
	}

	private void initListeners() {
		mSearchBarView.setOnTextChangedListener(searchListener);
		listAdapter.setOnItemClickListener(this);
		searchAdapter.setOnItemClickListener(this);
		mRefreshLayout.setOnLoadMoreListener(loadMoreListener);
		// Swallows clearly horizontal swipes so they are not taken as item clicks
		RecyclerView.OnItemTouchListener onItemTouchListener =
				new RecyclerView.OnItemTouchListener() {
					float downX;
					float downY;
					float upX;
					float upY;

					@Override
					public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
						if (e.getAction() == MotionEvent.ACTION_DOWN) {
							this.downX = e.getX();
							this.downY = e.getY();
						}
						if (e.getAction() == MotionEvent.ACTION_UP) {
							this.upX = e.getX();
							this.upY = e.getY();
							// Only horizontal travel is compared: under 6 px the release passes to
							// the row as a tap, over 60 px the RecyclerView intercepts it so the
							// row never sees the release, and anything in between also passes
							// through.
							if (Math.abs(this.downX - this.upX) < 6) {
								return false;
							} else if (Math.abs(this.downX - this.upX) > 60) {
								return true;
							}
						}
						return false;
					}

					@Override
					public void onTouchEvent(RecyclerView rv, MotionEvent e) {

					}

					@Override
					public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

					}
				};

		// Both lists share this one listener instance, and each new press overwrites its stored
		// start position.
		mRecyclerView.addOnItemTouchListener(onItemTouchListener);
		mSearchRecyclerView.addOnItemTouchListener(onItemTouchListener);
	}

	private void initViews() {
		// The binding must come first because every annotated view used below is assigned here.
		unbinder = ButterKnife.bind(this, d_3);
		// Each adapter gets its own footer, because one View cannot be added to two parents.
		View footer = View.inflate(a, R.layout.item_group_member_footer,
				null);
		View footer2 = View.inflate(a, R.layout.item_group_member_footer,
				null);
		listAdapter = new GroupMemberAdapter(null, true);
		// Keeps the footer visible even when the adapter has no rows.
		listAdapter.setFooterWithEmptyEnable(true);
		listAdapter.addFooterView(footer);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
		mRecyclerView.setAdapter(listAdapter);
		searchAdapter = new GroupMemberAdapter(null, true);
		searchAdapter.setFooterWithEmptyEnable(true);
		searchAdapter.addFooterView(footer2);
		mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(a));
		mSearchRecyclerView.setAdapter(searchAdapter);
		// Only load-more paging is used, so pull-to-refresh is turned off.
		mRefreshLayout.setEnableRefresh(false);
		// Starts in main-list mode with the search list and the empty text hidden.
		mSearchRecyclerView.setVisibility(View.GONE);
		mEmptyTv.setVisibility(View.GONE);
	}

	/**
	 * Shows the ticked count of the visible list on the action buttons: with 2 ticked the pass
	 * label becomes "<pass> 2" in its active colour, and with 0 the label is bare, faded and not
	 * clickable. A manageType other than -1, 3 or 4 leaves the buttons untouched.
	 */
	private void updateButtons() {
		List<Long> selectedIds = mSearchRecyclerView.getVisibility() == View.VISIBLE ?
				searchSelectedUserIds : selectedUserIds;
		int selectedCount = selectedIds.size();
		boolean clickable = selectedCount > 0;
		switch (manageType) {
			case -1:
				mPassBtn.setClickable(clickable);
				mRefuseBtn.setClickable(clickable);
				if (clickable) {
					mPassBtn.setText(String.format("%s %d",
							D().getString(R.string.str_pass),
							selectedCount));
					mPassBtn.setTextColor(ContextCompat.getColor(a,
							R.color.color_36C096));
					mRefuseBtn.setText(String.format("%s %d",
							D().getString(R.string.str_refuse),
							selectedCount));
					mRefuseBtn.setTextColor(ContextCompat.getColor(a,
							R.color.color_FF5A36));
				} else {
					mPassBtn.setText(D().getString(R.string.str_pass));
					mPassBtn.setTextColor(ContextCompat.getColor(a,
							R.color.color_AAB7C7_20_alpha));
					mRefuseBtn.setText(D().getString(R.string.str_refuse));
					mRefuseBtn.setTextColor(ContextCompat.getColor(a,
							R.color.color_AAB7C7_20_alpha));
				}
				break;
			case 3:
			case 4:
				mRemoveBtn.setClickable(clickable);
				// Type 3 labels the single button as remove, and type 4 labels it as restore.
				String translation = D()
						.getString((manageType == 3 ? R.string.str_remove : R.string.str_restore));
				if (clickable) {
					mRemoveBtn.setText(String.format("%s %d", translation, selectedCount));
					mRemoveBtn.setTextColor(ContextCompat.getColor(a,
							R.color.color_FF5A36));
				} else {
					mRemoveBtn.setText(translation);
					mRemoveBtn.setTextColor(ContextCompat.getColor(a,
							R.color.color_AAB7C7_20_alpha));
				}
				break;
		}
	}

	/**
	 * The separator goes only between entries, so [12, 40, 7] gives "12,40,7", one id gives no
	 * comma, and an empty list gives "".
	 */
	private String joinIds(List<Long> ids) {
		StringBuffer sb = new StringBuffer();
		int size = ids.size();
		for (int i = 0; i < size; i++) {
			sb.append(ids.get(i));
			if (i < size - 1) {
				sb.append(",");
			}
		}
		return sb.toString();
	}

	/**
	 * Removes only the first matching entry, and only from the main-list selection.
	 */
	private void removeSelectedUserId(long userId) {
		for (int i = 0, size = selectedUserIds.size(); i < size; i++) {
			if (userId == selectedUserIds.get(i)) {
				selectedUserIds.remove(i);
				break;
			}
		}
	}

	@Override
	public void onCreate() {

	}

	/**
	 * With listType 1 it returns to main-list mode, drops the old rows and the main selection,
	 * then adds the new rows. With any other listType it first clears the group-end flag on the
	 * current last row, so only the newly appended last row carries it. Nothing happens when l is
	 * null, its list is empty, or listAdapter does not exist yet.
	 */
	@Override
	public void F() {
		super.F();
		if (l != null && !CollectionUtils.isEmpty(l.getList()) && listAdapter != null) {
			if (listType == 1) {
				if (mSearchBarView != null) {
					mSearchBarView.setVisibility(View.VISIBLE);
				}
				if (mRefreshLayout != null) {
					mRefreshLayout.setVisibility(View.VISIBLE);
				}
				if (mSearchRecyclerView != null) {
					mSearchRecyclerView.setVisibility(View.GONE);
				}
				if (mEmptyTv != null) {
					mEmptyTv.setVisibility(View.GONE);
				}
				selectedUserIds.clear();
				listAdapter.getData().clear();
				listAdapter.notifyDataSetChanged();
				updateButtons();
			} else {
				if (CollectionUtils.isNotEmpty(listAdapter.getData())) {
					int index = listAdapter.getData().size() - 1;
					listAdapter.getData().get(index).setGroupEnd(false);
					listAdapter.notifyItemChanged(index);
				}
			}

			// Marks the last incoming row as its group's end before adding it; for a 20-row page
			// that is index 19.
			int index = l.getList().size() - 1;
			l.getList().get(index).setGroupEnd(true);
			listAdapter.addData(l.getList());
		}
	}

	/**
	 * Hides the keyboard, empties the text and drops focus, while leaving the search bar focusable
	 * again on touch.
	 */
	public void clearSearchInput() {
		mSearchBarView.hideKeyboard();
		mSearchBarView.setEditText("");
		mSearchBarView.getEditText().clearFocus();
		mSearchBarView.setFocusableInTouchMode(true);
	}

	/**
	 * Replaces the whole screen with the empty text for the current manageType; any other type
	 * keeps whatever text was there before.
	 */
	public void showEmptyView() {
		if (mSearchBarView != null) {
			mSearchBarView.setVisibility(View.GONE);
		}
		if (mSearchRecyclerView != null) {
			mSearchRecyclerView.setVisibility(View.GONE);
		}
		if (mRefreshLayout != null) {
			mRefreshLayout.setVisibility(View.GONE);
		}
		if (mEmptyTv != null) {
			mEmptyTv.setVisibility(View.VISIBLE);
			switch (manageType) {
				case -1:
					mEmptyTv.setText(D().getString(R.string.group_member_manage_apply_empty));
					break;
				case 3:
					mEmptyTv.setText(D().getString(R.string.group_member_manage_member_empty));
					break;
				case 4:
					mEmptyTv.setText(D().getString(R.string.group_member_manage_black_list_empty));
					break;
			}
		}
	}

	/**
	 * Goes back to main-list mode and discards the search selection, so the buttons show the
	 * main-list count again.
	 */
	public void hideSearchResults() {

		if (mSearchRecyclerView != null) {
			mSearchRecyclerView.setVisibility(View.GONE);
			searchSelectedUserIds.clear();
		}
		if (mRefreshLayout != null) {
			mRefreshLayout.setVisibility(View.VISIBLE);
		}
		updateButtons();
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		// Position i indexes the adapter data directly; the row's checkbox is flipped, and its new
		// state decides whether the user id joins or leaves the selection of the visible list.
		Object item = baseQuickAdapter.getData().get(i);
		AppCompatCheckBox checkBox = view.findViewById(R.id.item_group_member_cb);
		checkBox.setChecked(!checkBox.isChecked());
		if (checkBox.isChecked()) {
			if (mSearchRecyclerView.getVisibility() == View.VISIBLE) {
				searchSelectedUserIds.add(((GroupUserBean) item).getUserId());
			} else {
				selectedUserIds.add(((GroupUserBean) item).getUserId());
			}
		} else {
			if (mSearchRecyclerView.getVisibility() == View.VISIBLE) {
				searchSelectedUserIds.remove(((GroupUserBean) item).getUserId());
			} else {
				selectedUserIds.remove(((GroupUserBean) item).getUserId());
			}
		}
		((GroupUserBean) item).setChecked(checkBox.isChecked());
		updateButtons();
	}

	/**
	 * The flag is recorded only when the layout is bound, so it always matches what the layout was
	 * told.
	 */
	public void setLoadMoreEnabled(boolean enabled) {
		if (null != mRefreshLayout) {
			mRefreshLayout.setEnableLoadMore(enabled);
			loadMoreEnabled = enabled;
		}
	}

	/**
	 * Removes at most one row, the first one whose user id matches.
	 */
	private void removeUserFromAdapter(long userId, GroupMemberAdapter adapter) {
		List<GroupUserBean> data = adapter.getData();
		for (int i = 0, size = data.size(); i < size; i++) {
			if (userId == data.get(i).getUserId()) {
				adapter.removeAt(i);
				break;
			}
		}
	}

	@Override
	@OnClick({R.id.fragment_group_member_manage_type_remove_btn_tv
			, R.id.fragment_group_member_manage_type_pass_btn_tv
			, R.id.fragment_group_member_manage_type_refuse_btn_tv})
	public void onClick(View v) {
		// Nothing is sent when no ids are ticked in the visible list.
		String ids = getSelectedIdsText();
		if (TextUtils.isEmpty(ids)) {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("user_id_list", ids);
		switch (v.getId()) {
			case R.id.fragment_group_member_manage_type_remove_btn_tv:
				// The same button passes code 10013 for members (type 3) and 10015 for any other
				// type.
				if (manageType == 3) {
					b(10013, bundle);
				} else {
					b(10015, bundle);
				}
				break;
			case R.id.fragment_group_member_manage_type_pass_btn_tv:
				b(10012, bundle);
				break;
			case R.id.fragment_group_member_manage_type_refuse_btn_tv:
				b(10016, bundle);
				break;
		}
	}

	/**
	 * Type -1 shows the pass and refuse pair, while 3 and 4 show the single button labelled remove
	 * or restore. The bound views are used without null checks, so this must be called after o.
	 */
	public void setManageType(int manageType) {
		this.manageType = manageType;
		switch (this.manageType) {
			case -1:
				mRemoveBtn.setVisibility(View.GONE);
				mPassBtn.setVisibility(View.VISIBLE);
				mRefuseBtn.setVisibility(View.VISIBLE);
				break;
			case 3:
			case 4:
				mRemoveBtn.setVisibility(View.VISIBLE);
				mPassBtn.setVisibility(View.GONE);
				mRefuseBtn.setVisibility(View.GONE);
				mRemoveBtn.setText(D()
						.getString((manageType == 3 ? R.string.str_remove : R.string.str_restore)));
				break;
		}
	}

	public void setListType(int listType) {
		this.listType = listType;
	}

	/**
	 * On failure the finish is delayed by 1000 ms and reported as unsuccessful, and the third
	 * argument leaves no-more-data off.
	 */
	public void finishLoadMore(boolean success) {
		if (null != mRefreshLayout) {
			if (success) {
				mRefreshLayout.finishLoadMore(success);
			} else {
				mRefreshLayout.finishLoadMore(1000, success, false);
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Enters search mode and replaces the previous results and search selection; with an empty
	 * list only the adapter's footer remains.
	 */
	public void showSearchResults(List<GroupUserBean> list) {
		if (mRefreshLayout != null) {
			int visibility = mRefreshLayout.getVisibility();
			if (visibility == View.VISIBLE) {
				mRefreshLayout.setVisibility(View.GONE);
			}
		}
		if (mSearchRecyclerView != null) {
			if (mSearchRecyclerView.getVisibility() == View.GONE) {
				mSearchRecyclerView.setVisibility(View.VISIBLE);
			}
		}
		if (searchAdapter != null) {
			searchSelectedUserIds.clear();
			searchAdapter.getData().clear();
			searchAdapter.notifyDataSetChanged();
			if (CollectionUtils.isNotEmpty(list)) {
				int index = list.size() - 1;
				list.get(index).setGroupEnd(true);
				searchAdapter.addData(list);
			}
		}
		updateButtons();
	}

	/**
	 * Expects the comma-joined form that onClick sends, such as "12,40". Each part goes through
	 * Long.parseLong, so a blank string or any non-numeric part throws NumberFormatException.
	 */
	public void removeUsersByIds(String ids) {
		String[] array = ids.split(",");
		// The mode is read once, before any row changes.
		boolean isSearchEnabled = mSearchRecyclerView.getVisibility() == View.VISIBLE;
		for (String id : array) {
			long userId = Long.parseLong(id);
			if (isSearchEnabled) {
				removeUserFromAdapter(userId, searchAdapter);
				removeSelectedUserId(userId);
			}
			// Rows always leave the main list, and in search mode they leave the search list as
			// well.
			removeUserFromAdapter(userId, listAdapter);
		}
		if (isSearchEnabled) {
			searchSelectedUserIds.clear();
		} else {
			selectedUserIds.clear();
		}
		// The empty screen appears only when the main list is empty and no further page can load.
		if (CollectionUtils.isEmpty(listAdapter.getData()) && !loadMoreEnabled) {
			showEmptyView();
		}
		updateButtons();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// unbinder stays null if o never ran, so the check avoids a crash on destroy.
		if (unbinder != null) {
			unbinder.unbind();
		}
	}
}
