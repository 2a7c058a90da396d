/*
 * Fills the header row above a post's comments with the comment count and the label of the current
 * sort. A tap on the sort label goes to the listener together with the tapped view, so the
 * listener can anchor the sort popup to that view.
 */
package com.dravenix.bussiness.community.group.adapter.binder;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravenix.R;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.community.group.bean.PostDetailBean;
import com.dravenix.bussiness.community.group.widget.PostSortPopup;

import me.drakeet.multitype.ItemViewBinder;

/** The comments' header: the count and the sort, which opens the sort popup. */
public class SortBinder extends ItemViewBinder<PostDetailBean.SortCommentCntUI, CommonViewHolder> {

    public interface SortListener {
        void showSortPopup(View anchor, PostDetailBean.SortCommentCntUI sortCommentCntUI);
    }

    private final SortListener listener;

    public SortBinder(SortListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CommonViewHolder.get(inflater.inflate(R.layout.item_post_detail_sort, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull final PostDetailBean.SortCommentCntUI item) {
        // The count follows a fixed label prefix; for example, a commentCount of 12 shows the
        // prefix and then 12.
        holder.setText(R.id.post_detail_comment_count_tv, "评论 " + item.commentCount);
        // Only SORT_NEW picks the new-sort string; any other sortType value falls through to the
        // hot-sort string.
        holder.setText(R.id.post_detail_sort_tv, holder.itemView.getContext().getString(
                item.sortType == PostSortPopup.SORT_NEW ? R.string.post_sort_new : R.string.post_sort_hot));
        holder.setOnClickListener(R.id.post_detail_sort_tv, v -> listener.showSortPopup(v, item));
    }
}
