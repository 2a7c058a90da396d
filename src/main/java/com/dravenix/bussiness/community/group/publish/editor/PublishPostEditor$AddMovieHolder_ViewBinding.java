/*
 * Connects an AddMovieHolder to its row view: the constructor looks up the required movie-name
 * TextView and the delete icon by id, and routes debounced clicks on the icon to the holder's
 * onDeleteClick. unbind clears the field and the click listener and nulls target, so a second
 * unbind call throws IllegalStateException instead of silently doing nothing.
 */
package com.dravenix.bussiness.community.group.publish.editor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class PublishPostEditor$AddMovieHolder_ViewBinding implements Unbinder {
  private PublishPostEditor.AddMovieHolder target;

  private View deleteView;

  @UiThread
  public PublishPostEditor$AddMovieHolder_ViewBinding(
      final PublishPostEditor.AddMovieHolder target, View source) {
    this.target = target;

    target.mMovieNameTv = Utils.findRequiredViewAsType(source, R.id.attached_movie_name_tv, "field 'mMovieNameTv'", TextView.class);
    deleteView = Utils.findRequiredView(source, R.id.attached_movie_delete_iv, "method 'onDeleteClick'");
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(
            );
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishPostEditor.AddMovieHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMovieNameTv = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
