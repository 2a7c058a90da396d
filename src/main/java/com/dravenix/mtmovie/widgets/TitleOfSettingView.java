package com.dravenix.mtmovie.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenix.R;

/**
 * The title bar of the message screens: back, title and a setting button on the right. Back
 * closes the screen and reports {@link ActionType#TYPE_BACK}; the setting button reports
 * {@link ActionType#TYPE_SETTING} (the screen opens its settings). Binds to the views of
 * {@code R.layout.base_title_normal} inside the screen's navigation bar.
 */
public class TitleOfSettingView extends BaseTitleView {

    private final View background;

    public TitleOfSettingView(final Context context, View root, String titleText,
                              final ITitleViewLActListener listener) {
        if (root.findViewById(R.id.title_normal_root) == null && root instanceof ViewGroup) {
            LayoutInflater.from(context).inflate(R.layout.base_title_normal, (ViewGroup) root, true);
        }
        background = root.findViewById(R.id.title_normal_root);
        TextView title = root.findViewById(R.id.title_text);
        title.setText(titleText == null ? "" : titleText);
        root.findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                if (listener != null) {
                    listener.onEvent(ActionType.TYPE_BACK, null);
                }
            }
        });
        TextView setting = root.findViewById(R.id.title_right_text);
        setting.setText(R.string.base_title_setting);
        setting.setVisibility(View.VISIBLE);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvent(ActionType.TYPE_SETTING, null);
                }
            }
        });
    }

    @Override
    public void setAlpha(float alpha) {
        if (background != null && background.getBackground() != null) {
            background.getBackground().mutate().setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, alpha))));
        }
    }
}
