package com.dravenix.bussiness.ticket.movie.details.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieSubjectBean;

import java.util.List;

/**
 * Subject rows of a movie: cover, title, movie count, the self-media author and the favorite icon
 * and count (blue when the user has collected it). Taps on the favorite icon/count and on the
 * author's head/name are reported as child clicks; each bound row is reported as shown.
 */
public class MovieSubjectAdapter extends BaseQuickAdapter<MovieSubjectBean, BaseViewHolder> {

    public interface OnSubjectClickListener {
        void onItemShow(int position, MovieSubjectBean bean);
    }

    /** The page's name for the same listener. */
    public interface SubjectItemListener extends OnSubjectClickListener {
    }

    private final OnSubjectClickListener listener;

    public MovieSubjectAdapter(@Nullable List<MovieSubjectBean> data, OnSubjectClickListener listener) {
        super(R.layout.item_movie_subject, data);
        this.listener = listener;
        addChildClickViewIds(R.id.item_movie_subject_fav_icon_iv, R.id.item_movie_subject_fav_count_tv,
                R.id.item_movie_subject_head_iv, R.id.item_movie_subject_nickname_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, MovieSubjectBean item) {
        helper.setText(R.id.item_movie_subject_title_tv, item.getTitle());
        helper.setText(R.id.item_movie_subject_movie_count_tv, String.valueOf(item.getMovieCount()));
        helper.setText(R.id.item_movie_subject_nickname_tv, item.getSelfmediaName());
        ImageHelper.with(getContext())
                .view(helper.<ImageView>getView(R.id.item_movie_subject_img_iv))
                .load(item.getMovieImg())
                .placeholder(R.drawable.default_image)
                .showload();
        ImageHelper.with(getContext())
                .view(helper.<ImageView>getView(R.id.item_movie_subject_head_iv))
                .load(item.getSelfmediaImage())
                .placeholder(R.drawable.default_image)
                .showload();

        boolean collected = item.isHasCollected();
        helper.<ImageView>getView(R.id.item_movie_subject_fav_icon_iv).setSelected(collected);
        TextView countView = helper.getView(R.id.item_movie_subject_fav_count_tv);
        countView.setTextColor(ContextCompat.getColor(getContext(),
                collected ? R.color.color_20A0DA : R.color.color_8798AF));
        countView.setText(String.valueOf(item.getFavoriteCount()));

        if (listener != null) {
            listener.onItemShow(getItemPosition(item), item);
        }
    }
}
