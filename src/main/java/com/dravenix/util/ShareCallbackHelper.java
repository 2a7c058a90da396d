package com.dravenix.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes a picture to share from a layout that is never shown: the layout is inflated for the
 * container, filled by the subclass, and once its content is ready and the picture is asked for,
 * it is drawn at the container's width into a bitmap handed to the listener.
 */
public class ShareCallbackHelper {

    public interface OnShareImageListener<T extends ShareCallbackHelper> {
        void onShareImageCreated(T owner, Bitmap bitmap);
    }

    private final ViewGroup container;
    private final View layoutView;
    private OnShareImageListener listener;
    private boolean contentReady;
    private boolean imageRequested;

    public ShareCallbackHelper(ViewGroup container, int layoutRes) {
        this.container = container;
        this.layoutView = LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
        bindViews(layoutView);
    }

    /** Looks up the views of the layout (subclasses). */
    public void bindViews(View layoutView) {
    }

    public <T extends ShareCallbackHelper> void setOnShareImageListener(OnShareImageListener<T> listener) {
        this.listener = listener;
    }

    /** The layout's content (a picture loaded later) is in place. */
    public void onContentReady() {
        contentReady = true;
        drawIfReady();
    }

    /** Asks for the picture: it is drawn now, or as soon as the content is ready. */
    public void createShareImage() {
        imageRequested = true;
        drawIfReady();
    }

    @SuppressWarnings("unchecked")
    private void drawIfReady() {
        if (!contentReady || !imageRequested) {
            return;
        }
        contentReady = false;
        imageRequested = false;
        int width = container.getWidth() > 0 ? container.getWidth() : container.getResources().getDisplayMetrics().widthPixels;
        layoutView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layoutView.layout(0, 0, layoutView.getMeasuredWidth(), layoutView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, layoutView.getMeasuredWidth()),
                Math.max(1, layoutView.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        layoutView.draw(new Canvas(bitmap));
        if (listener != null) {
            listener.onShareImageCreated(this, bitmap);
        }
    }
}
