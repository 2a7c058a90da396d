/*
 * Connects the holder's views and click handlers to a layout, and detaches them again. The
 * constructor looks up each view in source and stores it in the matching holder field. For each of
 * the seven clickable views it installs a listener that calls the corresponding holder method, and
 * it keeps a reference to that view so unbind can detach the listener later. unbind nulls the
 * holder's view fields, removes every listener and rejects a second call.
 */
package com.dravenix.bussiness.community.group.publish;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class PublishGroupPostHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  private PublishGroupPostHolder target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below serve
   * the same purpose.
   */
  private View view2131299703;

  private View view2131297060;

  private View view2131296830;

  private View view2131296829;

  private View view2131296793;

  private View view2131296833;

  private View view2131296864;

  @UiThread
  public PublishGroupPostHolder_ViewBinding(final PublishGroupPostHolder target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.publish_post_title_tv, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_btn, "field 'mPublishBtn' and method 'onPublishClick'");
    target.mPublishBtn = view;
    view2131299703 = view;
    // ButterKnife's debouncing listener drops a click that arrives immediately after another, so a
    // double tap triggers publish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_publish_mode_btn, "field 'mChangeModeIv' and method 'onChangeEditorModeClick'");
    // castView fails with the quoted description if the view found is not an ImageView.
    target.mChangeModeIv = Utils.castView(view, R.id.change_publish_mode_btn, "field 'mChangeModeIv'", ImageView.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeEditorModeClick();
      }
    });
    target.mSuggestPicPanel = Utils.findRequiredView(source, R.id.suggest_pictures_panel, "field 'mSuggestPicPanel'");
    target.mSuggestPicRv = Utils.findRequiredViewAsType(source, R.id.suggest_pictures_rv, "field 'mSuggestPicRv'", RecyclerView.class);
    target.mEditorFl = Utils.findRequiredViewAsType(source, R.id.publish_editor_fl, "field 'mEditorFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.attach_movie_btn, "field 'mAttachMovieV' and method 'onAttachMovieClick'");
    target.mAttachMovieV = view;
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachMovieClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attach_theme_btn, "field 'mAttachThemeV' and method 'onAttachSubjectClick'");
    target.mAttachThemeV = view;
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachSubjectClick();
      }
    });
    target.mAttachedThemePanel = Utils.findRequiredView(source, R.id.attached_theme_panel_ll, "field 'mAttachedThemePanel'");
    target.mThemeNameTv = Utils.findRequiredViewAsType(source, R.id.attached_theme_tv, "field 'mThemeNameTv'", TextView.class);
    target.mBottomPanel = Utils.findRequiredView(source, R.id.publish_bottom_panel, "field 'mBottomPanel'");
    target.mImgSubjectSpace = Utils.findRequiredView(source, R.id.img_subject_space, "field 'mImgSubjectSpace'");
    // This view and the last two get a click handler but no holder field, so only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.add_img_btn, "method 'onAddPicClick'");
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attached_theme_delete_iv, "method 'onAttachedSubjectDeleteClick'");
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachedSubjectDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackIvClick'");
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishGroupPostHolder target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, holder code that reaches these fields gets null instead of a detached view.
    target.mTitle = null;
    target.mPublishBtn = null;
    target.mChangeModeIv = null;
    target.mSuggestPicPanel = null;
    target.mSuggestPicRv = null;
    target.mEditorFl = null;
    target.mAttachMovieV = null;
    target.mAttachThemeV = null;
    target.mAttachedThemePanel = null;
    target.mThemeNameTv = null;
    target.mBottomPanel = null;
    target.mImgSubjectSpace = null;

    // Removing the listeners breaks the link from each view back to the holder through the
    // anonymous listener classes.
    view2131299703.setOnClickListener(null);
    view2131299703 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
  }
}
