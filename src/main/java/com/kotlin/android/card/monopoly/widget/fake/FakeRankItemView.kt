/*
 * Shows a titled ranking panel of up to three entries, each a row with a name and a count. Every
 * constructor leads to the three-argument one, which inflates the panel and caches its title,
 * name, count and row views. setData then sets the title and sends the entries at positions 0, 1
 * and 2 to one setter per row.
 */
package com.kotlin.android.card.monopoly.widget.fake

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.monopoly.FakeRankResult
import com.kotlin.android.card.monopoly.R as CardMonopolyR
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.visible

class FakeRankItemView : LinearLayout {
    /**
     * Each view reference stays null until initView looks it up, and every later access uses a
     * safe call, so a missing id leaves that part untouched.
     */
    private var title: TextView? = null

    private var topOneName: TextView? = null
    private var topTwoName: TextView? = null
    private var topThreeName: TextView? = null

    private var topOneCount: TextView? = null
    private var topTwoCount: TextView? = null
    private var topThreeCount: TextView? = null

    private var topOne: LinearLayout? = null
    private var topTwo: LinearLayout? = null
    private var topThree: LinearLayout? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView(context)
    }

    private fun initView(context: Context){
        // The layout is inflated with no parent, so its root gets no layout params from the XML;
        // match-parent params are set below before it is added as this view's child.
        val view = LayoutInflater.from(context).inflate(CardMonopolyR.layout.view_fake_square_rank,null)
        title = view.findViewById(CardMonopolyR.id.title)
        topOneName = view.findViewById(CardMonopolyR.id.tvNameOne)
        topTwoName = view.findViewById(CardMonopolyR.id.tvNameTwo)
        topThreeName = view.findViewById(CardMonopolyR.id.tvNameThree)

        topOneCount = view.findViewById(CardMonopolyR.id.tvCountOne)
        topTwoCount = view.findViewById(CardMonopolyR.id.tvCountTwo)
        topThreeCount = view.findViewById(CardMonopolyR.id.tvCountThree)

        topOne = view.findViewById(CardMonopolyR.id.topOne)
        topTwo = view.findViewById(CardMonopolyR.id.topTwo)
        topThree = view.findViewById(CardMonopolyR.id.topThree)

        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(view)
    }

    /**
     * A null or empty name hides the whole first row; otherwise the row is shown and the count is
     * rendered by string templating, so a count of 12 displays as "12".
     */
    private fun setOneInfo(data: FakeRankResult){
        if (data.name.isNullOrEmpty()){
            topOne?.let {
                it.gone()
            }
        }else{
            topOne?.let {
                it.visible()
            }
            topOneCount?.text = "${data.count}"
            topOneName?.text = data.name
        }
    }

    /**
     * Same rule for the third row: no name hides it, otherwise its name and count are shown.
     */
    private fun setThreeInfo(data: FakeRankResult){
        if (data.name.isNullOrEmpty()){
            topThree?.let {
                it.gone()
            }
        }else{
            topThree?.let {
                it.visible()
            }
            topThreeCount?.text = "${data.count}"
            topThreeName?.text = data.name
        }
    }

    /**
     * Same rule for the second row.
     */
    private fun setTwoInfo(data: FakeRankResult){
        if (data.name.isNullOrEmpty()){
            topTwo?.let {
                it.gone()
            }
        }else{
            topTwo?.let {
                it.visible()
            }
            topTwoCount?.text = "${data.count}"
            topTwoName?.text = data.name
        }
    }

    /**
     * Entries past index 2 are skipped. A row with no matching entry is not touched, so with a
     * two-item list the third row keeps the visibility and text it already had.
     */
    fun setData(data: List<FakeRankResult>, str: String, textColor: Int){
        title?.text = str
        title?.setTextColor(textColor)
        data.forEachIndexed { index, fakeRankResult ->
            when(index){
                0 -> setOneInfo(fakeRankResult)
                1 -> setTwoInfo(fakeRankResult)
                2 -> setThreeInfo(fakeRankResult)
                else -> {

                }
            }
        }
    }
}
