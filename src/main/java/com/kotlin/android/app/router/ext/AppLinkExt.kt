/*
 * Turns an encoded app link string into in-app navigation. openAppLink first runs parseAppLink,
 * which URL-decodes the string and reads the JSON into an AppLinkExtra. Only when that yields an
 * object does jumpPage pick a target from pageType and call the matching provider, looked up
 * through ServiceLocator with fields of the same AppLinkExtra as arguments. The helpers openHome,
 * openFilm, openCommunity and openMine start the main activity on a TabRoute. openUrlInBrowser and
 * openYouzanWebView cover external and YouZan web pages.
 */
package com.kotlin.android.app.router.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.daily.IDailyProvider
import com.kotlin.android.app.router.provider.derivative.IDerivativeProvider
import com.kotlin.android.app.router.provider.digital_collectibles.IDigitalCollectiblesProvider
import com.kotlin.android.app.router.provider.home.IHomeProvider
import com.kotlin.android.app.router.provider.live.ILiveProvider
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.app.router.provider.qrcode.IQRcodeProvider
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider
import com.kotlin.android.app.router.provider.share.IShareProvider
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.app.router.provider.ticket_order.ITicketOrderProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.app.router.provider.video.IVideoProvider
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider

import com.kotlin.android.ktx.ext.JsonUtil
import com.kotlin.android.ktx.ext.log.LogUtil

import codec.UrlCodec
import route.TabRoute
import util.ServiceLocator
import com.kotlin.android.ktx.ext.core.MainThread

/**
 * Returns null when the decoded text is empty or when decoding or JSON parsing throws, so callers
 * read null as "nothing to open".
 */
fun parseAppLink(appLink: String): AppLinkExtra? {
    return try {
        LogUtil.d(appLink)
        val deStr = UrlCodec.decode(appLink)
        LogUtil.d(deStr)
        // The empty check stops here, before JSON parsing, so jumpPage never receives an object
        // built from an empty decode.
        if (deStr.isEmpty()) return null
        LogUtil.d(deStr)
        // The value from JsonUtil.fromJson is returned as it is; any field the JSON lacks stays at
        // the AppLinkExtra default that jumpPage later reads.
        val extra = JsonUtil.fromJson(deStr, AppLinkExtra::class.java)
        extra
    } catch (ex: Exception) {
        ex.toString()
        // Any exception from decoding or parsing ends here, so a malformed link opens nothing
        // instead of crashing the caller.
        null
    }
}

/**
 * Sends an implicit VIEW intent, so the system chooses which installed app handles the url.
 */
fun openUrlInBrowser(activity: Context, url: String) {
    try {
        //1.重新定义意图，隐藏意图
        val intent = Intent(Intent.ACTION_VIEW)
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context, such as an application context; an Activity keeps the launch in its own task.
        if (activity !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        //2.规定链接
        val uri = Uri.parse(url)
        // Uri.parse does not validate the url, so a scheme no app handles only fails at
        // startActivity, where the catch below shows the toast.
        intent.data = uri
        //3.跳转
        activity.startActivity(intent)
    } catch (e: Exception) {
        // The toast uses the same context the intent was started from, so it also works with a
        // non-Activity context.
        Toast.makeText(activity, "暂无法从其他浏览器打开", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Each branch ends in at most one provider call. Branches using findService with ?. do nothing
 * when the provider is not registered. Only some branches pass context on; the rest rely on the
 * provider to open its own screen.
 */
fun jumpPage(context: Context, appLinkExtra: AppLinkExtra) {
    // a missing or unknown page type falls through to the else branch
    when (appLinkExtra.pageType) {
        "home" -> {
            openHome()
        }
        "onShowList" -> {
            openFilm()
        }
        "cinemaList" -> {
            // Same main tab as onShowList, but with sub-tab 1: openFilm(1) builds TabRoute(1,
            // subRoute = TabRoute(1)), and futureSchedule below uses sub-tab 2.
            openFilm(1)
        }
        "futureSchedule" -> {
            openFilm(2)
        }
        "filmList" -> {
            //片单页
            ServiceLocator.findService(ITabletProvider::class.java)?.exitTablet()
        }
        "contributionList" -> {
            //投稿片单列表
            ServiceLocator.findService(ITabletProvider::class.java)?.showFilmListHome()
        }
        "community" -> {
            openCommunity()
        }
        "creationSociety" -> {
            //创作社首页
            ServiceLocator.findService(IDerivativeProvider::class.java)?.startDerivativeHome()
        }
        "memberCenter" -> {
            ServiceLocator.findService(IMineProvider::class.java)?.openMemberCenter(context)
        }
        "liveList" -> {
            ServiceLocator.findService(ILiveProvider::class.java)?.startLiveList()
        }
        "groupSquare" -> {
            ServiceLocator.findService(ICommunityFamilyProvider::class.java)?.exitFamilyPage()
        }
        "dailyRecommend" -> {
            ServiceLocator.findService(IDailyProvider::class.java)?.showDailyTask()
        }
        "filmListDetails" -> {
            ServiceLocator.findService(ITabletProvider::class.java)?.startFilmListDetailsActivity(
                filmListId = appLinkExtra.filmListId
            )
        }
        "commonListDetail" -> {
            ServiceLocator.findService(IHomeProvider::class.java)?.selectHomeTab(appLinkExtra.listID)
        }
        "albumDetails" -> {
            ServiceLocator.findService(IUgcProvider::class.java)?.openUgcTopic(appLinkExtra.albumId)
        }
        "findFamily" -> {
            //家族发现
            ServiceLocator.findService(ICommunityFamilyProvider::class.java)?.clearFamilyCache()
        }
        "liveDetail" -> {
            ServiceLocator.findService(ILiveProvider::class.java)?.startLiveReplay(appLinkExtra.liveId)
        }
        "generalDetails" -> {
            ServiceLocator.findService(IUgcProvider::class.java)?.launchDetail(
                id = appLinkExtra.contentId, type = appLinkExtra.type, showComments = false
            )
        }
        "videoPlayDetail" -> {
            //视频播放
            ServiceLocator.findService(IVideoProvider::class.java)?.playVideo(appLinkExtra.videoId)
        }
        "findMovie" -> {
            ServiceLocator.findService(IHomeProvider::class.java)?.resetHome()
        }
        "wallet" -> {
            //我的钱包页
            ServiceLocator.findService(IMineProvider::class.java)?.openDataCenter(context)
        }
        "movieDetail" -> {
            ServiceLocator.findService(ITicketProvider::class.java)?.startMovieDetailsActivity(appLinkExtra.movieId)
        }
        "movieTime" -> {
            //场次
            ServiceLocator.findService(ITicketProvider::class.java)
                ?.startMovieShowtimeActivity(appLinkExtra.movieId)
        }
        "onlineTicket" -> {
            //选座
            ServiceLocator.findService(ITicketProvider::class.java)?.startSeatSelectActivity(
                appLinkExtra.showTimeId?.toLongOrNull() ?: 0L,
                appLinkExtra.date ?: "", appLinkExtra.movieId, appLinkExtra.cinemaId
            )
        }
        "ticketOrderList" -> {
            ServiceLocator.findService(ITicketOrderProvider::class.java)?.openTicketOrderList(context)
        }
        "cinemaTime" -> {
            //场次
            ServiceLocator.findService(ITicketProvider::class.java)?.startCinemaShowTimeActivity(
                appLinkExtra.cinemaId,
                appLinkExtra.movieId.toString(),
                appLinkExtra.date ?: ""
            )
        }
        "cinemaDetail" -> {
            ServiceLocator.findService(IMainProvider::class.java)
                ?.startCommentDetail(appLinkExtra.cinemaId)
        }
        "videoList" -> {
            val provider = ServiceLocator.findService(IMainProvider::class.java)
            provider?.startAccountBind(context, appLinkExtra.movieId.toString())
        }
        "youzan" -> {
            openYouzanWebView(appLinkExtra.url)
        }
        "h5" -> {
            val url = appLinkExtra.url
            // An h5 link with a null or empty url returns from jumpPage at once, so neither the
            // external nor the in-app browser opens.
            if (url.isNullOrEmpty()) {
                return
            }
            val openByBrowser = appLinkExtra.isOpenByBrowser ?: ""
            // TextUtils.equals is case-sensitive, so only the exact string "YES" sends the url to
            // the external browser; "yes" or a missing value keeps it in the app.
            val isOpenByBrowser = TextUtils.equals("YES", openByBrowser)
            val isHorizontalScreen = appLinkExtra.isHorizontalScreen ?: ""
            val hsScreen = TextUtils.equals("YES", isHorizontalScreen)
            if (isOpenByBrowser) {
                openUrlInBrowser(context, url)
            } else {
                // The in-app path wraps the url in a BrowserEntity whose first argument is empty
                // and hands it to the IJsSDKProvider.
                ServiceLocator.withService(IJsSDKProvider::class.java) {
                    openBrowser(browserEntity = BrowserEntity("", url))
                }
            }
        }
        "newMovieScore" -> {
            //详情评分
            ServiceLocator.findService(IPublishProvider::class.java)
                ?.startEditorActivity(
                    3L, movieId = appLinkExtra.movieId, movieName = appLinkExtra.movieName
                )
        }
        "userProfile" -> {
            ServiceLocator.findService(ICommunityPersonProvider::class.java)
                ?.startPerson(appLinkExtra.userId)
        }
        "groupDetails" -> {
            //家族详情
            ServiceLocator.findService(ICommunityFamilyProvider::class.java)
                ?.joinFamily(appLinkExtra.groupID)
        }
        "creatCenter" -> {
            //创作者中心页
            ServiceLocator.findService(IMineProvider::class.java)?.openAccountSafety()
        }
        "wxMiniProgram" -> {
            //微信小程序跳转
            ServiceLocator.withService(IShareProvider::class.java) {
                // A missing userName or path is replaced by an empty string before share is
                // called.
                share(appLinkExtra.userName ?: "", appLinkExtra.path ?: "")
            }
        }
        "starDetail" -> {
            //个人详情
            ServiceLocator.findService(IMainProvider::class.java)
                ?.startPersonDetail(appLinkExtra.starId, "")
        }
        "scanLogin" -> {
            //扫码登录
            ServiceLocator.findService(IQRcodeProvider::class.java)
                ?.parseQrcode(appLinkExtra.uuid ?: "", context)
        }
        "digitalCollectiblesDetail" -> {
            //数藏详情
            ServiceLocator.withService(IDigitalCollectiblesProvider::class.java) {
                startCollectibleDetail(appLinkExtra.digitalCollectiblesId ?: "")
            }
        }
        "login" -> {
            //登录页
            ServiceLocator.findService(IMainProvider::class.java)
                ?.onRouteInit(null)
        }
        else -> {
            // Reached for every pageType not matched above, including a missing one, and opens the
            // feedback screen with the given context.
            ServiceLocator.findService(IMainProvider::class.java)?.startFeedbackActivity(context)
        }
    }

}

/**
 * Main tab 0 with no sub-route, so the home tab opens at its default position.
 */
fun openHome() {
    ServiceLocator.withService(IMainProvider::class.java) {
        startMainActivity(TabRoute(0))
    }
}

/**
 * Main tab 1, with subPosition choosing the inner tab; the default 0 is what the onShowList branch
 * uses.
 */
fun openFilm(subPosition: Int = 0) {
    ServiceLocator.withService(IMainProvider::class.java) {
        startMainActivity(TabRoute(1, subRoute = TabRoute(subPosition)))
    }
}

/**
 * Main tab 2, with subPosition choosing the inner tab; jumpPage calls it only with the default 0.
 */
fun openCommunity(subPosition: Int = 0) {
    ServiceLocator.withService(IMainProvider::class.java) {
        startMainActivity(TabRoute(2, subRoute = TabRoute(subPosition)))
    }
}

/**
 * Main tab 3 with no sub-route; no branch of jumpPage calls it.
 */
fun openMine() {
    ServiceLocator.withService(IMainProvider::class.java) {
        startMainActivity(TabRoute(3))
    }
}


/**
 * The lookup and the openYouZanUrl call are posted to the main thread, so callers on other threads
 * can use this too. A null url becomes an empty string.
 */
fun openYouzanWebView(url: String? = "") {
    MainThread.post {
        ServiceLocator.withService(IYouZanProvider::class.java) {
            openYouZanUrl(url ?: "")
        }
    }
}


/**
 * 同 [openAppLink]，由 [Context] 打开
 */
@JvmName("openAppLinkOf")
fun Context.openAppLink(appLink: String) = openAppLink(this, appLink)

/**
 * app调用跳转页面
 */
fun openAppLink(
    context: Context,
    appLink: String,
) {
    // When parsing gives null, nothing happens at all, not even the feedback screen; only a parsed
    // link can reach jumpPage's else branch.
    val linkExtra = parseAppLink(appLink)
    linkExtra?.let {
        jumpPage(context, it)
    }
}
