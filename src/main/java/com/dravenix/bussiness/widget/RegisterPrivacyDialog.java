/*
 * Shows a privacy prompt during registration that cannot be dismissed without choosing a button.
 * intLayoutId supplies the layout, and convertView sends taps on the two agreement texts and on
 * both buttons to onClick. In onClick, the two texts open the user agreement or privacy policy
 * page through WebPageLauncher. OK only dismisses the dialog, while Cancel dismisses it and also
 * finishes the hosting activity.
 */
package com.dravenix.bussiness.widget;

import android.view.View;

import com.dravenix.R;
import com.dravenix.base.dialog.BaseMDialog;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.splash.AgreementUrls;
import com.dravenix.util.WebPageLauncher;

public class RegisterPrivacyDialog extends BaseMDialog implements View.OnClickListener {

    /**
     * setCancelable(false) stops the back key from dismissing the dialog. Together with
     * setOutCancel(false), this leaves the two buttons as the way to close it.
     */
    public RegisterPrivacyDialog() {
        setCancelable(false);
        setOutCancel(false);
        setMargin(30);
    }

    @Override
    public void convertView(CommonViewHolder holder, BaseMDialog dialog) {
        holder.setOnClickListener(R.id.dialog_register_pricacy_text1, this)
                .setOnClickListener(R.id.dialog_register_pricacy_text2, this)
                .setOnClickListener(R.id.btn_cancel, this)
                .setOnClickListener(R.id.btn_ok, this);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_register_privacy;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // getActivity returns null once the dialog is detached, and in that case Cancel
                // does nothing at all, not even dismiss.
                if (getActivity() != null) {
                    dismissAllowingStateLoss();
                    getActivity().finish();
                }
                break;
            case R.id.btn_ok:
                // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
                // after the activity has saved its state.
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_register_pricacy_text1:
                // Both agreement links pass identical options and differ only in the URL taken
                // from AgreementUrls. The dialog is not dismissed, so it is still there after
                // returning from the page.
                WebPageLauncher.launch(
                        getContext(),
                        AgreementUrls.getUserAgreementUrl(),
                        "h5",
                        null, true, true, true, false,
                        null);
                break;
            case R.id.dialog_register_pricacy_text2:
                WebPageLauncher.launch(
                        getContext(),
                        AgreementUrls.getPrivacyPolicyUrl(),
                        "h5",
                        null, true, true, true, false,
                        null);
                break;
        }
    }
}
