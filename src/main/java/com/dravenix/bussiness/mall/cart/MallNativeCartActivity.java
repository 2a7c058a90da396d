/*
 * Shows the mall shopping cart as native views, and turns every cart change into a request that
 * returns the whole cart again. loadCartData sends an optional parameter map to the cart-info
 * endpoint and stores the reply in cartInfo. It then redraws goodsContainer either as shopping
 * rows (refreshCartViewWithStatus, with addTieUpView and addCartItemViews) or as edit rows
 * (refreshCartView, with addTieUpEditView and addNormalEditViews). Row listeners pack sku,
 * quantity, gift flag and activity id into pipe- and comma-separated strings and call loadCartData
 * or addSuitToCart, so the server holds the shopping selection while the edit selection lives only
 * in the isEditSelected flags of the loaded items. Settling checks the chosen skus with the server
 * through SkuCheckCallback, then opens order confirmation directly or after a dialog.
 */
package com.dravenix.bussiness.mall.cart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.statistic.large.StatisticEnum;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mall.bean.SelectedActivityBean;
import com.dravenix.bussiness.mall.cart.popup.CouponWindow;
import com.dravenix.bussiness.mall.cart.popup.GiftWindow;
import com.dravenix.bussiness.mall.cart.bean.CartItemsBean;
import com.dravenix.bussiness.mall.cart.bean.GiftBean;
import com.dravenix.bussiness.mall.cart.bean.GoodsInfoBean;
import com.dravenix.bussiness.mall.cart.bean.HotBuyAdapter;
import com.dravenix.bussiness.mall.cart.bean.HotBuyProductsBean;
import com.dravenix.bussiness.mall.cart.bean.MallCartAddSuitBean;
import com.dravenix.bussiness.mall.cart.bean.MallCheckSkuBean;
import com.dravenix.bussiness.mall.cart.bean.TieUpBean;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.bussiness.mall.helper.GoodsTextBinder;
import com.dravenix.bussiness.mine.bean.FavouriteGoodBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.account.LoginManager;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.network.HttpCallback;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.MallWebConfig;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.ImageURLManager;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.VolleyError;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.CountFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallNativeCartActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout titleBar;
    private TextView actionText;
    private TextView titleText;
    private RelativeLayout backButton;
    private View noGoodsView;
    private View editBottomBar;
    private TextView deleteButton;
    private ImageView selectAllIcon;
    private TextView totalPriceText;
    private ImageView editSelectIcon;
    private TextView favouriteButton;
    private TextView balanceCountText;
    private TextView balanceHintText;
    private View countBottomBar;
    private TextView makeUpTipsText;
    private HotBuyAdapter cartAdapter;
    private ListView listView;
    private RelativeLayout makeUpTipsLayout;
    private View couponWindowView;
    private View presentWindowView;
    private LinearLayout goodsContainer;
    private CouponWindow couponWindow;
    private GiftWindow giftWindow;
    private View scaleCover;
    /**
     * Last cart returned by loadCartData, replaced on every successful reply. Every row builder,
     * selection test and settle step reads it. It is null until the first successful load, which
     * is why toggleEditMode returns early on null.
     */
    private GoodsInfoBean cartInfo;
    /**
     * isEditing and editModeActive are always set together, and isNormalMode always to their
     * inverse: all three change in toggleEditMode, onKeyUp and exitEditOrFinish. isEditing gates
     * the back key, editModeActive gates the reload in onRestart and picks the statistic block in
     * openGoodsDetail, and isNormalMode picks the retry status in showRetryOnError.
     */
    private boolean isEditing = false;
    private boolean isNormalMode = true;
    private boolean editModeActive = false;
    LinearLayout balanceLayout;
    /**
     * When false, addCartItemViews highlights the present row of any group whose selected activity
     * id is listed in giftIds or selectedActivityIds. SkuCheckCallback sets it from the sku
     * check's gift availability, and tapping a present row sets it back to true.
     */
    boolean presentDefault = true;
    /**
     * giftIds and selectedActivityIds are comma-separated activity id lists stored by the last
     * successful sku check. While shopping rows are built, they are split on commas and compared
     * case-insensitively with each group's selected activity id; empty pieces are skipped.
     */
    String giftIds;
    String selectedActivityIds;
    boolean skuCheckPending;

    /**
     * The order of these calls matters: bindViewListeners uses backButton, actionText, the edit
     * and count bar buttons, balanceLayout and noGoodsView, so every init method that looks those
     * up must run first. initOverlayViews registers its own listener and can come last.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_native_cart);
        initGoodsContainer();
        initListView();
        initTitleBar();
        initEditBar();
        initCountBar();
        initMakeUpTips();
        bindViewListeners();
        initOverlayViews();
    }

    @Override
    protected void initListener() {
    }

    /**
     * Records a page-open event with the Baidu statistics service and initialises MallWebConfig.
     * The cart itself is loaded in requestData, not here.
     */
    @Override
    protected void initDatas() {
        StatService.onEvent(this, "10073", "1");
        MallWebConfig.init();
        setAutoLoad(false);
        setPageLabel("cart");
    }

    @Override
    protected void initVariable() {
    }

    /**
     * First load, sent with no parameters and drawn as shopping rows because of the Finished
     * status.
     */
    @Override
    protected void requestData() {
        loadCartData(App.GoodStatus.Finished, null);
    }

    @Override
    protected void onUnloadData() {
    }

    /**
     * The coupon and gift panels start hidden; their windows are built on demand when a row is
     * tapped. The scale cover is shown behind an open panel, and tapping it dismisses whichever
     * windows exist.
     */
    public void initOverlayViews() {
        this.scaleCover = this.findViewById(R.id.scale_cover);
        this.scaleCover.setOnClickListener(this);
        this.couponWindowView = this.findViewById(R.id.change_coupon_window);
        this.couponWindowView.setVisibility(View.GONE);
        this.presentWindowView = this.findViewById(R.id.select_present_window);
        this.presentWindowView.setVisibility(View.GONE);
    }

    private void initTitleBar() {
        titleBar = (RelativeLayout) findViewById(R.id.home_title);
        titleText = (TextView) titleBar.findViewById(R.id.title);
        titleText.setText(getString(R.string.st_mall_cart_title));
        titleText.setVisibility(View.VISIBLE);
        backButton = (RelativeLayout) titleBar.findViewById(R.id.back);
        actionText = (TextView) titleBar.findViewById(R.id.mall_action);
        // The edit action stays hidden until a non-empty cart has been drawn.
        actionText.setVisibility(View.INVISIBLE);
    }

    private void initListView() {
        noGoodsView = findViewById(R.id.mall_cart_no_goods_id);
        // The empty-cart header is added before setAdapter, the order older Android releases
        // require for ListView headers. The adapter stays empty until loadHotBuyProducts fills it
        // for an empty cart.
        View header = LayoutInflater.from(this).inflate(R.layout.cart_nogoods_header, null);
        listView = (ListView) findViewById(R.id.list_view);
        listView.addHeaderView(header);
        cartAdapter = new HotBuyAdapter(this);
        listView.setAdapter(cartAdapter);
    }

    private void initGoodsContainer() {
        goodsContainer = (LinearLayout) findViewById(R.id.cart_goods_view);
        balanceHintText = (TextView) findViewById(R.id.top_balance_hint);
        balanceLayout = (LinearLayout) findViewById(R.id.balance_layout);
    }

    private void initCountBar() {
        countBottomBar = findViewById(R.id.count_bottom);
        // Stays hidden until a non-empty cart is drawn by refreshCartViewWithStatus or
        // refreshFromAddSuit, which make it visible.
        countBottomBar.setVisibility(View.GONE);
        totalPriceText = (TextView) countBottomBar.findViewById(R.id.goods_value);
        balanceCountText = (TextView) countBottomBar.findViewById(R.id.balance_count_txt);
        selectAllIcon = (ImageView) countBottomBar.findViewById(R.id.checkbox_select_status);
    }

    private void initMakeUpTips() {
        makeUpTipsText = (TextView) findViewById(R.id.makeuporder_tips);
        makeUpTipsLayout = (RelativeLayout) findViewById(R.id.makeuporder_tips_layout);
    }

    private void initEditBar() {
        editBottomBar = findViewById(R.id.edit_bottom);
        editSelectIcon = (ImageView) editBottomBar.findViewById(R.id.goto_edit_select_status);
        favouriteButton = (TextView) editBottomBar.findViewById(R.id.go_to_favourite);
        deleteButton = (TextView) editBottomBar.findViewById(R.id.go_to_delete);
    }

    private void bindViewListeners() {
        backButton.setOnClickListener(this);
        actionText.setOnClickListener(this);
        editSelectIcon.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        selectAllIcon.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        // The go-shopping button lives inside the empty-cart view found in initListView, so that
        // method must have run first.
        noGoodsView.findViewById(R.id.no_good_goToshopping).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all fixed views of the screen; buttons inside rows get their own
        // listeners from the bind methods when the rows are built.
        switch (v.getId()) {
            case R.id.checkbox_select_status:
                selectAllCarts();
                break;
            // Back leaves edit mode when it is on and reloads the cart; otherwise it finishes the
            // activity.
            case R.id.back: {
                exitEditOrFinish();
                // The return statistic is sent in both cases, including when back only leaves edit
                // mode.
                StatisticPageBean statBean = assembleStatistic("titleBar", "", "return", "", "", "", null);
                StatisticManager.getInstance().submit(statBean);
                break;
            }
            case R.id.mall_action: {
                toggleEditMode();
                break;
            }
            case R.id.balance_layout:
                settleOrder();
                break;
            case R.id.go_to_favourite:
                moveSelectedToFavourite();
                break;
            case R.id.go_to_delete:
                deleteSelectedItems();
                break;
            case R.id.no_good_goToshopping:
                goShopping();
                break;
            // Either window may still be null if it was never opened. Hiding the cover here does
            // not reload the cart, so a choice made in a dismissed window is not applied.
            case R.id.scale_cover: {
                if (couponWindow != null) {
                    couponWindow.dismiss();
                }

                if (giftWindow != null) {
                    giftWindow.dismiss();
                }

                scaleCover.setVisibility(View.GONE);
                break;
            }
            case R.id.goto_edit_select_status: {
                toggleSelectAll();
                break;
            }
            default:
                break;
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The hardware back key only leaves edit mode here, with the same steps as
        // exitEditOrFinish, and consumes the event; outside edit mode the key goes to the base
        // class. The reload draws shopping rows from a fresh reply, so the local edit selections
        // are gone.
        if (isEditing && keyCode == KeyEvent.KEYCODE_BACK) {
            isEditing = false;
            isNormalMode = true;
            actionText.setText(getString(R.string.st_mall_cart_edit));
            editBottomBar.setVisibility(View.INVISIBLE);
            countBottomBar.setVisibility(View.VISIBLE);
            loadCartData(App.GoodStatus.Finished, null);
            selectAllIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
            editModeActive = false;
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Skipped in edit mode: a reload would replace cartInfo, dropping the edit flags held on
        // its items, and would draw shopping rows under the edit bottom bar.
        if (!editModeActive) {
            loadCartData(App.GoodStatus.Finished, null);
        }
    }

    /**
     * Launches the cart for a result with the caller's request code, passing the refer value along
     * through BaseFrameUIActivity.putRefer.
     */
    public static void start(AppCompatActivity activity, String refer, int requestCode) {
        Intent intent = new Intent(activity, MallNativeCartActivity.class);
        BaseFrameUIActivity.putRefer(activity, refer, intent);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Wires an edit row of a plain group: its trash icon and its check box. The item is read from
     * the view's tag, so the caller must set the tag before calling; position is the one-based
     * group index used only in statistics.
     */
    private void bindEditItemListeners(final View itemView, final TieUpBean tieUp, final int index) {
        final CartItemsBean item = (CartItemsBean) itemView.getTag();
        final String position = String.valueOf(index + 1);
        itemView.findViewById(R.id.suit_garbage_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> statParams = new HashMap<>(1);
                statParams.put("skuID", String.valueOf(item.getSku()));
                StatisticPageBean statBean = assembleStatistic("editList", "", "delBtn", position, "", "", statParams);
                StatisticManager.getInstance().submit(statBean);
                MallNativeCartActivity.this.showConfirmDialog(getString(R.string.st_mall_delete_titile), new Runnable() {
                    @Override
                    public void run() {
                        // Deletes one item as sku|giftFlag|activityId, with 0 when the group has
                        // no selected activity; sku 101, not a gift, in activity 7 gives
                        // "101|0|7". The Edit status keeps the reloaded cart in edit rows.
                        StringBuffer removeSku = (new StringBuffer()).append(item.getSku()).append("|").append(item.isGift() ? 1 : 0).append("|").append(tieUp.getSelectedActivity() == null ? 0 : tieUp.getSelectedActivity().getActivityId());
                        Map<String, String> params = new ArrayMap<>(1);
                        params.put("removeSkus", removeSku.toString());
                        MallNativeCartActivity.this.loadCartData(App.GoodStatus.Edit, params);
                    }
                });
            }
        });
        final ImageView checkIcon = (ImageView) itemView.findViewById(R.id.edit_full_set_check_status);
        checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> statParams = new HashMap<>(2);
                statParams.put("skuID", String.valueOf(item.getSku()));
                // Edit selection is local: the click flips the item flag and redraws only this
                // check box and the bottom select-all icon, without any request.
                if (item.isEditSelected()) {
                    checkIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
                    item.setIsEditSelected(false);
                    // isAllSelected skips rows with status 2 or with status 1 and no stock, so the
                    // bottom icon can turn pressed while such rows stay unchecked.
                    if (!isAllSelected()) {
                        editSelectIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
                    }

                    statParams.put("selectState", StatisticEnum.EnumSelectState.CANCEL.getValue());
                } else {
                    checkIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_pressed);
                    item.setIsEditSelected(true);
                    if (isAllSelected()) {
                        editSelectIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_pressed);
                    }

                    statParams.put("selectState", StatisticEnum.EnumSelectState.SELECT.getValue());
                }

                StatisticPageBean statBean = assembleStatistic("editList", "", "select", position, "", "", statParams);
                StatisticManager.getInstance().submit(statBean);
            }
        });
    }

    /**
     * Wires an edit-mode tie-up group. The trash icon goes to TieUpDeleteListener, and the check
     * box sets or clears the edit flag of every item in the group at once.
     */
    private void bindTieUpEditListeners(View view, int index) {
        final TieUpBean tieUp = (TieUpBean) view.getTag();
        final String position = String.valueOf(index + 1);
        view.findViewById(R.id.suit_garbage_icon)
                .setOnClickListener(new TieUpDeleteListener(this, tieUp, position));
        final ImageView checkIcon = (ImageView) view.findViewById(R.id.edit_full_set_check_status);
        checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> statParams = new HashMap<>(2);
                StringBuffer skuIds = new StringBuffer();
                // The group state is read once before the loop, so a click either clears every
                // item or sets every item, never a mix; a partly selected group becomes fully
                // selected.
                boolean allEditSelected = MallNativeCartActivity.this.isTieUpAllEditSelected(tieUp);
                if (allEditSelected) {
                    checkIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
                    for (int i = 0; i < tieUp.getCartItems().size(); i++) {
                        CartItemsBean item = tieUp.getCartItems().get(i);
                        item.setIsEditSelected(false);
                        // skuIds puts commas only between entries, e.g. "101,102", and is used
                        // only for the statistic.
                        skuIds.append(item.getSku());
                        if (i != tieUp.getCartItems().size() - 1) {
                            skuIds.append(",");
                        }
                    }
                    // For a non-empty group the flags were just cleared, so isTieUpAllEditSelected
                    // is false and the bottom icon always turns normal; for an empty group
                    // isAllSelected decides.
                    if (!MallNativeCartActivity.this.isTieUpAllEditSelected(tieUp) || !MallNativeCartActivity.this.isAllSelected()) {
                        editSelectIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
                    }
                    statParams.put("selectState", StatisticEnum.EnumSelectState.CANCEL.getValue());
                } else {
                    checkIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_pressed);
                    for (int i = 0; i < tieUp.getCartItems().size(); i++) {
                        CartItemsBean item = tieUp.getCartItems().get(i);
                        item.setIsEditSelected(true);
                        skuIds.append(item.getSku());
                        if (i != tieUp.getCartItems().size() - 1) {
                            skuIds.append(",");
                        }
                    }
                    // The bottom icon turns pressed only when this group and every row counted by
                    // isAllSelected are edit-selected.
                    if (MallNativeCartActivity.this.isTieUpAllEditSelected(tieUp) && MallNativeCartActivity.this.isAllSelected()) {
                        editSelectIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_pressed);
                    }
                    statParams.put("selectState", StatisticEnum.EnumSelectState.SELECT.getValue());
                }
                statParams.put("skuID", skuIds.toString());
                StatisticPageBean statBean = assembleStatistic("editList", "", "select", position, "", "", statParams);
                StatisticManager.getInstance().submit(statBean);
            }
        });
    }

    /**
     * Wires a shopping-mode tie-up group: the group check box, which goes through loadCartData,
     * and plus and minus buttons that change the number of sets through addSuitToCart.
     */
    private void bindTieUpListeners(final View view, final int index) {
        final TieUpBean tieUp = (TieUpBean) view.getTag();
        ImageView checkIcon = (ImageView) view.findViewById(R.id.set_suit_check_status);
        final String position = String.valueOf(index + 1);
        checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer selectedSkus = new StringBuffer();
                StringBuffer skuIds = new StringBuffer();

                // Builds one sku|activityId entry per item, comma-joined, with 0 when the group
                // has no selected activity: items 101 and 102 in activity 7 give "101|7,102|7".
                for (int i = 0; i < tieUp.getCartItems().size(); ++i) {
                    selectedSkus.append(tieUp.getCartItems().get(i).getSku());
                    selectedSkus.append("|");
                    skuIds.append(tieUp.getCartItems().get(i).getSku());
                    if (!CountFormatter.isNull(tieUp.getSelectedActivity())) {
                        selectedSkus.append(tieUp.getSelectedActivity().getActivityId());
                    } else {
                        selectedSkus.append("0");
                    }

                    if (i != tieUp.getCartItems().size() - 1) {
                        selectedSkus.append(",");
                        skuIds.append(",");
                    }
                }

                Map<String, String> params = new ArrayMap<>(2);
                params.put("selectedSkus", selectedSkus.toString());
                // The whole group is sent as selected when any item is unselected, and as
                // deselected only when all items are, so a partly selected group becomes fully
                // selected.
                params.put("isSelected", String.valueOf(!MallNativeCartActivity.this.allSelected(tieUp.getCartItems())));
                MallNativeCartActivity.this.loadCartData(App.GoodStatus.Finished, params);
                Map<String, String> statParams = new HashMap<>(2);
                statParams.put("skuID", skuIds.toString());
                // This handler never changes the captured items, so this test sees the same state
                // as the isSelected value above and labels the statistic to match.
                if (MallNativeCartActivity.this.allSelected(tieUp.getCartItems())) {
                    statParams.put("selectState", StatisticEnum.EnumSelectState.CANCEL.getValue());
                } else {
                    statParams.put("selectState", StatisticEnum.EnumSelectState.SELECT.getValue());
                }

                StatisticPageBean statBean = assembleStatistic("goodsList", "", "select", position, "", "", statParams);
                StatisticManager.getInstance().submit(statBean);
            }
        });
        TextView addButton = (TextView) view.findViewById(R.id.suit_add_btn);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding stops at the group's maximum set count; at the limit the click does
                // nothing, and no statistic is sent.
                if (tieUp.getTieUpCount() < tieUp.getTieUpMaxBuyCount()) {
                    StringBuffer skus = new StringBuffer();
                    StringBuffer skuIds = new StringBuffer();

                    // Gift items are left out of skus, but the separator is still written: items
                    // 101, gift 102 and 103 give "101||103" for skus and "101,,103" for skuIds.
                    for (int i = 0; i < tieUp.getCartItems().size(); ++i) {
                        CartItemsBean item = tieUp.getCartItems().get(i);
                        if (!item.isGift()) {
                            skus.append(item.getSku());
                            skuIds.append(item.getSku());
                        }

                        if (i != tieUp.getCartItems().size() - 1) {
                            skus.append("|");
                            skuIds.append(",");
                        }
                    }

                    // tieUpQty is activityId|1, a change of one set, e.g. "7|1".
                    // getSelectedActivity is dereferenced with no null check, so the group must
                    // have a selected activity.
                    StringBuffer tieUpQty = (new StringBuffer()).append(tieUp.getSelectedActivity().getActivityId()).append("|").append("1");
                    Map<String, String> params = new ArrayMap<>(2);
                    params.put("skus", skus.toString());
                    params.put("tieUpQty", tieUpQty.toString());
                    MallNativeCartActivity.this.addSuitToCart(params, null);
                    Map<String, String> statParams = new HashMap<>(1);
                    statParams.put("skuID", skuIds.toString());
                    StatisticPageBean statBean = assembleStatistic("goodsList", "", "modifyQuantity", position, "add", "", statParams);
                    StatisticManager.getInstance().submit(statBean);
                }

            }
        });
        TextView minusButton = (TextView) view.findViewById(R.id.suit_minus_btn);
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decreasing stops at one set; removing the whole group is left to the trash icon
                // in edit mode.
                if (tieUp.getTieUpCount() > 1) {
                    StringBuffer skus = new StringBuffer();
                    StringBuffer skuIds = new StringBuffer();

                    for (int i = 0; i < tieUp.getCartItems().size(); ++i) {
                        CartItemsBean item = tieUp.getCartItems().get(i);
                        if (!item.isGift()) {
                            skus.append(item.getSku());
                            skuIds.append(item.getSku());
                        }

                        if (i != tieUp.getCartItems().size() - 1) {
                            skus.append("|");
                            skuIds.append(",");
                        }
                    }

                    // Same encoding as the plus button but with -1, e.g. "7|-1" for activity 7.
                    StringBuffer tieUpQty = (new StringBuffer()).append(tieUp.getSelectedActivity().getActivityId()).append("|").append("-1");
                    Map<String, String> params = new ArrayMap<>(2);
                    params.put("skus", skus.toString());
                    params.put("tieUpQty", tieUpQty.toString());
                    MallNativeCartActivity.this.addSuitToCart(params, null);
                    Map<String, String> statParams = new HashMap<>(1);
                    statParams.put("skuID", skuIds.toString());
                    StatisticPageBean statBean = assembleStatistic("goodsList", "", "modifyQuantity", position, "decrease", "", statParams);
                    StatisticManager.getInstance().submit(statBean);
                }

            }
        });
    }

    /**
     * Wires a shopping row of a plain or activity group: the check box, plus and minus, the
     * picture and the change-offer button. Every change except the picture reloads the cart
     * through loadCartData with one encoded parameter. The item comes from the view's tag, which
     * the caller sets first.
     */
    private void bindCartItemListeners(final View view, final TieUpBean tieUp, final int index) {
        final CartItemsBean item = (CartItemsBean) view.getTag();
        ImageView checkIcon = (ImageView) view.findViewById(R.id.set_check_status);
        final String position = String.valueOf(index + 1);
        checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer selectedSku = new StringBuffer();
                selectedSku.append(item.getSku());
                selectedSku.append("|");
                // Sends "sku|activityId", with 0 when the group has no activity, and isSelected
                // set to the opposite of the item's current flag; the row shows the new state only
                // after the reply is drawn.
                if (!CountFormatter.isNull(tieUp.getSelectedActivity())) {
                    selectedSku.append(tieUp.getSelectedActivity().getActivityId());
                } else {
                    selectedSku.append("0");
                }

                Map<String, String> params = new ArrayMap<>(2);
                params.put("selectedSkus", selectedSku.toString());
                params.put("isSelected", String.valueOf(!item.isSelected()));
                MallNativeCartActivity.this.loadCartData(App.GoodStatus.Finished, params);
                Map<String, String> statParams = new HashMap<>(2);
                statParams.put("skuID", String.valueOf(item.getSku()));
                if (item.isSelected()) {
                    statParams.put("selectState", StatisticEnum.EnumSelectState.CANCEL.getValue());
                } else {
                    statParams.put("selectState", StatisticEnum.EnumSelectState.SELECT.getValue());
                }

                StatisticPageBean statBean = assembleStatistic("goodsList", "", "select", position, "", "", statParams);
                StatisticManager.getInstance().submit(statBean);
            }
        });
        TextView addButton = (TextView) view.findViewById(R.id.add_btn);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gifts and items already at their maximum count are not changed, but the
                // modifyQuantity statistic below is sent for every click.
                if (item.getBuyCount() < item.getMaxBuyCount() && !item.isGift()) {
                    // skuQty is sku|delta|0|activityId; for sku 101 in activity 7 the plus button
                    // sends "101|1|0|7" and the minus button "101|-1|0|7".
                    StringBuffer skuQty = (new StringBuffer()).append(item.getSku()).append("|").append("1").append("|").append("0").append("|").append(tieUp.getSelectedActivity() == null ? 0 : tieUp.getSelectedActivity().getActivityId());
                    Map<String, String> params = new ArrayMap<>(1);
                    params.put("skuQty", skuQty.toString());
                    MallNativeCartActivity.this.loadCartData(App.GoodStatus.Finished, params);
                }

                Map<String, String> statParams = new HashMap<>(1);
                statParams.put("skuID", String.valueOf(item.getSku()));
                StatisticPageBean statBean = assembleStatistic("goodsList", "", "modifyQuantity", position, "add", "", statParams);
                StatisticManager.getInstance().submit(statBean);
            }
        });
        TextView minusButton = (TextView) view.findViewById(R.id.minus_btn);
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at a count of one, so an item can leave the cart only by deletion.
                if (item.getBuyCount() > 1 && !item.isGift()) {
                    StringBuffer skuQty = (new StringBuffer()).append(item.getSku()).append("|").append("-1").append("|").append("0").append("|").append(tieUp.getSelectedActivity() == null ? 0 : tieUp.getSelectedActivity().getActivityId());
                    Map<String, String> params = new ArrayMap<>(1);
                    params.put("skuQty", skuQty.toString());
                    MallNativeCartActivity.this.loadCartData(App.GoodStatus.Finished, params);
                }

                Map<String, String> statParams = new HashMap<>(1);
                statParams.put("skuID", String.valueOf(item.getSku()));
                StatisticPageBean statBean = assembleStatistic("goodsList", "", "modifyQuantity", position, "decrease", "", statParams);
                StatisticManager.getInstance().submit(statBean);
            }
        });
        ImageView goodsPic = (ImageView) view.findViewById(R.id.good_pic);
        goodsPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only items with status 1 and stock above zero open the detail page; for other
                // items loadItemImage drew a gray picture.
                if (item.getSkuStatus() == 1 && item.getSaleStock() > 0) {
                    MallNativeCartActivity.this.openGoodsDetail(item, index);
                }

            }
        });
        FrameLayout changeCouponLayout = (FrameLayout) view.findViewById(R.id.change_coupon_layout);
        // The change-offer button is hidden when the item has no optional activities, but its
        // listener is still attached below.
        if (item.getOptionalActivityList() == null || item.getOptionalActivityList().size() <= 0) {
            changeCouponLayout.setVisibility(View.GONE);
        }

        changeCouponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogWriter.e("TAGcheck", "点击修改优惠");
                // A new CouponWindow is built on every click and kept in couponWindow, so the
                // scale cover can dismiss it.
                couponWindow = new CouponWindow(MallNativeCartActivity.this, couponWindowView, tieUp, item, new CouponWindow.Callback() {
                    @Override
                    public void onResult(TieUpBean bean, String activities, Boolean closed) {
                        // The cover first becomes invisible. A confirmed choice with a bean
                        // reloads the cart with the window's changeActivitys string, and a closed
                        // window with a bean hides the cover fully; with a null bean the cover
                        // stays invisible.
                        scaleCover.setVisibility(View.INVISIBLE);
                        if (bean != null && !closed) {
                            Map<String, String> params = new ArrayMap<>(1);
                            params.put("changeActivitys", activities);
                            MallNativeCartActivity.this.loadCartData(App.GoodStatus.Finished, params);
                        } else if (bean != null && closed) {
                            scaleCover.setVisibility(View.GONE);
                        }

                    }
                });
                couponWindowView.setVisibility(View.VISIBLE);
                scaleCover.setVisibility(View.VISIBLE);
                couponWindow.show(0);
            }
        });
    }

    /**
     * Builds the edit view of a tie-up group: a header with the group check box, then one compact
     * row per item, all inside one inflated view. Only the header gets edit listeners; item rows
     * can only open detail pages.
     */
    private void addTieUpEditView(final TieUpBean tieUp, final int index) {
        final View view = LayoutInflater.from(this).inflate(R.layout.mall_tieup_edit_view, null);
        final ImageView checkIcon = (ImageView) view.findViewById(R.id.edit_full_set_check_status);
        LinearLayout suitLayout = (LinearLayout) view.findViewById(R.id.edit_suit_layout);
        // The tag must be set before bindTieUpEditListeners, which reads the group back from it.
        view.setTag(tieUp);
        bindTieUpEditListeners(view, index);
        if (isTieUpAllEditSelected(tieUp)) {
            checkIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_pressed);
        } else {
            checkIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
        }

        // The group view is added to goodsContainer before its item rows are filled in; the rows
        // go into suitLayout inside it.
        goodsContainer.addView(view);

        for (int i = 0; i < tieUp.getCartItems().size(); ++i) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.edit_suit_layout, null);
            ImageView goodsPic = (ImageView) itemView.findViewById(R.id.good_picture);
            TextView nameText = (TextView) itemView.findViewById(R.id.suit_edit_good_name);
            TextView descText = (TextView) itemView.findViewById(R.id.suit_edit_good_desc);
            final CartItemsBean item = tieUp.getCartItems().get(i);
            if (!CountFormatter.isEmpty(item.getGoodsName())) {
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(item.getGoodsName());
            } else {
                nameText.setVisibility(View.GONE);
            }

            if (!CountFormatter.isEmpty(item.getSaleProperties())) {
                descText.setVisibility(View.VISIBLE);
                descText.setText(item.getSaleProperties());
            } else {
                descText.setVisibility(View.GONE);
            }

            if (!CountFormatter.isEmpty(item.getImage())) {
                goodsPic.setVisibility(View.VISIBLE);
                // Status 1 with stock above zero is the only case with a colour picture and a
                // detail link; every other item is drawn gray and its picture made unclickable.
                if (item.getSkuStatus() == 1 && item.getSaleStock() > 0) {
                    loadItemImage(item.getImage(), goodsPic, false);
                    goodsPic.setClickable(true);
                    goodsPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MallNativeCartActivity.this.openGoodsDetail(item, index);
                        }
                    });
                } else {
                    loadItemImage(item.getImage(), goodsPic, true);
                    goodsPic.setClickable(false);
                }
            } else {
                goodsPic.setVisibility(View.GONE);
            }

            itemView.setTag(item);
            suitLayout.addView(itemView);
        }

    }

    /**
     * Builds one edit row per non-gift item of a group, gifts getting no row of their own. Every
     * activity type comes through here, so all non-tie-up groups look the same in edit mode.
     */
    private void addNormalEditViews(final TieUpBean tieUp, final int index) {
        for (int i = 0; i < tieUp.getCartItems().size(); ++i) {
            final CartItemsBean item = tieUp.getCartItems().get(i);
            if (!item.isGift()) {
                final View view = LayoutInflater.from(this).inflate(R.layout.mall_nomal_edit_view, null);
                final ImageView checkIcon = (ImageView) view.findViewById(R.id.edit_full_set_check_status);
                TextView statusText = (TextView) view.findViewById(R.id.edit_abate_or_short_status);
                ImageView goodsPic = (ImageView) view.findViewById(R.id.good_picture);
                TextView nameText = (TextView) view.findViewById(R.id.suit_edit_good_name);
                TextView descText = (TextView) view.findViewById(R.id.suit_edit_good_desc);
                // Rows with status 2, or status 1 and no stock, lose their check box and show a
                // status label with gray text; every other status counts as selectable.
                if (item.getSkuStatus() != 2 && (item.getSkuStatus() != 1 || item.getSaleStock() > 0)) {
                    statusText.setVisibility(View.GONE);
                    checkIcon.setVisibility(View.VISIBLE);
                    nameText.setTextColor(this.getResources().getColor(R.color.black_color));
                    descText.setTextColor(this.getResources().getColor(R.color.color_777777));
                } else {
                    statusText.setVisibility(View.VISIBLE);
                    checkIcon.setVisibility(View.GONE);
                    nameText.setTextColor(this.getResources().getColor(R.color.gray_normal));
                    descText.setTextColor(this.getResources().getColor(R.color.gray_normal));
                }

                if (item.isEditSelected()) {
                    checkIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_pressed);
                } else {
                    checkIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
                }

                // Status 2 gets the "失效" label and status 1 without stock gets "缺货"; these are the
                // two cases that made the label visible above.
                if (item.getSkuStatus() == 2) {
                    statusText.setText("失效");
                } else if (item.getSkuStatus() == 1 && item.getSaleStock() <= 0) {
                    statusText.setText("缺货");
                }

                if (!CountFormatter.isEmpty(item.getGoodsName())) {
                    nameText.setVisibility(View.VISIBLE);
                    nameText.setText(item.getGoodsName());
                } else {
                    nameText.setVisibility(View.GONE);
                }

                if (!CountFormatter.isEmpty(item.getSaleProperties())) {
                    descText.setVisibility(View.VISIBLE);
                    descText.setText(item.getSaleProperties());
                } else {
                    descText.setVisibility(View.GONE);
                }

                if (!CountFormatter.isEmpty(item.getImage())) {
                    goodsPic.setVisibility(View.VISIBLE);
                    if (item.getSkuStatus() == 1 && item.getSaleStock() > 0) {
                        loadItemImage(item.getImage(), goodsPic, false);
                        goodsPic.setClickable(true);
                        goodsPic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MallNativeCartActivity.this.openGoodsDetail(item, index);
                            }
                        });
                    } else {
                        loadItemImage(item.getImage(), goodsPic, true);
                        goodsPic.setClickable(false);
                    }
                } else {
                    goodsPic.setVisibility(View.GONE);
                }

                // bindEditItemListeners reads the item from this tag, so it must be set first.
                view.setTag(item);
                bindEditItemListeners(view, tieUp, index);
                goodsContainer.addView(view);
            }
        }

    }

    /**
     * Builds one shopping row per non-gift item of a group. The type is the group's selected
     * activity type, or -1 (a plain label) for a group without a selected activity.
     */
    private void addCartItemViews(final TieUpBean tieUp, final int index, int type) {
        for (int i = 0; i < tieUp.getCartItems().size(); ++i) {
            final CartItemsBean item = tieUp.getCartItems().get(i);
            // Gifts get no row here; they appear only in the present row of a non-gift item.
            if (!item.isGift()) {
                View view = LayoutInflater.from(this).inflate(R.layout.mall_cart_nomal_goods_view, null);
                RelativeLayout couponInfoLayout = (RelativeLayout) view.findViewById(R.id.variable_coupon_info_layout);
                TextView giftBg = (TextView) view.findViewById(R.id.gift_bg);
                TextView giftText = (TextView) view.findViewById(R.id.gift_txt);
                ImageView checkIcon = (ImageView) view.findViewById(R.id.set_check_status);
                ImageView divider = (ImageView) view.findViewById(R.id.line_for_bate);
                TextView statusText = (TextView) view.findViewById(R.id.abate_or_short_status);
                TextView titleView = (TextView) view.findViewById(R.id.good_show_title);
                TextView salePropertiesText = (TextView) view.findViewById(R.id.saleProperties);
                TextView memberText = (TextView) view.findViewById(R.id.huiyuan_txt);
                TextView priceText = (TextView) view.findViewById(R.id.good_coupon_price);
                TextView marketPriceText = (TextView) view.findViewById(R.id.good_market_price);
                TextView countText = (TextView) view.findViewById(R.id.good_count);
                ImageView goodsPic = (ImageView) view.findViewById(R.id.good_pic);
                RelativeLayout goodsPicLayout = (RelativeLayout) view.findViewById(R.id.good_pic_layout);
                FrameLayout changeCouponLayout = (FrameLayout) view.findViewById(R.id.change_coupon_layout);
                TextView changeCouponText = (TextView) view.findViewById(R.id.change_coupon_txt);
                LinearLayout countControlLayout = (LinearLayout) view.findViewById(R.id.good_count_minus_add);
                TextView minusButton = (TextView) view.findViewById(R.id.minus_btn);
                TextView countEditText = (TextView) view.findViewById(R.id.good_count_txt);
                TextView addButton = (TextView) view.findViewById(R.id.add_btn);
                LinearLayout countHintLayout = (LinearLayout) view.findViewById(R.id.good_count_minus_add_addhint);
                TextView largestHint = (TextView) view.findViewById(R.id.largest_hint);
                TextView buyTicketTips = (TextView) view.findViewById(R.id.tv_buy_ticket_tips);
                final RelativeLayout presentLayout = (RelativeLayout) view.findViewById(R.id.present_layout);
                final TextView presentDesc = (TextView) view.findViewById(R.id.present_desc);
                final TextView presentText = (TextView) view.findViewById(R.id.present_txt);
                TextView presentCount = (TextView) view.findViewById(R.id.present_count);
                // Since && binds tighter than ||, a row is built unless the type is 1 or 2 and the
                // item status is 3 or 4; such items are left out of the list entirely.
                if (type != 1 && type != 2 || item.getSkuStatus() != 3 && item.getSkuStatus() != 4) {
                    if (type == 9) {
                        buyTicketTips.setVisibility(View.VISIBLE);
                        buyTicketTips.setText(tieUp.getIntroduction());
                    } else {
                        buyTicketTips.setVisibility(View.GONE);
                    }

                    // A row is selectable when its status is not 2 and, for status 1, it has stock
                    // and is not marked no-sale; anything else loses its check box and is drawn
                    // gray.
                    if (item.getSkuStatus() != 2 && (item.getSkuStatus() != 1 || item.getSaleStock() > 0) && (item.getSkuStatus() != 1 || !item.isNoSale())) {
                        statusText.setVisibility(View.GONE);
                        checkIcon.setVisibility(View.VISIBLE);
                        titleView.setTextColor(this.getResources().getColor(R.color.black_color));
                        priceText.setTextColor(this.getResources().getColor(R.color.black_color));
                        marketPriceText.setTextColor(this.getResources().getColor(R.color.color_777777));
                        countText.setTextColor(this.getResources().getColor(R.color.black_color));
                        countEditText.setTextColor(this.getResources().getColor(R.color.black_color));
                    } else {
                        statusText.setVisibility(View.VISIBLE);
                        checkIcon.setVisibility(View.GONE);
                        titleView.setTextColor(this.getResources().getColor(R.color.gray_normal));
                        priceText.setTextColor(this.getResources().getColor(R.color.gray_normal));
                        marketPriceText.setTextColor(this.getResources().getColor(R.color.gray_normal));
                        countText.setTextColor(this.getResources().getColor(R.color.gray_normal));
                        countEditText.setTextColor(this.getResources().getColor(R.color.gray_normal));
                    }

                    // Status 2 or any no-sale item gets "失效", and status 1 without stock gets
                    // "缺货". A no-sale item with a status other than 1 still gets the text, but its
                    // label stays hidden by the test above.
                    if (item.getSkuStatus() != 2 && !item.isNoSale()) {
                        if (item.getSkuStatus() == 1 && item.getSaleStock() <= 0) {
                            statusText.setText("缺货");
                        }
                    } else {
                        statusText.setText("失效");
                    }

                    // The check box shows the server-side isSelected flag, not the local edit
                    // flag.
                    if (item.isSelected()) {
                        checkIcon.setImageResource(R.drawable.checkbox_orange_h50_pressed);
                    } else {
                        checkIcon.setImageResource(R.drawable.checkbox_orange_h50_normal);
                    }

                    // The divider is hidden above the first row of the first group and above every
                    // later row of a multi-item group, so it appears only where a new group
                    // starts. i counts gift items too.
                    if (index == 0 && i == 0) {
                        divider.setVisibility(View.GONE);
                    } else if (tieUp.getCartItems().size() > 1 && i != 0) {
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }

                    // With a selected gift, the present row shows that gift's name and quantity,
                    // e.g. "x2"; if several gifts are selected, the last one in the list wins.
                    // Without a gift list the present row is hidden.
                    if (!CountFormatter.isNull((Object) tieUp.getGiftList()) && tieUp.getGiftList().size() > 0) {
                        if (hasGiftSelected(tieUp)) {
                            for (GiftBean gift : tieUp.getGiftList()) {
                                if (gift.isSeleted()) {
                                    if (!CountFormatter.isEmpty(gift.getGoodsName())) {
                                        presentDesc.setVisibility(View.VISIBLE);
                                        presentDesc.setText(gift.getGoodsName());
                                    } else {
                                        presentDesc.setText(gift.getGoodsName());
                                        presentDesc.setVisibility(View.GONE);
                                    }

                                    if (!CountFormatter.isNull(Integer.valueOf(gift.getQty()))) {
                                        presentCount.setVisibility(View.VISIBLE);
                                        presentCount.setText(String.format("x%d", Integer.valueOf(gift.getQty())));
                                    } else {
                                        presentCount.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    } else {
                        presentLayout.setVisibility(View.GONE);
                    }

                    // The slogan is shown when the selected activity has one. It is clickable only
                    // when the activity URL starts with "http"; the click logs a statistic and
                    // opens the URL through CartWebHelper.
                    if (!CountFormatter.isNull(tieUp.getSelectedActivity())) {
                        SelectedActivityBean selectedActivity = tieUp.getSelectedActivity();
                        if (!CountFormatter.isEmpty(selectedActivity.getSolgan())) {
                            giftText.setVisibility(View.VISIBLE);
                            giftText.setText(selectedActivity.getSolgan());
                            if (!CountFormatter.isEmpty(tieUp.getSelectedActivity().getUrl()) && tieUp.getSelectedActivity().getUrl().startsWith("http")) {
                                giftText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Map<String, String> statParams = new HashMap<>(1);
                                        statParams.put("goodsActivityID", String.valueOf(tieUp.getSelectedActivity().getActivityId()));
                                        StatisticPageBean statBean = assembleStatistic("goodsList", "", "slogan", "", "", "", statParams);
                                        StatisticManager.getInstance().submit(statBean);
                                        CartWebHelper.open(MallNativeCartActivity.this, MallUrlHelper.MallUrlType.GENERAL, tieUp.getSelectedActivity().getUrl(), statBean.toString());
                                    }
                                });
                            }
                        } else {
                            giftText.setVisibility(View.GONE);
                        }
                    }

                    String label;
                    // The type chooses the badge label and whether the badge and offer info are
                    // shown. Types without a case, including -1, show the badge only when the item
                    // has a vertical reduction price above zero, e.g. 500 gives "立减".
                    switch (type) {
                        case 0:
                            giftBg.setVisibility(View.GONE);
                            couponInfoLayout.setVisibility(View.GONE);
                            label = "";
                            break;
                        case 1:
                            giftBg.setVisibility(View.VISIBLE);
                            couponInfoLayout.setVisibility(View.VISIBLE);
                            label = "闪购";
                            break;
                        case 2:
                            giftBg.setVisibility(View.VISIBLE);
                            couponInfoLayout.setVisibility(View.VISIBLE);
                            giftBg.setBackgroundResource(R.color.dark_green);
                            label = "预售";
                            break;
                        case 3:
                            giftBg.setVisibility(View.VISIBLE);
                            couponInfoLayout.setVisibility(View.VISIBLE);
                            label = "买赠";
                            break;
                        case 4:
                            giftBg.setVisibility(View.VISIBLE);
                            couponInfoLayout.setVisibility(View.VISIBLE);
                            label = "满赠";
                            break;
                        case 9:
                            giftBg.setVisibility(View.VISIBLE);
                            couponInfoLayout.setVisibility(View.VISIBLE);
                            label = "购票专享";
                            break;
                        default:
                            if (item.getVerticalRedutionPrice() > 0) {
                                giftBg.setVisibility(View.VISIBLE);
                                couponInfoLayout.setVisibility(View.VISIBLE);
                                label = "立减";
                            } else {
                                couponInfoLayout.setVisibility(View.GONE);
                                giftBg.setVisibility(View.GONE);
                                label = "";
                            }
                    }

                    giftBg.setText(label);
                    // Types 1 and 2 never show the change-offer button or the present row, and
                    // they move the count hint next to the picture; all other types show the
                    // change-offer button.
                    if (type != 1 && type != 2) {
                        changeCouponLayout.setVisibility(View.VISIBLE);
                        int nonGiftCount = countNonGiftItems(tieUp);

                        // In a type 3 or 4 group with several non-gift items, the offer info shows
                        // only on the row where i is 0 and the present row only where i is
                        // nonGiftCount - 1. With items A, B and a trailing gift, that is A for the
                        // info and B for the present row.
                        if ((type == 3 || type == 4) && nonGiftCount > 1) {
                            if (i == 0) {
                                couponInfoLayout.setVisibility(View.VISIBLE);
                            } else {
                                couponInfoLayout.setVisibility(View.GONE);
                            }
                        }

                        if (!CountFormatter.isNull((Object) tieUp.getGiftList()) && tieUp.getGiftList().size() > 0) {
                            if (type != 3 && type != 4) {
                                presentLayout.setVisibility(View.GONE);
                            } else if (nonGiftCount > 1) {
                                if (i == nonGiftCount - 1) {
                                    presentLayout.setVisibility(View.VISIBLE);
                                } else {
                                    presentLayout.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            presentLayout.setVisibility(View.GONE);
                        }
                    } else {
                        changeCouponLayout.setVisibility(View.GONE);
                        presentLayout.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.CENTER_VERTICAL);
                        params.addRule(RelativeLayout.RIGHT_OF, goodsPicLayout.getId());
                        params.setMargins(MScreenUtils.dp2px(this, 10.0F), 0, 0, 0);
                        countHintLayout.setLayoutParams(params);
                    }

                    // Runs only after a sku check reported gifts unavailable. Rows of groups whose
                    // activity id appears in either id list get the highlighted present style; the
                    // break stops at the first match in each list.
                    if (!presentDefault) {
                        if (!CountFormatter.isEmpty(selectedActivityIds) && !CountFormatter.isNull(tieUp.getSelectedActivity())) {
                            for (String activityId : selectedActivityIds.split(",")) {
                                if (!TextUtils.isEmpty(activityId) && activityId.equalsIgnoreCase(String.valueOf(tieUp.getSelectedActivity().getActivityId()))) {
                                    presentText.setTextColor(this.getResources().getColor(R.color.color_ff5a4d));
                                    presentLayout.setBackgroundResource(R.drawable.present_bg_light);
                                    presentDesc.setTextColor(this.getResources().getColor(R.color.color_ff5a4d));
                                    break;
                                }
                            }
                        }

                        if (!CountFormatter.isEmpty(giftIds) && !CountFormatter.isNull(tieUp.getSelectedActivity())) {
                            LogWriter.d("checkmall", "赠品id:" + giftIds);
                            for (String activityId : giftIds.split(",")) {
                                if (!TextUtils.isEmpty(activityId) && activityId.equalsIgnoreCase(String.valueOf(tieUp.getSelectedActivity().getActivityId()))) {
                                    presentText.setTextColor(this.getResources().getColor(R.color.color_ff5a4d));
                                    presentLayout.setBackgroundResource(R.drawable.present_bg_light);
                                    presentDesc.setTextColor(this.getResources().getColor(R.color.color_ff5a4d));
                                    break;
                                }
                            }
                        }
                    }

                    if (!CountFormatter.isEmpty(item.getSaleProperties())) {
                        salePropertiesText.setVisibility(View.VISIBLE);
                        salePropertiesText.setText(item.getSaleProperties());
                    } else {
                        salePropertiesText.setVisibility(View.GONE);
                    }

                    if (!CountFormatter.isEmpty(item.getGoodsName())) {
                        titleView.setVisibility(View.VISIBLE);
                        GoodsTextBinder.bind(titleView, item.getGoodsTip(), item.getGoodsName());
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    // A reduction price or discount above zero replaces the member label with the
                    // reduction text. Otherwise the member label needs member pricing, a logged-in
                    // user and a user level of 0 or more.
                    if (item.getVerticalRedutionPrice() <= 0 && !(item.getVerticalRedutionDiscount() > 0.0F)) {
                        if (item.isMemberPrice() && LoginManager.isLoggedIn() && item.getUserLevel() >= 0) {
                            memberText.setVisibility(View.VISIBLE);
                            memberText.setText(String.format(this.getString(R.string.st_mall_cart_huiyuan), item.getUserClassByLevel()));
                        } else {
                            memberText.setVisibility(View.GONE);
                        }
                    } else {
                        memberText.setVisibility(View.VISIBLE);
                        memberText.setText(this.getString(R.string.st_mall_lijian));
                    }

                    if (!CountFormatter.isEmpty(item.getNeoTxnPrice())) {
                        priceText.setVisibility(View.VISIBLE);
                        priceText.setText(item.getNeoTxnPrice());
                    } else {
                        priceText.setVisibility(View.GONE);
                    }

                    if (!CountFormatter.isEmpty(item.getNeoMaketPrice())) {
                        marketPriceText.setVisibility(View.VISIBLE);
                        marketPriceText.setText(item.getNeoMaketPrice());
                        // This replaces the existing paint flags rather than adding to them.
                        marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        marketPriceText.setVisibility(View.GONE);
                    }

                    // The count field shows the bare number and the count text an "x" prefix, e.g.
                    // 3 and "x3".
                    if (!CountFormatter.isNull(Integer.valueOf(item.getBuyCount()))) {
                        countText.setVisibility(View.VISIBLE);
                        countEditText.setText(String.valueOf(item.getBuyCount()));
                        countText.setText(String.format("x%d", Integer.valueOf(item.getBuyCount())));
                        // Count 1 gives the disabled minus look, a count equal to the maximum the
                        // disabled plus look, anything else enables both. With count 1 and maximum
                        // 1 only the minus button changes, and the plus button keeps its layout
                        // default.
                        if (item.getBuyCount() == 1) {
                            minusButton.setBackgroundResource(R.drawable.minus_symbol_un_2x);
                        } else if (item.getBuyCount() == item.getMaxBuyCount()) {
                            addButton.setBackgroundResource(R.drawable.plus_normal_un_2x);
                        } else {
                            minusButton.setBackgroundResource(R.drawable.minus_symbol_pressed_2x);
                            addButton.setBackgroundResource(R.drawable.plus_pressed_2x);
                        }
                    } else {
                        countText.setVisibility(View.GONE);
                    }

                    if (!CountFormatter.isEmpty(item.getImage())) {
                        goodsPic.setVisibility(View.VISIBLE);
                        if (item.getSkuStatus() == 1 && item.getSaleStock() > 0) {
                            loadItemImage(item.getImage(), goodsPic, false);
                            goodsPic.setClickable(true);
                        } else {
                            loadItemImage(item.getImage(), goodsPic, true);
                            goodsPic.setClickable(false);
                        }
                    } else {
                        goodsPic.setVisibility(View.GONE);
                    }

                    // The maximum-count hint shows only for items with status 1 and stock: for
                    // types 1 and 2, and for type -1 when the item has a reduction price above
                    // zero.
                    if (!CountFormatter.isNull(Integer.valueOf(item.getMaxBuyCount())) && item.getSkuStatus() == 1 && item.getSaleStock() > 0) {
                        if (type == -1 && item.getVerticalRedutionPrice() > 0) {
                            largestHint.setVisibility(View.VISIBLE);
                            largestHint.setText(String.format(this.getString(R.string.st_mall_max_buy_count), Integer.valueOf(item.getMaxBuyCount())));
                        } else if (type != 1 && type != 2) {
                            largestHint.setVisibility(View.GONE);
                        } else {
                            largestHint.setVisibility(View.VISIBLE);
                            largestHint.setText(String.format(this.getString(R.string.st_mall_max_buy_count), Integer.valueOf(item.getMaxBuyCount())));
                        }
                    } else {
                        largestHint.setVisibility(View.GONE);
                    }

                    // bindCartItemListeners reads the item from this tag, so it must be set first.
                    view.setTag(item);
                    bindCartItemListeners(view, tieUp, index);
                    view.findViewById(R.id.present_layout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on the present row resets the highlight to the normal style
                            // and clears the presentDefault flag, before the gift window may open.
                            presentDefault = true;
                            presentText.setTextColor(getResources().getColor(R.color.color_333333));
                            presentLayout.setBackgroundResource(R.drawable.present_bg);
                            presentDesc.setTextColor(getResources().getColor(R.color.black_gray));
                            // No window opens when the first gift has zero sku and goods id and a
                            // null name and image. The test reads get(0), so the handler needs a
                            // non-empty gift list.
                            if (tieUp.getGiftList().get(0).getSku() == 0L && tieUp.getGiftList().get(0).getGoodsId() == 0L && tieUp.getGiftList().get(0).getGoodsName() == null && tieUp.getGiftList().get(0).getImage() == null) {
                                return;
                            }

                            MallNativeCartActivity.this.showGiftWindow(item.getSku(), tieUp);
                        }
                    });
                    goodsContainer.addView(view);
                }
            }
        }

    }

    /**
     * Opens the gift picker for one sku. A confirmed, non-empty result reloads the cart, sending
     * the returned string as removeSkus or skuQty depending on the remove flag. The cover is
     * hidden on every result, confirmed or not.
     */
    private void showGiftWindow(long sku, TieUpBean tieUp) {
        giftWindow = new GiftWindow(this, presentWindowView, sku, tieUp, new GiftWindow.Callback() {
            @Override
            public void onResult(TieUpBean bean, String skus, Boolean closed, boolean remove) {
                if (!CountFormatter.isNull(bean) && !CountFormatter.isEmpty(skus) && !closed) {
                    Map<String, String> params = new ArrayMap<>(2);
                    if (remove) {
                        params.put("removeSkus", skus);
                    } else {
                        params.put("skuQty", skus);
                    }

                    MallNativeCartActivity.this.loadCartData(App.GoodStatus.Finished, params);
                }

                scaleCover.setVisibility(View.GONE);
            }
        });
        presentWindowView.setVisibility(View.VISIBLE);
        scaleCover.setVisibility(View.VISIBLE);
        giftWindow.show(0);
    }

    /**
     * Loads a thumbnail through ImageLoader; when gray is true, it shows a grayscale copy made by
     * CountFormatter.toGrayBitmap. A response without a bitmap and any load error leave the view
     * as it was.
     */
    private void loadItemImage(String url, final ImageView imageView, final boolean gray) {
        ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    if (gray) {
                        Bitmap bitmap = CountFormatter.toGrayBitmap(response.getBitmap());
                        imageView.setImageBitmap(bitmap);
                    } else {
                        imageView.setImageBitmap(response.getBitmap());
                    }
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        };
        ImageLoader.getInstance().load(url, imageView, ImageURLManager.ImageStyle.THUMB, listener);
    }

    /**
     * Posts a tie-up quantity change to the add-suit endpoint under a loading dialog that both
     * callback paths close. A failed request or an unsuccessful reply only shows a toast, using
     * the server's error text when there is one.
     */
    private void addSuitToCart(Map<String, String> params, final Map<String, String> extraParams) {
        LoadingDialogUtils.show(this);
        HttpRequestUtils.post(ApiUrls.CART_ADD_SUIT, params, MallCartAddSuitBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismiss();
                MToastUtils.showShortToast("添加购物车失败:" + e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtils.dismiss();
                MallCartAddSuitBean addSuitBean = (MallCartAddSuitBean) result;
                if (!addSuitBean.isSuccess()) {
                    if (!CountFormatter.isEmpty(addSuitBean.getError())) {
                        MToastUtils.showShortToast(addSuitBean.getError());
                    } else {
                        MToastUtils.showShortToast("添加购物车失败，请稍后重试");
                    }
                } else {
                    // refreshFromAddSuit draws the add-suit reply at once, and the following
                    // loadCartData replaces it with a fresh cart-info reply.
                    MallNativeCartActivity.this.refreshFromAddSuit(addSuitBean);
                    MallNativeCartActivity.this.loadCartData(App.GoodStatus.Finished, null);
                }

            }
        });
    }

    /**
     * Shared by the title back button; the steps match the back-key branch in onKeyUp, including
     * the reload that discards edit selections.
     */
    private void exitEditOrFinish() {
        if (isEditing) {
            isEditing = false;
            isNormalMode = true;
            actionText.setText(getString(R.string.st_mall_cart_edit));
            editBottomBar.setVisibility(View.INVISIBLE);
            countBottomBar.setVisibility(View.VISIBLE);
            loadCartData(App.GoodStatus.Finished, null);
            selectAllIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
            editModeActive = false;
        } else {
            finish();
        }
    }

    /**
     * Settling needs a settleable cart, at least one server-selected item and a logged-in user.
     * Without login it opens the login screen; without a selection it shows a toast; an
     * unsettleable cart ignores the click.
     */
    private void settleOrder() {
        if (cartInfo.isSettle()) {
            if (hasSelected()) {
                if (LoginManager.isLoggedIn()) {
                    checkSkuAndSettle();
                } else {
                    goToLogin();
                }
            } else {
                MToastUtils.showShortToast(R.string.st_mall_cart_choosegoods);
            }
        }

    }

    /**
     * Opens login with request code 1 and the new-gift dialog turned off, then restores the
     * balance button's normal background.
     */
    private void goToLogin() {
        Intent intent = new Intent();
        intent.putExtra("showNewGiftDlg", false);
        intent.setClass(this, LoginActivity.class);
        this.startActivityForResult(intent, 1);
        balanceLayout.setBackgroundResource(R.drawable.balance_bg);
    }

    private void goShopping() {
        Navigator.startMallHome(this, null);
    }

    /**
     * Opens the product page by goods id for any status except 2, logging the click under editList
     * or goodsList depending on editModeActive. position is the one-based group index.
     */
    private void openGoodsDetail(final CartItemsBean item, final int index) {
        if (item.getSkuStatus() != 2) {
            long goodsId = item.getGoodsId();
            final String url = MallUrlHelper.buildUrl(MallUrlHelper.MallUrlType.PRODUCT_VIEW, (Object[]) new Long[]{Long.valueOf(goodsId)});
            String position = String.valueOf(index + 1);
            Map<String, String> statParams = new HashMap<>(1);
            statParams.put("skuID", String.valueOf(item.getSku()));
            StatisticPageBean statBean = assembleStatistic(editModeActive ? "editList" : "goodsList", "", "goodsPicture", position, "", "", statParams);
            StatisticManager.getInstance().submit(statBean);
            Navigator.startProductDetail(this, statBean.toString(), url);
        }
    }

    /**
     * Shown when the sku check succeeded but listed activities without gifts or without gift
     * stock. Cancel closes the dialog and reloads the cart; confirm opens order confirmation with
     * the affected activity ids. Any exception while building the dialog is only logged.
     */
    void showCheckSkuDialog(final MallCheckSkuBean checkBean, final StringBuffer skuBuffer) {
        try {
            final String defaultMessage = this.getString(R.string.st_mall_cart_unknowerror);
            // Falls back to the generic unknown-error text when the check has no business message.
            String message = !CountFormatter.isEmpty(checkBean.getBizMsg()) ? checkBean.getBizMsg() : defaultMessage;
            final ConfirmDialog dialog = new ConfirmDialog(this, 4);
            dialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    MallNativeCartActivity.this.loadCartData(App.GoodStatus.Finished, null);
                }
            });
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuffer activityIds = new StringBuffer();
                    // Joins the two id lists with a comma when both are present, e.g. "5" and "8"
                    // give "5,8"; a single present list is used alone, and none gives an empty
                    // string.
                    if (!CountFormatter.isEmpty(checkBean.getNoGiftActivityIds()) && !CountFormatter.isEmpty(checkBean.getGiftNoQtyActivityIds())) {
                        activityIds.append(checkBean.getNoGiftActivityIds());
                        activityIds.append(",");
                        activityIds.append(checkBean.getGiftNoQtyActivityIds());
                    } else if (!CountFormatter.isEmpty(checkBean.getNoGiftActivityIds()) && CountFormatter.isEmpty(checkBean.getGiftNoQtyActivityIds())) {
                        activityIds.append(checkBean.getNoGiftActivityIds());
                    } else if (CountFormatter.isEmpty(checkBean.getNoGiftActivityIds()) && !CountFormatter.isEmpty(checkBean.getGiftNoQtyActivityIds())) {
                        activityIds.append(checkBean.getGiftNoQtyActivityIds());
                    }

                    // skuBuffer ends with the comma written by checkSkuAndSettle, which is cut off
                    // here, so it must hold at least one entry.
                    String url = MallUrlHelper.buildUrl(MallUrlHelper.MallUrlType.ORDER_CONFIRM, (Object[]) new String[]{skuBuffer.subSequence(0, skuBuffer.length() - 1).toString()});
                    LogWriter.d("checkOrderURL", url);
                    Navigator.startMallWeb(MallNativeCartActivity.this, "", url, 1, activityIds.toString(), 2);
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.setMessage(message);
        } catch (Exception e) {
            LogWriter.d(e.getLocalizedMessage());
        }

    }

    /**
     * Two-button dialog that dismisses itself on either button. On confirm it dismisses first and
     * then runs onConfirm; the delete and favourite actions use it.
     */
    public void showConfirmDialog(String message, final Runnable onConfirm) {
        final ConfirmDialog dialog = new ConfirmDialog(this, 3);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onConfirm.run();
            }
        });
        dialog.show();
        dialog.setMessage(message);
    }

    /**
     * Collects every item with status 1 that is selected or is a gift, checks the list with the
     * server and hands the order list to SkuCheckCallback. Gifts are included even when not
     * selected.
     */
    private void checkSkuAndSettle() {
        StringBuffer skuQtys = new StringBuffer();
        StringBuffer orderSkus = new StringBuffer();
        StringBuffer skuIds = new StringBuffer();

        for (int i = 0; i < this.cartInfo.getGroupCarts().size(); ++i) {
            TieUpBean tieUp = this.cartInfo.getGroupCarts().get(i);

            for (int j = 0; j < tieUp.getCartItems().size(); ++j) {
                CartItemsBean item = tieUp.getCartItems().get(j);
                // skuQtys entries are sku|count|giftFlag|activityId and orderSkus adds |cartId.
                // Sku 101, count 2, not a gift, activity 7 and cart id 55 give "101|2|0|7" and
                // "101|2|0|7|55".
                if ((item.isGift() || item.isSelected()) && item.getSkuStatus() == 1) {
                    skuIds.append(item.getSku());
                    skuIds.append(",");
                    skuQtys.append(item.getSku());
                    skuQtys.append("|");
                    skuQtys.append(item.getBuyCount());
                    skuQtys.append("|");
                    skuQtys.append(item.isGift() ? 1 : 0);
                    skuQtys.append("|");
                    skuQtys.append(tieUp.getSelectedActivity() == null ? 0 : tieUp.getSelectedActivity().getActivityId());
                    skuQtys.append(",");
                    orderSkus.append(item.getSku());
                    orderSkus.append("|");
                    orderSkus.append(item.getBuyCount());
                    orderSkus.append("|");
                    orderSkus.append(item.isGift() ? 1 : 0);
                    orderSkus.append("|");
                    orderSkus.append(tieUp.getSelectedActivity() == null ? 0 : tieUp.getSelectedActivity().getActivityId());
                    orderSkus.append("|");
                    orderSkus.append(item.getCartId());
                    orderSkus.append(",");
                }
            }
        }

        // The statistic list drops its trailing comma only when non-empty, so an empty selection
        // logs an empty string.
        Map<String, String> statParams = new HashMap<>(1);
        statParams.put("skuID", skuIds.length() > 0 ? skuIds.substring(0, skuIds.length() - 1).toString() : "");
        StatisticPageBean statBean = assembleStatistic("bottomBar", "", "settle", "", "", "", statParams);
        StatisticManager.getInstance().submit(statBean);
        LoadingDialogUtils.show(this);
        Map<String, String> params = new ArrayMap<>(1);
        // The trailing comma is cut here, so at least one item must have passed the filter above.
        params.put("skuQtys", skuQtys.substring(0, skuQtys.length() - 1).toString());
        HttpRequestUtils.get(ApiUrls.CART_CHECK_SKU, params, MallCheckSkuBean.class, new SkuCheckCallback(this, orderSkus, statBean), null, 180000);
    }

    /**
     * Edit-mode select-all: when every row counted by isAllSelected is edit-selected it clears all
     * flags; otherwise it sets the flag on every item, gifts and uncounted rows included.
     */
    private void toggleSelectAll() {
        if (isAllSelected()) {
            uncheckAll();
            editSelectIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
        } else {
            checkAll();
            editSelectIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_pressed);
        }

    }

    /**
     * Shopping-mode select-all: sends every item, gifts included, as sku|activityId, with
     * isSelected opposite to isAllChecked, and lets the reply redraw the rows.
     */
    private void selectAllCarts() {
        StringBuffer selectedSkus = new StringBuffer();
        StringBuilder strBuilder = new StringBuilder();

        for (int i = 0; i < cartInfo.getGroupCarts().size(); ++i) {
            TieUpBean tieUp = cartInfo.getGroupCarts().get(i);

            for (int j = 0; j < tieUp.getCartItems().size(); ++j) {
                CartItemsBean item = tieUp.getCartItems().get(j);
                selectedSkus.append(item.getSku());
                selectedSkus.append("|");
                selectedSkus.append(tieUp.getSelectedActivity() == null ? 0 : tieUp.getSelectedActivity().getActivityId());
                selectedSkus.append(",");
                strBuilder.append(item.getSku());
                strBuilder.append(",");
            }
        }

        // An empty cart builds no entry and sends nothing; any item yields at least four
        // characters, e.g. "1|0,".
        if (selectedSkus.length() < 2) {
            return;
        }
        // the result is not used, so the trailing comma is sent along
        selectedSkus.substring(0, selectedSkus.length() - 1);
        // isAllChecked is false for a cart without counted items, so such a cart is always sent as
        // select.
        boolean allChecked = isAllChecked();
        Map<String, String> params = new ArrayMap<>(2);
        params.put("selectedSkus", selectedSkus.toString());
        params.put("isSelected", String.valueOf(!allChecked));
        loadCartData(App.GoodStatus.Finished, params);
        Map<String, String> statParams = new HashMap<>(2);
        if (allChecked) {
            statParams.put("skuID", "");
            statParams.put("selectState", StatisticEnum.EnumSelectState.CANCEL.getValue());
        } else {
            statParams.put("skuID", strBuilder.length() > 0 ? strBuilder.substring(0, strBuilder.length() - 1).toString() : "");
            statParams.put("selectState", StatisticEnum.EnumSelectState.SELECT.getValue());
        }
        StatisticPageBean statBean = assembleStatistic("bottomBar", "", "selectAll", "", "", "", statParams);
        StatisticManager.getInstance().submit(statBean);
    }

    /**
     * Switches between shopping and edit rows. Entering redraws the current cartInfo as edit rows
     * without a request; leaving reloads the cart, which redraws shopping rows. Nothing happens
     * before the first load.
     */
    private void toggleEditMode() {
        if (cartInfo == null) {
            return;
        }

        if (!editModeActive) {
            isEditing = true;
            isNormalMode = false;
            actionText.setText(getString(R.string.st_mall_cart_finish));
            editBottomBar.setVisibility(View.VISIBLE);
            countBottomBar.setVisibility(View.INVISIBLE);
            // The bottom select-all icon starts normal on entry, whatever edit flags the items may
            // hold.
            editSelectIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
            refreshCartView();
            editModeActive = true;
            StatisticPageBean statBean = assembleStatistic("titleBar", "", "edit", "", "", "", null);
            StatisticManager.getInstance().submit(statBean);
        } else {
            isEditing = false;
            isNormalMode = true;
            actionText.setText(getString(R.string.st_mall_cart_edit));
            editBottomBar.setVisibility(View.INVISIBLE);
            countBottomBar.setVisibility(View.VISIBLE);
            // Leaving edit mode reloads the cart, so the edit flags go with the old cartInfo.
            loadCartData(App.GoodStatus.Finished, null);
            editModeActive = false;
            StatisticPageBean statBean = assembleStatistic("editList", "", "hideBtn", "", "", "", null);
            StatisticManager.getInstance().submit(statBean);
        }

    }

    /**
     * Sets the local edit flag on every item, gifts and unselectable rows included, redraws the
     * edit rows and logs every sku in the statistic.
     */
    private void checkAll() {
        StringBuilder strBuilder = new StringBuilder();

        for (int index = 0; index < cartInfo.getGroupCarts().size(); ++index) {
            TieUpBean tieUp = cartInfo.getGroupCarts().get(index);

            for (int i = 0; i < tieUp.getCartItems().size(); ++i) {
                CartItemsBean item = tieUp.getCartItems().get(i);
                item.setIsEditSelected(true);
                strBuilder.append(item.getSku());
                strBuilder.append(",");
            }
        }

        refreshCartView();
        Map<String, String> statParams = new HashMap<>(2);
        statParams.put("skuID", strBuilder.length() > 0 ? strBuilder.substring(0, strBuilder.length() - 1).toString() : "");
        statParams.put("selectState", StatisticEnum.EnumSelectState.SELECT.getValue());
        StatisticPageBean statBean = assembleStatistic("editList", "", "checkAll", "", "", "", statParams);
        StatisticManager.getInstance().submit(statBean);
    }

    /**
     * Clears the local edit flag on every item and redraws; the statistic logs an empty sku list.
     */
    private void uncheckAll() {
        for (int index = 0; index < cartInfo.getGroupCarts().size(); ++index) {
            TieUpBean tieUp = cartInfo.getGroupCarts().get(index);

            for (int i = 0; i < tieUp.getCartItems().size(); ++i) {
                CartItemsBean item = tieUp.getCartItems().get(i);
                item.setIsEditSelected(false);
            }
        }

        refreshCartView();
        Map<String, String> statParams = new HashMap<>(2);
        statParams.put("skuID", "");
        statParams.put("selectState", StatisticEnum.EnumSelectState.CANCEL.getValue());
        StatisticPageBean statBean = assembleStatistic("editList", "", "checkAll", "", "", "", statParams);
        StatisticManager.getInstance().submit(statBean);
    }

    /**
     * Collects every edit-selected item into one removeSkus list and, after confirmation, reloads
     * the cart in edit status with it. With nothing selected it only shows a toast.
     */
    private void deleteSelectedItems() {
        if (hasEditSelected()) {
            final StringBuffer removeSkus = new StringBuffer();
            StringBuffer skuIds = new StringBuffer();

            for (int i = 0; i < cartInfo.getGroupCarts().size(); ++i) {
                TieUpBean tieUp = cartInfo.getGroupCarts().get(i);

                for (int j = 0; j < tieUp.getCartItems().size(); ++j) {
                    CartItemsBean item = tieUp.getCartItems().get(j);
                    if (item.isEditSelected()) {
                        // Plain groups send sku|giftFlag|activityId; tie-up groups send 0 in place
                        // of the sku and need a selected activity. Two selected items of a tie-up
                        // group in activity 7 give "0|0|7,0|0|7".
                        if (!tieUp.isTieUp()) {
                            removeSkus.append(item.getSku());
                            removeSkus.append("|");
                            removeSkus.append(item.isGift() ? 1 : 0);
                            removeSkus.append("|");
                            removeSkus.append(tieUp.getSelectedActivity() == null ? 0 : tieUp.getSelectedActivity().getActivityId());
                            removeSkus.append(",");
                        } else {
                            removeSkus.append("0");
                            removeSkus.append("|");
                            removeSkus.append(item.isGift() ? 1 : 0);
                            removeSkus.append("|");
                            removeSkus.append(tieUp.getSelectedActivity().getActivityId());
                            removeSkus.append(",");
                        }

                        skuIds.append(item.getSku());
                        skuIds.append(",");
                    }
                }
            }

            Map<String, String> statParams = new HashMap<>(1);
            statParams.put("skuID", skuIds.length() > 0 ? skuIds.substring(0, skuIds.length() - 1).toString() : "");
            StatisticPageBean statBean = assembleStatistic("editList", "", "delAll", "", "", "", statParams);
            StatisticManager.getInstance().submit(statBean);
            showConfirmDialog(getString(R.string.st_mall_cart_delete_title), new Runnable() {
                @Override
                public void run() {
                    Map<String, String> params = new ArrayMap<>(1);
                    // The trailing comma is cut here; hasEditSelected was true, so at least one
                    // entry was written.
                    params.put("removeSkus", removeSkus.substring(0, removeSkus.length() - 1).toString());
                    MallNativeCartActivity.this.loadCartData(App.GoodStatus.Edit, params);
                }
            });
        } else {
            MToastUtils.showShortToast(getString(R.string.st_mall_cart_delete));
        }
    }

    /**
     * Adds the goods ids of the edit-selected items to favourites and, only when that succeeds,
     * removes the same items with the delete encoding. A failure shows a toast and leaves the cart
     * unchanged.
     */
    private void moveSelectedToFavourite() {
        if (hasEditSelected()) {
            final StringBuffer goodsIds = new StringBuffer();
            final StringBuffer removeSkus = new StringBuffer();
            StringBuffer skuIds = new StringBuffer();

            for (int i = 0; i < cartInfo.getGroupCarts().size(); ++i) {
                TieUpBean tieUp = cartInfo.getGroupCarts().get(i);

                for (int j = 0; j < tieUp.getCartItems().size(); ++j) {
                    CartItemsBean item = tieUp.getCartItems().get(j);
                    if (item.isEditSelected()) {
                        // No duplicates are removed, so two selected skus of the same goods send
                        // its id twice.
                        goodsIds.append(item.getGoodsId());
                        goodsIds.append(",");
                        if (!tieUp.isTieUp()) {
                            removeSkus.append(item.getSku());
                            removeSkus.append("|");
                            removeSkus.append(item.isGift() ? 1 : 0);
                            removeSkus.append("|");
                            removeSkus.append(tieUp.getSelectedActivity() == null ? 0 : tieUp.getSelectedActivity().getActivityId());
                            removeSkus.append(",");
                        } else {
                            removeSkus.append("0");
                            removeSkus.append("|");
                            removeSkus.append(item.isGift() ? 1 : 0);
                            removeSkus.append("|");
                            removeSkus.append(tieUp.getSelectedActivity().getActivityId());
                            removeSkus.append(",");
                        }

                        skuIds.append(item.getSku());
                        skuIds.append(",");
                    }
                }
            }

            Map<String, String> statParams = new HashMap<>(1);
            statParams.put("skuID", skuIds.length() > 0 ? skuIds.substring(0, skuIds.length() - 1).toString() : "");
            StatisticPageBean statBean = assembleStatistic("editList", "", "removeAll", "", "", "", statParams);
            StatisticManager.getInstance().submit(statBean);
            showConfirmDialog(getString(R.string.st_mall_cart_fav_title), new Runnable() {
                @Override
                public void run() {
                    LoadingDialogUtils.show(MallNativeCartActivity.this);
                    Map<String, String> params = new ArrayMap<>(1);
                    params.put("goodsIds", goodsIds.substring(0, goodsIds.length() - 1).toString());
                    HttpRequestUtils.get(ApiUrls.ADD_FAVOURITE_GOODS, params, FavouriteGoodBean.class, new HttpCallback() {
                        @Override
                        public void onFail(Exception e) {
                            LoadingDialogUtils.dismiss();
                            MToastUtils.showShortToast(MallNativeCartActivity.this.getString(R.string.st_mall_cart_fav_failed) + ":" + e.getLocalizedMessage());
                        }

                        @Override
                        public void onSuccess(Object result) {
                            LoadingDialogUtils.dismiss();
                            FavouriteGoodBean favouriteBean = (FavouriteGoodBean) result;
                            if (favouriteBean.isSuccess()) {
                                MToastUtils.showShortToast(MallNativeCartActivity.this.getString(R.string.st_mall_cart_fav_success));
                                Map<String, String> removeParams = new ArrayMap<>(1);
                                removeParams.put("removeSkus", removeSkus.substring(0, removeSkus.length() - 1).toString());
                                // The reload stays in edit status, so the list keeps showing edit
                                // rows after the move.
                                MallNativeCartActivity.this.loadCartData(App.GoodStatus.Edit, removeParams);
                            } else {
                                MToastUtils.showShortToast(MallNativeCartActivity.this.getString(R.string.st_mall_cart_fav_failed));
                            }

                        }
                    }, null, 180000);
                }
            });
        } else {
            MToastUtils.showShortToast(R.string.st_mall_cart_fav);
        }

    }

    /**
     * True when every item's server selection flag is set; the loop does not stop early, and an
     * empty list gives true.
     */
    private boolean allSelected(List<CartItemsBean> items) {
        boolean result = true;

        for (int i = 0; i < items.size(); ++i) {
            if (!items.get(i).isSelected()) {
                result = false;
            }
        }

        return result;
    }

    /**
     * Same test on the local edit flags of one group; an empty group gives true.
     */
    private boolean isTieUpAllEditSelected(TieUpBean tieUp) {
        boolean result = true;

        for (int index = 0; index < tieUp.getCartItems().size(); ++index) {
            if (!tieUp.getCartItems().get(index).isEditSelected()) {
                result = false;
            }
        }

        return result;
    }

    /**
     * Edit-mode test over the whole cart that skips rows with status 2 or status 1 without stock;
     * an empty cart gives true. The break leaves only the inner loop, but once result is false it
     * never turns back to true.
     */
    private boolean isAllSelected() {
        boolean result = true;

        for (int index = 0; index < cartInfo.getGroupCarts().size(); ++index) {
            TieUpBean tieUp = cartInfo.getGroupCarts().get(index);

            for (int i = 0; i < tieUp.getCartItems().size(); ++i) {
                CartItemsBean item = tieUp.getCartItems().get(i);
                if (item.getSkuStatus() != 2 && (item.getSkuStatus() != 1 || item.getSaleStock() > 0)) {
                    if (!item.isEditSelected()) {
                        result = false;
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Shopping-mode test with the same skip rule as isAllSelected, but false when no row is
     * counted: a cart of only out-of-stock items gives false, while two counted rows both selected
     * give true.
     */
    private boolean isAllChecked() {
        boolean bool = false;
        int availableCount = 0;
        boolean allChecked = true;

        for (int j = 0; j < cartInfo.getGroupCarts().size(); ++j) {
            TieUpBean tieUp = cartInfo.getGroupCarts().get(j);

            for (int k = 0; k < tieUp.getCartItems().size(); ++k) {
                CartItemsBean item = tieUp.getCartItems().get(k);
                if (item.getSkuStatus() != 2 && (item.getSkuStatus() != 1 || item.getSaleStock() > 0)) {
                    ++availableCount;
                    if (!item.isSelected()) {
                        allChecked = false;
                    }
                }
            }
        }

        if (availableCount != 0) {
            bool = allChecked;
        }

        return bool;
    }

    /**
     * True when any gift in the group is selected; the caller has already checked that the gift
     * list is non-null.
     */
    private boolean hasGiftSelected(TieUpBean tieUp) {
        boolean result = false;

        for (GiftBean gift : tieUp.getGiftList()) {
            if (gift.isSeleted()) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Unlike the all-tests, this and hasSelected look at every item, whatever its status.
     */
    private boolean hasEditSelected() {
        boolean result = false;

        for (int index = 0; index < cartInfo.getGroupCarts().size(); ++index) {
            TieUpBean tieUp = cartInfo.getGroupCarts().get(index);

            for (int i = 0; i < tieUp.getCartItems().size(); ++i) {
                CartItemsBean item = tieUp.getCartItems().get(i);
                if (item.isEditSelected()) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * True when any item, gifts included, has the server selection flag; settleOrder requires it
     * before checking skus.
     */
    private boolean hasSelected() {
        boolean result = false;

        for (int index = 0; index < cartInfo.getGroupCarts().size(); ++index) {
            TieUpBean tieUp = cartInfo.getGroupCarts().get(index);

            for (int i = 0; i < tieUp.getCartItems().size(); ++i) {
                CartItemsBean item = tieUp.getCartItems().get(i);
                if (item.isSelected()) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Fetches suggestions for an empty cart without parameters. On a non-null reply it shows the
     * empty-cart view and fills the adapter; a failure only closes the loading dialog.
     */
    private void loadHotBuyProducts() {
        LoadingDialogUtils.show(this);
        HttpRequestUtils.getDirect(ApiUrls.HOT_BUY_PRODUCTS, null, HotBuyProductsBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismiss();
            }

            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtils.dismiss();
                if (result != null) {
                    noGoodsView.setVisibility(View.VISIBLE);
                    HotBuyProductsBean hotBuyBean = (HotBuyProductsBean) result;
                    cartAdapter.setData(hotBuyBean.getGoodsList());
                }
            }
        });
    }

    /**
     * The retry reloads without the parameters of the failed request, so a failed change is not
     * resent; isNormalMode picks whether shopping or edit rows are drawn.
     */
    private void showRetryOnError() {
        LoadingDialogUtils.showLoadFailed(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNormalMode) {
                    MallNativeCartActivity.this.loadCartData(App.GoodStatus.Finished, null);
                } else {
                    MallNativeCartActivity.this.loadCartData(App.GoodStatus.Edit, null);
                }
            }
        });
    }

    /**
     * Central request for showing and changing the cart: params carry one encoded change, or null
     * for a plain reload, and a reply replaces cartInfo. Finished redraws shopping rows, any other
     * status edit rows. The loading dialog opened here is closed on every callback path.
     */
    public void loadCartData(final App.GoodStatus status, Map<String, String> params) {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismiss();
                MallNativeCartActivity.this.showRetryOnError();
            }

            @Override
            public void onSuccess(Object result) {
                GoodsInfoBean info = (GoodsInfoBean) result;
                // A null reply is treated like a failure and offers the retry screen.
                if (info == null) {
                    LoadingDialogUtils.dismiss();
                    MallNativeCartActivity.this.showRetryOnError();
                } else {
                    cartInfo = info;
                    if (!CountFormatter.isEmpty(cartInfo.getMakeUpOrderTips())) {
                        makeUpTipsLayout.setVisibility(View.VISIBLE);
                        makeUpTipsText.setText(cartInfo.getMakeUpOrderTips());
                    } else {
                        makeUpTipsLayout.setVisibility(View.GONE);
                    }

                    if (status == App.GoodStatus.Finished) {
                        MallNativeCartActivity.this.refreshCartViewWithStatus();
                    } else {
                        MallNativeCartActivity.this.refreshCartView();
                    }

                    LoadingDialogUtils.dismiss();
                }
            }
        };
        LoadingDialogUtils.show(this);
        HttpRequestUtils.get(ApiUrls.CART_INFO, params, GoodsInfoBean.class, callback, null, 180000);
    }

    /**
     * Draws cartInfo as edit rows: hides the count bar, clears goodsContainer and adds one view
     * per group. Tie-up groups get addTieUpEditView; every other group gets addNormalEditViews,
     * whatever its activity type.
     */
    private void refreshCartView() {
        countBottomBar.setVisibility(View.INVISIBLE);
        actionText.setVisibility(View.VISIBLE);
        if (goodsContainer.getChildCount() != 0) {
            goodsContainer.removeAllViews();
        }

        // The title carries the cart count, e.g. 3 gives "购物车(3)".
        titleText.setText(String.format("购物车(%d)", Integer.valueOf(cartInfo.getCartCount())));

        for (int index = 0; index < cartInfo.getGroupCarts().size(); ++index) {
            TieUpBean tieUp = cartInfo.getGroupCarts().get(index);
            if (tieUp.isTieUp()) {
                addTieUpEditView(tieUp, index);
            } else if (tieUp.getSelectedActivity() != null) {
                switch (tieUp.getSelectedActivity().getType()) {
                    case 1:
                        addNormalEditViews(tieUp, index);
                        break;
                    case 2:
                        addNormalEditViews(tieUp, index);
                        break;
                    case 3:
                        addNormalEditViews(tieUp, index);
                        break;
                    case 4:
                        addNormalEditViews(tieUp, index);
                        break;
                    default:
                        addNormalEditViews(tieUp, index);
                        break;
                }
            } else {
                addNormalEditViews(tieUp, index);
            }
        }

        // Amounts come in hundredths, so a total of 12345 shows as "123.45".
        totalPriceText.setText(String.format("%.2f", (double) cartInfo.getTotalAmount() / 100.0D));
        balanceCountText.setText(String.format(this.getString(R.string.st_mall_cart_balance), Integer.valueOf(cartInfo.getSkuTotalNum())));
        // The shopping select-all icon is still updated here, although the count bar holding it
        // was just hidden.
        if (isAllChecked()) {
            selectAllIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_pressed);
        } else {
            selectAllIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
        }

    }

    /**
     * Draws shopping rows straight from an add-suit reply, following the same steps as
     * refreshCartViewWithStatus but with the reply's own fields for tips, settle state, count and
     * totals.
     */
    private void refreshFromAddSuit(MallCartAddSuitBean addSuitBean) {
        if (!CountFormatter.isEmpty(addSuitBean.getMakeUpOrderTips())) {
            makeUpTipsLayout.setVisibility(View.VISIBLE);
            makeUpTipsText.setText(addSuitBean.getMakeUpOrderTips());
        } else {
            makeUpTipsLayout.setVisibility(View.GONE);
        }

        // An empty reply switches to the hot-buy list and the plain cart title; goodsContainer is
        // not cleared on this path.
        if (addSuitBean.getCartCount() == 0) {
            loadHotBuyProducts();
            actionText.setVisibility(View.GONE);
            titleText.setText(getString(R.string.my_home_cart));
        } else {
            countBottomBar.setVisibility(View.VISIBLE);
            actionText.setVisibility(View.VISIBLE);
            if (goodsContainer.getChildCount() != 0) {
                goodsContainer.removeAllViews();
            }

            if (!CountFormatter.isEmpty(addSuitBean.getCannotSettleTips())) {
                balanceHintText.setVisibility(View.VISIBLE);
                balanceHintText.setText(addSuitBean.getCannotSettleTips());
            } else {
                balanceHintText.setVisibility(View.GONE);
            }

            if (!addSuitBean.isSettle()) {
                balanceLayout.setBackgroundResource(R.drawable.balance_un);
                balanceLayout.setClickable(false);
            } else {
                balanceLayout.setBackgroundResource(R.drawable.balance_bg);
                balanceLayout.setClickable(true);
            }

            titleText.setText(String.format("购物车(%d)", Integer.valueOf(addSuitBean.getCartCount())));

            for (int index = 0; index < addSuitBean.getGroupCarts().size(); ++index) {
                TieUpBean tieUp = addSuitBean.getGroupCarts().get(index);
                if (tieUp.isTieUp()) {
                    addTieUpView(tieUp, index);
                } else if (tieUp.getSelectedActivity() != null) {
                    switch (tieUp.getSelectedActivity().getType()) {
                        case 1:
                            addCartItemViews(tieUp, index, tieUp.getSelectedActivity().getType());
                            break;
                        case 2:
                            addCartItemViews(tieUp, index, tieUp.getSelectedActivity().getType());
                            break;
                        case 3:
                            addCartItemViews(tieUp, index, tieUp.getSelectedActivity().getType());
                            break;
                        case 4:
                            addCartItemViews(tieUp, index, tieUp.getSelectedActivity().getType());
                            break;
                        default:
                            addCartItemViews(tieUp, index, tieUp.getSelectedActivity().getType());
                            break;
                    }
                } else {
                    addCartItemViews(tieUp, index, -1);
                }
            }

            totalPriceText.setText(String.format("%.2f", (double) addSuitBean.getTotalAmount() / 100.0D));
            balanceCountText.setText(String.format(this.getString(R.string.st_mall_cart_balance), Integer.valueOf(addSuitBean.getSkuTotalNum())));
            // isAllChecked reads cartInfo, not the add-suit reply, so this icon reflects the
            // previous load until the following loadCartData redraws it.
            if (isAllChecked()) {
                selectAllIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_pressed);
            } else {
                selectAllIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
            }
        }

    }

    /**
     * Shows the server's cannot-settle tip and greys out and disables the balance button when the
     * cart can't be settled; settleOrder also checks isSettle.
     */
    private void refreshSettleState() {
        if (!CountFormatter.isEmpty(cartInfo.getCannotSettleTips())) {
            balanceHintText.setVisibility(View.VISIBLE);
            balanceHintText.setText(cartInfo.getCannotSettleTips());
        } else {
            balanceHintText.setVisibility(View.GONE);
        }

        if (!cartInfo.isSettle()) {
            balanceLayout.setBackgroundResource(R.drawable.balance_un);
            balanceLayout.setClickable(false);
        } else {
            balanceLayout.setBackgroundResource(R.drawable.balance_bg);
            balanceLayout.setClickable(true);
        }

    }

    /**
     * Draws cartInfo as shopping rows, or the hot-buy list with no rows and no count bar when the
     * cart count is 0. Tie-up groups go to addTieUpView and every other group to addCartItemViews
     * with its activity type, or -1 without a selected activity.
     */
    private void refreshCartViewWithStatus() {
        if (cartInfo.getCartCount() == 0) {
            loadHotBuyProducts();
            actionText.setVisibility(View.GONE);
            goodsContainer.removeAllViews();
            countBottomBar.setVisibility(View.GONE);
        } else {
            countBottomBar.setVisibility(View.VISIBLE);
            actionText.setVisibility(View.VISIBLE);
            if (goodsContainer.getChildCount() != 0) {
                goodsContainer.removeAllViews();
            }

            refreshSettleState();
            titleText.setText(String.format("购物车(%d)", Integer.valueOf(cartInfo.getCartCount())));

            for (int index = 0; index < cartInfo.getGroupCarts().size(); ++index) {
                TieUpBean tieUp = cartInfo.getGroupCarts().get(index);
                if (tieUp.isTieUp()) {
                    addTieUpView(tieUp, index);
                } else if (tieUp.getSelectedActivity() != null) {
                    switch (tieUp.getSelectedActivity().getType()) {
                        case 1:
                            addCartItemViews(tieUp, index, tieUp.getSelectedActivity().getType());
                            break;
                        case 2:
                            addCartItemViews(tieUp, index, tieUp.getSelectedActivity().getType());
                            break;
                        case 3:
                            addCartItemViews(tieUp, index, tieUp.getSelectedActivity().getType());
                            break;
                        case 4:
                            addCartItemViews(tieUp, index, tieUp.getSelectedActivity().getType());
                            break;
                        default:
                            addCartItemViews(tieUp, index, tieUp.getSelectedActivity().getType());
                            break;
                    }
                } else {
                    addCartItemViews(tieUp, index, -1);
                }
            }

            totalPriceText.setText(String.format("%.2f", (double) cartInfo.getTotalAmount() / 100.0D));
            balanceCountText.setText(String.format(this.getString(R.string.st_mall_cart_balance), Integer.valueOf(cartInfo.getSkuTotalNum())));
            if (isAllChecked()) {
                selectAllIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_pressed);
            } else {
                selectAllIcon.setBackgroundResource(R.drawable.checkbox_orange_h50_normal);
            }
        }

    }

    /**
     * Builds the shopping view of a tie-up group: a header with check box, set count, price and
     * slogan, then one read-only row per item, and a discount line summed over the items.
     */
    private void addTieUpView(final TieUpBean tieUp, final int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.mall_native_cart_tieup, null);
        final ImageView checkIcon = (ImageView) view.findViewById(R.id.set_suit_check_status);
        TextView couponText = (TextView) view.findViewById(R.id.suit_coupon_txt);
        final TextView addButton = (TextView) view.findViewById(R.id.suit_add_btn);
        final TextView minusButton = (TextView) view.findViewById(R.id.suit_minus_btn);
        final TextView countText = (TextView) view.findViewById(R.id.suit_good_count_txt);
        TextView priceText = (TextView) view.findViewById(R.id.suit_price);
        LinearLayout detailLayout = (LinearLayout) view.findViewById(R.id.good_detail_layout);
        ImageView divider = (ImageView) view.findViewById(R.id.line_for_bate);
        TextView discountText = (TextView) view.findViewById(R.id.suit_discount_price);
        // The divider is hidden only above the first group.
        if (index == 0) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        if (!CountFormatter.isNull(tieUp.getSelectedActivity()) && !CountFormatter.isEmpty(tieUp.getSelectedActivity().getSolgan())) {
            couponText.setText(tieUp.getSelectedActivity().getSolgan());
            couponText.setVisibility(View.VISIBLE);
            if (!CountFormatter.isEmpty(tieUp.getSelectedActivity().getUrl()) && tieUp.getSelectedActivity().getUrl().startsWith("http")) {
                couponText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> statParams = new HashMap<>(1);
                        statParams.put("goodsActivityID", String.valueOf(tieUp.getSelectedActivity().getActivityId()));
                        StatisticPageBean statBean = assembleStatistic("goodsList", "", "slogan", "", "", "", statParams);
                        StatisticManager.getInstance().submit(statBean);
                        CartWebHelper.open(MallNativeCartActivity.this, MallUrlHelper.MallUrlType.GENERAL, tieUp.getSelectedActivity().getUrl(), statBean.toString());
                    }
                });
            }
        } else {
            couponText.setVisibility(View.GONE);
        }

        if (!CountFormatter.isNull(Integer.valueOf(tieUp.getTieUpCount()))) {
            countText.setText(String.valueOf(tieUp.getTieUpCount()));
            // Count 1 gives the disabled minus look, a count equal to the maximum the disabled
            // plus look, anything else enables both; with both limits at 1 only minus changes.
            if (tieUp.getTieUpCount() == 1) {
                minusButton.setBackgroundResource(R.drawable.minus_symbol_un_2x);
            } else if (tieUp.getTieUpCount() == tieUp.getTieUpMaxBuyCount()) {
                addButton.setBackgroundResource(R.drawable.plus_normal_un_2x);
            } else {
                minusButton.setBackgroundResource(R.drawable.minus_symbol_pressed_2x);
                addButton.setBackgroundResource(R.drawable.plus_pressed_2x);
            }
        } else {
            countText.setText(String.valueOf(tieUp.getTieUpCount()));
        }

        if (!CountFormatter.isEmpty(tieUp.getNeoTxnTieUpAmount())) {
            priceText.setVisibility(View.VISIBLE);
            priceText.setText(tieUp.getNeoTxnTieUpAmount());
        } else {
            priceText.setVisibility(View.GONE);
        }

        if (allSelected(tieUp.getCartItems())) {
            checkIcon.setImageResource(R.drawable.checkbox_orange_h50_pressed);
        } else {
            checkIcon.setImageResource(R.drawable.checkbox_orange_h50_normal);
        }

        // bindTieUpListeners reads the group from this tag, so it must be set first.
        view.setTag(tieUp);
        bindTieUpListeners(view, index);
        goodsContainer.addView(view);
        int discountTotal = 0;

        for (int i = 0; i < tieUp.getCartItems().size(); ++i) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.mall_cart_tieup_item, null);
            ImageView goodsPic = (ImageView) itemView.findViewById(R.id.good_pic);
            TextView nameText = (TextView) itemView.findViewById(R.id.tieup_goods_name);
            TextView propertiesText = (TextView) itemView.findViewById(R.id.tieup_goods_pro);
            TextView itemPriceText = (TextView) itemView.findViewById(R.id.good_coupon_price);
            TextView itemCountText = (TextView) itemView.findViewById(R.id.good_count);
            RelativeLayout checkHolder = (RelativeLayout) itemView.findViewById(R.id.suit_good_check_holder);
            ImageView itemCheckIcon = (ImageView) itemView.findViewById(R.id.set_check_status);
            TextView statusText = (TextView) itemView.findViewById(R.id.abate_or_short_status);
            final CartItemsBean item = tieUp.getCartItems().get(i);
            // Each item overwrites the visibility of the group check box, so the last item decides
            // it: visible when its status is 1 with stock, hidden otherwise. Unavailable items
            // show "缺货" or "失效" in place of their own check.
            if (item.getSkuStatus() == 1) {
                if (item.getSaleStock() <= 0) {
                    checkIcon.setVisibility(View.GONE);
                    checkHolder.setVisibility(View.VISIBLE);
                    itemCheckIcon.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("缺货");
                } else {
                    checkIcon.setVisibility(View.VISIBLE);
                    checkHolder.setVisibility(View.GONE);
                }
            } else {
                checkIcon.setVisibility(View.GONE);
                checkHolder.setVisibility(View.VISIBLE);
                itemCheckIcon.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("失效");
            }

            if (!CountFormatter.isEmpty(item.getImage())) {
                if (item.getSkuStatus() == 1 && item.getSaleStock() > 0) {
                    loadItemImage(item.getImage(), goodsPic, false);
                    goodsPic.setClickable(true);
                } else {
                    loadItemImage(item.getImage(), goodsPic, true);
                    goodsPic.setClickable(false);
                }
            }

            // Per-item discount times count, summed in hundredths: a discount of 150 with count 2
            // plus 100 with count 1 gives 400.
            discountTotal += item.getTxnAmountDiscount() * item.getBuyCount();
            if (!CountFormatter.isEmpty(item.getGoodsName())) {
                nameText.setText(item.getGoodsName());
                nameText.setVisibility(View.VISIBLE);
            } else {
                nameText.setVisibility(View.GONE);
            }

            if (!CountFormatter.isEmpty(item.getSaleProperties())) {
                propertiesText.setVisibility(View.VISIBLE);
                propertiesText.setText(item.getSaleProperties());
            } else {
                propertiesText.setVisibility(View.GONE);
            }

            if (!CountFormatter.isEmpty(item.getNeoTxnPrice())) {
                itemPriceText.setText(item.getNeoTxnPrice());
                itemPriceText.setVisibility(View.VISIBLE);
            } else {
                itemPriceText.setVisibility(View.GONE);
            }

            if (!CountFormatter.isNull(Integer.valueOf(item.getBuyCount()))) {
                itemCountText.setVisibility(View.VISIBLE);
                itemCountText.setText(String.format("x%d", Integer.valueOf(item.getBuyCount())));
            } else {
                itemCountText.setVisibility(View.GONE);
            }

            goodsPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getSkuStatus() == 1 && item.getSaleStock() > 0) {
                        MallNativeCartActivity.this.openGoodsDetail(item, index);
                    }
                }
            });
            detailLayout.addView(itemView);
        }

        if (!CountFormatter.isNull(Integer.valueOf(discountTotal))) {
            discountText.setVisibility(View.VISIBLE);
            // Whole amounts drop the decimals: 400 shows "已优惠:¥4" and 250 shows "已优惠:¥2.50".
            if (discountTotal % 100 == 0) {
                discountText.setText(String.format("已优惠:¥%d", Integer.valueOf(discountTotal / 100)));
            } else {
                discountText.setText(String.format("已优惠:¥%.2f", (double) discountTotal / 100.0D));
            }
        } else {
            discountText.setVisibility(View.GONE);
        }

    }

    /**
     * Counts non-gift items only for activity types 3 and 4. Every other type, and a group
     * without a selected activity, returns 0.
     */
    private int countNonGiftItems(TieUpBean tieUp) {
        int type = tieUp.getSelectedActivity() == null ? -1 : tieUp.getSelectedActivity().getType();
        int count = 0;
        if (type == 3 || type == 4) {
            for (CartItemsBean item : tieUp.getCartItems()) {
                if (!item.isGift()) {
                    ++count;
                }
            }
        }

        return count;
    }

    /**
     * Handles the delete icon of a tie-up group in edit mode.
     */
    private static class TieUpDeleteListener implements View.OnClickListener {
        /**
         * The static class keeps the activity in a field and calls back into its
         * assembleStatistic, showConfirmDialog and loadCartData.
         */
        private final MallNativeCartActivity activity;
        private final TieUpBean tieUp;
        private final String position;

        TieUpDeleteListener(MallNativeCartActivity activity, TieUpBean tieUp, String position) {
            this.activity = activity;
            this.tieUp = tieUp;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            StringBuffer skuIds = new StringBuffer();
            for (int i = 0; i < tieUp.getCartItems().size(); i++) {
                skuIds.append(tieUp.getCartItems().get(i).getSku());
                if (i != tieUp.getCartItems().size() - 1) {
                    skuIds.append(",");
                }
            }
            Map<String, String> statParams = new HashMap<>(1);
            statParams.put("skuID", skuIds.toString());
            StatisticPageBean statBean = activity.assembleStatistic("editList", "", "delBtn", position, "", "", statParams);
            StatisticManager.getInstance().submit(statBean);
            activity.showConfirmDialog(activity.getString(R.string.st_mall_delete_titile), new Runnable() {
                @Override
                public void run() {
                    // The group is removed by its activity id alone, as "0|0|activityId", e.g.
                    // "0|0|7"; the group must have a selected activity, and the reload keeps edit
                    // rows.
                    StringBuffer removeSku = new StringBuffer().append("0").append("|").append(0).append("|")
                            .append(tieUp.getSelectedActivity().getActivityId());
                    Map<String, String> params = new ArrayMap<>(1);
                    params.put("removeSkus", removeSku.toString());
                    activity.loadCartData(App.GoodStatus.Edit, params);
                }
            });
        }
    }

    /**
     * Receives the sku check from checkSkuAndSettle. A successful check stores gift availability
     * and activity ids on the activity, then opens order confirmation directly when no activity
     * lacks gifts or gift stock, or through showCheckSkuDialog otherwise. A null or unsuccessful
     * reply only shows a toast.
     */
    private static class SkuCheckCallback implements HttpCallback {
        private final MallNativeCartActivity activity;
        private final StringBuffer orderSkus;
        private final StatisticPageBean statBean;

        SkuCheckCallback(MallNativeCartActivity activity, StringBuffer orderSkus, StatisticPageBean statBean) {
            this.activity = activity;
            this.orderSkus = orderSkus;
            this.statBean = statBean;
        }

        @Override
        public void onFail(Exception e) {
            LoadingDialogUtils.dismiss();
            MToastUtils.showShortToast("意外的错误");
        }

        @Override
        public void onSuccess(Object paramObject) {
            LoadingDialogUtils.dismiss();
            MallCheckSkuBean checkBean = (MallCheckSkuBean) paramObject;
            if (checkBean == null) {
                MToastUtils.showShortToast("意外的错误");
            } else if (checkBean.isSuccess()) {
                // addCartItemViews reads these values, so they take effect at the next redraw of
                // shopping rows, not on the rows already shown.
                activity.giftIds = checkBean.getGiftAvailableActivitIds();
                activity.selectedActivityIds = checkBean.getCartSelectedActivityIds();
                activity.presentDefault = checkBean.isGiftAvailable();

                if (CountFormatter.isEmpty(checkBean.getNoGiftActivityIds()) && CountFormatter.isEmpty(checkBean.getGiftNoQtyActivityIds())) {
                    MallUrlHelper.MallUrlType type = MallUrlHelper.MallUrlType.ORDER_CONFIRM;
                    // orderSkus ends with a comma, cut here: "101|2|0|7|55," becomes
                    // "101|2|0|7|55".
                    String[] skus = new String[]{this.orderSkus.subSequence(0, this.orderSkus.length() - 1).toString()};
                    String url = MallUrlHelper.buildUrl(type, (Object[]) skus);
                    LogWriter.d("checkOrderURL", url);
                    // The statistic bean's text goes in the fifth argument, where
                    // showCheckSkuDialog passes the activity ids instead.
                    Navigator.startMallWeb(activity, "", url, 1, this.statBean.toString(), 2);
                } else {
                    activity.showCheckSkuDialog(checkBean, this.orderSkus);
                }
            } else {
                MToastUtils.showShortToast("检测不通过");
            }

        }
    }
}
