/*
 * Builds every row in code and chooses the view by the item's type: a 20sp TextView for titles, a
 * WebView for the body, a bare View for ads and a vertical LinearLayout for the rest. At bind time
 * the image row and the block rows are emptied and refilled, because recycled holders keep the
 * children of their last item. Clicks on images, follow, praise and reply go to one
 * OnActionListener, while related movies and articles open through Navigator directly.
 */
package com.dravenix.bussiness.information.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.util.Navigator;

import java.util.List;
import java.util.Map;

/**
 * Rows of the article detail list: the title (161), the image row (2576), the HTML body (162), the
 * related movie (164, opens the movie) and articles (165, open the article), the account card (163,
 * name and follow), a comment (167: nickname, content, replies, praise and reply), and a top list's
 * title (168) and ranked movies (2578) or persons (2577). Ad rows (169) show as empty rows.
 */
public class ArticleDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks the hosting page implements; of these, the adapter calls only onImageClick,
     * onFollowClick, onReplyClick and onPraiseClick.
     */
    public interface OnActionListener {
        void showReportDialog();

        void onImageClick(int currentImagePos, int imagePos);

        void onFollowClick();

        void onReplyClick(int index, String nickName, long userId, int userType, long commentId);

        void onPraiseClick(long reviewId, int relatedObjType, int position);

        void enterLandscapeUi();

        void exitLandscapeUi();
    }

    public interface OnDestroyListener {
        void onDestory();
    }

    private final Context context;
    private final List<ArticleDetailListShowBean> items;
    private OnActionListener listener;

    /**
     * Only context and items are kept; the header, footer, statistic parameters and public id are
     * taken but not stored.
     */
    public ArticleDetailAdapter(Context context, List<ArticleDetailListShowBean> items, Object header, Object footer,
                                Map<String, String> statisticParams, String publicId) {
        this.context = context;
        this.items = items;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
    }

    /**
     * The view type is read from the item, so onCreateViewHolder and onBindViewHolder branch on
     * the same codes.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // 161 and 168 share one title view, since both only set text. Any unlisted type falls to
        // the LinearLayout and stays empty unless bindBlock handles it.
        if (viewType == 161 || viewType == 168) {
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            view = title;
        } else if (viewType == 162) {
            view = new WebView(context);
        } else if (viewType == 169) {
            view = new View(context);
        } else {
            LinearLayout block = new LinearLayout(context);
            block.setOrientation(LinearLayout.VERTICAL);
            view = block;
        }
        // Full width and content height, since each row is made without a parent layout.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ArticleDetailListShowBean item = items.get(position);
        if (item.getItemType() == 161) {
            ((TextView) holder.itemView).setText(item.getTitleinfo().getTitle());
        } else if (item.getItemType() == 162) {
            ((WebView) holder.itemView).loadDataWithBaseURL(null, item.getWebview().getContent(),
                    "text/html", "utf-8", null);
        } else if (item.getItemType() == 2576) {
            LinearLayout images = (LinearLayout) holder.itemView;
            // Clears the images of the item last bound to this holder before adding the current
            // ones.
            images.removeAllViews();
            for (int i = 0; i < item.getImages().size(); i++) {
                final int index = i;
                ImageView image = new ImageView(context);
                image.setAdjustViewBounds(true);
                image.setContentDescription(context.getString(com.dravenix.R.string.button_picture));
                // index is this image's place in the row's list, and position is the row's adapter
                // position at bind time; both are passed to onImageClick.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onImageClick(index, position);
                        }
                    }
                });
                images.addView(image);
                // Each image is added to the row before its picture is requested, which keeps the
                // views in list order.
                ImageHelper.loadImage(item.getImages().get(i).getImg(), image, null);
            }
        } else if (item.getItemType() == 168) {
            ((TextView) holder.itemView).setText(item.getToplistTitle().getTitle());
        } else if (item.getItemType() != 169) {
            LinearLayout block = (LinearLayout) holder.itemView;
            block.removeAllViews();
            bindBlock(block, item, position);
        }
    }

    private void bindBlock(LinearLayout block, ArticleDetailListShowBean item, final int position) {
        // The rank is 1 plus the number of earlier rows of the same type, e.g. rows 0 to 4 of
        // other types and 2578 rows at 5, 6 and 7 give the row at 7 rank 3.
        if (item.getItemType() == 2578 || item.getItemType() == 2577) {
            int rank = 1;
            for (int i = 0; i < position; i++) {
                rank += items.get(i).getItemType() == item.getItemType() ? 1 : 0;
            }
            addLine(block, rank + ". " + (item.getItemType() == 2578 ? item.getMoviesBean().getName()
                    : item.getPersonsBean().getName()));
        } else if (item.getItemType() == 164) {
            final ArticleDetailListShowBean.RelatedMovieBean movie = item.getRelatedMovie();
            addLine(block, movie.getName()).setOnClickListener(v -> Navigator.openMovieDetail(context, null,
                    String.valueOf(movie.getMovieId()), -1));
        } else if (item.getItemType() == 165) {
            final ArticleDetailListShowBean.RelatedArticlesBean article = item.getRelatedArticlesBean();
            addLine(block, article.getTitle()).setOnClickListener(v -> Navigator.startArticleDetail(context, null,
                    String.valueOf(article.getId()), null, null));
        } else if (item.getItemType() == 163) {
            addLine(block, item.getPublicInfo().getName());
            // The label follows isAttention, "已关注" when followed and "关注" otherwise; a tap is
            // passed to onFollowClick.
            addLine(block, item.getPublicInfo().isAttention() ? "已关注" : "关注")
                    .setOnClickListener(v -> listener.onFollowClick());
        } else if (item.getItemType() == 167) {
            final ArticleDetailListShowBean.CommentBean comment = item.getComment();
            // the comment block's placeholder when the article has no comment
            if (comment.getTotalCount() == 0) {
                // Returns before the praise and reply lines, so a comment block with a zero total
                // has no actions.
                addLine(block, "暂无评论");
                return;
            }
            addLine(block, comment.getNickname() + ": " + comment.getContent());
            // Replies are optional; a null list shows only the comment line.
            if (comment.getReplys() != null) {
                for (ArticleDetailListShowBean.CommentBean.ReplysBean reply : comment.getReplys()) {
                    addLine(block, reply.getNickname() + ": " + reply.getContent());
                }
            }
            // relatedObjType 115 is a comment, as in the activity's praise-state request
            TextView praise = addLine(block, comment.getPraiseCount() > 0 ? String.valueOf(comment.getPraiseCount()) : "赞");
            // Selected marks a praised comment; the text is the count when above zero, else "赞".
            praise.setSelected(comment.isPraise());
            praise.setOnClickListener(v -> listener.onPraiseClick(comment.getCommentId(), 115, position));
            // The reply index passed is the row's adapter position, not a place in the comment
            // list.
            addLine(block, "回复").setOnClickListener(v -> listener.onReplyClick(position, comment.getNickname(),
                    comment.getUserId(), comment.getUserType(), comment.getCommentId()));
        }
    }

    /**
     * Returns the added line so callers can attach a click listener to it.
     */
    private TextView addLine(LinearLayout block, String text) {
        TextView line = new TextView(context);
        line.setText(text);
        block.addView(line);
        return line;
    }
}
