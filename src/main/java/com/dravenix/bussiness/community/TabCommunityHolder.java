/*
 * Keeps the community list as one mixed Items list rendered by a MultiTypeAdapter, and each change
 * calls notifyDataSetChanged. The top group row (type 1) is kept at index 0 and the review banner
 * goes to index 1. Feed posts are placed after a type-3 marker item, and load-more posts are
 * appended at the end. The recommended group list (type 2) is appended once a marker is held;
 * otherwise it waits in a field until setFeedPosts appends it.
 */
package com.dravenix.bussiness.community;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.common.widget.MtimeRefreshHeader;
import com.dravenix.bussiness.community.adapter.binder.CommunityReviewBannerBinder;
import com.dravenix.bussiness.community.adapter.binder.GroupListBinder;
import com.dravenix.bussiness.community.adapter.binder.GroupPostBinder;
import com.dravenix.bussiness.community.adapter.binder.TopicPostBinder;
import com.dravenix.bussiness.community.bean.CommunityFeedTopPostBean;
import com.dravenix.bussiness.community.bean.CommunityGroupListBean;
import com.dravenix.bussiness.community.bean.CommunityReviewBannerBean;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupPostBean;
import com.dravenix.bussiness.community.topic.bean.TopicPostBean;
import com.dravenix.bussiness.home.filmreview.bean.FilmReviewBean;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TabCommunityHolder extends g<GroupDetailBean> {

  @BindView(R.id.fragment_community_rv)
  RecyclerView mRecyclerView;
  @BindView(R.id.fragment_community_refresh_layout)
  SmartRefreshLayout mSmartRefreshLayout;
  private Unbinder unbinder;
  /**
   * Shared with the adapter, which reads it directly, so every change must be followed by a notify
   * call.
   */
  private Items items;
  private MultiTypeAdapter adapter;
  private StatisticHelper callback;
  private OnRefreshLoadMoreListener refreshListener;
  private MtimeRefreshHeader refreshHeader;
  /**
   * Type-3 marker item; setFeedPosts inserts posts immediately after it.
   */
  private CommunityGroupListBean headerGroup;
  /**
   * Pinned posts from the last setFeedPosts, kept so their beans can be removed on the next
   * refresh.
   */
  private List<CommunityFeedTopPostBean> topPosts;
  private CommunityGroupListBean topGroupList;
  /**
   * Holds a recommended group list only while it waits for setFeedPosts to append it; otherwise
   * null.
   */
  private CommunityGroupListBean groupList;
  private FragmentManager fragmentManager;

  public TabCommunityHolder(Context context, StatisticHelper callback,
      OnRefreshLoadMoreListener refreshListener, FragmentManager fragmentManager) {
    super(context);
    items = new Items();
    adapter = new MultiTypeAdapter(items);
    this.callback = callback;
    this.refreshListener = refreshListener;
    this.fragmentManager = fragmentManager;
  }

  /**
   * Appends a marker at the end only when none is held.
   */
  private void ensureHeader() {
    if (headerGroup == null) {
      headerGroup = new CommunityGroupListBean();
      headerGroup.type = 3;
      items.add(headerGroup);
      adapter.notifyDataSetChanged();
    }
  }

  void clearItems() {
    items.clear();
    ensureHeader();
    topPosts = null;
    topGroupList = null;
    headerGroup = null;
    adapter.notifyDataSetChanged();
  }

  public MtimeRefreshHeader getRefreshHeader() {
    return refreshHeader;
  }

  public SmartRefreshLayout getSmartRefreshLayout() {
    return mSmartRefreshLayout;
  }

  void scrollToTop() {
    mRecyclerView.scrollToPosition(0);
  }

  /**
   * Shows at most 3 reviews, so a list of 5 shows the first 3. The banner goes in at index 1,
   * right after the first item, and a null or empty list adds nothing.
   */
  void addReviewBanner(List<FilmReviewBean> list) {
    if (!CollectionUtils.isEmpty(list)) {
      CommunityReviewBannerBean bean = new CommunityReviewBannerBean();
      bean.list = list.size() > 3 ? list.subList(0, 3) : list;
      if (items.size() > 0) {
        items.add(1, bean);
      } else {
        items.add(bean);
      }
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * A single type-1 item is reused: it is removed and put back at index 0 with the new list, so
   * repeated calls never stack rows. A null list still keeps the item in place.
   */
  void setTopGroupList(List<GroupDetailBean> list) {
    if (topGroupList == null) {
      topGroupList = new CommunityGroupListBean();
      topGroupList.type = 1;
    } else {
      items.remove(topGroupList);
    }
    topGroupList.list = list;
    items.add(0, topGroupList);
    adapter.notifyDataSetChanged();
  }

  /**
   * Appended at once when a marker is held; otherwise kept for setFeedPosts.
   */
  void setGroupList(List<GroupDetailBean> list) {
    groupList = new CommunityGroupListBean();
    groupList.type = 2;
    groupList.list = list;
    if (headerGroup != null) {
      items.add(groupList);
      adapter.notifyDataSetChanged();
      groupList = null;
    }
  }

  /**
   * Registers one binder per bean class, each sharing the StatisticHelper, before the adapter is
   * attached. The refresh header is created here, so getRefreshHeader returns null before this
   * runs.
   */
  @Override
  public void o() {
    super.o();
    adapter.register(CommunityGroupListBean.class, new GroupListBinder(callback));
    adapter.register(CommunityReviewBannerBean.class, new CommunityReviewBannerBinder(callback));
    adapter.register(GroupPostBean.class, new GroupPostBinder(callback, fragmentManager));
    adapter.register(TopicPostBean.class, new TopicPostBinder(callback, fragmentManager));
    mRecyclerView.setAdapter(adapter);
    refreshHeader = new MtimeRefreshHeader(a);
    refreshHeader.setSupportRefreshTip(true);
    mSmartRefreshLayout.setRefreshHeader(refreshHeader);
    mSmartRefreshLayout.setOnRefreshLoadMoreListener(refreshListener);
  }

  @Override
  public void onCreate() {
    k(R.layout.fragment_community);
    unbinder = ButterKnife.bind(this, d_3);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @OnClick(R.id.fragment_community_add_btn)
  public void onViewClick(View v) {
    if (v.getId() == R.id.fragment_community_add_btn) {
      // When logged in, the code returned by the click event submit is passed to the post editor.
      // Otherwise the login screen opens with the current refer.
      if (LoginManager.isLogin()) {
        String code = callback.buildEvent("sendBtn", null, "click", null, null, null, null).submit();
        Navigator.startPostEditActivity(B(), 0L, null, null, false, code);
      } else {
        Navigator.startLoginActivity(B(), callback.getRefer().toString());
      }
    }
  }

  /**
   * Removes the previous pinned posts, flags the new ones isTop and inserts pinned posts, then
   * regular posts, right after the marker. A newer refresh therefore sits above older posts.
   * postType 1 reads commonPost and any other value reads topicPost, and null beans are skipped.
   */
  void setFeedPosts(List<CommunityFeedTopPostBean> topPosts, List<GroupPostBean> posts) {
    ensureHeader();
    mSmartRefreshLayout.finishRefresh();
    if (!CollectionUtils.isEmpty(this.topPosts)) {
      for (CommunityFeedTopPostBean bean : this.topPosts) {
        // Picks the same field by postType as insertion did, so the same bean instance is removed.
        items.remove(bean.postType == 1 ? bean.commonPost : bean.topicPost);
      }
    }
    this.topPosts = topPosts;
    List<Object> posts1 = new ArrayList<>();
    if (this.topPosts != null) {
      for (CommunityFeedTopPostBean bean : this.topPosts) {
        if (bean.postType == 1) {
          GroupPostBean post = bean.commonPost;
          if (post != null) {
            post.isTop = true;
            posts1.add(post);
          }
        } else {
          TopicPostBean post = bean.topicPost;
          if (post != null) {
            post.isTop = true;
            posts1.add(post);
          }
        }
      }
    }
    if (!CollectionUtils.isEmpty(posts)) {
      posts1.addAll(posts);
    }
    if (!CollectionUtils.isEmpty(posts1)) {
      // If the marker is not in items, indexOf gives -1 and posts go in at index 0.
      int index = items.indexOf(headerGroup) + 1;
      items.addAll(index, posts1);
    }
    if (groupList != null) {
      items.add(groupList);
      groupList = null;
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Does nothing on null. Otherwise it appends, ends the load-more and blocks further loading when
   * hasMore is false.
   */
  void appendPosts(boolean hasMore, List<GroupPostBean> posts) {
    if (posts != null) {
      items.addAll(posts);
      adapter.notifyDataSetChanged();
      mSmartRefreshLayout.finishLoadMore();
      mSmartRefreshLayout.setNoMoreData(!hasMore);
    }
  }
}
