/*
 * Base for events subscribed under the name customAction. call parses the incoming data as JSON,
 * reads its action field and passes that action with the unchanged raw string to the subclass's
 * callAction. Null context or data returns at once, unparseable JSON prints a stack trace and
 * returns, and an empty action is only logged.
 */
package com.youzan.androidsdk.event;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public abstract class AbsCustomEvent implements Event {

     @NotNull
     private final String TAG = "AbsCustomEvent";
     @NotNull
     private final String KEY_ACTION = "action";

    @NotNull
    @Override
    public String subscribe() {
        return "customAction";
    }

    @Override
     public void call(@Nullable Context context, @Nullable String data) {
        if (context == null || data == null){
            return;
        }
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(data);
        }catch (JSONException e){
            e.printStackTrace();
            return;
        }
        // optString gives an empty string when the key is absent, so callAction is reached only
        // when action holds text.
        String action = jSONObject.optString(KEY_ACTION);
        if(action == null){
            action = "";
        }
        if (!TextUtils.isEmpty(action)){
            callAction(context, action, data);
        }else {
            Log.e("DoActionEvent", "Action 异常");
        }

    }

    /**
     * Receives the whole JSON string, so implementations can read fields other than action.
     */
    public abstract void callAction(@NotNull Context context,@NotNull String action,@NotNull String data);

    @NotNull
    public final String getTAG() {
        return TAG;
    }

}
