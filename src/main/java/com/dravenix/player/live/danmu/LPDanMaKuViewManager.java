/*
 * Wraps a danmaku view in static state, so only one danmaku view is managed per process. init must
 * run first. It hides the view, builds the DanmakuContext, and prepares the view with an empty
 * parser; the prepared callback then starts the view. addDanmaku afterwards injects live scrolling
 * comments at runtime. mIsVisible records the requested show/hide state, independent of what the
 * view is actually doing. destoryView drops the view and context references.
 */
package com.dravenix.player.live.danmu;

import android.content.Context;
import android.graphics.Color;

import com.dravenix.player.R;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.parser.android.BiliDanmukuParser;

/**
 * 使用的是bilibili的第三方弹幕控制方式
 * 将具体的方式封装一层，统一使用接口。方便直接拿来使用。
 * */

public class LPDanMaKuViewManager {
	private static IDanmakuView mDanmakuView;
	private static DanmakuContext mContext;
	private static BaseDanmakuParser mParser;

	/**
	 * Starts as true even though init hides the view, so getDanMaKuVisibleState reports true until
	 * setIsVisibleState is called.
	 */
	private static boolean mIsVisible=true;
	
	
	/**
	 * Added to the view's current time, so each new comment is scheduled this far ahead of the
	 * playback clock.
	 */
	private static final int MESSAGE_DELAY=1000;
	
	//弹幕使用的UI上下文
	private static Context mUIContext;

	/**
	 * 初始化弹幕视图
	 * */
	public static void init(IDanmakuView view,Context context){
		mUIContext=context;
		mDanmakuView=view;
		mDanmakuView.hide();//控制先隐藏，需要的时候打开。
		
		Map<Integer, Integer> maxLines=new HashMap<Integer, Integer>();
		// Right-to-left scrolling comments are limited to four lines on screen.
		maxLines.put(BaseDanmaku.TYPE_SCROLL_RL, 4);
		
		Map<Integer, Boolean> overweite=new HashMap<Integer, Boolean>();
		overweite.put(BaseDanmaku.TYPE_SCROLL_RL, true);
		overweite.put(BaseDanmaku.TYPE_FIX_TOP, true);
		
		mContext = DanmakuContext.create();
		mContext.setDanmakuStyle(2, 3)
		.setDuplicateMergingEnabled(false)
		.setScrollSpeedFactor(1.2f)
		.setScaleTextSize(1.f)
		.setMaximumLines(maxLines);
		
		
		if(mDanmakuView!=null){
			// With a null stream this is an empty parser, so nothing is preloaded and all comments
			// come through addDanmaku.
			mParser=createParser(null);
			mDanmakuView.setCallback(new DrawHandler.Callback() {
				
				@Override
				public void updateTimer(DanmakuTimer timer) {}
				
				@Override
				public void prepared() {
					// Playback starts only once preparation completes, so calling start before
					// prepare is avoided.
					mDanmakuView.start();
				}
				
				@Override
				public void drawingFinished() {}
				
				@Override
				public void danmakuShown(BaseDanmaku danmaku) {}
				
			});
			
			mDanmakuView.prepare(mParser, mContext);
			mDanmakuView.enableDanmakuDrawingCache(true);
		}
	}
	
	/**
	 * 根据ischeck来显示隐藏弹幕
	 * @param ischeck（isCheck）
	 * */
	public static void setDanMaKuVisible(boolean ischeck){
		if(mDanmakuView!=null){
			if(ischeck){
				mDanmakuView.show();
				
			}else{
				mDanmakuView.hide();
			}
		}
	}
	
	/**
	 * 设置弹幕出现状态，并按该状态显示或隐藏弹幕
	 * */
	public static void setIsVisibleState(boolean isVisible){
		mIsVisible=isVisible;
		setDanMaKuVisible(mIsVisible);
	}
	
	/**
	 * 获取当前的弹幕显示隐藏情况
	 *  @return true--弹幕显示；   false--弹幕隐藏；
	 * */
	public static boolean getDanMaKuVisibleState(){
		return mIsVisible;
	}

	/**
	 * stream为空时返回一个空的解析器，否则按bilibili格式解析弹幕数据。
	 * 
	 * @param stream
	 * @return BaseDanmakuParser
	 */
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

		// A load failure is printed and not rethrown. Parsing then continues with the loader's
		// data source.
		try {
			loader.load(stream);
		} catch (IllegalDataException e) {
			e.printStackTrace();
		}
		// 将加载的数据解析成弹幕数据
		BaseDanmakuParser parser = new BiliDanmukuParser();
		IDataSource<?> dataSource = loader.getDataSource();
		parser.load(dataSource);
		return parser;

	}

	/**
	 * 添加弹幕（isFirst为true时用高亮颜色显示）
	 */
	public static void addDanmaku(String txt, Boolean isFirst) {
		// Before init, mContext is null and the call is a no-op. After init, mParser is also set,
		// which the text size calculation below relies on.
		if(mContext!=null){
			BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
			if(danmaku!=null&&mDanmakuView!=null){
				
				danmaku.text = txt;
				danmaku.padding = 5;
				danmaku.priority = 0;
				danmaku.setTime(mDanmakuView.getCurrentTime() + MESSAGE_DELAY);
				// Scales with display density. For example, a density of 2.0 gives 22 × 1.7 =
				// 37.4.
				danmaku.textSize = 22f* (mParser.getDisplayer().getDensity() - 0.3f);
				
				if (isFirst) {
					danmaku.textColor = mUIContext.getResources().getColor(R.color.orange);
				} else {
					
					danmaku.textColor = Color.WHITE;
					danmaku.textShadowColor = Color.GRAY;
					
				}
				
				mDanmakuView.addDanmaku(danmaku);
			}
		}
		
	}
	
	/**
	 * 销毁
	 * */
	public static void destoryView(){
		// Only clears the references. The view itself is not stopped or released here, and
		// mContext and mParser stay set.
		if(mDanmakuView!=null){
			mDanmakuView=null;
		}
		
		if(mUIContext!=null){
			mUIContext=null;
		}
	}
}
