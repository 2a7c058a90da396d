/*
 * Stores two parallel sets of address strings, one for the consignee plus a delivery-time
 * description and one for the invoice, each split into name, mobile, province, city, district,
 * street and address. Every getter maps a null field to an empty string, so reads never return
 * null, while every setter stores its argument unchanged, including null. The two sets are
 * independent: setting a consignee field copies nothing into the matching invoice field.
 */
package com.dravenix.beans;

public class GoodsOrderConsigneeAddress {
    //收件人信息
    private String consigneeName;
    /**
     * Contact fields are plain strings with no format or length check on set.
     */
    private String consigneeMobile;
    private String consigneeProvince;
    private String consigneeCity;
    private String consigneeDistrict;
    private String consigneeStreet;
    /**
     * The free-form address line is kept apart from province, city, district and street; nothing
     * here joins these parts into one string.
     */
    private String consigneeAddress;
    /**
     * Belongs to the consignee group but has no invoice counterpart; its getter and setter sit at
     * the end of the class.
     */
    private String deliveryTimeTypeDesc;

    //开票人信息
    private String invoiceName;
    /**
     * Mirrors the consignee fields one for one, except that there is no invoice delivery-time
     * field.
     */
    private String invoiceMobile;
    private String invoiceProvince;
    private String invoiceCity;
    private String invoiceDistrict;
    private String invoiceStreet;
    private String invoiceAddress;

    /**
     * Example: after setConsigneeName(null), this returns "" rather than null, so display code can
     * use the result directly.
     */
    public String getConsigneeName() {
        return consigneeName == null ? "" : consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneeMobile() {
        return consigneeMobile == null ? "" : consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getConsigneeProvince() {
        return consigneeProvince == null ? "" : consigneeProvince;
    }

    public void setConsigneeProvince(String consigneeProvince) {
        this.consigneeProvince = consigneeProvince;
    }

    public String getConsigneeCity() {
        return consigneeCity == null ? "" : consigneeCity;
    }

    public void setConsigneeCity(String consigneeCity) {
        this.consigneeCity = consigneeCity;
    }

    public String getConsigneeDistrict() {
        return consigneeDistrict == null ? "" : consigneeDistrict;
    }

    public void setConsigneeDistrict(String consigneeDistrict) {
        this.consigneeDistrict = consigneeDistrict;
    }

    public String getConsigneeStreet() {
        return consigneeStreet == null ? "" : consigneeStreet;
    }

    public void setConsigneeStreet(String consigneeStreet) {
        this.consigneeStreet = consigneeStreet;
    }

    /**
     * Returns only the stored address line, not a full address built from the province, city,
     * district and street fields.
     */
    public String getConsigneeAddress() {
        return consigneeAddress == null ? "" : consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    /**
     * Invoice getters follow the same rule as the consignee ones, returning "" for an unset field.
     */
    public String getInvoiceName() {
        return invoiceName == null ? "" : invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getInvoiceMobile() {
        return invoiceMobile == null ? "" : invoiceMobile;
    }

    public void setInvoiceMobile(String invoiceMobile) {
        this.invoiceMobile = invoiceMobile;
    }

    public String getInvoiceProvince() {
        return invoiceProvince == null ? "" : invoiceProvince;
    }

    public void setInvoiceProvince(String invoiceProvince) {
        this.invoiceProvince = invoiceProvince;
    }

    public String getInvoiceCity() {
        return invoiceCity == null ? "" : invoiceCity;
    }

    public void setInvoiceCity(String invoiceCity) {
        this.invoiceCity = invoiceCity;
    }

    public String getInvoiceDistrict() {
        return invoiceDistrict == null ? "" : invoiceDistrict;
    }

    public void setInvoiceDistrict(String invoiceDistrict) {
        this.invoiceDistrict = invoiceDistrict;
    }

    public String getInvoiceStreet() {
        return invoiceStreet == null ? "" : invoiceStreet;
    }

    public void setInvoiceStreet(String invoiceStreet) {
        this.invoiceStreet = invoiceStreet;
    }

    public String getInvoiceAddress() {
        return invoiceAddress == null ? "" : invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    /**
     * Like the other getters, a null description comes back as "".
     */
    public String getDeliveryTimeTypeDesc() {
        return deliveryTimeTypeDesc == null ? "" : deliveryTimeTypeDesc;
    }

    public void setDeliveryTimeTypeDesc(String deliveryTimeTypeDesc) {
        this.deliveryTimeTypeDesc = deliveryTimeTypeDesc;
    }

}
