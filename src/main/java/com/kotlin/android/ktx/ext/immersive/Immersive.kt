/*
 * Applies status-bar, navigation-bar and fullscreen settings to one Android window, reached
 * through an Activity, a Fragment's host Activity, a Dialog or a DialogFragment's dialog. A
 * factory call picks a private constructor, which keeps weak references to the host and binds the
 * window, its decor view and its content view. Each public setter writes one field of the lazily
 * built Config and then pushes it out at once, as Window flags, as legacy View system-UI bits on
 * the decor view, or from Android R through WindowInsetsController. A null Config field leaves
 * that setting as the window has it, and the apply steps do nothing once the window or decor view
 * is gone.
 */
package com.kotlin.android.ktx.ext.immersive

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Setters return this, so calls chain, e.g.
 * create(activity).setFullscreen(true).setLightStatusBar(true). All state lives in one instance,
 * and a setting is pushed again only when a setter that applies it is called again.
 */
class Immersive {
    /**
     * Weak references let the host and its window be collected while an Immersive is still held.
     * Once they are, the apply methods find null and return without effect.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var window: WeakReference<Window>? = null
    private var decorView: WeakReference<ViewGroup>? = null
    private var contentView: WeakReference<ViewGroup>? = null

    private var dialogRef: WeakReference<Dialog>? = null
    /**
     * Set only through markFinished, which resolveDelegate calls on the Activity-bound helper it
     * creates.
     */
    private var finished = false
    private var fromActivity = false
    private var fromDialog = false
    private var fragmentRef: WeakReference<Fragment>? = null
    private var fromFragment = false
    private var dialogFragmentRef: WeakReference<DialogFragment>? = null
    /**
     * Activity-bound instance built by resolveDelegate for Fragment- and DialogFragment-based
     * instances. It stays null for Activity and Dialog instances.
     */
    private var delegate: Immersive? = null
    private var fromDialogFragment = false

    private constructor(activity: Activity) {
        fromActivity = true
        activityRef = WeakReference(activity)
        bindWindow(activity.window)
    }

    /**
     * A null window leaves all three view references null, so every later apply call is a no-op. A
     * DialogFragment whose dialog does not exist yet never reaches this method, with the same
     * result.
     */
    private fun bindWindow(window: Window?) {
        if (window != null) {
            this.window = WeakReference(window)
            // The cast throws ClassCastException if the decor view is not a ViewGroup.
            this.decorView = WeakReference(window.decorView as ViewGroup)
            // If no content view is found, the reference holds null and applyContentFit returns
            // early.
            this.contentView = WeakReference(window.decorView.findViewById<ViewGroup>(android.R.id.content))
        }
    }

    /**
     * ONCE sets only layout bits. IMMERSIVE adds SYSTEM_UI_FLAG_IMMERSIVE and IMMERSIVE_STICKY
     * adds SYSTEM_UI_FLAG_IMMERSIVE_STICKY, as applyOnce, applyImmersive and applyImmersiveSticky
     * show.
     */
    enum class FullscreenStyle {
        ONCE,
        IMMERSIVE,
        IMMERSIVE_STICKY
    }

    companion object Factory {
        const val DEBUG = false
        fun create(activity: Activity): Immersive {
            return Immersive(activity)
        }
        fun createForFragment(fragment: Fragment): Immersive {
            return Immersive(fragment)
        }
        fun createForDialog(activity: Activity, dialog: Dialog): Immersive {
            return Immersive(activity, dialog)
        }
        fun createForDialogFragment(dialogFragment: DialogFragment): Immersive {
            return Immersive(dialogFragment)
        }
    }

    /**
     * Created on first use, so an instance that never calls a setter allocates no Config.
     */
    private val config: Config by lazy {
        Config()
    }
    private fun requireConfig(): Config {
        return config
    }

    /**
     * Every field starts null, meaning never set. Apply methods skip null fields instead of
     * forcing a default onto the window.
     */
    class Config {
        @ColorInt
        var statusBarColor: Int? = null
        var fullscreen: Boolean? = null
        @ColorInt
        var navigationBarColor: Int? = null
        var translucentStatus: Boolean? = null
        var lightStatusBar: Boolean? = null
        var hideStatusBar: Boolean? = null
        var lightNavigationBar: Boolean? = null
    }

    private constructor(fragment: Fragment) {
        fromFragment = true
        fragmentRef = WeakReference(fragment)

        // A detached fragment has no activity, so no window is bound and all later calls do
        // nothing.
        fragment.activity?.also {
            activityRef = WeakReference(it)
            bindWindow(it.window)
        }

        // Must run after activityRef is set, because resolveDelegate builds its helper from that
        // Activity.
        resolveDelegate()
    }

    private constructor(fragment: DialogFragment) {
        fromDialog = true
        fromDialogFragment = true
        dialogFragmentRef = WeakReference(fragment)

        fragment.activity?.also {
            activityRef = WeakReference(it)
        }
        // dialog is null until the DialogFragment creates it. In that case only the activity
        // reference is kept and no window is bound.
        fragment.dialog?.also {
            dialogRef = WeakReference(it)
            bindWindow(it.window)
        }

        resolveDelegate()
    }


    private constructor(activity: Activity, dialog: Dialog) {
        this.fromDialog = true
        this.activityRef = WeakReference(activity)
        this.dialogRef = WeakReference(dialog)
        this.bindWindow(dialog.window)
    }

    /**
     * applyFullscreenStyle works in a fixed order: it clears the translucent-status flag, sets or
     * clears FLAG_FULLSCREEN from hideStatusBar, then applies the style's system-UI bits. The
     * fromFragment argument is passed straight through and does not read the field of the same
     * name. Example: show(true, ONCE, true) adds FLAG_FULLSCREEN to the window and ORs
     * LAYOUT_FULLSCREEN and HIDE_NAVIGATION into the decor view.
     */
    fun show(
        hideStatusBar: Boolean = true,
        fullscreenStyle: FullscreenStyle = FullscreenStyle.IMMERSIVE_STICKY,
        fromFragment: Boolean = false
    ): Immersive {
        val config = requireConfig()
        config.hideStatusBar = hideStatusBar
        applyFullscreenStyle(fullscreenStyle, fromFragment)
        return this
    }

    /**
     * When enabled, refreshState also overwrites the stored navigation bar color with transparent
     * and applies it. When disabled, the stored navigation color is reapplied unchanged.
     */
    fun setTranslucentStatus(translucentStatus: Boolean = true): Immersive {
        val config = requireConfig()
        config.translucentStatus = translucentStatus
        refreshState()
        return this
    }

    /**
     * true sets LAYOUT_FULLSCREEN and LAYOUT_STABLE, then forces the stored status bar color to
     * transparent through applyStatusBarState. false clears both bits and applies the stored color
     * as it is.
     */
    fun setFullscreen(immersive: Boolean = true, fromFragment: Boolean = false): Immersive {
        val config = requireConfig()
        config.fullscreen = immersive
        applyFullscreenLayout(fromFragment)
        return this
    }

    /**
     * 沉浸式开关（内容铺满到状态栏下）：[setFullscreen] 的另一个名字
     */
    fun setImmersive(immersive: Boolean): Immersive = setFullscreen(immersive)

    /**
     * 内容铺满到状态栏下，并按 [lightStatusBar] 设置状态栏图标深浅
     */
    fun setFullscreenStatic(lightStatusBar: Boolean): Immersive = setFullscreen(true).setLightStatusBar(lightStatusBar)

    fun setStatusBarColor(@ColorInt color: Int): Immersive {
        val config = requireConfig()
        val statusBarColor = config.statusBarColor
        // Skips the window write when the same color is already stored. The first call always
        // applies, because the stored value starts null.
        if (statusBarColor != null && statusBarColor == color) {
            return this
        }
        config.statusBarColor = color
        applyStatusBarColor()
        return this
    }

    /**
     * No equality check here, so the window color is written on every call.
     */
    fun setNavigationBarColor(@ColorInt color: Int): Immersive {
        val config = requireConfig()
        config.navigationBarColor = color
        applyNavigationColorOnly()
        return this
    }

    fun setLightStatusBar(lightMode: Boolean): Immersive {
        val config = requireConfig()
        config.lightStatusBar = lightMode
        applyLightStatusBar()
        return this
    }

    fun setLightMode(lightMode: Boolean): Immersive = setLightStatusBar(lightMode)

    /**
     * 内容铺到状态栏下，状态栏透明
     */
    fun transparentStatusBar(): Immersive = setFullscreen(true)

    /**
     * 状态栏图标深色（[darkFont] 为 true）或浅色
     */
    fun statusBarDarkFont(darkFont: Boolean): Immersive = setLightStatusBar(darkFont)

    /**
     * Unlike setStatusBarColor, this always writes, but it goes through applyStatusBarState. After
     * setFullscreen(true), forceStatusBarColor(Color.RED) stores red, then replaces it with
     * transparent before applying.
     */
    fun forceStatusBarColor(@ColorInt color: Int): Immersive {
        val config = requireConfig()
        config.statusBarColor = color
        applyStatusBarState()
        return this
    }

    fun setLightNavigationBar(lightMode: Boolean): Immersive {
        val config = requireConfig()
        // The first call always applies, since a stored null never equals a Boolean.
        if (config.lightNavigationBar == lightMode) {
            return this
        }
        config.lightNavigationBar = lightMode
        applyLightNavigationBar()
        return this
    }

    /**
     * Acts only when hideStatusBar was set, which show does before reaching here. Example:
     * hideStatusBar = true with flagsFromFragment = false adds only LAYOUT_FULLSCREEN, and with
     * true it adds LAYOUT_FULLSCREEN and HIDE_NAVIGATION. hideStatusBar = false clears the same
     * bits instead.
     */
    private fun applyOnce(flagsFromFragment: Boolean = false) {
        decorView?.get() ?: return
        val config = requireConfig()
        val hideStatus = config.hideStatusBar
        if (hideStatus != null) {
            if (flagsFromFragment) {
                if (hideStatus) {
                    setSystemUiFlags(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, null)
                } else {
                    setSystemUiFlags(null, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                }
            }else {
                if (hideStatus) {
                    setSystemUiFlags(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, null)
                } else {
                    setSystemUiFlags(null, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                }
            }
        }
    }

    fun describe(): String {
        // A collected or absent reference prints as null, e.g. "act=MainActivity, fragment=null"
        // for an Activity-based instance.
        return "act=${activityRef?.get()?.javaClass?.simpleName}, fragment=${fragmentRef?.get()?.javaClass?.simpleName}"
    }

    private fun applyStyle(
        style: FullscreenStyle,
        flagsFromFragment: Boolean = false,
    ) {
        // Content fit always runs with false here, before the style bits change.
        applyContentFit(false)
        when (style) {
            FullscreenStyle.ONCE -> applyOnce(flagsFromFragment)
            FullscreenStyle.IMMERSIVE -> applyImmersive(flagsFromFragment)
            FullscreenStyle.IMMERSIVE_STICKY -> applyImmersiveSticky(flagsFromFragment)
        }
    }

    /**
     * Uses the Window flag FLAG_FULLSCREEN, which is separate from the decor view's system-UI bits
     * set by the style methods.
     */
    private fun applyHideStatusBar() {
        val config = requireConfig()
        val hide = config.hideStatusBar
        if (hide != null) {
            if (hide) {
                setWindowFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, null)
            } else {
                setWindowFlags(null, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    /**
     * Same shape as applyOnce, with IMMERSIVE_STICKY added to each mask, so clearing removes the
     * sticky bit along with the layout bits.
     */
    private fun applyImmersiveSticky(flagsFromFragment: Boolean = false) {
        decorView?.get() ?: return
        val config = requireConfig()
        val hideStatus = config.hideStatusBar
        if (hideStatus != null) {
            if (flagsFromFragment) {
                if (hideStatus) {
                    setSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, null)
                } else {
                    setSystemUiFlags(null, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                }
            } else {
                if (hideStatus) {
                    setSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, null)
                } else {
                    setSystemUiFlags(null, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                }
            }
        }
    }

    /**
     * Same as applyImmersiveSticky, but with SYSTEM_UI_FLAG_IMMERSIVE.
     */
    private fun applyImmersive(flagsFromFragment: Boolean = false) {
        decorView?.get() ?: return
        val config = requireConfig()
        val hideStatus = config.hideStatusBar
        if (hideStatus != null) {
            if (flagsFromFragment) {
                if (hideStatus) {
                    setSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, null)
                } else {
                    setSystemUiFlags(null, View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                }
            } else {
                if (hideStatus) {
                    setSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, null)
                } else {
                    setSystemUiFlags(null, View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                }
            }
        }
    }

    private fun applyFullscreenStyle(
        fullscreenStyle: FullscreenStyle,
        flagsFromFragment: Boolean = false
    ) {
        clearTranslucentNavigation()
        applyHideStatusBar()
        applyStyle(fullscreenStyle, flagsFromFragment)
    }

    /**
     * Steps run in this order so the status bar color is decided after the layout bits. fullscreen
     * feeds both LAYOUT_FULLSCREEN and LAYOUT_STABLE, and a null fullscreen leaves both untouched.
     * The default true here is never used by setFullscreen, which always passes its own argument,
     * false by default.
     */
    private fun applyFullscreenLayout(flagsFromFragment: Boolean = true) {
        clearTranslucentNavigation()
        applyLayoutFullscreen(requireConfig().fullscreen)
        applyLayoutStable(requireConfig().fullscreen)
        applyContentFit(flagsFromFragment)
        applyStatusBarState()
    }

    /**
     * Toggles FLAG_TRANSLUCENT_STATUS on the window. A null value leaves the flags untouched.
     */
    private fun applyTranslucentStatus(translucentStatus: Boolean?) {
        if (translucentStatus != null) {
            if (translucentStatus) {
                setWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, null)
            } else {
                setWindowFlags(
                    null,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                )
            }
        }
    }

    /**
     * Returns before calling ImmersiveHelper when the content view was never found or has been
     * collected.
     */
    private fun applyContentFit(flagsFromFragment: Boolean = true) {
        val view = contentView?.get() ?: return
        ImmersiveHelper.fitSystemWindows(view, flagsFromFragment)
    }

    private fun applyLowProfile(lowProfile: Boolean?) {
        if (lowProfile != null) {
            if (lowProfile) {
                setSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, null)
            } else {
                setSystemUiFlags(null, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
    }

    /**
     * Pre-R path for the navigation bar icons, using the systemUiVisibility bit on the decor view.
     */
    private fun applyLightNavigationBarLegacy() {
        val config = requireConfig()
        val lightNavigationBar = config.lightNavigationBar
        if (lightNavigationBar != null) {
            if (lightNavigationBar) {
                setSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, null)
            } else {
                setSystemUiFlags(null, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            }
        }
    }

    /**
     * Pre-R counterpart of applyLightStatusBar.
     */
    private fun applyLightStatusBarLegacy() {
        val config = requireConfig()
        val lightStatusBar = config.lightStatusBar
        if (lightStatusBar != null) {
            if (lightStatusBar) {
                setSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, null)
            } else {
                setSystemUiFlags(null, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
        }
    }

    private fun applyDrawsSystemBars(drawsSystemBars: Boolean?) {
        if (drawsSystemBars != null) {
            if (drawsSystemBars) {
                setWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, null)
            } else {
                setWindowFlags(
                    null,
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                )
            }
        }
    }

    private fun applyLayoutFullscreen(layoutFullscreen: Boolean?) {
        if (layoutFullscreen != null) {
            if (layoutFullscreen) {
                setSystemUiFlags(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, null)
            } else {
                setSystemUiFlags(null, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }

    private fun applyLayoutStable(layoutStable: Boolean?) {
        if (layoutStable != null) {
            if (layoutStable) {
                setSystemUiFlags(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, null)
            } else {
                setSystemUiFlags(null, View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        }
    }

    /**
     * Writes only when a color has been stored, so a null field leaves the window's current
     * navigation bar color.
     */
    private fun applyNavigationBarColor() {
        val window = window?.get() ?: return
        val config = requireConfig()

        val navigationBarColor = config.navigationBarColor
        if (navigationBarColor != null) {
            window.navigationBarColor = navigationBarColor
        }
    }

    private fun applyNavigationColorOnly() {
        applyNavigationBarColor()
    }

    /**
     * Clears FLAG_TRANSLUCENT_STATUS. show and setFullscreen call this first, so either one undoes
     * an earlier setTranslucentStatus(true).
     */
    private fun clearTranslucentNavigation() {
        setWindowFlags(null, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    private fun refreshState() {
        val config = requireConfig()
        val translucentStatus = config.translucentStatus
        applyTranslucentStatus(translucentStatus)
        if (translucentStatus == true) {
            config.navigationBarColor = Color.TRANSPARENT
        }
        applyNavigationColorOnly()
    }

    private fun applyStatusBarColor() {
        val window = window?.get() ?: return
        val config = requireConfig()
        val statusBarColor = config.statusBarColor
        if (statusBarColor != null) {
            window.statusBarColor = statusBarColor
        }
    }

    /**
     * Transparent wins whenever fullscreen is true, replacing any stored color.
     */
    private fun applyStatusBarState() {
        val config = requireConfig()
        if (config.fullscreen == true) {
            config.statusBarColor = Color.TRANSPARENT
        }
        applyStatusBarColor()
    }

    /**
     * From Android R the appearance bit goes through WindowInsetsController, and passing it as the
     * mask keeps other appearance bits unchanged. Earlier versions fall back to the legacy flag. A
     * null windowInsetsController makes the call a no-op.
     */
    private fun applyLightNavigationBar() {
        val decorView = decorView?.get() ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val config = requireConfig()
            val lightNavigationBar = config.lightNavigationBar
            if (lightNavigationBar != null) {
                if (lightNavigationBar) {
                    decorView.windowInsetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
                } else {
                    decorView.windowInsetsController?.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
                }
            }
        } else {
            applyLightNavigationBarLegacy()
        }
    }

    /**
     * Same version split as applyLightNavigationBar, applied to the status bar. true requests the
     * light-bar appearance, which draws dark icons.
     */
    private fun applyLightStatusBar() {
        val decorView = decorView?.get() ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val config = requireConfig()
            val lightStatusBar = config.lightStatusBar
            if (lightStatusBar != null) {
                if (lightStatusBar) {
                    decorView.windowInsetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    decorView.windowInsetsController?.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            }
        } else {
            applyLightStatusBarLegacy()
        }
    }

    /**
     * Adds on first, then removes off, so a bit named in both ends up cleared. Example: on = off =
     * LAYOUT_FULLSCREEN leaves that bit off.
     */
    private fun setSystemUiFlags(on: Int? = null, off: Int? = null) {
        decorView?.get()?.apply {
            if (on != null) {
                this.systemUiVisibility = this.systemUiVisibility or on
            }
            if (off != null) {
                this.systemUiVisibility = this.systemUiVisibility and off.inv()
            }
        }
    }

    /**
     * addFlags runs before clearFlags, so a flag passed as both is cleared.
     */
    private fun setWindowFlags(on: Int? = null, off: Int? = null) {
        window?.get()?.apply {
            if (on != null) {
                addFlags(on)
            }
            if (off != null) {
                clearFlags(off)
            }
        }
    }

    /**
     * Creates the Activity-bound helper only once, from the host Activity if it is still
     * reachable, then marks it finished. With no reachable activity the delegate stays null and
     * nothing happens.
     */
    private fun resolveDelegate() {
        if (delegate == null) {
            activityRef?.get()?.also {
                delegate = create(it)
            }
        }
        delegate?.also {
            if (!it.finished) {
                it.markFinished()
            }
        }
    }

    fun markFinished() {
        finished = true
    }

    /**
     * DialogFragment is tested before Fragment because it is a Fragment subclass, so a
     * DialogFragment target is compared only with dialogFragmentRef. An Activity target matches
     * any instance whose activityRef holds it, including Fragment-, Dialog- and
     * DialogFragment-based ones.
     */
    fun matchesTarget(target: Any): Boolean {
        return when {
            target is Activity -> activityRef?.get() == target
            target is DialogFragment -> dialogFragmentRef?.get() == target
            target is Fragment -> fragmentRef?.get() == target
            target is Dialog -> dialogRef?.get() == target
            else -> false
        }
    }
}
