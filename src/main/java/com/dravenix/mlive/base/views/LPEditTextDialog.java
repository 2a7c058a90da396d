/*
 * Bottom input dialog that hands the typed text to a listener, then clears the field and closes
 * itself.
 */
package com.dravenix.mlive.base.views;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.dravenix.mlive.R;

/**
 * 评论、聊天的输入面板：限制字数，点发送把文字交给 OnInputPanelSendClickListener，随后清空并关闭
 */
public class LPEditTextDialog extends LPBaseBottomDialog {

    public interface OnInputPanelSendClickListener {
        void handleContent(String content);
    }

    private OnInputPanelSendClickListener sendClickListener;
    /**
     * Zero or less means no length filter; it is read in bindView, so it must be set before the
     * view is created.
     */
    private int maxLength;
    private EditText input;

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setOnInputPanelSendClickListener(OnInputPanelSendClickListener listener) {
        this.sendClickListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.lp_dialog_input;
    }

    @Override
    public void bindView(View view) {
        input = view.findViewById(R.id.lp_input_edit);
        if (maxLength > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        view.findViewById(R.id.lp_input_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is passed on as well, so the listener decides what to do with it.
                String content = input.getText().toString();
                if (sendClickListener != null) {
                    sendClickListener.handleContent(content);
                }
                // The field is cleared whether or not a listener is set.
                input.setText("");
                // The isAdded check skips dismissing a fragment that is no longer attached, and
                // state loss is allowed so a send after onSaveInstanceState still closes it.
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        });
    }
}
