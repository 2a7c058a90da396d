/*
 * Shows the danmu input bar. It opens on cover event 2359, which ControllerCover's edit area
 * sends, focuses the field and toggles the soft keyboard, and it closes on -7041001, on -9041021
 * or on a tap on its root view. Closing sends 2364, which ControllerCover answers by resuming
 * playback. Sending needs non-empty text and a logged-in user: the text goes out as 2361 unless
 * playback has completed, and a logged-out user triggers 2365 instead. Unsent text is kept in
 * DanmuInputCache across detach and re-creation.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.kk.taurus.playerbase.cover.a.a;
import com.dravenix.R;
import com.dravenix.account.UserManager;
import com.dravenix.bussiness.video.DanmuInputCache;

public class EditDanmuCover extends a {

    private EditText mEditInput;
    private ImageView mSendImg;
    private TextView mTvNum;

    /**
     * Set by -9041008 and cleared by -9041013 or -9041004; while true, sending still closes the
     * bar and clears the input but skips the 2361 event.
     */
    private boolean isPlayComplete;

    public static final String KEY = "edit_danmu_cover";
    public static final String KEY_DANMU_TEXT = "danmu_text";

    public EditDanmuCover(Context context) {
        super(context);
    }

    @Override
    protected void findView() {
        mEditInput = (EditText) findViewById(R.id.act_video_barrage_edit_origin);
        mEditInput.addTextChangedListener(new EditChangedListener());
        mTvNum = (TextView) findViewById(R.id.act_video_input_char_num_origin);
        mSendImg = (ImageView) findViewById(R.id.act_video_icon_origin);

        // A tap anywhere on the cover's root view closes the bar.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeEdit();
            }
        });
        mSendImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendDanmuText(view);
            }
        });

        // Restores cached text; the watcher added above runs on this text too and sends 2362.
        mEditInput.setText(DanmuInputCache.getCachedInput());

    }

    private void closeEdit() {
        notifyCoverEvent(2364, null);
        setDanmuEditBarState(false);

    }

    private String getInput() {
        return mEditInput.getText().toString();
    }

    @Override
    protected void onCoverViewDetachedFromWindow(View view) {
        super.onCoverViewDetachedFromWindow(view);
        // Saves whatever is typed so the next findView can restore it.
        DanmuInputCache.saveCachedInput(getInput());
    }

    private void sendDanmuText(View view) {

        String content = getInput();
        // Empty input does nothing: no close and no event.
        if (!TextUtils.isEmpty(content)) {
            if (UserManager.isLogin()) {
                closeEdit();
                if (!isPlayComplete) {
                    Bundle bundle = new Bundle();
                    bundle.putString(KEY_DANMU_TEXT, content);
                    notifyCoverEvent(2361, bundle);
                }
                // Input and cache are cleared even when completion suppressed the 2361 event.
                clearInput();
            } else {
                notifyCoverEvent(2365, null);
            }
        }
    }

    private void clearInput() {
        mEditInput.setText("");
        DanmuInputCache.clearCachedInput();
    }

    private void setDanmuEditBarState(boolean show) {
        setCoverVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setSendBarrageState(boolean show) {
        setDanmuEditBarState(show);
        if (show) {
            mEditInput.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) mEditInput.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput toggles rather than forces, so the keyboard opens only if it is not
            // already showing.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            // Gives the field its own current text again, which runs the watcher, refreshing the
            // counter and sending 2362.
            mEditInput.setText(getmBarrageValueDefault());
        }
    }

    public String getmBarrageValueDefault() {
        return mEditInput == null ? "" : mEditInput.getText().toString();
    }

    @Override
    public void onNotifyPlayEvent(int eventCode, Bundle bundle) {
        super.onNotifyPlayEvent(eventCode, bundle);
        switch (eventCode){
            case -9041021:
                setDanmuEditBarState(false);
                break;
            case -9041013:
                isPlayComplete = false;
                break;
            case -9041004:
                isPlayComplete = false;
                break;
            case -9041008:
                isPlayComplete = true;
                clearInput();
                break;
        }
    }

    @Override
    public void onCoverEvent(int eventCode, Bundle bundle) {
        super.onCoverEvent(eventCode, bundle);
        switch (eventCode){
            case -7041001:
                setSendBarrageState(false);
                break;
            case 2359:
                setSendBarrageState(true);
                break;
        }
    }

    @Override
    public View initCoverLayout(Context context) {
        return View.inflate(context,R.layout.layout_edit_danmu_cover,null);
    }

    @Override
    public int getCoverLevel() {
        return 2;
    }

    private class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Counts down from 25 by trimmed length: "hi " gives 25 - 2 = 23 and selects
            // icon_barrage_send, blank input gives 25 and icon_barraged_send_selected, and longer
            // text goes negative, so 30 characters show -5.
            Integer num = 25 - editable.toString().trim().length();
            if (num < 25) {
                mSendImg.setImageResource(R.drawable.icon_barrage_send);
            } else {
                mSendImg.setImageResource(R.drawable.icon_barraged_send_selected);
            }
            mTvNum.setText(String.valueOf(num));
            Bundle bundle = new Bundle();
            bundle.putString(KEY_DANMU_TEXT,editable.toString());
            // Every change, clearing included, sends the untrimmed text as 2362.
            notifyCoverEvent(2362,bundle);
        }
    }
}
