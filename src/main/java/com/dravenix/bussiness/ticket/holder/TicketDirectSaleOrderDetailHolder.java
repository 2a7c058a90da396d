/*
 * Holds the views of one order detail screen and has no logic of its own. A subclass supplies
 * onViewClicked, and the fields are package-private so a binding in this package can fill them.
 * Paired fields split the screen into states: a success layout against an error layout, and a
 * single ticket code against a layout with two codes.
 */
package com.dravenix.bussiness.ticket.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Direct-sale ticket order detail holder: the views its ButterKnife binding fills; the hot line,
 * service info, map navigation and save-to-album clicks go to {@link #onViewClicked}.
 */
public abstract class TicketDirectSaleOrderDetailHolder {
    View mSuccessLayout;
    View mErrorLayout;
    TextView mErrorStateTitle;
    TextView mErrorDesc;
    View mTicketCodeOneLayout;
    View mTicketCodeMoreLayout;
    TextView mTicketCodeTv;
    TextView mTicketCodeMoreFirstTv;
    TextView mTicketCodeMoreSecondTv;
    TextView mUserMobileNumber;
    ImageView mQrCodeIv;
    TextView mTopHotLineTelephone;
    View mServiceInfoRl;
    TextView mPlatformServiceLabel;
    TextView mPlatformServiceTelephone;
    ImageView mDirectSaleThirdIndicatorIv;
    TextView mDirectSaleThirdNameTv;
    TextView mOrderNumberTv;
    TextView mOrderStateTipTv;
    TextView mMovieNameTv;
    TextView mMoviePlayTimeTv;
    LinearLayout mFirstSeatLinear;
    LinearLayout mSecondSeatLinear;
    LinearLayout mThirdSeatLinear;
    TextView mOrderPriceInfoTv;
    TextView mCinemaNameTv;
    TextView mCinemaAddressTv;
    ImageView mCinemaInfoMapNavigationIv;
    TextView mNoticeInfo;
    TextView mSaveToAlbum;

    /**
     * Abstract and package-private, so only a subclass in this package can supply the click
     * handling.
     */
    abstract void onViewClicked(View view);
}
