/*
 * Collects a six-character invite code from the user and submits it to be bound, refusing the
 * user's own code. newInstance passes that own code in the arguments and shows the dialog;
 * onCreate reads it back, bindView creates the request object, and onActivityCreated focuses the
 * field and raises the keyboard after a delay. On OK the input is trimmed, checked against the
 * pattern and the own code, then sent. On success the server message is toasted, the dialog is
 * dismissed and LiveEventBus is notified.
 */
package com.dravenix.liveanswer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.R2;
import com.dravenix.liveanswer.api.AnswerEndApi;
import com.dravenix.liveanswer.event.LiveEventBus;

public class InputInviteCodeDialog extends BaseMiddleDialog {

    private static final String TAG = InputInviteCodeDialog.class.getSimpleName();
    /**
     * Held so that onDestroyView can release the bindings made in bindView.
     */
    Unbinder unbinder;
    @BindView(R2.id.dialog_input_invitecode_ev)
    EditText mInvitecodeEv;
    private AnswerEndApi inviteCodeRequest;
    /**
     * Set only by the delayed task in onActivityCreated and cleared in onDestroy; hideKeyboard
     * does nothing while it is null.
     */
    private InputMethodManager inputMethodManager;
    private static final String INVITE_CODE_KEY = "oneself_Invite_code";
    /**
     * The user's own code from the arguments; when it is null, TextUtils.equals never matches, so
     * any well-formed code passes the self-check.
     */
    String inviteCode;
    /**
     * Exactly six ASCII letters or digits. String.matches requires the whole input to match, so
     * "abc12" (5 characters) and "abc1234" (7) both fail.
     */
    String codePattern = "[0-9A-Za-z]{6}";

    @Override
    public int getLayoutRes() {
        return R.layout.la_dialog_input_invitecode;
    }

    @Override
    public void bindView(View view) {
        unbinder = ButterKnife.bind(InputInviteCodeDialog.this, view);
        inviteCodeRequest = new AnswerEndApi();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding throws if the bindings were already cleared, so this relies on bindView having
        // run once for this view.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The focus and keyboard request run 200 ms after the activity is created; the manager is
        // fetched only inside this task.
        mInvitecodeEv.postDelayed(new Runnable() {

            @Override
            public void run() {
                inputMethodManager = (InputMethodManager) InputInviteCodeDialog.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    mInvitecodeEv.requestFocus();
                    inputMethodManager.showSoftInput(mInvitecodeEv, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        },200);

    }

    @Override
    protected float getDimAmount() {
        return .8f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value can be null when codeData was null in newInstance.
        Bundle args = getArguments();
        inviteCode = args.getString(INVITE_CODE_KEY);
    }

    /**
     * Hides the keyboard on every dismissal: Back, close button or a successful bind. It is done
     * in the dialog's dismiss, before its window goes; after that the field has no window token.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public void dismiss() {
                hideKeyboard();
                super.dismiss();
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so that the destroyed dialog keeps no reference to the system service.
        inputMethodManager = null;
    }

    @Override
    public int getTheme() {
        return R.style.LA_DialogTheme;
    }

    @Override
    public boolean shouldCancelOnBackPressed() {
        return true;
    }

    @OnClick({R2.id.dialog_input_invitecode_ok_tv, R2.id.dialog_input_invitecode_close_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.dialog_input_invitecode_ok_tv) {
            // The trimmed text is both validated and sent, so " Ab12cd " becomes "Ab12cd", passes
            // and is submitted without the spaces.
            String trim = mInvitecodeEv
                    .getText().toString().trim();
            // Empty or malformed input shows a toast and keeps the dialog open; no request is
            // made.
            if (TextUtils.isEmpty(trim) || !trim.matches(codePattern)) {
                MToastUtils.showShortToast("请填写正确的邀请码");
                return;
            }
            // The comparison is case-sensitive, so the own code typed in a different letter case
            // is not caught here.
            if (TextUtils.equals(inviteCode,trim)){
                MToastUtils.showShortToast("不能填写本人的邀请码");
                return;
            }
            // On success the dialog closes before LiveEventBus.notifyUpdate runs; on failure it
            // stays open showing the server message, so the user can try again.
            inviteCodeRequest.bindInviteCode(trim, new NetworkManager.NetworkListener<MBaseBean>() {

                @Override
                public void onSuccess(MBaseBean result, String message) {
                    MToastUtils.showShortToast(message);
                    InputInviteCodeDialog.this.dismissAllowingStateLoss();
                    LiveEventBus.notifyUpdate();
                }

                @Override
                public void onFailure(NetworkException<MBaseBean> error, String message) {
                    MToastUtils.showShortToast(message);
                }
            });
        } else if (id == R.id.dialog_input_invitecode_close_tv) {
            InputInviteCodeDialog.this.dismissAllowingStateLoss();
        }
    }

    /**
     * codeData is the user's own invite code and is used only for the self-check.
     */
    public static InputInviteCodeDialog newInstance(FragmentManager fm, String codeData) {
        InputInviteCodeDialog f = new InputInviteCodeDialog();
        Bundle args = new Bundle();
        args.putString(INVITE_CODE_KEY,codeData);
        f.setArguments(args);
        f.showAllowingStateLoss(fm);
        return f;
    }

    /**
     * Either reference may be null: the manager before the delayed task runs or after onDestroy,
     * and the field after unbind.
     */
    private void hideKeyboard() {
        if (inputMethodManager != null && mInvitecodeEv != null) {
            inputMethodManager.hideSoftInputFromWindow(mInvitecodeEv.getWindowToken(), 0);
        }
    }
}
