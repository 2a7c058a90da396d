// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a small scrolling-comment (danmaku) engine.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Only part of the library's IDanmakuView methods is declared in this stub.
 */
public interface IDanmakuView {
    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    boolean isPrepared();

    void setCallback(DrawHandler.Callback callback);

    void start();

    void start(long position);

    void pause();

    void resume();

    boolean isPaused();

    void seekTo(Long ms);

    long getCurrentTime();

    void addDanmaku(BaseDanmaku item);

    void removeAllDanmakus(boolean isClearDanmakusOnScreen);

    void show();

    void hide();

    boolean isShown();

    void release();

    void showFPS(boolean show);

    void enableDanmakuDrawingCache(boolean enable);
}
