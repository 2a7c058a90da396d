/*
 * Holds one APK's path, package name, version, display name and icon.
 */
package app.info

import android.graphics.drawable.Drawable

data class AppInfo(
    val apkPath:String,
    val packageName:String,
    val versionName: String,
    val versionCode: Long,
    val appName:String,
    val appIcon: Drawable
)
