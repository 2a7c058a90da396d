/*
 * Ends the share flow by finishing the given activity; nothing else is done here.
 */
package shareresult

import android.app.Activity

/**
 * 分享结束（成功或取消）：关闭发起分享的页面
 */
fun onShareEnd(activity: Activity) {
    activity.finish()
}
