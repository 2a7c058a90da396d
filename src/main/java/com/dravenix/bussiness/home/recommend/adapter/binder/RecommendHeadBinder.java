/*
 * Builds the three head sections in code instead of from layouts. Each holder is a vertical
 * LinearLayout, and each bind clears it and adds one child per entry, choosing the section by the
 * item's runtime type. Banners become ImageViews loaded through ImageLoader, while featured
 * entries and the showing section become TextViews. Each child gets its own click listener that
 * calls the ContentHolderListener with the captured entry and its index. An item of any other
 * type, or a banner or featured list that fails its check, leaves the section empty.
 */
package com.dravenix.bussiness.home.recommend.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.bussiness.home.recommend.bean.HomeRecommendBannerItemBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendBannerListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeaturedItemBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeaturedListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendHotShowingBean;
import com.dravenix.bussiness.home.recommend.holder.HomeRecommendContentHolder;
import com.dravenix.util.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The head sections of the second recommend page, one binder for the three: the banners (a tap
 * follows the banner), the featured items, and the movies showing in the city (the city opens the
 * city picker, the count all movies, a title the movie).
 */
public class RecommendHeadBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {

    /**
     * Receives the taps from all three sections; it is not null-checked.
     */
    private final HomeRecommendContentHolder.ContentHolderListener listener;

    public RecommendHeadBinder(HomeRecommendContentHolder.ContentHolderListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // No layout is inflated; the children are added on bind.
        LinearLayout section = new LinearLayout(parent.getContext());
        section.setOrientation(LinearLayout.VERTICAL);
        return new RecyclerView.ViewHolder(section) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        LinearLayout section = (LinearLayout) holder.itemView;
        // Clearing first is needed because holders are reused. Without it, a holder bound to three
        // banners and then to four featured items would show seven children.
        section.removeAllViews();
        // Each branch is picked by instanceof and then gated by hasList or hasGuessList; a list
        // bean failing its check adds nothing.
        if (item instanceof HomeRecommendBannerListBean && ((HomeRecommendBannerListBean) item).hasList()) {
            for (int i = 0; i < ((HomeRecommendBannerListBean) item).galleryList.size(); i++) {
                final HomeRecommendBannerItemBean banner = ((HomeRecommendBannerListBean) item).galleryList.get(i);
                // i is copied into a final local because the lambda can capture only effectively
                // final variables, and i changes each round.
                final int position = i;
                ImageView image = new ImageView(section.getContext());
                ImageLoader.getInstance().displayImage(banner.img, image, null);
                // Every banner gets the same content description, button_advert, for accessibility
                // services.
                image.setContentDescription(section.getContext().getString(com.dravenix.R.string.button_advert));
                add(section, image, v -> listener.onBannerClick(banner, position));
            }
        } else if (item instanceof HomeRecommendFeaturedListBean && ((HomeRecommendFeaturedListBean) item).hasGuessList()) {
            for (int i = 0; i < ((HomeRecommendFeaturedListBean) item).guessMovieList.size(); i++) {
                final HomeRecommendFeaturedItemBean featured = ((HomeRecommendFeaturedListBean) item).guessMovieList.get(i);
                final int position = i;
                // Title and subtitle are joined with a space, so "A" and "B" show "A B". Through
                // string concatenation, a null part shows as "null".
                add(section, text(section, featured.title + " " + featured.subtitle), v -> listener.onFeaturedClick(featured, position));
            }
        } else if (item instanceof HomeRecommendHotShowingBean) {
            HomeRecommendHotShowingBean showing = (HomeRecommendHotShowingBean) item;
            // The city name and then the movie count come before the movies; a totalHotMovie of 12
            // shows "12".
            add(section, text(section, showing.cityName), v -> listener.onSelectCityClick());
            add(section, text(section, String.valueOf(showing.totalHotMovie)), v -> listener.onAllMoviesClick());
            // A null movies list adds no movie rows but keeps the city and the count.
            for (int i = 0; showing.movies != null && i < showing.movies.size(); i++) {
                // The id is read into a final local so the lambda captures the string itself
                // rather than the list.
                final String movieId = showing.movies.get(i).movieId;
                final int position = i;
                add(section, text(section, showing.movies.get(i).titleCn), v -> listener.onMoviePosterClick(movieId, position));
            }
        }
    }

    /**
     * A plain TextView with default styling.
     */
    private static TextView text(ViewGroup parent, String content) {
        TextView view = new TextView(parent.getContext());
        view.setText(content);
        return view;
    }

    /**
     * The listener is set before the view is added, so every child is clickable from the moment it
     * appears.
     */
    private static void add(ViewGroup parent, View view, View.OnClickListener onClick) {
        view.setOnClickListener(onClick);
        parent.addView(view);
    }
}
