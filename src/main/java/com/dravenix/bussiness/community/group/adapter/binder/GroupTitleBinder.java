/*
 * Binds a group-section title bean to a row inflated from item_groups_title and puts the bean's
 * title into its single text view. The holder looks that view up once, when it is created, so each
 * bind only sets text.
 */
package com.dravenix.bussiness.community.group.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.bean.ItemGroupsTitleBean;

import me.drakeet.multitype.ItemViewBinder;

/** The title row above a section of groups. */
public class GroupTitleBinder extends ItemViewBinder<ItemGroupsTitleBean, GroupTitleBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating against the parent without attaching lets the row take its layout params from
        // the RecyclerView, which attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_groups_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ItemGroupsTitleBean item) {
        holder.titleTv.setText(item.title);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;

        ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.item_groups_title_tv);
        }
    }
}
