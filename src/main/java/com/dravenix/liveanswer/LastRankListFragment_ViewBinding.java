/*
 * Binds and clears the seven views of LastRankListFragment by id. It sits in the fragment's
 * package because most of those fields are package-private. The constructor looks up each view in
 * source and assigns it to the matching field. unbind drops the target reference first and then
 * nulls the same seven fields.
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

public class LastRankListFragment_ViewBinding implements Unbinder {
  private LastRankListFragment target;

  @UiThread
  public LastRankListFragment_ViewBinding(LastRankListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source or the view has another
    // type, so the layout must contain all seven views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.frag_last_rank_list_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.frag_last_rank_list_empty_view_ll, "field 'mEmptyView'", LinearLayout.class);
    target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.frag_last_rank_list_layout_search_empty_iv, "field 'mEmptyIv'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.frag_last_rank_list_layout_search_empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.frag_last_rank_list_user_avatar_iv, "field 'mUserAvatarIv'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.frag_last_rank_list_user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mRewardNumberTv = Utils.findRequiredViewAsType(source, R.id.frag_last_rank_list_reward_number_tv, "field 'mRewardNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastRankListFragment target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyIv = null;
    target.mEmptyTv = null;
    target.mUserAvatarIv = null;
    target.mUserNameTv = null;
    target.mRewardNumberTv = null;
  }
}
