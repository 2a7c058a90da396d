/*
 * Fills a share-card layout with a recommendation's poster, quote, description and QR code.
 * bindViews looks up the child views, so bindData and setQrCodeVisible need it to have run first.
 * The poster loads asynchronously. Only a successful load sets the image and calls onContentReady.
 * A failed load shows a toast and forwards onError, so readiness is never signalled. The text and
 * QR code are filled in synchronously, before the poster arrives.
 */
package com.dravenix.bussiness.daily.share;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.screen.ScreenUtils;
import com.kotlin.android.image.ImageLoadCallback;
import com.kotlin.android.image.coil.ext.CoilExtHelper;
import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.daily.recommend.bean.DailyRecommendBean;
import com.dravenix.util.QrCodeUtils;
import com.dravenix.util.ShareCallbackHelper;

import org.jetbrains.annotations.Nullable;

public class RecmdShareCard extends ShareCallbackHelper {
    ImageView posterView;
    TextView titleView;
    TextView subtitleView;
    ImageView qrCodeView;

    public RecmdShareCard(ViewGroup container) {
        super(container, R.layout.capture_recmd_share_layout);
    }

    @Override
    public void bindViews(View layoutView) {
        // Lets the base class bind first, then looks up this card's own views.
        super.bindViews(layoutView);
        posterView = layoutView.findViewById(R.id.recmd_share_poster_iv);
        titleView = layoutView.findViewById(R.id.recmd_share_title_tv);
        subtitleView = layoutView.findViewById(R.id.recmd_share_subtitle_tv);
        qrCodeView = layoutView.findViewById(R.id.recmd_share_qr_iv);
    }

    public void bindData(DailyRecommendBean itemBean, ImageLoadCallback imgCallback) {
        // Requests the poster at 330×410 dp, converted to pixels.
        CoilExtHelper.INSTANCE.loadImageWithCallback(itemBean.poster, ScreenUtils.dpToPx(330), ScreenUtils.dpToPx(410),
                true, false, new ImageLoadCallback() {
            @Override
            public void onError(@Nullable Drawable drawable) {
                // The toast appears even when the caller passed no callback.
                MToastUtils.showShortToast("图片加载失败");
                if (imgCallback != null) {
                    imgCallback.onError(drawable);
                }
            }

            @Override
            public void onStart(@Nullable Drawable drawable) {
            }

            @Override
            public void onSuccess(@Nullable Drawable drawable) {
                // The caller hears of success before the image is set and before readiness is
                // signalled.
                if (imgCallback != null) {
                    imgCallback.onSuccess(drawable);
                }
                posterView.setImageDrawable(drawable);
                // Readiness is signalled only once the poster is actually shown.
                onContentReady();
            }
        });
        titleView.setText(itemBean.rcmdQuote);
        subtitleView.setText(itemBean.desc);
        // With no detail URL, a fixed drawable is shown. Otherwise a 65 dp square QR bitmap
        // encoding the URL is generated in black on white.
        if(TextUtils.isEmpty(itemBean.movieDetailURL)) {
            qrCodeView.setImageResource(R.drawable.icon_download_qr_code);
        } else {
            int dp65 = MScreenUtils.dp2px(65);
            Bitmap qrCodeBitmap = QrCodeUtils.createQrCodeBitmap(itemBean.movieDetailURL, dp65, dp65, Color.BLACK, Color.WHITE);
            qrCodeView.setImageBitmap(qrCodeBitmap);
        }
    }

    public boolean getQrCodeVisible() {
        return qrCodeVisible;
    }
    
    /**
     * Defaults to true and only records the last value set; bindData does not read it.
     */
    private boolean qrCodeVisible = true;
    public void setQrCodeVisible(boolean needQrCodeVisible) {
        this.qrCodeVisible = needQrCodeVisible;
        if (needQrCodeVisible) {
             qrCodeView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden code gives up its layout space.
            qrCodeView.setVisibility(View.GONE);
        }
    }

}
