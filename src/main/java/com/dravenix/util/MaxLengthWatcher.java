package com.dravenix.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Keeps the text of an input field to at most maxLength characters: what is typed beyond is cut off. */
public class MaxLengthWatcher implements TextWatcher {

    private final int maxLength;
    private final EditText editText;

    public MaxLengthWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
            editText.setSelection(s.length());
        }
    }
}
