/*
 * Bottom input sheet for sending one chat message into a room. The room number goes from
 * newInstance into the arguments and is read back in onCreate, and a text watcher enables the send
 * button only while the trimmed text is non-empty. onSend builds a message from the session user
 * and hands it to ChatMessageSender. On success the dialog closes and posts the message on
 * LiveEventBus; on failure it shows the returned message and closes if still attached. A static
 * timestamp, set on each success, limits sends to one per five seconds across all instances.
 */
package com.dravenix.liveanswer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.base.signal.DataSignalListener;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.base.views.BaseBottomFragment;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.R2;
import com.dravenix.liveanswer.UserSession;
import com.dravenix.liveanswer.bean.LAUserInfoBean;
import com.dravenix.liveanswer.bean.QaChatMsgBean;
import com.dravenix.liveanswer.socket.ChatMessageSender;
import com.dravenix.liveanswer.event.LiveEventBus;
import com.dravenix.liveanswer.util.ActivityStateHelper;

import org.json.JSONObject;

public class QaChatInputDialog extends BaseBottomFragment {

    private static final String ROOM_NUM_KEY = "room_num";
    /**
     * Static, so reopening the dialog keeps the throttle; its starting value of 0 lets the first
     * send pass.
     */
    private static long lastSendTime;
    private static final String TAG_INPUT_DIALOG = "InputDialog";

    @BindView(R2.id.input_dlg_text)
    EditText mInput;
    @BindView(R2.id.input_dlg_sent)
    View mSend;

    private InputMethodManager inputMethodManager;

    private String roomNum;

    /**
     * The room number is stored as an argument so it is there when onCreate runs; the dialog is
     * shown before being returned.
     */
    public static QaChatInputDialog newInstance(String roomNum, FragmentManager fragmentManager) {
        QaChatInputDialog inputDialog = new QaChatInputDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ROOM_NUM_KEY, roomNum);
        inputDialog.setArguments(bundle);
        inputDialog.showAllowingStateLoss(fragmentManager);
        return inputDialog;
    }

    @Override
    public int getLayoutRes() {
        // The IME manager is assigned here. onActivityCreated and the dialog's dismiss both use
        // it, so it must be set before either runs.
        inputMethodManager = (InputMethodManager) this.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        return R.layout.la_dialog_input_send_layout;
    }

    @Override
    public int getTheme() {
        return R.style.LA_NoDimBottomDialogTheme;
    }

    @Override
    public void bindView(View v) {
        ButterKnife.bind(this, v);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: "  " trims to length 0, so the button
                // stays gray and disabled.
                if (s.toString().trim().length() > 0) {
                    mSend.setBackgroundResource(R.drawable.la_solid_yellow);
                    mSend.setEnabled(true);
                } else {
                    mSend.setBackgroundResource(R.drawable.la_shape_gray_solid);
                    mSend.setEnabled(false);
                }
            }
        });
    }

    @Override
    public String getFragmentTag() {
        return TAG_INPUT_DIALOG;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The keyboard and focus are requested 200 ms after creation, on the field's own message
        // queue.
        mInput.postDelayed(() -> {
            inputMethodManager.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);
            mInput.requestFocus();
        }, 200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key gives an empty room number rather than null; newInstance always sets it.
        roomNum = getArguments().getString(ROOM_NUM_KEY, "");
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
                inputMethodManager.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
                super.dismiss();
            }
        };
    }

    @OnClick(R2.id.input_dlg_sent)
    public void onSend() {
        if (ActivityStateHelper.isContextInvalid(getContext())) {
            return;
        }

        // 限制发送频率：5秒内只能发送一次
        if (System.currentTimeMillis() - lastSendTime < 5000) {
            MToastUtils.showShortToast(R.string.la_input_send_too_fast);
            return;
        }

        // The untrimmed text is sent; trimming only decides whether there is anything to send.
        String msg = mInput.getText().toString();
        if (msg.trim().length() == 0) {
            return;
        }

        QaChatMsgBean chatMsgBean = new QaChatMsgBean();
        LAUserInfoBean infoBean = UserSession.getInstance().getUserInfo();

        chatMsgBean.userId = infoBean.uid;
        chatMsgBean.userName = infoBean.nickname;
        chatMsgBean.roomNum = roomNum;
        chatMsgBean.content = msg;

        // Disabled before the asynchronous send so a second tap cannot send a duplicate while the
        // first is pending.
        mSend.setEnabled(false);

        ChatMessageSender.getInstance().sendMessage(chatMsgBean.toMap(), new DataSignalListener() {
            @Override
            public void onSignalSuccess(String result) {
                // Both outcomes leave the button gray and disabled; lastSendTime is stamped only
                // here.
                mSend.setBackgroundResource(R.drawable.la_shape_gray_solid);
                mSend.setEnabled(false);
                dismissAllowingStateLoss();
                lastSendTime = System.currentTimeMillis();
                LiveEventBus.postChatMessage(chatMsgBean);
            }

            @Override
            public void onSignalFailure(String message, JSONObject jsContent) {
                mSend.setBackgroundResource(R.drawable.la_shape_gray_solid);
                mSend.setEnabled(false);
                MToastUtils.showShortToast(message);
                if (!ActivityStateHelper.isFragmentInvalid(QaChatInputDialog.this))
                    dismissAllowingStateLoss();
                if (jsContent != null && jsContent.optInt("code") == -3) {
                    LiveEventBus.postSendRejected();
                }
            }
        });
    }
}
