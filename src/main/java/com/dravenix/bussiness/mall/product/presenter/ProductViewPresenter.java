/*
 * Wires the product detail page's title bar. Back, share and more pass to a title-bar listener,
 * and the cart button opens the cart screen for a result. The constructor fetches the cart count
 * at once, and refresh can be called again later. A successful answer writes the count into the
 * badge and hides it at zero.
 */
package com.dravenix.bussiness.mall.product.presenter;

import android.view.View;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.beans.CartCountBean;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.network.MallWebConfig;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;

/**
 * Title bar of the product detail page: back, share and more go to the listener as TYPE_BACK,
 * TYPE_SHARE and TYPE_MORE; the cart opens the cart screen and shows the number of goods in it.
 */
public class ProductViewPresenter {
    /**
     * Request code used when opening the cart; the activity's result handling must check the same
     * value to recognise that return.
     */
    private static final int REQUEST_CART = 10;

    private final TextView cartNum;

    public ProductViewPresenter(final BaseActivity activity, View titleRoot, String goodsId,
                                final BaseTitleView.ITitleViewLActListener listener) {
        // The title view must contain cart_num, back, share, more and cart; otherwise findViewById
        // returns null and the calls below throw.
        cartNum = (TextView) titleRoot.findViewById(R.id.cart_num);
        titleRoot.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, back, share and more do nothing, while the cart button
                // still works.
                if (listener != null) {
                    listener.onEvent(BaseTitleView.ActionType.TYPE_BACK, null);
                }
            }
        });
        titleRoot.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvent(BaseTitleView.ActionType.TYPE_SHARE, null);
                }
            }
        });
        titleRoot.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvent(BaseTitleView.ActionType.TYPE_MORE, null);
                }
            }
        });
        titleRoot.findViewById(R.id.cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.startCart(activity, null, REQUEST_CART);
            }
        });
        // Called after cartNum is assigned, which setCartCount needs when the answer arrives.
        refresh();
    }

    /**
     * Asks for the number of goods in the cart again; a failed request leaves the count shown.
     */
    public void refresh() {
        MallWebConfig.init();
        HttpRequestUtils.get(ApiUrls.CART_COUNT, CartCountBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                // The callback hands over an Object, which is cast to the CartCountBean class
                // named in the request.
                setCartCount(((CartCountBean) data).getCount());
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    private void setCartCount(int count) {
        cartNum.setText(String.valueOf(count));
        // Zero or a negative count hides the badge; any positive count is shown as a plain number
        // with no cap.
        cartNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
