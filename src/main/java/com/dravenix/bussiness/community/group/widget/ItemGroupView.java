/*
 * Shows one community group as a list item: a square cover image, a title, a subtitle, an optional
 * join button and a status label, all filled from the GroupDetailBean passed to setData. The mode
 * set through setType decides how many lines the title uses, whether the button shows, the
 * subtitle's top margin, and whether the subtitle counts unread posts or members. Tapping the item
 * opens the group detail page, and tapping the button sends a join request. While the view is
 * attached, it listens on the default EventBus for join-status changes to its group and refreshes
 * the subtitle and the button.
 */
package com.dravenix.bussiness.community.group.widget;

import android.content.Context;
import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupHandleResultBean;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.event.entity.GroupJoinStatusChangedEvent;
import com.dravenix.util.Navigator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemGroupView extends ConstraintLayout implements View.OnClickListener {

    /**
     * There are two display modes. BUTTON shows the join button with a two-line title and a
     * member-count subtitle. NO_BUTTON hides the button, uses one title line and shows unread post
     * counts.
     */
    public static final int KEY_OF_TYPE_BUTTON = 0;
    public static final int KEY_OF_TYPE_NO_BUTTON = 1;

    /**
     * IntDef limits setType arguments to the two constants during lint checks. SOURCE retention
     * keeps the annotation out of the class file.
     */
    @IntDef({KEY_OF_TYPE_BUTTON, KEY_OF_TYPE_NO_BUTTON})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * This starts at 0, so a view whose setType is never called behaves as KEY_OF_TYPE_BUTTON.
     */
    private int type;

    private ImageView mImageView;
    private TextView mTitleTv;
    private TextView mSubtitleTv;
    private ImageView mBtnIv;
    private TextView mStatusTv;
    /**
     * This holds the item currently shown. It is null after setData(null), and then the event
     * handler and joinGroup do nothing.
     */
    private GroupDetailBean mGroupDetailBean;
    private OnStatisticListener mOnStatisticListener;
    /**
     * This sends the join request, and onDetachedFromWindow cancels it.
     */
    private GroupApi mApi;

    public ItemGroupView(Context context) {
        this(context, null);
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }

    public ItemGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_group, this);
        this.mImageView = (ImageView) findViewById(R.id.item_group_img_iv);
        this.mTitleTv = (TextView) findViewById(R.id.item_group_title_tv);
        this.mSubtitleTv = (TextView) findViewById(R.id.item_group_subtitle_tv);
        this.mBtnIv = (ImageView) findViewById(R.id.item_group_btn_iv);
        this.mStatusTv = (TextView) findViewById(R.id.item_group_status_audit_tv);
        // The cover's side is a quarter of the screen width left after 57dp. For example, a 1080px
        // screen at 3px per dp gives (1080 - 171) / 4 = 227px with integer division.
        int width = (MScreenUtils.getScreenWidth() - MScreenUtils.dp2px(57)) / 4;
        ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        mImageView.setLayoutParams(layoutParams);
        mApi = new GroupApi();
    }

    public void setType(@Type int type) {
        this.type = type;
        setType();
    }

    /**
     * This applies the current type to the views. setData calls it again, so a reused item picks
     * up its mode before the subtitle text is built. The subtitle margin is written into the
     * existing layout params object.
     */
    private ItemGroupView setType() {
        if (type == KEY_OF_TYPE_NO_BUTTON) {
            this.mTitleTv.setLines(1);
            this.mBtnIv.setVisibility(GONE);
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) mSubtitleTv.getLayoutParams();
            if (null != layoutParams) {
                layoutParams.topMargin = MScreenUtils.dp2px(26);
            }
        } else {
            this.mTitleTv.setLines(2);
            this.mBtnIv.setVisibility(VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) mSubtitleTv.getLayoutParams();
            if (null != layoutParams) {
                layoutParams.topMargin = MScreenUtils.dp2px(41);
            }
        }
        return this;
    }

    /**
     * For a non-null bean, this fills every view and attaches the click listeners. For null, it
     * blanks the image and texts, hides the button and the status label, and removes the item's
     * click listener.
     */
    public void setData(GroupDetailBean data) {
        mGroupDetailBean = data;
        if (null != mGroupDetailBean) {
            setType();
            // Status 1 shows the status label, and onClick also ignores item taps in that state.
            mStatusTv.setVisibility(mGroupDetailBean.getStatus() == 1 ? VISIBLE : GONE);
            setImgUrl(data.getGroupImg());
            setTitle(data.getGroupName());
            setSubtitle();
            setBtnState(data.getUserType());
            mBtnIv.setOnClickListener(this);
            setOnClickListener(this);
        } else {
            mStatusTv.setVisibility(GONE);
            mTitleTv.setLines(1);
            mBtnIv.setVisibility(GONE);
            mImageView.setImageBitmap(null);
            mTitleTv.setText("");
            mSubtitleTv.setText("");
            setOnClickListener(null);
        }
    }

    /**
     * userType is used as the button drawable's image level, so the drawable's levels choose the
     * picture. Negative values are clamped, so -1 shows the same image as level 0.
     */
    private ItemGroupView setBtnState(int status) {
        if (status < 0) {
            status = 0;
        }
        mBtnIv.setImageLevel(status);
        return this;
    }

    private ItemGroupView setSubtitle() {
        if (null == mGroupDetailBean) {
            return this;
        }
        String text = "";
        if (type == KEY_OF_TYPE_NO_BUTTON) {
            // 未读的帖子更新数
            int num = 0;
            if (mGroupDetailBean.getGroupPostsCount() > 0) {
                // Unread equals the total posts minus the read count recorded for this group. For
                // example, 1200 posts with 150 read gives 1050, shown as 999+. A total of 0, or a
                // result of 0 or less, leaves the subtitle empty.
                num = mGroupDetailBean.getGroupPostsCount() - GroupReadRecorder.getInstance().getReadCount(mGroupDetailBean.getGroupId());
            }
            if (num > 0) {
                text = (num > 999 ? "999+" : num) + "更新";
            }
        } else {
            // A member count of 0 gets the new-group label. Otherwise the bean's preformatted
            // count string is used rather than the raw number.
            if (mGroupDetailBean.getGroupPeopleCount() == 0) {
                text = "新群组";
            } else {
                text = mGroupDetailBean.getGroupPeopleCountStr() + "人加入";
            }
        }
        mSubtitleTv.setText(text);
        return this;
    }

    private ItemGroupView setImgUrl(String url) {
        // The rounded placeholder is shown in the cover until the loaded image replaces it.
        ImageHelper.with(getContext())
                .load(url)
                .placeholder(R.drawable.img_common_def_rounded)
                .view(mImageView)
                .showload();
        return this;
    }

    private ItemGroupView setTitle(String title) {
        this.mTitleTv.setText(title);
        return this;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public TextView getSubtitleTv() {
        return mSubtitleTv;
    }

    public TextView getTitleTv() {
        return mTitleTv;
    }

    public void setOnStatisticListener(OnStatisticListener listener) {
        mOnStatisticListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The button and the item share this listener, so the view id is what tells a join tap
        // from an item tap.
        if (v.getId() == R.id.item_group_btn_iv) {
            joinGroup();
        } else {
            // 审核中的群组不响应点击
            if (mGroupDetailBean.getStatus() != 1) {
                String statId = null;
                if (mOnStatisticListener != null) {
                    // The stat id stays null without a listener and is passed to the detail page
                    // as given.
                    statId = mOnStatisticListener.getClickStatId(mGroupDetailBean, this);
                }
                Navigator.startGroupDetail(v.getContext(), statId, String.valueOf(mGroupDetailBean.getGroupId()), 0);
            }
        }
    }

    private void joinGroup() {
        // This only acts for a bound group the user has not joined; otherwise the tap does
        // nothing.
        if (mGroupDetailBean != null && !mGroupDetailBean.hasJoin()) {
            String statId = null;
            if (mOnStatisticListener != null) {
                // The stat id is fetched before the login check, so the login page receives it
                // too.
                statId = mOnStatisticListener.getJoinStatId(mGroupDetailBean, this);
            }
            if (!LoginManager.isLogin()) {
                Navigator.startLogin(getContext(), statId);
                return;
            }
            // The request goes through mApi, which is cancelled when the view detaches.
            mApi.joinGroup(String.valueOf(mGroupDetailBean.getGroupId()), new NetworkManager.NetworkListener<GroupHandleResultBean>() {
                @Override
                public void onSuccess(GroupHandleResultBean result, String showMsg) {
                    // A non-empty fail message is shown even when the status below still updates
                    // the cache.
                    if (!TextUtils.isEmpty(result.getFailMsg())) {
                        MToastUtils.showShortToast(result.getFailMsg());
                    }
                    int status;
                    // This maps the server status to the value stored in the cache. 4 stays 4, 3
                    // and 1 become 3, and 5 becomes -1. Any other status returns without touching
                    // the cache.
                    switch (result.getStatus()) {
                        case 4:
                            status = 4;
                            break;

                        case 3:
                        case 1:
                            status = 3;
                            break;

                        case 5:
                            status = -1;
                            break;

                        default:
                            return;
                    }
                    ArticleFavoriteCache.getInstance().updateJoinStatus(mGroupDetailBean.getGroupId(), status);
                }

                @Override
                public void onFailure(NetworkException<GroupHandleResultBean> e, String showMsg) {
                    // A failure only shows the supplied message and changes no state.
                    MToastUtils.showShortToast(showMsg);
                }
            });
        }
    }

    /**
     * This is delivered on the main thread, so it can update views. It reacts only to events for
     * the bound group's id and refreshes the subtitle and button from the new user type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinStatusEvent(GroupJoinStatusChangedEvent event) {
        if (mGroupDetailBean != null && mGroupDetailBean.getGroupId() == event.groupId) {
            mGroupDetailBean.setUserType(event.userType);
            setSubtitle();
            setBtnState(mGroupDetailBean.getUserType());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is paired with unregister in onDetachedFromWindow, so only attached items receive
        // join events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Outstanding requests made through mApi are stopped before the view leaves the event bus.
        if (null != mApi) {
            mApi.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Supplies statistics ids for item taps and join taps. Null is used in both places when no
     * listener is set.
     */
    public interface OnStatisticListener {
        String getClickStatId(GroupDetailBean bean, ItemGroupView view);

        String getJoinStatId(GroupDetailBean bean, ItemGroupView view);
    }
}
