/*
 * Builds its only view, an image, in onCreate, so the picture is requested when the dialog is
 * first shown rather than when it is constructed; the image loader fills it from the url, and a
 * tap on the picture dismisses the dialog.
 */
package com.dravenix.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.frame.imageloader.core.ImageLoader;

/** A gift or promotion picture over the screen; a touch on it closes it. */
public class AdDialog extends Dialog {

    private final String imageUrl;

    public AdDialog(Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because a window feature must be asked for before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setContentDescription(getContext().getString(com.dravenix.R.string.button_close));
        setContentView(image);
        ImageLoader.getInstance().displayImage(imageUrl, image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
