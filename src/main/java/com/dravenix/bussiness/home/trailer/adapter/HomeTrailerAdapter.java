/*
 * Binds each trailer bean into the item_home_trailer row and reports two things to one listener: a
 * tap on the row with its item and position, and the row entering or leaving sight, with a tag
 * carrying the same item and position. Every callback is dropped when the listener is null. The
 * seen flag only changes the name's color, so the bean must be marked before binding for that to
 * show.
 */
package com.dravenix.bussiness.home.trailer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.recyclerview.CommonRecyclerAdapter;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.base.widget.layout.VisibilityStateLayout;
import com.dravenix.bussiness.home.trailer.bean.HomeTrailerBean;

/**
 * Rows of the home trailer tab: cover, movie name (greyed once seen) and summary. A row tap plays
 * the trailer; each row tells when it comes into sight or leaves it.
 */
public class HomeTrailerAdapter extends CommonRecyclerAdapter<HomeTrailerBean> {

    public interface Listener {
        void onItemClick(HomeTrailerBean item, int position);

        void onItemVisibilityChanged(boolean visibility, OnVisibilityCallback.Tag tag);
    }

    private final Fragment fragment;
    private final Listener listener;

    public HomeTrailerAdapter(Fragment fragment, Listener listener) {
        // The context comes from the fragment, so the adapter should be made while the fragment is
        // attached, when getContext is not null.
        super(fragment.getContext(), R.layout.item_home_trailer);
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    protected void convert(CommonViewHolder holder, final HomeTrailerBean item, final int position) {
        TextView name = holder.getView(R.id.trailer_name);
        name.setText(item.getMovieName());
        // Seen trailers get dark_gray and the rest black_color; both branches set a color, so a
        // recycled row never keeps the last one.
        name.setTextColor(ContextCompat.getColor(context, item.isHasSeen() ? R.color.dark_gray : R.color.black_color));
        holder.setText(R.id.trailer_info, item.getSummary());
        ImageHelper.with(fragment, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .view((ImageView) holder.getView(R.id.trailer_img_a))
                .load(item.getCoverImg())
                .showload();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });
        // The root of item_home_trailer must be a VisibilityStateLayout for the cast below. The
        // tag hands the bound item and the bind-time position to onShow and onHidden.
        OnVisibilityCallback.Tag tag = new OnVisibilityCallback.Tag();
        tag.data = item;
        tag.position = position;
        ((VisibilityStateLayout) holder.itemView).setOnVisibilityListener(new OnVisibilityCallback(tag) {
            @Override
            protected void onShow(Tag tag) {
                if (listener != null) {
                    listener.onItemVisibilityChanged(true, tag);
                }
            }

            @Override
            protected void onHidden(Tag tag) {
                if (listener != null) {
                    listener.onItemVisibilityChanged(false, tag);
                }
            }
        });
    }
}
