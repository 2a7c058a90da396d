/*
 * Shows a RecyclerView list of mixed rows built from LackCardViewBean items: friend rows that hold
 * up to two users, and card rows with a clickable title. updateItems replaces the backing list.
 * getItemViewType reads each bean's type, onCreateViewHolder picks the holder class from it, and
 * onBindViewHolder hands the bean plus the shared suit to that holder's bindData. Tapping a friend
 * passes that user to the constructor's action callback. Tapping a card title marks that card
 * selected inside suit and opens the auction screen through the card monopoly provider.
 */
package com.kotlin.android.card.monopoly.widget.lack

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.util.Range
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.monopoly.LackCardViewBean
import routing.getProvider
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.data.entity.monopoly.UserInfo
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.CircleImageView
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView
import com.kotlin.android.card.monopoly.widget.nickname.NickNameView
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setInvisible
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.ktx.ext.span.boldRanges
import com.kotlin.android.ktx.ext.span.clickableRanges
import com.kotlin.android.ktx.ext.span.colorRanges
import com.kotlin.android.ktx.ext.span.toSpannable
import com.kotlin.android.ktx.ext.span.underlineRanges

/**
 * The optional action is passed to every holder; when it is null, tapping a friend does nothing.
 */
class LackCardSuitAdapter(
    val action: ((UserInfo?) -> Unit)? = null
) : RecyclerView.Adapter<LackCardSuitAdapter.ViewHolder>() {

    companion object {
        private const val TYPE_FRIEND = 0
        private const val TYPE_CARD = 1
    }

    /**
     * Shared by all card rows and read at bind time, so it should be assigned before the list is
     * filled or rebound; a row keeps the suit it was bound with until it is bound again.
     */
    var suit: Suit? = null

    /**
     * Owned by the adapter and changed only through updateItems.
     */
    private val data: ArrayList<LackCardViewBean> by lazy {
        ArrayList()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Positions outside the list fall back to 0, which equals TYPE_FRIEND.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position in data.indices) {
            data[position].type
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.bindData(data[position], position, suit)
    }

    /**
     * Any view type other than TYPE_FRIEND, including unknown ones, gets a card holder. Inflating
     * with a null parent means the root layout_ attributes of the item layouts are not applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == TYPE_FRIEND) {
            val view = View.inflate(parent.context, R.layout.item_lack_card_type_friend, null)
            return FriendViewHolder(view, action)
        } else {
            val view = View.inflate(parent.context, R.layout.item_lack_card_type_card, null)
            return CardViewHolder(view, action)
        }
    }

    /**
     * 更新UI
     */
    fun updateItems(items: List<LackCardViewBean>?) {
        // A null argument leaves the list empty, so the RecyclerView shows no rows.
        this.data.clear()
        if (items != null) {
            this.data.addAll(items)
        }
        // Rebinds every row, since no per-item change is tracked.
        notifyDataSetChanged()
    }

    /**
     * Shows one or two users side by side; each slot is filled from friend1 or friend2 of the
     * bean.
     */
    class FriendViewHolder(
        view: View,
        action: ((UserInfo?) -> Unit)? = null
    ) : ViewHolder(view, action) {

        private val friendView1 = itemView.findViewById<View>(R.id.friendView1)
        private val avatarView1 = itemView.findViewById<CircleImageView>(R.id.avatarView1)
        private val nickNameView1 = itemView.findViewById<NickNameView>(R.id.nickNameView1)
        private val friendView2 = itemView.findViewById<View>(R.id.friendView2)
        private val avatarView2 = itemView.findViewById<CircleImageView>(R.id.avatarView2)
        private val nickNameView2 = itemView.findViewById<NickNameView>(R.id.nickNameView2)

        override fun bindData(data: LackCardViewBean, position: Int, suit: Suit?) {
            // A bean whose type does not match this holder binds nothing, leaving the views as
            // they were last bound.
            if (data.type == TYPE_FRIEND) {
                val friend1 = data.friend1
                if (friend1 != null) {
                    friendView1.setVisible()
                    // Sizes given in dp are converted with the system display metrics: 6 dp
                    // becomes 12 px at density 2.0.
                    friendView1.setGradientBackgroundWithDefaults(
                        startColorResId = R.color.color_f2f3f6,
                        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
                    )
                    // The listener reads data.friend1 from the captured bean, so it reports the
                    // user this row was last bound with.
                    friendView1.setOnClickListener {
                        action?.invoke(data.friend1)
                    }

                    val avatar = data.friend1?.avatarUrl
                    // The avatar is requested at 48 dp square, for example 144 px at density 3.0,
                    // with default_user_head as the drawable passed in the last argument.
                    avatarView1?.loadImage(
                        avatar,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics).toInt(),
                        false,
                        false,
                        false,
                        null,
                        null,
                        R.drawable.default_user_head
                    )
                    nickNameView1.setOnline(friend1.isOnline)
                    nickNameView1.text = friend1.nickName
                } else {
                    // The empty slot is only hidden, so the first slot keeps its place when
                    // friend2 is missing.
                    friendView1.setInvisible()
                }

                val friend2 = data.friend2
                if (friend2 != null) {
                    friendView2.setVisible()
                    friendView2.setGradientBackgroundWithDefaults(
                        startColorResId = R.color.color_f2f3f6,
                        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
                    )
                    friendView2.setOnClickListener {
                        action?.invoke(data.friend2)
                    }

                    val avatar = data.friend2?.avatarUrl
                    avatarView2?.loadImage(
                        avatar,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics).toInt(),
                        false,
                        false,
                        false,
                        null,
                        null,
                        R.drawable.default_user_head
                    )
                    nickNameView2.setOnline(friend2.isOnline)
                    nickNameView2.text = friend2.nickName
                } else {
                    friendView2.setInvisible()
                }
            }
        }
    }

    /**
     * Shows a card cover and a title whose tail opens the auction screen.
     */
    class CardViewHolder(
        view: View,
        action: ((UserInfo?) -> Unit)? = null
    ) : ViewHolder(view, action) {

        private val cardImageView = itemView.findViewById<CardImageView>(R.id.cardImageView)
        private val titleView = itemView.findViewById<TextView>(R.id.titleView)

        override fun bindData(data: LackCardViewBean, position: Int, suit: Suit?) {
            // As in the friend holder, a mismatched bean leaves the row untouched.
            if (data.type == TYPE_CARD) {
                itemView.setGradientBackgroundWithDefaults(
                    startColorResId = R.color.color_ffffff,
                    strokeColorResId = R.color.color_f2f3f6,
                    strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt(),
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
                )

                // Only the cover is copied into a new Card, so the image view gets no other card
                // fields from the bean.
                cardImageView.card = Card(
                    cardCover = data.cardCover
                )

                // Without LinkMovementMethod the clickable span added below would receive no taps.
                titleView.movementMethod = LinkMovementMethod.getInstance()

                // The clickable part of the title starts at character 18
                val title = titleView.text.toString()
                // android.util.Range rejects a lower bound above the upper one, so the title text
                // must be at least 18 characters long. For a 25-character title, characters 18 to
                // 25 are styled.
                val range = Range(18, title.length)
                // toString drops any spans from an earlier bind, so rebinding restyles plain text
                // instead of stacking spans. In the click handler, only the card with the same
                // cardId as this row stays selected in suit; if no provider is registered, nothing
                // opens.
                titleView.text = title.toSpannable()
                    .boldRanges(range)
                    .underlineRanges(range)
                    .colorRanges(range, color = titleView.resolveColor(R.color.color_1fc4ca))
                    .clickableRanges(range) { _, _ ->
                        suit?.cardList?.forEach { card ->
                            card.isSelected = card.cardId == data.cardId
                        }
                        getProvider(ICardMonopolyProvider::class.java)?.startAuctionActivity(0, suit)
                    }
            }
        }
    }

    /**
     * Common base so onBindViewHolder can call bindData without knowing which row type it holds.
     */
    abstract class ViewHolder(
        val view: View,
        val action: ((UserInfo?) -> Unit)? = null
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bindData(data: LackCardViewBean, position: Int, suit: Suit? = null)
    }
}
