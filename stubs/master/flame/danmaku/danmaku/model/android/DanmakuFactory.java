// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a small scrolling-comment (danmaku) engine.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku(type);
    }

    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        return new BaseDanmaku(type);
    }
}
