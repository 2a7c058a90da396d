// Stand-in for the PlayerBase ijkplayer decoder (com.kk.taurus.ijkplayer, not served; ijkplayer is not served
// either): PlayerConfig registers it by class name, and it decodes with the platform MediaPlayer.
package com.kk.taurus.ijkplayer;

import android.content.Context;

import com.kk.taurus.playerbase.player.SysMediaPlayer;

public class IJkDecoderPlayer extends SysMediaPlayer {
    public IJkDecoderPlayer(Context context) {
        super(context);
    }
}
