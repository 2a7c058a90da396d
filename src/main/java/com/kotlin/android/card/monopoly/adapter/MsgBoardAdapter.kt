/*
 * Shows message-board signatures in a RecyclerView, each row with the author's avatar, nickname
 * and signature text. The adapter keeps its own list, which only replaceSignatures fills, and
 * passes the optional user click callback to every ViewHolder it creates. Tapping a row's avatar
 * or nickname reports that row's user.
 */
package com.kotlin.android.card.monopoly.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Signature
import com.kotlin.android.app.data.entity.monopoly.UserInfo
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.CircleImageView
import com.kotlin.android.card.monopoly.widget.nickname.NickNameView
import com.kotlin.android.image.coil.ext.loadImage

/**
 * The listener is handed to each holder when it is created; it may receive null when a row has no
 * signature or the signature has no user.
 */
class MsgBoardAdapter(private var userClickListener: ((UserInfo?) -> Unit)? = null) :
    RecyclerView.Adapter<MsgBoardAdapter.ViewHolder>() {

    /**
     * The adapter keeps its own copy of the entries, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val signatures = arrayListOf<Signature>()

    override fun getItemCount(): Int {
        return signatures.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list binds null, which resets avatar, nickname and title to their
        // defaults instead of throwing.
        if (position >= 0 && position < signatures.size) {
            holder.bind(signatures[position], position)
        } else {
            holder.bind(null, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(parent.context, R.layout.item_message_board, null)
        return ViewHolder(view, userClickListener)
    }

    /**
     * Null or empty input leaves the adapter empty, and every call redraws the whole list.
     */
    fun replaceSignatures(list: List<Signature>?) {
        signatures.clear()
        if (!list.isNullOrEmpty()) {
            signatures.addAll(list)
        }
        notifyDataSetChanged()
    }

    class ViewHolder(view: View, action: ((UserInfo?) -> Unit)? = null) : RecyclerView.ViewHolder(view) {
        private var clickListener: ((UserInfo?) -> Unit)? = action

        fun bind(signature: Signature?, position: Int) {
            // The avatar is requested at 48dp converted with the system display metrics, for
            // example 144 px at density 3.0, and falls back to the default head image when there
            // is no URL.
            itemView.findViewById<CircleImageView>(R.id.avatarView)?.let { view ->
                view.loadImage(
                    signature?.userInfo?.avatarUrl,
                    width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics).toInt(),
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics).toInt(),
                    defaultImgRes = R.drawable.default_user_head
                )
                // The listener is set again on each bind so it captures this row's signature and
                // not one from an earlier binding of a recycled view.
                view.setOnClickListener {
                    clickListener?.invoke(signature?.userInfo)
                }
            }

            itemView.findViewById<NickNameView>(R.id.nickNameView)?.let { view ->
                signature?.userInfo?.let {
                    // The nickname is set to empty when the user or nickname is missing, so a
                    // recycled row does not keep an old name.
                    view.text = it.nickName ?: ""
                } ?: run { view.text = "" }
                view.setOnClickListener {
                    clickListener?.invoke(signature?.userInfo)
                }
            }

            itemView.findViewById<TextView>(R.id.titleView)?.let { view ->
                view.text = signature?.signature ?: ""
            }

        }
    }
}
