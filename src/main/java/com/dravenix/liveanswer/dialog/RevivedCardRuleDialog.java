/*
 * Rules dialog that shows the user's invite code, which can be copied to the clipboard or shared
 * to one of four platforms through ShareHelper. newInstance puts the code in the arguments,
 * getLayoutRes stores it in inviteCode, and bindView shows it. Copying and sharing do nothing when
 * the code is empty, and sharing also needs a logged-in session.
 */
package com.dravenix.liveanswer.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.R2;
import com.dravenix.liveanswer.UserSession;
import com.dravenix.liveanswer.share.ShareHelper;

/**
 * 描述：复活卡规则布局
 *
 */

public class RevivedCardRuleDialog extends BaseMiddleDialog {

    private static final String TAG = "RevivedCardRuleDialog";
    private static final String KEY_CODE = "key_code";

    @BindView(R2.id.dialog_revived_car_copy_tv)
    TextView mCopyTv;
    @BindView(R2.id.dialog_revived_car_invite_code_tv)
    TextView mInviteCodeTv;
    @BindView(R2.id.layout_share_wechat_iv)
    ImageView mWechatIv;
    @BindView(R2.id.layout_share_circle_iv)
    ImageView mCircleIv;
    @BindView(R2.id.layout_share_qq_iv)
    ImageView mQqIv;
    @BindView(R2.id.layout_share_weibo_iv)
    ImageView mWeiboIv;

    private String inviteCode;

    private Unbinder unbinder;

    @Override
    public int getLayoutRes() {
        // The code is read here, before bindView needs it; without arguments inviteCode stays null
        // and the text view shows empty.
        Bundle arguments = getArguments();
        if (arguments != null) {
            inviteCode = arguments.getString(KEY_CODE);
        }
        return R.layout.la_dialog_revived_card_rule;
    }

    @Override
    public int getTheme() {
        return R.style.LA_DialogTheme;
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        mInviteCodeTv.setText(inviteCode);
    }

    @OnClick({R2.id.dialog_revived_car_copy_tv, R2.id.layout_share_wechat_iv,
            R2.id.layout_share_circle_iv, R2.id.layout_share_qq_iv,
            R2.id.layout_share_weibo_iv})
    public void onClick(View view) {
        int id = view.getId();
        // The copy text copies the code; each share icon passes a fixed platform number from 1 to
        // 4 to ShareHelper.
        if (id == R.id.dialog_revived_car_copy_tv) {
            copyInviteCode();
        } else if (id == R.id.layout_share_wechat_iv) {
            share(1);
        } else if (id == R.id.layout_share_circle_iv) {
            share(2);
        } else if (id == R.id.layout_share_qq_iv) {
            share(3);
        } else if (id == R.id.layout_share_weibo_iv) {
            share(4);
        }
    }

    @Override
    protected float getDimAmount() {
        return 0.8f;
    }

    /**
     * Outside taps close this dialog, unlike the question and resurrection dialogs, and so does
     * back.
     */
    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    @Override
    public boolean shouldCancelOnBackPressed() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    private void share(int sharePlat) {
        // Sharing stops unless the session reports a login; copying has no such check.
        if(!UserSession.getInstance().checkLogin(true))
            return;

        if (!TextUtils.isEmpty(inviteCode))
            ShareHelper.shareInviteCode(getActivity(), inviteCode, sharePlat);
    }

    private void copyInviteCode() {
        if (!TextUtils.isEmpty(inviteCode)) {
            ClipboardManager cmb = (ClipboardManager)
                    getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // With no clipboard service nothing is copied and no toast appears; the argument key
            // doubles as the clip label.
            if (null != cmb) {
                ClipData clipData = ClipData.newPlainText(KEY_CODE, inviteCode);
                cmb.setPrimaryClip(clipData);
                MToastUtils.showShortToast(R.string.la_copy_invite_code_hint);
            }
        }
    }

    /**
     * The code goes into the arguments so getLayoutRes can read it back when the dialog builds its
     * view.
     */
    public static RevivedCardRuleDialog newInstance(FragmentManager fragmentManager, String code) {
        RevivedCardRuleDialog dialog = new RevivedCardRuleDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CODE, code);
        dialog.setArguments(bundle);
        dialog.showAllowingStateLoss(fragmentManager);

        return dialog;
    }
}
