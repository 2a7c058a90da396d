// Stand-in for the YouZan shop SDK (com.youzan.androidsdk / androidsdkx5, not served beyond the tree's partial copy):
// there is no YouZan service here, sign-in (yzlogin) hands back an empty local session and the shop page sends no events.
package com.youzan.androidsdk.event;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsAuthEvent implements Event {
    @Override
    public String subscribe() {
        return "getUserInfo";
    }

    /** The data: {"needLogin": boolean}. */
    @Override
    public void call(Context context, String data) {
        boolean needLogin = false;
        try {
            needLogin = new JSONObject(data).optBoolean("needLogin");
        } catch (JSONException | NullPointerException ignored) {
        }
        call(context, needLogin);
    }

    public abstract void call(Context context, boolean needLogin);
}
