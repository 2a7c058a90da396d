/*
 * Binds an ImageHolder's image view and delete button from its item view, and routes delete clicks
 * to onDeleteClick through a debouncing listener. unbind clears those fields and the listener. It
 * works only once, because the nulled target makes a second call throw.
 */
package com.dravenix.bussiness.community.group.publish.editor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.base.views.ForegroundImageView;

public class AdvancedAdapter$ImageHolder_ViewBinding implements Unbinder {
  private AdvancedAdapter.ImageHolder target;

  private View deleteView;

  @UiThread
  public AdvancedAdapter$ImageHolder_ViewBinding(final AdvancedAdapter.ImageHolder target,
      View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.post_content_img_iv, "field 'mImageView'", ForegroundImageView.class);
    view = Utils.findRequiredView(source, R.id.post_content_img_delete_iv, "field 'mDelete' and method 'onDeleteClick'");
    target.mDelete = view;
    // Kept in its own field so unbind can detach the click listener after the holder's mDelete has
    // been nulled.
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedAdapter.ImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mDelete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
