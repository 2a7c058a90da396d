/*
 * Stores and reads the chosen playback definition id under Const.Kye.DEFINITION through
 * PlayerSetting.
 */
package com.valravia.player.widget.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * 播放器View的工具类
 * 
 *
 */
public class PlayerUtil {
	/**
	 * 设置视频播放的清晰度
	 */
	public static void setPlayDefinition(Context context, String definitionId){
		// A null or empty id is not written, so the earlier choice stays.
		if(TextUtils.isEmpty(definitionId)){
			return;
		}
		new PlayerSetting(context).putString(Const.Kye.DEFINITION, definitionId);
	}

	
	/**
	 * 播放清晰度的清晰度ID
	 * @return 返回null或空字符串时，表示没有设置视频播放的清晰度
	 */
	public static String getPlayDefinitionId(Context context){
		return new PlayerSetting(context).getString(Const.Kye.DEFINITION);
	}
	
}
