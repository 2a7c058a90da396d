/*
 * Binds one won or nominated award per row. Each row has an info line and a nested list of people
 * built with MovieHonorAwardPersonAdapter. The info line joins up to three pieces, each added only
 * when present: the session number, the year in parentheses, and the award name prefixed with a
 * dash. Every row except the last gets a 15 dp bottom padding, reset on each bind so recycled rows
 * do not keep a stale value.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic;

import java.util.List;

public class MovieHonorAwardAdapter extends BaseQuickAdapter<MovieDetailsBasic.Award.AwardList.WinAward, BaseViewHolder> {
    private static final float ITEM_SPACING = 15;

    public MovieHonorAwardAdapter(@Nullable List<MovieDetailsBasic.Award.AwardList.WinAward> data) {
        super(R.layout.item_movie_honor_award, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MovieDetailsBasic.Award.AwardList.WinAward item) {
        // 获奖信息为 第几届(年)-颁奖归属
        StringBuffer sb = new StringBuffer();
        // A sequence number of 0 or less is left out. For example, sequence 5, no year and award
        // name "X" produce "第5届-X".
        if (item.sequenceNumber > 0) {
            sb.append(String.format("第%d届", item.sequenceNumber));
        }
        if (!TextUtils.isEmpty(item.festivalEventYear)) {
            sb.append(String.format("(%s)", item.festivalEventYear));
        }
        if (!TextUtils.isEmpty(item.awardName)) {
            sb.append(String.format("-%s", item.awardName));
        }

        // If none of the three pieces is present, the info line is removed instead of being shown
        // empty.
        if (sb.length() > 0) {
            helper.setGone(R.id.item_movie_honor_award_info_tv, false);
            helper.setText(R.id.item_movie_honor_award_info_tv, sb.toString());
        } else {
            helper.setGone(R.id.item_movie_honor_award_info_tv, true);
        }

        if (CollectionUtils.isEmpty(item.persons)) {
            helper.setGone(R.id.item_movie_honor_award_person_recyclerview, true);
        } else {
            helper.setGone(R.id.item_movie_honor_award_person_recyclerview, false);

            // Builds a new person adapter on every bind, so a recycled row never shows a previous
            // award's people.
            MovieHonorAwardPersonAdapter personAdapter = new MovieHonorAwardPersonAdapter(item.persons);
            RecyclerView recyclerView = helper.getView(R.id.item_movie_honor_award_person_recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(personAdapter);
        }

        // 最后一个不需要padding
        helper.itemView.setPadding(0, 0, 0, helper.getLayoutPosition() == (getData().size() - 1) ? 0 : MScreenUtils.dp2px(ITEM_SPACING));
    }
}
