/*
 * Shows one hot-topic card from a HotTopicBean and lets the user vote on a two-sided opinion
 * topic. setData fills the header, title and content, then shows either the vote buttons or the
 * vote result bar. Tapping a button sends the vote through submitTopicOpinion, which passes an
 * accepted result to ArticleFavoriteCache. While attached, the view listens on the default
 * EventBus, and an OpinionSelectEvent for the bound topicId redraws the result bar through
 * updateOpinion. Each constructor runs initView before setData can be called, and the card stays
 * hidden until it gets non-null data.
 */
package com.dravenix.bussiness.community.topic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.network.api.TopicOpinionApi;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;
import com.dravenix.bussiness.community.topic.bean.SubmitOpinionResultBean;
import com.dravenix.bussiness.community.topic.bean.TopicOpinion;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.event.entity.OpinionSelectEvent;
import com.dravenix.mtmovie.widgets.CircleImageView;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.Navigator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义热门话题view
 *
 */
public class HotTopicView extends ConstraintLayout {

    /**
     * Layout types pick which layout initView inflates. Any value other than 1 or 2 falls back to
     * the default item layout.
     */
    public static final int LAYOUT_DEFAULT = 0;
    // 话题首页推荐话题tab
    public static final int LAYOUT_TOPIC_HOME_RECOMMEND = 1;
    // 话题首页热门话题tab
    public static final int LAYOUT_TOPIC_HOME_HOT = 2;

    private static final int TOPIC_HOME_TITLE_MARGIN_TOP_DP_36 = 36;
    private static final int TOPIC_HOME_TITLE_MARGIN_TOP_DP_13 = 13;
    private static final int PARTICIPATE_MARGIN_LEFT_DP = 5;
    private static final int USER_HEADER_MARGIN_LEFT_DP = 20;
    /**
     * The %s is filled with CountFormatter.format of the summed or reported participant count.
     */
    private static final String PARTICIPATE_COUNT = "等%s人 正在参与";

    /**
     * Read only in initView and in setData. It must be set before initView runs, because changing
     * it later never re-inflates the view.
     */
    private int mLayoutType = LAYOUT_DEFAULT;
    /**
     * Position passed back unchanged to the click listener, so the host can tell which card was
     * clicked.
     */
    private int mPosition = 0;
    private Context mContext;
    private TopicOpinionApi mApi;
    private ConstraintLayout mRootCl;
    private RelativeLayout mHeadListRl;
    private TextView mParticipateCountTv;
    private ConstraintLayout mRecommendWordCl;
    private TextView mRecommendWordTv;
    private TextView mTitleTv;
    private TextView mContentTv;
    private Group mBeforeGroup;
    private ConstraintLayout mPositiveBtnCl;
    private TextView mPositiveBtnTv;
    private ConstraintLayout mNegativeBtnCl;
    private TextView mNegativeBtnTv;
    private Group mAfterGroup;
    private BattlePercentView mPercentView;
    private TextView mPositivePercentTv;
    private TextView mPositiveLabelTv;
    private TextView mNegativePercentTv;
    private TextView mNegativeLabelTv;
    private TextView mDetailBtnTv;

    /**
     * Stays null until the first non-null setData, and onSelectOpinion ignores events until then.
     * updateOpinion writes its opinion list back into this same bean object.
     */
    private HotTopicBean mData;

    private OnOpinionClickListener mOnClickHotTopicListener;

    public HotTopicView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Lets code choose the layout type, which must be known before initView inflates.
     */
    public HotTopicView(Context context, int layoutType) {
        super(context);
        mContext = context;
        mLayoutType = layoutType;
        initView();
    }

    public HotTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Reads index 0 of the HotTopicView styleable, defaulting to LAYOUT_DEFAULT. The array is
        // recycled before inflation starts.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.HotTopicView);
        mLayoutType = typedArray.getInteger(0, LAYOUT_DEFAULT);
        typedArray.recycle();
        initView();
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }

    private void initView() {
        if (LAYOUT_TOPIC_HOME_RECOMMEND == mLayoutType) {
            LayoutInflater.from(mContext).inflate(R.layout.hot_topic_item_topic_home_recommend, this);
        } else if (LAYOUT_TOPIC_HOME_HOT == mLayoutType) {
            LayoutInflater.from(mContext).inflate(R.layout.hot_topic_item_topic_home_hot, this);
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.hot_topic_item, this);
        }
        // One API client per view, reused for every vote.
        if (null == mApi) {
            mApi = new TopicOpinionApi();
        }
        // mContentTv and mDetailBtnTv are null-checked later, so some layouts may leave them out.
        // The other views are used without checks and must exist in all three layouts.
        mRootCl = findViewById(R.id.hot_topic_item_root_cl);
        mHeadListRl = findViewById(R.id.hot_topic_item_head_list_rl);
        mParticipateCountTv = findViewById(R.id.hot_topic_item_participate_count_tv);
        mRecommendWordCl = findViewById(R.id.hot_topic_item_recommend_word_cl);
        mRecommendWordTv = findViewById(R.id.hot_topic_item_recommend_word_tv);
        mTitleTv = findViewById(R.id.hot_topic_item_title_tv);
        mContentTv = findViewById(R.id.hot_topic_item_content_tv);
        mPositiveBtnCl = findViewById(R.id.hot_topic_item_positive_btn_cl);
        mPositiveBtnTv = findViewById(R.id.hot_topic_item_positive_btn_tv);
        mNegativeBtnCl = findViewById(R.id.hot_topic_item_negative_btn_cl);
        mNegativeBtnTv = findViewById(R.id.hot_topic_item_negative_btn_tv);
        mBeforeGroup = findViewById(R.id.hot_topic_item_before_group);
        mPercentView = findViewById(R.id.hot_topic_item_battle_view);
        mPositivePercentTv = findViewById(R.id.hot_topic_item_positive_percent_tv);
        mPositiveLabelTv = findViewById(R.id.hot_topic_item_positive_label_tv);
        mNegativePercentTv = findViewById(R.id.hot_topic_item_negative_percent_tv);
        mNegativeLabelTv = findViewById(R.id.hot_topic_item_negative_label_tv);
        mDetailBtnTv = findViewById(R.id.hot_topic_item_detail_btn_tv);
        mAfterGroup = findViewById(R.id.hot_topic_item_after_group);
        // The card stays hidden until setData receives a non-null bean.
        mRootCl.setVisibility(GONE);
    }

    public HotTopicBean getData() {
        return mData;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration matches attachment, so vote updates reach only cards that are on screen.
        // onDetachedFromWindow undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择观点，更新
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectOpinion(final OpinionSelectEvent event) {
        // Events for other topics are dropped, so many cards can listen at once.
        if (mData != null && event.topicId == mData.topicId) {
            updateOpinion(event.result.opinions);
        }
    }

    /**
     * 数据绑定
     *
     * @param data 热门话题数据
     */
    public void setData(HotTopicBean data) {
        // mData keeps the previously bound bean, so events for that earlier topic can still redraw
        // the hidden card.
        if (null == data) {
            mRootCl.setVisibility(GONE);
            return;
        }
        mData = data;
        mRootCl.setVisibility(VISIBLE);
        // 头像列表
        addHeadList(mData.headImg);
        // 参与用户数
        int participate = 0;
        // Topics of type 1 sum opCount over all opinions. For example, counts of 120 and 80 give
        // 200. Other types use the reported participate value. A sum of 0 hides the count text.
        if (mData.topicType != 1) {
            participate = mData.participate;
        } else {
            if (CollectionUtils.isNotEmpty(mData.opinions)) {
                int opinionsSize = mData.opinions.size();
                for (int i = 0; i < opinionsSize; i++) {
                    participate += mData.opinions.get(i).opCount;
                }
            }
        }
        if (participate > 0) {
            mParticipateCountTv.setVisibility(VISIBLE);
            mParticipateCountTv.setText(String.format(PARTICIPATE_COUNT, CountFormatter.format((long) participate)));
            ConstraintLayout.LayoutParams participateParams =
                    (ConstraintLayout.LayoutParams) mParticipateCountTv.getLayoutParams();
            // The 5dp gap is used only when avatars are shown, so the text starts flush when there
            // are none.
            participateParams.leftMargin =
                    CollectionUtils.isEmpty(mData.headImg) ? 0 : MScreenUtils.dp2px(PARTICIPATE_MARGIN_LEFT_DP);
            mParticipateCountTv.setLayoutParams(participateParams);
        } else {
            mParticipateCountTv.setVisibility(GONE);
        }
        // 推荐内容
        mRecommendWordCl.setVisibility(TextUtils.isEmpty(mData.recommendWord) ? GONE : VISIBLE);
        mRecommendWordTv.setText(mData.recommendWord);
        // 如都为空，隐藏整个头部布局
        if (LAYOUT_TOPIC_HOME_RECOMMEND != mLayoutType && CollectionUtils.isEmpty(mData.headImg)
                && (mParticipateCountTv.getVisibility() == GONE) && mRecommendWordCl.getVisibility() == GONE) {
            // This replaces the INVISIBLE that addHeadList sets for an empty avatar list. The row
            // collapses only when avatars, participant count and recommend word are all missing,
            // and never in the recommend layout.
            mHeadListRl.setVisibility(GONE);
        } else {
            mHeadListRl.setVisibility(VISIBLE);
        }
        // 话题标题
        mTitleTv.setText(mData.title);
        // Depends on mData being set above, because the margin depends on whether the user has
        // voted.
        setTitleMarginTop();
        // 话题内容
        if (mContentTv != null) {
            // Optional view. In the hot-tab layout only, empty content is hidden instead of shown
            // blank.
            mContentTv.setText(mData.topicContent);
            // 热门话题tab，如话题内容为空，不显示此控件
            mContentTv.setVisibility((LAYOUT_TOPIC_HOME_HOT == mLayoutType && TextUtils.isEmpty(mData.topicContent))
                    ? GONE : VISIBLE);
        }
        // 交战view
        if (mData.topicType != 1 || CollectionUtils.isEmpty(mData.opinions)
                || mData.opinions.size() <= 1) {
            // 非观点话题 隐藏交战view
            mBeforeGroup.setVisibility(GONE);
            // Topics that are not type 1, or that have fewer than two opinions, get no voting UI.
            // They show only the detail button, when the layout has one.
            mAfterGroup.setVisibility(GONE);
            if (mDetailBtnTv != null) {
                mDetailBtnTv.setVisibility(VISIBLE);
            }
        } else {
            // Only the first two opinions are used: index 0 is the positive side and index 1 the
            // negative side. Any further opinions are ignored.
            TopicOpinion data0 = mData.opinions.get(0);
            TopicOpinion data1 = mData.opinions.get(1);
            // If the current user already chose either side, the result bar is drawn straight away
            // instead of the buttons.
            if (data0.opCurrentUser || data1.opCurrentUser) {
                // 已投票
                showOpinions(data0, data1);
            } else {
                // 未投票
                mAfterGroup.setVisibility(GONE);
                if (mDetailBtnTv != null) {
                    mDetailBtnTv.setVisibility(GONE);
                }
                mBeforeGroup.setVisibility(VISIBLE);
                mPositiveBtnTv.setText(data0.opLabel);
                mNegativeBtnTv.setText(data1.opLabel);
                // Click handlers are replaced on every bind and capture this bind's opinions. The
                // listener is notified right after the submit call, whether or not the user is
                // logged in and before any network reply. In this class the card switches to
                // results only from onSelectOpinion.
                mPositiveBtnCl.setOnClickListener(view -> {
                    // 投票
                    submitTopicOpinion(mData.topicId, data0.opId, true);
                    if (null != mOnClickHotTopicListener) {
                        mOnClickHotTopicListener.onClickOpinion(HotTopicView.this, mPosition, mData.topicId, data0.opId);
                    }
                });
                mNegativeBtnCl.setOnClickListener(view -> {
                    // 投票
                    submitTopicOpinion(mData.topicId, data1.opId, false);
                    if (null != mOnClickHotTopicListener) {
                        mOnClickHotTopicListener.onClickOpinion(HotTopicView.this, mPosition, mData.topicId, data1.opId);
                    }
                });
            }
        }
    }

    /**
     * 头像列表
     *
     * @param images 头像地址列表
     */
    private void addHeadList(List<String> images) {
        // Not all layouts may contain the avatar row, so binding works without it.
        if (null == mHeadListRl) {
            return;
        }
        // Clears the avatars from an earlier bind so rebinding does not stack them.
        mHeadListRl.removeAllViews();
        if (CollectionUtils.isEmpty(images)) {
            mHeadListRl.setVisibility(INVISIBLE);
            return;
        }
        mHeadListRl.setVisibility(VISIBLE);
        // Runs in reverse so index 0 is added last and drawn on top. Offsets are i × 20dp, so
        // three avatars sit at 40, 20 and 0 dp, with the first one leftmost.
        for (int i = images.size() - 1; i >= 0; i--) {
            CircleImageView imageView = (CircleImageView) LayoutInflater.from(mContext)
                    .inflate(R.layout.hot_topic_item_user_head, mHeadListRl, false);
            // Copies the size from the user-head layout, which was inflated with this row as
            // parent so it gets RelativeLayout params.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageView.getLayoutParams());
            // 头像依次错开
            params.leftMargin = MScreenUtils.dp2px(i * USER_HEADER_MARGIN_LEFT_DP);
            imageView.setLayoutParams(params);
            ImageHelper.with(mContext, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_TRIM_HEIGHT)
                    .view(imageView)
                    .load(images.get(i))
                    .placeholder(R.drawable.my_home_logout_head)
                    .error(R.drawable.my_home_logout_head)
                    .showload();
            mHeadListRl.addView(imageView);
        }
    }

    /**
     * 标题margin
     */
    private void setTitleMarginTop() {
        // Only the recommend layout changes the title margin: 13dp once the user has voted on an
        // opinion topic, 36dp otherwise. The voted test matches setData's branch, and
        // updateOpinion calls this again after a vote.
        if (LAYOUT_TOPIC_HOME_RECOMMEND == mLayoutType) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTitleTv.getLayoutParams();
            // 话题首页推荐话题tab
            if (mData.topicType == 1 && CollectionUtils.isNotEmpty(mData.opinions)
                    && mData.opinions.size() > 1
                    && (mData.opinions.get(0).opCurrentUser || mData.opinions.get(1).opCurrentUser)) {
                layoutParams.setMargins(0, MScreenUtils.dp2px(TOPIC_HOME_TITLE_MARGIN_TOP_DP_13), 0, 0);
            } else {
                layoutParams.setMargins(0, MScreenUtils.dp2px(TOPIC_HOME_TITLE_MARGIN_TOP_DP_36), 0, 0);
            }
            mTitleTv.setLayoutParams(layoutParams);
        }
    }

    /**
     * 显示已投票状态
     *
     * @param data0 观点0
     * @param data1 观点1
     */
    private void showOpinions(TopicOpinion data0, TopicOpinion data1) {
        mBeforeGroup.setVisibility(GONE);
        mAfterGroup.setVisibility(VISIBLE);
        if (mDetailBtnTv != null) {
            mDetailBtnTv.setVisibility(VISIBLE);
        }
        // The check icon goes left of the positive percent or right of the negative one. Whenever
        // opinion 0 is not the user's choice, the negative side is marked.
        if (data0.opCurrentUser) {
            mPositivePercentTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_topic_positive_check, 0, 0, 0);
            mNegativePercentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            mPositivePercentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mNegativePercentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_topic_negative_check, 0);
        }
        mPositiveLabelTv.setText(data0.opLabel);
        mPositivePercentTv.setText(data0.opPercentShow);
        mNegativeLabelTv.setText(data1.opLabel);
        mNegativePercentTv.setText(data1.opPercentShow);
        // Passes the raw percent values to the bar and replays its animation on every call.
        mPercentView.setPercent(data0.opPercent, data1.opPercent);
        mPercentView.startAnim();
    }

    /**
     * 话题投票情况列表，更新交战view
     *
     * @param data 观点列表
     */
    private void updateOpinion(List<TopicOpinion> data) {
        // Lists with fewer than two opinions are ignored. Otherwise they replace the bound bean's
        // opinions, so a later rebind of that bean shows the voted state.
        if (CollectionUtils.isEmpty(data) || data.size() < 2) {
            return;
        }
        mData.opinions = data;
        setTitleMarginTop();
        showOpinions(data.get(0), data.get(1));
    }

    /**
     * 话题投票
     *
     * @param topicId    话题id
     * @param opinionId  观点id
     * @param isPositive 是正方
     */
    private void submitTopicOpinion(final long topicId, int opinionId, final boolean isPositive) {
        // Logged-out users are sent to the login screen and no vote is sent.
        if (LoginManager.isLogin()) {
            if (null == mApi) {
                return;
            }
            mApi.submitOpinion(topicId, opinionId, new NetworkManager.NetworkListener<SubmitOpinionResultBean>() {
                @Override
                public void onSuccess(SubmitOpinionResultBean result, String tip) {
                    if (result == null) {
                        MToastUtils.showShortToast(tip);
                    } else {
                        // Status 1 or 2 counts as accepted and is synced to ArticleFavoriteCache
                        // with the chosen side. Any other status shows statusMsg, and a null
                        // result shows the tip.
                        switch (result.status) {
                            case 1:
                            case 2:
                                // 成功或已投票，同步投票结果
                                ArticleFavoriteCache.getInstance().syncOpinionResult(result, isPositive, topicId);
                                break;
                            default:
                                MToastUtils.showShortToast(result.statusMsg);
                                break;
                        }
                    }
                }

                @Override
                public void onFailure(NetworkException<SubmitOpinionResultBean> e, String tip) {
                    MToastUtils.showShortToast(tip);
                }
            });
        } else {
            Navigator.toLogin(mContext, "");
        }
    }

    /**
     * The position and listener are read at click time, so this can be called before or after
     * setData.
     */
    public void setOnClickOpinionBtnListener(int position, OnOpinionClickListener onClickHotTopicListener) {
        mPosition = position;
        mOnClickHotTopicListener = onClickHotTopicListener;
    }
}
