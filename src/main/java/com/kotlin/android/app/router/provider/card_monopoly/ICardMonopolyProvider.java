/*
 * Declares the route provider for the card game screens: opening activities, showing card details,
 * prices, owners and states, and refreshing or closing the card panel. Its nested
 * CardMonopolyProviderDefaults class supplies static helpers that take a bitmask of omitted
 * arguments, replace each omitted one with a fixed value, and then call the matching interface
 * method. Every helper that takes a superCallMarker throws UnsupportedOperationException when it
 * is non-null instead of delegating.
 */
package com.kotlin.android.app.router.provider.card_monopoly;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean;
import com.kotlin.android.app.data.entity.monopoly.Robot;
import com.kotlin.android.app.data.entity.monopoly.Suit;
import com.kotlin.android.app.data.entity.monopoly.UserInfo;
import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/game/provider")
public interface ICardMonopolyProvider extends IBaseProvider {

    /**
     * gameId is a nullable boxed Long, which lets the defaults helper pass null when it is
     * omitted.
     */
    void startCardMainActivity(@NotNull Context context, @Nullable Long gameId,int initPage);

    void startWishingActivity(@Nullable UserInfo userInfo,int type);

    void startAuctionActivity(int initPage,@Nullable Suit suit);

    void startTradeActivity(long cardId,long opUid,@NotNull String originTraceId);

    void showCardDetail(long cardId);

    void showRobot(@NotNull Robot robot);

    void startCardShop();

    void startMonopolyGame(int gameType, long gameId, @NotNull String mode);

    void showCardOwner(long cardId);

    void showCardById(long id);

    void showUserInfo(@NotNull UserInfo user);

    void showCardPrice(long id);

    void showCardMessage(long id, @NotNull String traceId);

    void showCardState(long id, boolean isSelected, boolean isRotate);

    void showCardCount(int count);

    void refreshCards();

    void closeCardPanel();

    void showCardImageDetail(@NotNull Activity activity, @Nullable View imageView, @NotNull CardImageDetailBean bean);

    void startSuitDetailActivity(long id);

    void startCardActivity(@Nullable Activity activity, int cardId, int cardType);

    void showCardRules();

    void startFakeCardActivity(@Nullable Long activityId);

    /**
     * attach hands the provider and context to IBaseProvider.DefaultImpls.attach rather than
     * calling init directly.
     */
    final class CardMonopolyProviderDefaults{
        public static void attach( @NotNull ICardMonopolyProvider iIdentificationProvider,@Nullable Context context){
            IBaseProvider.DefaultImpls.attach(iIdentificationProvider, context);
        }
        /**
         * Bit 1 (context) is never checked, so context is always passed through; bit 2 defaults
         * gameId to null and bit 4 defaults initPage to 0, so mask 6 gives
         * startCardMainActivity(context, null, 0).
         */
        public static void startCardMainActivity(ICardMonopolyProvider iCardMonopolyProvider, Context context, Long gameId,int initPage,int mask, Object superCallMarker){
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startCardMainActivity");
            } else {
                if ((mask & 2) != 0) {
                    gameId = null;
                }
                if ((mask & 4) != 0) {
                    initPage = 0;
                }
                iCardMonopolyProvider.startCardMainActivity(context,gameId,initPage);
            }
        }

        /**
         * Bit 1 clears userInfo to null and bit 2 sets type to 0, so mask 3 calls
         * startWishingActivity(null, 0).
         */
        public static void startWishingActivity(ICardMonopolyProvider iCardMonopolyProvider,UserInfo userInfo,int type,int mask, Object superCallMarker){
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startWishingActivity");
            } else {
                if ((mask & 1) != 0) {
                    userInfo = null;
                }
                if ((mask & 2) != 0) {
                    type = 0;
                }
                iCardMonopolyProvider.startWishingActivity(userInfo,type);
            }
        }
        /**
         * Here bit 1 is initPage (default 0) and bit 2 is suit (default null), following the
         * parameter order.
         */
        public static void startAuctionActivity(ICardMonopolyProvider iCardMonopolyProvider,int initPage,Suit suit,int mask, Object superCallMarker){
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startAuctionActivity");
            } else {
                if ((mask & 1) != 0) {
                    initPage = 0;
                }
                if ((mask & 2) != 0) {
                    suit = null;
                }
                iCardMonopolyProvider.startAuctionActivity(initPage,suit);
            }
        }
        public static void startSuitDetailActivity(ICardMonopolyProvider iCardMonopolyProvider,long suitId,int mask, Object superCallMarker){
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startSuitDetailActivity");
            } else {
                // An omitted suit id defaults to 1, not 0, so mask 1 calls
                // startSuitDetailActivity(1).
                if ((mask & 1) != 0) {
                    suitId = 1;
                }
                iCardMonopolyProvider.startSuitDetailActivity(suitId);
            }
        }
        public static void startFakeCardActivity(ICardMonopolyProvider iCardMonopolyProvider,Long activityId,int mask, Object superCallMarker){
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFakeCardActivity");
            } else {
                // An omitted activityId becomes 0L rather than null even though the parameter is
                // nullable; passing null with mask 0 keeps null.
                if ((mask & 1) != 0) {
                    activityId = 0L;
                }
                iCardMonopolyProvider.startFakeCardActivity(activityId);
            }
        }
    }
}
