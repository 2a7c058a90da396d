/*
 * Drop-down menu of post sort options (hot, new, essence) anchored to a given view. The
 * constructor inflates the option layout and binds its views. The caller then sets a listener, and
 * optionally the current sort, before calling show. Tapping an option moves the highlight, reports
 * the new sort value only when it differs from the stored one, and closes the popup. show opens
 * the menu above the anchor when there is too little room below it.
 */
package com.dravenix.bussiness.community.group.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.widget.popup.CommonPopupWindow;

/**
 * 帖子列表排序筛选pop
 */
public class PostSortPopup {

    /**
     * 最新
     */
    public static final int SORT_NEW = 1;
    /**
     * 热门
     */
    public static final int SORT_HOT = 2;
    /**
     * 精华
     */
    public static final int SORT_ESSENCE = 3;
    /**
     * 排序
     */
    private int sortType;
    @BindView(R.id.layout_post_sort_hot_tv)
    TextView mHotTv;
    @BindView(R.id.layout_post_sort_new_tv)
    TextView mNewTv;
    @BindView(R.id.layout_post_sort_essence_tv)
    TextView mEssenceTv;
    @BindView(R.id.layout_post_sort_line_two_view)
    View mDivider2;
    private Context context;
    private View contentView;
    private CommonPopupWindow popupWindow;
    private OnSortChangedListener listener;

    public PostSortPopup(Context context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_post_sort, null);
        // ButterKnife.bind fills the annotated fields and wires the option clicks through
        // PostSortPopup_ViewBinding. Hot is highlighted from the start.
        ButterKnife.bind(this, contentView);
        mHotTv.setSelected(true);
    }

    /**
     * 隐藏精华帖筛选器
     */
    public void hideEssenceOption() {
        mDivider2.setVisibility(View.GONE);
        mEssenceTv.setVisibility(View.GONE);
    }

    @OnClick({R.id.layout_post_sort_hot_tv, R.id.layout_post_sort_new_tv, R.id.layout_post_sort_essence_tv})
    void onViewClick(View view) {
        // Starting from the stored value means an unmatched id leaves the sort unchanged.
        int type = sortType;
        switch (view.getId()) {
            case R.id.layout_post_sort_hot_tv:
                mHotTv.setSelected(true);
                mNewTv.setSelected(false);
                mEssenceTv.setSelected(false);
                type = SORT_HOT;
                break;
            case R.id.layout_post_sort_new_tv:
                mHotTv.setSelected(false);
                mNewTv.setSelected(true);
                mEssenceTv.setSelected(false);
                type = SORT_NEW;
                break;
            case R.id.layout_post_sort_essence_tv:
                mNewTv.setSelected(false);
                mHotTv.setSelected(false);
                mEssenceTv.setSelected(true);
                type = SORT_ESSENCE;
                break;
            default:
                break;
        }
        // The listener fires only on a real change, and setListener must have run by then.
        // sortType starts at 0, which matches no option, so without setSortType the first tap
        // reports even the highlighted hot option.
        if (type != sortType) {
            sortType = type;
            listener.onSortChanged(sortType);
        }
        // dismiss uses the window built in show, so taps are handled only after show has run.
        popupWindow.dismiss();
    }

    public void show(View areaView) {
        // A new window is built on every show call. It is 72dp wide, as tall as its content, and
        // dims the background.
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(contentView)
                .setBackGroundLevel(0.6f)
                .setWidthAndHeight(MScreenUtils.dp2px(72), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .create();

        int yOffset;
        if (isShowAbove(areaView, popupWindow.getHeight())) {
            contentView.setBackgroundResource(R.drawable.bg_post_sort_top);
            // showAsDropDown puts the popup's top at the anchor's bottom, so shifting up by the
            // anchor height plus the popup height places it above. For example, a 120px anchor and
            // a 300px popup give -420.
            yOffset = -(areaView.getHeight() + popupWindow.getHeight());
        } else {
            contentView.setBackgroundResource(R.drawable.bg_post_sort_bottom);
            yOffset = 0;
        }
        int xOffset = -MScreenUtils.dp2px(8);
        popupWindow.showAsDropDown(areaView, xOffset, yOffset);
    }

    /**
     * Returns true when the anchor's bottom edge lies below the screen height minus the popup
     * height minus 16dp. For example, a 1920px screen with a 300px popup and a 48px margin gives a
     * threshold of 1572, so an anchor ending at 1600 opens the menu above.
     */
    private static boolean isShowAbove(View areaView, int height) {
        int[] windows = new int[2];
        areaView.getLocationOnScreen(windows);
        return (windows[1] + areaView.getHeight() > MScreenUtils.getScreenHeight() - height - MScreenUtils.dp2px(16));
    }

    public void setListener(OnSortChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Syncs the stored value and the highlight without notifying the listener. Values other than
     * the three constants are stored but leave the highlight unchanged.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        if (sortType == PostSortPopup.SORT_HOT) {
            mHotTv.setSelected(true);
            mNewTv.setSelected(false);
            mEssenceTv.setSelected(false);
        } else if (sortType == PostSortPopup.SORT_NEW) {
            mHotTv.setSelected(false);
            mNewTv.setSelected(true);
            mEssenceTv.setSelected(false);
        } else if (sortType == PostSortPopup.SORT_ESSENCE) {
            mNewTv.setSelected(false);
            mHotTv.setSelected(false);
            mEssenceTv.setSelected(true);
        }
    }

    public interface OnSortChangedListener {
        void onSortChanged(int sortType);
    }
}
