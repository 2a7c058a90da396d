/*
 * Builds one vertical LinearLayout per row in code and, on each bind, fills it with one ImageView
 * for each entry of the row's image list, in list order. Every tap goes out through the listener
 * given to the constructor, so the screen that holds the list decides what opening the pager does.
 * The picture views are created anew on every bind and none are kept between binds.
 */
package com.dravenix.bussiness.information.article.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The picture gallery of an article, one picture under the other; a tap on a picture opens the
 * full-screen pager on it.
 */
public class ArticleDetailBinder extends ItemViewBinder<ArticleDetailListShowBean, CommonViewHolder> {

    public interface ArticleDetailBinderListener {
        /** position: the picture tapped; bottom: the bottom of the tapped picture on screen. */
        void showImagePager(int position, int bottom);
    }

    /**
     * Stored as given and first used when a picture is tapped.
     */
    private final ArticleDetailBinderListener listener;

    public ArticleDetailBinder(ArticleDetailBinderListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout gallery = new LinearLayout(parent.getContext());
        gallery.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams because the gallery is the item view itself; WRAP_CONTENT
        // height lets it grow with however many pictures bind adds.
        gallery.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return CommonViewHolder.get(gallery);
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull ArticleDetailListShowBean item) {
        LinearLayout gallery = (LinearLayout) holder.itemView;
        // Holders are recycled between rows, so the last row's pictures are cleared first; without
        // this a reused gallery would show old and new pictures stacked together.
        gallery.removeAllViews();
        // A missing image list leaves the gallery with no children and, with no padding, zero
        // height.
        if (item.getImages() == null) {
            return;
        }
        for (int i = 0; i < item.getImages().size(); i++) {
            // Copied into a final local for the lambda; with three pictures the taps report 0, 1
            // and 2.
            final int index = i;
            ImageView image = new ImageView(gallery.getContext());
            // With adjustViewBounds and WRAP_CONTENT height, each picture's height follows its own
            // aspect ratio at full width.
            image.setAdjustViewBounds(true);
            // getBottom() is read at tap time and is in pixels relative to the gallery.
            image.setOnClickListener(v -> listener.showImagePager(index, v.getBottom()));
            image.setContentDescription(gallery.getContext().getString(com.dravenix.R.string.button_picture));
            gallery.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageHelper.loadImage(item.getImages().get(i).getImg(), image, null);
        }
    }
}
