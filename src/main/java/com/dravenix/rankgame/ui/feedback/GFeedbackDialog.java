/*
 * Shows a feedback dialog for one room, with two toggleable feedback types and a submit button.
 * showFeedbackDialog puts the room id in the arguments, and onCreate reads it back and creates the
 * network api. bindView routes every view's clicks to onClick, where tapping a type flips its
 * selected state. Submit collects the selected types, validates them with checkInput and sends
 * them through the api, and the dialog closes only when the request succeeds.
 */
package com.dravenix.rankgame.ui.feedback;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.base.dialog.BaseDialogFragment;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.net.GGameNetApi;

public class GFeedbackDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Argument key written by showFeedbackDialog and read back by onCreate.
     */
    private static final String ROOM_ID_KEY = "room_id";

    private ImageView closeIv;
    private TextView typeOneView;
    private TextView typeTwoView;
    private TextView submitView;

    private static final String AMP_SEPARATOR = "&";
    private static final String COMMA_SEPARATOR = ",";
    private String roomId;
    private GGameNetApi api;

    /**
     * Each selected view gives its tag as an id and its text as a name; ids are joined with & and
     * names with commas. For example, with both selected, tags 3 and 5 and texts A and B, the
     * request gets ids 3&5 and names A,B; with only the second selected it gets 5 and B.
     */
    private void submitFeedback() {
        String tempOne = "";
        String tempTwo = "";
        boolean typeOneSelect = typeOneView.isSelected();
        boolean typeTwoSelect = typeTwoView.isSelected();
        if (typeOneSelect) {
            tempOne = String.valueOf(typeOneView.getTag());
        }
        if (typeTwoSelect) {
            tempTwo = String.valueOf(typeTwoView.getTag());
        }

        // Stops before any request when nothing is selected or the room id is empty; checkInput
        // has already shown the reason.
        if (!checkInput(roomId, tempOne, tempTwo)) {
            return;
        }
        StringBuilder idsBuilder = new StringBuilder();
        StringBuilder namesBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(tempOne)) {
            idsBuilder.append(tempOne);
            namesBuilder.append(typeOneView.getText());
        }
        if (!TextUtils.isEmpty(tempTwo)) {
            // The separator is added only when a first entry exists, so a lone second type gets no
            // leading separator.
            if (!TextUtils.isEmpty(tempOne)) {
                idsBuilder.append(AMP_SEPARATOR);
                namesBuilder.append(COMMA_SEPARATOR);
            }
            idsBuilder.append(tempTwo);
            namesBuilder.append(typeTwoView.getText());
        }
        api.sendFeedback(idsBuilder.toString(), roomId, "", namesBuilder.toString(), new NetworkManager.NetworkListener<String>() {
            @Override
            public void onSuccess(String result, String showMsg) {
                MToastUtils.showShortToast("反馈成功");
                dismiss();
            }

            @Override
            public void onFailure(NetworkException<String> e, String showMsg) {
                MToastUtils.showShortToast("反馈失败: " + showMsg);
            }
        });

    }

    /**
     * The room id has to travel in the arguments, because onCreate reads it from there and a
     * dialog created another way has no arguments to read.
     */
    public static void showFeedbackDialog(FragmentManager manager, String roomId) {
        GFeedbackDialog dialog = new GFeedbackDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID_KEY, roomId);
        dialog.setArguments(bundle);
        dialog.showAllowingStateLoss(manager);
    }

    /**
     * The type check runs first, so with nothing selected and no room id the user sees only the
     * type message.
     */
    private boolean checkInput(String roomId, String typeOne, String typeTwo) {
        if (TextUtils.isEmpty(typeOne) && TextUtils.isEmpty(typeTwo)) {
            MToastUtils.showShortToast(getResources().getString(R.string.g_dialog_feedback_err_type));
            return false;
        }
        if (TextUtils.isEmpty(roomId)) {
            MToastUtils.showShortToast(getResources().getString(R.string.g_dialog_feedback_err_room));
            return false;
        }
        return true;
    }

    @Override
    public void bindView(View view) {
        closeIv = (ImageView) view.findViewById(R.id.g_dialog_feedback_close_iv);
        typeOneView = (TextView) view.findViewById(R.id.g_dialog_feedback_type_one_tv);
        typeTwoView = (TextView) view.findViewById(R.id.g_dialog_feedback_type_two_tv);
        submitView = (TextView) view.findViewById(R.id.g_dialog_feedback_submit_btn_tv);

        closeIv.setOnClickListener(this);
        typeOneView.setOnClickListener(this);
        typeTwoView.setOnClickListener(this);
        submitView.setOnClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.g_dialog_feedback;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.g_dialog_feedback_close_iv) {    /* 退出反馈 */
            dismiss();
        } else if (id == R.id.g_dialog_feedback_type_one_tv) {
            // The selected state is the only record of the choice; submitFeedback reads it back at
            // submit time.
            typeOneView.setSelected(!typeOneView.isSelected());

        } else if (id == R.id.g_dialog_feedback_type_two_tv) {
            typeTwoView.setSelected(!typeTwoView.isSelected());

        } else if (id == R.id.g_dialog_feedback_submit_btn_tv) {    /* 提交反馈 */
            submitFeedback();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomId = getArguments().getString(ROOM_ID_KEY);
        api = new GGameNetApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (api != null) {
            api = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
