package com.dravenix.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravenix.databinding.DialogShareBinding;

/**
 * A dialog with a given text above a box the user types into, and cancel and confirm buttons
 * (layout dialog_share). Without a listener, a button closes the dialog.
 */
public class InputDialog extends Dialog {

    private final DialogShareBinding binding;

    public InputDialog(Context context) {
        super(context);
        binding = DialogShareBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        View.OnClickListener close = v -> dismiss();
        binding.btnOk.setOnClickListener(close);
        binding.btnCancel.setOnClickListener(close);
    }

    /** The input box's height, in dp. */
    public void setHeight(int heightDp) {
        ViewGroup.LayoutParams params = binding.dlgText.getLayoutParams();
        params.height = (int) (heightDp * getContext().getResources().getDisplayMetrics().density);
        binding.dlgText.setLayoutParams(params);
    }

    public void setContent(CharSequence content) {
        binding.textView2.setText(content);
    }

    public String getInputText() {
        return binding.dlgText.getText().toString();
    }

    public void setCancelListener(View.OnClickListener listener) {
        binding.btnCancel.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        binding.btnOk.setOnClickListener(listener);
    }
}
