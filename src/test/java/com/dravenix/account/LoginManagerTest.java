package com.dravenix.account;

import static org.junit.Assert.assertEquals;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kotlin.android.app.router.liveevent.event.LoginState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The Java screens hear the app's login state: a login tells them of the login and of the new
 * user, a logout only of the changed user; a removed listener hears nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    @Test
    public void listenersHearTheLoginStateOfTheApp() {
        final List<String> heard = new ArrayList<>();
        LoginManager.LoginStateListener listener = new LoginManager.LoginStateListener() {
            @Override
            public void onLoginSuccess(LoginManager.LoginEvent event) {
                heard.add("login");
            }

            @Override
            public void onUpdateUserInfo(LoginManager.LoginEvent event) {
                heard.add(event.isLogin ? "user in" : "user out");
            }
        };
        LoginManager.getInstance().addStateListener(listener);
        LiveEventBus.get("login_state", LoginState.class).post(new LoginState(true));
        ShadowLooper.idleMainLooper();
        LiveEventBus.get("login_state", LoginState.class).post(new LoginState(false));
        ShadowLooper.idleMainLooper();
        LoginManager.getInstance().removeStateListener(listener);
        LiveEventBus.get("login_state", LoginState.class).post(new LoginState(true));
        ShadowLooper.idleMainLooper();
        // the app's own listeners (Constant.isLogin) heard that last login too: leave them logged out
        LiveEventBus.get("login_state", LoginState.class).post(new LoginState(false));
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Arrays.asList("login", "user in", "user out"), heard);
    }
}
