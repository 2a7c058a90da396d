/*
 * Final class that declares no members.
 */
package com.dravenix.bussiness.common.utils;

public final class MiscUtils {
}
