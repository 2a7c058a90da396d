/*
 * Immutable view data for the collectible certificate and transfer screen. Its nullable texts and
 * visibility flags default to null or false, so every section driven by a flag starts hidden.
 */
package model

import com.kotlin.android.app.data.ProguardRule

/**
 * 藏品详情页（证书与转赠）的视图数据：藏品图与说明文字、各区块是否显示、持有人信息与转赠记录一行
 */
data class CertificateAndTransferViewBean(
    val imageUrl: String? = null,
    val text1: String? = null,
    val text4: String? = null,
    val text5: String? = null,
    val text6: String? = null,
    val text8: String? = null,
    val text10: String? = null,
    val text11: String? = null,
    val text13: String? = null,
    val text14: String? = null,
    val text16: String? = null,
    val text19: String? = null,
    val isText18Visible: Boolean = false,
    val isCertificateVisible: Boolean = false,
    val isGiftVisible: Boolean = false,
    val isGivenHistoryVisible: Boolean = false,
    val isOwnerInfoVisible: Boolean = false,
    /** 持有人：名字、头像、获得时间 */
    val A_Name: String? = null,
    val M_Avatar: String? = null,
    val O_Timetamp: String? = null,
    /** 转赠记录：转出人头像、名字、时间，是否已停止（显示状态标签） */
    val X_Avatar: String? = null,
    val Y_Name: String? = null,
    val Y_Timetamp: String? = null,
    val f_stop: Boolean = false,
    /** 转赠记录里的接收人：头像、名字、绑定时间 */
    val Z_OwnerAvatar: String? = null,
    val ZOwnerName: String? = null,
    val ZOwnerBindTime: String? = null
) : ProguardRule {
    /**
     * Computed on each read: true when the recipient has a non-empty avatar or a non-empty name,
     * so a name with no avatar still shows the row.
     */
    val isOwnerVisible: Boolean get() = !Z_OwnerAvatar.isNullOrEmpty() || !ZOwnerName.isNullOrEmpty()
}
