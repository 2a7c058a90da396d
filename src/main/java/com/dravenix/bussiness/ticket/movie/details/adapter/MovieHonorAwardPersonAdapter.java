/*
 * Binds each award person as one text line combining the Chinese and English names.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic;

import java.util.List;

public class MovieHonorAwardPersonAdapter extends BaseQuickAdapter<MovieDetailsBasic.Award.AwardList.WinAward.Person, BaseViewHolder> {

    public MovieHonorAwardPersonAdapter(@Nullable List<MovieDetailsBasic.Award.AwardList.WinAward.Person> data) {
        super(R.layout.item_movie_honor_award_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MovieDetailsBasic.Award.AwardList.WinAward.Person item) {
        StringBuffer sb = new StringBuffer();
        // The space is added only when both names exist. For example, "A" and "B" give "A B", "A"
        // alone gives "A", and "B" alone gives "B".
        if (!TextUtils.isEmpty(item.nameCn)) {
            sb.append(item.nameCn);
            if (!TextUtils.isEmpty(item.nameEn)) {
                sb.append(" ");
            }
        }
        if (!TextUtils.isEmpty(item.nameEn)) {
            sb.append(item.nameEn);
        }
        // When both names are empty, the row still binds, with an empty string.
        helper.setText(R.id.item_movie_honor_award_person_tv, sb.toString());
    }
}
