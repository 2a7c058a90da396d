/*
 * Gives suspend entry points to NFT endpoints, each running exactly one apiMTime call inside the
 * request helper inherited from BaseRepository and returning its ApiResult. Calls that send data
 * build an ArrayMap of named fields and turn it into a request body with objectToRequestBody. The
 * others pass a single id or address straight to the API call, or take no arguments. The
 * repository keeps no state of its own, so calls are independent and need no particular order.
 */
package com.kotlin.digital_collectibles_component.repository

import androidx.collection.arrayMapOf
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.nft.MyNftListResult
import com.kotlin.android.app.data.entity.nft.NftBizCodeResult
import com.kotlin.android.app.data.entity.nft.NftDetailResult
import com.kotlin.android.app.data.entity.nft.NftGivenRuleResult
import com.kotlin.android.app.data.entity.nft.QueryBlockChainResult
import com.kotlin.android.app.data.entity.nft.RealNameAuthInfoResult
import com.kotlin.android.retrofit.objectToRequestBody

class NftRepository : BaseRepository(){
    /**
     * 查询用户nft数字信息
     */
    suspend fun requestMyNftList(pageNum:Int,pageSize:Int):ApiResult<MyNftListResult>{
        // The map is typed String to Any so the Int values pageNum and pageSize can share it; they
        // travel in the body rather than as separate arguments.
        val params = arrayMapOf<String,Any>(
            "pageNum" to pageNum, "pageSize" to pageSize
        )
        return request {
            apiMTime.getMyNftList(params.objectToRequestBody())
        }
    }

    /**
     * 根据条件查询链的效验信息
     */
    suspend fun requestQueryBlockchain(blockchainAddress:String):ApiResult<QueryBlockChainResult>{
        // The address goes to queryBlockchain as a plain argument, not inside a serialized body.
        return request {
            apiMTime.queryBlockchain(blockchainAddress)
        }
    }

    /**
     * 用户赠送nft
     */
    suspend fun requestNftGiven(id:String):ApiResult<NftBizCodeResult>{
        // Without explicit type arguments the map is inferred as String to String, since the only
        // value is the id.
        val params = arrayMapOf(
            "id" to id
        )
        return request {
            apiMTime.nftGiven(params.objectToRequestBody())
        }
    }

    /**
     * 实名认证提交
     */
    suspend fun requestRealNameAuth(idCard:String,name:String,phone:String):ApiResult<NftBizCodeResult>{
        // The three fields are put into the body unchanged, with no checks or formatting here.
        val params = arrayMapOf(
            "idCard" to idCard, "name" to name, "phone" to phone
        )
        return request {
            apiMTime.realNameAuth(params.objectToRequestBody())
        }
    }

    /**
     *检查用户是否提交过实名认证
     */
    suspend fun requestRealNameAuthInfo():ApiResult<RealNameAuthInfoResult>{
        return request {
            apiMTime.realNameAuthInfo()
        }
    }

    /**
     * 提交问题反馈
     */
    suspend fun requestSubmitFeedback(type:String,content:String,contact:String):ApiResult<NftBizCodeResult>{
        // The keys type, content and contact carry the caller's strings as given.
        val params = arrayMapOf(
            "type" to type,"content" to content,"contact" to contact
        )
        return request {
            apiMTime.submitFeedback(params.objectToRequestBody())
        }
    }

    /**
     * 撤销赠送次数
     */
    suspend fun postNftGivenRevoke(id:String):ApiResult<NftBizCodeResult>{
        // Same single id body as requestNftGiven, but it is sent to nftGivenRevoke.
        val params = arrayMapOf(
            "id" to id
        )
        return request {
            apiMTime.nftGivenRevoke(params.objectToRequestBody())
        }
    }
    /**
     * 获取nft详情
     */
    suspend fun requestNftDetail(id:String):ApiResult<NftDetailResult>{
        // The id is passed directly to getNftDetail rather than wrapped in a body.
        return request {
            apiMTime.getNftDetail(id)
        }
    }

    /**
     * 绑定收藏品
     */
    suspend fun requestBindCollection(collectionId:String,collectionAddress:String? = null):ApiResult<NftBizCodeResult>{
        val params = arrayMapOf(
            "collectionId" to collectionId
        )
        return request {
            apiMTime.bindCollection(params.objectToRequestBody())
        }
    }

    /**
     * nft赠送规则
     */
    suspend fun requestGivenRule():ApiResult<NftGivenRuleResult>{
        // Takes no parameters and builds no body.
        return request {
            apiMTime.givenRule()
        }
    }
}
