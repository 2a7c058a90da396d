/*
 * Builds B2CPlayer instances that differ only in which covers and receivers they carry. Each
 * getter makes a fresh f from the context and passes it a string key and a newly built cover on
 * each chained call. It appends the user guide cover while the first_entry_full_screen preference
 * is false, calls f(), and hands the result to buildPlayer, which sets the surface view type and
 * the shared data provider. Nothing is cached, so every call creates new cover objects.
 */
package com.dravenix.player;

import android.content.Context;

import com.kk.taurus.playerbase.cover.a.g;
import com.kk.taurus.playerbase.cover.f;
import com.kk.taurus.playerbase.setting.ViewType;
import com.dravenix.common.utils.PrefsManager;
import com.dravenix.player.receivers.CloseCover;
import com.dravenix.player.receivers.ControllerCover;
import com.dravenix.player.receivers.DanmuCover;
import com.dravenix.player.receivers.EditDanmuCover;
import com.dravenix.player.receivers.ErrorCover;
import com.dravenix.player.receivers.FloatingControllerCover;
import com.dravenix.player.receivers.LoadingCover;
import com.dravenix.player.receivers.LogReceiver;
import com.dravenix.player.receivers.PauseAdCover;
import com.dravenix.player.receivers.PlayerGestureCover;
import com.dravenix.player.receivers.UserGuideCover;
import com.dravenix.player.receivers.VideoDefinitionCover;

public class PlayerGenerator {
    /**
     * ReceiverGetter uses the same literal values for its keys, so changing a value here does not
     * change the keys it uses.
     */
    public static final String KEY_LIST_ITEM_CONTROLLER_COVER = "list_item_controller_cover";
    public static final String KEY_ALBUM_IMAGE_COVER = "album_image_cover";
    public static final String KEY_ERROR_COVER = "error_cover";
    public static final String KEY_LOG_RECEIVER = "log_receiver";
    public static final String KEY_GESTURE_COVER = "gesture_cover";
    public static final String KEY_DEFINITION_COVER = "definition_cover";
    public static final String KEY_FULL_SCREEN_CONTROLLER_COVER = "full_screen_controller_cover";
    public static final String KEY_LOADING_COVER = "loading_cover";
    /**
     * Preference key read by all three getters; ReceiverGetter declares the same string, so both
     * classes read one stored flag.
     */
    public static final String FIRST_ENTRY_FULL_SCREEN = "first_entry_full_screen";
    /**
     * Takes a collection that is already filled, so the caller builds it first; binding comes
     * last, after the view type and data provider are set.
     */
    public static B2CPlayer buildPlayer(Context context, g receiverCollecitons) {
        B2CPlayer b2cPlayer = new B2CPlayer(context);
        b2cPlayer.setViewType(ViewType.SURFACEVIEW);
        b2cPlayer.setDataProvider(MTimeDataProvider.getDataProvider());
        b2cPlayer.bindReceiverCollections(receiverCollecitons);
        return b2cPlayer;
    }

    /**
     * Full player: standard controller, danmu and danmu editing covers, pause ad, definition cover
     * and log receiver, plus the guide cover on first entry.
     */
    public static B2CPlayer getDefaultPlayer(Context context) {
        f receiverCollecitons = new f(context);

        receiverCollecitons.a("player_controller_cover", new ControllerCover(context))
                .a("error_cover", new ErrorCover(context))
                .a("loading_cover", new LoadingCover(context))
                .a("gesture_cover", new PlayerGestureCover(context))
                .a("DanmuCover", new DanmuCover(context))
                .a("edit_danmu_cover", new EditDanmuCover(context))
                .a("pause_ad_cover", new PauseAdCover(context))
                .a(KEY_DEFINITION_COVER, new VideoDefinitionCover(context))
                .a(KEY_LOG_RECEIVER, new LogReceiver(context));
        // The guide cover is added only while the stored flag is false; once it is true, players
        // built later leave it out.
        if (!PrefsManager.get(context).getBoolean(FIRST_ENTRY_FULL_SCREEN)) {
            receiverCollecitons.a("GuideCover", new UserGuideCover(context));
        }
        // f() is called after the optional guide entry in all three getters, so every entry added
        // in this method comes before it.
        receiverCollecitons.f();

        return buildPlayer(context, receiverCollecitons);
    }

    /**
     * Same set as getDefaultPlayer minus the pause_ad_cover entry; everything else, including the
     * guide check, is identical.
     */
    public static B2CPlayer getDefaultPlayerNoPauseAd(Context context) {
        f receiverCollecitons = new f(context);

        receiverCollecitons.a("player_controller_cover", new ControllerCover(context))
                .a("error_cover", new ErrorCover(context))
                .a("loading_cover", new LoadingCover(context))
                .a("gesture_cover", new PlayerGestureCover(context))
                .a("DanmuCover", new DanmuCover(context))
                .a("edit_danmu_cover", new EditDanmuCover(context))
                .a(KEY_DEFINITION_COVER, new VideoDefinitionCover(context))
                .a(KEY_LOG_RECEIVER, new LogReceiver(context));
        if (!PrefsManager.get(context).getBoolean(FIRST_ENTRY_FULL_SCREEN)) {
            receiverCollecitons.a("GuideCover", new UserGuideCover(context));
        }
        receiverCollecitons.f();

        return buildPlayer(context, receiverCollecitons);
    }

    /**
     * Floating variant: uses FloatingControllerCover, adds close_cover, and leaves out both danmu
     * covers while keeping the pause ad and definition covers.
     */
    public static B2CPlayer getFloatingPlayer(Context context) {
        f receiverCollecitons = new f(context);
        receiverCollecitons.a("floating_controller_cover", new FloatingControllerCover(context))
                .a("error_cover", new ErrorCover(context))
                .a("loading_cover", new LoadingCover(context))
                .a("gesture_cover", new PlayerGestureCover(context))
                .a("pause_ad_cover", new PauseAdCover(context))
                .a(KEY_DEFINITION_COVER, new VideoDefinitionCover(context))
                .a("close_cover", new CloseCover(context))
                .a(KEY_LOG_RECEIVER, new LogReceiver(context));
        if (!PrefsManager.get(context).getBoolean(FIRST_ENTRY_FULL_SCREEN)) {
            receiverCollecitons.a("GuideCover", new UserGuideCover(context));
        }
        receiverCollecitons.f();
        return buildPlayer(context, receiverCollecitons);
    }
}
