/*
 * Binds a home feed item to a row in one of two layouts, chosen by which protected constructor a
 * subclass calls. The private constructor stores the layout and the ids of its title, picture and
 * author views. Each bind sets the texts and loads the first picture through ImageHelper with the
 * fragment. It also wires a click listener and a visibility listener that pass the item and its
 * bound position to the subclass's onItemClick and onVisibilityChanged.
 */
package com.dravenix.bussiness.home.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.base.widget.layout.VisibilityStateLayout;
import com.dravenix.bussiness.home.bean.HomeFeedItemBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A row of a home page feed (recommend, original, public accounts): title, first picture and the
 * writing account. A tap is handed to onItemClick; the row tells when it comes into sight or leaves
 * it (tag type 3 for an advert).
 */
public abstract class HomeFeedBinder<T extends HomeFeedItemBean> extends ItemViewBinder<T, CommonViewHolder> {

    /**
     * Image loads are started with it, and subclasses may use it too.
     */
    protected final Fragment fragment;
    private final int layout, titleId, picId, authorId;

    /** A row with a large picture. */
    protected HomeFeedBinder(Fragment fragment) {
        this(fragment, R.layout.item_home_feed_list_single_pic_large, R.id.item_home_feed_list_single_pic_large_title_tv,
                R.id.item_home_feed_list_single_pic_large_pic_iv, R.id.item_home_feed_list_single_pic_large_author_tv);
    }

    /** A row led by its text, with a small picture. */
    protected HomeFeedBinder(Fragment fragment, boolean small) {
        // Picks the small-picture layout and its view ids.
        this(fragment, R.layout.item_home_feed_list_single_pic_small, R.id.item_home_feed_list_single_pic_small_title_tv,
                R.id.item_home_feed_list_single_pic_small_pic_iv, R.id.item_home_feed_list_single_pic_small_author_tv);
    }

    private HomeFeedBinder(Fragment fragment, int layout, int titleId, int picId, int authorId) {
        this.fragment = fragment;
        this.layout = layout;
        this.titleId = titleId;
        this.picId = picId;
        this.authorId = authorId;
    }

    protected abstract void onItemClick(T item, int position);

    protected abstract void onVisibilityChanged(boolean visible, OnVisibilityCallback.Tag tag);

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CommonViewHolder.get(inflater.inflate(layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull final T item) {
        // The position is read once here and captured by both listeners, so a row that moves
        // without a rebind reports its old position.
        final int position = getPosition(holder);
        holder.setText(titleId, item.getTitle());
        // An item without a public account shows an empty author line instead of failing.
        holder.setText(authorId, item.getPublicInfo() == null ? "" : item.getPublicInfo().getName());
        // Index 0 is the first picture; getImgUrl gives "" when the item has none, so the load
        // call always gets a string.
        ImageHelper.with(fragment, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .view((ImageView) holder.getView(picId))
                .load(item.getImgUrl(0))
                .showload();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(item, position);
            }
        });
        // A new tag and listener are made on every bind, replacing those of the item this view
        // showed before. The row's root view must be a VisibilityStateLayout for the cast below.
        OnVisibilityCallback.Tag tag = new OnVisibilityCallback.Tag();
        tag.data = item;
        tag.position = position;
        // Adverts (contentType 3) are tagged 3 and every other item 0, so the subclass can tell
        // them apart when a row shows or hides.
        tag.type = item.contentType == 3 ? 3 : 0;
        ((VisibilityStateLayout) holder.itemView).setOnVisibilityListener(new OnVisibilityCallback(tag) {
            @Override
            protected void onShow(Tag tag) {
                onVisibilityChanged(true, tag);
            }

            @Override
            protected void onHidden(Tag tag) {
                onVisibilityChanged(false, tag);
            }
        });
    }
}
