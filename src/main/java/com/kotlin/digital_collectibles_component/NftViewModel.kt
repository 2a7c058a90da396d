/*
 * A view model for the digital collectibles screens that sends each user action to one shared
 * repository and publishes the outcome through a UI model of its own for each request. Every
 * request method hands call() one private UI model and a repository lambda. The list, detail,
 * real-name info and blockchain query requests also pass a transform that turns the raw result
 * into a view bean. Bind, real-name auth, feedback, gifting, gift rule and revoke publish the raw
 * result type instead. Screens observe the public uiState fields, and no two requests share a
 * state holder.
 */
package com.kotlin.digital_collectibles_component

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.nft.MyNftListResult
import com.kotlin.android.app.data.entity.nft.NftBizCodeResult
import com.kotlin.android.app.data.entity.nft.NftDetailResult
import com.kotlin.android.app.data.entity.nft.NftGivenRuleResult
import com.kotlin.android.app.data.entity.nft.QueryBlockChainResult
import com.kotlin.android.app.data.entity.nft.RealNameAuthInfoResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.digital_collectibles_component.repository.NftRepository
import com.kotlin.digital_collectibles_component.ui.viewbean.BlockchainQueryViewBean
import com.kotlin.digital_collectibles_component.ui.viewbean.MyNftListViewBean
import com.kotlin.digital_collectibles_component.ui.viewbean.RealNameAuthInfoViewBean
import com.kotlin.digital_collectibles_component.ui.viewbean.NftDetailViewBean

class NftViewModel : BaseViewModel() {
    /**
     * The lazy delegate builds the repository on the first request, and every later call reuses
     * that same instance.
     */
    private val repo by lazy { NftRepository() }

    //我的藏品列表
    private val myNftListUiModel = BinderUIModel<MyNftListResult, MyNftListViewBean>()
    /**
     * This public field is the uiState object held by the private model when the view model is
     * built, so whatever call() posts to that model reaches observers of this field.
     */
    val myNftListUiState: MutableLiveData<BinderUIModel<MyNftListResult, MyNftListViewBean>> =
        myNftListUiModel.uiState

    //藏品详情
    private val nftDetailUiModel = BinderUIModel<NftDetailResult, NftDetailViewBean>()
    val nftDetailUiState: MutableLiveData<BinderUIModel<NftDetailResult, NftDetailViewBean>> =
        nftDetailUiModel.uiState

    //实名认证状态
    private val realNameAuthInfoUiModel = BinderUIModel<RealNameAuthInfoResult, RealNameAuthInfoViewBean>()
    /**
     * From here on, the LiveData types are inferred from uiState rather than written out.
     */
    val realNameAuthInfoUiState = realNameAuthInfoUiModel.uiState

    //绑定藏品
    private val bindCollectionUiModel = BaseUIModel<NftBizCodeResult>()
    /**
     * Bind, real-name auth, gifting, revoke and feedback all yield NftBizCodeResult, but each has
     * its own model, so one request's result never lands in another's state.
     */
    val bindCollectionUiState = bindCollectionUiModel.uiState

    //实名认证
    private val realNameAuthUiModel = BaseUIModel<NftBizCodeResult>()
    val realNameAuthUiState = realNameAuthUiModel.uiState

    //查询区块链
    private val blockchainQueryUiModel =BinderUIModel<QueryBlockChainResult, BlockchainQueryViewBean>()
    val blockchainQueryUiState = blockchainQueryUiModel.uiState

    //藏品赠与规则
    private val givenRuleUiModel = BaseUIModel<NftGivenRuleResult>()
    val givenRuleUiState = givenRuleUiModel.uiState

    //藏品赠与
    private val givenUiModel = BaseUIModel<NftBizCodeResult>()
    val givenUiState = givenUiModel.uiState

    //撤销藏品赠与
    private val givenRevokeUiModel = BaseUIModel<NftBizCodeResult>()
    val givenRevokeUiState = givenRevokeUiModel.uiState

    //藏品反馈
    private val feedbackUiModel = BaseUIModel<NftBizCodeResult>()
    val feedbackUiState = feedbackUiModel.uiState

    /**
     * 查询区块链
     */
    fun requestQueryBlockchain(blockchainAddress: String) {
        // The transform maps QueryBlockChainResult to BlockchainQueryViewBean via fromQueryResult
        // before it is published; the address is passed through unchanged.
        call(
            uiModel = blockchainQueryUiModel,
            true,
            transform = { BlockchainQueryViewBean.fromQueryResult(it) },
            request = {
                repo.requestQueryBlockchain(blockchainAddress)
            }
        )
    }

    /**
     * 请求我的NFT列表
     */
    fun requestMyNftList() {
        // The repository is always called with the fixed arguments 1 and 20, since this method
        // takes no parameters from callers.
        call(
            uiModel = myNftListUiModel,
            true,
            transform = { MyNftListViewBean.fromMyNftList(it) },
            request = {
                repo.requestMyNftList(1, 20)
            }
        )
    }

    /**
     * 请求NFT详情
     */
    fun requestNftDetail(nftId: String) {
        // NftDetailViewBean.build converts the detail result, and nftId is forwarded as given.
        call(
            uiModel = nftDetailUiModel,
            true,
            transform = { NftDetailViewBean.build(it) },
            request = {
                repo.requestNftDetail(nftId)
            }
        )
    }

    /**
     * 请求实名认证信息
     */
    fun requestRealNameAuthInfo() {
        call(
            uiModel = realNameAuthInfoUiModel,
            true,
            transform = { RealNameAuthInfoViewBean.build(it) },
            request = {
                repo.requestRealNameAuthInfo()
            }
        )
    }

    /**
     * 绑定藏品
     */
    fun requestBindCollection(id: String) {
        // There is no transform here, so observers receive the NftBizCodeResult itself.
        call(
            uiModel = bindCollectionUiModel,
            true,
            request = {
                repo.requestBindCollection(id)
            }
        )
    }

    /**
     * 实名认证
     */
    fun requestRealNameAuth(idCard: String, name: String, phone: String) {
        // The arguments are forwarded in the order idCard, name, phone, which matches the
        // repository call.
        call(
            uiModel = realNameAuthUiModel,
            true,
            request = {
                repo.requestRealNameAuth(idCard, name, phone)
            }
        )
    }

    /**
     * 提交藏品反馈
     */
    fun requestFeedback(type: String, content: String, contact: String) {
        // This goes to the repository's requestSubmitFeedback, so the view-model and repository
        // method names differ.
        call(
            uiModel = feedbackUiModel,
            true,
            request = {
                repo.requestSubmitFeedback(type, content, contact)
            }
        )
    }

    /**
     * 请求藏品赠与
     */
    fun requestGiven(id: String) {
        call(
            uiModel = givenUiModel,
            true,
            request = {
                repo.requestNftGiven(id)
            }
        )
    }

    /**
     * 请求藏品赠与规则
     */
    fun requestGivenRule() {
        // The rule result is published raw as NftGivenRuleResult, with no view bean.
        call(
            uiModel = givenRuleUiModel,
            true,
            request = {
                repo.requestGivenRule()
            }
        )
    }

    /**
     * 请求撤销藏品赠与
     */
    fun requestGivenRevoke(id: String) {
        // Revoking goes through the repository's postNftGivenRevoke and reports on its own model,
        // separate from requestGiven.
        call(
            uiModel = givenRevokeUiModel,
            true,
            request = {
                repo.postNftGivenRevoke(id)
            }
        )
    }
}
