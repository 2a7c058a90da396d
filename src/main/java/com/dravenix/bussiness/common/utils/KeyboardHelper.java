package com.dravenix.bussiness.common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Shows and hides the soft keyboard, and tells a listener when it opens or closes over a view. */
public class KeyboardHelper {

    public interface KeyboardListener {
        /** The keyboard opened. */
        void updateSendState();

        /** The keyboard closed. */
        void clearInput();
    }

    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** True when the keyboard was open and is now hidden. */
    public static boolean hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** The keyboard counts as open while it covers more than a quarter of the view's height. */
    public static void setKeyboardListener(final View view, final KeyboardListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean open;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                view.getWindowVisibleDisplayFrame(visible);
                int height = view.getRootView().getHeight();
                boolean nowOpen = height > 0 && height - visible.bottom > height / 4;
                if (nowOpen != open) {
                    open = nowOpen;
                    if (open) {
                        listener.updateSendState();
                    } else {
                        listener.clearInput();
                    }
                }
            }
        });
    }
}
