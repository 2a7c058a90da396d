/*
 * Declares an empty final class with no fields or methods.
 */
package com.dravenix.bussiness.mine.activity;

public final class MineActivityUtils {

}
