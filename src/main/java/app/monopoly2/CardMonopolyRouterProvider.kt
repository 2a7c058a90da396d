/*
 * Routing provider, registered at /game/provider, that opens game screens for other modules. Each
 * method packs its arguments into a fresh Bundle under string keys and passes it with a /game
 * route to RouterManager. The keys form the contract with the destination screen, so a key renamed
 * here must be renamed where that screen reads it. No state is kept between calls, and nullable
 * Long arguments are sent as 0. Three methods hand over a Context or Activity for navigation to
 * start from, and one calls the UGC provider instead of a game route.
 */
package app.monopoly2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.routing.getProvider
import app.routing.putValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.data.entity.monopoly.Robot
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.data.entity.monopoly.UserInfo
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.router.RouterManager

@Route(path = "/game/provider")
class CardMonopolyRouterProvider : ICardMonopolyProvider {
    /**
     * currentTab goes under the user-id key, not a tab key; toSuitTab picks the main screen's tab,
     * and mActivity is the context navigation starts from.
     */
    override fun startCardMainActivity(
        mActivity: Context,
        currentTab: Long?,
        toSuitTab: Int
    ) {
        val bundle = Bundle().apply {
            putInt("key_card_monopoly_main_tab", toSuitTab)
            putLong("key_card_monopoly_user_id", currentTab ?: 0)
        }
        RouterManager.instance.navigation("/game/CardMain", bundle, mActivity)
    }

    /**
     * tag is sent under the fake_card_list key.
     */
    override fun openCardDetail(
        tag: Long
    ) {
        val bundle = Bundle().apply {
            /** 查看假卡列表*/
            putLong("fake_card_list", tag)
        }
        RouterManager.instance.navigation("/game/FakeCardListActivity", bundle)
    }

    /**
     * A null bean is stored as a null Parcelable, under the same user-info key that showUserInfo
     * uses.
     */
    override fun startWishingActivity(
        bean: UserInfo?,
        currTabType: Int
    ) {
        val bundle = Bundle().apply {
            putInt("key_card_monopoly_wish_tab", currTabType)
            putParcelable("key_card_monopoly_user_info", bean)
        }
        RouterManager.instance.navigation("/game/Wishing", bundle)
    }

    /**
     * The tab goes under the auction tab key and the suit, possibly null, under the wish_suit key.
     */
    override fun startAuctionActivity(
        currTabType: Int,
        mSuit: Suit?
    ) {
        val bundle = Bundle().apply {
            putInt("key_card_monopoly_auction_tab", currTabType)
            putParcelable("key_card_monopoly_wish_suit", mSuit)
        }
        RouterManager.instance.navigation("/game/Auction", bundle)
    }

    /**
     * With a shared view, the image screen opens with a scene transition under the transition name
     * image, which the target view needs to carry as well for the element to animate. Without one,
     * it opens plainly from the same activity.
     */
    override fun showCardImage(
        mActivity: Activity,
        sharedView: View?,
        data: CardImageDetailBean
    ) {
        val bundle = Bundle().apply {
            putParcelable("card_img_detail", data)
        }
        if (sharedView != null) {
            val mOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                mActivity, sharedView, "image"
            )
            RouterManager.instance.navigation("/game/ImgDetail", bundle, mActivity, options = mOptionsCompat)
        } else {
            RouterManager.instance.navigation("/game/ImgDetail", bundle, mActivity)
        }
    }

    override fun showUserInfo(
        bean: UserInfo
    ) {
        val bundle = Bundle().apply {
            putParcelable("key_card_monopoly_user_info", bean)
        }
        RouterManager.instance.navigation("/game/Suit", bundle)
    }

    /**
     * tabPosition travels as the suit_from value, next to the user id and the card code.
     */
    override fun sendCardRecord(
        tabPosition: Int,
        tag: Long,
        cardCode: String
    ) {
        val bundle = Bundle().apply {
            putLong("key_card_monopoly_user_id", tag)
            putString("key_card_monopoly_suit_c", cardCode)
            putInt(
                "key_card_monopoly_suit_from", tabPosition
            )
        }
        RouterManager.instance.navigation("/game/SuitSelected", bundle)
    }

    override fun loadCardSuit(
        cardId: Long
    ) {
        val bundle = Bundle().apply {
            putLong("use_tools_flag", cardId)
        }
        RouterManager.instance.navigation("/game/Prop", bundle)
    }

    override fun resetCards() {
        RouterManager.instance.navigation("/game/DealRecords")
    }

    override fun shuffleCards() {
        RouterManager.instance.navigation("/game/Store")
    }

    /**
     * Opens the same route and key as selectTab, but also passes the calling activity and
     * requestCode, which selectTab does not.
     */
    override fun startCardActivity(
        activity: Activity?,
        requestCode: Int,
        selectedIndex: Int
    ) {
        val bundle = Bundle().apply {
            putInt("card_friend", selectedIndex)
        }
        RouterManager.instance.navigation("/game/CardFriend", bundle, activity, requestCode)
    }

    override fun handleRobot(bean: Robot) {
        val bundle = Bundle().apply {
            putParcelable("key_card_monopoly_robot", bean)
        }
        RouterManager.instance.navigation("/game/CardRobot", bundle)
    }

    override fun saveCardNote(
        uid: Long,
        nickName: String
    ) {
        val bundle = Bundle().apply {
            putLong("user_id", uid)
            putString("user_name", nickName)
        }
        RouterManager.instance.navigation("/game/MessageBoard", bundle)
    }

    override fun removeCard(
        clickCardId: Long
    ) {
        // putValue builds the Bundle holding clickCardId under toplist_id.
        val bundle = Bundle().putValue("toplist_id", clickCardId)
        RouterManager.instance.navigation("/game/RankListDetailActivity", bundle)
    }

    override fun selectTab(selectIndex: Int) {
        val bundle = Bundle().apply {
            putInt("card_friend", selectIndex)
        }
        RouterManager.instance.navigation("/game/CardFriend", bundle)
    }

    /**
     * A null gameId is sent as 0.
     */
    override fun startFakeCardActivity(gameId: Long?) {
        val bundle = Bundle().apply {
            putLong("fake_card", gameId ?: 0)
        }
        RouterManager.instance.navigation("/game/FakeCardActivity", bundle)
    }

    override fun openComment(
        articleType: Long,
        articleContentId: Long,
        cardCommentTitle: String
    ) {
        val bundle = Bundle().apply {
            putLong(
                "article_type",
                articleType
            )
            putLong(
                "article_content_id",
                articleContentId
            )
            putString("card_comment_title", cardCommentTitle)
        }
        RouterManager.instance.navigation("/game/Comment", bundle)
    }

    override fun refreshCardList() {
        RouterManager.instance.navigation("/game/RankListActivity")
    }

    override fun buyCard(toplistId: Long) {
        // toplistId goes under key_fake_rank_list_type.
        val bundle = Bundle().putValue("key_fake_rank_list_type", toplistId)
        RouterManager.instance.navigation("/game/FakeRankListDetailActivity", bundle)
    }

    /**
     * Opens no game route. It looks up the UGC provider and, if one is found, launches a detail
     * page with fixed arguments; if the lookup returns null, nothing happens.
     */
    override fun clearCardCache() {
        // The game guide page (/game/GameSuggest) is in no file; the guide is the post the game menu's
        // guide item opens (FunctionMenuFragment).
        getProvider(IUgcProvider::class.java)?.launchDetail(227107320L, 2L, 0L, false)
    }

    override fun startSuitDetailActivity(
        cardId: Long
    ) {
        val bundle = Bundle().apply {
            putLong("key_card_monopoly_suit_type", cardId)
        }
        RouterManager.instance.navigation("/game/SuitDetail", bundle)
    }

    override fun updateCardState(
        suitId: Long,
        fake: Boolean,
        clickFakeCard: Boolean
    ) {
        // fake is stored as the Boolean suitType, not as a type code, and clickFakeCard goes under
        // card_from_fake.
        val bundle = Bundle().apply {
            // suitId and the two flags travel together. The opened screen reads suitId and the fake flag.
            putLong("suitID", suitId)
            putBoolean("suitType", fake)
            putBoolean("card_from_fake", clickFakeCard)
        }
        RouterManager.instance.navigation("/game/SuitRank", bundle)
    }

}
