package com.dravenix.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is loaded from the network by the app's image loader.
 */
public class NetworkImageView extends AppCompatImageView {
    /** The filter mode (App.filterSet) as the splash screen reads it from the prefs at start. */
    public static boolean FILTER_SET_ON;

    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
