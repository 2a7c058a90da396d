package com.dravenix.bussiness.mine.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.widgets.BaseTitleView;

/**
 * The title of the login and bind screens over the given layout (back and title): the title shows
 * in the TITLE kinds; back reports TYPE_BACK to the listener (none: nothing happens).
 */
public class LoginTitleBar extends BaseTitleView {

    private final View rootView;

    public LoginTitleBar(Activity activity, View view, StructType type, String title,
                         final ITitleViewLActListener listener) {
        rootView = view;
        TextView titleText = view.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        boolean showTitle = type == StructType.TYPE_LOGIN_SHOW_TITLE_ONLY || type == StructType.TYPE_LOGIN_SHOW_TITLE_SKIP;
        titleText.setVisibility(showTitle ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvent(ActionType.TYPE_BACK, null);
                }
            }
        });
    }

    @Override
    public void setAlpha(float alpha) {
        rootView.setAlpha(alpha);
    }
}
