/*
 * Shows a non-cancelable dialog whose title and body come from a policy bean, with two underlined
 * links that open the service and privacy URLs in another app, and agree and disagree buttons.
 * showPolicyDialog sets the bean and listener before show, so convertView and onClick can read
 * them. Agreeing stores the bean as JSON in shared preferences, reports true and dismisses.
 * Disagreeing reports false, dismisses and finishes the host activity.
 */
package com.dravenix.bussiness.main.maindialog.dialog;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.R;
import com.dravenix.base.dialog.BaseMDialog;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.bussiness.common.utils.CommonSharePreferenceUtils;
import com.dravenix.bussiness.main.maindialog.bean.PricacyPolicyBean;
import com.dravenix.bussiness.splash.AgreementUrls;

public class PrivacyPolicyDialog extends BaseMDialog implements View.OnClickListener {

    private PrivacyChoiceListener listener;
    private PricacyPolicyBean bean;

    public PrivacyPolicyDialog() {
        // With setCancelable(false), the back key cannot dismiss the dialog, so one of the two
        // buttons must be pressed.
        setCancelable(false);
        setOutCancel(false);
        setDimAmount(0.3f);
        setMargin(40);
    }

    /**
     * The string is parsed unchanged, so it needs a full URI with a scheme for an app to match the
     * ACTION_VIEW intent.
     */
    private void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    /**
     * 弹出隐私政策对话框
     * @param bean 接口返回的数据
     * @param manager FragmentManager
     * @param listener 事件回调
     */
    public static void showPolicyDialog(PricacyPolicyBean bean, FragmentManager manager, PrivacyChoiceListener listener) {
        // A null bean shows nothing, and the listener is never called.
        if (bean != null) {
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
            dialog.setBean(bean);
            dialog.setListener(listener);
            dialog.show(manager);
        }
    }

    public void setListener(PrivacyChoiceListener listener) {
        this.listener = listener;
    }

    public void setBean(PricacyPolicyBean bean) {
        this.bean = bean;
    }

    @Override
    public void convertView(CommonViewHolder holder, BaseMDialog dialog) {
        // Without a bean, the layout's default texts stay, but all four click handlers are still
        // attached.
        if (bean != null) {
            holder.setText(R.id.dlg_title, bean.title)
                    .setText(R.id.dlg_small_text, bean.content);
        }
        holder.setOnClickListener(R.id.dialog_register_pricacy_text1, this)
                .setOnClickListener(R.id.dialog_register_pricacy_text2, this)
                .setOnClickListener(R.id.dialog_privacy_btn1, this)
                .setOnClickListener(R.id.dialog_privacy_btn2, this);
        TextView showServiceText = holder.getView(R.id.dialog_register_pricacy_text1);
        // Paint.setFlags replaces every flag, clearing anti-aliasing, so the next line turns it
        // back on.
        showServiceText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        showServiceText.getPaint().setAntiAlias(true);
        TextView showPrivacyText = holder.getView(R.id.dialog_register_pricacy_text2);
        showPrivacyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        showPrivacyText.getPaint().setAntiAlias(true);

    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_privacy_policy;
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO autotrack SDK before it is handled.
        ViewClickInjector.viewOnClick(this, v);

        int id = v.getId();
        if (R.id.dialog_register_pricacy_text1 == id) {
            openUrl(AgreementUrls.getServiceUrl());
        } else if (R.id.dialog_register_pricacy_text2 == id) {
            openUrl(AgreementUrls.getPrivacyUrl());
        } else if (R.id.dialog_privacy_btn2 == id) {
            if (bean != null) {
                // The bean is written before the listener runs, so the callback can already read
                // the stored JSON.
                CommonSharePreferenceUtils.getInstance().putString("Privacy_Policy_Api_Result_Json_Str", MJsonUtils.toString(bean));
            }
            if (listener != null) {
                listener.onPrivacyChoice(true);
            }
            // Uses dismissAllowingStateLoss so the dismiss does not throw if the host state is
            // already saved.
            dismissAllowingStateLoss();
        } else if (R.id.dialog_privacy_btn1 == id) {
            if (listener != null) {
                listener.onPrivacyChoice(false);
            }
            dismissAllowingStateLoss();
            // getActivity is null once the dialog is detached, hence the check before finishing.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface PrivacyChoiceListener {
        /**
         * 当用户点击"同意"、"不同意"时
         * @param agree true-同意,false-不同意
         */
        void onPrivacyChoice(boolean agree);
    }
}
