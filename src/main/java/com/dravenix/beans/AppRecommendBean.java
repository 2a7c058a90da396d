package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class AppRecommendBean {
}
