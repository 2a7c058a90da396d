/*
 * Renders one deal-history list item for a fake-card record and reports the user's taps through
 * the onBtnAction callback. onBind first builds a card description with FakeCardHelper, then
 * branches on record.recordType to fill in the title, a styled info sentence and the bottom
 * button. Type 30 hides the button and makes the sender's nickname clickable instead. Types 31 to
 * 33 show the button and wire it through setBtnOnClick. Every record gets a cover image and a
 * formatted time, and isContentSame lets the list compare items by their record.
 */
package com.kotlin.android.card.monopoly.adapter.deal

import android.util.Range
import com.kotlin.android.app.data.entity.monopoly.ItemData
import com.kotlin.android.app.data.entity.monopoly.Record
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.R as CardMonopolyR
import com.kotlin.android.card.monopoly.databinding.ItemGameFakeBinding
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.span.clickableRanges
import com.kotlin.android.ktx.ext.span.sizeRanges
import com.kotlin.android.ktx.ext.span.toColor
import com.kotlin.android.ktx.ext.span.toSpan
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class FakeCardBinder(
    data: Record,
    private var onBtnAction: (itemData: ItemData, type: MultiTypeBinder<*>?) -> Unit
) : MultiTypeBinder<ItemGameFakeBinding>() {

    /**
     * Mutable, and onBind reads it on every bind, so assigning a new record and rebinding redraws
     * the item.
     */
    var record = data

    override fun getLayoutRes(): Int = CardMonopolyR.layout.item_game_fake

    override fun onBind(binding: ItemGameFakeBinding, position: Int) {
        super.onBind(binding, position)

        // Computed once before the branch and used as the coloured prefix in every case that has a
        // sentence.
        val cardComposite = FakeCardHelper.describeCards(record.cards, record.toolCards, record.suits, record.fakes)

        when (record.recordType) {
            30L->{
                binding.titleText.text = "寨卡交易成功"
                val card = "${cardComposite}寨卡".toSpan().toColor(getColor(CardMonopolyR.color.color_ff5a36))
                // The click range covers the sender's nickname
                val start = 0
                // Falls back to 0 when the sender or nickname is null, giving an empty Range(0,
                // 0), so no text is clickable.
                val end = record.senderInfo?.nickName?.length ?: 0
                // A tap on the nickname passes an ItemData holding 6 and the sender info to
                // onBtnAction, with null for the binder argument.
                val user =  clickableRanges(record.senderInfo?.nickName.toSpan().toColor(getColor(CardMonopolyR.color.color_12c7e9)), ranges = arrayOf(Range(start,end))
                ,  listener = { _, _ ->
                    onBtnAction.invoke(
                        ItemData(
                            null, null, null, 6, record.senderInfo
                        ), null
                    )})
                val coin = String.format("以%sG买走",record.gold.toString())
                // Shrinks the fee line to text size 12. The result may be null, which is why the
                // colouring on the next line uses a safe call.
                val coin2 = sizeRanges(String.format("\n扣除拍卖费%sG,实得%sG,已经存入您的账户中.",record.auctionFee.toString(),record.auctionGold.toString()).toSpan(),12)
                val coinStyle = coin2?.toColor(getColor(CardMonopolyR.color.color_8798af))

                // The appends build the sentence in order: prefix, coloured card, clickable
                // nickname, gold amount, then the smaller fee line.
                val content = "恭喜您，您发布的".toSpan()
                        .append(card)
                        .append("已被")
                        .append(user)
                        .append(coin)
                        .append(coinStyle)

                binding.infoText.text = content
                binding.bottomText.gone()

            }
            32L->{
                binding.titleText.text = getString(CardMonopolyR.string.record_item_fake_title_check_success)
                val card = "${cardComposite}套装".toSpan().toColor(getColor(CardMonopolyR.color.color_ff5a36))
                val content = "您发布的".toSpan().append(card).append(getString(CardMonopolyR.string.record_item_fake_check_success_info))
                binding.infoText.text = content
                binding.bottomText.visible()
                binding.bottomText.text = "寨卡中心"
                // The action type passed matches the record type, so the callback can tell which
                // button was tapped.
                setBtnOnClick(32, position)
            }
            31L->{
                binding.titleText.text = getString(CardMonopolyR.string.record_item_fake_title_check_fail)
                val card = "${cardComposite}套装".toSpan().toColor(getColor(CardMonopolyR.color.color_ff5a36))

                val content = "很遗憾的通知您，您发布的".toSpan().append(card).append(getString(CardMonopolyR.string.record_item_fake_check_fail_info))
                binding.infoText.text = content
                binding.bottomText.visible()
                binding.bottomText.text = "重新提交"
                setBtnOnClick(31, position)
            }
            33L->{
                binding.titleText.text = getString(CardMonopolyR.string.record_item_fake_title_check_down)

                val card = "${cardComposite}套装".toSpan().toColor(getColor(CardMonopolyR.color.color_ff5a36))
                val content = "很遗憾的通知您，您发布的".toSpan().append(card).append(getString(CardMonopolyR.string.record_item_fake_check_down_info))
                binding.infoText.text = content
                binding.bottomText.visible()
                binding.bottomText.text = "发布寨卡"
                setBtnOnClick(33, position)

            }
        }

        // Runs for every record type, including types that no branch matches, whose text views
        // keep their earlier content.
        binding.coverImage.data =
            Suit(
                suitCover = FakeCardHelper.suitLabel(record)
            )
        binding.dataText.text =  TimeFormatter.format(record.enterTime)
    }

    /**
     * Uses the binder's own binding property, and nothing is wired while it is null. The click
     * captures the position from bind time and the record's detail id at the moment of the tap.
     */
    private fun setBtnOnClick(type: Int, position: Int) {
        binding?.bottomText?.let {
            it.onClick {
                val itemData = ItemData()
                itemData.actionType = type
                itemData.position = position
                itemData.recordDetail = record.recordDetailId
                onBtnAction.invoke(itemData, null)
            }
        }
    }

    /**
     * Another FakeCardBinder counts as the same content only when its record is equal to this one.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Depends entirely on Record's equals, so fields it ignores will not mark the item as
        // changed.
        return other is FakeCardBinder && other.record == record
    }


}
