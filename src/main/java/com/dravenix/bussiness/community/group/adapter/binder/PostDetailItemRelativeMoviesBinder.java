/*
 * Shows a post's related movies as a horizontal strip inside a list row. Each row hosts a nested
 * RecyclerView; binding adds the spacing decoration and a horizontal layout manager only when
 * absent, and installs a new MovieAdapter only when the movie list object changes. The inner
 * adapter fills each poster, name and rating, and a tap sends the movie's id to the listener
 * through notifyMovieClick. The inflater and context captured when a row is created are reused by
 * the inner adapter, so a row must be created before its movies are inflated.
 */
package com.dravenix.bussiness.community.group.adapter.binder;

import android.content.Context;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.community.group.bean.GroupPostDetailBean;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.mtmovie.widgets.PosterFilterView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PostDetailItemRelativeMoviesBinder extends ItemViewBinder<GroupPostDetailBean.RelatedMovieUI, CommonViewHolder> {
    public interface MovieClickListener {
        void onMovieSelected(long movieId);
    }

    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the most recently created decoration; each nested list gets its own when it has none.
     */
    private SpaceItemDecoration2 decoration;
    private MovieClickListener clickListener;

    public PostDetailItemRelativeMoviesBinder(MovieClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Kept for MovieAdapter.onCreateViewHolder, which inflates movie cells with it.
        this.inflater = inflater;
        this.context = parent.getContext();
        return CommonViewHolder.get(inflater.inflate(R.layout.item_post_detail_item_relative_movies_layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull GroupPostDetailBean.RelatedMovieUI item) {
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);

        // The decoration and layout manager are each set only when absent, so binding again does
        // not add a second decoration or layout manager; the adapter is set when the list changes.
        if (rv.getItemDecorationCount() == 0) {
            decoration = new SpaceItemDecoration2();
            rv.addItemDecoration(decoration);
        }

        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        // Lists are compared by reference, not content, so binding the same list again keeps the
        // current adapter and its cells. The cast expects any adapter on this view to be a
        // MovieAdapter.
        if (rv.getAdapter() == null || ((MovieAdapter) rv.getAdapter()).movies != item.relatedMovies) {
            rv.setAdapter(new MovieAdapter(item.relatedMovies));
        }
    }

    private void notifyMovieClick(long movieId) {
        if (clickListener != null) {
            clickListener.onMovieSelected(movieId);
        }
    }

    class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieHolder> {

        private List<ArticleDetailListShowBean.RelatedMovieBean> movies;

        MovieAdapter(List<ArticleDetailListShowBean.RelatedMovieBean> movies) {
            this.movies = movies;
        }

        @Override
        public int getItemCount() {
            return movies == null ? 0 : movies.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MovieHolder holder, int position) {
            ArticleDetailListShowBean.RelatedMovieBean bean = movies.get(position);
            holder.mPosterIv.setPosterFilter(bean.isFilter());
            // Posters are requested at a fixed 100 x 150 dp, with a default image shown until
            // loading finishes.
            ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT).override(MScreenUtils.dp2px(100), MScreenUtils.dp2px(150)).view(holder.mPosterIv).placeholder(R.drawable.img_common_def).load(bean.getImg()).showload();

            // Falls back to the English name when the main name is null or empty.
            String name = TextUtils.isEmpty(bean.getName()) ? bean.getNameEn() : bean.getName();
            holder.mNameTv.setText(name);

            // The rating is hidden when it is empty, "0" or "0.0"; "10.0" is shown as "10", and
            // any other value such as "7.5" is shown as given.
            if (TextUtils.isEmpty(bean.getRating())) {
                holder.mRatingLl.setVisibility(View.GONE);
            } else {
                String rating = bean.getRating();
                if ("0".equals(rating) || "0.0".equals(rating)) {
                    holder.mRatingLl.setVisibility(View.GONE);
                } else {
                    holder.mRatingLl.setVisibility(View.VISIBLE);
                    if ("10.0".equals(rating)) {
                        holder.mRatingTv.setText(String.valueOf(10));
                    } else {
                        holder.mRatingTv.setText(rating);
                    }
                }
            }
        }

        @NonNull
        @Override
        public MovieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the inflater captured by the outer binder, which is set once a row has been
            // created.
            View root = inflater.inflate(R.layout.item_post_detail_relative_movie_item_layout, parent, false);
            return new MovieHolder(root);
        }

        class MovieHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.movie_poster_iv)
            PosterFilterView mPosterIv;

            @BindView(R.id.movie_rating_ll)
            View mRatingLl;

            @BindView(R.id.movie_rating_tv)
            TextView mRatingTv;

            @BindView(R.id.movie_name_tv)
            TextView mNameTv;

            int posterWidth;
            int posterHeight;

            MovieHolder(@NonNull View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

                itemView.setOnClickListener(this);

                // Scales a 179 dp reference width by 202/358 and keeps a 202:300 ratio; at density
                // 2, 358 px gives a width of 202 and a height of 300.
                posterWidth = (int) (MScreenUtils.dp2px(179f) * 202f / 358f);
                posterHeight = (int) (posterWidth * 300f / 202f);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // A negative position (NO_POSITION) means the holder is not bound to a current
                // item, as during removal, so the tap is ignored.
                if (position < 0) {
                    return;
                }
                // Reads the outer adapter's current list, so the id matches the item at the
                // clicked position.
                notifyMovieClick(movies.get(position).getMovieId());
            }
        }
    }

    private static class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Adds 15 dp to the right of every cell except the last; in a list of three, cells 0
            // and 1 get the gap and cell 2 does not.
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            // With no adapter there is no item count to compare against, so no offset is applied.
            if (adapter == null) {
                return;
            }
            if (position < adapter.getItemCount() - 1) {
                outRect.right = MScreenUtils.dp2px(15f);
            }
        }
    }
}
