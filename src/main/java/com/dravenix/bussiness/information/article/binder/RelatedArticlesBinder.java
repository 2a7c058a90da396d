/*
 * Renders a row of related articles as a vertical LinearLayout that holds one TextView for each
 * entry of the row's relatedArticleList, rebuilt on every bind. The listener gets two calls, each
 * with the article and its index in that list. The show report is sent from inside the bind loop
 * as each title is added, and the click comes when a title is tapped. Because the report is sent
 * from bind, a row that is bound again, after recycling or a data change, reports its articles
 * again.
 */
package com.dravenix.bussiness.information.article.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedItemBean;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;

import me.drakeet.multitype.ItemViewBinder;

/** The related articles under an article, one title a line; each is reported as shown, a tap opens it. */
public class RelatedArticlesBinder extends ItemViewBinder<ArticleDetailListShowBean.RelatedArticlesBean, CommonViewHolder> {

    public interface RelatedArticlesBinderListener {
        void onRelatedArticleShow(HomeOriginalFeedItemBean item, int position);

        void onRelatedArticleClick(HomeOriginalFeedItemBean item, int position);
    }

    private final RelatedArticlesBinderListener listener;

    public RelatedArticlesBinder(RelatedArticlesBinderListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout block = new LinearLayout(parent.getContext());
        block.setOrientation(LinearLayout.VERTICAL);
        block.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return CommonViewHolder.get(block);
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull ArticleDetailListShowBean.RelatedArticlesBean item) {
        LinearLayout block = (LinearLayout) holder.itemView;
        // Removes the titles of whatever row this recycled holder showed before.
        block.removeAllViews();
        // Computed once per bind and shared by all titles; the vertical padding is half of it by
        // integer division, so a value of 45 gives 22 above and below.
        int padding = MScreenUtils.dp2px(15f);
        // An empty list adds no titles and sends no show report.
        for (int i = 0; i < item.relatedArticleList.size(); i++) {
            // Final copies for the click lambda: the second title reports position 1 with its own
            // article.
            final int position = i;
            final HomeOriginalFeedItemBean article = item.relatedArticleList.get(i);
            TextView title = new TextView(block.getContext());
            title.setPadding(padding, padding / 2, padding, padding / 2);
            title.setText(article.getTitle());
            title.setOnClickListener(v -> listener.onRelatedArticleClick(article, position));
            // Added with no params, so the vertical LinearLayout gives each title full width and
            // wrapped height.
            block.addView(title);
            // Sent after the title is added, once per article on each bind.
            listener.onRelatedArticleShow(article, position);
        }
    }
}
