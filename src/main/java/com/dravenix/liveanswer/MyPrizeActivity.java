/*
 * Shows the user's prizes as a paged list with a load-more footer, plus share buttons and links to
 * order pages. initViews wires the adapter and refresh layout, and initDatas requests page 1. Each
 * load-more advances pageIndex and requests the next page through one reused MyPrizeRequest.
 * prizeListener appends results, keeps the coupon links from the responses, and switches to the
 * empty layout when nothing ever arrives. pageIndex is advanced before each later-page request and
 * moved back when that request fails or the device is offline.
 */
package com.dravenix.liveanswer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.liveanswer.request.MyPrizeRequest;
import com.dravenix.liveanswer.base.LABaseActivity;
import com.dravenix.liveanswer.bean.LAUserInfoBean;
import com.dravenix.liveanswer.bean.MyPrizeBean;
import com.dravenix.liveanswer.util.ActivityStateHelper;
import com.dravenix.liveanswer.share.ShareHelper;
import com.dravenix.liveanswer.adapter.MyPrizeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;

public class MyPrizeActivity extends LABaseActivity implements OnLoadMoreListener {
    private MyPrizeAdapter adapter;
    /**
     * 1-based number of the most recently requested page, not of the last successful one.
     */
    private int pageIndex = 1;
    /**
     * Turns false after the first response with a null or empty list and never returns to true, so
     * from then on onLoadMore does nothing.
     */
    private boolean hasMore = true;

    private Unbinder unbinder;

    @BindView(R.id.base_my_prize_empty_root)
    LinearLayout mBaseRoot;
    @BindView(R.id.act_my_prize_buy_order_layout)
    LinearLayout mBtnRoot;
    @BindView(R.id.act_my_prize_list_view)
    RecyclerView mListView;
    @BindView(R.id.act_my_prize_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.act_my_prize_user_iv)
    ImageView mUserIv;

    private String inviteCode;
    private UserSession userSession;
    private MyPrizeRequest prizeRequest;

    public static final String INVITE_CODE_KEY = "invite_code";
    private String movieCouponUrl;// 观影券跳转链接
    private String productCouponUrl;// 实物券跳转链接

    public static void start(Context context, String inviteCode) {
        Intent intent = new Intent(context, MyPrizeActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(INVITE_CODE_KEY, inviteCode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // userSession is assigned here rather than in a field initializer, so it stays null until
        // getLayoutId has been called. The click handlers, loadAvatar and the item listener all
        // dereference it.
        userSession = UserSession.getInstance();
        return R.layout.la_act_my_prize;
    }

    @Override
    protected void initBundleExtra(Bundle bundle) {
        // getExtras() is read without a null check. start() always supplies the invite code extra.
        inviteCode = getIntent().getExtras().getString(INVITE_CODE_KEY);
        // Fills the @BindView fields and the onClick wiring. initViews and prizeListener read
        // those fields, so this bind must already have run when they execute.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initDatas() {
        setTitleShow(false);
        loadPrizes();
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new MyPrizeAdapter(new ArrayList<>(), this);
        mListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mListView.setAdapter(adapter);

        // Pull-to-refresh is off and its header collapsed, leaving load-more as the only gesture
        // that triggers a request.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setHeaderHeight(0);
        mRefreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                MyPrizeBean.MyPrizeItemBean item = ((MyPrizeAdapter) adapter).getData().get(position);
                if (id == R.id.item_my_prize_use_tv) {
                    // Only the use button reacts. Type 1 opens the movie coupon link and type 2
                    // the product coupon link, each only once prizeListener has stored a non-empty
                    // link; any other type, or an empty link, does nothing.
                    if (item.type == 1 && !TextUtils.isEmpty(movieCouponUrl)) {
                        userSession.openUrl(movieCouponUrl);
                    } else if (item.type == 2 && !TextUtils.isEmpty(productCouponUrl)) {
                        userSession.openUrl(productCouponUrl);
                    }
                }
            }
        });
        loadAvatar();
    }

    /**
     * For pageName "productList" it returns { "handleType" : "jumpPage", "pageType" :
     * "productList"}, with pageName inserted as given.
     */
    public String buildJumpPageJson(String pageName) {
        String string2 = "";
        string2 += " \"pageType\" : \"" + pageName + "\"";

        String string = "{ \"handleType\" : \"jumpPage\",";
        string += string2;
        string += "}";
        return string;
    }

    @OnClick({R.id.act_my_prize_back_iv,
              R.id.layout_share_wechat_ll,
              R.id.layout_share_circle_ll,
              R.id.layout_share_qq_ll,
              R.id.layout_share_webo_ll,
              R.id.act_my_prize_buy_order_tv,
              R.id.act_my_prize_goods_order_tv})
    public void onClick(View view) {
        // The four share rows map to share targets 1 to 4, passed with the invite code from the
        // intent.
        int id = view.getId();
        if (id == R.id.act_my_prize_back_iv) {
            finish();
        } else if (id == R.id.layout_share_wechat_ll) {
            shareToPlatform(1);
        } else if (id == R.id.layout_share_circle_ll) {
            shareToPlatform(2);
        } else if (id == R.id.layout_share_qq_ll) {
            shareToPlatform(3);
        } else if (id == R.id.layout_share_webo_ll) {
            shareToPlatform(4);
        } else if (id == R.id.act_my_prize_buy_order_tv) {
            // When userType equals "17" a web page opens; otherwise the jump helper receives a
            // command from buildJumpPageJson.
            if (userSession.userType.equals("17")) {
                userSession.openUrl("https://m.movieapp.example/#!/my/account/");
            } else {
                userSession.jumpHelper.jump(buildJumpPageJson("ticketOrderList"));
            }
        } else if (id == R.id.act_my_prize_goods_order_tv) {
            if (userSession.userType.equals("17")) {
                userSession.openUrl("https://m.movieapp.example/#!/my/goodsOrders/-1/");
            } else {
                userSession.jumpHelper.jump(buildJumpPageJson("productList"));
            }
        }
    }

    private void shareToPlatform(int target) {
        Context applicationContext = getApplicationContext();
        ShareHelper.share(applicationContext, inviteCode, target);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // prizeListener touches mRefreshLayout, mListView and other bound views, which unbind has
        // just set to null.
        if (prizeRequest != null) {
            prizeRequest.cancel();
        }
    }

    @Override
    protected void onNetReload(View v) {
        // Retries with the current pageIndex, which is still 1 after a failed first page.
        loadPrizes();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No request and no finishLoadMore here once hasMore is false; prizeListener has already
        // set the footer to no-more-data.
        if (hasMore) {
            pageIndex = pageIndex + 1;
            loadPrizes();
        }
    }

    private NetworkManager.NetworkListener<MyPrizeBean> prizeListener = new NetworkManager.NetworkListener<MyPrizeBean>() {
        @Override
        public void onSuccess(MyPrizeBean model, String msg) {
            showSuccess();
            mRefreshLayout.finishLoadMore();
            // Page 1 replaces whatever the list held, for example after onNetReload.
            if (pageIndex == 1) {
                adapter.getData().clear();
            }
            if (model != null && model.list.size() > 0) {
                // Each coupon link is taken from the first non-empty page that carries a non-empty
                // value and is kept after that.
                if (TextUtils.isEmpty(movieCouponUrl)) {
                    movieCouponUrl = TextUtils.isEmpty(model.movieCouponUrl) ? "" : model.movieCouponUrl;
                }
                if (TextUtils.isEmpty(productCouponUrl)) {
                    productCouponUrl = TextUtils.isEmpty(model.productCouponUrl) ? "" : model.productCouponUrl;
                }
                adapter.addData((Collection) model.list);
            } else {
                hasMore = false;
                if ((adapter.getData().size() <= 0)) {
                    hasMore = false;
                    mListView.setVisibility(View.GONE);
                    mBtnRoot.setVisibility(View.GONE);
                    mBaseRoot.setVisibility(View.VISIBLE);
                }
            }
            if (!hasMore) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        // A failed later page rolls pageIndex back so the next load-more requests it again. A failed
        // first page shows the error page, and a reload through onNetReload requests it again.
        @Override
        public void onFailure(NetworkException<MyPrizeBean> error, String msg) {
            if (pageIndex > 1) {
                pageIndex = pageIndex - 1;
                mRefreshLayout.finishLoadMore(false);
                showSuccess();
            } else {
                showError();
            }
            MToastUtils.showShortToast(msg);
        }
    };

    private void loadAvatar() {
        int size = MScreenUtils.dp2px(this, 90f);
        // The default avatar is set first so it remains when the user is signed out or has no
        // avatar URL.
        mUserIv.setImageResource(R.drawable.common_icon_round_default_avatar);
        if (userSession.isLogin()) {
            LAUserInfoBean userInfo = userSession.getUserInfo();
            if (!TextUtils.isEmpty(userInfo.avatarUrlPic)) {
                ImageHelper.with(this, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(size, size)
                        .placeholder(R.drawable.common_icon_round_default_avatar)
                        .cropCircle()
                        .view(mUserIv)
                        .load(userInfo.avatarUrlPic).showload();
            }
        }
    }

    private void loadPrizes() {
        // The offline path mirrors onFailure. A later page is rolled back, so offline on page 3
        // resets pageIndex to 2. The screen then shows the list if it has items and the error page
        // otherwise.
        if (!ActivityStateHelper.isNetworkConnected(this)) {
            MToastUtils.showShortToast(R.string.TX_ERROR_CODE_NETWORK_FAIL);
            if (pageIndex > 1) {
                pageIndex = pageIndex - 1;
                mRefreshLayout.finishLoadMore(false);
            }
            if (adapter.getData().size() > 0) {
                showSuccess();
            } else {
                showError();
            }
        } else {
            // The full loading screen appears only for page 1; later pages use the load-more
            // footer.
            if (pageIndex == 1) {
                showLoading();
            }
            // Created lazily and reused for every page, so onDestroy cancels this same instance.
            if (prizeRequest == null) {
                prizeRequest = new MyPrizeRequest();
            }
            prizeRequest.request(pageIndex, prizeListener);
        }
    }
}
