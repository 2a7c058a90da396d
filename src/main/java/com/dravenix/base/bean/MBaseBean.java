package com.dravenix.base.bean;

/**
 * Base of the beans parsed from the server's replies.
 */
public class MBaseBean implements java.io.Serializable {
}
