/*
 * Builds a mall title bar with back, more, share and cart buttons over an inflated layout, and
 * keeps the cart badge in step with the server. The constructor looks up the views and wires their
 * clicks. Back, more and share clicks go to the optional listener as ActionType events, while the
 * cart button opens the cart screen itself. updateCars fetches the count and hands it to
 * setCarsNum, and setAlpha fades only the background view.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.CartCountBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.bussiness.mall.cart.CartActivity;
import com.dravenix.network.MallWebConfig;
import com.dravenix.util.HttpRequestUtil;

/**
 * 电商购物车分享标题栏
 */
public class TitleOfMallCartShareView extends BaseTitleView {
    /**
     * Host activity. It logs analytics events, starts the cart screen and is the Toast context
     * when the cart-count request fails.
     */
    private BaseActivity context;
    /**
     * Holds the background child, not the root passed in, so setAlpha fades the backdrop while the
     * buttons stay opaque.
     */
    private View rootView;
    private MessageBtn cart;
    private ImageButton share;

    public TitleOfMallCartShareView(BaseActivity context, View root,
            final ITitleViewLActListener listener) {
        this.context = context;
        this.rootView = root.findViewById(R.id.background);
        View back = root.findViewById(R.id.back);
        this.share = (ImageButton) root.findViewById(R.id.share);
        View more = root.findViewById(R.id.more);
        this.cart = (MessageBtn) root.findViewById(R.id.cart);
        this.cart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StatService.onEvent(context, "10077", "点击购物车");
                // Opens the cart directly rather than through the listener, passing 10 as the
                // request code.
                context.startActivityForResult(CartActivity.class, new Intent(), 10);
            }
        });
        this.cart.setMessageImage(R.drawable.mall_home_cart_icon);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvent(ActionType.TYPE_BACK, null);
                }
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvent(ActionType.TYPE_MORE, null);
                }
            }
        });
        this.share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Share is logged to analytics before the listener is notified, so the event is
                // recorded even when listener is null.
                StatService.onEvent(context, "10077", "点击分享");
                if (listener != null) {
                    listener.onEvent(ActionType.TYPE_SHARE, null);
                }
            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    public void setAlpha(float alpha) {
        // Skips the call when the background already has the requested alpha. The comparison uses
        // the unclamped value, so 1.5 against a current 1.0 still goes on and sets 1.0. Values are
        // clamped to 0..1, so -0.3 becomes 0; below API 11 nothing changes.
        if (Build.VERSION.SDK_INT >= 11 && this.rootView.getAlpha() != alpha) {
            if (alpha < 0) {
                alpha = 0;
            }
            this.rootView.setAlpha((alpha > 1 ? 1 : alpha));
        }
    }

    /**
     * @描述：设置分享的可见状态
     * @param visibility
     */
    public void setShareVisibility(int visibility) {
        share.setVisibility(visibility);
    }

    /**
     * 更新购物车的个数
     */
    public void updateCars() {
        MallWebConfig.init();
        HttpRequestUtil.getResultObjectData("https://api-m.example/ECommerce/CartCount.api", CartCountBean.class,
                new RequestCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        CartCountBean result = (CartCountBean) obj;
                        setCarsNum(result.getCount());
                    }

                    @Override
                    public void onFail(Exception ex) {
                        // On failure the badge keeps its old count and the error text is shown in
                        // a short Toast.
                        Toast.makeText(context,
                                "获取购物车信息失败:" + ex.getLocalizedMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void setCarsNum(int num) {
        if (cart != null) {
            cart.setNum(num, 0);
        }
    }
}
