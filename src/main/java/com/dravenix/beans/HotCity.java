package com.dravenix.beans;

/** A hot city of HotCityMainBean; no file reads its fields. */
public class HotCity {
}
