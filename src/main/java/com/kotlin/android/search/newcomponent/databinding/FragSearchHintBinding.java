/*
 * Gives typed access to the three required child views of the frag_search_hint layout, whose root
 * must be a LinearLayout. The inflate overloads build the view tree and pass it to bind. bind
 * checks the IDs in order and either returns a binding with every field set or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.search.newcomponent.R;

/**
 * View binding for frag_search_hint.
 */
public final class FragSearchHintBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView mMultiStateView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mSearchHintRv;

  @NonNull
  public final android.view.View success;

  private FragSearchHintBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.kotlin.android.widget.multistate.MultiStateView mMultiStateView, @NonNull androidx.recyclerview.widget.RecyclerView mSearchHintRv, @NonNull android.view.View success) {
    this.rootView = rootView;
    this.mMultiStateView = mMultiStateView;
    this.mSearchHintRv = mSearchHintRv;
    this.success = success;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; passing a parent while false still lets the
   * inflater give the root layout params matching that parent.
   */
  @NonNull
  public static FragSearchHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_search_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSearchHintBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the ID being searched for,
    // skipping construction.
    missingId: {
      id = R.id.mMultiStateView;
      com.kotlin.android.widget.multistate.MultiStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.m_search_hint_rv;
      androidx.recyclerview.widget.RecyclerView mSearchHintRv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHintRv == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      // If mSearchHintRv were missing, for instance, this line is never reached and the message
      // carries the resource name of m_search_hint_rv.
      return new FragSearchHintBinding((android.widget.LinearLayout) rootView, mMultiStateView, mSearchHintRv, success);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
