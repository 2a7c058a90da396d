/*
 * Renders one subject entry as a card (poster, optional profile image, title, count and a collect
 * icon) and passes taps to an OnSubjectClickListener. setSubjectItem has to be called before the
 * collect icon is tapped, because the click handler and collect() read the stored mSubjectItem.
 * Tapping the collect icon when logged in sends a collect or un-collect request through this
 * card's ArticleCollectApi, chosen by the item's hasCollected flag. Only a business code of 1
 * flips that flag and the icon's selected state. Detaching the view asks the api to cancel.
 */
package com.dravenix.bussiness.subject.widget;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ArticleCommonResult;
import com.dravenix.bussiness.subject.api.ArticleCollectApi;
import com.dravenix.bussiness.subject.bean.SubjectItem;
import com.dravenix.util.Navigator;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 专题项控件
 *
 */
public class SubjectItemView extends ConstraintLayout {
    private ImageView mPosterIv;
    private ImageView mProfileIv;

    private TextView mTitleTv;
    private TextView mCountTv;

    private ImageView mCollectedIv;

    /**
     * Optional: both click handlers check it for null, so a card without a listener still sends
     * collect requests.
     */
    private OnSubjectClickListener mOnSubjectClickListener;

    /**
     * Set only by setSubjectItem. The same object is handed to the listener and has its
     * hasCollected changed when a request succeeds, so any holder of that item sees the new value.
     */
    private SubjectItem mSubjectItem;

    /**
     * Each card has its own api instance, so onDetachedFromWindow cancels only what this card
     * started.
     */
    private ArticleCollectApi mApi = new ArticleCollectApi();

    public SubjectItemView(Context context) {
        this(context, null);
    }

    public SubjectItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Asks the api to cancel requests this card started once the card leaves the window.
        mApi.cancel();
    }

    private void init() {
        // Inflates with this view as parent, so the layout's views become children of this
        // ConstraintLayout and the findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.item_common_subject, this);


        mPosterIv = (ImageView) this.findViewById(R.id.item_subject_list_img_iv);
        mProfileIv = (ImageView) this.findViewById(R.id.item_subject_list_star_profile_iv);

        mTitleTv = (TextView) this.findViewById(R.id.item_subject_list_title_tv);
        mCountTv = (TextView) this.findViewById(R.id.item_subject_list_count_tv);

        mCollectedIv = (ImageView) this.findViewById(R.id.item_subject_list_favorite_iv);
        mCollectedIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user is sent to login, and neither the request nor onCollectClick
                // happens.
                if (!LoginManager.isLogin()) {
                    Navigator.gotoLogin(getContext(), null);
                    return;
                }

                collect();

                // 回调
                if (mOnSubjectClickListener != null) {
                    // The listener is called right after the request is started. hasCollected is
                    // changed only inside onSuccess, so the listener can't rely on it reflecting
                    // this tap's outcome.
                    mOnSubjectClickListener.onCollectClick(mSubjectItem);
                }
            }
        });

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 回调
                if (mOnSubjectClickListener != null) {
                    mOnSubjectClickListener.onItemClick(mSubjectItem);
                }
            }
        });
    }

    private void collect() {
        // hasCollected picks the request: false calls collectArticle, true calls
        // cancelCollectArticle. articleId is turned into a string by concatenation, e.g. 42
        // becomes "42".
        if (!mSubjectItem.hasCollected) {
            // 未收藏
            mApi.collectArticle("" + mSubjectItem.articleId, new NetworkManager.NetworkListener<ArticleCommonResult>() {
                @Override
                public void onSuccess(ArticleCommonResult result, String s) {
                    MToastUtils.showShortToast(result.getBizMsg());
                    // The server message is shown whatever the code is. Only bizCode 1 toggles the
                    // flag, and the icon's selected state then follows it.
                    if (result.getBizCode() == 1) {
                        mSubjectItem.hasCollected = !mSubjectItem.hasCollected;

                        mCollectedIv.setSelected(mSubjectItem.hasCollected);
                    }
                }

                @Override
                public void onFailure(NetworkException<ArticleCommonResult> exception, String s) {
                    // A failure leaves hasCollected and the icon unchanged and only shows the
                    // message string it was given.
                    MToastUtils.showShortToast(s);
                }
            });
        } else {
            // 收藏
            mApi.cancelCollectArticle("" + mSubjectItem.articleId, new NetworkManager.NetworkListener<ArticleCommonResult>() {
                @Override
                public void onSuccess(ArticleCommonResult result, String s) {
                    MToastUtils.showShortToast(result.getBizMsg());
                    if (result.getBizCode() == 1) {
                        mSubjectItem.hasCollected = !mSubjectItem.hasCollected;

                        mCollectedIv.setSelected(mSubjectItem.hasCollected);
                    }
                }

                @Override
                public void onFailure(NetworkException<ArticleCommonResult> exception, String s) {
                    MToastUtils.showShortToast(s);
                }
            });
        }
    }

    public void setOnSubjectClickListener(OnSubjectClickListener onSubjectClickListener) {
        mOnSubjectClickListener = onSubjectClickListener;
    }

    public void setSubjectItem(SubjectItem subjectItem) {
        // A null item is ignored, leaving the previous item and its views in place.
        if (subjectItem == null)
            return;
        mSubjectItem = subjectItem;

        mTitleTv.setText(mSubjectItem.title);
        // movieCount is formatted into the subject_list_item_count string resource.
        mCountTv.setText(getResources().getString(R.string.subject_list_item_count,
                                                  mSubjectItem.movieCount));

        mCollectedIv.setSelected(mSubjectItem.hasCollected);

        ImageHelper.with(getContext(), ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                   .load(mSubjectItem.movieImg)
                   .view(mPosterIv)
                   .placeholder(R.drawable.img_common_def_rounded)
                   .roundedCorners(MScreenUtils.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL)
                   .override(MScreenUtils.dp2px(105), MScreenUtils.dp2px(156)) /* 宽高比2:3 */
                   .showload();

        // TextUtils.isEmpty treats null and "" alike. INVISIBLE rather than GONE keeps the profile
        // image's space in the layout.
        if (TextUtils.isEmpty(mSubjectItem.personImg)) {
            mProfileIv.setVisibility(View.INVISIBLE);
        } else {
            mProfileIv.setVisibility(View.VISIBLE);
            ImageHelper.with(getContext(), ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                       .load(mSubjectItem.personImg)
                       .view(mProfileIv)
                       .placeholder(R.drawable.profile_default_head_h90)
                       .override(MScreenUtils.dp2px(30), MScreenUtils.dp2px(30))
                       .showload();
        }
    }

    /**
     * Both callbacks receive the stored item, which is null if setSubjectItem was never given a
     * non-null item.
     */
    public interface OnSubjectClickListener {
        void onItemClick(SubjectItem item);

        void onCollectClick(SubjectItem item);
    }
}
