/*
 * Binds each FilmReviewBean into a recommand_review_item row through CommonRecyclerAdapter's
 * convert and forwards taps to an ItemListener with the bean and its position. The hosting
 * Fragment is used twice: its context goes to the base adapter along with the row layout, and it
 * is passed to ImageHelper on every image load. The related-object views are shown or hidden on
 * every bind because RecyclerView reuses rows, and a reused row would otherwise keep the previous
 * item's state.
 */
package com.dravenix.bussiness.home.filmreview.adapter;

import android.text.TextUtils;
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
import com.dravenix.bussiness.home.filmreview.bean.FilmReviewBean;

/**
 * Rows of the home review tab: title (greyed once seen), one-line summary, author, and the movie or
 * person the review is about. A row opens the review; the related part opens its movie or person.
 */
public class FilmReviewAdapter extends CommonRecyclerAdapter<FilmReviewBean> {

    /**
     * Implemented by the host. Both methods get the bound bean and the position captured when the
     * row was bound.
     */
    public interface ItemListener {
        void onReviewClick(FilmReviewBean data, int position);

        void onRelatedClick(FilmReviewBean data, int position);
    }

    /**
     * Passed to ImageHelper.with on each load in loadImage.
     */
    private final Fragment fragment;
    /**
     * May be null; every click handler checks it before calling.
     */
    private final ItemListener listener;

    public FilmReviewAdapter(Fragment fragment, ItemListener listener) {
        super(fragment.getContext(), R.layout.recommand_review_item);
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    protected void convert(CommonViewHolder holder, final FilmReviewBean item, final int position) {
        TextView title = holder.getView(R.id.review_title);
        title.setText(item.getTitle());
        // The colour is set on every bind, in both cases, so a reused row does not keep its grey.
        // For example, hasSeen true gives dark_gray and false gives black_color.
        title.setTextColor(ContextCompat.getColor(context, item.isHasSeen() ? R.color.dark_gray : R.color.black_color));
        String summary = item.getSummary();
        // A null or empty summary shows as an empty string. Otherwise the outer whitespace is
        // trimmed, then carriage returns, line feeds and ideographic spaces are removed anywhere
        // in the text, so " a\r\nb " becomes "ab" on one line.
        holder.setText(R.id.review_summary, TextUtils.isEmpty(summary) ? ""
                : summary.trim().replace("\r", "").replace("\n", "").replace("\u3000", ""));
        holder.setText(R.id.review_nickname, item.getNickname());
        loadImage(item.getUserImage(), (ImageView) holder.getView(R.id.review_icon));

        // The two temp views, the comment and the image make up the related part. All four share
        // one visibility, so they appear or vanish together.
        boolean hasRelated = item.getRelatedObj() != null;
        int relatedVisibility = hasRelated ? View.VISIBLE : View.GONE;
        holder.getView(R.id.review_nickname_temp0).setVisibility(relatedVisibility);
        holder.getView(R.id.review_nickname_temp1).setVisibility(relatedVisibility);
        holder.getView(R.id.review_comment).setVisibility(relatedVisibility);
        holder.getView(R.id.review_image).setVisibility(relatedVisibility);
        // Text, image and one shared click handler for the image and the comment are set only
        // here, because the views are gone otherwise.
        if (hasRelated) {
            holder.setText(R.id.review_comment, item.getRelatedObj().getTitle());
            loadImage(item.getRelatedObj().getImage(), (ImageView) holder.getView(R.id.review_image));
            View.OnClickListener relatedClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRelatedClick(item, position);
                    }
                }
            };
            holder.setOnClickListener(R.id.review_image, relatedClick);
            holder.setOnClickListener(R.id.review_comment, relatedClick);
        }
        // The whole row opens the review. Taps on the related image or comment are handled by
        // their own listener instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReviewClick(item, position);
                }
            }
        });
    }

    /**
     * The author icon and the related image both load this way: original size, clipped to fixed
     * width and height.
     */
    private void loadImage(String url, ImageView view) {
        ImageHelper.with(fragment, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .view(view)
                .load(url)
                .showload();
    }
}
