/*
 * An empty public class; it declares no fields or methods.
 */
package com.dravenix.player.danmu.base;

public class DanmakuOption {
}
