/*
 * Subclasses turn a play item into the play information used to start it.
 */
package com.valravia.player.sdk.data;

import com.valravia.player.sdk.model.PlayInfo;
import com.valravia.player.sdk.model.PlayItem;

public abstract class PlayInfoRequest {
    public abstract PlayInfo obtainPlayInfo(PlayItem item);
}
