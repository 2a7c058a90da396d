/*
 * Shows a list of image paths as square thumbnails built in code, and reports a tap as the tapped
 * index into the list last set. setData replaces the whole list and redraws every row. The exposed
 * itemDecoration is meant to be added to the owning RecyclerView and puts a 5 dp gap to the right
 * of each cell.
 */
package com.dravenix.bussiness.community.group.publish;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.utils.MScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of the newest pictures of the phone offered above the editor; a tap picks one.
 */
class SuggestPicAdapter extends RecyclerView.Adapter<SuggestPicAdapter.PicHolder> {
    private final Context context;
    private final PicActionListener listener;
    /**
     * This is the adapter's own copy of the paths: setData copies into it, so later changes to the
     * caller's list don't show until setData runs again.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * One 60 dp edge in pixels, used both for the cell's layout size and for the size passed to
     * the image load.
     */
    private final int size = MScreenUtils.dp2px(60);

    final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.right = MScreenUtils.dp2px(5);
        }
    };

    SuggestPicAdapter(Context context, PicActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * data must be non-null; an empty list leaves no cells.
     */
    void setData(List<String> data) {
        paths.clear();
        paths.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PicHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PicHolder holder, int position) {
        ImageHelper.with(context)
                .override(size, size)
                .load(paths.get(position))
                .placeholder(R.drawable.img_common_def)
                .view((ImageView) holder.itemView)
                .showload();
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    class PicHolder extends RecyclerView.ViewHolder {
        PicHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A holder detached from the adapter reports a negative position, so this check
                // keeps such a tap from reaching the listener with an invalid index.
                if (position >= 0) {
                    listener.onSuggestPicSelected(position);
                }
            });
        }
    }

    interface PicActionListener {
        void onSuggestPicSelected(int index);
    }
}
