package com.dravenix.bussiness.ticket.movie.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** The movie page's full-name strip: the Chinese name over the original name. */
public class MovieNameView {
    private final View view;

    public MovieNameView(View view) {
        this.view = view;
    }

    public void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    public int getVisibility() {
        return view.getVisibility();
    }

    /** Shows the names given; either may be empty. */
    public void setTitle(String name, String nameEn) {
        if (!(view instanceof TextView)) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(name)) {
            text.append(name);
        }
        if (!TextUtils.isEmpty(nameEn)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(nameEn);
        }
        ((TextView) view).setText(text);
    }
}
