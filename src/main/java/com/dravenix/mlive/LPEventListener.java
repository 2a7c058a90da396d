/*
 * Callbacks that the live player hands back to its host app for navigation, statistics, sharing,
 * login, payment and errors. Most of them receive the Context to act from. LivePlayerSDK reports a
 * missing context through onError.
 */
package com.dravenix.mlive;

import android.content.Context;
import android.view.View;

import com.dravenix.mlive.error.LPError;
import com.dravenix.mlive.model.LPStatisticModel;

public interface LPEventListener {

    void onStatistic(Context context, LPStatisticModel lPStatisticModel);

    void onMovieDetail(Context context, long movieId);

    void onBuyTicket(Context context, long movieId);

    void onPriceMore(Context context, String url);

    void onRelatedAll(Context context, String movieIds);

    void onRelatedSingle(Context context, String movieId);

    void onAdvice(Context context, String url);

    void onGoAppointmentList(Context context);

    void onNews(Context context, int newsId);

    /**
     * The host delivers a view for the given movie asynchronously through the OnGetViewListener it
     * is given.
     */
    void onGetView(Context context, long movieId, OnGetViewListener onGetViewListener);

    void onShare(Context context, long movieId, int order);

    /**
     * The host reports the result of its login flow through the given listener. A success carries
     * the token, user id, login name and image url.
     */
    void onUnLogin(Context context, LPResUnLoginListener lPResUnLoginListener);

    void onOrderId(Context context, int order);

    void onUnPay(Context context, String orderId);

    void onLiveFinished(boolean finished);

    void onError(LPError lPError);

    interface OnGetViewListener {
        void onGetView(View view);
    }

    interface LPResUnLoginListener {
        void onLoginSuccess(String token, int lastUserId, String loginName, String userImageUrl);

        void onLoginFail(String msg);
    }

    interface LPResUnPayListener {
        void onPaySuccess();

        void onPayFail(String msg);
    }
}
