package com.dravenix.beans;

/** A city of HotCityMainBean's locations; no file reads its fields. */
public class LocationCity {
}
