/*
 * Opens and closes the share panel, kept in the activity's fragment manager under
 * ShareFragment.TAG. showShareDialog initializes ShareManager with the activity, dismisses any
 * panel already under that tag, then shows a new one. The extension functions forward here, and
 * the Fragment one returns null when the fragment has no activity.
 */
package share

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.share.ShareManager
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.entity.ShareEntity
import com.kotlin.android.share.ui.ShareFragment

/**
 * 打开、关闭分享面板（[ShareFragment]）
 */
object ShareHelper {

    /**
     * 在 [activity] 上打开分享面板；[platforms] 为高级模式第二行的选项，每次选择交给 [shareAction]
     */
    @JvmStatic
    @JvmOverloads
    fun showShareDialog(
        activity: FragmentActivity,
        shareEntity: ShareEntity? = null,
        launchMode: ShareFragment.LaunchMode = ShareFragment.LaunchMode.STANDARD,
        vararg platforms: SharePlatform,
        dismissOnShare: Boolean = true,
        shareAction: ((SharePlatform) -> Unit)? = null
    ): ShareFragment {
        // Done before the panel shows, so platform results come back to this activity.
        prepare(activity)
        // Clears an earlier panel under the same tag before the new one is added under it.
        shareActivity(activity)
        // platforms arrives as an array, empty when none are passed.
        val fragment = ShareFragment.newInstance(shareEntity, launchMode, platforms, dismissOnShare, shareAction)
        fragment.show(activity.supportFragmentManager, ShareFragment.TAG)
        return fragment
    }

    /**
     * 各平台的分享结果回到 [activity]（分享前调用）
     */
    @JvmStatic
    fun prepare(activity: Activity) {
        ShareManager.init(activity)
    }

    /**
     * 分享结束：关闭 [activity] 上的分享面板
     */
    @JvmStatic
    fun shareActivity(activity: FragmentActivity) {
        (activity.supportFragmentManager.findFragmentByTag(ShareFragment.TAG) as? ShareFragment)
            ?.dismissAllowingStateLoss()
    }

    /**
     * 分享结束：关闭 [fragment] 所在页面上的分享面板
     */
    @JvmStatic
    fun shareFragment(fragment: Fragment) {
        // A fragment with no activity leaves nothing to dismiss, so this does nothing.
        fragment.activity?.let { shareActivity(it) }
    }
}

/**
 * 打开分享面板，见 [ShareHelper.showShareDialog]
 */
fun FragmentActivity.showShareDialog(
    shareEntity: ShareEntity? = null,
    launchMode: ShareFragment.LaunchMode = ShareFragment.LaunchMode.STANDARD,
    platformList: Array<SharePlatform> = arrayOf(),
    dismissOnShare: Boolean = true,
    shareAction: ((SharePlatform) -> Unit)? = null
): ShareFragment = ShareHelper.showShareDialog(this, shareEntity, launchMode, *platformList, dismissOnShare = dismissOnShare, shareAction = shareAction)

/**
 * 在 Fragment 所在页面上打开分享面板；Fragment 未附着到页面时不打开
 */
fun Fragment.showShareDialog(shareEntity: ShareEntity? = null): ShareFragment? =
    activity?.showShareDialog(shareEntity)

/**
 * 关闭分享面板
 */
fun FragmentActivity.dismissShareDialog() {
    // Does nothing when no ShareFragment is found under the tag.
    ShareHelper.shareActivity(this)
}
