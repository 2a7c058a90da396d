package com.kotlin.android.film.widget.seat

/**
 * 座位分区：价格单位为分，[serviceFee] 为每座服务费
 */
data class SeatArea(
    val areaCode: String,
    val areaName: String,
    val price: Long,
    val serviceFee: Long
)
