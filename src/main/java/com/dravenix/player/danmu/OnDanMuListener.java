/*
 * Receives engine events: code 1 with a null bundle, and code 2 with the shown text.
 */
package com.dravenix.player.danmu;

import android.os.Bundle;

public interface OnDanMuListener {


    int ENGINE_EVENT_CODE_ON_DANMAKU_SHOWN = 2;
    int ENGINE_EVENT_CODE_PREPARED = 1;

    void onDanMuEvent(int code, Bundle bundle);

}
