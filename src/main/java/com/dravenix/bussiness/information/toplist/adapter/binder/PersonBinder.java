package com.dravenix.bussiness.information.toplist.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.information.toplist.bean.TopListDetailBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A person of a top list: rank and name (a tap opens the person); the tenth row, when more
 * follow, carries "more", which shows the rest.
 */
public class PersonBinder extends ItemViewBinder<TopListDetailBean.PersonsBean, CommonViewHolder> {

    public interface PersonListener {
        /** A tap on the person: the person's id. */
        void onCopyClick(String personId);

        /** "more" under the row at index: the rest of the persons go in after it. */
        void insertItems(int index);
    }

    private final PersonListener listener;

    public PersonBinder(PersonListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = MScreenUtils.dp2px(15f);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return CommonViewHolder.get(row);
    }

    @Override
    protected void onBindViewHolder(@NonNull final CommonViewHolder holder, @NonNull final TopListDetailBean.PersonsBean item) {
        LinearLayout row = (LinearLayout) holder.itemView;
        row.removeAllViews();
        TextView name = addLine(row, holder.getAdapterPosition() + ". " + item.getName());
        name.setOnClickListener(v -> listener.onCopyClick(String.valueOf(item.getPersonId())));
        if (item.isMore()) {
            addLine(row, "更多").setOnClickListener(v -> {
                item.setMore(false);
                getAdapter().notifyItemChanged(holder.getAdapterPosition());
                listener.insertItems(holder.getAdapterPosition());
            });
        }
    }

    private TextView addLine(LinearLayout row, String text) {
        TextView line = new TextView(row.getContext());
        line.setText(text);
        row.addView(line);
        return line;
    }
}
