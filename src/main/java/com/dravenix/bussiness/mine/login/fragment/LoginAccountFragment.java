/*
 * Account-and-password sign-in tab. agreed starts from the bundle_key_agree_check argument; after
 * that, every login_agree_state event overwrites it. When the holder raises its sign-in event, the
 * fragment checks agreed and calls accountLogin. A null callback message is treated as success and
 * closes the host activity.
 */
package com.dravenix.bussiness.mine.login.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.login.holder.AccountLoginHolder;
import com.dravenix.frame.BaseFrameUIFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kotlin.android.app.router.liveevent.event.LoginAgreeState;
import com.kotlin.android.user.login.LoginExtKt;

import java.util.List;

import kotlin.Unit;

/**
 * Account-and-password sign-in inside the sign-in page (LoginHolder). AccountLoginHolder checks
 * the fields and passes event 1 with "name" and "password"; the agreement state arrives as in
 * LoginSmsCodeFragment.
 */
public class LoginAccountFragment extends BaseFrameUIFragment<List<String>, AccountLoginHolder> {

    private boolean agreed;

    @Override
    public AccountLoginHolder o() {
        // Builds the holder whose UI this fragment shows.
        return new AccountLoginHolder(a);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        agreed = arguments != null && arguments.getBoolean("bundle_key_agree_check");
        // The observer is bound to the view's lifecycle, so agreement changes stop arriving once
        // the view is destroyed.
        LiveEventBus.get("login_agree_state", LoginAgreeState.class)
                .observe(getViewLifecycleOwner(), state -> agreed = state.getAgree());
    }

    @Override
    public void onHolderEvent(int eventType, Bundle args) {
        super.onHolderEvent(eventType, args);
        // Other event types, and a sign-in event without arguments, go only to the base handling.
        if (eventType != 1 || args == null) {
            return;
        }
        if (!agreed) {
            MToastUtils.showShortToast(getString(R.string.checkbox_hint_toast));
            return;
        }
        // Missing keys become empty strings, which are sent to accountLogin as they are.
        LoginExtKt.accountLogin(args.getString("name", ""), args.getString("password", ""), message -> {
            if (message != null) {
                MToastUtils.showShortToast(message);
                return Unit.INSTANCE;
            }
            // The activity is null if the fragment was detached before the callback ran, and then
            // nothing is closed.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return Unit.INSTANCE;
        });
    }
}
