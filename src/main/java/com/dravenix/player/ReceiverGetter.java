/*
 * Process-wide holder that hands out receiver collections for the different player states. The
 * first get call fixes the Context and builds the one LogReceiver, which goes into every
 * collection. The one DanmuCover is created on demand and shared by getAllReceiverCollections and
 * getStandardReceiverCollections. All other covers are created anew on each call. removeDanmuCover
 * detaches the shared DanmuCover from the DecoderPlayer container, and destroy drops it so the
 * next build makes a fresh one.
 */
package com.dravenix.player;

import android.content.Context;

import com.kk.taurus.playerbase.cover.a.a;
import com.kk.taurus.playerbase.cover.a.g;
import com.kk.taurus.playerbase.cover.f;
import com.kk.taurus.playerbase.widget.ReceiverContainer;
import com.kk.taurus.playerbase.widget.plan.DecoderPlayer;
import com.dravenix.common.utils.PrefsManager;
import com.dravenix.player.receivers.AlbumImageCover;
import com.dravenix.player.receivers.ContainRecommendListControllerCover;
import com.dravenix.player.receivers.DanmuCover;
import com.dravenix.player.receivers.EditDanmuCover;
import com.dravenix.player.receivers.ErrorCover;
import com.dravenix.player.receivers.FullScreenControllerCover;
import com.dravenix.player.receivers.ListItemControllerCover;
import com.dravenix.player.receivers.LoadingCover;
import com.dravenix.player.receivers.LogReceiver;
import com.dravenix.player.receivers.PauseAdCover;
import com.dravenix.player.receivers.PlayerGestureCover;
import com.dravenix.player.receivers.UserGuideCover;
import com.dravenix.player.receivers.VideoDefinitionCover;

public class ReceiverGetter {
    /**
     * Created lazily on the first get; every later call returns this same object.
     */
    private static ReceiverGetter sInstance;
    private Context mContext;
    private DanmuCover mDanmuCover;
    private LogReceiver mLogReceiver;
    public static final String FIRST_ENTRY_FULL_SCREEN = "first_entry_full_screen";

    /**
     * Only the context from the very first call is kept; the argument of every later call is
     * ignored.
     */
    public static ReceiverGetter get(Context context) {
        if (sInstance == null) {
            synchronized (ReceiverGetter.class) {
                if (sInstance == null) {
                    sInstance = new ReceiverGetter(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * The LogReceiver is built here, once, so the same instance sits in every collection this
     * class returns.
     */
    private ReceiverGetter(Context context) {
        this.mContext = context;
        mLogReceiver = new LogReceiver(context);
    }

    /**
     * Null until a collection containing danmu has been built, and null again after destroy.
     */
    public DanmuCover getDanmuCover() {
        return mDanmuCover;
    }

    /**
     * Only drops the DanmuCover reference; the context and LogReceiver stay, and the next danmu
     * build creates a new cover.
     */
    public void destroy() {
        mDanmuCover = null;
    }

    /**
     * Looks up the container of the DecoderPlayer for the stored context and removes the current
     * DanmuCover from it; does nothing when that container is null.
     */
    public void removeDanmuCover() {
        ReceiverContainer receiverContainer = DecoderPlayer.get(this.mContext).getReceiverContainer();
        if (receiverContainer != null) {
            receiverContainer.removeCover(ReceiverGetter.get(this.mContext).getDanmuCover());
        }
    }

    /**
     * Reuses an existing cover, so repeated builds share one DanmuCover until destroy clears it.
     */
    private void initDanmuCover(Context context) {
        if (null == this.mDanmuCover) {
            this.mDanmuCover = new DanmuCover(context);
        }
    }

    /**
     * Uses the same keys as PlayerGenerator.getDefaultPlayer, but with
     * ContainRecommendListControllerCover as the controller; the guide cover joins while the
     * first-entry flag is false, and f() is called last.
     */
    public g getAllReceiverCollections(Context context) {
        initDanmuCover(context);
        f receiverCollecitons = new f(context);
        receiverCollecitons.a("player_controller_cover", new ContainRecommendListControllerCover(context))
                .a("error_cover", new ErrorCover(context))
                .a("loading_cover", new LoadingCover(context))
                .a("gesture_cover", new PlayerGestureCover(context))
                .a("DanmuCover", mDanmuCover)
                .a("edit_danmu_cover", new EditDanmuCover(context))
                .a("pause_ad_cover", new PauseAdCover(context))
                .a("definition_cover", new VideoDefinitionCover(context))
                .a("log_receiver", mLogReceiver);
        if (!PrefsManager.get(context).getBoolean(FIRST_ENTRY_FULL_SCREEN)) {
            receiverCollecitons.a("GuideCover", new UserGuideCover(context));
        }
        receiverCollecitons.f();
        return receiverCollecitons;
    }

    /**
     * List-item set without gesture, danmu or guide covers; it does not touch the DanmuCover and
     * returns without calling f().
     */
    public g getLiteReceiverCollections(Context context) {
        f receiverCollecitons = new f(context);
        receiverCollecitons.a("list_item_controller_cover", new ListItemControllerCover(context))
                .a("album_image_cover", new AlbumImageCover(context))
                .a("error_cover", new ErrorCover(context))
                .a("pause_ad_cover", new PauseAdCover(context))
                .a("log_receiver", mLogReceiver)
                .a("loading_cover", new LoadingCover(context));
        return receiverCollecitons;
    }

    /**
     * Smallest set: album image, the shared log receiver and a loading cover, also returned
     * without calling f().
     */
    public g getListNotActiveReceiverCollections(Context context) {
        f receiverCollecitons = new f(context);
        receiverCollecitons.a("album_image_cover", new AlbumImageCover(context))
                .a("log_receiver", mLogReceiver)
                .a("loading_cover", new LoadingCover(context));
        return receiverCollecitons;
    }

    /**
     * Full-screen set with FullScreenControllerCover and the shared DanmuCover; it applies the
     * same guide check as getAllReceiverCollections but returns without calling f().
     */
    public g getStandardReceiverCollections(Context context) {
        initDanmuCover(context);
        f receiverCollecitons = new f(context);
        receiverCollecitons.a("full_screen_controller_cover", new FullScreenControllerCover(context))
                .a("gesture_cover", new PlayerGestureCover(context))
                .a("error_cover", new ErrorCover(context))
                .a("DanmuCover", mDanmuCover)
                .a("edit_danmu_cover", new EditDanmuCover(context))
                .a("pause_ad_cover", new PauseAdCover(context))
                .a("definition_cover", new VideoDefinitionCover(context))
                .a("log_receiver", mLogReceiver)
                .a("loading_cover", new LoadingCover(context));
        if (!PrefsManager.get(context).getBoolean(FIRST_ENTRY_FULL_SCREEN)) {
            receiverCollecitons.a("GuideCover", new UserGuideCover(context));
        }
        return receiverCollecitons;
    }
}
