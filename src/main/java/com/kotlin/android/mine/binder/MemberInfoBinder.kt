package com.kotlin.android.mine.binder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider
import com.kotlin.android.app.router.provider.user.IAppUserProvider
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.GoodsViewBean
import com.kotlin.android.mine.bean.MemberInfoViewBean
import com.kotlin.android.mine.databinding.ItemMemberInfoBinding
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import routing.getProvider

/**
 * 描述:VIP会员信息包体
 */
class MemberInfoBinder(bean: MemberInfoViewBean, list: List<GoodsViewBean>) : MultiTypeBinder<ItemMemberInfoBinding>() {

    private val userProvider: IAppUserProvider? = getProvider(IAppUserProvider::class.java)

    /**
     * Replaceable after construction; onBind reads it for the bean text and dispatchAttach reads
     * it for the URLs, so a new value shows on the next bind.
     */
    var bean: MemberInfoViewBean = bean

    /**
     * Each entry becomes one GoodsBinder in the horizontal list on every bind.
     */
    var goods: List<GoodsViewBean> = list

    fun hasGoods(): Boolean {
        return goods.isNotEmpty()
    }

    /**
     * Fills the description, then rebuilds the horizontal goods list from the current goods on
     * each bind.
     */
    override fun onBind(binding: ItemMemberInfoBinding, position: Int) {
        super.onBind(binding, position)
        // The safe call skips the assignment when the binding has no tvDesc1 view.
        binding.tvDesc1?.text = buildMBeanText()
        binding.rvMember.setupRecyclerView(
            LinearLayoutManager(binding.root.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        ).run {
            // Keeps goods order; an empty goods list gives an empty row.
            val list = mutableListOf<MultiTypeBinder<*>>().apply {
                goods.forEach {
                    add(GoodsBinder(it))
                }
            }
            replaceBinders(list, false)
            // Goods item clicks go to the page's handling with the goods row, not this class's URL
            // routing, so they never open the VIP pages.
            setItemClickListener { view, goodsBinder ->
                currentAttachListener()?.invoke(view, goodsBinder)
            }
        }
    }

    /**
     * 构建m豆格式
     */
    private fun buildMBeanText(): SpannableString {
        // The spans below cover characters 0 until this string's length, so the format resource
        // must put the count first; with a 4-character count, characters 0 to 3 are styled.
        val mBeanText = bean.totalMBeanNum.formatCount()
        val text = getString(R.string.mine_member_m_bean_format).format(mBeanText)
        return SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD_ITALIC), 0, mBeanText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The true flag makes 27 a dp size, so the number scales with density.
            setSpan(
                AbsoluteSizeSpan(
                    27,
                    true
                ), 0, mBeanText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * When no IJsSDKProvider is found, the safe call makes the click do nothing.
     */
    private fun openInBrowser(url: String) {
        getProvider(IJsSDKProvider::class.java)?.openBrowser(
            BrowserEntity(
                "",
                url
            )
        )
    }

    /**
     * Same only when the other item is also a MemberInfoBinder with an equal bean and an
     * element-wise equal goods list.
     */
    override fun isContentSame(item: MultiTypeBinder<*>): Boolean {
        return if (item is MemberInfoBinder) {
            item.bean == bean && item.goods == goods
        } else {
            false
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_member_info

    /**
     * Each privilege, level and upgrade view opens vipDesUrl; only whatsMBeanTv opens mBeanUrl,
     * and any other view falls back to the base handling.
     */
    override fun dispatchAttach(view: View) { //处理点击事件
        when (view.id) {
            R.id.howToUpdateTv -> {
                openInBrowser(bean.vipDesUrl)
            }
            R.id.levelPackageTv -> {
                openInBrowser(bean.vipDesUrl)
            }
            R.id.birthdayPrivilegeTv -> {
                openInBrowser(bean.vipDesUrl)
            }
            R.id.movieCoinPrivilegeTv -> {
                openInBrowser(bean.vipDesUrl)
            }
            R.id.movieGoodsPrivilegeTv -> {
                openInBrowser(bean.vipDesUrl)
            }
            R.id.customerServicePrivilegeTv -> {
                openInBrowser(bean.vipDesUrl)
            }
            // The VIP level icon and the VIP text share one branch, so either opens the same page.
            R.id.vipLeveIv, R.id.vipTv -> {
                openInBrowser(bean.vipDesUrl)
            }
            R.id.whatsMBeanTv -> {
                openInBrowser(bean.mBeanUrl)
            }
            else -> super.dispatchAttach(view)
        }
    }
}
