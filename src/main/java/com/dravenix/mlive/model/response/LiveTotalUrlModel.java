/*
 * Holds up to three URL sets. getModel picks hd, else sd, else ori, and returns null when all
 * three are null.
 */
package com.dravenix.mlive.model.response;

import com.dravenix.mlive.base.LPBaseModel;

public class LiveTotalUrlModel extends LPBaseModel {
    public LiveUrlModel hd;
    public LiveUrlModel sd;
    public LiveUrlModel ori;

    public LiveUrlModel getModel() {
        return null != hd ? hd : null != sd ? sd : ori;
    }
}
