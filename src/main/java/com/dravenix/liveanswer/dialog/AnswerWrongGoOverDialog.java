/*
 * A centred dialog that carries a revive code. One statically held instance is reused: showDialog
 * fetches it through getInstance, replaces its arguments with a new Bundle holding the code, and
 * shows it. onCreate copies the code from the arguments into a field. bindView binds the views
 * through ButterKnife. Clicks on the close icon dismiss the dialog with state loss allowed, and
 * the four share icons pass the code and a platform number from 1 to 4 to
 * ShareHelper.shareGameOver.
 */
package com.dravenix.liveanswer.dialog;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.share.ShareHelper;

/**
 * 答错出局后的对话框
 */
public class AnswerWrongGoOverDialog extends BaseMiddleDialog {
    static final String TAG = "AnswerWrongGoOverDialog";
    /**
     * onCreate reads the revive code back with this same key.
     */
    public static final String REVIVE_CODE_KEY = "revive_code";

    Unbinder unbinder;
    @BindView(R.id.dialog_answer_wrong_close_iv)
    ImageView dialogCloseIv;
    @BindView(R.id.layout_share_wechat_iv)
    ImageView sharePlatformWechat;
    @BindView(R.id.layout_share_circle_iv)
    ImageView sharePlatformWeixinFriendCircle;
    @BindView(R.id.layout_share_qq_iv)
    ImageView sharePlatformQq;
    @BindView(R.id.layout_share_weibo_iv)
    ImageView sharePlatformSina;
    @BindView(R.id.dialog_answer_wrong_pic)
    ImageView mWrongPic;

    private String reviveCode;

    /**
     * Created lazily on first use and never reset in this class, so every showDialog call works on
     * the same object, including after it has been dismissed.
     */
    private static AnswerWrongGoOverDialog instance;

    public static AnswerWrongGoOverDialog getInstance() {
        if (instance == null) {
            instance = new AnswerWrongGoOverDialog();
        }
        return instance;
    }

    /**
     * Each call builds a fresh Bundle, so the revive code shown is the one given in the latest
     * call. The field is refreshed from the arguments only when onCreate runs.
     */
    public static AnswerWrongGoOverDialog showDialog(FragmentManager fragmentManager, String reviveCode) {
        AnswerWrongGoOverDialog dialog = AnswerWrongGoOverDialog.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString(REVIVE_CODE_KEY, reviveCode);
        dialog.setArguments(bundle);

        dialog.showAllowingStateLoss(fragmentManager);

        return dialog;
    }

    @Override
    public void bindView(View view) {
        // Unlike the all-right dialog, no text is filled in after binding; the layout's content is
        // used as it is.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.la_dialog_answer_wrong_go_over;
    }

    @Override
    public int getTheme() {
        return R.style.LA_LAND_DialogTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Read before super.onCreate so the field holds the code from the current arguments before
        // anything later in the lifecycle can use it.
        reviveCode = bundle.getString(REVIVE_CODE_KEY);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in bindView after the view hierarchy is gone.
        unbinder.unbind();
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        // Overrides the base class default so a tap outside does not close the dialog; the back
        // key still does.
        return false;
    }

    @Override
    public boolean shouldCancelOnBackPressed() {
        return true;
    }

    @OnClick({R.id.dialog_answer_wrong_close_iv, R.id.layout_share_wechat_iv, R.id.layout_share_circle_iv,
            R.id.layout_share_qq_iv, R.id.layout_share_weibo_iv})
    public void onViewClicked(View view) {
        // Platform numbers by view id: 1 for the wechat icon, 2 for the circle icon, 3 for the qq
        // icon and 4 for the weibo icon.
        switch (view.getId()) {
        case R.id.dialog_answer_wrong_close_iv:
            // Closes through dismissAllowingStateLoss, which matches how showDialog shows the
            // dialog with state loss allowed.
            dismissAllowingStateLoss();
            break;
        case R.id.layout_share_wechat_iv:
            ShareHelper.shareGameOver(getContext(), reviveCode, 1);
            break;
        case R.id.layout_share_circle_iv:
            ShareHelper.shareGameOver(getContext(), reviveCode,2);
            break;
        case R.id.layout_share_qq_iv:
            ShareHelper.shareGameOver(getContext(), reviveCode,3);
            break;
        case R.id.layout_share_weibo_iv:
            ShareHelper.shareGameOver(getContext(), reviveCode,4);
            break;
        default:
            break;
        }
    }
}
