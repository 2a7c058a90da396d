/*
 * Pairs a presenter that requests the live list or the wonder-VOD list with a view that gets
 * refresh or load-more results: a success flag, rows, whether more remain and a message.
 */
package com.dravenix.mlive.logic.livelist;

import com.dravenix.mlive.base.LPBasePresenter;
import com.dravenix.mlive.base.LPBaseView;

import java.util.List;

public interface LiveListContract {
    interface Presenter extends LPBasePresenter {
        void getLiveList();

        void getWonderVodList();
    }

    interface View extends LPBaseView<Presenter> {
        void setRefreshComplete(boolean success, List<GridItem> result, boolean hasMore, String msg);

        void setLoadmoreComplete(boolean success, List<GridItem> result, boolean hasMore, String msg);
    }

}
