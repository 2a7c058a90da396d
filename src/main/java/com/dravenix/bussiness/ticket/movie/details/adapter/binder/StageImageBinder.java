/*
 * Binds the stills section of a movie detail page: a title view with an optional all button, and a
 * nested image list drawn by StageImageAdapter. When there are more than five images, convert
 * appends one marker entry with imgId -100 to the bean's own list. The adapter and the click
 * listener both treat that marker as the all entry rather than as a photo. A tap on the marker
 * forwards to the title's all button, which opens the stills list; a tap on a photo opens a photo
 * browser over every real image, and both paths record the same click through trackClick.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.beans.Photo;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic.StageImg;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic.StageImg.Img;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;
import com.dravenix.util.WebNavigator;
import statistics.StatisticsManager;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class StageImageBinder extends BaseMovieDetailsBinder<StageImg> {

    public StageImageBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BaseViewHolder(inflater.inflate(R.layout.layout_movie_details_picture_list, parent, false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull final StageImg item) {
        // size is read before any marker is added, so the all button shows for three or more
        // images and the marker test below sees the original count.
        int size = item.list.size();
        boolean isShowAll = size > 2;
        final CommonItemTitleView titleView = helper.getView(R.id.movie_details_picture_list_title_view);
        titleView.setAllBtnViewVisibility(isShowAll);
        titleView.setOnAllBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openStillList(v.getContext(), "", 1, String.valueOf(item.movieId), item.name, null);
                trackClick(item);
            }
        });
        //超过5项时在末尾追加一个“全部”项（imgId为-100）
        if (size > 5 && item.list.get(size - 1).imgId != -100) {
            Img placeholder = new Img();
            placeholder.imgId = -100;
            item.list.add(placeholder);
        }

        RecyclerView rvPics = helper.getView(R.id.movie_details_picture_list_rv);
        // The adapter and its listener are built on the first bind of this RecyclerView and again
        // whenever a different item is bound. They capture the item and titleView from that bind.
        if (rvPics.getAdapter() == null || ((StageImageAdapter) rvPics.getAdapter()).getData() != item.list) {
            rvPics.setNestedScrollingEnabled(false);
            StageImageAdapter adapter = new StageImageAdapter(item.list);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The adapter here is the callback's own parameter, which shadows the local
                    // adapter built above.
                    Img pic = (Img) adapter.getItem(position);
                    if (pic == null) {
                        return;
                    }
                    // A tap on the marker delegates to the title's all button and returns early,
                    // skipping the photo browser and the tracking below.
                    if (pic.imgId == -100) {
                        titleView.performAllBtnClick();
                        return;
                    }

                    // The browser list is built from every real image in the bound list, skipping
                    // the marker. Because the marker is only ever appended at the end, the tapped
                    // position is also the photo's index here; for example, with seven images plus
                    // the marker, position 3 opens the fourth of seven photos.
                    ArrayList<Photo> list = new ArrayList<>();
                    for (Img img : item.list) {
                        if (img.imgId == -100) {
                            continue;
                        }
                        Photo p = new Photo();
                        p.setId("" + img.imgId);
                        p.setImage(img.imgUrl);
                        p.setType(1);
                        list.add(p);
                    }
                    WebNavigator.openPhotoBrowser(view.getContext(), 1, list, position);
                    trackClick(item);
                }
            });
            rvPics.setAdapter(adapter);
        }
    }

    /**
     * Records the stills-area click with a fixed label and position value plus the movie id and
     * name carried by the bound StageImg.
     */
    private void trackClick(StageImg item) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("Time_APP_buttonName_var", "剧照区域");
        arrayMap.put("Time_APP_position_var", "3");
        arrayMap.put("Time_APP_movieId_var", String.valueOf(item.movieId));
        arrayMap.put("Time_APP_movieName_var", item.name);

        StatisticsManager.INSTANCE.trackEvent("Time_APP_moviesDetailClick", arrayMap);
    }

    /**
     * Multi-type adapter that registers one row layout for type 0 and another for type 1. Only the
     * image view is registered for child clicks, so photo taps reach the listener through it.
     */
    private class StageImageAdapter extends BaseMultiItemQuickAdapter<Img, BaseViewHolder> {

        public StageImageAdapter(@Nullable List<Img> data) {
            super(data);
            addItemType(0, R.layout.item_movie_details_picture);
            addItemType(1, R.layout.item_common_all);
            addChildClickViewIds(R.id.item_movie_details_picture_img_iv);
        }

        @Override
        protected void convert(BaseViewHolder helper, Img item) {
            // The marker has no image, so nothing is bound for it. Photos load at 108 dp square
            // with rounded corners and a default placeholder.
            if (item.imgId != -100) {
                ImageView img = helper.getView(R.id.item_movie_details_picture_img_iv);
                ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT).override(MScreenUtils.dp2px(108), MScreenUtils.dp2px(108)).roundedCorners(4, 0).placeholder(R.drawable.default_image).load(item.imgUrl).view(img).showload();
            }
        }
    }
}
