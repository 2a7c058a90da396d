/*
 * Bottom input dialog for landscape play. It hands the clicked view and typed text to a listener
 * and leaves clearing and closing to the caller, through clearText and dismiss.
 */
package com.dravenix.mlive.base.views;

import android.view.View;
import android.widget.EditText;

import com.dravenix.mlive.R;

/**
 * 横屏播放时的弹幕输入框：点发送把文字交给 SendlListener，由页面决定是否清空、关闭
 */
public class LPHorizonInputDialog extends LPBaseBottomDialog {

    public interface SendlListener {
        void onSendClick(View view, String inputText);
    }

    private SendlListener sendlListener;
    private EditText input;

    public void setSendlListener(SendlListener listener) {
        this.sendlListener = listener;
    }

    public void clearText() {
        // input is null until bindView runs, so clearText before the view exists does nothing.
        if (input != null) {
            input.setText("");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.lp_dialog_input;
    }

    @Override
    public void bindView(View view) {
        input = view.findViewById(R.id.lp_input_edit);
        view.findViewById(R.id.lp_input_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendlListener != null) {
                    // The text is neither cleared nor the dialog closed here; the caller calls
                    // clearText after a send it accepts.
                    sendlListener.onSendClick(v, input.getText().toString());
                }
            }
        });
    }
}
