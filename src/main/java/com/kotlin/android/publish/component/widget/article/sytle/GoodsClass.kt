/*
 * Maps goods class strings onto enum constants by exact, case-sensitive comparison, returning null
 * for null or unknown input. Each constant stores its string in clazz, and fromClazz compares
 * against the constants in declaration order.
 */
package com.kotlin.android.publish.component.widget.article.sytle

/**
 * @param clazz class字符串
 */
enum class GoodsClass(val clazz: String) {

    DIV_IMG("derivative_img"),
    RECOMMEND("derivative_recommend"),
    NAME("derivative_name"),
    /**
     * The stored string does not follow the constant's name (DESC matches "derivative_dec"), so
     * lookups must go through clazz, not name.
     */
    DESC("derivative_dec"),
    PRICE("derivative_money"),
    DIV_BTN("derivative_btn"),
    BTN("btn"),
    YUAN("yuan"),
    MONEY("money"),
    QI("startingPrice");

    companion object {

        /**
         * A new constant also needs a branch here, otherwise fromClazz returns null for its
         * string.
         */
        fun fromClazz(clazz: String?): GoodsClass? {
            return when (clazz) {
                DIV_IMG.clazz -> {
                    DIV_IMG
                }
                RECOMMEND.clazz -> {
                    RECOMMEND
                }
                NAME.clazz -> {
                    NAME
                }
                DESC.clazz -> {
                    DESC
                }
                PRICE.clazz -> {
                    PRICE
                }
                DIV_BTN.clazz -> {
                    DIV_BTN
                }
                BTN.clazz -> {
                    BTN
                }
                YUAN.clazz -> {
                    YUAN
                }
                MONEY.clazz -> {
                    MONEY
                }
                QI.clazz -> {
                    QI
                }
                else -> null
            }
        }


    }
}
