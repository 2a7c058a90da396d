/*
 * Search input bar made of an EditText and a clear button, with the view itself acting as text
 * watcher, click listener and editor-action listener. Each text change shows the clear button only
 * for non-empty text and is forwarded to an optional OnTextChangedListener. The clear button
 * empties the field, which in turn hides the button and notifies the listener. The keyboard's
 * search key hides the keyboard and sends the current text down the same path.
 */
package com.dravenix.bussiness.community.group.widget;

import android.content.Context;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;

/**
 * 搜索栏
 */
public class SearchBarView extends FrameLayout implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {

    private EditText mEditText;
    private ImageView mDeleteBtnIv;
    private OnTextChangedListener mOnTextChangedListener;

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }

    public SearchBarView(@NonNull Context context) {
        this(context, null);
    }

    public SearchBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SearchBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Inflating with attachToRoot set to true adds the layout's children directly into this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_search_bar, this, true);
        mEditText = findViewById(R.id.layout_search_bar_edit_text);
        mDeleteBtnIv = findViewById(R.id.layout_search_bar_delete_btn_iv);

        // The field starts empty, so the clear button starts hidden.
        mDeleteBtnIv.setVisibility(GONE);

        mEditText.addTextChangedListener(this);
        mEditText.setOnEditorActionListener(this);
        // Only the clear button gets this click listener, so onClick always means "clear".
        mDeleteBtnIv.setOnClickListener(this);
    }

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextUtils.isEmpty treats null and zero-length text alike.
        if (!TextUtils.isEmpty(s)) {
            mDeleteBtnIv.setVisibility(VISIBLE);
        } else {
            mDeleteBtnIv.setVisibility(GONE);
        }
        if (mOnTextChangedListener != null) {
            mOnTextChangedListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View view) {
        // Setting empty text fires onTextChanged, which hides the button and passes the empty text
        // to the listener.
        mEditText.setText("");
    }

    /**
     * set listener of text changed
     *
     * @param listener
     */
    public void setOnTextChangedListener(OnTextChangedListener listener) {
        mOnTextChangedListener = listener;
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The edit text's window token tells the input method which window's keyboard to
            // close.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 输入法的搜索键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            // This re-sends the whole current text with start, before and count all set to 0, so
            // the listener handles a search through its usual text callback. Returning true
            // consumes the action.
            onTextChanged(mEditText.getText(), 0, 0, 0);
            return true;
        }
        return false;
    }

    /**
     * 设置搜索栏文案
     *
     * @param text
     */
    public void setEditText(String text) {
        // setText passes through the watcher, so the listener also receives text set in code.
        if (mEditText != null) {
            mEditText.setText(text);
        }
    }

    public EditText getEditText() {
        return mEditText;
    }
}
