/*
 * Gives the derivative screens the module's resource ids through names shaped like R's own nested
 * classes.
 */
package com.kotlin.android.derivative

/**
 * The module's resource ids under the names the derivative screens read; each hands on to [R].
 */
object DerivativeResources {

    /**
     * Each property reads its R id when the nested object is first used; later code sees only that
     * value.
     */
    object drawable {
        val derivative_ic_tags_zhongchou = R.drawable.derivative_ic_tags_zhongchou
        val derivative_ic_tags_zhuopin = R.drawable.derivative_ic_tags_zhuopin
        val derivative_ic_tags_yushou = R.drawable.derivative_ic_tags_yushou
    }

    /**
     * Holds string resource ids, not the strings; callers still resolve them through a Context or
     * Resources.
     */
    object string {
        val derivative_home_zhongchou_title = R.string.derivative_home_zhongchou_title
        val derivative_home_new_title = R.string.derivative_home_new_title
        val derivative_home_recommend_title = R.string.derivative_home_recommend_title
        val derivative_derivative_family = R.string.derivative_derivative_family
        val derivative_hot_post = R.string.derivative_hot_post
    }

    /**
     * View ids, written as Id rather than id.
     */
    object Id {
        val mCommunityCardLikeTv = R.id.mCommunityCardLikeTv
        val tv_praise = R.id.tv_praise
    }
}
