package com.valravia.player.widget;

/**
 * 播放器手势控制类
 * 
 */
public class GestureController {
}
