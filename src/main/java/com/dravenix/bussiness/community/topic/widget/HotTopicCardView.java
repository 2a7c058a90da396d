/*
 * Binds one hot topic bean to a card that is either a discussion card or a two-sided PK vote card,
 * and setData picks the background, tag, participant count, titles and buttons. A PK card whose
 * user has not voted shows two opinion buttons. Pressing one submits the vote through
 * TopicOpinionApi and notifies the listener set by setOnClickOpinionBtnListener. Once a vote is
 * known, showOpinions swaps the buttons for labels, percentages and an animated BattlePercentView.
 * The card is registered on the default EventBus only while attached to a window, and it redraws
 * the results when an OpinionSelectEvent for the bound topicId arrives.
 */
package com.dravenix.bussiness.community.topic.widget;

import android.content.Context;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.net.api.TopicOpinionApi;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;
import com.dravenix.bussiness.community.topic.bean.SubmitOpinionResultBean;
import com.dravenix.bussiness.community.topic.bean.TopicOpinion;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.event.entity.OpinionSelectEvent;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.Navigator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotTopicCardView extends FrameLayout {

    private ImageView mBgIv;
    private ImageView mTagIv;
    private TextView mCountTv;
    private TextView mHintTv;
    private TextView mBtn1Tv;
    private TextView mBtn2Tv;
    private TextView mCommonBtnTv;
    private TextView mTitle1Tv;
    private ViewGroup mPkContentLayout;
    private TextView mTitle2Tv;
    private BattlePercentView mBattlePercentView;
    private TextView mPositiveLabelTv;
    private TextView mPositivePercentTv;
    private TextView mNegativeLabelTv;
    private TextView mNegativePercentTv;

    /**
     * Created with the view and never reassigned, so every vote sent from this card goes through
     * this one instance.
     */
    private TopicOpinionApi mApi = new TopicOpinionApi();
    /**
     * Stays null until setData receives a non-null bean, and onSelectOpinion does nothing while it
     * is null. updateOpinion writes new opinions back into this same bean object, so other holders
     * of the bean see the updated list.
     */
    private HotTopicBean mData;
    /**
     * init inflates with attachToRoot true, so the inflater returns this view itself, and hiding
     * it hides the whole card.
     */
    private View mRootView;

    public HotTopicCardView(@NonNull Context context) {
        this(context, null);
    }

    public HotTopicCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotTopicCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only callable on Lollipop and later. Every constructor ends in init, so the child views
     * exist before setData is called.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HotTopicCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.hot_topic_card, this, true);
        mBgIv = findViewById(R.id.hot_topic_card_bg_iv);
        mTagIv = findViewById(R.id.hot_topic_card_tag_iv);
        mCountTv = findViewById(R.id.hot_topic_card_count_tv);
        mHintTv = findViewById(R.id.hot_topic_card_hint_text_tv);
        mBtn1Tv = findViewById(R.id.hot_topic_card_pk_btn1_tv);
        mBtn2Tv = findViewById(R.id.hot_topic_card_pk_btn2_tv);
        mCommonBtnTv = findViewById(R.id.hot_topic_card_common_btn_tv);
        mTitle1Tv = findViewById(R.id.hot_topic_card_title1_tv);
        mPkContentLayout = findViewById(R.id.hot_topic_card_pk_content_cl);
        mTitle2Tv = findViewById(R.id.hot_topic_card_title2_tv);
        mBattlePercentView = findViewById(R.id.hot_topic_card_battle_view);
        mPositivePercentTv = findViewById(R.id.hot_topic_card_positive_percent_tv);
        mPositiveLabelTv = findViewById(R.id.hot_topic_card_positive_label_tv);
        mNegativePercentTv = findViewById(R.id.hot_topic_card_negative_percent_tv);
        mNegativeLabelTv = findViewById(R.id.hot_topic_card_negative_label_tv);
    }

    /**
     * Draws the voted state and expects two non-null opinions. If opinion1 is flagged as the
     * user's, the positive side is highlighted: check icon left of the positive percent, pkg
     * background, and the common button labelled with opinion1. Otherwise opinion2 is treated as
     * the choice, with the check icon right of the negative percent. Labels, percentages and the
     * bar are filled from both opinions either way, and the bar animation restarts on every call.
     */
    private void showOpinions(TopicOpinion opinion1, TopicOpinion opinion2) {
        // The vote buttons become INVISIBLE rather than GONE, so they keep their layout space
        // while the common button shows the chosen label.
        mBtn1Tv.setVisibility(INVISIBLE);
        mBtn2Tv.setVisibility(INVISIBLE);
        mCommonBtnTv.setVisibility(VISIBLE);
        mTitle1Tv.setVisibility(GONE);
        mPkContentLayout.setVisibility(VISIBLE);
        if (opinion1.opCurrentUser) {
            mBgIv.setImageResource(R.drawable.hot_topic_card_pkg_bg);
            mPositivePercentTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_topic_positive_check, 0, 0, 0);
            mNegativePercentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mCommonBtnTv.setText(opinion1.opLabel);
            mCommonBtnTv.setBackgroundResource(R.drawable.hot_topic_card_btn_300_g);
        } else {
            mBgIv.setImageResource(R.drawable.hot_topic_card_pky_bg);
            mPositivePercentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mNegativePercentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_topic_negative_check, 0);
            mCommonBtnTv.setText(opinion2.opLabel);
            mCommonBtnTv.setBackgroundResource(R.drawable.hot_topic_card_btn_300_y);
        }
        mPositiveLabelTv.setText(opinion1.opLabel);
        mPositivePercentTv.setText(opinion1.opPercentShow);
        mNegativeLabelTv.setText(opinion2.opLabel);
        mNegativePercentTv.setText(opinion2.opPercentShow);
        mBattlePercentView.setPercent(opinion1.opPercent, opinion2.opPercent);
        mBattlePercentView.startAnim();
    }

    /**
     * Delivered on the main thread, so it can touch views directly. Events for other topics, or
     * events that arrive before any bean is bound, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectOpinion(OpinionSelectEvent event) {
        if (mData != null && event.topicId == mData.topicId) {
            updateOpinion(event.result.opinions);
        }
    }

    /**
     * A null, empty or one-element list leaves the card unchanged. With two or more opinions the
     * list replaces the bean's opinions, but only the first two are drawn.
     */
    private void updateOpinion(List<TopicOpinion> opinions) {
        if (CollectionUtils.isEmpty(opinions)) return;
        if (opinions.size() >= 2) {
            mData.opinions = opinions;
            showOpinions(opinions.get(0), opinions.get(1));
        }
    }

    /**
     * A user who is not logged in is sent to the login screen and nothing is submitted. The
     * response never redraws the card here. Status 1 or 2 hands the result, side and topic to
     * ArticleFavoriteCache; any other status toasts statusMsg; a null result or a network failure
     * toasts showMsg. isPositive is true for the first button and false for the second.
     */
    private void submitTopicOpinion(final long topicId, final int opinionId, final boolean isPositive) {
        if (!LoginManager.isLogin()) {
            Navigator.startLogin(getContext(), "");
            return;
        }
        if (mApi == null) return;
        mApi.submitOpinion(topicId, opinionId, new NetworkManager.NetworkListener<SubmitOpinionResultBean>() {
            @Override
            public void onSuccess(SubmitOpinionResultBean result, String showMsg) {
                if (result == null) {
                    MToastUtils.showShortToast(showMsg);
                    return;
                }
                switch (result.status) {
                    case 1:
                    case 2:
                        ArticleFavoriteCache.getInstance().onOpinionSubmitted(result, isPositive, topicId);
                        break;
                    default:
                        MToastUtils.showShortToast(result.statusMsg);
                }
            }

            @Override
            public void onFailure(NetworkException<SubmitOpinionResultBean> e, String showMsg) {
                MToastUtils.showShortToast(showMsg);
            }
        });
    }

    public HotTopicBean getData() {
        return mData;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow, so the bus holds the card only while it
        // is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A null bean hides the card but leaves the previous mData in place.
     */
    public void setData(HotTopicBean data) {
        if (data == null) {
            mRootView.setVisibility(GONE);
            return;
        }
        mData = data;
        mRootView.setVisibility(VISIBLE);
        // topicType 1 marks a PK topic, and any other value is handled as a discussion topic.
        boolean isPk = mData.topicType == 1;
        mTagIv.setImageResource(isPk ? R.drawable.hot_topic_card_tag_pk : R.drawable.hot_topic_card_tag_tk);
        int count = 0;
        if (!isPk) {
            count = mData.participate;
        } else {
            // PK topics count participants as the sum of the votes of all opinions
            if (CollectionUtils.isNotEmpty(mData.opinions)) {
                int size = mData.opinions.size();
                for (int i = 0; i < size; i++) {
                    count += mData.opinions.get(i).opCount;
                }
            }
        }
        // For example, two opinions with opCount 120 and 80 give a count of 200, which is passed
        // to CountFormatter.format for the label. A total of zero or less hides the label.
        if (count > 0) {
            mCountTv.setVisibility(VISIBLE);
            mCountTv.setText(String.format("%s人 正在参与", CountFormatter.format(count)));
        } else {
            mCountTv.setVisibility(GONE);
        }
        mHintTv.setVisibility(TextUtils.isEmpty(mData.recommendWord) ? GONE : VISIBLE);
        mHintTv.setText(mData.recommendWord);

        // Both title views get the text. mTitle1Tv is shown in the button and discussion states,
        // and showOpinions hides it.
        mTitle1Tv.setText(mData.title);
        mTitle2Tv.setText(mData.title);

        // The PK buttons need at least two opinions; a shorter list shows the common button.
        if (isPk && CollectionUtils.isNotEmpty(mData.opinions) && mData.opinions.size() >= 2) {
            final TopicOpinion opinion1 = mData.opinions.get(0);
            final TopicOpinion opinion2 = mData.opinions.get(1);
            // Either opinion flagged as the user's counts as already voted, so the results state
            // is shown instead of buttons.
            boolean opinionPass = opinion1.opCurrentUser || opinion2.opCurrentUser;
            if (opinionPass) {
                showOpinions(opinion1, opinion2);
            } else {
                mBgIv.setImageResource(R.drawable.hot_topic_card_pkn_bg);
                mTitle1Tv.setVisibility(VISIBLE);
                mPkContentLayout.setVisibility(GONE);
                mCommonBtnTv.setVisibility(INVISIBLE);
                mBtn1Tv.setVisibility(VISIBLE);
                mBtn2Tv.setVisibility(VISIBLE);
                mBtn1Tv.setText(opinion1.opLabel);
                mBtn2Tv.setText(opinion2.opLabel);
                // The lambdas read mData and mPosition at click time, while opinion1 is captured
                // now. The listener is notified even when submitTopicOpinion only redirects to
                // login.
                mBtn1Tv.setOnClickListener(v -> {
                    submitTopicOpinion(mData.topicId, opinion1.opId, true);
                    if (mOnClickHotTopicListener != null) mOnClickHotTopicListener.onOpinionClick(this, mPosition, mData.topicId, opinion1.opId);
                });
                mBtn2Tv.setOnClickListener(v -> {
                    submitTopicOpinion(mData.topicId, opinion2.opId, false);
                    if (mOnClickHotTopicListener != null) mOnClickHotTopicListener.onOpinionClick(this, mPosition, mData.topicId, opinion2.opId);
                });
            }
        } else {
            // Discussion topics, and PK topics with fewer than two opinions, end up here: no vote
            // buttons and a fixed label on the common button.
            mBgIv.setImageResource(R.drawable.hot_topic_card_tk_bg);
            mBtn1Tv.setVisibility(INVISIBLE);
            mBtn2Tv.setVisibility(INVISIBLE);
            mTitle1Tv.setVisibility(VISIBLE);
            mPkContentLayout.setVisibility(GONE);
            mCommonBtnTv.setVisibility(VISIBLE);
            mCommonBtnTv.setText("开聊·开撕");
            mCommonBtnTv.setBackgroundResource(R.drawable.hot_topic_card_btn_300_b);
        }
    }

    /**
     * Set together with mPosition by setOnClickOpinionBtnListener. It may stay null, in which case
     * opinion clicks only submit the vote.
     */
    private OnOpinionClickListener mOnClickHotTopicListener;
    private int mPosition = 0;

    /**
     * The position is stored, not used now; it is reported back to the listener on each opinion
     * click.
     */
    public void setOnClickOpinionBtnListener(int position, OnOpinionClickListener onClickOpinionBtnListener) {
        mPosition = position;
        mOnClickHotTopicListener = onClickOpinionBtnListener;
    }

}
