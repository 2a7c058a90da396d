/*
 * Drives a bottom comment bar built from an already inflated layout: a hint view that a logged-in
 * user taps to swap for an edit box and raise the soft keyboard, a send button enabled only while
 * the box holds text, a comment icon and a badge with the comment count. Send taps, the keyboard's
 * send action and icon taps are reported through ActionListener, with the typed text or null.
 * hideCommentInput is the shared exit path, called on back key, send and the editor action; it
 * clears the text, hides the keyboard and, unless setHideOnClose(false) was called, hides the
 * whole container. The inputShown flag records whether the edit box is open and gates
 * hideKeyboard.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.frame.BaseActivity;

public class BottomCommentsNumberView {

    private View container;
    private View hintView;
    private EditText commentsEdit;
    private TextView commentsNumberView;
    private TextView sendView;

    /**
     * When true (the default), hideCommentInput also swaps the edit box back for the hint and
     * hides the container; when false it only empties and unfocuses the box.
     */
    private boolean hideOnClose;
    /**
     * Set true whenever the edit box is opened and false in hideCommentInput; hideKeyboard acts
     * only while it is true.
     */
    private boolean inputShown;

    private BaseActivity activity;

    public BottomCommentsNumberView(final BaseActivity activity, View contentView,
                                    String commentsText, final ActionListener l) {
        this.activity = activity;
        container = contentView;
        hideOnClose = true;
        inputShown = false;

        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back closes the input but the listener returns false, so the key event is not
                // consumed and still reaches the usual back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    hideCommentInput();
                }
                return false;
            }
        });

        hintView = contentView.findViewById(R.id.hint_view);
        hintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to the login screen and the edit box stays hidden;
                // commentsEdit is assigned further down the constructor but is set by the time a
                // click arrives.
                if (!LoginManager.isLogin()) {
                    activity.launch(LoginActivity.class, new Intent());
                    return;
                }
                hintView.setVisibility(View.INVISIBLE);
                commentsEdit.setVisibility(View.VISIBLE);
                commentsEdit.requestFocus();
                inputShown = true;
                InputMethodManager inputManager = (InputMethodManager)activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        sendView = contentView.findViewById(R.id.send);
        // Starts disabled; the initial text check and the text watcher below keep it in step with
        // whether the box holds text.
        sendView.setEnabled(false);
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null){
                    // The text is read before hideCommentInput empties the box; swapping the two
                    // calls would send an empty string.
                    l.onAction(BottomCommentsNumberActionType.TYPE_COMMENTS_SEND, commentsEdit.getEditableText().toString());
                }
                hideCommentInput();
            }
        });

        commentsEdit = contentView.findViewById(R.id.comments);
        // The watcher is added only after this setText, so it would not fire for the initial text
        // and the send button has to be enabled here by hand.
        if(!TextUtils.isEmpty(commentsText)) {
            commentsEdit.setText(commentsText);
            sendView.setEnabled(true);
        }
        commentsEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    hideCommentInput();
                }
                return false;
            }
        });
        commentsEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (commentsEdit.getEditableText().length() > 0) {
                    sendView.setEnabled(true);
                }else {
                    sendView.setEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        commentsEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the action only when the box has text, the action is IME_ACTION_SEND, a
                // non-null Enter key event came with it and a listener exists; in every other case
                // it returns false and the default editor handling runs.
                if (commentsEdit.getEditableText().length() > 0) {
                    if (EditorInfo.IME_ACTION_SEND == actionId) {
                        if ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                            if (l != null) {
                                l.onAction(BottomCommentsNumberActionType.TYPE_COMMENTS_SEND,
                                        commentsEdit.getEditableText().toString());
                                hideCommentInput();
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        });

        contentView.findViewById(R.id.comments_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onAction(BottomCommentsNumberActionType.TYPE_COMMENTS_ICON_CLICKED, null);
                }
            }
        });
        commentsNumberView = (TextView) contentView.findViewById(R.id.comments_number);
    }

    public void setContainerVisibility(int visibility){
        // Skips the call when the container already has the requested visibility.
        if(container.getVisibility() == visibility){
            return;
        }
        container.setVisibility(visibility);
    }

    /**
     * Opens the input like a hint tap, but without the login check and with the container made
     * visible first.
     */
    public void showCommentInput(){
        if(container == null){
            return;
        }
        container.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.INVISIBLE);
        commentsEdit.setVisibility(View.VISIBLE);
        commentsEdit.requestFocus();
        inputShown = true;
        InputMethodManager inputManager = (InputMethodManager)activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setCommentText(String text){
        // Null or empty text is ignored, so this cannot clear the box; hideCommentInput does that.
        if(commentsEdit != null){
            if(!TextUtils.isEmpty(text)){
                commentsEdit.setText(text);
            }
        }
    }

    public void hideCommentInput() {
        if(commentsEdit == null){
            return;
        }
        inputShown = false;
        InputMethodManager inputManager = (InputMethodManager)activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(commentsEdit.getWindowToken(), 0);
        commentsEdit.clearFocus();
        // Emptying the text also fires the watcher, which disables the send button.
        commentsEdit.setText("");
        if (hideOnClose) {
            commentsEdit.setVisibility(View.INVISIBLE);
            hintView.setVisibility(View.VISIBLE);
            container.setVisibility(View.INVISIBLE);
        }
    }

    public void setCommentsNumber(int number){
        // Zero hides the badge; counts above 99 are capped, so 150 shows as "99+" while 42 shows
        // as "42".
        if (number == 0) {
            commentsNumberView.setVisibility(View.INVISIBLE);
        } else {
            String numberText = number > 99 ? "99+" : String.valueOf(number);
            commentsNumberView.setText(numberText);
            commentsNumberView.setVisibility(View.VISIBLE);
        }
    }

    public void setHideOnClose(boolean hideOnClose) {
        this.hideOnClose = hideOnClose;
    }

    public void hideKeyboard() {
        // Hides only the keyboard: unlike hideCommentInput it leaves the text, focus and
        // inputShown as they are.
        if (container.getVisibility() == View.VISIBLE && inputShown) {
            InputMethodManager inputManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(commentsEdit.getWindowToken(), 0);
        }
    }

    public enum BottomCommentsNumberActionType{
        TYPE_COMMENTS_SEND,
        TYPE_COMMENTS_ICON_CLICKED,

        TYPE_ABOUT_BTN_CLICKED,
        TYPE_REPLAY_CLICKED
    }

    public interface ActionListener{
        /**
         * content is the typed text for TYPE_COMMENTS_SEND and null for
         * TYPE_COMMENTS_ICON_CLICKED.
         */
        void onAction(BottomCommentsNumberActionType type, String content);
    }
}
