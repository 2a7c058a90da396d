// Stand-in for the YouZan shop SDK (com.youzan.androidsdk / androidsdkx5, not served beyond the tree's partial copy):
// there is no YouZan service here, sign-in (yzlogin) hands back an empty local session and the shop page sends no events.
package com.youzan.androidsdk.event;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsAuthorizationErrorEvent implements Event {
    @Override
    public String subscribe() {
        return "authorizationError";
    }

    /** The data: {"code": int, "message": string}. */
    @Override
    public void call(Context context, String data) {
        int code = 0;
        String message = null;
        try {
            JSONObject json = new JSONObject(data);
            code = json.optInt("code");
            message = json.optString("message", null);
        } catch (JSONException | NullPointerException ignored) {
        }
        call(context, code, message);
    }

    public abstract void call(Context context, int code, String message);
}
