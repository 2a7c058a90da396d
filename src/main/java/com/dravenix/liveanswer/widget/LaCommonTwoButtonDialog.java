/*
 * A two-button confirmation dialog whose text and click listeners can be set before or after it is
 * shown. Each setter stores its value in a field and, once ButterKnife has bound the views in
 * onCreate, also pushes the value to the view. onCreate then applies whatever was stored earlier,
 * so setters called before show still take effect. An optional Callable is kept for callers to
 * fetch through getCallback; this class never calls it.
 */
package com.dravenix.liveanswer.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenix.liveanswer.R;

import java.util.concurrent.Callable;

public class LaCommonTwoButtonDialog extends Dialog {

    private String title;
    private String message;
    private String negativeText;
    private String positiveText;

    private View.OnClickListener negativeClickListener;
    private View.OnClickListener positiveClickListener;

    private Callable<Boolean> callback;

    /**
     * Package-private so the generated binding class can assign them; they stay null until
     * onCreate binds the layout.
     */
    @BindView(R.id.la_dialog_common_two_title)
    TextView mTitle;
    @BindView(R.id.la_dialog_common_two_message)
    TextView mMessage;
    @BindView(R.id.la_dialog_common_negative_tv)
    TextView mNegativeTv;
    @BindView(R.id.la_dialog_common_positive_tv)
    TextView mPositiveTv;

    public LaCommonTwoButtonDialog(Context context) {
        super(context);
    }

    public LaCommonTwoButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LaCommonTwoButtonDialog setMessage(String msg) {
        message = msg;
        if (mMessage != null) {
            mMessage.setText(message);
        }
        return this;
    }

    /**
     * After binding, a title set here is always made visible, even if it is empty; the empty check
     * that hides the title is applied only in onCreate.
     */
    public LaCommonTwoButtonDialog setTitle(String text) {
        title = text;
        if (mTitle != null) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.la_dlgtwo_btn_layout);
        ButterKnife.bind(this);
        // An empty or null title or message hides its view with GONE, so a message-only dialog has
        // no blank header.
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
        if (TextUtils.isEmpty(message)) {
            mMessage.setVisibility(View.GONE);
        } else {
            mMessage.setVisibility(View.VISIBLE);
            mMessage.setText(message);
        }
        mNegativeTv.setText(negativeText);
        mPositiveTv.setText(positiveText);
        // Nothing here dismisses the dialog on click, so any dismissal is up to the listeners
        // passed in.
        mNegativeTv.setOnClickListener(negativeClickListener);
        mPositiveTv.setOnClickListener(positiveClickListener);
    }

    public LaCommonTwoButtonDialog setNegativeButton(String text, View.OnClickListener clickListener) {
        negativeText = text;
        negativeClickListener = clickListener;
        if (mNegativeTv != null) {
            mNegativeTv.setText(negativeText);
            mNegativeTv.setOnClickListener(negativeClickListener);
        }
        return this;
    }

    public LaCommonTwoButtonDialog setPositiveButton(String text, View.OnClickListener clickListener) {
        positiveText = text;
        positiveClickListener = clickListener;
        if (mPositiveTv != null) {
            mPositiveTv.setText(positiveText);
            mPositiveTv.setOnClickListener(positiveClickListener);
        }
        return this;
    }

    public Callable<Boolean> getCallback() {
        return callback;
    }

    /**
     * Stores the callback before show, so it is already set by the time the dialog is created and
     * displayed.
     */
    public void showWithCallback(Callable<Boolean> callback) {
        this.callback = callback;
        show();
    }
}
