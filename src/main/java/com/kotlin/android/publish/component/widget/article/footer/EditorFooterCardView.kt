/*
 * Builds the footer of the article editor, where the card settings are collected: a cover, images,
 * one movie, one actor, up to five labels, a price, a count and two checkbox flags. During
 * construction it inflates the binding and wires each child view so that its events reach the host
 * through the single action callback as an Action value. Price, count and label input go through
 * InputLabelDialog. Setting content fills all children from a CommunityContent, and getters such
 * as price, count, keywords, relations and tags read the edited state back from the same binding.
 * The optionEnable flag controls editing: its setter pushes the value to the child views, and
 * checkOptionEnable blocks the price, count and checkbox handlers with a toast while editing is
 * off.
 */
package com.kotlin.android.publish.component.widget.article.footer

import android.content.Context
import android.content.res.Resources
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.community.record.ReObjs
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.app.data.entity.search.Person
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.EditorFooterCardBinding
import com.kotlin.android.publish.component.widget.article.label.AddCardCoverView
import com.kotlin.android.publish.component.widget.article.label.LabelType
import com.kotlin.android.publish.component.widget.article.view.EditorLayout
import com.kotlin.android.publish.component.widget.dialog.InputLabelDialog
import selector.getDrawableSelector

/**
 * description: 文章编辑器 - 布局容器
 */
class EditorFooterCardView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Changes made after construction reach the child views through this setter. The initial true
     * value is copied to them directly in initView, because a property initializer does not run
     * the setter.
     */
    var optionEnable = true
        set(value) {
            field = value
            asyncOptionEnable()
        }

    var hasCopyright = false

    /**
     * Tracks the selected state of the disclaimer checkbox; the tags getter reports it as the
     * value 4.
     */
    var hasDisclaimer = false

    /**
     * Fills every child view from one content object; nothing happens if the binding does not
     * exist yet.
     */
    var content: CommunityContent? = null
        set(value) {
            field = value
            mBinding?.run {
                cover.content = value
                images.content = value
                movie.setContent(value)
                actor.setContent(value)
                label.setContent(value)
                // A null content or a null saleGold leaves the field empty, which getPrice
                // later reads as 0. The same applies to suitCount and getCount.
                etPrice.setText(value?.saleGold?.toString())
                etCommentCount.setText(value?.suitCount?.toString())
                // Goes through the tags setter, which can only turn flags on, so a content without
                // 3 or 4 in its tags keeps any box that is already ticked.
                tags = value?.tags?.filterNotNull()
            }
        }

    /**
     * Called before a dialog opens, so the host can take focus away from its own edit fields.
     */
    var clearEditFocus: (() -> Unit)? = null

    private var editorLayout: EditorLayout? = null

    /**
     * Null only until initView inflates it during construction, which is why every accessor uses
     * safe calls.
     */
    private var mBinding: EditorFooterCardBinding? = null

    var action: ((action: Action) -> Unit)? = null

    /**
     * Events passed on to the host; label, price, count and checkbox edits are handled inside this
     * view and are not reported here.
     */
    enum class Action {
        MOVIE,
        ACTOR,
        ADD_COVER,
        DEL_COVER,
        IMAGES;
    }

    init {
        initView()
    }

    private fun initView() {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Inflated without a parent and then added, so the binding root becomes the only child of
        // this vertical LinearLayout.
        mBinding = EditorFooterCardBinding.inflate(LayoutInflater.from(context))
        addView(mBinding?.root)
        mBinding?.also {
            it.cover.apply {
                optionEnable = this@EditorFooterCardView.optionEnable
                // Maps the cover view's ADD and DElELT to ADD_COVER and DEL_COVER; any other cover
                // action is dropped.
                action = { action ->
                    when (action) {
                        AddCardCoverView.Action.ADD -> this@EditorFooterCardView.action?.invoke(Action.ADD_COVER)
                        AddCardCoverView.Action.DElELT -> this@EditorFooterCardView.action?.invoke(Action.DEL_COVER)
                        else -> {}
                    }
                }
            }
            it.images.apply {
                optionEnable = this@EditorFooterCardView.optionEnable
                action = {
                    this@EditorFooterCardView.action?.invoke(Action.IMAGES)
                }
            }
            it.movie.apply {
                type = LabelType.MOVIE
                // Movie and actor each hold at most one label, while the labels view set up below
                // holds up to five.
                maxLimit = 1
                titleRes = R.string.publish_component_title_input_movie
                optionEnable = this@EditorFooterCardView.optionEnable
                action = {
                    this@EditorFooterCardView.action?.invoke(Action.MOVIE)
                }
            }
            it.actor.apply {
                type = LabelType.ACTOR
                maxLimit = 1
                titleRes = R.string.publish_component_title_input_actor
                optionEnable = this@EditorFooterCardView.optionEnable
                action = {
                    this@EditorFooterCardView.action?.invoke(Action.ACTOR)
                }
            }
            val labelView = it.label
            labelView.type = LabelType.LABEL
            labelView.maxLimit = 5
            labelView.titleRes = R.string.publish_component_title_input_label
            labelView.optionEnable = this@EditorFooterCardView.optionEnable
            // Unlike the price and count fields, this handler does not call checkOptionEnable
            // itself.
            labelView.action = {
                clearEditFocus?.invoke()
                labelView.showDialogFragment(InputLabelDialog::class.java)?.apply {
                    title = getString(R.string.publish_component_title_input_label)
                    hint = getString(R.string.publish_component_hint_input_label)
                    // Adds a missing leading hash, so "drama" becomes "#drama" and "#drama" stays
                    // as it is; keywords strips the hash again when reading.
                    callback = {
                        val label = if (it.startsWith("#")) {
                            "$it"
                        } else {
                            "#${it}"
                        }
                        labelView.addLabel(title = label)
                        dismiss()
                    }
                }
            }

            // The price is not typed in place; a click opens a number-only dialog seeded with the
            // current text and writes the result back into the field.
            it.etPrice.setOnClickListener { view ->
                if (checkOptionEnable()) {
                    clearEditFocus?.invoke()
                    showDialogFragment(InputLabelDialog::class.java)?.apply {
                        title = getString(R.string.publish_component_title_input_card_price)
                        hint = getString(R.string.publish_component_hint_input_card_price)
                        inputType = InputType.TYPE_CLASS_NUMBER
                        content = it.etPrice.text
                        callback = { text ->
                            it.etPrice.text = text
                            dismiss()
                        }
                    }
                }
            }

            // Uses the same dialog flow as the price field, applied to the count.
            it.etCommentCount.setOnClickListener { view ->
                if (checkOptionEnable()) {
                    clearEditFocus?.invoke()
                    showDialogFragment(InputLabelDialog::class.java)?.apply {
                        title = getString(R.string.publish_component_title_input_card_count)
                        hint = getString(R.string.publish_component_hint_input_card_count)
                        inputType = InputType.TYPE_CLASS_NUMBER
                        content = it.etCommentCount.text
                        callback = { text ->
                            it.etCommentCount.text = text
                            dismiss()
                        }
                    }
                }
            }

            it.tvCopyright.apply {
                // setCompoundDrawables draws a drawable only within bounds that are already set,
                // so the bounds are given here. The 16 dp size uses the system display metrics,
                // which gives 48 px at density 3.0, for example.
                setCompoundDrawables(getDrawableSelector(
                    normal = getDrawable(R.drawable.ic_editor_16_check_box_normal),
                    pressed = getDrawable(R.drawable.ic_editor_16_check_box_selected),
                    selected = getDrawable(R.drawable.ic_editor_16_check_box_selected)
                ).apply {
                    setBounds(
                        0, 0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
                    )
                }, null, null, null)
                // Toggles the box and keeps hasCopyright in step with it, but only while editing
                // is enabled.
                setOnClickListener {
                    if (checkOptionEnable()) {
                        isSelected = !isSelected
                        hasCopyright = isSelected
                    }
                }
            }
            it.tvDisclaimer.apply {
                setCompoundDrawables(getDrawableSelector(
                    normal = getDrawable(R.drawable.ic_editor_16_check_box_normal),
                    pressed = getDrawable(R.drawable.ic_editor_16_check_box_selected),
                    selected = getDrawable(R.drawable.ic_editor_16_check_box_selected)
                ).apply {
                    setBounds(
                        0, 0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
                    )
                }, null, null, null)
                setOnClickListener {
                    if (checkOptionEnable()) {
                        isSelected = !isSelected
                        hasDisclaimer = isSelected
                    }
                }
            }
        }
    }

    /**
     * This pushes the current optionEnable value to the cover, images, movie, actor and label views.
     */
    private fun asyncOptionEnable() {
        mBinding?.run {
            cover.optionEnable = optionEnable
            images.optionEnable = optionEnable
            movie.optionEnable = optionEnable
            actor.optionEnable = optionEnable
            label.optionEnable = optionEnable
        }
    }

    /**
     * Returns optionEnable. When that is false, it first shows a short custom toast built from
     * view_toast with a rounded black background, using the application context.
     */
    private fun checkOptionEnable(): Boolean {
        if (!optionEnable) {
            val message = "不可编辑"
            val context = context
            if (context != null && message.isNotEmpty()) {
                val toast = Toast(context.applicationContext)
                val textView = LayoutInflater.from(context.applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                ViewBackgroundBuilder.setRoundBackground(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                textView.text = message
                toast.view = textView
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
        }
        return optionEnable
    }

    fun registerEditorLayout(editorLayout: EditorLayout) {
        this.editorLayout = editorLayout
    }

    /**
     * A null info is passed straight to the cover view.
     */
    fun addCover(info: PhotoInfo?) {
        mBinding?.run {
            cover?.photo = info
        }
    }

    val coverPhoto get() = mBinding?.run {
        cover?.photo
    }

    /**
     * Wraps the cover's single image in a one-element list; the result is null when there is no
     * binding or no cover image.
     */
    val covers get() = mBinding?.run {
        cover?.image?.run {
            listOf(this)
        }
    }

    /**
     * The setter ignores null, so assigning null leaves the current photos in place.
     */
    var photos: List<PhotoInfo>?
        get() = mBinding?.run {
        images?.photos
    }
        set(photos) {
        if (photos != null) {
            mBinding?.images?.setPhotos(photos)
        }
    }

    val images get() = mBinding?.run {
        images?.images
    }

    /**
     * Parses the count field: "12" gives 12, while an empty field, non-numeric text or a value
     * past the Int range such as "99999999999" gives 0. With no binding, text.toString() yields
     * "null", which fails to parse and also gives 0.
     */
    val count get() = mBinding?.etCommentCount?.text.toString().takeIf {
        it.isNotEmpty()
    }?.run {
        try {
            toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    } ?: 0

    /**
     * Parses the price field the same way as count, so empty or unparsable text gives 0.
     */
    val price get() = mBinding?.etPrice?.text.toString().takeIf {
        it.isNotEmpty()
    }?.run {
        try {
            toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    } ?: 0

    /**
     * A null movie adds nothing. Otherwise the label title is the id as text, and the shown name
     * falls back to nameEn when name is null.
     */
    fun addMovie(movie: Movie?) {
        movie?.run {
            mBinding?.movie?.apply {
                addLabel(
                    title = movieId?.toString(),
                    showName = name ?: nameEn,
                    data = this@run
                )
            }
        }
    }

    /**
     * False when the binding is missing; otherwise it reports what the movie view's hasOption
     * says.
     */
    val hasMovie get() = mBinding?.movie?.hasOption ?: false

    fun clearMovies() {
        mBinding?.movie?.clear()
    }

    /**
     * Works like addMovie but for a person, keyed by personId.
     */
    fun addActor(person: Person?) {
        person?.run {
            mBinding?.actor?.apply {
                addLabel(
                    title = personId?.toString(),
                    showName = name ?: nameEn,
                    data = this@run
                )
            }
        }
    }

    val hasActor get() = mBinding?.actor?.hasOption ?: false

    fun clearActors() {
        mBinding?.actor?.clear()
    }

    /**
     * Turns each label's data into text and drops one leading hash, so "#drama" and "drama" both
     * give "drama"; the result is null when the label view has no data list.
     */
    val keywords get() = mBinding?.label?.run {
        dataList?.run {
            map {
                "$it"
            }.map {
                if (it.startsWith("#")) {
                    it.substring(1, it.length)
                } else {
                    it
                }
            }
        }
    }

    /**
     * Adds one ReObjs per movie with second value 1 and one per actor with 2, and a null id
     * becomes 0. takeIf then returns the list only when it has entries and null otherwise; a
     * dataList that is not a list adds nothing.
     */
    val relations get() = mutableListOf<ReObjs>().takeIf { list ->
        mBinding?.movie?.run {
            dataList as? List<Movie>
        }?.run {
            forEach {
                list.add(ReObjs(it.movieId ?: 0L, 1L))
            }
        }
        mBinding?.actor?.run {
            dataList as? List<Person>
        }?.run {
            forEach {
                list.add(ReObjs(it.personId ?: 0L, 2L))
            }
        }
        list.isNotEmpty()
    }

    var tags: List<Long>?
        get() = mutableListOf<Long>().apply {
            if (hasCopyright) {
                this@apply.add(3L)
            }
            if (hasDisclaimer) {
                this@apply.add(4L)
            }
        }.takeIf {
            it.isNotEmpty()
        }
        set(value) {
            // The setter only turns flags on and ticks the matching boxes. Values missing from the
            // list leave the current state unchanged, and null changes nothing.
            if (value != null) {
                if (value.contains(3L)) {
                    hasCopyright = true
                    mBinding?.tvCopyright?.isSelected = true
                }
                if (value.contains(4L)) {
                    hasDisclaimer = true
                    mBinding?.tvDisclaimer?.isSelected = true
                }
            }
        }
}
