/*
 * Shows one fake-card suit as a list row: setData copies a FakeCardResult into labels, buy and
 * praise styling, and, on a first bind, the cover, avatar and five card images. The result is kept
 * in mData, and the click handlers set up once in initView read it only when tapped. Taps open
 * comments, suit details, the author's card page, a movie or actor page, or a buy dialog whose
 * confirmation reports suitId through buyCallBack. Praise taps hand the current status to
 * praiseCallBack, and setPraiseState and setPraiseStateCount redraw the icon and count. Until
 * setData runs, every id read from mData falls back to 0L.
 */
package com.kotlin.android.card.monopoly.widget.fake

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.data.entity.monopoly.FakeCardResult
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import routing.getProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.ext.showCommDialog
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView
import com.kotlin.android.card.monopoly.widget.card.view.SuitCardView
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.getString
import com.kotlin.android.ktx.ext.core.invisible
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.span.toBold
import com.kotlin.android.ktx.ext.span.toColor
import com.kotlin.android.ktx.ext.span.toSpan
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.mtime.ktx.R as MtimeKtxR
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.user.UserManager

class FakeListItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passed as the comment type when opening this suit's comments.
     */
    val CONSTANT_COMMENT_TYPE = 15L
    /**
     * Compared with relatedObjectType on a cover tap; 1 opens a movie page, 2 an actor page, and
     * any other value does nothing.
     */
    val TYPE_MOVIE = 1L
    val TYPE_ACTOR = 2L
    private var coverImg: SuitImageView? = null
    private var tvName: TextView? = null
    private var tvMoney: TextView? = null
    private var tvRankInfo: TextView? = null
    private var tvBuy: TextView? = null
    private var tvComment: TextView? = null
    private var tvSuitDetailText: TextView? = null
    private var tvSeeSuitMember: TextView? = null
    private var ivIcon: ImageView? = null
    private var tvAuthor: TextView? = null
    private var tvTime: TextView? = null
    private var suitCardView: SuitCardView? = null

    private var tvCommentCount: TextView? = null
    private var tvPraiseCount: TextView? = null
    private var ivPraise: ImageView? = null
    private var llPraise: LinearLayout? = null

    /**
     * Holds the last result given to setData; handlers read it at tap time, so a rebind changes
     * what later taps open.
     */
    var mData: FakeCardResult? = null

    /**
     * Receives the suitId only after the user confirms the buy dialog.
     */
    var buyCallBack: ((Long) -> Unit)? = null
    /**
     * Receives upStatus as it was before the tap, 0 for not praised and 1 for praised.
     */
    var praiseCallBack: ((Long) -> Unit)? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflated without a parent, so the root gets default LinearLayout params when addView
        // attaches it at the end of initView.
        val rootView =
                LayoutInflater.from(context).inflate(R.layout.view_fake_card_item, null)
        coverImg = rootView.findViewById(R.id.suitImageView)
        tvName = rootView.findViewById(R.id.tvName)
        tvMoney = rootView.findViewById(R.id.tvMoney)
        tvRankInfo = rootView.findViewById(R.id.tvRankInfo)
        tvBuy = rootView.findViewById(R.id.tvBuy)
        tvComment = rootView.findViewById(R.id.tvComment)
        tvSuitDetailText = rootView.findViewById(R.id.tvSuitDetailText)
        tvSeeSuitMember = rootView.findViewById(R.id.tvSeeSuitMember)
        ivIcon = rootView.findViewById(R.id.ivIcon)
        tvAuthor = rootView.findViewById(R.id.tvAuthor)
        tvTime = rootView.findViewById(R.id.tvTime)
        suitCardView = rootView.findViewById(R.id.suitCardView)

        tvCommentCount = rootView.findViewById(R.id.tvCommentCount)
        tvPraiseCount = rootView.findViewById(R.id.tvPraiseCount)
        ivPraise = rootView.findViewById(R.id.ivPraise)
        llPraise = rootView.findViewById(R.id.llPraise)

        tvComment?.click {
            // The title is the suit name plus a fixed suffix, or just the suffix when the name is
            // null.
            getProvider(ICardMonopolyProvider::class.java)?.openComment(CONSTANT_COMMENT_TYPE, mData?.suitId ?: 0L, "${mData?.suitName ?: ""}套装的评论")
        }

        tvSeeSuitMember?.click {
            getProvider(ICardMonopolyProvider::class.java)?.startSuitDetailActivity(mData?.suitId ?: 0L)
        }

        // The author name and the avatar both lead to the same card main page.
        tvAuthor?.click {
            jumpCardMainPage(context, mData?.enterUserID ?: 0L)
        }
        ivIcon?.click {
            jumpCardMainPage(context, mData?.enterUserID ?: 0L)
        }
        // Buying needs a bound mobile number; without one only a short hint toast is shown.
        tvBuy?.click {
            if (UserManager.instance.hasBindMobile()) {
                // The price is bold and coloured inside the question text.
                val builder = "是否需要".toSpan()
                    .append(mData?.saleGold.toString().toSpan().toBold().toColor(color = getColor(R.color.color_12c7e9)))
                    .append("G购买此套装？")
                (context as FragmentActivity).showCommDialog(
                    CommDialog.Style.SUBMIT_BUY,
                    data = CommDialog.CommDialogConfig(
                        message = builder
                    ),
                    onPositive = {
                        buyCallBack?.invoke(mData?.suitId ?: 0L)
                    }
                )
            } else {
                // Inline short toast with the bind-mobile hint
                val message = getString(R.string.card_monopoly_tip_bind_mobile)
                // The toast is built on the application context with a custom text view, and it is
                // skipped when the hint string is empty.
                val toastContext = this@FakeListItemView.context
                if (toastContext != null && !message.isNullOrEmpty()) {
                    val toast = Toast(toastContext.applicationContext)
                    val toastView = LayoutInflater.from(toastContext.applicationContext)
                        .inflate(MtimeKtxR.layout.view_toast, null) as TextView
                    // Gives the toast text a rounded black background with radius 6.
                    ShapeExt.setRoundBackground(toastView, MtimeKtxR.color.color_000000, 6)
                    toastView.text = message
                    toast.view = toastView
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            }
        }

        llPraise?.click {
            // With no data bound, 0L is reported as the current status.
            praiseCallBack?.invoke(mData?.upStatus ?: 0L)
        }

        suitCardView?.let { cardView ->
            cardView.setAction {
                val bean = CardImageDetailBean()
                val cards = ArrayList<Card>()
                suitCardView?.data?.let {
                    cards.addAll(it)
                }
                bean.cards = cards
                (context as? Activity)?.let {
                    getProvider(ICardMonopolyProvider::class.java)?.showCardImage(it, null, bean)
                }
            }
        }

        coverImg?.click {
            // The cover tap chooses its page from relatedObjectType and opens it with
            // relatedObjectID.
            mData?.let {
                if (it.relatedObjectType == TYPE_MOVIE) {
                    jumpMoviePage(it.relatedObjectID)
                } else if (it.relatedObjectType == TYPE_ACTOR) {
                    jumpActorPage(it.relatedObjectID)
                }
            }
        }

        addView(rootView)
    }

    private fun jumpCardMainPage(
            context: Context,
            enterUserID: Long
    ) {
        // A 0 id, which is also the fallback for missing data, opens nothing.
        if (enterUserID != 0L) {
            getProvider(ICardMonopolyProvider::class.java)?.startCardMainActivity(context, enterUserID)
        }
    }

    private fun jumpActorPage(enterUserID: Long) {
        if (enterUserID != 0L) {
            // relatedObjectID is passed as the person id, with an empty second argument.
            getProvider(IMainProvider::class.java)?.startPersonDetail(enterUserID, "")
        }
    }

    private fun jumpMoviePage(enterUserID: Long) {
        if (enterUserID != 0L) {
            // relatedObjectID is used as the movie id.
            getProvider(ITicketProvider::class.java)?.startMovieDetailsActivity(enterUserID)
        }
    }

    /**
     * Texts, counts, buy state and praise state are refreshed on every call, but images load only
     * when isFirst is true; false or null keeps the images already shown.
     */
    fun setData(data: FakeCardResult, isFirst: Boolean? = true) {
        this.mData = data
        tvName?.text = data.suitName
        tvMoney?.text = data.saleGold.toString()
        if (!data.rankingList.isNullOrEmpty()) {
            tvRankInfo?.visible()
            tvRankInfo?.text = data.rankingList
        } else {
            tvRankInfo?.invisible()
        }
        // A missing buyStatus counts as 0, which leaves buying enabled.
        setBuyStyle(data.buyStatus ?: 0L)
        setCommentStyle()
        tvSuitDetailText?.text = data.suitDescription
        tvAuthor?.text = data.enterUser
        // The card count is fixed at 5, so time "T" becomes "· T发行 · 共5张卡".
        tvTime?.text = setTimeStyle(data.enterTime ?: "", 5L)
        if (isFirst == true) {
            coverImg?.data = Suit(suitCover = data.suitCover)
            // The avatar is requested at 25dp converted with the system display metrics, for
            // example 75px at density 3.
            ivIcon?.loadImage(data.enterUserHeadImg, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 25f,
                Resources.getSystem().displayMetrics)
                .toInt(), TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 25f,
                Resources.getSystem().displayMetrics)
                .toInt())
            // The five covers keep their order and become positions 0 to 4.
            setSuitCardImg(arrayListOf(data.card1Cover, data.card2Cover, data.card3Cover, data.card4Cover, data.card5Cover))
        }
        // For example, sales 3, enter count 10 and comments 2 give "销量：3 / 10 · 评论：2".
        setCountStyle(data.saleCount.toString(), data.enterCount.toString(), data.commentCount.toString())

        tvPraiseCount?.text = data.upCount.toString()
        setPraiseState(data.upStatus)
    }

    /**
     * A flag of 0 gives an orange, enabled button, and any other value gives a grey, disabled one,
     * which stops the buy dialog from opening.
     */
    fun setBuyStyle(flag: Long) {
        tvBuy?.let {
            var buyState = false
            when (flag) {
                0L -> {
                    it.setShapeBackground(colorRes = R.color.color_feb12a, cornerRadius = 45f)
                    buyState = true
                }
                else -> {
                    it.setShapeBackground(colorRes = R.color.color_8898c2, cornerRadius = 45f)
                }
            }
            it.setEnabled(buyState)
        }
    }

    /**
     * Only the background is set; the comment button stays enabled regardless of data.
     */
    private fun setCommentStyle() {
        tvComment?.setShapeBackground(colorRes = R.color.color_12c7e9, cornerRadius = 45f)
    }

    private fun setTimeStyle(time: String, day: Long): String {
        return String.format("· %s发行 · 共%s张卡", time, day.toString())
    }

    private fun setCountStyle(num1: String, num2: String, num3: String) {
        tvCommentCount?.text = String.format("销量：%s / %s · 评论：%s", num1, num2, num3)
    }

    /**
     * Each url becomes exactly one Card, with a null url stored as an empty string, so positions
     * always match the list indexes.
     */
    private fun setSuitCardImg(urls: ArrayList<String?>) {
        val list = ArrayList<Card>()
        urls.forEachIndexed { index, s ->
            list.add(
                    Card(
                            cardCover = s ?: "",
                            position = index
                    )
            )
        }
        suitCardView?.setData(list)
    }

    // 0未点赞 1已点赞
    fun setPraiseState(upStatus: Long) {
        // Status values other than 0 and 1 leave the current icon unchanged.
        if (upStatus == 0L) {
            ivPraise?.setImageDrawable(getDrawable(R.drawable.ic_like))
        } else if (upStatus == 1L) {
            ivPraise?.setImageDrawable(getDrawable(R.drawable.ic_likeb))
        }
    }

    // 0未点赞 1已点赞
    fun setPraiseStateCount(upStatus: Long) {
        // Works from the count text on screen, not from mData, so it has to run after setData has
        // filled that text.
        val praiseStr = tvPraiseCount?.text.toString()
        // An empty text is left unchanged for either status, "0" only goes up, and text that is
        // not an integer makes toInt throw.
        if (praiseStr.isNotEmpty() && (praiseStr != "0" || upStatus == 1L)) {
            // For example, text "12" becomes "11" for status 0 and "13" for status 1; any other
            // status parses the text but leaves it unchanged.
            var praiseP = praiseStr.toInt()
            if (upStatus == 0L) {
                tvPraiseCount?.text = (--praiseP).toString()
            } else if (upStatus == 1L) {
                tvPraiseCount?.text = (++praiseP).toString()
            }
        }
    }
}
