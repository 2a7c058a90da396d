package com.kotlin.android.community.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the view_community_header layout, included in frag_community; the layout has no views with ids.
 */
public abstract class ViewCommunityHeaderBinding extends ViewDataBinding {

  protected ViewCommunityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
