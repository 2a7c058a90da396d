package com.dravenix.rankgame.presenter;

import com.dravenix.base.network.NetworkManager;
import com.dravenix.rankgame.bean.GPlayInfoBean;
import com.dravenix.rankgame.net.GGameNetApi;

/**
 * Requests of the game tab: the signed-in player's ranked-game info.
 */
public class GamePresenter {

    private final GGameNetApi api = new GGameNetApi();

    public void requestPlayInfo(NetworkManager.NetworkListener<GPlayInfoBean> listener) {
        api.getPlayInfo(listener);
    }
}
