/*
 * Caches screen metrics and the status bar height in a process-wide singleton and switches the
 * status bar between dark and light icons. initDisplayMetrics fills the cached fields once.
 * measureStatusBarHeight and resolveStatusBarHeight both start from the cached statusBarHeight and
 * then try other sources. setStatusBarMode first tries the MIUI or Flyme reflection path chosen by
 * RomChecker, then applies the standard window flags and system UI visibility. Reflection failures
 * are caught, so a missing vendor field leaves the window unchanged instead of crashing.
 */
package app.display

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager
import com.kotlin.android.core.R
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * @Description 屏幕显示和状态栏相关的辅助类
 */
object StatusBarHelper {


    /**
     * 屏幕宽度，像素单位
     */
    var screenWidth = 0

    /**
     * 屏幕高度，像素单位
     */
    var screenHeight = 0

    /**
     * 屏幕的显示密度
     */
    var density = 0f

    /**
     * 屏幕密度（每寸像素：dpi）
     */
    var densityDpi = 0

    /**
     * 屏幕宽度DP单位
     */
    var screenWidthDp = 0f

    /**
     * 屏幕高度DP单位
     */
    var screenHeightDp = 0f

    /**
     * 状态栏高度
     */
    var statusBarHeight = 0

    /**
     * 是否已初始化
     */
    var initialized = false



    /**
     * 将目标色值按照某种比例变暗
     *
     * @param color      目标色值
     * @param dark_ratio 变暗比率
     * @return 变暗之后的色值
     */
    fun darkenColor(color: Int, dark_ratio: Int): Int {
        // The ratio scales each channel toward black: dark_ratio 0 keeps the color and 255 gives
        // black. For example, dark_ratio 51 gives a ratio of 0.8, and a red channel of 200 becomes
        // (200 * 0.8 + 0.5).toInt() = 160; the +0.5 rounds to nearest because toInt truncates.
        val ratio: Float = 1 - dark_ratio / 255.0f
        var blue = color and 0xff
        blue = (blue * ratio + 0.5).toInt()
        var green = color shr 8 and 0xff
        green = (green * ratio + 0.5).toInt()
        var red = color shr 16 and 0xff
        red = (red * ratio + 0.5).toInt()
        // The infix `or` and `and` evaluate left to right, so this is (color or 0xFF000000) and
        // 0xFF000000, which equals 0xFF000000 for every input; the result is always fully opaque,
        // whatever alpha color had.
        val alpha = color or -0x1000000 and -0x1000000
        return alpha or (red shl 16) or (green shl 8) or blue
    }

    /**
     * 测量状态栏高度，获取失败时使用默认值
     */
    private fun measureStatusBarHeight(activity: Activity): Int {
        // The value starts from the cached statusBarHeight and is replaced by the platform
        // status_bar_height dimen if that exists. After that comes the top of the visible display
        // frame, then the app's own status_bar_height dimen; each later step runs only while the
        // value is still 0.
        var defalutHeight = statusBarHeight
        val resourceId: Int = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            defalutHeight = activity.resources.getDimensionPixelSize(resourceId)
        }
        if (defalutHeight == 0) {
            val localRect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(localRect)
            defalutHeight = localRect.top
        }
        if (defalutHeight == 0) {
            defalutHeight = activity.resources
                    .getDimensionPixelOffset(R.dimen.status_bar_height)
        }
        return defalutHeight
    }

    private fun setMeizuDarkIcon(activity: Activity, changeModeState: Boolean): Boolean {
        var isSuccess = false
        if (activity.window != null) {
            try {
                // Reads the static flag bit (hence getInt(null)) and this window's meizuFlags,
                // sets or clears that bit, and writes the params back through setAttributes so the
                // window applies them. The method returns true only if every reflective step
                // succeeded; otherwise the exception is ignored and it returns false.
                val lp: WindowManager.LayoutParams = activity.window.getAttributes()
                val darkFlag: Field = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags: Field = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true

                val bit: Int = darkFlag.getInt(null)
                var value: Int = meizuFlags.getInt(lp)
                value = if (changeModeState) {
                    value or bit
                } else {
                    value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                activity.window.setAttributes(lp)

                isSuccess = true
            } catch (e: Exception) {
                /* 简单表示不给予处理产生的异常 */
            }
        }
        return isSuccess
    }

    /**
     * 解决小米沉浸式状态栏
     *
     * @param activity
     * @param state    true表示黑色字
     */
    private fun setMiuiDarkIcon(activity: Activity, state: Boolean) {
        try {
            if (activity.window != null) {
                // When RomChecker.skipsMiuiExtraFlags() reports true, no reflection is attempted
                // and the window is left as it is.
                if (RomChecker.skipsMiuiExtraFlags()) return
                val clazz: Class<*> = activity.window.javaClass
                try {
                    val layoutParams = Class
                        .forName("android.view.MiuiWindowManager\$LayoutParams")
                    val field: Field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                    val darkModeFlag: Int = field.getInt(layoutParams)
                    val extraFlagField: Method = clazz.getMethod("setExtraFlags", Int::class.java, Int::class.java)
                    // setExtraFlags takes (value, mask). Passing the flag as both sets dark text;
                    // passing 0 with the flag as mask clears only that bit. The static flag is
                    // read via getInt on the class object, whose receiver is ignored for static
                    // fields.
                    if (state) {
                        extraFlagField.invoke(activity.window, darkModeFlag, darkModeFlag)
                    } else {
                        extraFlagField.invoke(activity.window, 0, darkModeFlag)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true in every case; the RomChecker calls do not affect the result.
     */
    fun initStatusBarMode(): Boolean {
        if (!RomChecker.isMiui()) {
            RomChecker.isFlymeOs()
        }
        return true
    }

    /**
     * 获取状态栏高度，系统资源取不到时通过反射 com.android.internal.R\$dimen 获取
     */
    fun resolveStatusBarHeight(context: Context?): Int {
        var statusBarH = 0
        // A null context yields 0. Otherwise the cached statusBarHeight, which is 0 until
        // initDisplayMetrics has run, is the starting value and is overridden by the platform
        // dimen when it resolves.
        if (context != null) {
            val res: Resources = context.getResources()
            statusBarH = statusBarHeight
            val statusBarHeightResId: Int = res.getIdentifier(
                "status_bar_height",
                "dimen", "android"
            )
            if (statusBarHeightResId > 0) {
                statusBarH = res.getDimensionPixelSize(statusBarHeightResId)
            }
            if (statusBarH <= 0) {
                // As a last resort, reads the internal R.dimen field reflectively, parses its
                // value as a resource id and resolves that id. Any failure, including a
                // NumberFormatException from toInt, is printed and leaves statusBarH at its
                // previous value.
                try {
                    val clazz: Class<*> = Class.forName("com.android.internal.R\$dimen")
                    val r: Any = clazz.newInstance()
                    val statusBarHeightStr: String = clazz.getField("status_bar_height")
                        .get(r).toString()
                    val statusBarHeightRealId: Int = statusBarHeightStr.toInt()
                    statusBarH = res.getDimensionPixelSize(statusBarHeightRealId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return statusBarH
    }

    /**
     * 初始化屏幕维度信息
     *
     * @param mContext
     */
    fun initDisplayMetrics(mContext: Activity) {
        // Runs once per process: after initialized is set, later calls, for example after a
        // rotation, return without refreshing any field.
        if (initialized) {
            return
        }
        val dm: DisplayMetrics = mContext.resources.displayMetrics
        density = dm.density
        densityDpi = dm.densityDpi
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        // DP sizes divide by the system Resources density, not dm.density; for example, 1080 px at
        // density 2.75 gives about 392.7 dp.
        screenWidthDp = (screenWidth / Resources.getSystem().getDisplayMetrics().density)
        screenHeightDp = (dm.heightPixels / Resources.getSystem().getDisplayMetrics().density)
        // On the first call statusBarHeight is still 0, so the fallback chain in
        // measureStatusBarHeight starts from 0.
        statusBarHeight = measureStatusBarHeight(mContext)
        initialized = true
    }


    /**
     * 设置FLAG_TRANSLUCENT_STATUS 默认true表示黑色字
     */
    fun setStatusBarMode(activity: Activity, dark_mode: Boolean = true, justSetDarkMode: Boolean = false) {
        // dark_mode true means dark status bar text and icons. The vendor hook runs first, and the
        // standard flags below are applied on every ROM.
        if (RomChecker.isMiui()) {
            setMiuiDarkIcon(activity, dark_mode)
        } else if (RomChecker.isFlymeOs()) {
            setMeizuDarkIcon(activity, dark_mode)
        }
        val window: Window = activity.window
        // justSetDarkMode skips FLAG_TRANSLUCENT_STATUS and the light-status-bar visibility, so in
        // dark mode only the draw-backgrounds flag is added.
        if (!justSetDarkMode) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        if (dark_mode) {
            if (!justSetDarkMode) {
                // setSystemUiVisibility replaces the whole visibility value, so any other system
                // UI flags set earlier are cleared.
                window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears the light-status-bar flag along with
            // every other visibility flag, whatever justSetDarkMode is.
            window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_VISIBLE)
        }
    }


}
