/*
 * Binds the share-options activity's RecyclerView from its view tree when constructed and clears
 * it in unbind. unbind works only once, because it nulls the stored target and a second call
 * throws.
 */
package com.dravenix.share.option;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;

public class ShareWithOptionsActivity_ViewBinding implements Unbinder {
  private ShareWithOptionsActivity target;

  @UiThread
  public ShareWithOptionsActivity_ViewBinding(ShareWithOptionsActivity target) {
    // Searches the window's decor view, so the activity's content must already be set before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareWithOptionsActivity_ViewBinding(ShareWithOptionsActivity target, View source) {
    this.target = target;

    // The required lookup fails at once if the id is missing or the view is of another type.
    target.mOptionsRv = Utils.findRequiredViewAsType(source, R.id.share_options_rv, "field 'mOptionsRv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShareWithOptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptionsRv = null;
  }
}
