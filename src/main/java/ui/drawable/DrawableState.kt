/*
 * Holds a selected flag, an enabled flag and drawables for the normal and selected looks, and is
 * assembled through the nested Builder. build copies the builder's current values into a new
 * DrawableState, so later builder changes do not reach objects already built. The two still share
 * the same Drawable instances. The built fields stay public vars and can change afterward.
 */
package ui.drawable

import android.graphics.drawable.Drawable

class DrawableState {
    var selected: Boolean = false
    var enabled: Boolean = false
    var normalDrawable: Drawable? = null
    var selectedDrawable: Drawable? = null

    constructor(builder: Builder) {
        selected = builder.isSelected()
        enabled = builder.isEnabled()
        normalDrawable = builder.getNormalDrawable()
        selectedDrawable = builder.getSelectedDrawable()
    }

    class Builder {
        /**
         * Every field defaults to false or null, so calling build on an untouched builder gives a
         * disabled, unselected state with no drawables.
         */
        private var enabled: Boolean = false

    /**
     * 是否选中
     */
    private var selected: Boolean = false


        /**
         * 默认状态下Drawable
         */
        private var normalDrawable: Drawable? = null

        /**
         * 选中状态下的Drawable
         */
        private var selectedDrawable: Drawable? = null

        fun build(): DrawableState {
            return DrawableState(this)
        }

        fun getNormalDrawable(): Drawable? = normalDrawable

        fun getSelectedDrawable(): Drawable? = selectedDrawable

        fun isSelected(): Boolean = selected

        fun isEnabled(): Boolean = enabled

        /**
         * The with methods return the same builder so calls can be chained. The matching set
         * methods return Unit and cannot be chained.
         */
        fun withNormalDrawable(normalDrawable: Drawable?): Builder = this.apply {
            this.normalDrawable = normalDrawable
        }

        fun withSelectedDrawable(selectedDrawable: Drawable?): Builder = this.apply {
            this.selectedDrawable = selectedDrawable
        }

        fun setNormalDrawable(normalDrawable: Drawable?) {
            this.normalDrawable = normalDrawable
        }

        fun setSelectedDrawable(selectedDrawable: Drawable?) {
            this.selectedDrawable = selectedDrawable
        }

        fun setSelected(selected: Boolean) {
            this.selected = selected
        }

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        fun withSelected(selected: Boolean): Builder = this.apply {
           this.selected = selected
        }

        fun withEnabled(enabled: Boolean): Builder = this.apply {
            this.enabled = enabled
        }

    }

}
