/*
 * Shows the member (VIP) centre: a header with card, avatar, name, level, gift shortcuts, points
 * and an ad banner, above a list of grow-up, coin and activity rows. Each onResume calls
 * refreshVipInfo, which clears dataList and requests the detail bean; the shared dataCallback then
 * fills the sign-in button, notice, header and list from that one response. bindList rebuilds the
 * adapter every time and then restores a scroll position kept in PrefsManager. The scroll listener
 * updates that position, and the back paths reset it to the top. refreshVipInfo needs
 * dataCallback, dataList and gson to exist, so initDataCallback and initData must have run before
 * the first onResume.
 */
package com.dravenix.bussiness.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.gson.Gson;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.applink.AppLinkCallback;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.widget.banner.AbsBannerAdapter;
import com.dravenix.base.widget.banner.BannerView;
import com.dravenix.base.widget.banner.DefaultBannerIndicator;
import com.dravenix.bussiness.mine.adapter.VIPDetailAdapter;
import com.dravenix.bussiness.mine.bean.VIPDetailBean;
import com.dravenix.bussiness.mine.bean.VIPDetailListShowBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.mine.widget.VIPGuidePopup;
import com.dravenix.common.utils.PrefsManager;
import com.dravenix.constant.FrameConstant;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.NetworkImageView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Most header fields point into headerView, which is inflated once in initView and handed to each
 * new VIPDetailAdapter as the list header. Because of that, the bind methods can update these
 * views directly even after the adapter is replaced.
 */
public class VIPMainActivity extends BaseActivity {
    private TextView experienceText;
    private TextView coinText;
    private TextView levelCnText;
    private TextView levelEnText;
    private TextView nameText;
    private TextView registerTimeText;
    private TextView waitGetOneText;
    private TextView waitGetTwoText;
    private TextView waitGetThreeText;
    private TextView birthdayGiftText;
    private TextView freeFeeText;
    private TextView moreRightText;
    private TextView levelRightText;
    private TextView noticeText;
    private TextView emptyNoticeText;
    private RelativeLayout noticeLayout;
    private LinearLayout adContainer;
    private ImageView signInImage;
    private TextView signInText;
    private LinearLayout signInLayout;
    private RelativeLayout cardLayout;
    private NetworkImageView iconImage;
    private BannerView adBanner;

    /**
     * Card backgrounds indexed directly by the member level, so a level must be 0 to 4. For
     * example, level 2 picks the third drawable.
     */
    private int[] cardIcons = {R.drawable.regular_card, R.drawable.silver_card,
            R.drawable.golden_card, R.drawable.platinum_card, R.drawable.black_card};
    /**
     * Two-level lookup filled in initData. The outer key is a gift type (1 to 7) and the value is
     * an inner SparseArray from member level to drawable id. Values are stored untyped, so readers
     * cast and parse them.
     */
    private SparseArray levelIconMap;
    /**
     * Member level (0 to 4) mapped to the colour resource used for the name and registration-time
     * text on the card.
     */
    private SparseArray levelColorMap;

    private TitleOfNormalView titleView;
    private View navigationBar;
    private IRecyclerView recyclerView;
    private VIPDetailAdapter adapter;
    /**
     * Row models for the list. refreshVipInfo empties it before each request, and bindList appends
     * grow-up, coin and activity rows in that order.
     */
    private List<VIPDetailListShowBean> dataList;

    /**
     * Single callback shared by every VIP detail request, so both the first load and each retry
     * end in the same binding path.
     */
    private HttpCallback dataCallback;
    /**
     * Used only to copy response beans into the display beans by writing each one to JSON and
     * reading it back as the other class.
     */
    private Gson gson;

    private View headerView;
    /**
     * Stays null until the delayed runnable in showGuidePopupDelayed builds the popup.
     */
    private VIPGuidePopup guidePopup;
    /**
     * Set once a response carries ads. onResume checks it before restarting the banner's automatic
     * turning.
     */
    private boolean hasAdList = false;

    @Override
    protected void initExtras() {

    }

    /**
     * Records the adapter position of the first visible child and that child's top offset, which
     * is negative when it is partly scrolled off. restoreScrollPosition can then reproduce the
     * same pixel position after the adapter is rebuilt.
     */
    private void saveScrollPosition() {
        RecyclerView.LayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
        // getChildAt(0) is the topmost laid-out child, which may be the header. It is null when
        // nothing is laid out, and in that case nothing is saved.
        View topView = layout.getChildAt(0);
        if (topView != null) {
            int lastOffset = topView.getTop();
            int lastPosition = layout.getPosition(topView);
            // The values go to PrefsManager instead of fields, so they persist across resumes and
            // across new instances of this screen until a back path writes 0 and 0.
            PrefsManager.get(this).putInt("lastOffset", lastOffset);
            PrefsManager.get(this).putInt("lastPosition", lastPosition);
        }
    }

    /**
     * Called after each rebuild in bindList. It scrolls so that the saved item sits at the saved
     * offset from the top; for example, position 3 with offset -120 puts item 3 with 120 px hidden
     * above the list top.
     */
    private void restoreScrollPosition() {
        int lastOffset = PrefsManager.get(this).getInt("lastOffset");
        int lastPosition = PrefsManager.get(this).getInt("lastPosition");
        // Skips restoring when there is no layout manager or the stored position is negative.
        if (recyclerView.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) (recyclerView.getLayoutManager())).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    /**
     * The popup is built 500 ms later, not immediately. When it asks for a refresh, the whole VIP
     * detail is fetched again.
     */
    private void showGuidePopupDelayed() {
        // guidePopup is only assigned inside the runnable, so calls made within those 500 ms still
        // see null and would each post another runnable.
        if (guidePopup == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    guidePopup = new VIPGuidePopup(VIPMainActivity.this, true, new VIPGuidePopup.PopupRefreshListener() {
                        @Override
                        public void onRefreshNeeded() {
                            refreshVipInfo();
                        }
                    });
                }
            }, 500);
        }
    }

    /**
     * Starts a fresh load and shows the loading dialog. The result arrives in dataCallback, which
     * dismisses the dialog in both onSuccess and onFail.
     */
    private void refreshVipInfo() {
        // Clearing first keeps bindList from appending a second copy of every row on each resume
        // or retry.
        dataList.clear();
        LoadingDialogUtils.showLoading(this);
        // Passes no parameters and asks for the response parsed as VIPDetailBean, which onSuccess
        // then casts back.
        HttpRequestUtils.get(ApiUrls.VIP_DETAIL, null, VIPDetailBean.class, dataCallback);
    }

    @Override
    protected void initDataCallback() {
        // Both failure cases show a retry view that calls refreshVipInfo again. A network failure
        // also stops the pull-to-refresh indicator.
        dataCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                recyclerView.setRefreshing(false);
                LoadingDialogUtils.showLoadingFailed(VIPMainActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshVipInfo();
                    }
                });
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoading();
                // A response with no body is treated like a failure, but the refresh indicator is
                // left alone here.
                if (o == null) {
                    LoadingDialogUtils.showLoadingFailed(VIPMainActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refreshVipInfo();
                        }
                    });
                } else {
                    final VIPDetailBean detail = (VIPDetailBean) o;

                    // Binding order: sign-in, then notice, then header, then list. bindList runs
                    // last because it creates the adapter with the header views that the earlier
                    // calls have just filled.
                    bindSignIn(detail.getCheckInOrLotter());
                    bindNotice(detail.getNotice());
                    bindHeader(detail);
                    bindList(detail);
                }
            }
        };
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The views below must be looked up after this call, because findViewById searches the
        // layout set here.
        setContentView(R.layout.act_vip_main);

        navigationBar = findViewById(R.id.navigation_bar);
        // The sign-in views are found inside the navigation bar, not in headerView.
        signInLayout = (LinearLayout) navigationBar.findViewById(R.id.ll_sign_in);
        signInText = (TextView) navigationBar.findViewById(R.id.tv_sign_in);
        signInImage = (ImageView) navigationBar.findViewById(R.id.image_sign_in);
        // TYPE_TITLE_SIGN_IN selects the title structure with the sign-in slot. Only TYPE_BACK is
        // handled by the listener.
        titleView = new TitleOfNormalView(this, navigationBar,
                BaseTitleView.StructType.TYPE_TITLE_SIGN_IN, "我的会员", new BaseTitleView.ITitleViewLActListener() {

            @Override
            public void onEvent(BaseTitleView.ActionType type, String msg) {
                switch (type) {
                    case TYPE_BACK:
                        finish();
                        // Going back through the title bar resets the stored scroll position, so
                        // the next visit starts at the top. onBackPressed does the same for the
                        // system back key.
                        PrefsManager.get(VIPMainActivity.this).putInt("lastOffset", 0);
                        PrefsManager.get(VIPMainActivity.this).putInt("lastPosition", 0);
                        break;
                }
            }
        });
        titleView.setCloseParent(false);

        // Inflated without a parent, because it does not join the hierarchy until a
        // VIPDetailAdapter takes it as its header.
        headerView = getLayoutInflater().inflate(R.layout.vip_centre_header, null);
        {
            noticeLayout = (RelativeLayout) headerView.findViewById(R.id.rl_notice);
            noticeText = (TextView) headerView.findViewById(R.id.tv_notice);
            emptyNoticeText = (TextView) headerView.findViewById(R.id.tv_none);

            cardLayout = (RelativeLayout) headerView.findViewById(R.id.rl_vip_card);
            iconImage = (NetworkImageView) headerView.findViewById(R.id.iv_vip_icon);
            nameText = (TextView) headerView.findViewById(R.id.tv_vip_name);
            registerTimeText = (TextView) headerView.findViewById(R.id.tv_vip_time);
            levelCnText = (TextView) headerView.findViewById(R.id.tv_vip_level_chinese);
            levelEnText = (TextView) headerView.findViewById(R.id.tv_vip_level_english);
            levelRightText = (TextView) headerView.findViewById(R.id.tv_level_right);
            birthdayGiftText = (TextView) headerView.findViewById(R.id.tv_birthday_gift);
            freeFeeText = (TextView) headerView.findViewById(R.id.tv_free_fee);
            moreRightText = (TextView) headerView.findViewById(R.id.tv_more_right);
            waitGetOneText = (TextView) headerView.findViewById(R.id.is_show_one);
            waitGetTwoText = (TextView) headerView.findViewById(R.id.is_show_two);
            waitGetThreeText = (TextView) headerView.findViewById(R.id.is_show_three);

            adContainer = (LinearLayout) headerView.findViewById(R.id.vip_main_root);
            experienceText = (TextView) headerView.findViewById(R.id.tv_experience_score);
            coinText = (TextView) headerView.findViewById(R.id.tv_coin_score);
            adBanner = (BannerView) headerView.findViewById(R.id.vip_main_carouse_ad);
            // Banner dots switch between the normal and focus drawables, with 4 dp between dots
            // and a 10 dp bottom margin, centred at the bottom of the banner.
            DefaultBannerIndicator bannerIndicator = new DefaultBannerIndicator(getApplicationContext());
            bannerIndicator.setIndicatorRes(R.drawable.icon_dian_normal, R.drawable.icon_dian_focus);
            int bottomMargin = MScreenUtils.dp2px(this.getApplicationContext(), 10);
            bannerIndicator.setSpacing(MScreenUtils.dp2px(this.getApplicationContext(), 4));
            bannerIndicator.setMargin(0, 0, 0, bottomMargin);
            adBanner.setIndicator(bannerIndicator);
            adBanner.setIndicatorGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }

        recyclerView = (IRecyclerView) findViewById(R.id.recycler_view);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize lets the RecyclerView skip relayout of its own bounds when item contents
        // change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Saves the position on every scroll-state change, including the final idle state. This
        // keeps the stored position current for the next rebuild.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    saveScrollPosition();
                }
            }
        });
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {
        // Sets the page label that the statistic beans built on this screen are tagged with.
        setPageLabel("memberCenter");

        dataList = new ArrayList<>();
        gson = new Gson();
        // Each inner map sends a member level (0 to 4) to the drawable for one gift type. Maps
        // with five entries cover every level.
        SparseArray levelOneMap = new SparseArray<>();
        levelOneMap.put(0, R.drawable.gift_level_1);
        levelOneMap.put(1, R.drawable.gift_level_2);
        levelOneMap.put(2, R.drawable.gift_level_3);
        levelOneMap.put(3, R.drawable.gift_level_4);
        levelOneMap.put(4, R.drawable.gift_level_5);

        SparseArray levelTwoMap = new SparseArray<>();
        levelTwoMap.put(0, R.drawable.birthday_level_1);
        levelTwoMap.put(1, R.drawable.birthday_level_2);
        levelTwoMap.put(2, R.drawable.birthday_level_3);
        levelTwoMap.put(3, R.drawable.birthday_level_4);
        levelTwoMap.put(4, R.drawable.birthday_level_5);

        SparseArray levelThreeMap = new SparseArray<>();
        levelThreeMap.put(0, R.drawable.free_transport_level_1);
        levelThreeMap.put(1, R.drawable.free_transport_level_2);
        levelThreeMap.put(2, R.drawable.free_transport_level_3);
        levelThreeMap.put(3, R.drawable.free_transport_level_4);
        levelThreeMap.put(4, R.drawable.free_transport_level_5);

        SparseArray levelSixMap = new SparseArray<>();
        levelSixMap.put(0, R.drawable.consume_1);
        levelSixMap.put(1, R.drawable.consume_2);
        levelSixMap.put(2, R.drawable.consume_3);
        levelSixMap.put(3, R.drawable.consume_4);
        levelSixMap.put(4, R.drawable.consume_5);

        // This map has entries only for levels 2 to 4, so a gift of this type can be resolved only
        // for those levels.
        SparseArray levelFourMap = new SparseArray<>();
        levelFourMap.put(2, R.drawable.shop_3);
        levelFourMap.put(3, R.drawable.shop_4);
        levelFourMap.put(4, R.drawable.shop_5);

        // Only levels 3 and 4, and both point to the same drawable.
        SparseArray levelFiveMap = new SparseArray<>();
        levelFiveMap.put(3, R.drawable.offline_4);
        levelFiveMap.put(4, R.drawable.offline_4);

        SparseArray levelSevenMap = new SparseArray<>();
        levelSevenMap.put(0, R.drawable.more_level_1);
        levelSevenMap.put(1, R.drawable.more_level_2);
        levelSevenMap.put(2, R.drawable.more_level_3);
        levelSevenMap.put(3, R.drawable.more_level_4);
        levelSevenMap.put(4, R.drawable.more_level_5);
        // Outer keys are the gift type values from the response. Type 5 resolves to levelSixMap
        // and type 6 to levelFiveMap. Key 7 is read separately in bindGiftIcons for the
        // more-rights icon.
        levelIconMap = new SparseArray<>();
        levelIconMap.put(1, levelOneMap);
        levelIconMap.put(2, levelTwoMap);
        levelIconMap.put(3, levelThreeMap);
        levelIconMap.put(4, levelFourMap);
        levelIconMap.put(5, levelSixMap);
        levelIconMap.put(6, levelFiveMap);
        levelIconMap.put(7, levelSevenMap);

        // Levels 0 to 3 use dark or grey text, and level 4 uses white.
        levelColorMap = new SparseArray<>();
        levelColorMap.put(0, R.color.color_51556e);
        levelColorMap.put(1, R.color.color_666666);
        levelColorMap.put(2, R.color.color_684f22);
        levelColorMap.put(3, R.color.color_999999);
        levelColorMap.put(4, R.color.white);
    }

    @Override
    protected void loadData() {
        // The only work started here is the delayed guide popup. The data request is made from
        // onResume.
        showGuidePopupDelayed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stored position is reset after the activity begins finishing, for the same reason as the
        // title-bar back action.
        PrefsManager.get(this).putInt("lastOffset", 0);
        PrefsManager.get(this).putInt("lastPosition", 0);
    }

    @Override
    protected void onPause() {
        // Automatic turning is stopped before the activity pauses. onResume starts it again only
        // when ads were bound.
        adBanner.stopTurning();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // hasAdList is still false on the very first resume, because the response has not arrived
        // yet. In that case bindAds supplies the banner's data later.
        if (hasAdList) {
            adBanner.startTurn();
        }
        // Horizontal shake of 5 px: each run takes 150 ms and is repeated 6 times, giving 7 runs
        // or about 1.05 s. The cycle interpolator swings it back and forth, and fill-after keeps
        // the final frame.
        Animation mAnimation = new TranslateAnimation(0, 5, 0, 0);
        mAnimation.setDuration(150);
        mAnimation.setRepeatCount(6);
        mAnimation.setInterpolator(this, android.R.anim.cycle_interpolator);
        mAnimation.setFillAfter(true);
        // Animates only when the sign-in icon is visible. Visibility here reflects the previous
        // response, because bindSignIn runs only after the new one arrives.
        if (signInImage != null && signInImage.getVisibility() == View.VISIBLE) {
            signInImage.startAnimation(mAnimation);
        }
        // Marking the notice TextView selected is what lets a marquee-style TextView scroll its
        // text.
        noticeText.setSelected(true);
        // Reloads on every resume, so returning from a page opened from here shows updated points,
        // gifts and sign-in state.
        refreshVipInfo();
    }

    /**
     * Fills the header from one response. Card, avatar, name, colours, click targets and ads
     * depend on getPersonal(). Gift shortcuts need at least three gift entries, and the points
     * area also needs getGrowUp().
     */
    private void bindHeader(final VIPDetailBean detail) {
        if (detail.getPersonal() != null) {
            // The level doubles as an index into cardIcons and a key into levelColorMap, so it is
            // expected to be in 0 to 4.
            cardLayout.setBackgroundResource(cardIcons[detail.getPersonal().getLevel()]);

            if (TextUtils.isEmpty(detail.getPersonal().getHeadImg())) {
                iconImage.setImageResource(R.drawable.my_home_logout_head);
            } else {
                // The default head drawable serves as both placeholder and error image, and the
                // target size is 41 by 40 dp converted to px.
                AvatarLoader.load(detail.getPersonal().getHeadImg(), iconImage, R.drawable.my_home_logout_head,
                        R.drawable.my_home_logout_head, MScreenUtils.dp2px(this, 41),
                        MScreenUtils.dp2px(this, 40), null);
            }
            String showName = detail.getPersonal().getName();
            // Names longer than 12 characters are cut. A 15-character name keeps its first 12 and
            // gets "......" appended, while a 12-character name is shown whole.
            if (showName != null && showName.length() > 12) {
                showName = showName.substring(0, 12) + "......";
            }
            nameText.setText(showName);
            registerTimeText.setText(detail.getPersonal().getRegisterTimeDesc());

            int level = detail.getPersonal().getLevel();
            // SparseArray holds untyped values, so the stored Integer is turned into a String and
            // parsed back into the resource id. A level with no entry would give "null" and fail
            // to parse.
            int textColor = Integer.parseInt(String.valueOf(levelColorMap.get(level)));
            nameText.setTextColor(getResources().getColor(textColor));
            registerTimeText.setTextColor(getResources().getColor(textColor));

            levelCnText.setText(detail.getPersonal().getLevelDescCn());
            levelEnText.setText(detail.getPersonal().getLevelDescEn());

            // The card and the more-rights text open the same rights URL. They differ only in the
            // statistic labels ("card" versus "rights" with "more"), and each click submits its
            // statistic before navigating.
            cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> stpArg = new HashMap<>();
                    stpArg.put("URL", detail.getPersonal().getRightUrl());
                    StatisticPageBean pageBean = buildStatisticPageBean("brief", null, "card", null,
                            null, null, stpArg);
                    StatisticManager.getInstance().submit(pageBean);
                    Navigator.openUrl(VIPMainActivity.this,
                            detail.getPersonal().getRightUrl(), "h5", null,
                            true, true, true, false, pageBean.toString());
                }
            });
            moreRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> stpArg = new HashMap<>();
                    stpArg.put("URL", detail.getPersonal().getRightUrl());
                    StatisticPageBean pageBean = buildStatisticPageBean("brief", null, "rights", null,
                            "more", null, stpArg);
                    StatisticManager.getInstance().submit(pageBean);
                    Navigator.openUrl(VIPMainActivity.this,
                            detail.getPersonal().getRightUrl(), "h5", null,
                            true, true, true, false, pageBean.toString());
                }
            });

            // A non-empty ad list shows both the banner and its container and binds the data.
            // Otherwise both are hidden.
            if (detail.getAdList() != null && detail.getAdList().size() > 0) {
                adBanner.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.VISIBLE);
                hasAdList = true;
                bindAds(detail.getAdList());
            } else {
                adBanner.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }
        }

        // Needs at least three entries. Entries 0, 1 and 2 fill the three gift shortcuts in that
        // order, and any further entries are ignored by the texts and listeners.
        if (detail.getGiftBag() != null && detail.getGiftBag().size() > 2) {
            levelRightText.setText(detail.getGiftBag().get(0).getName());
            birthdayGiftText.setText(detail.getGiftBag().get(1).getName());
            freeFeeText.setText(detail.getGiftBag().get(2).getName());

            // Each gift shortcut opens its own entry's URL. The statistic position argument is
            // "1", "2" or "3" to match the entry index plus one.
            levelRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> stpArg = new HashMap<>();
                    stpArg.put("URL", detail.getGiftBag().get(0).getUrl());
                    StatisticPageBean pageBean = buildStatisticPageBean("brief", null, "rights", null,
                            "single", "1", stpArg);
                    StatisticManager.getInstance().submit(pageBean);
                    Navigator.openUrl(VIPMainActivity.this, detail.getGiftBag().get(0).getUrl(), "h5", null,
                            false, false, false, false, pageBean.toString());
                }
            });
            birthdayGiftText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> stpArg = new HashMap<>();
                    stpArg.put("URL", detail.getGiftBag().get(1).getUrl());
                    StatisticPageBean pageBean = buildStatisticPageBean("brief", null, "rights", null,
                            "single", "2", stpArg);
                    StatisticManager.getInstance().submit(pageBean);
                    Navigator.openUrl(VIPMainActivity.this, detail.getGiftBag().get(1).getUrl(), "h5", null,
                            false, false, false, false, pageBean.toString());
                }
            });
            freeFeeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> stpArg = new HashMap<>();
                    stpArg.put("URL", detail.getGiftBag().get(2).getUrl());
                    StatisticPageBean pageBean = buildStatisticPageBean("brief", null, "rights", null,
                            "single", "3", stpArg);
                    StatisticManager.getInstance().submit(pageBean);
                    Navigator.openUrl(VIPMainActivity.this, detail.getGiftBag().get(2).getUrl(), "h5", null,
                            false, false, false, false, pageBean.toString());
                }
            });

            // Each "waiting to collect" badge follows the isWaitGet flag of its matching gift
            // entry.
            waitGetOneText.setVisibility(detail.getGiftBag().get(0).isWaitGet() ? View.VISIBLE : View.GONE);
            waitGetTwoText.setVisibility(detail.getGiftBag().get(1).isWaitGet() ? View.VISIBLE : View.GONE);
            waitGetThreeText.setVisibility(detail.getGiftBag().get(2).isWaitGet() ? View.VISIBLE : View.GONE);

            // The gift icons depend on the member level, so they are set only when personal data
            // is present.
            if (detail.getPersonal() != null) {
                bindGiftIcons(detail);
            }

            // Without grow-up data the method returns here, which leaves the points texts and
            // their click handlers as they were.
            if (detail.getGrowUp() == null) {
                return;
            }
            long experience = detail.getGrowUp().getExperience();
            long coin = detail.getGrowUp().getMtimeCoin();
            // Values above 999999 are capped for display. For example, 1234567 shows "999999+",
            // while 999999 shows "999999".
            if (experience > 999999) {
                experienceText.setText("999999+");
            } else {
                experienceText.setText("" + experience);
            }

            if (coin > 999999) {
                coinText.setText("999999+");
            } else {
                coinText.setText(coin + "");
            }

            // Experience and coin clicks open their own grow-up URLs with the same navigation
            // flags as the card.
            experienceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> stpArg = new HashMap<>();
                    stpArg.put("URL", detail.getGrowUp().getExperienceUrl());
                    StatisticPageBean pageBean = buildStatisticPageBean("brief", null, "exp", null,
                            null, null, stpArg);
                    StatisticManager.getInstance().submit(pageBean);
                    Navigator.openUrl(VIPMainActivity.this,
                            detail.getGrowUp().getExperienceUrl(), "h5", null,
                            true, true, true, false, pageBean.toString());
                }
            });

            coinText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> stpArg = new HashMap<>();
                    stpArg.put("URL", detail.getGrowUp().getMtimeCoinUrl());
                    StatisticPageBean pageBean = buildStatisticPageBean("brief", null, "coin", null,
                            null, null, stpArg);
                    StatisticManager.getInstance().submit(pageBean);
                    Navigator.openUrl(VIPMainActivity.this,
                            detail.getGrowUp().getMtimeCoinUrl(), "h5", null,
                            true, true, true, false, pageBean.toString());
                }
            });
        }
    }

    /**
     * The sign-in button is shown only when the response includes the object and its hasShow flag
     * is true. Its label and target URL both come from that object.
     */
    private void bindSignIn(final VIPDetailBean.CheckInOrLotterBean checkInOrLotter) {
        if (checkInOrLotter == null || !checkInOrLotter.isHasShow()) {
            signInLayout.setVisibility(View.GONE);
        } else {
            signInLayout.setVisibility(View.VISIBLE);
            signInText.setText(checkInOrLotter.getName());
            signInLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> stpArg = new HashMap<>();
                    stpArg.put("URL", checkInOrLotter.getUrl());
                    StatisticPageBean pageBean = buildStatisticPageBean("topNav", null, "signIn", null,
                            null, null, stpArg);
                    StatisticManager.getInstance().submit(pageBean);
                    Navigator.openUrl(VIPMainActivity.this,
                            checkInOrLotter.getUrl(), "h5", null,
                            true, true, true, false, pageBean.toString());
                }
            });
        }
    }

    private void bindNotice(final VIPDetailBean.NoticeBean notice) {
        // A missing notice, or a notice without a title, swaps the notice row for the empty-notice
        // text.
        if (notice == null || notice.getTitle() == null) {
            noticeLayout.setVisibility(View.GONE);
            emptyNoticeText.setVisibility(View.VISIBLE);
        } else {
            emptyNoticeText.setVisibility(View.GONE);
            noticeLayout.setVisibility(View.VISIBLE);
            noticeText.setVisibility(View.VISIBLE);
            noticeText.setText(notice.getTitle());
            // A click listener is attached only when a URL is present, so a null URL leaves the
            // row without a new handler.
            if (notice.getUrl() != null) {
                noticeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty URL still records the click statistic, with an empty URL
                        // argument, but opens nothing.
                        if (!TextUtils.isEmpty(notice.getUrl())) {
                            Map<String, String> stpArg = new HashMap<>();
                            stpArg.put("URL", notice.getUrl());
                            StatisticPageBean pageBean = buildStatisticPageBean("notice", null, null, null,
                                    null, null, stpArg);
                            StatisticManager.getInstance().submit(pageBean);
                            Navigator.openUrl(VIPMainActivity.this, notice.getUrl(),
                                    "h5", null, false, false, false, false, pageBean.toString());
                        } else {
                            Map<String, String> stpArg = new HashMap<>();
                            stpArg.put("URL", "");
                            StatisticPageBean pageBean = buildStatisticPageBean("notice", null, null, null,
                                    null, null, stpArg);
                            StatisticManager.getInstance().submit(pageBean);
                        }
                    }
                });
            }
        }
    }

    /**
     * Converts the three response lists into typed rows and then replaces the adapter. Within each
     * group the first row is flagged first and the last is flagged last, so a group of three gives
     * first, middle, last, and a group of one gives a single row flagged only first.
     */
    private void bindList(VIPDetailBean detail) {
        // A null or empty grow-up list adds no grow-up rows; the coin and activity groups are
        // still processed.
        if (detail.getGrowUp() != null && detail.getGrowUp().getList() != null && detail.getGrowUp().getList().size() > 0) {
            for (int i = 0; i < detail.getGrowUp().getList().size(); i++) {
                VIPDetailBean.GrowUpBean.ListBean item = detail.getGrowUp().getList().get(i);

                // The JSON round-trip copies every field whose JSON name matches between the
                // response item and the display bean.
                VIPDetailListShowBean.GrowUpBean growBean = gson.fromJson(gson.toJson(item),
                        VIPDetailListShowBean.GrowUpBean.class);
                // Only the first grow-up row carries the group-level experience, coin, URLs and
                // description. The i == 0 branch takes precedence, so a one-item list is never
                // flagged last.
                if (i == 0) {
                    growBean.setFirstData(true);
                    growBean.setLastData(false);
                    growBean.setExperience(detail.getGrowUp().getExperience());
                    growBean.setMtimeCoin(detail.getGrowUp().getMtimeCoin());
                    growBean.setExperienceGroupUpUrl(detail.getGrowUp().getExperienceGroupUpUrl());
                    growBean.setExperienceUrl(detail.getGrowUp().getExperienceUrl());
                    growBean.setMtimeCoinUrl(detail.getGrowUp().getMtimeCoinUrl());
                    growBean.setGrowUpDesc(detail.getGrowUp().getGrowUpDesc());
                } else if (i == detail.getGrowUp().getList().size() - 1) {
                    growBean.setLastData(true);
                    growBean.setFirstData(false);
                } else {
                    growBean.setFirstData(false);
                    growBean.setLastData(false);
                }

                VIPDetailListShowBean obj = new VIPDetailListShowBean();
                obj.setGrowUp(growBean);
                // Tags the row with the item type the adapter receives alongside the grow-up data.
                // Coin rows use 162 and activity rows 163.
                obj.setItemType(161);
                dataList.add(obj);
            }
        }

        // Coin rows follow all grow-up rows in dataList.
        if (detail.getMtimeCoin() != null && detail.getMtimeCoin().size() > 0) {
            for (int i = 0; i < detail.getMtimeCoin().size(); i++) {
                VIPDetailBean.MtimeCoinBean item = detail.getMtimeCoin().get(i);

                VIPDetailListShowBean.MtimeCoinBean coinBean = gson.fromJson(gson.toJson(item),
                        VIPDetailListShowBean.MtimeCoinBean.class);
                if (i == 0) {
                    coinBean.setFirstData(true);
                    coinBean.setLastData(false);
                } else if (i == detail.getMtimeCoin().size() - 1) {
                    coinBean.setLastData(true);
                    coinBean.setFirstData(false);
                } else {
                    coinBean.setFirstData(false);
                    coinBean.setLastData(false);
                }

                // Each coin row also carries the grow-up coin URL and the grow-up row count. Both
                // fall back to "" and 0 when grow-up data is missing.
                VIPDetailBean.GrowUpBean item2 = detail.getGrowUp();
                String sMtimeCoinUrl = item2 == null ? "" : item2.getMtimeCoinUrl();
                int sGrowUpListSize = item2 != null && item2.getList() != null
                        ? item2.getList().size() : 0;
                coinBean.setMtimeCoinUrl(sMtimeCoinUrl);
                coinBean.setmGrowUpBeansize(sGrowUpListSize);

                VIPDetailListShowBean obj = new VIPDetailListShowBean();
                obj.setMtimeCoin(coinBean);
                obj.setItemType(162);
                dataList.add(obj);
            }
        }

        // Activity rows come last, after all grow-up and coin rows.
        if (detail.getActivity() != null && detail.getActivity().size() > 0) {
            for (int i = 0; i < detail.getActivity().size(); i++) {
                VIPDetailBean.ActivityBean item = detail.getActivity().get(i);

                VIPDetailListShowBean.ActivityBean activityBean = gson.fromJson(gson.toJson(item),
                        VIPDetailListShowBean.ActivityBean.class);
                if (i == 0) {
                    activityBean.setFirstData(true);
                    activityBean.setLastData(false);
                } else if (i == detail.getActivity().size() - 1) {
                    activityBean.setLastData(true);
                    activityBean.setFirstData(false);
                } else {
                    activityBean.setFirstData(false);
                    activityBean.setLastData(false);
                }
                // Activity rows receive the sizes of both earlier groups, each counted as 0 when
                // its list is null.
                activityBean.setmGrowUpBeansize(detail.getGrowUp() != null && detail.getGrowUp().getList() != null
                        ? detail.getGrowUp().getList().size() : 0);
                activityBean.setmMtimeCoinBeansize(detail.getMtimeCoin() != null ? detail.getMtimeCoin().size() : 0);

                VIPDetailListShowBean obj = new VIPDetailListShowBean();
                obj.setActivity(activityBean);
                obj.setItemType(163);
                dataList.add(obj);
            }
        }

        // A new adapter is built on every successful load, with headerView as its header and the
        // freshly filled dataList.
        adapter = new VIPDetailAdapter(this, dataList, headerView, null);
        recyclerView.setIAdapter(adapter);
        // Restoring must follow setIAdapter, because the saved position refers to rows of the new
        // adapter.
        restoreScrollPosition();
    }

    /**
     * Sets the top drawable of each gift shortcut from levelIconMap[gift type][member level]. Only
     * indexes 0 to 2 have a target view, and bindHeader calls this only with at least three gifts
     * and personal data present.
     */
    private void bindGiftIcons(final VIPDetailBean detail) {
        for (int i = 0; i < detail.getGiftBag().size(); i++) {
            int type = detail.getGiftBag().get(i).getType();

            // Both lookups must succeed. For example, a gift of type 4 for a level-1 member finds
            // no inner entry, and parsing "null" fails.
            int rightImage = Integer.parseInt(String.valueOf(((SparseArray) levelIconMap.get(type))
                    .get(detail.getPersonal().getLevel())));
            switch (i) {
                case 0:
                    levelRightText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(rightImage),
                            null, null);
                    break;
                case 1:
                    birthdayGiftText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(rightImage),
                            null, null);
                    break;
                case 2:
                    freeFeeText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(rightImage),
                            null, null);
                    break;
            }

            // The more-rights icon comes from map 7 at the member's level. It is set again on each
            // pass, but the value does not change within one call.
            int moreImage = Integer.parseInt(String.valueOf(((SparseArray) levelIconMap.get(7))
                    .get(detail.getPersonal().getLevel())));
            moreRightText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(moreImage),
                    null, null);
        }
    }

    /**
     * Created on the first bindAds call and reused afterwards, so the banner keeps a single
     * adapter.
     */
    AbsBannerAdapter<VIPDetailBean.AdListBean> adBannerAdapter;

    /**
     * Later responses only swap the data list and notify the existing adapter, instead of calling
     * setAdapter again.
     */
    private void bindAds(List<VIPDetailBean.AdListBean> mAdList) {
        if (adBannerAdapter == null) {
            adBannerAdapter = new AbsBannerAdapter<VIPDetailBean.AdListBean>() {
                @Override
                public void onBindView(View view, int position,
                                       final VIPDetailBean.AdListBean data) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
                    TextView advTagText = (TextView) view.findViewById(R.id.advtag);
                    // Each ad image is requested at full screen width and 88 dp tall, scaled to
                    // fit. The default ad image is both placeholder and error image.
                    int width = FrameConstant.SCREEN_WIDTH;
                    int height = MScreenUtils.dp2px(VIPMainActivity.this.getApplicationContext(), 88);
                    ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.SCALE_TO_FIT)
                            .override(width, height).view(imageView)
                            .placeholder(R.drawable.ad_default_img)
                            .error(R.drawable.ad_default_img)
                            .load(data.getImage()).showload();

                    advTagText.setText(data.getTitle());
                    // The tag text is hidden when the ad title is empty.
                    advTagText.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicks on ads with empty applink data do nothing.
                            if (!TextUtils.isEmpty(data.getApplinkData())) {
                                AppLinkHandler.handle(VIPMainActivity.this, data.getApplinkData(),
                                        VIPMainActivity.this.getStatisticBean().toString(), new AppLinkCallback() {
                                            @Override
                                            public boolean intercept(String type, JSONObject typeData, String eventArgs) {
                                                // The callback opens "h5" links itself, after
                                                // submitting an "ad" statistic, and returns true.
                                                // Every other type returns false without opening
                                                // anything here.
                                                if ("h5".equals(type)) {
                                                    final String url = typeData.optString("url");
                                                    HashMap<String, String> stpArg = new HashMap<String, String>();
                                                    stpArg.put("URL", url);
                                                    StatisticPageBean pageBean = buildStatisticPageBean("ad", "", "signIn",
                                                            "", "", "", stpArg);
                                                    StatisticManager.getInstance().submit(pageBean);
                                                    Navigator.openUrl(VIPMainActivity.this, url, "h5", null,
                                                            true, true, true, false, pageBean.toString());
                                                    return true;
                                                }
                                                return false;
                                            }
                                        });
                            }
                        }
                    });
                }

                @Override
                public View onCreateView(LayoutInflater inflater, ViewGroup container, int position) {
                    // Each banner page inflates the poster item layout, which supplies the
                    // imageview and advtag views used in onBindView.
                    return inflater.inflate(R.layout.topposter_item, container, false);
                }
            };
            adBanner.setAdapter(adBannerAdapter);
        }
        adBannerAdapter.setDatas(mAdList);
        adBannerAdapter.notifyDataSetChanged();
    }

    /**
     * Entry point for other screens. Logged-in users reach this page, and everyone else is sent to
     * LoginActivity instead.
     */
    public static void launch(Context from, String referName) {
        Intent intent;
        if (LoginManager.isLogin()) {
            intent = new Intent(from, VIPMainActivity.class);
        } else {
            intent = new Intent(from, LoginActivity.class);
        }
        // The referrer name is attached to whichever intent was chosen, before it is started from
        // the caller's context.
        BaseFrameUIActivity.putRefer(from, referName, intent);
        from.startActivity(intent);
    }
}
