/*
 * Fills the eight view fields of TotalRankListFragment from the fragment's inflated view and
 * clears them on unbind. Unlike the activity binding, there is no decor-view constructor, so the
 * caller must pass the root view, as ButterKnife.bind(this, view) does in initView. Each lookup
 * fails if the id is missing from the layout or the view has a different type.
 */
package com.dravenix.liveanswer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TotalRankListFragment_ViewBinding implements Unbinder {
  private TotalRankListFragment target;

  @UiThread
  public TotalRankListFragment_ViewBinding(TotalRankListFragment target, View source) {
    this.target = target;

    // mRecyclerView is public on the fragment because RankListActivity reaches it to scroll the
    // list. This binding writes it like every other field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.frag_total_rank_list_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.frag_total_rank_list_empty_view_ll, "field 'mEmptyView'", LinearLayout.class);
    target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.frag_total_rank_list_layout_search_empty_iv, "field 'mEmptyIv'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.frag_total_rank_list_layout_search_empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mRankLineTv = Utils.findRequiredViewAsType(source, R.id.frag_total_rank_list_rank_line_tv, "field 'mRankLineTv'", TextView.class);
    target.mUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.frag_total_rank_list_user_avatar_iv, "field 'mUserAvatarIv'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.frag_total_rank_list_user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mRewardNumberTv = Utils.findRequiredViewAsType(source, R.id.frag_total_rank_list_reward_number_tv, "field 'mRewardNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalRankListFragment target = this.target;
    // Clearing target first makes a repeated unbind throw. The fields are then nulled so the
    // fragment no longer holds its destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyIv = null;
    target.mEmptyTv = null;
    target.mRankLineTv = null;
    target.mUserAvatarIv = null;
    target.mUserNameTv = null;
    target.mRewardNumberTv = null;
  }
}
