package com.dravenix.bussiness.location.bean;

/**
 * An entry of the city list ("p" of {@link ChinaProvincesBean}): a city, listed hot cities first.
 */
public class ProvinceBean extends CityBean {
}
