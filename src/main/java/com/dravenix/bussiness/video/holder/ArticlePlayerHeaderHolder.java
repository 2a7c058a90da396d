/*
 * Shows the article header on the video player page: title, play count, publish time, author,
 * follow icon, comment count, a collapsible description and related movies. Data comes in through
 * the bind and set methods, and clicks and toggle changes become calls to b with numeric codes,
 * some with a Bundle. The description's collapse state is shared by bindDescription, which
 * measures the line count after layout, the toggle listener, and clicks on the description text,
 * and all of them go through updateDescLayout. onCreate must run before any setter because it
 * binds the views. bindRelatedMovies must run before the related-movie callbacks, because they
 * read the movie it stores.
 */
package com.dravenix.bussiness.video.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.b.d;
import com.kk.taurus.uiframe.c.c;
import com.kk.taurus.uiframe.v.BaseHolder;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean;
import com.dravenix.bussiness.information.bean.ArticleDetailUserRelatedInfoBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean.DetailBean.RelatedMovieBean;
import com.dravenix.bussiness.video.bean.PlayerMovieDetail;
import com.dravenix.bussiness.video.view.RelevanceMovieView;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.CircleImageView;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.CountFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 视频播放页文章信息栏
 */
public class ArticlePlayerHeaderHolder extends BaseHolder implements d, RelevanceMovieView.OnItemCallback {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.article_author_image)
    CircleImageView articleAuthorImage;
    @BindView(R.id.article_author_name)
    TextView articleAuthorName;
    @BindView(R.id.article_author_info)
    TextView articleAuthorInfo;
    @BindView(R.id.follow_author)
    ImageView followAuthor;
    @BindView(R.id.total_comment_count_tv)
    TextView tvCommentCount;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.rl_null_data)
    RelativeLayout rlNullData;
    @BindView(R.id.tv_comment_info_title_line)
    View tvCommentInfoTitleLine;
    @BindView(R.id.tgb_desc)
    ToggleButton tgbDesc;
    @BindView(R.id.tv_video_desc)
    TextView tvVideoDesc;
    @BindView(R.id.layout_player_article_relevance_movie)
    RelevanceMovieView mRelevanceRl;

    /**
     * Set by ButterKnife.bind in onCreate; it stays null if onCreate never ran, and onDestroy
     * checks for that.
     */
    private Unbinder unbinder;

    /**
     * The same object as the constructor's context, cast so that sendStatistic can call
     * buildStatisticBean.
     */
    private BaseFrameUIActivity activity;

    /**
     * Full text kept so that expanding can put it back into the view.
     */
    private String description;
    /**
     * Line count measured after layout by bindDescription; it is 0 until then, so clicks on the
     * text do nothing.
     */
    private int descLineCount;
    /**
     * Decides which code a click on the follow icon sends: 109 when true, 101 when false.
     */
    private boolean followed;

    private int commentCount;
    /**
     * When false, setCommentCount shows the not-commentable text whatever the count is.
     */
    public boolean commentEnabled = true;

    /**
     * Set by bindRelatedMovies; sendStatistic reads its movie id.
     */
    private RelatedMovieBean relatedMovies;

    /**
     * Bundle key set to true only on avatar clicks, so a code-108 event from the avatar differs
     * from one from the author name, which sends no bundle.
     */
    public static final String CLICK_AVATAR_KEY = "click_avatar";

    /**
     * The context must be a BaseFrameUIActivity, or the cast throws ClassCastException.
     */
    public ArticlePlayerHeaderHolder(Context context, c observerManager) {
        super(context, observerManager);
        this.activity = (BaseFrameUIActivity) context;
    }

    /**
     * Builds a "relatedFilm" statistic from the action type, the related movie id and an empty
     * video id, then submits it through the StatisticManager singleton.
     */
    private void sendStatistic(String actionType) {
        StatisticParamsBuilder builder = new StatisticParamsBuilder();
        builder.put("movieID", String.valueOf(relatedMovies.getMovieId()))
                .put("videoID", "");
        StatisticPageBean pageBean = activity.buildStatisticBean("relatedFilm", null, actionType, null,
                null, null, builder.build());
        StatisticManager.getInstance().submit(pageBean);
    }

    /**
     * These four RelevanceMovieView callbacks differ only in the action type they pass to
     * sendStatistic.
     */
    @Override
    public void onShow() {
        sendStatistic("show");
    }

    @Override
    public void onPlayClick() {
        sendStatistic("playClick");
    }

    @Override
    public void onTicketClick() {
        sendStatistic("ticketClick");
    }

    @Override
    public void onReservationClick() {
        sendStatistic("reservationClick");
    }

    /**
     * A movie click sends no statistic; it calls b with code 113 instead.
     */
    @Override
    public void onMovieClick() {
        b(113, null);
    }

    @Override
    public void p() {

    }

    /**
     * Descriptions with this many lines or fewer are shown whole and get no toggle.
     */
    private final int collapsedLines = 2;

    /**
     * Example: with descLineCount 5, expanding sets 5 lines and puts back the full text, and
     * collapsing sets 2 lines that end in an ellipsis; with descLineCount 2 the toggle is hidden
     * and nothing else changes.
     */
    private void updateDescLayout(boolean isExpand) {
        if (descLineCount <= collapsedLines) {
            tgbDesc.setVisibility(View.GONE);
            return;
        }
        tgbDesc.setVisibility(View.VISIBLE);
        if (isExpand) {
            tvVideoDesc.setLines(descLineCount);
            tvVideoDesc.setText(description);
        } else {
            tvVideoDesc.setLines(collapsedLines);
            tvVideoDesc.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    private void updateFollowIcon(boolean follow) {
        if (follow) {
            followAuthor.setImageResource(R.drawable.article_author_btn_followed);
        } else {
            followAuthor.setImageResource(R.drawable.article_author_btn_follow_normal);
        }
    }

    public void unfollow() {
        setFollowed(false);
    }

    public void follow() {
        setFollowed(true);
    }

    /**
     * Avatar and name clicks both send code 108; only the avatar adds a bundle with
     * CLICK_AVATAR_KEY.
     */
    @OnClick({R.id.article_author_image, R.id.follow_author, R.id.article_author_name, R.id.tv_video_desc})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.article_author_image: {
                Bundle bundle = new Bundle();
                bundle.putBoolean(CLICK_AVATAR_KEY, true);
                b(108, bundle);
            }
            break;
            case R.id.article_author_name:
                b(108, null);
                break;
            case R.id.follow_author:
                if (followed) {
                    b(109, null);
                } else {
                    b(101, null);
                }
                break;
            case R.id.tv_video_desc:
                // Clicking the text toggles tgbDesc, whose listener from onCreate then updates the
                // layout and sends code 111, so text clicks and toggle clicks share one path.
                if (descLineCount <= collapsedLines) {
                    return;
                }
                tgbDesc.toggle();
                break;
        }
    }

    @Override
    public void onCreate() {
        // k gets the layout before binding, and the toggle listener is attached only after
        // ButterKnife.bind, because tgbDesc is null until then.
        k(R.layout.layout_article_player_info_header);
        unbinder = ButterKnife.bind(this, d_3);
        tgbDesc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked means expanded; code 111 carries that state under "boolean_data".
                updateDescLayout(isChecked);
                Bundle bundle = new Bundle();
                bundle.putBoolean("boolean_data", isChecked);
                b(111, bundle);
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Skipped when onCreate never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Disabled comments override any count. A positive count goes through
     * CountFormatter.formatCount with a 条 suffix, and a count of zero or less shows the
     * no-comments text.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        if (!commentEnabled) {
            tvCommentCount.setText("本文不可评论");
        } else if (commentCount > 0) {
            String text = String.format("%s条", CountFormatter.formatCount(commentCount));
            tvCommentCount.setText(text);
        } else {
            tvCommentCount.setText("暂无留言");
        }
    }

    /**
     * Only turning comments off changes the text; turning them on leaves it as it is until
     * setCommentCount runs again, so set this flag before the count.
     */
    public void setCommentEnabled(boolean enabled) {
        this.commentEnabled = enabled;
        if (!commentEnabled) {
            tvCommentCount.setText("本文不可评论");
        }
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        updateFollowIcon(followed);
    }

    public void setNullDataVisible(boolean visible) {
        rlNullData.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The input is in seconds and is multiplied by 1000 as a long, so 1500 becomes 1500000 ms;
     * SimpleDateFormat formats it in the device's default time zone.
     */
    private String formatPublishTime(long timeSeconds) {
        return "发布时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeSeconds * 1000));
    }

    /**
     * 资讯文章的作者基本信息
     */
    public void bindAuthor(ArticleDetailReponseBean.PublicInfoBean publicInfoBean) {
        // A null bean leaves all author views unchanged.
        if (publicInfoBean != null) {
            ImageHelper.with(ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.SCALE_TO_FIT).placeholder(R.drawable.my_home_logout_head).view(articleAuthorImage).load(publicInfoBean.getAvatar()).override(100, 100).showload();
            articleAuthorName.setText(publicInfoBean.getName());
            // The two descriptions are joined with " ・ " only when both are non-empty: A and B
            // give "A ・ B", only B gives "B", and neither gives an empty line.
            StringBuilder builder = new StringBuilder("");
            boolean sellerConditional = false;
            String temp = publicInfoBean.getFollowCountDesc();
            if (!TextUtils.isEmpty(temp)) {
                sellerConditional = true;
                builder.append(temp);
            }
            temp = publicInfoBean.getArticleCountDesc();
            if (!TextUtils.isEmpty(temp)) {
                builder.append(sellerConditional ? " ・ " : "").append(temp);
            }
            articleAuthorInfo.setText(builder.toString());
        }
    }

    /**
     * 设置/隐藏简介的显示区域
     */
    public void bindDescription(String description) {
        if (!TextUtils.isEmpty(description)) {
            tvVideoDesc.setVisibility(View.VISIBLE);
            this.description = description;
            tvVideoDesc.setText(this.description);
            // The line count is read in a posted runnable so that the TextView has laid out the
            // new text first, since getLineCount returns 0 before layout; the description then
            // starts collapsed.
            tvVideoDesc.post(new Runnable() {
                @Override
                public void run() {
                    descLineCount = tvVideoDesc.getLineCount();
                    updateDescLayout(false);
                }
            });
        } else {
            // A null or empty description hides both the text and the toggle.
            tgbDesc.setVisibility(View.GONE);
            tvVideoDesc.setVisibility(View.GONE);
        }
    }

    public void bindUserRelatedInfo(ArticleDetailUserRelatedInfoBean userRelatedInfo) {
        // The bean must be non-null; only its attention flag is used, to set followed and the
        // icon.
        setFollowed(userRelatedInfo.isIsAttention());
    }

    public void bindMovieDetail(PlayerMovieDetail movieDetail) {
        tvTitle.setText(movieDetail.getTitle());
        String playCount = movieDetail.getPlayCount();
        // A null or empty play count hides both the count and the separator line.
        if (TextUtils.isEmpty(playCount)) {
            tvPlayCount.setVisibility(View.GONE);
            tvCommentInfoTitleLine.setVisibility(View.GONE);
        } else {
            tvPlayCount.setVisibility(View.VISIBLE);
            tvCommentInfoTitleLine.setVisibility(View.VISIBLE);
            tvPlayCount.setText(playCount + "播放");
        }
        // The publish time is taken as seconds; formatPublishTime converts it to milliseconds.
        tvPublishTime.setText(formatPublishTime(movieDetail.getPulishTime()));
    }

    public void bindRelatedMovies(RelatedMovieBean relatedMovies) {
        // The movie is stored for statistics before this holder is registered as the item
        // callback.
        this.relatedMovies = relatedMovies;
        mRelevanceRl.setVisibility(View.VISIBLE);
        mRelevanceRl.refreshRelatedMovies(relatedMovies);
        mRelevanceRl.setOnItemCallback(this);
    }
}
