/*
 * Binds each related top list entry as one padded, full-width TextView built in code that shows
 * the article title. Tapping the row hands the bound entry to the listener given in the
 * constructor, which decides what happens next.
 */
package com.dravenix.bussiness.information.toplist.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.information.toplist.bean.RelatedTopListBean;

import me.drakeet.multitype.ItemViewBinder;

/** A related top list under a top list: its title; a tap opens it. */
public class RelatedListBinder extends ItemViewBinder<RelatedTopListBean.RelatedListBean, CommonViewHolder> {

    public interface RelatedListListener {
        void onRelatedClick(RelatedTopListBean.RelatedListBean relatedListBean);
    }

    private final RelatedListListener listener;

    public RelatedListBinder(RelatedListListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        int padding = MScreenUtils.dp2px(15f);
        // Vertical padding is half the side padding with integer division, e.g. 45 px on the sides
        // gives 22 px top and bottom.
        title.setPadding(padding, padding / 2, padding, padding / 2);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return CommonViewHolder.get(title);
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull final RelatedTopListBean.RelatedListBean item) {
        ((TextView) holder.itemView).setText(item.getArticleTitle());
        // Set again on every bind, so the click always reports the item now bound to this recycled
        // view.
        holder.itemView.setOnClickListener(v -> listener.onRelatedClick(item));
    }
}
