/*
 * Connects the gift view to SocketManager: it forwards listener registration and sends favour
 * payloads under the "gift" event. Its constructor registers itself with the view through
 * setPresenter, so constructing it is enough to wire the pair; destroy does nothing.
 */
package com.dravenix.mlive.logic.gift;

import com.dravenix.mlive.socketiowrapper.OnGiftReceiveListener;
import com.dravenix.mlive.socketiowrapper.SocketManager;

import org.json.JSONObject;

public class LPGiftPresenter implements LPGiftContract.Presenter {

    private LPGiftContract.View mView;

    public LPGiftPresenter(LPGiftContract.View view){
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setGiftReceiveListener(OnGiftReceiveListener listener) {
        SocketManager.getInstance().setOnGiftReceiveListener(listener);
    }

    @Override
    public void sendFavour(JSONObject jsonObject) {
        SocketManager.getInstance().sendCmdWithData("gift",jsonObject);
    }

    @Override
    public void destroy() {

    }
}
