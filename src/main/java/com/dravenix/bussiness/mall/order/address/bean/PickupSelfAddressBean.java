/*
 * Read-only data for one pickup store: ids, name, region names, street address, phone, business
 * hours and map coordinates. It has no setters, so consumers can only read it.
 */
package com.dravenix.bussiness.mall.order.address.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A store where the goods can be picked up: where it is (also on the map), its hours and phone.
 */
public class PickupSelfAddressBean extends MBaseBean {

    /**
     * These pair with storeId and merchantId of MallAddressBean, which can also be read there but
     * not set.
     */
    private int storeId;
    private int merchantId;
    private String name;
    /**
     * Regions here are names only, while MallAddressBean keeps an id beside each name.
     */
    private String province;
    private String city;
    private String district;
    private String street;
    private String address;
    private String storeTel;
    private String businessHours;
    /**
     * The coordinates are doubles, so a value of 0 cannot be told apart from a coordinate that was
     * never filled.
     */
    private double baiduLongitude;
    private double baiduLatitude;

    public int getStoreId() {
        return storeId;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public double getBaiduLongitude() {
        return baiduLongitude;
    }

    public double getBaiduLatitude() {
        return baiduLatitude;
    }
}
