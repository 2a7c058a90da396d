/*
 * Declares no fields or methods, so instances hold no data.
 */
package com.dravenix.beans;

public class SmallPayListBean {
}
