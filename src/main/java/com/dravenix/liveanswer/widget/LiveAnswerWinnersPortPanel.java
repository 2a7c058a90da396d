/*
 * Shows a live quiz's winner count and a swipeable pager of winner avatars and nicknames, three
 * per page. Views are bound after inflation, and callers then pass in the count text and the
 * winner list. The list is cut to at most twelve entries and handed to a fresh WinnerPagerAdapter.
 * The adapter works out the page count from the list size, inflates one three-slot page per
 * holder, and fills each page from consecutive list entries, hiding slots left over on the last
 * page.
 */
package com.dravenix.liveanswer.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenix.base.adapter.ReusePagerAdapter;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.bean.LiveSimpleUserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class LiveAnswerWinnersPortPanel extends AbsLAWinnersPanel {

    @BindView(R.id.qa_winners_count_tv)
    TextView mWinnersCountTv;
    @BindView(R.id.qa_winners_fans_vp)
    ViewPager mWinnersVp;

    public LiveAnswerWinnersPortPanel(@NonNull Context context) {
        super(context);
    }

    public LiveAnswerWinnersPortPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveAnswerWinnersPortPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs here, after the children exist, so setWinnerCount and setWinners must not
        // be called before inflation finishes or the bound fields are still null.
        ButterKnife.bind(this);
    }

    @Override
    public void setWinnerCount(String winners) {
        mWinnersCountTv.setText(winners);
    }

    @Override
    public void setWinners(List<LiveSimpleUserInfoBean> winners) {
        // A null or empty list returns before touching the pager, so its visibility and any
        // earlier adapter stay as they were.
        if (winners == null || winners.isEmpty()) {
            return;
        }
        mWinnersVp.setVisibility(View.VISIBLE);
        List<LiveSimpleUserInfoBean> targetWinners;
        // More than twelve winners are cut to the first twelve, which is at most four pages. The
        // sublist is copied so the adapter does not hold a view into the caller's list, while a
        // list of twelve or fewer is used as passed.
        if (winners.size() > 12) {
            targetWinners = new ArrayList<>(winners.subList(0, 12));
        } else {
            targetWinners = winners;
        }
        // Each call builds a new adapter rather than updating the existing one.
        mWinnersVp.setAdapter(new WinnerPagerAdapter(targetWinners, getContext()));
    }

    static class WinnerPagerAdapter extends ReusePagerAdapter<WinnerPagerAdapter.WinnerHolder> {
        private LayoutInflater inflater;

        private List<LiveSimpleUserInfoBean> items;
        private int avatarSize;
        private Context context;

        WinnerPagerAdapter(List<LiveSimpleUserInfoBean> items, Context context) {
            inflater = LayoutInflater.from(context);
            avatarSize = MScreenUtils.dp2px(60.0F);
            this.items = items;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Pages are the item count divided by three, rounded up: 7 winners give 7 / 3 = 2 plus
            // one for the remainder, so 3 pages, while 12 give exactly 4.
            int length = items.size();
            int maxPage = length / 3;
            if (length % 3 != 0) {
                maxPage = maxPage + 1;
            }
            return maxPage;
        }

        @Override
        public WinnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = inflater.inflate(R.layout.la_item_winners_panel_three_fans, parent, false);
            return new WinnerHolder(root);
        }

        @Override
        public void onBindViewHolder(WinnerPagerAdapter.WinnerHolder holder, int position) {
            // Page position covers list indices from position*3 up to but not including
            // position*3+3, and index % 3 picks the first, second or third slot; for page 1 that
            // is indices 3, 4 and 5.
            int maxIndex = position * 3 + 3;
            LiveSimpleUserInfoBean model;
            for (int index = position * 3; index < maxIndex; index++) {
                if (index < items.size()) {
                    model = items.get(index);
                    switch (index % 3) {
                        case 0: {
                            holder.firstName.setText(model.nickName);
                            bindUrlViewAsync(model.avatarUrl, holder.firstHeader);
                            break;
                        }
                        case 1: {
                            // The panel is made visible again because a reused holder may have had
                            // it hidden for a short last page.
                            holder.secondPanel.setVisibility(View.VISIBLE);
                            holder.secondName.setText(model.nickName);
                            bindUrlViewAsync(model.avatarUrl, holder.secondHeader);
                            break;
                        }
                        case 2: {
                            holder.thirdPanel.setVisibility(View.VISIBLE);
                            holder.thirdName.setText(model.nickName);
                            bindUrlViewAsync(model.avatarUrl, holder.thirdHeader);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } else {
                    // Only the second and third slots can be empty, since a page exists only when
                    // its first index is inside the list. With 7 winners, page 2 fills the first
                    // slot from index 6 and hides the other two. INVISIBLE rather than GONE keeps
                    // their space in the layout.
                    switch (index % 3) {
                        case 1: {
                            holder.secondPanel.setVisibility(View.INVISIBLE);
                            break;
                        }
                        case 2: {
                            holder.thirdPanel.setVisibility(View.INVISIBLE);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            }
        }

        /**
         * Loads the avatar into the view as a 60dp square cropped to a circle, with the round
         * default avatar shown while loading and on failure.
         */
        private void bindUrlViewAsync(String url, ImageView tView) {
            ImageHelper.with(context,
                    ImageProxyUrl.SizeType.RATIO_1_1,
                    ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT).view(tView)
                    .load(url)
                    .override(avatarSize, avatarSize)
                    .placeholder(R.drawable.common_icon_round_default_avatar)
                    .error(R.drawable.common_icon_round_default_avatar)
                    .cropCircle()
                    .showload();
        }

        class WinnerHolder extends ReusePagerAdapter.Holder {
            @BindView(R.id.winners_first_iv)
            ImageView firstHeader;
            @BindView(R.id.winners_first_tv)
            TextView firstName;
            @BindView(R.id.winners_second_panel)
            View secondPanel;
            @BindView(R.id.winners_second_iv)
            ImageView secondHeader;
            @BindView(R.id.winners_second_tv)
            TextView secondName;
            @BindView(R.id.winners_third_panel)
            View thirdPanel;
            @BindView(R.id.winners_third_iv)
            ImageView thirdHeader;
            @BindView(R.id.winners_third_tv)
            TextView thirdName;

            WinnerHolder(View itemView) {
                super(itemView);
                // Binding in the constructor means the slot fields are set before onBindViewHolder
                // first reaches this holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
