// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a small scrolling-comment (danmaku) engine.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;

/** Turns a data source into comments; the view calls parse() when it is prepared. */
public abstract class BaseDanmakuParser {
    protected IDataSource<?> mDataSource;
    private IDisplayer displayer;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    public BaseDanmakuParser setDisplayer(IDisplayer displayer) {
        this.displayer = displayer;
        return this;
    }

    public IDisplayer getDisplayer() {
        return displayer;
    }

    protected abstract IDanmakus parse();

    /** What the view calls: the comments of the source. */
    public IDanmakus getDanmakus() {
        return parse();
    }
}
