/*
 * A dialog with a text that leads on and a close icon. Both clicks dismiss the dialog first and
 * then tell the listener which one was chosen. The text can only be set once the views exist.
 */
package com.dravenix.rankgame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravenix.rankgame.R;

/**
 * 首页的同校对战弹窗：一段文案，点文案去活动页，点关闭收起
 */
public class GCampusPopupDialog extends Dialog {

    public interface PopupListener {
        void onLinkClick(View v);

        void onClose();
    }

    private final PopupListener listener;
    private TextView contentText;

    public GCampusPopupDialog(@NonNull Context context, PopupListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g_dialog_campus_popup);
        // Touching outside does nothing. The back key can still cancel the dialog, and that calls
        // neither listener method.
        setCanceledOnTouchOutside(false);
        contentText = findViewById(R.id.g_dialog_campus_popup_content_tv);
        contentText.setOnClickListener(v -> {
            // Dismissing before calling back means the listener sees the dialog already closed,
            // for example when it opens another page.
            dismiss();
            if (listener != null) {
                listener.onLinkClick(v);
            }
        });
        findViewById(R.id.g_dialog_campus_popup_close_iv).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        });
    }

    /** 弹窗的文案（show 之后设） */
    public void setContent(String content) {
        // contentText is null until onCreate runs on the first show, so text set earlier is
        // silently dropped.
        if (contentText != null) {
            contentText.setText(content);
        }
    }
}
