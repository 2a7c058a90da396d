/*
 * Immutable view data for a collectible's detail screen, built from a NftDetailResult by the
 * companion's build. Every field is nullable with a null default, so a bean can also be made with
 * only some fields set. build copies the nested data object field by field and returns null when
 * the result has no data.
 */
package com.kotlin.digital_collectibles_component.ui.viewbean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.nft.NftDetailResult

/**
 * 藏品详情视图数据
 */
data class NftDetailViewBean(
    val nftId: String? = null,
    val name: String? = null,
    val blockchainAddress: String? = null,
    val collectionCode: String? = null,
    val collectionImage: String? = null,
    val limitQuantity: String? = null,
    val type: String? = null,
    val author: String? = null,
    val releaseDate: String? = null,
    val specification: String? = null,
    val material: String? = null,
    val ownerUserId: String? = null,
    val ownerUserName: String? = null,
    val ownerUserImg: String? = null,
    val collectTime: String? = null,
    val description: String? = null,
    val copyrightNotice: String? = null,
    /**
     * 权益证书（证书图片地址）
     */
    val collectionUrl: String? = null,
    val status: Int? = null,
    val givenHistories: List<NftDetailResult.GivenHistoryResult>? = null
) : ProguardRule {

    companion object {
        fun build(result: NftDetailResult): NftDetailViewBean? {
            // A missing data object ends the build early with null, so callers must handle a null
            // bean rather than an empty one.
            val data = result.data ?: return null
            // Names match one to one except nftId, filled from data.id, and collectionUrl, filled
            // from data.certificate.
            return NftDetailViewBean(
                nftId = data.id,
                name = data.name,
                blockchainAddress = data.blockchainAddress,
                collectionCode = data.collectionCode,
                collectionImage = data.collectionImage,
                limitQuantity = data.limitQuantity,
                type = data.type,
                author = data.author,
                releaseDate = data.releaseDate,
                specification = data.specification,
                material = data.material,
                ownerUserId = data.ownerUserId,
                ownerUserName = data.ownerUserName,
                ownerUserImg = data.ownerUserImg,
                collectTime = data.collectTime,
                description = data.description,
                copyrightNotice = data.copyrightNotice,
                collectionUrl = data.certificate,
                status = data.status,
                givenHistories = data.givenHistories
            )
        }
    }
}
