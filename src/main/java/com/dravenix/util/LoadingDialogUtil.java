/*
 * Holds the app's waiting, failure and input UI as static helpers, so the subclasses share the
 * same state. The loading dialog lives in one static field: every show first dismisses the current
 * one, and every dismiss alias ends in dismissLoading, which clears the field even when dismissing
 * throws. The failure helpers first close the loading dialog. They then either lay a full-size
 * white view over the activity's content frame or reveal a layout the caller supplies, and each
 * removes itself on tap before running retry. The input dialog has its own static field, which its
 * dismiss listener clears only while the field still points at that dialog. The other helpers read
 * icons saved under StringUtils.ICON_DIR and scale bitmaps down to FrameConstant.SCREEN_WIDTH.
 */
package com.dravenix.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravenix.R;

import java.io.File;

/**
 * The Java layer's waiting and failure states: one loading dialog at a time (a second show
 * replaces the first), a "load failed, tap to retry" page laid over a screen's content, and the
 * one-line comment input. LoadingDialogUtils, LoadingUtils and LoadingUtil are this class under
 * other names.
 */
public class LoadingDialogUtil {

    /** Names of the loading icons the start-load API hands out (saved under StringUtils.ICON_DIR). */
    public static final String LOAD_ICON_FILE = "load_icon";
    public static final String LOAD_FAIL_FILE = "load_fail";
    /**
     * showFailedIcon looks this name up through hasIconFile and loads it from
     * StringUtils.ICON_DIR.
     */
    public static final String LOCATION_FAIL_FILE = "location_fail";

    /**
     * The dialog last shown by showLoading, or null after dismissLoading; every show and dismiss
     * alias reads and writes this one field.
     */
    private static Dialog loadingDialog;
    /**
     * Read only by the one-argument showLoading; starts true.
     */
    private static boolean cancelable = true;
    /**
     * The open input dialog, cleared by dismissInputDialog or by that dialog's own dismiss
     * listener.
     */
    private static Dialog inputDialog;

    public interface OnInputListener {
        void onInput(String content);
    }

    public interface CommentCallback {
        void onSubmit(String content);
    }

    // -------------------------- loading dialog -------------------------- //

    public static void showLoading(Context context) {
        showLoading(context, cancelable);
    }

    public static void showLoading(Context context, boolean cancelable) {
        // Dismissing first keeps at most one loading dialog referenced; without it an earlier
        // dialog would stay on screen with no field left to close it.
        dismissLoading();
        // A finishing activity can no longer host a window, so nothing is shown and loadingDialog
        // stays null after the dismissal above; a context that is not an Activity passes this
        // check.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the spinner visible, without the dialog
            // frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        // A touch outside never closes it, even when back is allowed to.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Assigned only after show returns, so a show that throws leaves the field null.
        loadingDialog = dialog;
    }

    public static void show(Context context) {
        showLoading(context);
    }

    public static void showLoadingDialog(Context context) {
        showLoading(context);
    }

    /** Whether the next loading dialogs can be closed with back. */
    public static void setLoadingDialogCancelable(boolean value) {
        cancelable = value;
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (RuntimeException ignored) {
                // the screen that owned it is already gone
            }
            // Cleared whether dismiss worked or threw, so a dialog of a destroyed screen is not
            // tried again.
            loadingDialog = null;
        }
    }

    public static void dismiss() {
        dismissLoading();
    }

    public static void dismissLoadingDialog() {
        dismissLoading();
    }

    public static void hide() {
        dismissLoading();
    }

    public static void hideLoading() {
        dismissLoading();
    }

    public static void hideLoadingDialog() {
        dismissLoading();
    }

    public static void dismissProgress() {
        dismissLoading();
    }

    // -------------------------- load failed -------------------------- //

    /**
     * Lays the "load failed" page over the screen's content; a tap removes it and calls retry.
     */
    public static void showLoadingFailed(Context context, final View.OnClickListener retry) {
        dismissLoading();
        // The content frame can only be reached through an Activity; any other context gets
        // nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        final ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // Removes an earlier failure view with the same id, so repeated calls never stack
        // overlays.
        View old = content.findViewById(R.id.base_load_failed_view);
        if (old != null) {
            content.removeView(old);
        }
        TextView failed = new TextView(context);
        failed.setId(R.id.base_load_failed_view);
        failed.setText(R.string.base_load_failed_retry);
        failed.setGravity(Gravity.CENTER);
        failed.setBackgroundColor(Color.WHITE);
        // Being clickable keeps taps from falling through to the views beneath.
        failed.setClickable(true);
        failed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing itself before retry lets retry call showLoading or showLoadingFailed
                // again on a clean frame; retry receives the removed view.
                content.removeView(v);
                if (retry != null) {
                    retry.onClick(v);
                }
            }
        });
        // Added last, so it draws above the screen's content and fills the frame.
        content.addView(failed, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void showLoadingFailedLayout(Context context, View.OnClickListener retry) {
        showLoadingFailed(context, retry);
    }

    public static void showLoadingFailLayout(Context context, View.OnClickListener retry) {
        showLoadingFailed(context, retry);
    }

    public static void showLoadFailed(Context context, View.OnClickListener retry) {
        showLoadingFailed(context, retry);
    }

    public static void showLoadFail(Context context, View.OnClickListener retry) {
        showLoadingFailed(context, retry);
    }

    public static void showLoadFailLayout(Context context, View.OnClickListener retry) {
        showLoadingFailed(context, retry);
    }

    public static void showLoadFailedPage(Context context, View.OnClickListener retry) {
        showLoadingFailed(context, retry);
    }

    public static void showFailed(Context context, View.OnClickListener retry) {
        showLoadingFailed(context, retry);
    }

    public static void showError(Context context, View.OnClickListener retry) {
        showLoadingFailed(context, retry);
    }

    public static void showRetry(Context context, View.OnClickListener retry) {
        showLoadingFailed(context, retry);
    }

    public static void showRetryView(Context context, View.OnClickListener retry) {
        showLoadingFailed(context, retry);
    }

    public static void showReloadView(Context context, View.OnClickListener retry) {
        showLoadingFailed(context, retry);
    }

    public static void showWithRetry(Context context, View.OnClickListener retry) {
        showLoadingFailed(context, retry);
    }

    /**
     * Shows the screen's own failure layout (with its image); a tap hides it and calls retry.
     */
    public static void showLoadFailedLayout(final View layout, ImageView image, final View.OnClickListener retry) {
        dismissLoading();
        if (layout == null) {
            return;
        }
        // The caller's layout is only toggled: VISIBLE here and GONE on tap, never added or
        // removed.
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.setVisibility(View.GONE);
                if (retry != null) {
                    retry.onClick(v);
                }
            }
        });
    }

    public static void showFailedLayout(View layout, ImageView image, View.OnClickListener retry) {
        showLoadFailedLayout(layout, image, retry);
    }

    /** Shows the location-failure icon: the saved one when there is one. */
    public static void showFailedIcon(ImageView image) {
        // Without a saved file the ImageView keeps whatever image it had; it is made visible in
        // either case.
        if (hasIconFile(LOCATION_FAIL_FILE)) {
            image.setImageURI(android.net.Uri.fromFile(new File(StringUtils.ICON_DIR + LOCATION_FAIL_FILE)));
        }
        image.setVisibility(View.VISIBLE);
    }

    // -------------------------- input -------------------------- //

    /** A one-line input with a send button; sending a non-empty text closes it and hands it on. */
    public static void showInputDialog(Context context, String hint, final OnInputListener listener) {
        // Only one input dialog is kept; a second call closes the first.
        dismissInputDialog();
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        final EditText edit = new EditText(context);
        edit.setHint(hint);
        // A width of 0 with weight 1 gives the field all of the row that the send button leaves.
        row.addView(edit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText(R.string.base_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so whitespace-only input is ignored and the dialog stays
                // open.
                String text = edit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // Dismissing before the listener runs lets the listener open a new input dialog
                // without it being closed again.
                dismissInputDialog();
                if (listener != null) {
                    listener.onInput(text);
                }
            }
        });
        row.addView(send);
        dialog.setContentView(row);
        Window window = dialog.getWindow();
        if (window != null) {
            // Places the row at the bottom of the screen, as wide as the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Dismiss callbacks arrive later, so an old dialog's callback can come after a new
                // one is stored; the identity check keeps it from clearing the new reference.
                if (inputDialog == dialog) {
                    inputDialog = null;
                }
            }
        });
        dialog.show();
        inputDialog = dialog;
    }

    public static void showCommentDialog(Context context, String hint, final CommentCallback callback) {
        // Adapts the comment callback to the input listener; the text reaching onSubmit is already
        // trimmed and non-empty.
        showInputDialog(context, hint, new OnInputListener() {
            @Override
            public void onInput(String content) {
                if (callback != null) {
                    callback.onSubmit(content);
                }
            }
        });
    }

    public static boolean isCommentInputShowing() {
        // False when no dialog is stored, or when it is stored but no longer showing.
        return inputDialog != null && inputDialog.isShowing();
    }

    public static void dismissInputDialog() {
        if (inputDialog != null) {
            try {
                inputDialog.dismiss();
            } catch (RuntimeException ignored) {
                // the screen that owned it is already gone
            }
            inputDialog = null;
        }
    }

    public static void dismissCommentDialog() {
        dismissInputDialog();
    }

    /** Whether the icon of this name was saved under StringUtils.ICON_DIR. */
    public static boolean hasIconFile(String name) {
        // An empty name returns false without touching the disk; the name is appended to
        // StringUtils.ICON_DIR with no separator added.
        return !TextUtils.isEmpty(name) && new File(StringUtils.ICON_DIR + name).exists();
    }

    /** The saved icon of that name (a tab icon), or null when there is none. */
    public static java.io.InputStream getInputStream(String name) {
        try {
            // Returns an open stream that the caller must close; a missing file raises
            // FileNotFoundException, an IOException, which yields null.
            return new java.io.FileInputStream(StringUtils.ICON_DIR + name);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The bitmap scaled down to the screen's width (kept as it is when narrower or the width is unknown). */
    public static android.graphics.Bitmap scaleBitmap(android.graphics.Bitmap bitmap) {
        // A width of 0 or less means the screen width is unknown, and the bitmap is returned
        // unchanged.
        int max = com.dravenix.constant.FrameConstant.SCREEN_WIDTH;
        if (bitmap == null || max <= 0 || bitmap.getWidth() <= max) {
            return bitmap;
        }
        // Keeps the aspect ratio: 2160x1440 with max 1080 gives 1440*1080/2160 = 720. The floor of
        // 1 covers very flat bitmaps, such as 4000x2, whose height would round to 0.
        int height = Math.max(1, bitmap.getHeight() * max / bitmap.getWidth());
        return android.graphics.Bitmap.createScaledBitmap(bitmap, max, height, true);
    }
}
