/*
 * Carries one address for an order. It is either the user's delivery address, with an id and a
 * name for each of province, city, district and street, or a pickup store's address with its
 * store, merchant and phone. As it is Serializable, it can travel as a serialized object. Every
 * delivery field has a setter, but storeId, merchantId and storeTel can only be read.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;
import java.io.Serializable;

/**
 * A delivery address of the user (ids of province, city, district and street with their names), or a pickup store's (storeId, merchantId, storeTel).
 */
public class MallAddressBean extends MBaseBean implements Serializable {

    /**
     * This is the fixed version of the serialized form; if it changes, copies serialized earlier
     * fail to read with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private int addressId;
    private String name;
    private String mobile;
    private String postcode;
    /**
     * Each region level keeps an id next to its name, and nothing here ties the two together, so
     * setting one without the other leaves them out of step.
     */
    private int provinceId;
    private String province;
    private int cityId;
    private String city;
    private int districtId;
    private String district;
    private int streetId;
    private String street;
    private String address;
    private boolean isDefault;
    private int storeId;
    private int merchantId;
    private String storeTel;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Tells whether this is the user's default address. Its accessors are isDefault and
     * setDefault, unlike getIsDefault in the order choice beans, so code looking for the latter
     * finds none here.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The store fields have no setters, so an address built in code through setters keeps them at
     * 0 or null.
     */
    public int getStoreId() {
        return storeId;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getStoreTel() {
        return storeTel;
    }
}
