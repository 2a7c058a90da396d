/*
 * Keys for player settings; DEFINITION names the stored definition id.
 */
package com.valravia.player.widget.util;

public class Const {

	/**
	 * 播放器中使用的key
	 * 
	 */
	public static class Kye {
		public static final String DEFINITION = "definition";
	}
}
