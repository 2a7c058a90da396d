package app.display

import android.os.Build

/**
 * 系统 ROM 的判断（状态栏深色图标在 MIUI / Flyme 上的旧接口）
 */
object RomChecker {

    fun isMiui(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    fun isFlymeOs(): Boolean = Build.DISPLAY.orEmpty().contains("Flyme", ignoreCase = true)

    /**
     * Android 6.0 起 MIUI 也用系统的浅色状态栏标记，不再需要 MIUI 的 extraFlags
     */
    fun skipsMiuiExtraFlags(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
