/*
 * A centred dialog that carries two Strings, a revive code and a right-answer count. newInstance
 * packs both into the fragment arguments and shows the dialog at once. onCreate reads them back
 * into fields before the view exists, so bindView can bind the views through ButterKnife and put
 * the count into the tip text. Clicks on the close icon dismiss the dialog. Clicks on the four
 * share icons pass the revive code and a platform number from 1 to 4 to ShareHelper.shareAllRight.
 * The Unbinder from bindView is released in onDestroyView.
 */
package com.dravenix.liveanswer.dialog;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.share.ShareHelper;

/**
 * 全部答对的对话框
 */
public class AnswerSuccessAllDialog extends BaseMiddleDialog {
    static final String TAG = "AnswerSuccessAllDialog";

    /**
     * onCreate reads the arguments with these same keys, so renaming a key means changing both the
     * writer and the reader.
     */
    public static final String REVIVE_CODE_KEY = "revive_code";
    public static final String RIGHT_NUM_KEY = "right_num";

    Unbinder unbinder;
    @BindView(R.id.dialog_answer_success_all_close_iv)
    ImageView dialogCloseIv;
    @BindView(R.id.layout_share_wechat_iv)
    ImageView sharePlatformWechat;
    @BindView(R.id.layout_share_circle_iv)
    ImageView sharePlatformWeixinFriendCircle;
    @BindView(R.id.layout_share_qq_iv)
    ImageView sharePlatformQq;
    @BindView(R.id.layout_share_weibo_iv)
    ImageView sharePlatformSina;
    @BindView(R.id.dialog_answer_success_all_question_tip)
    TextView mAllQuestionTip;
    @BindView(R.id.dialog_answer_success_all_pic)
    ImageView mPic;

    private String reviveCode;
    private String rightNum;

    /**
     * The values go through the arguments Bundle rather than straight into fields, because Android
     * keeps a fragment's arguments when it recreates the fragment. The dialog is already shown on
     * fragmentManager when it is returned.
     */
    public static AnswerSuccessAllDialog newInstance(String reviveCode,String rightNum, FragmentManager fragmentManager) {
        AnswerSuccessAllDialog fragment = new AnswerSuccessAllDialog();
        Bundle bundle = new Bundle();
        bundle.putString(REVIVE_CODE_KEY, reviveCode);
        bundle.putString(RIGHT_NUM_KEY, rightNum);
        fragment.setArguments(bundle);
        fragment.showAllowingStateLoss(fragmentManager);
        return fragment;
    }

    @Override
    public void bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // rightNum is assigned in onCreate, which runs before the view is built, so it is set
        // here. It fills the placeholder of la_live_qa_right_num through getString formatting; for
        // example, "12" is inserted where that string expects its argument.
        mAllQuestionTip.setText(getString(R.string.la_live_qa_right_num,rightNum));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.la_dialog_answer_success_all;
    }

    @Override
    public int getTheme() {
        return R.style.LA_LAND_DialogTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are read before super.onCreate so they are in place before any later
        // lifecycle step. This relies on arguments having been set, as newInstance does.
        Bundle bundle = getArguments();
        reviveCode= bundle.getString(REVIVE_CODE_KEY);
        rightNum= bundle.getString(RIGHT_NUM_KEY);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings made in bindView once the dialog's view hierarchy has
        // been torn down.
        unbinder.unbind();
    }

    /**
     * Overrides the base class default of true, so the dialog closes only through the close icon
     * or the back key.
     */
    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public boolean shouldCancelOnBackPressed() {
        return true;
    }

    /**
     * Platform numbers by view id: 1 for the wechat icon, 2 for the circle icon, 3 for the qq icon
     * and 4 for the weibo icon. The close icon uses plain dismiss().
     */
    @OnClick({R.id.dialog_answer_success_all_close_iv, R.id.layout_share_wechat_iv, R.id.layout_share_circle_iv,
            R.id.layout_share_qq_iv, R.id.layout_share_weibo_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.dialog_answer_success_all_close_iv:
            dismiss();
            break;
        case R.id.layout_share_wechat_iv:
            ShareHelper.shareAllRight(getContext(), reviveCode, 1);
            break;
        case R.id.layout_share_circle_iv:
            ShareHelper.shareAllRight(getContext(), reviveCode, 2);
            break;
        case R.id.layout_share_qq_iv:
            ShareHelper.shareAllRight(getContext(), reviveCode,3);
            break;
        case R.id.layout_share_weibo_iv:
            ShareHelper.shareAllRight(getContext(), reviveCode, 4);
            break;
        default:
            break;
        }
    }
}
