/*
 * Holds one process-wide danmaku (scrolling comment) view for the live player and lets callers
 * push text onto it. All state is static, so init must run before setDanMaKuVisible or addDanmaku
 * has any effect, and the latest init replaces earlier ones. init builds a DanmakuContext,
 * prepares the view with an empty parser and starts drawing once the library reports it is
 * prepared. addDanmaku then creates each scrolling item from that context and schedules it just
 * ahead of the view's clock. destoryView drops the view and UI context references, after which
 * addDanmaku returns without adding anything.
 */
package com.dravenix.player.live;

import android.content.Context;
import android.graphics.Color;

import com.dravenix.player.R;

import java.io.InputStream;
import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.parser.android.BiliDanmukuParser;

public class LPDanMaKuViewManager {

	private static BaseDanmakuParser mParser;
	private static IDanmakuView mDanmakuView;
	private static final int MESSAGE_DELAY = 1000;
	private static DanmakuContext mContext;
	private static Context mUIContext;
    public static void init(IDanmakuView danmakuView, Context context){
    	mUIContext = context;
    	mDanmakuView = danmakuView;
		// The view starts hidden; callers reveal it with setDanMaKuVisible(true).
		mDanmakuView.hide();
    	HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
    	mContext = DanmakuContext.create();
    	// Stroked text with width 3, no merging of identical texts, 1.2 times the default scroll
    	// speed, normal text scale, and at most five lines of right-to-left scrolling items.
    	mContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3).setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.2f).setScaleTextSize(1f)
                .setMaximumLines(maxLinesPair);
        if(mDanmakuView != null){
			// A null stream yields a parser with no items, because all content arrives later
			// through addDanmaku.
			mParser = createParser(null);
	        mDanmakuView.setCallback(new DrawHandler.Callback() {
				@Override
				public void updateTimer(DanmakuTimer timer) {
				}
				
				@Override
				public void drawingFinished() {
				}
				
				@Override
				public void danmakuShown(BaseDanmaku danmaku) {
				}
				
				@Override
				public void prepared() {
					// Drawing begins as soon as the library reports that preparation has finished.
					mDanmakuView.start();
				}
			});
	        mDanmakuView.prepare(mParser, mContext);
	        mDanmakuView.enableDanmakuDrawingCache(true);
        }
    }

    public static void setDanMaKuVisible(boolean isVisible){
    	if(mDanmakuView != null){
			if(isVisible){
				mDanmakuView.show();
			}else{
				mDanmakuView.hide();
			}
		}
	}
    
    private static BaseDanmakuParser createParser(InputStream stream) {
        if (stream == null) {
            return new BaseDanmakuParser() {

                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }

        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);

        try {
            loader.load(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new BiliDanmukuParser();
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;

    }
    
    public static void addDanmaku(String text,Boolean isOrangeColor) {
		if(mContext != null){
			BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
			if (danmaku == null || mDanmakuView == null) {
				return;
			}
			danmaku.text = text;
			danmaku.padding = 5;
			danmaku.priority = 0; 
			// Each item is timed one second after the view's current time, so it appears about a
			// second after being added.
			danmaku.setTime(mDanmakuView.getCurrentTime() + MESSAGE_DELAY);
			// Scales with screen density: at density 2.0 the size is 22 × 1.7 = 37.4.
			danmaku.textSize = 22 * (mParser.getDisplayer().getDensity() - 0.3f);
			// isOrangeColor is unboxed here, so it must not be null.
			if(isOrangeColor){
				danmaku.textColor = mUIContext.getResources().getColor(R.color.orange);
			}else{
				danmaku.textColor = Color.WHITE;
				danmaku.textShadowColor = Color.GRAY;
			}
			mDanmakuView.addDanmaku(danmaku);
		}
	}
    
    public static void destoryView(){
    	if(mDanmakuView != null){
    		mDanmakuView = null;
		}
    	if(mUIContext != null){
    		mUIContext = null;
		}
    }
}
