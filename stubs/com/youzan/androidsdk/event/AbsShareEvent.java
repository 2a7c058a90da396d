// Stand-in for the YouZan shop SDK (com.youzan.androidsdk / androidsdkx5, not served beyond the tree's partial copy):
// there is no YouZan service here, sign-in (yzlogin) hands back an empty local session and the shop page sends no events.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsShareEvent implements Event {
    @Override
    public String subscribe() {
        return "share";
    }

    @Override
    public void call(Context context, String data) {
        GoodsShareModel model = null;
        try {
            model = new GoodsShareModel(new JSONObject(data));
        } catch (JSONException | NullPointerException ignored) {
        }
        call(context, model);
    }

    public abstract void call(Context context, GoodsShareModel model);
}
