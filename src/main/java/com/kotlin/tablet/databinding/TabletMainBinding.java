/*
 * Wraps the tablet_main layout as typed references under a LinearLayout root: a header View, a
 * FilmListLabelLayout, two TextViews, a SmartRefreshLayout, a MultiStateView and a RecyclerView.
 * inflate always ends in bind, which looks up the seven children in order and builds the binding
 * only if all are found. The binding also carries an optional FilmListEntity that setEntity stores
 * and getEntity returns; storing it changes no view.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.tablet.view.FilmListLabelLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.kotlin.android.app.data.entity.filmlist.FilmListEntity;
import com.kotlin.tablet.R;

/**
 * View binding for tablet_main.
 */
public final class TabletMainBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final View mHeaderView;

  @NonNull
  public final FilmListLabelLayout mLabelLayout;

  @NonNull
  public final TextView mCreateTextView;

  @NonNull
  public final TextView mMineTextView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final RecyclerView mTabletRecycleView;

  /**
   * Unlike the views it is mutable and nullable, and it starts null, so getEntity returns null
   * until setEntity is called.
   */
  @Nullable
  private FilmListEntity entity;

  private TabletMainBinding(@NonNull android.widget.LinearLayout rootView, @NonNull View mHeaderView, @NonNull FilmListLabelLayout mLabelLayout, @NonNull TextView mCreateTextView, @NonNull TextView mMineTextView, @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultiStateView mMultiStateView, @NonNull RecyclerView mTabletRecycleView) {
    this.rootView = rootView;
    this.mHeaderView = mHeaderView;
    this.mLabelLayout = mLabelLayout;
    this.mCreateTextView = mCreateTextView;
    this.mMineTextView = mMineTextView;
    this.mRefreshLayout = mRefreshLayout;
    this.mMultiStateView = mMultiStateView;
    this.mTabletRecycleView = mTabletRecycleView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The page data the screen shows; the header's view and the rows are filled by the activity.
   */
  public void setEntity(@Nullable FilmListEntity entity) {
    // Only the field is assigned; no view is updated and no listener is notified.
    this.entity = entity;
  }

  @Nullable
  public FilmListEntity getEntity() {
    return entity;
  }

  @NonNull
  public static TabletMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tablet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in layout order and id always holds the one being searched, so the first
    // missing child ends the block and is the one named. With mHeaderView and mLabelLayout found
    // but mCreateTextView absent, the message names mCreateTextView and the later four are never
    // searched.
    missingId: {
      id = R.id.mHeaderView;
      View mHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderView == null) {
        break missingId;
      }

      id = R.id.mLabelLayout;
      FilmListLabelLayout mLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = R.id.mCreateTextView;
      TextView mCreateTextView = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTextView == null) {
        break missingId;
      }

      id = R.id.mMineTextView;
      TextView mMineTextView = ViewBindings.findChildViewById(rootView, id);
      if (mMineTextView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mTabletRecycleView;
      RecyclerView mTabletRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mTabletRecycleView == null) {
        break missingId;
      }

      // All seven children were found; the cast requires tablet_main's root to be a LinearLayout.
      return new TabletMainBinding((android.widget.LinearLayout) rootView, mHeaderView, mLabelLayout, mCreateTextView, mMineTextView, mRefreshLayout, mMultiStateView, mTabletRecycleView);
    }
    // getResourceName turns the stored integer id back into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
