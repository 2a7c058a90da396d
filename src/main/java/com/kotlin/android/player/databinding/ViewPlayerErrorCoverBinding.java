/*
 * Binds the view_player_error_cover layout to five typed children (one ImageView, three TextViews
 * and one LinearLayout) under a RelativeLayout root. Both inflate overloads end in bind. bind
 * resolves the children in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. Fields are final, so a binding stays
 * tied to the view tree it was built from.
 */
package com.kotlin.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.player.R;

public final class ViewPlayerErrorCoverBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView videoLayoutPlayerErrorBackIcon;

  @NonNull
  public final TextView videoLayoutPlayerErrorPromptTv;

  @NonNull
  public final LinearLayout videoLayoutPlayerErrorTitleLl;

  @NonNull
  public final TextView videoLayoutPlayerErrorTitleTv;

  @NonNull
  public final TextView videoLayoutPlayerRetryTv;

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static ViewPlayerErrorCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static ViewPlayerErrorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the returned view the layout root. The manual addView handles
    // attaching and needs a non-null parent.
    View view = inflater.inflate(R.layout.view_player_error_cover, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, and reached only from bind once all five lookups have succeeded.
   */
  private ViewPlayerErrorCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView videoLayoutPlayerErrorBackIcon,
      @NonNull TextView videoLayoutPlayerErrorPromptTv,
      @NonNull LinearLayout videoLayoutPlayerErrorTitleLl,
      @NonNull TextView videoLayoutPlayerErrorTitleTv,
      @NonNull TextView videoLayoutPlayerRetryTv) {
    this.rootView = rootView;
    this.videoLayoutPlayerErrorBackIcon = videoLayoutPlayerErrorBackIcon;
    this.videoLayoutPlayerErrorPromptTv = videoLayoutPlayerErrorPromptTv;
    this.videoLayoutPlayerErrorTitleLl = videoLayoutPlayerErrorTitleLl;
    this.videoLayoutPlayerErrorTitleTv = videoLayoutPlayerErrorTitleTv;
    this.videoLayoutPlayerRetryTv = videoLayoutPlayerRetryTv;
  }

  /**
   * Binds a view and returns the resulting ViewBinding.
   *
   * @throws NullPointerException if one or more views required by the ViewBinding have not
   *     been bound.
   */
  @NonNull
  public static ViewPlayerErrorCoverBinding bind(@NonNull View view) {
        int id;
        // Each lookup sets id first, so a break leaves it on the failing view. For example, with
        // video_layout_player_error_title_ll absent, the back icon and prompt are found, the break
        // fires on title_ll, and title_tv and retry_tv are never searched.
        missingId:
        {
                id = R.id.video_layout_player_error_back_icon;
                // findChildViewById returns null when no child under view has the id, which
                // triggers the break.
                ImageView videoLayoutPlayerErrorBackIcon = ViewBindings.findChildViewById(view, id);
        if (videoLayoutPlayerErrorBackIcon == null) {
                        break missingId;        }

                id = R.id.video_layout_player_error_prompt_tv;
                TextView videoLayoutPlayerErrorPromptTv = ViewBindings.findChildViewById(view, id);
        if (videoLayoutPlayerErrorPromptTv == null) {
                        break missingId;        }

                id = R.id.video_layout_player_error_title_ll;
                LinearLayout videoLayoutPlayerErrorTitleLl = ViewBindings.findChildViewById(view, id);
        if (videoLayoutPlayerErrorTitleLl == null) {
                        break missingId;        }

                id = R.id.video_layout_player_error_title_tv;
                TextView videoLayoutPlayerErrorTitleTv = ViewBindings.findChildViewById(view, id);
        if (videoLayoutPlayerErrorTitleTv == null) {
                        break missingId;        }

                id = R.id.video_layout_player_retry_tv;
                TextView videoLayoutPlayerRetryTv = ViewBindings.findChildViewById(view, id);
        if (videoLayoutPlayerRetryTv == null) {
                        break missingId;        }

        // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException here.
        return new ViewPlayerErrorCoverBinding((RelativeLayout) view,
                        videoLayoutPlayerErrorBackIcon, videoLayoutPlayerErrorPromptTv,
                        videoLayoutPlayerErrorTitleLl, videoLayoutPlayerErrorTitleTv,
                        videoLayoutPlayerRetryTv);
        }
        // Only reached via break; turns the numeric id into a resource name for the message.
        String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
