/*
 * Shows the web page for choosing a shipping address. initContent builds the title bar, whose
 * right button, labelled 管理, opens MallAddressListActivity. It also wires the URL listener, which
 * closes the screen on an ORDER_CONFIRM event and passes LOGIN events to CartWebHelper.handleLogin
 * while a user is logged in. The page is loaded in onResumeLoad rather than initContent, so it
 * loads again each time that hook runs, and it needs the web view that initContent sets.
 */
package com.dravenix.bussiness.mall.order.address;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

public class MallAddressSelectActivity extends BaseActivity {
    /**
     * Set at construction and again in readExtras, both times to the ADDRESS_SECLET URL.
     */
    private String addressUrl = MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.ADDRESS_SECLET);

    private MallWebView webView;

    @Override
    protected void onBeforeInit() {

    }

    @Override
    protected void readExtras() {
        addressUrl = MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.ADDRESS_SECLET);
    }

    @Override
    protected void onResumeLoad() {
        // Relies on initContent having set webView before this hook runs.
        webView.load(MallAddressSelectActivity.this, addressUrl);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sku_write_order_helper);

        // title
        View titleView = findViewById(R.id.navigationbar);
        TitleOfNormalView titleOfNormalView = new TitleOfNormalView(this, titleView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_FEEDBACKLIST, "选择收货地址",
                new BaseTitleView.ITitleViewLActListener() {
                    @Override
                    public void onEvent(BaseTitleView.ActionType actionType, String extra) {
                        switch (actionType) {
                            // TYPE_FEEDBACKLIST opens the address manager with request code 0;
                            // other action types are ignored.
                            case TYPE_FEEDBACKLIST:
                                startForResult(MallAddressListActivity.class, 0);
                                break;
                        }
                    }

                });
        titleOfNormalView.setRightButtonText("管理");

        webView = (MallWebView) findViewById(R.id.mallWebView);

        webView.setAutoOpenActivity(false);

        webView.setListener(new MallWebView.UrlListener() {
            @Override
            public void onUrlEvent(MallUrlHelper.MallUrlType mallUrlType, Object object) {
                // Leaving for the order-confirmation page closes this screen, and the isFinishing
                // check keeps a repeated event from finishing it twice.
                if (mallUrlType == MallUrlHelper.MallUrlType.ORDER_CONFIRM) {
                    if (!isFinishing()) {
                        MallAddressSelectActivity.this.finish();
                    }

                } else if (mallUrlType == MallUrlHelper.MallUrlType.LOGIN) {
                    // LOGIN events are handled only while LoginManager reports a logged-in user;
                    // the event object is turned into a String for the helper.
                    if (LoginManager.isLoggedIn()) {
                        CartWebHelper.handleLogin(MallAddressSelectActivity.this, webView, ConvertHelper.toString(object));

                    }


                }
            }
        });

        // Result code 1003 is set up front, so the caller receives 1003 with no data however the
        // screen later finishes, as no other result is set here.
        setResult(1003);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Child views are removed, the view is destroyed and the field is nulled after the base
        // teardown.
        if(webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void onRegisterListeners() {

    }

    @Override
    protected void onReleaseResources() {

    }
}
