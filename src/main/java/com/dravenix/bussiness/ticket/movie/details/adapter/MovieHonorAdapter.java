/*
 * Binds one row per festival. Each row has an image, a name line, a count line and an expandable
 * area listing won and nominated awards. Award data is held separately and supplied through
 * setAwardList; convert matches it to each festival by festivalId with findAwardList. setAwardList
 * must therefore be called before rows bind, or the rows must be rebound afterwards. Until then,
 * the empty default list leaves every row without counts or an expandable area. This adapter only
 * reads isExpand and never changes it; the expand state changes through the caller's handling of
 * the registered child click.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic;
import com.dravenix.mtmovie.widgets.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class MovieHonorAdapter extends BaseQuickAdapter<MovieDetailsBasic.Festivals, BaseViewHolder> {
    /**
     * The win count and nomination count formats are joined by COUNT_SEPARATOR when both counts
     * are present.
     */
    private static final String AWARD_COUNT_FORMAT = "获奖%d次";
    private static final String NOMINATE_COUNT_FORMAT = "提名%d次";
    private static final String COUNT_SEPARATOR = "，";
    /**
     * Award entries for all festivals. It starts empty so findAwardList never iterates over null
     * before setAwardList is called.
     */
    private List<MovieDetailsBasic.Award.AwardList> awardList = new ArrayList<>();

    public MovieHonorAdapter(@Nullable List<MovieDetailsBasic.Festivals> data) {
        super(R.layout.item_movie_honor, data);
        // Registers the festival header as a child-click target, so taps on it reach the adapter's
        // child-click listener instead of the plain item-click listener.
        addChildClickViewIds(R.id.item_movie_honor_festival_rl);
    }

    @Override
    protected void convert(BaseViewHolder helper, MovieDetailsBasic.Festivals item) {
        RoundAngleImageView iconIv = helper.getView(R.id.item_movie_honor_festival_img_iv);
        iconIv.setForegroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.topic_negative_bg));
        // Loads the festival image at 65 by 97 dp, width-fixed and height-trimmed, behind a
        // foreground overlay drawable.
        ImageHelper.with(getContext(), ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_TRIM_HEIGHT)
                .override(MScreenUtils.dp2px(65f), MScreenUtils.dp2px(97f))
                .view(iconIv)
                .load(item.img)
                .placeholder(R.drawable.default_image)
                .showload();

        // 电影节名字
        if (TextUtils.isEmpty(item.nameCn)) {
            helper.setText(R.id.item_movie_honor_festival_name_cn_tv, item.nameEn);
            helper.setGone(R.id.item_movie_honor_festival_name_en_tv, true);
        } else {
            helper.setText(R.id.item_movie_honor_festival_name_cn_tv, item.nameCn);
            helper.setText(R.id.item_movie_honor_festival_name_en_tv, item.nameEn);
            helper.setGone(R.id.item_movie_honor_festival_name_en_tv, false);
        }

        // 获奖和提名次数
        MovieDetailsBasic.Award.AwardList award = findAwardList(item.festivalId);
        // The count line is removed when the festival has no award entry or both counts are zero.
        if (award == null || (award != null && award.winCount == 0 && award.nominateCount == 0)) {
            helper.setGone(R.id.item_movie_honor_festival_award_count_tv, true);
        } else {
            helper.setGone(R.id.item_movie_honor_festival_award_count_tv, false);
            StringBuffer sb = new StringBuffer();
            int winCount = award.winCount;
            // Each count is added only when positive. For example, 2 wins and 0 nominations give
            // the win format alone, 0 wins and 3 nominations give the nomination format alone with
            // no separator, and 2 and 3 give both joined by the separator.
            if (winCount > 0) {
                sb.append(String.format(AWARD_COUNT_FORMAT, winCount));
            }
            int nominateCount = award.nominateCount;
            if (nominateCount > 0) {
                if (award.winCount > 0) {
                    sb.append(COUNT_SEPARATOR);
                }
                sb.append(String.format(NOMINATE_COUNT_FORMAT, nominateCount));
            }
            helper.setText(R.id.item_movie_honor_festival_award_count_tv, sb.toString());
        }

        // 是否为展开状态
        helper.setImageResource(R.id.item_movie_honor_festival_arrow_iv, item.isExpand ? R.drawable.movie_honor_up : R.drawable.movie_honor_down);

        // The expandable area is shown only when there is at least one won or nominated award and
        // the row is expanded.
        if (award != null && (!CollectionUtils.isEmpty(award.winAwards) || !CollectionUtils.isEmpty(award.nominateAwards))) {
            // 有内容但是没有展开
            helper.setGone(R.id.item_movie_honor_expand_rl, !item.isExpand);

            // 获奖列表
            if (CollectionUtils.isEmpty(award.winAwards)) {
                helper.setGone(R.id.item_movie_honor_win_label_tv, true);
                helper.setGone(R.id.item_movie_honor_win_recyclerview, true);
            } else {
                helper.setGone(R.id.item_movie_honor_win_label_tv, false);
                helper.setGone(R.id.item_movie_honor_win_recyclerview, false);
                // Builds a new nested adapter and layout manager on every bind, so a recycled row
                // always shows this festival's awards.
                MovieHonorAwardAdapter winAwardAdapter = new MovieHonorAwardAdapter(award.winAwards);
                RecyclerView recyclerView = helper.getView(R.id.item_movie_honor_win_recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(winAwardAdapter);
                RelativeLayout.LayoutParams recyclerViewLayoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                // The win list gets a 30 dp bottom gap only when a nomination list follows it;
                // otherwise the gap is 0. The cast requires the list's parent to be a
                // RelativeLayout.
                recyclerViewLayoutParams.bottomMargin = CollectionUtils.isEmpty(award.nominateAwards) ? 0 : MScreenUtils.dp2px(30f);
                recyclerView.setLayoutParams(recyclerViewLayoutParams);
            }
            // 提名列表
            if (CollectionUtils.isEmpty(award.nominateAwards)) {
                helper.setGone(R.id.item_movie_honor_nominate_label_tv, true);
                helper.setGone(R.id.item_movie_honor_nominate_recyclerview, true);
            } else {
                helper.setGone(R.id.item_movie_honor_nominate_label_tv, false);
                helper.setGone(R.id.item_movie_honor_nominate_recyclerview, false);
                // The nomination list reuses MovieHonorAwardAdapter, so both lists render entries
                // the same way.
                MovieHonorAwardAdapter nominateAwardAdapter = new MovieHonorAwardAdapter(award.nominateAwards);
                RecyclerView recyclerView = helper.getView(R.id.item_movie_honor_nominate_recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(nominateAwardAdapter);
            }
        } else {
            // 没有内容就不展开
            helper.setGone(R.id.item_movie_honor_expand_rl, true);
        }
    }

    /**
     * Linear search that returns the first entry whose festivalId matches, or null when none
     * matches; with duplicate ids, later entries are never used.
     */
    private MovieDetailsBasic.Award.AwardList findAwardList(int festivalId) {
        for (int i = 0, size = awardList.size(); i < size; i++) {
            MovieDetailsBasic.Award.AwardList awardList = this.awardList.get(i);
            if (awardList.festivalId == festivalId) {
                return awardList;
            }
        }
        return null;
    }

    /**
     * Stores the list as given. Rows already on screen keep their old counts until they are
     * rebound.
     */
    public void setAwardList(List<MovieDetailsBasic.Award.AwardList> awardList) {
        this.awardList = awardList;
    }
}
