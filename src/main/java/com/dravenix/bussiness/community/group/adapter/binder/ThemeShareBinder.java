/*
 * Binds the row under a post's body: the post subject, plus a like text whose prefix and selected
 * state follow the item's like flag. A tap on the like text passes the item to the listener's
 * onShareClick.
 */
package com.dravenix.bussiness.community.group.adapter.binder;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dravenix.R;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.community.group.bean.PostDetailBean;

import me.drakeet.multitype.ItemViewBinder;

/** The row under the body: the post's subject and its likes; a tap on the likes likes the post. */
public class ThemeShareBinder extends ItemViewBinder<PostDetailBean.ThemeThumbShareUI, CommonViewHolder> {

    public interface ThemeShareListener {
        void openThemeShare(PostDetailBean.ThemeThumbShareUI themeShare);

        void onShareClick(PostDetailBean.ThemeThumbShareUI themeShare);
    }

    private final ThemeShareListener listener;

    public ThemeShareBinder(ThemeShareListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CommonViewHolder.get(inflater.inflate(R.layout.item_post_detail_theme_share, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull final PostDetailBean.ThemeThumbShareUI item) {
        // A null subject is shown as empty text.
        holder.setText(R.id.post_detail_subject_tv, item.postSubject == null ? "" : item.postSubject);
        // The like flag picks one of two prefixes placed before the count; for example, like true
        // with likeCnt 5 gives the liked prefix and then 5.
        holder.setText(R.id.post_detail_like_tv, (item.like ? "已赞 " : "赞 ") + item.likeCnt);
        // The selected state mirrors the like flag, so state-dependent drawables or colors on the
        // view can reflect it.
        holder.getView(R.id.post_detail_like_tv).setSelected(item.like);
        holder.setOnClickListener(R.id.post_detail_like_tv, v -> listener.onShareClick(item));
    }
}
