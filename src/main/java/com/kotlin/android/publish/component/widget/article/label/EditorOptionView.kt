/*
 * A horizontal row with a clickable title view at index 0, followed by one text view per added
 * label. The labels list mirrors those label views and is capped at maxLimit. setContent fills it
 * from an existing draft's related movies or people, depending on type. clear removes the data and
 * the label views but keeps the title.
 */
package com.kotlin.android.publish.component.widget.article.label

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.app.data.entity.search.Person

/**
 * 编辑器选项：标题（点击添加，最多 [maxLimit] 个）与已添加的标签
 */
class EditorOptionView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var type: LabelType = LabelType.LABEL

    var maxLimit: Int = 1

    var optionEnable: Boolean = true

    var action: (() -> Unit)? = null

    private val titleView = TextView(context).apply {
        setOnClickListener { if (optionEnable) action?.invoke() }
    }

    var titleRes: Int = 0
        set(value) {
            field = value
            titleView.setText(value)
        }

    private val labels = ArrayList<Any>()

    /** 标签数据：影片 [Movie]、影人 [Person]，关键词为其文字 */
    val dataList: List<Any>?
        get() = labels

    val hasOption: Boolean
        get() = labels.isNotEmpty()

    init {
        orientation = HORIZONTAL
        addView(titleView)
    }

    fun addLabel(title: String?, showName: String? = title, data: Any? = null) {
        // The stored item is data when it is given and otherwise the title text; when both are
        // null, nothing is added.
        val item = data ?: title ?: return
        // With the default maxLimit of 1, a second label is silently dropped until clear is
        // called.
        if (labels.size >= maxLimit) return
        labels.add(item)
        addView(TextView(context).apply { text = showName })
    }

    fun clear() {
        labels.clear()
        // Child 0 is the title view, so only the label views after it are removed.
        removeViews(1, childCount - 1)
    }

    /**
     * 已有稿件的关联影片或影人
     */
    fun setContent(content: CommunityContent?) {
        content?.reObjs?.forEach {
            when (type) {
                LabelType.MOVIE -> it.roMovie?.run { addLabel(movieId.toString(), name, Movie(movieId = movieId, name = name)) }
                LabelType.ACTOR -> it.roPerson?.run { addLabel(personId.toString(), name, Person(personId = personId, name = name)) }
                LabelType.LABEL -> Unit
            }
        }
    }
}
