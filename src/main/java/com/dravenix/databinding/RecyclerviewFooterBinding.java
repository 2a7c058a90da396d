/*
 * Binds the recyclerview_footer layout, a LinearLayout holding three ViewStubs. inflate builds the
 * tree and bind finds the stubs by id. The binding holds only these placeholders, and this class
 * inflates none of their target layouts.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

/**
 * 上拉加载更多中的footer
 * Use {@link #loadingViewStub}用来显示loading视图
 * Use {@link #endViewStub}用来显示加载结束视图
 * Use {@link #networkErrorViewStub}用来显示网络错误视图
 *
 */
@SuppressWarnings("unchecked")
public final class RecyclerviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Calling inflate() on a ViewStub replaces it in the hierarchy. After that, this field points to
   * a detached stub and a second inflate() throws IllegalStateException, so keep the returned view
   * instead.
   */
  @NonNull
  public final ViewStub endViewStub;

  @NonNull
  public final ViewStub loadingViewStub;

  @NonNull
  public final ViewStub networkErrorViewStub;

  @NonNull
  public static RecyclerviewFooterBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFooterBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recyclerview_footer, parent, false);    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFooterBinding bind( @NonNull View rootView) {
    int id;
    // Stubs are looked up in the order end, loading, network error, and the first missing one is
    // the id named in the thrown exception.
    missingId: {
      id = R.id.end_viewstub;
      ViewStub endViewStub = ViewBindings.findChildViewById(rootView, id);
      if (endViewStub == null) {
        break missingId;
      }

      id = R.id.loading_viewstub;
      ViewStub loadingViewStub = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewStub == null) {
        break missingId;
      }

      id = R.id.network_error_viewstub;
      ViewStub networkErrorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorViewStub == null) {
        break missingId;
      }

      // The constructor takes the stubs in the same end, loading, network error order. Since all
      // three are ViewStub, swapped arguments would still compile.
      return new RecyclerviewFooterBinding((LinearLayout) rootView, endViewStub, loadingViewStub,
          networkErrorViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private RecyclerviewFooterBinding( @NonNull LinearLayout root,
       @NonNull ViewStub endViewStub,  @NonNull ViewStub loadingViewStub,
       @NonNull ViewStub networkErrorViewStub) {
    this.root = root;
    this.endViewStub = endViewStub;
    this.loadingViewStub = loadingViewStub;
    this.networkErrorViewStub = networkErrorViewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
