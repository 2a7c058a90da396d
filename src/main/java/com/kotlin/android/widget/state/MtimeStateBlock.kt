/*
 * A vertical placeholder layout that shows one of five screens: feature adjusting, loading, load
 * failed, empty or no network. Changing the state, setting an override, attaching to a window and
 * a change in connectivity each call render. Render removes all child views, picks the state to
 * display, looks up its icon, message and action, and adds the views again. The action button
 * reports the displayed state to the listener. A spinning icon runs only while the displayed state
 * is LOADING and the view is attached and visible; detaching stops it and unregisters the network
 * observer.
 */
package com.kotlin.android.widget.state

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.kotlin.android.ktx.ext.core.isNetworkAvailable
import com.kotlin.android.ktx.observer.net.NetObserver
import com.kotlin.android.ktx.observer.net.observeNet
import com.kotlin.android.widget.R

class MtimeStateBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class State(val value: Int) {
        FEATURE_ADJUSTING(0),
        LOADING(1),
        LOAD_FAILED(2),
        EMPTY(3),
        NO_NET(4);

        companion object {
            /**
             * Any unknown number falls back to EMPTY, so an XML value of 7 shows the empty screen.
             */
            fun fromValue(value: Int): State = values().firstOrNull { it.value == value } ?: EMPTY
        }
    }

    interface OnActionClickListener {
        fun onActionClick(state: State)
    }

    /**
     * Sizes and margins are in dp and are converted to pixels only when layout params are built; a
     * null actionTextRes means no action button is added.
     */
    private data class StateConfig(
        @DrawableRes val iconRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val actionTextRes: Int?,
        val iconWidthDp: Int,
        val iconHeightDp: Int,
        val messageTopMarginDp: Int
    )

    private val iconView = AppCompatImageView(context)
    private val messageView = AppCompatTextView(context)
    private val actionView = AppCompatTextView(context)

    private var actionClickListener: OnActionClickListener? = null
    private var loadingAnimator: ObjectAnimator? = null
    private var netObserver: NetObserver? = null
    /**
     * These three override fields apply only while the requested state is the one shown; each
     * setter clears the fields the other setter owns.
     */
    private var presentationMessageRes: Int? = null
    private var presentationMessage: CharSequence? = null
    private var presentationShowAction: Boolean? = null

    /**
     * Cached connectivity, read at construction, read again on attach and updated by the observer;
     * effectiveState depends on it.
     */
    private var isNetworkAvailable = context.isNetworkAvailable
    /**
     * The state actually shown, which can differ from state, for example NO_NET while offline.
     */
    private var displayState: State = State.EMPTY

    var state: State = State.EMPTY
        /**
         * Renaming the JVM setter avoids a clash with the explicit setState method below, which
         * has the same JVM signature.
         */
        @JvmName("updateState")
        set(value) {
            field = value
            render()
        }

    fun setState(state: State) {
        this.state = state
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        clipToPadding = false

        messageView.gravity = Gravity.CENTER
        messageView.includeFontPadding = false
        messageView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_f26416
            )
        )
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        iconView.adjustViewBounds = true
        iconView.scaleType = ImageView.ScaleType.FIT_CENTER

        actionView.gravity = Gravity.CENTER
        actionView.includeFontPadding = false
        actionView.setBackgroundResource(R.drawable.bg_mtime_state_block_action)
        actionView.setPadding(dp(17), 0, dp(17), 0)
        actionView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_ffffff
            )
        )
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        actionView.setTypeface(Typeface.DEFAULT_BOLD)
        // Uses displayState, so a block set to EMPTY while offline reports NO_NET here.
        actionView.setOnClickListener {
            actionClickListener?.onActionClick(displayState)
        }

        // The property was initialised without its setter, so this assignment triggers the first
        // render; since the view is not yet attached, no animation starts.
        context.obtainStyledAttributes(attrs, R.styleable.MtimeStateBlock).run {
            state = State.fromValue(
                getInt(R.styleable.MtimeStateBlock_mtimeStateBlockState, state.value)
            )
            recycle()
        }
    }

    fun setOnActionClickListener(actionClickListener: OnActionClickListener?) {
        this.actionClickListener = actionClickListener
    }

    fun setOnIconClickListener(listener: OnClickListener?) {
        iconView.setOnClickListener(listener)
    }

    /**
     * A null message resource keeps the state's default message; a null or true show flag keeps
     * the default action.
     */
    fun setPresentationOverride(
        @StringRes presentationMessageRes: Int? = null,
        presentationShowAction: Boolean? = null
    ) {
        this.presentationMessageRes = presentationMessageRes
        presentationMessage = null
        this.presentationShowAction = presentationShowAction
        render()
    }

    fun setPresentationMessage(presentationMessage: CharSequence?) {
        presentationMessageRes = null
        this.presentationMessage = presentationMessage
        presentationShowAction = null
        render()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Connectivity may have changed while detached, because the observer is unregistered then.
        isNetworkAvailable = context.isNetworkAvailable
        render()
        observeNetwork()
        syncLoadingAnimation()
    }

    override fun onDetachedFromWindow() {
        stopLoadingAnimation()
        netObserver?.unregister()
        // Clearing the field lets observeNetwork register again on the next attach.
        netObserver = null
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Runs for visibility changes of this view or its ancestors, so hiding a parent also stops
        // the spinner.
        syncLoadingAnimation()
    }

    private fun render() {
        // Views are rebuilt every time because their order and margins depend on the state.
        removeAllViews()

        val effectiveState = effectiveState()
        displayState = effectiveState
        val config = config(effectiveState)
        // Presentation overrides apply only while the requested state is actually shown
        val hasPresentationOverride = effectiveState == state
        val message = if (hasPresentationOverride) {
            // A custom text wins over an override resource, which wins over the state's default.
            presentationMessage ?: context.getText(presentationMessageRes ?: config.messageRes)
        } else {
            context.getText(config.messageRes)
        }
        // The action is hidden only when the override is active and the flag is exactly false; a
        // requested EMPTY shown as NO_NET keeps the no-network action.
        val actionTextRes = if (!hasPresentationOverride || presentationShowAction != false) {
            config.actionTextRes
        } else {
            null
        }

        messageView.text = message
        iconView.setImageResource(config.iconRes)
        iconView.contentDescription = message

        // This screen puts the message above the icon with a 16 dp gap and never adds an action
        // button.
        if (effectiveState == State.FEATURE_ADJUSTING) {
            // Needed before the early return, which skips the final sync, so a spinner left from
            // LOADING is stopped.
            syncLoadingAnimation()
            addView(
                messageView,
                wrapContentParams()
            )
            addView(
                iconView,
                iconParams(config, 16)
            )
            return
        }

        addView(iconView, iconParams(config, 0))
        addView(
            messageView,
            wrapContentParams(topMargin = config.messageTopMarginDp)
        )

        if (actionTextRes != null) {
            actionView.setText(actionTextRes)
            // The same actionView instance is reused across renders.
            actionView.visibility = View.VISIBLE
            addView(
                actionView,
                wrapContentParams(height = dp(36), topMargin = 16)
            )
        }

        syncLoadingAnimation()
    }

    /**
     * LOADING is shown even offline; any other state becomes NO_NET when offline, so LOAD_FAILED
     * with no network shows NO_NET.
     */
    private fun effectiveState(): State {
        return when {
            state == State.LOADING -> State.LOADING
            state == State.NO_NET || !isNetworkAvailable -> State.NO_NET
            else -> state
        }
    }

    private fun config(value: State): StateConfig {
        return when (value) {
            State.FEATURE_ADJUSTING -> StateConfig(
                iconRes = R.drawable.ic_mtime_state_feature_adjusting,
                messageRes = R.string.widget_mtime_state_feature_adjusting,
                actionTextRes = null,
                iconWidthDp = 36,
                iconHeightDp = 36,
                messageTopMarginDp = 0
            )
            // The loading screen also offers a refresh action below the spinner.
            State.LOADING -> StateConfig(
                iconRes = R.drawable.ic_mtime_state_loading,
                messageRes = R.string.widget_mtime_state_loading,
                actionTextRes = R.string.widget_mtime_state_refresh,
                iconWidthDp = 36,
                iconHeightDp = 36,
                messageTopMarginDp = 12
            )
            State.LOAD_FAILED -> StateConfig(
                iconRes = R.drawable.ic_mtime_state_load_failed,
                messageRes = R.string.widget_mtime_state_load_failed,
                actionTextRes = R.string.widget_mtime_state_load_failed_action,
                iconWidthDp = 160,
                iconHeightDp = 147,
                messageTopMarginDp = 3
            )
            State.EMPTY -> StateConfig(
                iconRes = R.drawable.ic_mtime_state_empty,
                messageRes = R.string.widget_mtime_state_empty,
                actionTextRes = R.string.widget_mtime_state_empty_action,
                iconWidthDp = 178,
                iconHeightDp = 160,
                messageTopMarginDp = 8
            )
            State.NO_NET -> StateConfig(
                iconRes = R.drawable.ic_mtime_state_no_net,
                messageRes = R.string.widget_mtime_state_no_net,
                actionTextRes = R.string.widget_mtime_state_no_net_action,
                iconWidthDp = 152,
                iconHeightDp = 121,
                messageTopMarginDp = 26
            )
        }
    }

    private fun iconParams(config: StateConfig, topMargin: Int): LayoutParams {
        return wrapContentParams(
            width = dp(config.iconWidthDp),
            height = dp(config.iconHeightDp),
            topMargin = topMargin
        )
    }

    private fun wrapContentParams(
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin: Int = 0
    ): LayoutParams {
        return LayoutParams(width, height).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            // Callers pass margins in dp; 16 becomes 44 px at density 2.75, since 16 × 2.75 + 0.5
            // = 44.5, which truncates to 44.
            this.topMargin = dp(topMargin)
        }
    }

    private fun observeNetwork() {
        // Prevents a second registration if attach happens again before detach.
        if (netObserver != null) return

        netObserver = observeNet(false) {
            onChanged { available ->
                if (isNetworkAvailable != available) {
                    isNetworkAvailable = available
                    render()
                }
            }
        }
    }

    private fun syncLoadingAnimation() {
        // The spinner needs all three conditions: loading shown, attached, and this view visible.
        if (displayState != State.LOADING || !isAttachedToWindow || visibility != View.VISIBLE) {
            stopLoadingAnimation()
        } else {
            startLoadingAnimation()
        }
    }

    private fun startLoadingAnimation() {
        // Without this check, every render during loading would restart the animator and snap the
        // icon back to 0 degrees.
        if (loadingAnimator?.isStarted == true) return

        iconView.rotation = 0f
        // Turns once every 1200 ms at a constant speed and repeats until cancelled.
        loadingAnimator = ObjectAnimator.ofFloat(iconView, View.ROTATION, 0f, 360f).apply {
            duration = 1200L
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    private fun stopLoadingAnimation() {
        loadingAnimator?.cancel()
        loadingAnimator = null
        // Resets the rotation so the next state's icon is not drawn tilted.
        iconView.rotation = 0f
    }

    private fun dp(value: Int): Int {
        // Adding 0.5 rounds to the nearest pixel: 17 dp at density 2.75 gives 46.75 + 0.5 = 47.25,
        // so 47 px.
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }
}
