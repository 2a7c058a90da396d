/*
 * Declares an empty class with no fields or methods.
 */
package com.dravenix.player.danmu;

public class DanmakuOption {
}
