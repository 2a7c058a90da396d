/*
 * A card that shows a quiz game entry and opens the game's URL when tapped. Child views are looked
 * up once in onFinishInflate, so the inflated layout must contain every referenced id.
 * onRefreshViev stores the activity and person id, fills the card from a QuizGameBean and keeps
 * its URL. The card shows either an arrow or up to three participant avatars with a message.
 * onClick hands the kept URL to openUrl, which logs a statistic and then routes to a product
 * detail page, a mall search or a web view, depending on the URL type.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.ticket.bean.QuizGameBean;
import com.dravenix.bussiness.ticket.bean.QuizGameUsersBean;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.CircleImageView;
import com.dravenix.util.ImageURLManager;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.Navigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 竞猜游戏view
 */

public class QuizGameView extends RelativeLayout implements View.OnClickListener {

    private ImageView arrowImage;
    private RelativeLayout usersImgLayout;
    private TextView gameNameText;
    private TextView gameNumText;
    private TextView topUsersText;
    private CircleImageView firstImage;
    private CircleImageView secondImage;
    private CircleImageView thirdImage;

    private RelativeLayout firstLayout;
    private RelativeLayout secondLayout;
    private RelativeLayout thirdLayout;

    /**
     * activity and personId are replaced on every refresh, even when the bean is rejected; url is
     * only replaced when the bean has a non-empty URL.
     */
    private BaseActivity activity;
    private String url;
    private String personId;

    public QuizGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        arrowImage = (ImageView) findViewById(R.id.arrow);
        usersImgLayout = (RelativeLayout) findViewById(R.id.users_img);
        gameNameText = (TextView) findViewById(R.id.game_name);
        gameNumText = (TextView) findViewById(R.id.game_num);
        topUsersText = (TextView) findViewById(R.id.top_users);
        firstLayout = (RelativeLayout) findViewById(R.id.first);
        secondLayout = (RelativeLayout) findViewById(R.id.second);
        thirdLayout = (RelativeLayout) findViewById(R.id.third);

        firstImage = (CircleImageView) findViewById(R.id.first_img);
        secondImage = (CircleImageView) findViewById(R.id.second_img);
        thirdImage = (CircleImageView) findViewById(R.id.third_img);

        // The arrow stays hidden until a refresh with a count below 10 shows it.
        arrowImage.setVisibility(View.GONE);

        // The whole card is the click target, not only the arrow or avatars.
        setOnClickListener(this);
    }

    public void onRefreshViev(BaseActivity activity, String personId, QuizGameBean bean){
        this.activity = activity;
        this.personId = personId;
        // A null bean or empty URL returns early without touching visibility or texts, so the card
        // keeps whatever state the layout or a previous refresh left.
        if(bean == null || TextUtils.isEmpty(bean.getUrl())){
            return;
        }
        url = bean.getUrl();
        setVisibility(View.VISIBLE);

        gameNameText.setText(bean.getSmallTitle());
        gameNumText.setText(bean.getTitle());

        // Example: a count of 9 shows only the arrow; a count of 10 hides the arrow and shows the
        // avatar row and top message.
        if(bean.getCount() < 10){
            arrowImage.setVisibility(View.VISIBLE);
            usersImgLayout.setVisibility(View.GONE);
            topUsersText.setVisibility(View.GONE);
        } else {
            usersImgLayout.setVisibility(View.VISIBLE);
            topUsersText.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.GONE);
            topUsersText.setText(bean.getTopMsg());
            List<QuizGameUsersBean> topUsers = bean.getTopUsers();
            // All three slots are hidden first. Each of the first three entries with a non-empty
            // head picture then reveals its own slot, so an entry without a picture leaves a gap.
            // Entries past index 2 are ignored. A null or empty list leaves slot visibility as it
            // was.
            if(topUsers != null && topUsers.size() != 0){
                firstLayout.setVisibility(View.GONE);
                secondLayout.setVisibility(View.GONE);
                thirdLayout.setVisibility(View.GONE);
                for(int i = 0; i < topUsers.size(); i++){
                    QuizGameUsersBean usersBean = topUsers.get(i);
                    if(i == 0 && usersBean != null && !TextUtils.isEmpty(usersBean.getHeadPic())){
                        firstLayout.setVisibility(View.VISIBLE);
                        // The same head_star drawable is passed for both drawable arguments of
                        // displayImage.
                        activity.imageLoader.displayImage(usersBean.getHeadPic(), firstImage, R.drawable.head_star, R.drawable.head_star, ImageURLManager.ImageStyle.THUMB, null);
                    } else if(i == 1 && usersBean != null && !TextUtils.isEmpty(usersBean.getHeadPic())){
                        secondLayout.setVisibility(View.VISIBLE);
                        activity.imageLoader.displayImage(usersBean.getHeadPic(), secondImage, R.drawable.head_star, R.drawable.head_star, ImageURLManager.ImageStyle.THUMB, null);
                    } else if(i == 2 && usersBean != null && !TextUtils.isEmpty(usersBean.getHeadPic())){
                        thirdLayout.setVisibility(View.VISIBLE);
                        activity.imageLoader.displayImage(usersBean.getHeadPic(), thirdImage, R.drawable.head_star, R.drawable.head_star, ImageURLManager.ImageStyle.THUMB, null);
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // A click before any accepted refresh finds url null and does nothing.
        if(!TextUtils.isEmpty(url)){
            openUrl(activity, url);
        }
    }

    private void openUrl(BaseActivity activity, String urlStr) {
        // activity is still null if the card is tapped before onRefreshViev has run.
        if(activity == null || TextUtils.isEmpty(urlStr)){
            return;
        }
        Map<String, String> extraMap = new HashMap<>(2);
        extraMap.put("personID", personId);
        extraMap.put("URL", urlStr);
        // The statistic is submitted before navigation, and its string form is passed to the
        // target page as fromPage.
        StatisticPageBean pageBean = activity.assembleStatisticBean("guessGame", "", "", "", "", "", extraMap);
        StatisticManager.getInstance().submit(pageBean);
        String fromPage = pageBean.toString();
        MallUrlHelper.MallUrlType mallUrlType = MallUrlHelper.getUrlType(urlStr);
        // Only product-view and product-search URLs get native pages; every other URL type,
        // including unrecognised ones, opens in a web view.
        switch (mallUrlType) {
            case PRODUCT_VIEW:
                Navigator.startProductDetail(activity, fromPage, urlStr);
                break;
            case PRODUCTS_LIST_SEARCH:
                Navigator.goToMallSearchResult(activity, fromPage, urlStr, "");
                break;
            default:
                Navigator.startWebView(activity, urlStr, "", fromPage);
                break;
        }
    }
}
