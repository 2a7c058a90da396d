// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a small scrolling-comment (danmaku) engine.
package master.flame.danmaku.danmaku.model;

/** The play time of the comments, in ms. */
public class DanmakuTimer {
    public long currMillisecond;
}
