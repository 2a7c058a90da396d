/*
 * Shows a dimmed dialog with a logo and a single OK view that dismisses it; a tap outside does not
 * close it. newInstance creates it with an empty arguments bundle and shows it straight away.
 * bindView stores the Unbinder that onDestroyView releases. The dim amount, outside-touch
 * behaviour and theme reach BaseMiddleDialog through the overridden hooks.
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
import com.dravenix.liveanswer.R2;

public class MissLiveAnswerDialog extends BaseMiddleDialog {

    private static final String TAG = MissLiveAnswerDialog.class.getSimpleName();
    Unbinder unbinder;
    @BindView(R2.id.dialog_miss_logo) ImageView mLogo;

    @Override
    public int getLayoutRes() {
        return R.layout.la_dialog_miss_live_answer;
    }

    @Override
    public void bindView(View view) {
        unbinder = ButterKnife.bind(MissLiveAnswerDialog.this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected float getDimAmount() {
        return .8f;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public int getTheme() {
        return R.style.LA_LAND_DialogTheme;
    }

    public static MissLiveAnswerDialog newInstance(FragmentManager fm) {
        MissLiveAnswerDialog f = new MissLiveAnswerDialog();
        Bundle args = new Bundle();
        f.setArguments(args);
        f.showAllowingStateLoss(fm);
        return f;
    }

    /**
     * dismissAllowingStateLoss lets the tap close the dialog even after the host has saved its
     * state.
     */
    @OnClick(R2.id.dialog_miss_live_answer_ok_tv)
    public void onViewClicked() {
        MissLiveAnswerDialog.this.dismissAllowingStateLoss();
    }
}
