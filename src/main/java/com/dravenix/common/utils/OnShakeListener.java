package com.dravenix.common.utils;

/**
 * Shake device's onShake API interface callback,called when triggered shaking.
 */
public interface OnShakeListener {

	/**
	 * Takes no arguments, so listeners get no shake strength or count.
	 */
	void onShake();

}
