package com.kotlin.android.app.data.entity.nft

import com.kotlin.android.app.data.ProguardRule

/**
 * 数字藏品详情 Result
 */
data class NftDetailResult(
    var bizCode: Long = -1L,
    var bizMsg: String? = "",
    var data: NftDetailDataResult? = null
) : ProguardRule {
    /**
     * @param blockchainAddress 区块链地址
     * @param certificate 权益证书编号
     * @param collectTime 藏品领取时间
     * @param copyrightNotice 著作权声明
     * @param description 藏品介绍
     * @param material 材质
     * @param name 藏品名称
     * @param ownerUserId 持有人的UserId
     * @param ownerUserName 持有人名字
     * @param ownerUserImg 持有人头像Img
     * @param releaseDate 发行日期
     * @param specification 规格
     */
    data class NftDetailDataResult(
        var id: String? = "",
        var name: String? = "",
        var blockchainAddress: String? = "",
        var collectionCode: String? = "",
        var collectionImage: String? = "",
        var limitQuantity: String? = "",

        var type: String? = "",
        var author: String? = "",
        var releaseDate: String? = "",
        var specification: String? = "",
        var material: String? = "",

        var ownerUserId: String? = "",
        var ownerUserName: String? = "",
        var ownerUserImg: String? = "",
        var collectTime: String? = "",
        var description: String? = "",

        var copyrightNotice: String? = "",
        var certificate: String? = "",

        var status: Int? = -1,
        var givenHistories: ArrayList<GivenHistoryResult>? = null
    ) : ProguardRule

    /**
     * @param dateTime 赠送时间
     * @param userId 赠送人ID
     * @param userName 赠送人
     */
    data class GivenHistoryResult(
        var dateTime: String? = "",
        var userId: String? = "",
        var userName: String? = "",
        var userImg: String? = ""
    ) : ProguardRule
}
