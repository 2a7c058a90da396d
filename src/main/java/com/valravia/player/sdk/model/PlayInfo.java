/*
 * A mutable description of one playback request: start position, optional ad, stream type, URL,
 * proxy preference and definition choices.
 */
package com.valravia.player.sdk.model;

import com.valravia.player.widget.model.DefinitionItem;

import java.util.List;

public class PlayInfo{

    public enum VideoType{
        mp4,hls,flv
    }
    

    public int startPosition;// 播放开始位置
    public Ad ad;// 广告内容
    public VideoType videoType;
    public String playUrl;
    /**
     * Defaults to true; SystemPlayer.play sets it to false for any type other than hls.
     */
    public boolean proxy=true;
    public List<DefinitionItem> definitionList;
    
    
}
