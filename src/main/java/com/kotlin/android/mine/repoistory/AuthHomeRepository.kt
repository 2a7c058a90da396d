/*
 * Wraps the authentication calls of apiMTime in ApiResult: the permission check, the user's long
 * reviews, the role list, submission and the template download. All calls except the download go
 * through the base request wrapper. submitAuth first uploads every photo not yet uploaded and
 * stops at the first failed upload; it then joins the id and role lists with commas and sends four
 * file ids in a fixed order. downloadAuthTemplate writes the response body to a file and turns any
 * exception into a NET_ERROR result.
 */
package com.kotlin.android.mine.repoistory

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.mine.CheckAuthPermission
import com.kotlin.android.image.component.repository.PhotoAlbumRepository
import com.kotlin.android.mine.bean.AuthenReviewBean
import java.io.File

/**
 * 描述:认证
 */
class AuthHomeRepository : BaseRepository() {

    /** 检查认证资格 */
    suspend fun checkAuthPermission(): ApiResult<CheckAuthPermission> {
        return request { apiMTime.checkAuthPermission() }
    }

    /** 我的长影评（影评人认证选三篇） */
    suspend fun getMyAuthenticatedReview(pageIndex: Long, pageSize: Long): ApiResult<List<AuthenReviewBean>> {
        return request { apiMTime.getMyAuthenticatedReview(pageIndex, pageSize) }
    }

    /** 片方认证的角色列表 */
    suspend fun getRoleList(): ApiResult<List<String>> {
        return request { apiMTime.getAuthRoleList() }
    }

    /**
     * 提交认证：先上传还没上传的图片，再带着图片的 fileID 提交
     */
    suspend fun submitAuth(
        authType: Long, name: String, mobile: String, email: String, idCard: String, ids: List<Long>,
        tags: String, roles: List<String>, idCardPhoto: PhotoInfo?, workPhoto: PhotoInfo?,
        photo3: PhotoInfo?, photo4: PhotoInfo?
    ): ApiResult<CheckAuthPermission> {
        // Order matters: indexes 0 to 3 feed the four image parameters of the API. A null photo
        // yields an empty id.
        val images = listOf(idCardPhoto, workPhoto, photo3, photo4).map { photo ->
            if (photo != null && !photo.success) {
                // The fileID read just below comes from this same PhotoInfo object after the
                // upload.
                val upload = PhotoAlbumRepository().uploadImage(14L, photo)
                // This non-local return leaves submitAuth with the upload error, so nothing is
                // submitted. Photos earlier in the list may already have been uploaded.
                if (upload is ApiResult.Error) return upload
            }
            photo?.fileID.orEmpty()
        }
        return request {
            // For example, ids [3, 7] become "3,7", and an empty list becomes an empty string.
            apiMTime.submitAuth(
                authType, name, mobile, email, idCard, ids.joinToString(","), tags, roles.joinToString(","),
                images[0], images[1], images[2], images[3]
            )
        }
    }

    /** 下载机构认证公函模板到 [dir]，返回文件路径 */
    suspend fun downloadAuthTemplate(url: String, dir: File?): ApiResult<String> {
        return try {
            // The file name is the text after the last slash. A URL ending in '/' falls back to
            // auth_template.jpg. A null dir gives a path relative to the working directory.
            val file = File(dir, url.substringAfterLast('/').ifEmpty { "auth_template.jpg" })
            // use closes both streams even if the copy throws. An existing file with the same name
            // is overwritten.
            apiMTime.downloadFile(url).byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            ApiResult.Success(file.absolutePath)
        } catch (e: Exception) {
            ApiResult.Error(ApiResult.ErrorCode.NET_ERROR, e.message, e)
        }
    }
}
