// Stand-in for the Easemob chat UI kit's zoomable photo view (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named by the generated view bindings, so a plain AppCompatImageView.
package com.kotlin.chat_component.inner.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EasePhotoView extends AppCompatImageView {
    public EasePhotoView(Context context) {
        super(context);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
