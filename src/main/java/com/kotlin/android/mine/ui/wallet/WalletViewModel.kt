/*
 * Backs the wallet screens with four separate UI-state streams: the coupon list, the gift-card
 * list, adding a coupon, and adding a gift card. Every public method follows the same path: it
 * launches a coroutine, emits a loading state, awaits a WalletRepository call wrapped in request,
 * clears loading, and then passes the result to checkResult, which emits an error, netError or
 * success state on that operation's own model. The only state the operations share is the
 * repository.
 */
package com.kotlin.android.mine.ui.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.mine.AddCoupoBean
import com.kotlin.android.app.data.entity.mine.AddGiftCardBean
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.bean.CouponViewBean
import com.kotlin.android.mine.repoistory.WalletRepository
import kotlinx.coroutines.launch

class WalletViewModel : BaseViewModel() {

    /**
     * The repository is created on first use and reused by all four operations.
     */
    private val repo by lazy { WalletRepository() }

    /**
     * Only this class emits on the private model; observers see it through the read-only-typed
     * uiState exposed below.
     */
    private val couponUiModel = BaseUIModel<CouponViewBean>()
    val couponUiState: MutableLiveData<out BaseUIModel<CouponViewBean>> = couponUiModel.uiState

    /**
     * The gift-card list reuses CouponViewBean, so both list streams carry the same bean type.
     */
    private val giftCardUiModel = BaseUIModel<CouponViewBean>()
    val giftCardUiState: MutableLiveData<out BaseUIModel<CouponViewBean>> = giftCardUiModel.uiState

    private val addCouponUiModel = BaseUIModel<AddCoupoBean>()
    val addCouponUiState: MutableLiveData<out BaseUIModel<AddCoupoBean>> = addCouponUiModel.uiState

    private val addGiftCardUiModel = BaseUIModel<AddGiftCardBean>()
    val addGiftCardUiState: MutableLiveData<out BaseUIModel<AddGiftCardBean>> = addGiftCardUiModel.uiState


    /**
     * 添加优惠券
     *
     */
    fun addCoupon(voucherCode: String) {

        // Each call launches its own coroutine. Rapid repeated calls are not queued, so their
        // loading and result emissions can overlap on the same model.
        viewModelScope.launch(dispatcher()) {

            addCouponUiModel.emitUIState(showLoading = true)

            val result = request {
                repo.addCoupon(voucherCode)
            }

            // Loading is cleared before the result is dispatched, so the indicator stops on error
            // and network failure as well as on success.
            addCouponUiModel.emitUIState(showLoading = false)

            checkResult(result,
                error = { error ->
                    addCouponUiModel.emitUIState(error = error)
                },
                netError = { netError ->
                    addCouponUiModel.emitUIState(netError = netError)
                },
                success = { success ->
                    addCouponUiModel.emitUIState(success = success)
                }
            )

        }

    }

    /**
     * 添加礼品卡
     *
     */
    fun addGiftCard(cardNum: String, password: String) {

        viewModelScope.launch(dispatcher()) {

            // This mirrors addCoupon, but sends both the card number and the password to the
            // repository.
            addGiftCardUiModel.emitUIState(showLoading = true)

            val result = request {
                repo.addGiftCard(cardNum, password)
            }

            addGiftCardUiModel.emitUIState(showLoading = false)

            checkResult(result,
                error = { error ->
                    addGiftCardUiModel.emitUIState(error = error)
                },
                netError = { netError ->
                    addGiftCardUiModel.emitUIState(netError = netError)
                },
                success = { success ->
                    addGiftCardUiModel.emitUIState(success = success)
                }
            )

        }

    }

    /**
     * 获取优惠券列表
     *
     */
    fun loadCoupons(isMore: Boolean, type: Long) {
        viewModelScope.launch(dispatcher()) {

            couponUiModel.emitUIState(showLoading = true)

            val result = request {
                // isMore and type are passed to the repository unchanged, so paging position is
                // tracked there, not here.
                repo.loadCoupons(isMore, type)
            }

            couponUiModel.emitUIState(showLoading = false)

            checkResult(result,
                error = { error ->
                    couponUiModel.emitUIState(error = error)
                },
                netError = { netError ->
                    couponUiModel.emitUIState(netError = netError)
                },
                success = { success ->
                    couponUiModel.emitUIState(
                        loadMore = isMore,
                        noMoreData = !success.hasNext,
                        success = success
                    )
                }
            )
        }
    }

    /**
     * 获取礼品卡列表
     *
     */
    fun loadGiftCards(isMore: Boolean) {
        viewModelScope.launch(dispatcher()) {

            giftCardUiModel.emitUIState(showLoading = true)

            val result = request {
                repo.loadGiftCards(isMore)
            }

            giftCardUiModel.emitUIState(showLoading = false)

            checkResult(result,
                error = { error ->
                    giftCardUiModel.emitUIState(error = error)
                },
                netError = { netError ->
                    giftCardUiModel.emitUIState(netError = netError)
                },
                success = { success ->
                    giftCardUiModel.emitUIState(
                        loadMore = isMore,
                        noMoreData = !success.hasNext,
                        success = success
                    )
                }
            )
        }
    }


}
