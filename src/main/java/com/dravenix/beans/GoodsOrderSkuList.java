package com.dravenix.beans;

/** A goods group of an order (GoodsOrder.skuList); no file reads its fields. */
public class GoodsOrderSkuList {
}
