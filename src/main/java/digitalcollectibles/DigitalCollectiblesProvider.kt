/*
 * Routes each call of the digital collectibles provider to an activity path through RouterManager.
 * Where the target needs an id or a certificate address, it goes in a Bundle. Each method
 * navigates at once and returns nothing. The Bundle keys come from the companion object, so the
 * receiving activities must read those same constants.
 */
package digitalcollectibles

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.digital_collectibles.IDigitalCollectiblesProvider
import com.kotlin.android.router.RouterManager

/**
 * 数字藏品模块的路由服务
 */
@Route(path = "/digitalCollectibles/provider")
class DigitalCollectiblesProvider : IDigitalCollectiblesProvider {

    /**
     * 藏品详情
     */
    override fun startCollectibleDetail(id: String) {
        // The detail page gets the id under KEY_ID, and an empty id is passed on as it is.
        val bundle = Bundle().apply { putString(KEY_ID, id) }
        RouterManager.instance.navigation("/digitalCollectibles/DigitalCollectiblesDetailActivity", bundle)
    }

    /**
     * 我的藏品页的入口：区块链查询
     */
    override fun startCollectibleShop() {
        RouterManager.instance.navigation("/digitalCollectibles/BlockchainQueryActivity")
    }

    /**
     * 我的藏品页的入口：实名认证信息
     */
    override fun startCollectibleList() {
        RouterManager.instance.navigation("/digitalCollectibles/RealNameAuthInfoActivity")
    }

    /**
     * 我的藏品页的入口：意见反馈
     */
    override fun startCollectibleHome() {
        RouterManager.instance.navigation("/digitalCollectibles/FeedbackActivity")
    }

    /**
     * 藏品转赠
     */
    override fun startCollectibleOrder(orderId: String) {
        // The order id goes under the same KEY_ID as a collectible id, so the transfer page reads
        // it with that key.
        val bundle = Bundle().apply { putString(KEY_ID, orderId) }
        RouterManager.instance.navigation("/digitalCollectibles/TransferGiftActivity", bundle)
    }

    /**
     * 实名认证
     */
    override fun startCollectibleRecord() {
        RouterManager.instance.navigation("/digitalCollectibles/DigitalCollectiblesRealNameAuthActivity")
    }

    /**
     * 权益证书（[keyword] 为证书图片地址）
     */
    override fun startCollectibleSearch(keyword: String) {
        // The certificate image address goes under KEY_CERTIFICATE_URL, not under KEY_ID.
        val bundle = Bundle().apply { putString(KEY_CERTIFICATE_URL, keyword) }
        RouterManager.instance.navigation("/digitalCollectibles/CollectionCertificateActivity", bundle)
    }

    /**
     * 我的藏品
     */
    override fun startCollectibleMine() {
        RouterManager.instance.navigation("/digitalCollectibles/MyDigitalCollectiblesActivity")
    }

    /**
     * These are the Bundle keys shared with the destination activities, so changing a value breaks
     * reading on the receiving side.
     */
    companion object {
        const val KEY_ID = "digital_collectibles_id"
        const val KEY_CERTIFICATE_URL = "digital_collectibles_certificate_url"
    }
}
