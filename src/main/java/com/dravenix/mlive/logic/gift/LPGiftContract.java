/*
 * Declares the gift view and presenter pair: the presenter registers a listener for incoming gift
 * messages and sends favour payloads, and the view receives its presenter.
 */
package com.dravenix.mlive.logic.gift;

import com.dravenix.mlive.base.LPBasePresenter;
import com.dravenix.mlive.base.LPBaseView;
import com.dravenix.mlive.socketiowrapper.OnGiftReceiveListener;

import org.json.JSONObject;

public class LPGiftContract {

    interface View extends LPBaseView<Presenter> {

    }

    interface Presenter extends LPBasePresenter{
        void setGiftReceiveListener(OnGiftReceiveListener listener);

        void sendFavour(JSONObject jsonObject);
    }
}
