/*
 * Member center view model. It loads the home info and the exchange goods together into one Pair
 * state, and it exchanges goods for M beans into a second state. buildBinders turns a loaded Pair
 * into list binders: the member card holding the goods, followed by one card for each way to earn
 * beans.
 */
package com.kotlin.android.mine.ui.member

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.data.entity.member.ExchangeResult
import com.kotlin.android.app.data.entity.member.MemberExchangeList
import com.kotlin.android.app.data.entity.member.MemberHome
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.bean.GoodsViewBean
import com.kotlin.android.mine.bean.MemberDesViewBean
import com.kotlin.android.mine.bean.MemberInfoViewBean
import com.kotlin.android.mine.binder.MemberDesBinder
import com.kotlin.android.mine.binder.MemberInfoBinder
import com.kotlin.android.mine.repoistory.MemberCenterHomeRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 会员中心：首页信息与兑换商品一同加载（页面数据为二者的 Pair），M豆兑换商品
 */
class MemberCenterViewModel : BaseViewModel() {

    private val repo by lazy { MemberCenterHomeRepository() }

    private val memberUiModel = BaseUIModel<Pair<MemberHome, MemberExchangeList?>>()

    private val exchangeUiModel = BaseUIModel<ExchangeResult>()

    fun memberListLiveData(): MutableLiveData<out BaseUIModel<Pair<MemberHome, MemberExchangeList?>>> = memberUiModel.uiState

    fun exchangeResultLiveData(): MutableLiveData<out BaseUIModel<ExchangeResult>> = exchangeUiModel.uiState

    /**
     * The home call decides the page state; the goods list is shown when it answers.
     */
    fun loadMemberCenter(isRefresh: Boolean) {
        // Runs both requests in parallel. The results are read by position, so index 0 is the home
        // info and index 1 the goods list. The loading indicator shows only on a refresh.
        callParallel(
            arrayOf({ repo.getMemberCenterHome() }, { repo.getExchangeList() }),
            uiModel = memberUiModel,
            isShowLoading = isRefresh,
            isRefresh = isRefresh
        ) {
            // A home result that is not a MemberHome becomes an empty MemberHome, while a missing
            // goods list stays null.
            Pair(it[0] as? MemberHome ?: MemberHome(), it[1] as? MemberExchangeList)
        }
    }

    fun exchangeGoods(configId: Long, mtimebQuantity: Long) {
        // Always shows loading, and the result goes to exchangeUiModel.
        call(exchangeUiModel, isShowLoading = true) {
            repo.exchangeGoods(configId, mtimebQuantity)
        }
    }

    /**
     * The member card (with the goods to exchange), then one card for each way to earn beans.
     */
    fun buildBinders(pair: Pair<*, *>): List<MultiTypeBinder<*>> {
        // The pair is untyped and cast here, so a pair whose first value is not a MemberHome
        // yields an empty list.
        val home = pair.first as? MemberHome ?: return emptyList()
        // A null second value or a null list gives no goods. isHiddenDes is true for a null or
        // empty description.
        val goods = (pair.second as? MemberExchangeList)?.list.orEmpty().map {
            GoodsViewBean(
                id = it.configId,
                name = it.name,
                pic = it.pic,
                des = it.description,
                isHiddenDes = it.description.isNullOrEmpty(),
                mNeedNum = it.mtimebQuantity
            )
        }
        // Null description and bean URLs become empty strings.
        val info = MemberInfoViewBean(
            userName = home.nickName,
            userPic = home.headPic,
            vipLevel = home.vipLevel,
            vipLevelContent = home.vipLevelName,
            totalMBeanNum = home.mtimebTotal,
            vipDesUrl = home.vipDesUrl.orEmpty(),
            mBeanUrl = home.mBeanUrl.orEmpty()
        )
        val binders = mutableListOf<MultiTypeBinder<*>>(MemberInfoBinder(info, goods))
        // Only the first way gets the big title; for example, ways A, B and C give true, false,
        // false. Every card carries the home's bean URL.
        home.mBeanWays.orEmpty().forEachIndexed { index, way ->
            binders.add(
                MemberDesBinder(
                    MemberDesViewBean(
                        title = way.title,
                        showBigTitle = index == 0,
                        desList = way.tags.orEmpty(),
                        gotoContent = way.buttonText,
                        type = way.type,
                        mBeanUrl = home.mBeanUrl.orEmpty()
                    )
                )
            )
        }
        return binders
    }
}
