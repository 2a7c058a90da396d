package com.dravenix.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravenix.R;

/**
 * A short notice of the old screens (layout dialog_tips): a done mark, a progress circle and a
 * line of text, shown and hidden by its caller.
 */
public class TipsDlg extends Dialog {

    /** How long {@link #showTipsDlg} keeps its notice up, as the callers close theirs (1 s). */
    private static final long SHOW_MILLIS = 1000;

    private final ImageView img;
    private final ProgressBar progressBar;
    private final TextView textView;

    public TipsDlg(Context context) {
        super(context);
        setContentView(R.layout.dialog_tips);
        img = findViewById(R.id.imageView1);
        progressBar = findViewById(R.id.progressBar1);
        textView = findViewById(R.id.textView1);
    }

    public ImageView getImg() {
        return img;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /** Shows text for a moment, with the done mark when success. */
    public static void showTipsDlg(Context context, CharSequence text, boolean success) {
        final TipsDlg dlg = new TipsDlg(context);
        dlg.getImg().setVisibility(success ? View.VISIBLE : View.GONE);
        dlg.getProgressBar().setVisibility(View.GONE);
        dlg.setText(text);
        dlg.show();
        dlg.getTextView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dlg.isShowing()) {
                    dlg.dismiss();
                }
            }
        }, SHOW_MILLIS);
    }
}
