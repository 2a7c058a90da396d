package com.dravenix.beans;

/** The current city of HotCityMainBean; no file reads its fields. */
public class CurrentCity {
}
