/*
 * Sets global player settings once at application start. It registers a DecoderTypeEntity, giving
 * a name and a class name, under the number 2 and passes 2 again in the next call. It then hands
 * the application to a library setup call and installs the data provider for DecoderPlayer.
 */
package com.dravenix.player;

import android.app.Application;

import com.kk.taurus.playerbase.c.a;
import com.kk.taurus.playerbase.e.c;
import com.kk.taurus.playerbase.setting.DecoderTypeEntity;
import com.kk.taurus.playerbase.widget.plan.DecoderPlayer;

public class PlayerConfig {

    /**
     * 设置全局播放器配置，只需配置一次即可
     * @param application 上下文
     */
    public static void init(Application application){

        c.a = true;//日志开关

        com.kk.taurus.playerbase.setting.c.a().a(2, new DecoderTypeEntity("ijkplayer", "com.kk.taurus.ijkplayer.IJkDecoderPlayer"));
        com.kk.taurus.playerbase.setting.c.a().a(2);

        a.a(application, 4);

        DecoderPlayer.setConfigDataProvider(MTimeDataProvider.getDataProvider());
    }
}
