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

import java.util.List;
import java.util.Map;

/**
 * Rows of the article detail list: the title (161), the image row (2576) and the HTML body (162).
 * Other row types show as empty rows.
 */
public class ArticleDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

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

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 161) {
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            view = title;
        } else if (viewType == 162) {
            view = new WebView(context);
        } else if (viewType == 2576) {
            LinearLayout images = new LinearLayout(context);
            images.setOrientation(LinearLayout.VERTICAL);
            view = images;
        } else {
            view = new View(context);
        }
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
            images.removeAllViews();
            for (int i = 0; i < item.getImages().size(); i++) {
                final int index = i;
                ImageView image = new ImageView(context);
                image.setAdjustViewBounds(true);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onImageClick(index, position);
                        }
                    }
                });
                images.addView(image);
                ImageHelper.loadImage(item.getImages().get(i).getImg(), image, null);
            }
        }
    }
}
