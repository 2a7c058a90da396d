/*
 * Drives a bottom comment bar: a hint view that, for a logged-in user, gives way to an edit field
 * and opens the soft keyboard; a send button enabled only while the field holds text; and a count
 * badge. Sent text reaches the caller through onEvent with TYPE_COMMENTS_SEND, and a comment-icon
 * tap is reported as TYPE_COMMENTS_ICON_CLICKED with null text. lostFocus is the shared exit path
 * for the back key, the send button and a handled editor send: it closes the keyboard, empties the
 * field and, unless hideAfterSend was turned off, hides the bar and restores the hint.
 * showingKeyboard records whether the keyboard was opened here, which hideKeyboard checks.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;

public class BottomCommentsNumberView {

    private BaseActivity context;
    private View root;
    private View hintView;
    private EditText comments;
    private TextView send;
    private TextView commentsNumber;
    private boolean hideAfterSend;
    private boolean showingKeyboard;
    public BottomCommentsNumberView(BaseActivity context, View root, String commentsText, final IBottomCommentsNumberActListener listener) {
        this.context = context;
        this.root = root;
        hideAfterSend = true;
        showingKeyboard = false;
        // Back on the bar resets it through lostFocus; returning false leaves the key event
        // unconsumed, so normal back handling still runs.
        this.root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    lostFocus();
                }

                return false;
            }
        });
        hintView = this.root.findViewById(R.id.hint_view);
        hintView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A user who is not logged in is sent to the login screen and the hint stays in
                // place, so no edit field or keyboard appears.
                if (!FrameApplication.getInstance().isLogin) {
                    context.startActivity(LoginActivity.class, new Intent());
                    return;
                }
                hintView.setVisibility(View.INVISIBLE);
                comments.setVisibility(View.VISIBLE);
                comments.requestFocus();
                showingKeyboard = true;
                ((InputMethodManager) context.getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .toggleSoftInput(0,
                                InputMethodManager.HIDE_NOT_ALWAYS);

            }
        });
        send = (TextView)this.root.findViewById(R.id.send);
        // Send starts disabled and is enabled either by prefilled text below or by the text
        // watcher.
        send.setEnabled(false);
        send.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvent(
                            BottomCommentsNumberActionType.TYPE_COMMENTS_SEND,
                            comments.getEditableText().toString());
                }
                // The input is reset even when no listener is set, so the typed text is then
                // discarded.
                lostFocus();
            }
        });

        // The click listeners above read comments only when clicked, after the constructor has
        // assigned it here.
        comments = (EditText)this.root.findViewById(R.id.comments);
        // The watcher is attached only after this setText, so it does not fire for the prefilled
        // text and send must be enabled explicitly.
        if (!TextUtils.isEmpty(commentsText)) {
            comments.setText(commentsText);
            send.setEnabled(true);
        }

        comments.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    lostFocus();
                }

                return false;
            }
        });
        comments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tracks emptiness after every edit: deleting the last character, or lostFocus
                // clearing the text, disables send again.
                if (comments.getEditableText().length() > 0) {
                    send.setEnabled(true);
                } else {
                    send.setEnabled(false);
                }
            }
        });
        comments.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // A send from the keyboard needs non-empty text, an actionId of 4 and a non-null
                // Enter key event; any other case returns false so default handling continues.
                if (comments.getEditableText().length() > 0
                        && 4 == actionId
                        && event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    if (listener != null) {
                        listener.onEvent(
                                BottomCommentsNumberActionType.TYPE_COMMENTS_SEND,
                                comments.getEditableText().toString());
                        // Both the reset and the consumption of the event happen only when a
                        // listener exists.
                        lostFocus();
                        return true;
                    }
                }
                return false;
            }
        });

        this.root.findViewById(R.id.comments_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEvent(
                            BottomCommentsNumberActionType.TYPE_COMMENTS_ICON_CLICKED, null);
                }
            }
        });
        commentsNumber = (TextView)this.root.findViewById(R.id.comments_number);
    }

    /**
     * Skips the call when the bar already has the requested visibility.
     */
    public void setVisibility(int visibility) {
        if (root.getVisibility() != visibility)
            root.setVisibility(visibility);
    }

    /**
     * Opens the editor directly, without the login check the hint click applies.
     */
    public void setFocus() {

        if (null != root) {
            root.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.INVISIBLE);
            comments.setVisibility(View.VISIBLE);
            comments.requestFocus();
            showingKeyboard = true;
            ((InputMethodManager) context.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void lostFocus() {
        if (null != comments) {
            showingKeyboard = false;
            ((InputMethodManager) context.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(comments.getWindowToken(), 0);
            comments.clearFocus();
            // Clearing the text also fires the watcher, which disables send.
            comments.setText("");
            // With hideAfterSend false the bar and edit field stay visible, just emptied.
            if (hideAfterSend) {
                comments.setVisibility(View.INVISIBLE);
                hintView.setVisibility(View.VISIBLE);
                root.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Null or empty text is ignored, so this cannot clear the field; non-empty text enables send
     * through the watcher.
     */
    public void setComments(String text) {
        if (null != comments && !TextUtils.isEmpty(text))
            comments.setText(text);
    }

    /**
     * Zero hides the badge; 42 shows "42", and any count above 99, such as 150, shows "99+".
     */
    public void setCommentsNum(int num) {
        if (0 == num)
            commentsNumber.setVisibility(View.INVISIBLE);
        else {
            String str = null;
            if (num > 99)
                str = 99 + "+";
            else
                str = String.valueOf(num);
            commentsNumber.setText(str);
            commentsNumber.setVisibility(View.VISIBLE);
        }
    }

    public interface IBottomCommentsNumberActListener {
        void onEvent(BottomCommentsNumberActionType type, String text);
    }
    /**
     * Only the first two constants are emitted within this class.
     */
    public enum BottomCommentsNumberActionType {
        TYPE_COMMENTS_SEND,
        TYPE_COMMENTS_ICON_CLICKED,
        TYPE_ABOUT_BTN_CLICKED,
        TYPE_REPLAY_CLICKED;
    }

    public void setHideAfterSend(boolean hideAfterSend) {
        this.hideAfterSend = hideAfterSend;
    }

    public void hideKeyboard(){
        // Hides the keyboard only if the bar is visible and the keyboard was opened here; unlike
        // lostFocus it keeps the text and focus and leaves showingKeyboard set.
        if(root.getVisibility() == View.VISIBLE && showingKeyboard) {
            InputMethodManager imm = (InputMethodManager) context.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(comments.getWindowToken(), 0);
        }
    }
}
