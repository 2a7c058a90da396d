/*
 * Shows an article's title in a single TextView built in code, with no layout file. Size and
 * padding are fixed once when the holder is created, and bind only sets the text.
 */
package com.dravenix.bussiness.information.article.binder;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;

import me.drakeet.multitype.ItemViewBinder;

/** The title row of an article. */
public class TitleBinder extends ItemViewBinder<ArticleDetailListShowBean.TitleinfoBean, CommonViewHolder> {

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        // 20 in scaled pixels, so the size follows the user's font scale setting.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        int padding = MScreenUtils.dp2px(15f);
        // Padding from dp2px(15f) on the left, top and right and none below, so the next row sits
        // directly under the title.
        title.setPadding(padding, padding, padding, 0);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return CommonViewHolder.get(title);
    }

    /**
     * The item view is the TextView itself, so it is cast rather than looked up; a null title
     * shows as empty text.
     */
    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull ArticleDetailListShowBean.TitleinfoBean item) {
        ((TextView) holder.itemView).setText(item.getTitle());
    }
}
