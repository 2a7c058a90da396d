/*
 * A bottom dialog for typing a barrage comment. It restores a saved draft, raises the keyboard
 * after a short delay and shows how many of 25 characters remain. Send hands the text to the
 * listener when the user is logged in; otherwise it saves the text as a draft and asks the
 * listener to log in. Dismiss hides the keyboard, notifies the listener, and saves or clears the
 * draft. imm is fetched in getLayoutRes, so it exists before the delayed keyboard show and before
 * dismiss.
 */
package com.dravenix.player.danmu;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.dialog.BaseDialogFragment;
import com.dravenix.base.views.BaseBottomFragment;
import com.dravenix.bussiness.video.VideoPlayerConfig;

public class DanmuInputDialog extends BaseBottomFragment {
    @BindView(R.id.layout_danmu_cover_edit_input_et)
    EditText mInput;
    @BindView(R.id.layout_danmu_cover_edit_text_number_tv)
    TextView mNumberTv;
    @BindView(R.id.layout_danmu_cover_edit_send_icon_iv)
    ImageView mSendIv;
    private OnInputDialogListener onInputDialogListener;
    private InputMethodManager imm;

    public interface OnInputDialogListener {
        void onSend(String msg);

        void onNeedLogin();

        void onDismiss();

        void onShow();
    }

    /**
     * Returns "" rather than null when the field has no text.
     */
    private String getInput() {
        String msg = "";
        Editable editable = mInput.getText();
        if (editable != null) {
            msg = editable.toString();
        }
        return msg;
    }

    private void onDialogDismiss() {
        if (onInputDialogListener != null) {
            onInputDialogListener.onDismiss();
        }
        // Text still in the box on dismiss is saved for the next show; an empty box clears the
        // saved draft. After a send, the box is cleared first, so nothing is saved.
        String msg = getInput();
        if (!TextUtils.isEmpty(msg)) {
            VideoPlayerConfig.saveInput(msg);
        } else {
            VideoPlayerConfig.clearInput();
        }
    }

    /**
     * The listener is set before showing, so onCreate can already report onShow.
     */
    public static DanmuInputDialog show(FragmentManager fm, OnInputDialogListener listener) {
        DanmuInputDialog dialog = new DanmuInputDialog();
        dialog.setOnInputDialogListener(listener);
        dialog.showAllowingStateLoss(fm);
        return dialog;
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // The draft is set before the watcher is added, so the counter and icon do not reflect
        // restored text until the next edit.
        String combineText = VideoPlayerConfig.getSavedInput();
        if (!TextUtils.isEmpty(combineText)) {
            mInput.setText(combineText);
        }
        mInput.addTextChangedListener(new EditChangedListener());
    }

    @Override
    public int getLayoutRes() {
        // imm is fetched here for use by the delayed keyboard show and by the dialog's dismiss.
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return R.layout.dialog_danmu_input;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //防止不能弹出
        mInput.postDelayed(() -> {
            mInput.requestFocus();
            imm.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onInputDialogListener != null) {
            onInputDialogListener.onShow();
        }
        // Every dismissal, including those after a send or a login request, goes through
        // onDialogDismiss.
        setOnDismissListener(new BaseDialogFragment.DismissListener() {
            @Override
            public void onDismiss() {
                onDialogDismiss();
            }
        });
    }

    @Override
    public int getTheme() {
        return R.style.LA_NoDimBottomDialogTheme;
    }

    /**
     * The keyboard is hidden in the dialog's dismiss, before its window goes; after that the
     * field has no window token.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public void dismiss() {
                imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
                super.dismiss();
            }
        };
    }

    @OnClick(R.id.layout_danmu_cover_edit_send_icon_iv)
    public void onViewClicked() {
        String msg = getInput();
        // Empty text or a missing listener does nothing, and the dialog stays open.
        if (TextUtils.isEmpty(msg) || onInputDialogListener == null) {
            return;
        }
        // When logged in, the draft and the box are cleared, so the dismiss that follows saves
        // nothing. When logged out, the text is kept as a draft for after login.
        if (LoginManager.isLogin()) {
            onInputDialogListener.onSend(msg);
            VideoPlayerConfig.clearInput();
            mInput.setText("");
        } else {
            VideoPlayerConfig.saveInput(msg);
            onInputDialogListener.onNeedLogin();
        }
        dismissAllowingStateLoss();
    }

    private  class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            // The remaining count is 25 minus the trimmed length; for example, "  hi " gives 23.
            // Any non-blank text shows the send icon, while blank text shows the selected icon.
            int number = 25 - s.toString().trim().length();
            if (number<25)
            {
                mSendIv.setImageResource(R.drawable.icon_barrage_send);
            }
            else
            {
                mSendIv.setImageResource(R.drawable.icon_barraged_send_selected);
            }
            mNumberTv.setText(String.valueOf(number));

        }
    }

    public void setOnInputDialogListener(OnInputDialogListener onInputDialogListener) {
        this.onInputDialogListener = onInputDialogListener;
    }
}
