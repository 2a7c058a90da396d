/*
 * Inflates its layout and finds every view in the constructor. It hides the title, small text, tip
 * and image views, and it shows the cancel button only for kinds 3 and up. Both buttons start with
 * a dismissing listener, and setting a listener replaces it, so a caller's listener must dismiss
 * the dialog itself if it should close. The text setters reveal their view as they fill it. The
 * many alias setters and getters all reach the same two buttons and text views.
 */
package com.dravenix.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dravenix.R;

/**
 * The app's message dialog (layout custom_dialog_ok): a title, a message and its buttons.
 * The kind says which buttons show: 1 and 2 the OK button alone, 3 and 4 cancel and OK (4 with a
 * title). The title, tip and small text show once they are given. The views exist from the
 * constructor on, so the texts and listeners may be set before or after {@link #show()}.
 * Without a listener, a button closes the dialog.
 */
public class ConfirmDialog extends Dialog {

    /**
     * Kept only for getType; the constructor's visibility choice reads the parameter directly.
     */
    private final int type;
    private final Button okButton;
    private final Button cancelButton;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView smallTextView;
    private final TextView tipView;
    /**
     * Read only by setHighlight, so a colour set after setHighlight(true) reaches the buttons only
     * when setHighlight is called again.
     */
    private int highlightColor;

    public ConfirmDialog(Context context, int type) {
        super(context);
        this.type = type;
        setContentView(R.layout.custom_dialog_ok);
        okButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_cancel);
        titleView = findViewById(R.id.dlg_title);
        messageView = findViewById(R.id.dlg_text);
        smallTextView = findViewById(R.id.dlg_small_text);
        tipView = findViewById(R.id.dlg_tip);
        highlightColor = context.getResources().getColor(R.color.orange);
        // Kinds 3 and 4, and any higher number, show cancel; 1, 2, 0 or a negative kind hide it.
        cancelButton.setVisibility(type >= 3 ? View.VISIBLE : View.GONE);
        titleView.setVisibility(View.GONE);
        smallTextView.setVisibility(View.GONE);
        tipView.setVisibility(View.GONE);
        // The layout's image view is hidden for good; nothing here shows it again.
        findViewById(R.id.image).setVisibility(View.GONE);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        okButton.setOnClickListener(close);
        cancelButton.setOnClickListener(close);
    }

    public int getType() {
        return type;
    }

    // -------------------------- texts -------------------------- //

    public void setMessage(CharSequence message) {
        // Unlike the title and tip, the message view is never hidden, so it needs no visibility
        // change.
        messageView.setText(message);
    }

    public void setContentText(CharSequence message) {
        setMessage(message);
    }

    public void setMessageText(CharSequence message) {
        setMessage(message);
    }

    /**
     * Makes the title visible even for a null or empty text.
     */
    public void setTitleText(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Overrides the window title so that callers using the standard Dialog method fill the
     * layout's title view instead.
     */
    @Override
    public void setTitle(CharSequence title) {
        setTitleText(title);
    }

    public void setTip(CharSequence tip) {
        // Once shown, the tip stays visible; setting it again only changes the text.
        tipView.setText(tip);
        tipView.setVisibility(View.VISIBLE);
    }

    public void setSmallText(CharSequence text) {
        smallTextView.setText(text);
        smallTextView.setVisibility(View.VISIBLE);
    }

    /** The texts of the two buttons; an empty one keeps its text. */
    public void setButtonTexts(CharSequence cancelText, CharSequence okText) {
        // Example: ("", "Delete") keeps cancel's text and sets OK to Delete; setConfirmText below
        // sets OK even to an empty text.
        if (cancelText != null && cancelText.length() > 0) {
            cancelButton.setText(cancelText);
        }
        if (okText != null && okText.length() > 0) {
            okButton.setText(okText);
        }
    }

    public void setButtonText(CharSequence cancelText, CharSequence okText) {
        setButtonTexts(cancelText, okText);
    }

    public void setConfirmText(CharSequence okText) {
        okButton.setText(okText);
    }

    /** The buttons' texts take the highlight colour (orange unless set). */
    public void setHighlight(boolean highlight) {
        // false does nothing, so colours set before stay as they are.
        if (highlight) {
            setButtonTextColor(highlightColor);
        }
    }

    public void setButtonTextHighlight(boolean highlight) {
        setHighlight(highlight);
    }

    public void setHighlightColor(int color) {
        highlightColor = color;
    }

    public void setButtonTextColor(int color) {
        // Colours both buttons alike, including a hidden cancel button.
        okButton.setTextColor(color);
        cancelButton.setTextColor(color);
    }

    // -------------------------- views -------------------------- //

    public Button getConfirmButton() {
        return okButton;
    }

    public Button getOkButton() {
        return okButton;
    }

    public Button getPositiveButton() {
        return okButton;
    }

    public Button getButton() {
        return okButton;
    }

    /**
     * Returns the OK button typed as a TextView, which Button extends.
     */
    public TextView getConfirmTextView() {
        return okButton;
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getNegativeButton() {
        return cancelButton;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getMessageText() {
        return messageView;
    }

    // -------------------------- the OK button -------------------------- //

    public void setConfirmListener(View.OnClickListener listener) {
        // Replaces the dismissing listener; every OK alias below calls this.
        okButton.setOnClickListener(listener);
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setOkListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setOnOkListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setOkClickListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setOnOkClickListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setPositiveListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setPositiveButtonListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setBtnOkListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        setConfirmListener(listener);
    }

    // -------------------------- the cancel button -------------------------- //

    public void setCancelListener(View.OnClickListener listener) {
        // Works even when cancel is hidden for kinds 1 and 2; the listener then simply never gets
        // a tap.
        cancelButton.setOnClickListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    /**
     * An overload, not Dialog's own setOnCancelListener: it takes a click listener for the cancel
     * button and does not fire when the dialog is cancelled by the back key or a touch outside.
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    public void setNegativeListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    public void setNegativeButtonListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    public void setBtnCancelListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    public void setCloseListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }
}
