/*
 * Holds the shop homepage link as a constant and builds random filler text from a fixed character
 * pool, both reached through the companion object with no instance.
 */
package com.kotlin.android.derivative

import kotlin.random.Random

class ShopConfig {
    companion object {
        // 当前有赞店铺的首页H5链接
        const val homepageUrl: String = "https://shop.example/v2/showcase/homepage?alias=SHOP_ALIAS"

        private val charPool: String = "重筹成功重筹成功临近年关，拥有一款小巧方便的家用投影仪，可以在任意地点播放想要的影视剧，可能会成为众多用户的春节宅家首选。虽然在固有观念里，价格比较贵的投影仪才会有更优秀的画面表现，但其实，现在平价的家用投影仪也一点不差，坚果G9S其中的佼佼者弹幕弹幕弹幕弹幕弹幕弹幕弹幕弹幕弹幕弹"

        // Random text of min..max characters drawn from charPool
        fun randomString(max: Int = 100, min: Int = 15): String {
            // With defaults, nextInt(86) gives 0..85, so the length is 15..100; max must be at
            // least min or nextInt throws.
            val length = min + Random.Default.nextInt(max - min + 1)
            return StringBuilder(length).apply {
                for (i in 0 until length) {
                    // Each character is drawn independently, so repeats are expected.
                    val ranIndex = Random.Default.nextInt(charPool.length)
                    append(charPool[ranIndex])
                }
            }.toString()
        }
    }
}
