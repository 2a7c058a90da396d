// Stand-in for the Qiniu PLDroidPlayer (com.pili.pldroid.player, not served): plays through the platform MediaPlayer.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
