/*
 * A vertical editor made of a title section, a body EditText, and cards appended below in the
 * order they are added. Every change, whether a text edit, card data, style, rating or
 * sub-ratings, funnels into notifyState, which builds a new PublishState from the current fields
 * and passes it to changePublishState. Before a card is added, the image and movie counts are each
 * checked against a limit of nine.
 */
package com.kotlin.android.publish.component.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.google.gson.Gson
import com.kotlin.android.app.data.entity.common.MovieSubItemRating
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.publish.component.databinding.ViewPublishTitleShortCommentBinding
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible

/**
 * 发布编辑区：标题、正文，以及图片、电影卡片。
 * 内容每次变化都通过 [changePublishState] 报告当前的 [PublishState]。
 */
class PublishLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * 当前内容的状态
     */
    class PublishState(
        private val haveText: Boolean,
        private val haveImage: Boolean,
        private val selectMovie: Boolean,
        private val imagesUploaded: Boolean
    ) {
        /** 图片都已上传完成 */
        fun canPublish(): Boolean = imagesUploaded
        fun isHaveText(): Boolean = haveText
        fun isHaveImage(): Boolean = haveImage
        /** 已给电影打分（分项评分模式下每一项都已打分） */
        fun isSelectMovie(): Boolean = selectMovie
    }

    /**
     * 标题区：[isSubRatingModel] 为 true 时评分由分项评分得出
     */
    class TitleView(val binding: ViewPublishTitleShortCommentBinding) {
        var isSubRatingModel: Boolean = false
    }

    /**
     * Separate limits: nine image cards and nine movie cards can exist together.
     */
    val maxImageLimit: Int = 9
    val maxMovieLimit: Int = 9

    var changeStyle: ((PublishStyle) -> Unit)? = null
    var changePublishState: ((PublishState) -> Unit)? = null
    var actionLink: ((Movie) -> Unit)? = null

    /**
     * Inflated and attached first, so the title sits above the body view added next.
     */
    val titleView: TitleView? = TitleView(ViewPublishTitleShortCommentBinding.inflate(LayoutInflater.from(context), this, true))

    private val bodyView: EditText = EditText(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Cards in the order they were added; images and covers follow this order.
     */
    private val cards = ArrayList<PublishCardView>()

    private var subRatingList: List<MovieSubItemRating>? = null

    /**
     * FILM_COMMENT hides the title field and every other style shows it; the new state is then
     * reported.
     */
    var style: PublishStyle = PublishStyle.JOURNAL
        set(value) {
            field = value
            // 单评没有标题
            if (value == PublishStyle.FILM_COMMENT) {
                titleView?.binding?.title?.setGone()
            } else {
                titleView?.binding?.title?.setVisible()
            }
            notifyState()
        }

    var rating: Double = 0.0
        set(value) {
            field = value
            notifyState()
        }

    var subRatings: List<MovieSubItemRating>?
        get() = subRatingList
        set(value) {
            subRatingList = value
            // Any non-empty list turns sub-rating mode on; null or empty turns it off.
            titleView?.isSubRatingModel = !value.isNullOrEmpty()
            notifyState()
        }

    /** 分项评分，提交评分时带上（JSON 数组） */
    val subItemRatings: String
        get() = subRatingList?.takeIf { it.isNotEmpty() }?.let { Gson().toJson(it) } ?: ""

    val title: String
        get() = titleView?.binding?.title?.text?.toString() ?: ""

    val body: String
        get() = bodyView.text?.toString() ?: ""

    /** 已上传图片的文件 ID，按卡片顺序 */
    val images: List<String>
        get() = imageCards().mapNotNull { it.imageDate?.fileID }

    /** 封面图在 [images] 中的下标（最多 3 张） */
    val covers: List<Long>
        get() = images.indices.take(3).map { it.toLong() }

    /** 长评标签 */
    val tags: List<Long>
        get() = emptyList()

    val imageLimit: Int
        get() = maxImageLimit - imageCards().size

    val movieLimit: Int
        get() = maxMovieLimit - cards.count { it.type == ItemType.MOVIE_CARD }

    init {
        orientation = VERTICAL
        // One watcher serves both fields, and any edit resends the whole state.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                notifyState()
            }
        }
        titleView?.binding?.title?.addTextChangedListener(watcher)
        bodyView.addTextChangedListener(watcher)
    }

    /**
     * 添加一张卡片；已达上限时不添加，返回 null
     */
    fun addItemView(type: ItemType): PublishCardView? {
        // A full kind returns null without adding anything; with 9 image cards an image request
        // gives null, while movie cards can still be added.
        val left = if (type == ItemType.IMAGE_CARD) imageLimit else movieLimit
        if (left <= 0) {
            return null
        }
        val card = PublishCardView(context, type)
        // Wired before the card is returned, so data the caller sets on it reports state.
        card.onChanged = { notifyState() }
        card.setOnLinkClick { actionLink?.invoke(it) }
        cards.add(card)
        addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        notifyState()
        return card
    }

    /**
     * 弹出键盘，输入到正文
     */
    fun keyboard(activity: Activity?) {
        bodyView.requestFocus()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(bodyView, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 清空标题、正文和所有卡片
     */
    fun clear() {
        // Removes only the cards; the title and body views stay. Each setText fires the watcher
        // and the rating reset reports again, so listeners receive several states, while
        // sub-ratings and style are kept.
        cards.forEach { removeView(it) }
        cards.clear()
        titleView?.binding?.title?.setText("")
        bodyView.setText("")
        rating = 0.0
    }

    private fun imageCards(): List<PublishCardView> = cards.filter { it.type == ItemType.IMAGE_CARD }

    private fun notifyState() {
        val images = imageCards()
        // Text made only of whitespace counts as no text.
        val haveText = title.isNotBlank() || body.isNotBlank()
        // A positive rating is needed and, when sub-ratings exist, every item must be above 0,
        // with null counted as 0; rating 8 with items 7 and null gives false.
        val rated = rating > 0 && (subRatingList.isNullOrEmpty() || subRatingList?.all { (it.rating ?: 0f) > 0f } == true)
        // With no image cards, all() is true, so canPublish holds; a card with no data or a failed
        // upload makes it false.
        changePublishState?.invoke(
            PublishState(
                haveText = haveText,
                haveImage = images.isNotEmpty(),
                selectMovie = rated,
                imagesUploaded = images.all { it.imageDate?.success ?: false }
            )
        )
    }
}
