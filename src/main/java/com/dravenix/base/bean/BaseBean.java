/*
 * Empty base class that declares no fields or methods.
 */
package com.dravenix.base.bean;

public class BaseBean {
}
