/*
 * Renders one row of a community feed, either a group post or a topic, and handles the taps on it.
 * Callers bind content through setPostData or setTopicData, and each of these clears the other's
 * bean so the click handlers can branch on whichever is non-null. setStatisticHelper has to come
 * first, because the click handlers report through mStatistic and build their refer string from
 * it. setFromHomeFeeds should come before setPostData, which reads it. Images are laid out by
 * count in handleImgList, hot comments are inflated on each bind, and like, vote and
 * comment-attitude taps call GroupApi or TopicOpinionApi and redraw the counts from the reply.
 */
package com.dravenix.bussiness.community.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageLoadOptions;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.base.views.ForegroundImageView;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.net.api.TopicOpinionApi;
import com.dravenix.bussiness.community.group.bean.GroupHotCommentBean;
import com.dravenix.bussiness.community.group.bean.GroupPostBean;
import com.dravenix.bussiness.community.group.bean.GroupSubjectBean;
import com.dravenix.bussiness.community.group.bean.PostAttitudeResBean;
import com.dravenix.bussiness.community.group.bean.PostImageBean;
import com.dravenix.bussiness.community.group.fragment.PostCommentDetailDialog;
import com.dravenix.bussiness.community.topic.bean.CommentAttitudeResultBean;
import com.dravenix.bussiness.community.topic.bean.SubmitOpinionResultBean;
import com.dravenix.bussiness.community.topic.bean.TopicOpinion;
import com.dravenix.bussiness.community.topic.bean.TopicPostBean;
import com.dravenix.bussiness.community.topic.widget.BattlePercentView;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.share.option.ShareManager2;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.Navigator;
import com.dravenix.util.CountFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 社区帖子列表item
 */
public class CommunityItemLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Client for topic opinion submission and topic comment attitude changes; it is created once
     * per row and kept across rebinds.
     */
    private TopicOpinionApi mTopicApi = new TopicOpinionApi();
    /**
     * Client for the post and post-comment like toggles, used by onPostThumbClick and
     * onPostCommentThumbClick.
     */
    private GroupApi mGroupApi = new GroupApi();
    /**
     * Created lazily by getPostCommentThunbClickListener and given to the hot comment like button
     * that setPostData inflates on each bind.
     */
    private View.OnClickListener mPostCommentThumbClickListener;
    /**
     * Created lazily and shared by both the thumb up and thumb down views of every topic hot
     * comment.
     */
    private View.OnClickListener mTopicCommentThumbClickListener;
    /**
     * After a bind exactly one of mPostBean and mTopicData is non-null, because each setter nulls
     * the other; before the first bind both are null, and onClick then does nothing.
     */
    private GroupPostBean mPostBean;
    private TopicPostBean mTopicData;
    private boolean mIsTop;//是否置顶文章
    /**
     * Image urls of the bound item in display order, rebuilt by handleImgList and handed to the
     * image browser together with the tapped index.
     */
    private ArrayList<String> mImgs;
    /**
     * Read by setPostData and onImgClick: when true, hot comments are skipped, the action buttons
     * are hidden and an image tap acts like a tap on the whole row.
     */
    private boolean mIsFromHomeFeeds;//来自首页信息流
    /**
     * When false, onGroupNameClick returns before any review check, statistic or navigation.
     */
    private boolean mGroupNameClickable = true;//是否可点击群组名

    /**
     * Needed only to show PostCommentDetailDialog when a post's hot comment is tapped.
     */
    private FragmentManager mFragmentManager;
    /**
     * Source of the statistic events and of the refer string; it has no default, so
     * setStatisticHelper must run before the row can be clicked.
     */
    private StatisticHelper mStatistic;

    @BindView(R.id.community_item_content_cl)
    View mItemContent;

    @BindView(R.id.user_img_iv)
    ImageView mUserImgIv;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;

    @BindView(R.id.post_title_tv)
    TextView mPostTitleTv;
    @BindView(R.id.post_summary_tv)
    TextView mPostSummaryTv;
    @BindView(R.id.post_imgs_container)
    FrameLayout mImgsLayout;
    @BindView(R.id.post_hot_comment_ll)
    LinearLayout mHotCommentContainer;

    @BindView(R.id.post_time_tv)
    TextView mPostTimeTv;
    @BindView(R.id.group_name_tv)
    TextView mGroupNameTv;
    @BindView(R.id.post_theme_tv)
    TextView mGroupThemeTv;

    /**
     * Vote buttons shown before the user votes; they swap with mVoteResPanel once the topic is
     * already voted or a vote succeeds.
     */
    @BindView(R.id.vote_btn_container_cl)
    View mPkBtnPanel;
    @BindView(R.id.vote_res_container_cl)
    View mVoteResPanel;
    @BindView(R.id.topic_vote_panel_fl)
    View mTopicVotePanel;

    /**
     * Percent bar whose update callback, registered in setTopicData, writes the two percent labels
     * as it animates.
     */
    @BindView(R.id.topic_detail_battle_view)
    BattlePercentView mPercentView;

    @BindView(R.id.topic_detail_positive_percent_tv)
    TextView mPositivePercentTv;
    @BindView(R.id.topic_detail_negative_percent_tv)
    TextView mNegativePercentTv;

    @BindView(R.id.topic_detail_positive_opinion_tv)
    TextView mPositiveTxtTv;
    @BindView(R.id.topic_detail_negative_opinion_tv)
    TextView mNegativeTxtTv;

    /**
     * Each button's tag holds its opinion's opId, set in setTopicData and cast back to int in
     * onOpBtnClick.
     */
    @BindView(R.id.topic_detail_positive_btn)
    TextView mPositiveBtn;
    @BindView(R.id.topic_detail_negative_btn)
    TextView mNegativeBtn;

    @BindView(R.id.reply_tv)
    TextView mCommentCountTv;
    /**
     * Post like count; setTopicData hides it, so its click handler is reached for posts.
     */
    @BindView(R.id.thumb_up_tv)
    TextView mThumbUpTv;
    @BindView(R.id.share_iv)
    ImageView mShareIv;

    @BindView(R.id.topic_vote_count_tv)
    TextView mTopicVoteCountTv;

    //首页 信息流显示
    @BindView(R.id.top_divider_v)
    View mTopDevider;
    @BindView(R.id.bottom_divider_v)
    View mBottomDevider;

    /**
     * Created in init from the constructor context and reused for the content layout, the image
     * grids and the hot comment rows.
     */
    private LayoutInflater mInflater;

    /**
     * Every constructor ends in init, which inflates and binds the children before any setter can
     * touch them.
     */
    public CommunityItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public CommunityItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Available only from API 21, matching the four-argument FrameLayout constructor it forwards
     * to.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommunityItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Returns one shared listener instance, so rebinding allocates no new listener; the clicked
     * view is cast to TextView.
     */
    private View.OnClickListener getPostCommentThunbClickListener() {
        if (mPostCommentThumbClickListener == null) {
            mPostCommentThumbClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPostCommentThumbClick((TextView) v);
                }
            };
        }
        return mPostCommentThumbClickListener;
    }

    /**
     * Same lazy pattern for topic hot comments; onTopicCommentThumbClick tells the thumb up view
     * from the thumb down view by view id.
     */
    private View.OnClickListener getTopicCommentThunbClickListener() {
        if (mTopicCommentThumbClickListener == null) {
            mTopicCommentThumbClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTopicCommentThumbClick((TextView) v);
                }
            };
        }
        return mTopicCommentThumbClickListener;
    }

    /**
     * Copies the urls into mImgs, then picks a grid layout by image count and sizes each cell from
     * the screen width. With zero beans nothing is inflated and the container is left visible but
     * empty. Counts of four or more skip the switch and use the four-cell layout, showing only the
     * first four images.
     */
    private void handleImgList(List<PostImageBean> beans) {
        PostImageBean bean;
        mImgs = new ArrayList<>();
        for (int i = 0, size = beans.size(); i < size; i++) {
            bean = beans.get(i);
            mImgs.add(bean.imageUrl);
        }
        mImgsLayout.removeAllViews();
        mImgsLayout.setVisibility(VISIBLE);
        ForegroundImageView img1, img2, img3, img4;
        // Usable width is the screen width minus 30dp. Example: on a 1080px screen where 30dp is
        // 90px, totalW is 990, and a single image is 990 wide by (int)(990/1.7692307), about 559
        // high.
        int totalW = MScreenUtils.getScreenWidth() - MScreenUtils.dp2px(30);
        int tempw, temph;
        switch (beans.size()) {
            case 1: {
                mInflater.inflate(R.layout.community_item_one_img_layout, mImgsLayout);
                img1 = mImgsLayout.findViewById(R.id.img_iv);
                loadImg(beans.get(0), totalW, calImgH(totalW, 1.7692307f), img1, 0);
            }
            break;
            case 2: {
                mInflater.inflate(R.layout.community_item_two_img_layout, mImgsLayout);
                img1 = mImgsLayout.findViewById(R.id.img_iv);
                img2 = mImgsLayout.findViewById(R.id.img1_iv);
                // Two columns share totalW minus a 5dp gap. With totalW 990 and a 15px gap, tempw
                // is 975/2 = 487, and the height is 487/0.8717949, about 558, so the cells are
                // taller than wide.
                tempw = (totalW - MScreenUtils.dp2px(5)) / 2;
                temph = calImgH(tempw, 0.8717949f);
                loadImg(beans.get(0), tempw, temph, img1, 0);
                loadImg(beans.get(1), tempw, temph, img2, 1);
            }
            break;
            case 3: {
                mInflater.inflate(R.layout.community_item_three_img_layout, mImgsLayout);
                img1 = mImgsLayout.findViewById(R.id.img_iv);
                img2 = mImgsLayout.findViewById(R.id.img1_iv);
                img3 = mImgsLayout.findViewById(R.id.img2_iv);
                tempw = (totalW - MScreenUtils.dp2px(5)) / 2;
                temph = calImgH(tempw, 0.8717949f);
                loadImg(beans.get(0), tempw, temph, img1, 0);
                // The first image keeps the tall height; the other two share the shorter one,
                // about 487/1.7894737 = 272 for tempw 487.
                temph = calImgH(tempw, 1.7894737f);
                loadImg(beans.get(1), tempw, temph, img2, 1);
                loadImg(beans.get(2), tempw, temph, img3, 2);
            }
            break;
        }
        // Reached for any size of four or more, since the switch has no case for those counts.
        if (beans.size() >= 4) {
            mInflater.inflate(R.layout.community_item_four_img_layout, mImgsLayout);
            img1 = mImgsLayout.findViewById(R.id.img_iv);
            img2 = mImgsLayout.findViewById(R.id.img1_iv);
            img3 = mImgsLayout.findViewById(R.id.img2_iv);
            img4 = mImgsLayout.findViewById(R.id.img3_iv);

            tempw = (totalW - MScreenUtils.dp2px(5)) / 2;
            temph = calImgH(tempw, 1.7894737f);
            loadImg(beans.get(0), tempw, temph, img1, 0);
            loadImg(beans.get(1), tempw, temph, img2, 1);
            loadImg(beans.get(2), tempw, temph, img3, 2);
            loadImg(beans.get(3), tempw, temph, img4, 3);
            // Images beyond four are summed up as a count: seven images show +3, while exactly
            // four hides the label.
            TextView leftCntTv = mImgsLayout.findViewById(R.id.left_img_count_tv);
            int size = beans.size();
            if (size > 4) {
                leftCntTv.setText(String.format(Locale.getDefault(), "+%d", size - 4));
            } else {
                leftCntTv.setVisibility(GONE);
            }
        }
    }

    /**
     * Height from a width and a width-to-height ratio, truncated toward zero: width 487 and r
     * 0.8717949 give 558.
     */
    private int calImgH(int width, float r) {
        return (int) (width / r);
    }

    private void init(Context context) {
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.community_item_layout, this);
        ButterKnife.bind(this, this);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
    }

    /**
     * Builds the proxy url from the cell's width and height so the requested image matches the
     * cell, and uses the same default drawable as placeholder and error. Every image view gets its
     * own listener that forwards to onImgClick.
     */
    private void loadImg(PostImageBean bean, int width, int height, ForegroundImageView imgView, int position) {
        String url = ImageProxyUrl.createProxyUrl(bean.imageUrl, new ImageLoadOptions.ImageSize(width, height), ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT, 100);
        ImageHelper.with(getContext()).load(url).placeholder(R.drawable.img_common_def).error(R.drawable.img_common_def).view(imgView).showload();
        // A gif gets its badge in the bottom-right corner; any other image has its foreground
        // cleared.
        if (bean.isGif()) {
            imgView.setForegroundGravity(Gravity.BOTTOM | Gravity.RIGHT);
            imgView.setForegroundResource(R.drawable.icon_group_post_gif_tag);
        } else {
            imgView.setForeground(null);
        }
        // The position tag is how onImgClick knows which index to open in the browser.
        imgView.setTag(R.id.img_item_holder, position);
        imgView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onImgClick(v);
            }
        });
    }

    /**
     * Loads the author avatar into a 29dp square with a default head image as placeholder and
     * error; both posts and topics use it.
     */
    private void loadPostImg(String url) {
        ImageHelper.with(getContext(), ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .placeholder(R.drawable.head_h54).override(MScreenUtils.dp2px(29), MScreenUtils.dp2px(29))
                .error(R.drawable.head_h54).load(url).view(mUserImgIv).showload();
    }

    /**
     * In home-feed mode an image tap is turned into a whole-row click. Otherwise a post id of zero
     * or less stops the tap with the under-review toast, and the tapped position decides between
     * the image browser and the detail page.
     */
    private void onImgClick(View v) {
        if (mIsFromHomeFeeds) {
            performClick();
            return;
        }
        if (mPostBean != null && mPostBean.getPostId() <= 0) {
            Toast.makeText(getContext(), "正在审核中", Toast.LENGTH_SHORT).show();
            return;
        }
        int i = (int) v.getTag(R.id.img_item_holder);
        // Only the first three positions open the image browser; position 3, the fourth cell of a
        // grid of four or more, falls through to onClick and opens the detail page instead.
        if (i < 3) { //九宫格图片
            //统计
            StatisticParamsBuilder builder = new StatisticParamsBuilder();
            // A null mTopicData means a post is bound; topic image taps report under recmdTop
            // whatever mIsTop holds.
            if (mTopicData == null) {
                builder.put("postID", String.valueOf(mPostBean.getPostId()));
                builder.put("groupID", String.valueOf(mPostBean.getGroupId()));
                mStatistic.assemble(builder.build(), mIsTop ? "recmdTop" : "hotPost", "post", "image").submit();
            } else {
                builder.put("topicID", String.valueOf(mTopicData.topicId));
                builder.put("topicType", String.valueOf(mTopicData.topicType));
                mStatistic.assemble(builder.build(), "recmdTop", "topic", "image").submit();
            }

            Navigator.gotoImageBrowser(getContext(), mImgs, i, refer());
        } else {
            onClick(v);
        }
    }

    /**
     * Toggles the like on the post's single hot comment. Unlike the topic version, it does not
     * change the view first: the count and the selected state change only when the server replies,
     * and a failure only shows the message.
     */
    private void onPostCommentThumbClick(TextView v) {
        if (mPostBean.getPostId() <= 0) {
            Toast.makeText(getContext(), "正在审核中", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(getContext(), refer());
            return;
        }
        final GroupHotCommentBean hotCommentBean = mPostBean.getHotComment();
        //统计
        StatisticParamsBuilder builder = new StatisticParamsBuilder();
        builder.put("commentID", String.valueOf(hotCommentBean.getCommentId()));
        // State 2 is sent when the comment is already liked and 1 otherwise; postAttitude below
        // gets the same value, with the comment id and 2 as its fourth argument, where
        // onPostThumbClick passes 0 and 1.
        builder.put("thumbsUpState", String.valueOf(hotCommentBean.isHasSupported() ? 2 : 1));
        mStatistic.assemble(builder.build(), mIsTop ? "recmdTop" : "hotPost", "comment", "thumbsUp").submit();
        mGroupApi.postAttitude(mPostBean.getPostId(), hotCommentBean.getCommentId(), hotCommentBean.isHasSupported() ? 2 : 1, 2, new NetworkManager.NetworkListener<PostAttitudeResBean>() {
            @Override
            public void onSuccess(PostAttitudeResBean result, String msg) {
                hotCommentBean.setHasSupported(result.like);
                hotCommentBean.setCommentSupportCnt(result.count);
                v.setText(CountFormatter.formatCount(hotCommentBean.getCommentSupportCnt()));
                v.setSelected(hotCommentBean.isHasSupported());
            }

            @Override
            public void onFailure(NetworkException<PostAttitudeResBean> e, String msg) {
                MToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Like toggle for the post itself; login is expected to be checked already, as onThumbUpClick
     * does. The reply is written into the bean that was tapped, captured here, even if a rebind
     * has since changed mPostBean.
     */
    private void onPostThumbClick() {
        if (mPostBean.getPostId() <= 0) {
            Toast.makeText(getContext(), "正在审核中", Toast.LENGTH_SHORT).show();
            return;
        }
        //统计
        StatisticParamsBuilder builder = new StatisticParamsBuilder();
        builder.put("postID", String.valueOf(mPostBean.getPostId()));
        builder.put("groupID", String.valueOf(mPostBean.getGroupId()));
        mStatistic.assemble(builder.build(), mIsTop ? "recmdTop" : "hotPost", "post", "thumbsUp").submit();
        final TextView thumbUpTv = mThumbUpTv;
        final GroupPostBean post = this.mPostBean;
        // Like state follows the same rule as for comments: 2 when already liked, 1 otherwise; the
        // reply's like flag and count then replace the bean's.
        mGroupApi.postAttitude(post.getPostId(), 0, post.isHasSupported() ? 2 : 1, 1, new NetworkManager.NetworkListener<PostAttitudeResBean>() {
            @Override
            public void onSuccess(PostAttitudeResBean result, String msg) {
                post.setHasSupported(result.like);
                post.setSupportCnt(result.count);
                thumbUpTv.setText(CountFormatter.formatCount(post.getSupportCnt()));
                thumbUpTv.setSelected(post.isHasSupported());
            }

            @Override
            public void onFailure(NetworkException<PostAttitudeResBean> e, String msg) {
                MToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Optimistic like or dislike for a topic hot comment: both counters change on screen at once,
     * the request goes out, and the labels are then redrawn from the bean. The bean is written
     * only on success, so on failure setTopicCommentThumbState restores the values from before the
     * tap.
     */
    private void onTopicCommentThumbClick(final TextView v) {
        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(getContext(), refer());
            return;
        }
        TextView thumbUpTv, thumbDownTv;
        int attitude;
        // The other thumb is found through the clicked view's parent, so both thumbs must sit
        // under that same parent.
        boolean isUp = v.getId() == R.id.thumb_up_tv;
        ViewGroup layout = (ViewGroup) v.getParent();
        if (isUp) {
            thumbUpTv = v;
            thumbDownTv = layout.findViewById(R.id.thumb_down_tv);
            attitude = 1;
        } else {
            thumbUpTv = layout.findViewById(R.id.thumb_up_tv);
            thumbDownTv = v;
            attitude = 2;
        }
        // The bean comes from the view tag set in setTopicData, not from mTopicData.
        final GroupHotCommentBean hotCommentBean = (GroupHotCommentBean) v.getTag();
        // Attitude codes follow the branches: 1 like, 2 dislike, 3 cancel a like, 4 cancel a
        // dislike. Example: with 10 likes, 3 dislikes and dislike selected, tapping like shows 11
        // selected and 2 unselected, and sends 1.
        if (isUp) {
            if (v.isSelected()) {//取消赞
                thumbUpTv.setText(CountFormatter.formatCount(hotCommentBean.getCommentSupportCnt() - 1));
                thumbUpTv.setSelected(false);
                attitude = 3;
            } else {//赞
                thumbUpTv.setText(CountFormatter.formatCount(hotCommentBean.getCommentSupportCnt() + 1));
                thumbUpTv.setSelected(true);
                if (thumbDownTv.isSelected()) {//踩的状态改变
                    thumbDownTv.setText(CountFormatter.formatCount(hotCommentBean.getCommentDisSupportCnt() - 1));
                    thumbDownTv.setSelected(false);
                }
            }
        } else {
            if (v.isSelected()) {//取消踩
                thumbDownTv.setText(CountFormatter.formatCount(hotCommentBean.getCommentDisSupportCnt() - 1));
                thumbDownTv.setSelected(false);
                attitude = 4;
            } else {//踩
                thumbDownTv.setText(CountFormatter.formatCount(hotCommentBean.getCommentDisSupportCnt() + 1));
                thumbDownTv.setSelected(true);
                if (thumbUpTv.isSelected()) {//赞的状态改变
                    thumbUpTv.setText(CountFormatter.formatCount(hotCommentBean.getCommentSupportCnt() - 1));
                    thumbUpTv.setSelected(false);
                }
            }
        }
        final TextView thumbUp = thumbUpTv, thumbDown = thumbDownTv;
        mTopicApi.changeCommentAttitude(hotCommentBean.getCommentId(), attitude, 1, new NetworkManager.NetworkListener<CommentAttitudeResultBean>() {
            @Override
            public void onSuccess(CommentAttitudeResultBean result, String msg) {
                // The reply carries both counters and both flags, so the bean and the labels are
                // reset from the server, which undoes any mismatch in the optimistic guess.
                hotCommentBean.setCommentSupportCnt(result.support.count);
                hotCommentBean.setHasSupported(result.support.supported);
                hotCommentBean.setCommentDisSupportCnt(result.disSupport.count);
                hotCommentBean.setDisSupported(result.disSupport.supported);
                setTopicCommentThumbState(hotCommentBean, thumbUp, thumbDown);
            }

            @Override
            public void onFailure(NetworkException<CommentAttitudeResultBean> e, String msg) {
                MToastUtils.showShortToast(msg);
                setTopicCommentThumbState(hotCommentBean, thumbUp, thumbDown);
            }
        });
    }

    /**
     * Refer string of the current page from mStatistic, passed along on navigation, login and the
     * comment dialog.
     */
    private String refer() {
        return mStatistic.getRefer().toString();
    }

    /**
     * Redraws both thumbs purely from the bean, with no reference to what the views showed before.
     */
    private void setTopicCommentThumbState(GroupHotCommentBean hotCommentBean, TextView thumbUp, TextView thumbDown) {
        thumbUp.setText(CountFormatter.formatCount(hotCommentBean.getCommentSupportCnt()));
        thumbUp.setSelected(hotCommentBean.isHasSupported());
        thumbDown.setText(CountFormatter.formatCount(hotCommentBean.getCommentDisSupportCnt()));
        thumbDown.setSelected(hotCommentBean.isDisSupported());
    }

    /**
     * Whole-row tap. One builder serves both branches, but only one branch runs, since a bind
     * leaves only one of the two beans set; with neither set the tap is ignored.
     */
    @Override
    public void onClick(View v) {
        //统计
        StatisticParamsBuilder builder = new StatisticParamsBuilder();
        if (mPostBean != null) {
            if (mPostBean.getPostId() <= 0) {
                Toast.makeText(getContext(), "正在审核中", Toast.LENGTH_SHORT).show();
                return;
            }
            builder.put("postID", String.valueOf(mPostBean.getPostId()));
            builder.put("groupID", String.valueOf(mPostBean.getGroupId()));
            mStatistic.assemble(builder.build(), mIsTop ? "recmdTop" : "hotPost", "post", "click").submit();
            //跳转
            Navigator.gotoPostDetail(getContext(), mPostBean.getPostId(), refer());
        }

        if (mTopicData != null) {
            builder.put("topicID", String.valueOf(mTopicData.topicId));
            builder.put("topicType", String.valueOf(mTopicData.topicType));
            mStatistic.assemble(builder.build(), "recmdTop", "topic", "click").submit();
            Navigator.gotoTopicDetail(getContext(), mTopicData.topicId, mTopicData.topicTitle, mTopicData.topicType, refer());
        }
    }

    /**
     * Avatar and name taps are bound but do nothing.
     */
    @OnClick({R.id.user_img_iv, R.id.user_name_tv})
    void onUserInfoClick() {
    }

    /**
     * Unlike the row tap, this requires login before opening the detail page; posts report the
     * Comment action, while topics report the same click event as a row tap.
     */
    @OnClick(R.id.reply_tv)
    void onCommentClick() {
        if ((mPostBean != null && mPostBean.getPostId() <= 0)) {
            Toast.makeText(getContext(), "正在审核中", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(getContext(), refer());
            return;
        }
        //统计
        StatisticParamsBuilder builder = new StatisticParamsBuilder();
        if (mPostBean != null) {
            builder.put("postID", String.valueOf(mPostBean.getPostId()));
            builder.put("groupID", String.valueOf(mPostBean.getGroupId()));
            mStatistic.assemble(builder.build(), mIsTop ? "recmdTop" : "hotPost", "post", "Comment").submit();
            Navigator.gotoPostDetail(getContext(), mPostBean.getPostId(), refer());
        }

        if (mTopicData != null) {
            builder.put("topicID", String.valueOf(mTopicData.topicId));
            builder.put("topicType", String.valueOf(mTopicData.topicType));
            mStatistic.assemble(builder.build(), "recmdTop", "topic", "click").submit();
            Navigator.gotoTopicDetail(getContext(), mTopicData.topicId, mTopicData.topicTitle, mTopicData.topicType, refer());
        }
    }

    /**
     * The topic branch opens the topic home without a statistic event.
     */
    @OnClick(R.id.group_name_tv)
    void onGroupNameClick() {
        if (!mGroupNameClickable) {
            return;
        }
        if ((mPostBean != null && mPostBean.getPostId() <= 0)) {
            Toast.makeText(getContext(), "正在审核中", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mPostBean != null) {
            //统计
            StatisticParamsBuilder builder = new StatisticParamsBuilder();
            builder.put("postID", String.valueOf(mPostBean.getPostId()));
            builder.put("groupID", String.valueOf(mPostBean.getGroupId()));
            mStatistic.assemble(builder.build(), mIsTop ? "recmdTop" : "hotPost", "post", "from").submit();
            //跳转
            Navigator.gotoGroupDetail(getContext(), refer(), String.valueOf(mPostBean.getGroupId()), 0);
        }
        if (mTopicData != null) {
            Navigator.gotoTopicHome(getContext(), refer());
        }
    }

    /**
     * Relies on visibility: setPostData shows the theme label only when the first subject has a
     * name and an id above zero, and setTopicData hides it. A tap therefore implies a bound post
     * with a usable first subject. The refer passed on is the string returned by submit, not
     * refer().
     */
    @OnClick(R.id.post_theme_tv)
    void onGroupThemeClick() {
        //统计
        StatisticParamsBuilder builder = new StatisticParamsBuilder();
        builder.put("postID", String.valueOf(mPostBean.getPostId()));
        builder.put("groupID", String.valueOf(mPostBean.getGroupId()));
        String referStr = mStatistic.assemble(builder.build(), mIsTop ? "recmdTop" : "hotPost", "post", "subject").submit();
        List<GroupSubjectBean> subjects = mPostBean.getSubject();
        Navigator.gotoSubjectDetail(getContext(), subjects.get(0).subjectId, referStr);
    }

    /**
     * Submits a vote for the opinion whose id is the button's tag. Statuses 1 and 2 count as
     * accepted: the buttons give way to the result panel, the returned opinions replace the
     * topic's, the check mark follows isVotePositive on the new data, and the bar animates to the
     * new split. Any other status shows statusMsg, and a null result shows msg.
     */
    @OnClick({R.id.topic_detail_positive_btn, R.id.topic_detail_negative_btn})
    void onOpBtnClick(View v) {
        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(getContext(), refer());
            return;
        }
        final int opinionId = (int) v.getTag();
        //统计
        StatisticParamsBuilder builder = new StatisticParamsBuilder();
        builder.put("topicID", String.valueOf(mTopicData.topicId));
        builder.put("topicType", String.valueOf(mTopicData.topicType));
        builder.put("opinionID", String.valueOf(opinionId));
        mStatistic.assemble(builder.build(), "recmdTop", "topic", "optionSubmit").submit();
        mTopicApi.submitOpinion(mTopicData.topicId, opinionId, new NetworkManager.NetworkListener<SubmitOpinionResultBean>() {
            @Override
            public void onSuccess(SubmitOpinionResultBean result, String msg) {
                if (result == null) {
                    MToastUtils.showShortToast(msg);
                } else if (result.status == 1 || result.status == 2) {
                    mPkBtnPanel.setVisibility(GONE);
                    mVoteResPanel.setVisibility(VISIBLE);
                    mTopicData.opinions = result.opinions;
                    if (mTopicData.isVotePositive()) {
                        mPositivePercentTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_topic_positive_check, 0, 0, 0);
                        mNegativePercentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        mPositivePercentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mNegativePercentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_topic_negative_check, 0);
                    }
                    // The percent labels are filled by the callback registered in setTopicData as
                    // the bar animates, not here.
                    mPercentView.setPercent(result.opinions.get(0).opPercent, result.opinions.get(1).opPercent);
                    mPercentView.startAnim();
                    // The cache is told which button was pressed, read from the view captured by
                    // this callback.
                    boolean isVotePositive = v.getId() == R.id.topic_detail_positive_btn;
                    ArticleFavoriteCache.getInstance().syncOpinionResult(result, isVotePositive, mTopicData.topicId);
                } else {
                    MToastUtils.showShortToast(result.statusMsg);
                }
            }

            @Override
            public void onFailure(NetworkException<SubmitOpinionResultBean> e, String msg) {
                MToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * The review check comes before the login check, so a post under review shows the toast
     * without prompting a login.
     */
    @OnClick(R.id.thumb_up_tv)
    void onThumbUpClick() {
        if ((mPostBean != null && mPostBean.getPostId() <= 0)) {
            Toast.makeText(getContext(), "正在审核中", Toast.LENGTH_SHORT).show();
            return;
        }
        if (LoginManager.isLogin()) {
            onPostThumbClick();
        } else {
            Navigator.gotoLogin(getContext(), refer());
        }
    }

    /**
     * Topics and posts pass different type strings to ShareManager2 together with the city id. The
     * context is cast to Activity, so this row must be created with an Activity context.
     */
    @OnClick(R.id.share_iv)
    void onShareClick() {
        if ((mPostBean != null && mPostBean.getPostId() <= 0)) {
            Toast.makeText(getContext(), "正在审核中", Toast.LENGTH_SHORT).show();
            return;
        }
        //统计
        long id;
        String type;
        StatisticParamsBuilder builder = new StatisticParamsBuilder();
        if (mTopicData != null) {
            id = mTopicData.topicId;
            builder.put("topicID", String.valueOf(mTopicData.topicId));
            builder.put("topicType", String.valueOf(mTopicData.topicType));
            mStatistic.assemble(builder.build(), "recmdTop", "topic", "share").submit();
            type = "120";
        } else {
            id = mPostBean.getPostId();
            builder.put("postID", String.valueOf(mPostBean.getPostId()));
            builder.put("groupID", String.valueOf(mPostBean.getGroupId()));
            mStatistic.assemble(builder.build(), mIsTop ? "recmdTop" : "hotPost", "post", "share").submit();
            type = "131";
        }
        ShareManager2 share = ShareManager2.newInstance();
        share.setShareInfo(String.valueOf(id), type, LocationHelper.getCityId());
        share.setStatsParams(mStatistic.getPageName(), refer(), null);
        share.show((Activity) getContext());
    }

    /**
     * Must be set before a post's hot comment is tapped, because the comment dialog is shown
     * through it.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    /**
     * Must be called before setPostData, which reads the flag to choose the layout; setTopicData
     * does not read it, though image taps still do.
     */
    public void setFromHomeFeeds(boolean fromHomeFeeds) {
        this.mIsFromHomeFeeds = fromHomeFeeds;
    }

    public void setGroupNameClickable(boolean groupNameClickable) {
        this.mGroupNameClickable = groupNameClickable;
    }

    /**
     * Binds a post and clears any topic. Title marks, then images or summary, counts, theme and
     * hot comment are set in turn; the home-feed overrides come last because they depend on the
     * theme visibility decided earlier.
     */
    public void setPostData(final GroupPostBean postBean, final boolean isTop) {
        mTopicData = null;
        this.mPostBean = postBean;
        mIsTop = isTop;

        // A fixed suffix is appended to the group name; a null creator leaves the avatar and name
        // from the previous bind.
        mGroupNameTv.setText(String.format("%s群组", postBean.getGroupName()));
        if (postBean.getPostCreateUser() != null) {
            loadPostImg(postBean.getPostCreateUser().getUserImg());
            mUserNameTv.setText(postBean.getPostCreateUser().getUserName());
        }
        mPostTimeTv.setText(String.format("· %s", CountFormatter.formatPostTime(postBean.getPostCreateTime())));

        int iconSize = MScreenUtils.dp2px(5);
        SpannableString style = new SpannableString(postBean.getPostTitle());
        // When the post is both top and essence, both marks are attached at position 0.
        if (isTop) {
            style.setSpan(new TagImageSpan(getContext(), R.drawable.icon_post_ding, iconSize), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (postBean.isPostEssence()) {
            style.setSpan(new TagImageSpan(getContext(), R.drawable.icon_post_jing, iconSize), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mPostTitleTv.setText(style);
        // Images take priority over the summary: a post with images never shows its summary text.
        if (postBean.hasImg()) {
            mPostSummaryTv.setVisibility(GONE);
            handleImgList(postBean.getImgList());
        } else {
            if (TextUtils.isEmpty(postBean.getPostSummary())) {
                mPostSummaryTv.setVisibility(GONE);
            } else {
                mPostSummaryTv.setVisibility(VISIBLE);
                mPostSummaryTv.setText(postBean.getPostSummary());
            }
            mImgsLayout.setVisibility(GONE);
        }

        mCommentCountTv.setText(CountFormatter.formatCount(mPostBean.getCommentCnt()));
        mThumbUpTv.setText(CountFormatter.formatCount(mPostBean.getSupportCnt()));
        mThumbUpTv.setSelected(mPostBean.isHasSupported());
        mThumbUpTv.setVisibility(VISIBLE);
        // Only the first subject is considered.
        if (CollectionUtils.isEmpty(postBean.getSubject())) {
            mGroupThemeTv.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(postBean.getSubject().get(0).getSubjectName()) && postBean.getSubject().get(0).subjectId > 0) {
            mGroupThemeTv.setText(postBean.getSubject().get(0).getSubjectName());
            mGroupThemeTv.setVisibility(VISIBLE);
        } else {
            mGroupThemeTv.setVisibility(GONE);
        }

        // Topic-only widgets are hidden because the same row may have shown a topic earlier.
        mTopicVotePanel.setVisibility(GONE);
        mTopicVoteCountTv.setVisibility(GONE);
        // Only one hot comment is shown for a post, and none in home-feed mode.
        if (!mIsFromHomeFeeds && postBean.hasHotComment()) {
            mHotCommentContainer.setVisibility(VISIBLE);
            mHotCommentContainer.removeAllViews();

            // Inflated with attachToRoot false so the view can be padded and filled before it is
            // added.
            View hotCommentItem = mInflater.inflate(R.layout.community_item_hot_comment_layout, mHotCommentContainer, false);
            hotCommentItem.setPadding(0, 0, 0, 0);
            GroupHotCommentBean hotCommentBean = postBean.getHotComment();
            TextView contentTv = hotCommentItem.findViewById(R.id.comment_content_tv);
            CharSequence content = hotCommentBean.getCommentUser().getUserName() + "：" + hotCommentBean.getCommentContent();
            SpannableString mcss = new SpannableString(content);
            mcss.setSpan(new TagImageSpan(getContext(), R.drawable.icon_post_hot_comment, iconSize), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bold and colour cover the name plus the colon: a name of three characters gives the
            // range 0 to 4. The hot comment icon is attached at position 0.
            mcss.setSpan(new StyleSpan(Typeface.BOLD), 0, hotCommentBean.getCommentUser().getUserName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mcss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4E5E73)), 0, hotCommentBean.getCommentUser().getUserName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentTv.setText(mcss);
            TextView thumbUpTv = hotCommentItem.findViewById(R.id.thumb_up_tv);
            thumbUpTv.setText(CountFormatter.formatCount(hotCommentBean.getCommentSupportCnt()));
            thumbUpTv.setSelected(hotCommentBean.isHasSupported());
            thumbUpTv.setOnClickListener(getPostCommentThunbClickListener());
            // The bean goes on the row's tag for the click handler below; the like button instead
            // reads mPostBean's hot comment.
            hotCommentItem.setTag(hotCommentBean);
            mHotCommentContainer.addView(hotCommentItem);

            // Tapping the comment body opens the comment dialog after a login check; isTop is the
            // final parameter captured at bind time.
            hotCommentItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!LoginManager.isLogin()) {
                        Navigator.gotoLogin(getContext(), refer());
                        return;
                    }
                    GroupHotCommentBean hotCommentBean = (GroupHotCommentBean) v.getTag();
                    //统计
                    StatisticParamsBuilder builder = new StatisticParamsBuilder();
                    builder.put("commentID", String.valueOf(hotCommentBean.getCommentId()));
                    mStatistic.assemble(builder.build(), isTop ? "recmdTop" : "hotPost", "comment", "click").submit();
                    PostCommentDetailDialog.showWithoutGroup(mFragmentManager, mPostBean.getPostId(), hotCommentBean.getCommentId(), 2, refer());
                }
            });
        } else {
            mHotCommentContainer.setVisibility(GONE);
        }
        // Home-feed rows hide comment, like and share: INVISIBLE keeps their space when the theme
        // label is visible, and GONE collapses it otherwise. The top divider is forced hidden and
        // the bottom one shown.
        if (mIsFromHomeFeeds) {
            int state = mGroupThemeTv.getVisibility() == VISIBLE ? View.INVISIBLE : View.GONE;
            mCommentCountTv.setVisibility(state);
            mThumbUpTv.setVisibility(state);
            mShareIv.setVisibility(state);
            mTopDevider.setVisibility(GONE);
            mBottomDevider.setVisibility(VISIBLE);
        }
    }

    public void setStatisticHelper(StatisticHelper helper) {
        mStatistic = helper;
    }

    /**
     * Only the top divider is toggled here.
     */
    public void setTopDividerShow(boolean isShow) {
        if (isShow) {
            mTopDevider.setVisibility(VISIBLE);
        } else {
            mTopDevider.setVisibility(GONE);
        }
    }

    /**
     * Binds a topic and clears any post. The publisher must be non-null. A topic of type 1 shows
     * its first two opinions, the first positive and the second negative; with fewer it shows no vote.
     */
    public void setTopicData(final TopicPostBean topicData, final boolean isTop) {
        // Post state is cleared first so that the click handlers take their topic branches.
        mPostBean = null;
        mTopicData = topicData;
        mIsTop = isTop;

        // The group label is a fixed string, and the publish time is shown as given, not passed
        // through formatPostTime as for posts.
        mGroupNameTv.setText("时话时说");
        loadPostImg(topicData.getPublishUser().getUserImg());
        mUserNameTv.setText(topicData.getPublishUser().getUserName());
        mPostTimeTv.setText(String.format("· %s", topicData.getPublishTime()));

        int iconSize = MScreenUtils.dp2px(5);
        SpannableString style = new SpannableString(topicData.getTopicTitle());
        if (isTop) {
            style.setSpan(new TagImageSpan(getContext(), R.drawable.icon_post_ding, iconSize), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mPostTitleTv.setText(style);
        mPostSummaryTv.setVisibility(GONE);
        if (topicData.hasImg()) {
            handleImgList(topicData.getImgList());
        } else {
            mImgsLayout.setVisibility(GONE);
        }

        mCommentCountTv.setText(CountFormatter.formatCount(topicData.commentCount));
        // Topics show no like button or theme label, so the like and theme handlers are reached
        // only for posts.
        mThumbUpTv.setVisibility(GONE);
        mGroupThemeTv.setVisibility(GONE);

        // The same test is repeated in the hot comment loop to style each comment by side.
        if (topicData.topicType == 1 && CollectionUtils.size(topicData.opinions) >= 2) {//议题
            mTopicVotePanel.setVisibility(VISIBLE);
            final List<TopicOpinion> opinions = topicData.opinions;
            mPositiveTxtTv.setText(opinions.get(0).opLabel);
            mPositiveBtn.setText(opinions.get(0).opLabel);
            mPositiveBtn.setTag(opinions.get(0).opId);
            mNegativeTxtTv.setText(opinions.get(1).opLabel);
            mNegativeBtn.setText(opinions.get(1).opLabel);
            mNegativeBtn.setTag(opinions.get(1).opId);
            // Writes both percent labels as the bar reports progress, so the labels follow the
            // animation started here or in onOpBtnClick.
            mPercentView.setPercentUpdateCallback(new BattlePercentView.PercentUpdateCallback() {
                @Override
                public void onPercentUpdate(int positivePercent, int negativePercent) {
                    mPositivePercentTv.setText(String.format(Locale.getDefault(), "%d%%", positivePercent));
                    mNegativePercentTv.setText(String.format(Locale.getDefault(), "%d%%", negativePercent));
                }
            });

            // Topics already voted show their results at once, with the labels set directly so
            // they hold the final values without depending on the callback. Topics not yet voted
            // clear the labels so percentages from a previous bind are not shown.
            if (topicData.isVoted()) {//已投票状态
                mPkBtnPanel.setVisibility(GONE);
                mVoteResPanel.setVisibility(VISIBLE);
                mPercentView.setPercent(opinions.get(0).opPercent, opinions.get(1).opPercent);
                mPercentView.startAnim();
                mPositivePercentTv.setText(String.format(Locale.getDefault(), "%d%%", opinions.get(0).opPercent));
                mNegativePercentTv.setText(String.format(Locale.getDefault(), "%d%%", opinions.get(1).opPercent));
                if (topicData.isVotePositive()) {
                    mPositivePercentTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_topic_positive_check, 0, 0, 0);
                    mNegativePercentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    mPositivePercentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mNegativePercentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_topic_negative_check, 0);
                }
            } else {//未投票状态
                mPkBtnPanel.setVisibility(VISIBLE);
                mVoteResPanel.setVisibility(GONE);
                mPositivePercentTv.setText("");
                mNegativePercentTv.setText("");
            }

            mTopicVoteCountTv.setVisibility(VISIBLE);
            // The count is formatted by CountFormatter and followed by a fixed participants label.
            mTopicVoteCountTv.setText(String.format("%s人 参与投票", CountFormatter.formatCount(topicData.voteCount)));
        } else {
            mTopicVotePanel.setVisibility(GONE);
            mTopicVoteCountTv.setVisibility(GONE);
        }

        // Unlike posts, topics render each hot comment in the list, each with both thumbs, and do
        // so in home-feed mode too.
        if (topicData.hasHotComment()) {
            mHotCommentContainer.setVisibility(VISIBLE);
            mHotCommentContainer.removeAllViews();

            List<GroupHotCommentBean> comments = topicData.getHotComment();
            for (int i = 0; i < comments.size(); i++) {
                GroupHotCommentBean hotCommentBean = comments.get(i);
                View hotCommentItem = mInflater.inflate(R.layout.community_item_hot_comment_layout, mHotCommentContainer, false);
                // The first comment has no top padding; each later one gets 20dp to separate it
                // from the one above.
                if (i == 0) {
                    hotCommentItem.setPadding(0, 0, 0, 0);
                } else {
                    hotCommentItem.setPadding(0, MScreenUtils.dp2px(20), 0, 0);
                }
                TextView contentTv = hotCommentItem.findViewById(R.id.comment_content_tv);
                TextView thumbUpTv = hotCommentItem.findViewById(R.id.thumb_up_tv);
                // Both thumbs carry the bean as tag and share one listener, which finds the other
                // thumb through their parent.
                thumbUpTv.setTag(hotCommentBean);
                thumbUpTv.setOnClickListener(getTopicCommentThunbClickListener());
                TextView thumbDownTv = hotCommentItem.findViewById(R.id.thumb_down_tv);
                thumbDownTv.setTag(hotCommentBean);
                thumbDownTv.setOnClickListener(getTopicCommentThunbClickListener());

                // The comment icon and thumb colours depend on the side: a comment whose opId
                // equals the first opinion's id is styled positive, any other as negative, and
                // topics without a vote use the neutral style.
                int iconRes = R.drawable.icon_post_hot_comment;
                if (topicData.topicType == 1 && CollectionUtils.size(topicData.opinions) >= 2) {//议题
                    if (topicData.opinions.get(0).opId == hotCommentBean.getOpId()) {//正方
                        iconRes = R.drawable.icon_topic_positive_hot_comment;
                        thumbUpTv.setTextColor(getResources().getColorStateList(R.color.topic_positive_color_selector));
                        thumbUpTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.topic_thumb_up_positive_selector, 0, 0, 0);
                        thumbDownTv.setTextColor(getResources().getColorStateList(R.color.topic_positive_color_selector));
                        thumbDownTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.topic_thumb_down_positive_selector, 0, 0, 0);
                    } else {
                        iconRes = R.drawable.icon_topic_negative_hot_comment;
                        thumbUpTv.setTextColor(getResources().getColorStateList(R.color.topic_negative_color_selector));
                        thumbUpTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.topic_thumb_up_negative_selector, 0, 0, 0);
                        thumbDownTv.setTextColor(getResources().getColorStateList(R.color.topic_negative_color_selector));
                        thumbDownTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.topic_thumb_down_negative_selector, 0, 0, 0);
                    }
                } else {
                    thumbUpTv.setTextColor(getResources().getColorStateList(R.color.dicuss_topic_comment_color));
                    thumbUpTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.post_thumb_up_normal_light, 0, 0, 0);
                    thumbDownTv.setTextColor(getResources().getColorStateList(R.color.dicuss_topic_comment_color));
                    thumbDownTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.post_thumb_down_normal_light, 0, 0, 0);
                }
                CharSequence content = hotCommentBean.getCommentUser().getUserName() + "：" + hotCommentBean.getCommentContent();
                SpannableString mcss = new SpannableString(content);
                mcss.setSpan(new TagImageSpan(getContext(), iconRes, iconSize), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mcss.setSpan(new StyleSpan(Typeface.BOLD), 0, hotCommentBean.getCommentUser().getUserName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mcss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4E5E73)), 0, hotCommentBean.getCommentUser().getUserName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentTv.setText(mcss);
                thumbUpTv.setText(CountFormatter.formatCount(hotCommentBean.getCommentSupportCnt()));
                thumbUpTv.setSelected(hotCommentBean.isHasSupported());
                // The thumb down is shown explicitly here; post hot comments leave it as the
                // layout declares it.
                thumbDownTv.setVisibility(VISIBLE);
                thumbDownTv.setText(CountFormatter.formatCount(hotCommentBean.getCommentDisSupportCnt()));
                thumbDownTv.setSelected(hotCommentBean.isDisSupported());
                hotCommentItem.setTag(hotCommentBean);
                mHotCommentContainer.addView(hotCommentItem);
            }
        } else {
            mHotCommentContainer.setVisibility(GONE);
        }
    }
}
