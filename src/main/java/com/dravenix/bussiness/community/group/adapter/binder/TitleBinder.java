/*
 * Shows a post's title row in one text view, built from the title bean's flags and title.
 */
package com.dravenix.bussiness.community.group.adapter.binder;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dravenix.R;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.community.group.bean.PostDetailBean;

import me.drakeet.multitype.ItemViewBinder;

/** The post's title row (with the top / essence marks). */
public class TitleBinder extends ItemViewBinder<PostDetailBean.TitleBean, CommonViewHolder> {

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CommonViewHolder.get(inflater.inflate(R.layout.item_post_detail_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull PostDetailBean.TitleBean item) {
        // Optional marks are prepended in a fixed order, top before essence. With both flags true
        // the text is the top mark, then the essence mark, then the title; with neither flag it is
        // the bare title.
        holder.setText(R.id.post_detail_title_tv, (item.top ? "[置顶] " : "") + (item.essence ? "[精] " : "") + item.title);
    }
}
