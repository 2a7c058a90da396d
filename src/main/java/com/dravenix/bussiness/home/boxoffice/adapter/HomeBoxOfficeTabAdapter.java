/*
 * Shows the box office tab titles as TextViews in a RecyclerView and tracks one selected index. A
 * tap stores the tapped index and rebinds all tabs so only that one shows as selected. It then
 * reports the index and the matching entry of ids, because titles and ids are parallel lists.
 */
package com.dravenix.bussiness.home.boxoffice.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;

import java.util.List;

/**
 * The tab row of the home page's box office (one title per ranking area); the selected tab is
 * marked, and a tap tells the listener its position and area id.
 */
public class HomeBoxOfficeTabAdapter extends RecyclerView.Adapter<HomeBoxOfficeTabAdapter.TabHolder> {

    public interface TabSelectListener {
        void onTabSelected(int position, String id);
    }

    private final Context context;
    private final List<String> titles;
    private final List<String> ids;
    private TabSelectListener tabSelectListener;
    /**
     * Starts at 0, so the first tab is marked before any tap.
     */
    private int selected;

    public HomeBoxOfficeTabAdapter(Context context, List<String> titles, List<String> ids) {
        this.context = context;
        this.titles = titles;
        this.ids = ids;
    }

    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        int padding = MScreenUtils.dp2px(12f);
        // Vertical padding is half the horizontal padding by integer division: 37 px sideways
        // gives 18 px above and below.
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setGravity(Gravity.CENTER);
        return new TabHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(titles.get(position));
        view.setSelected(position == selected);
        view.setTextColor(ContextCompat.getColor(context, position == selected ? R.color.color_0075c4 : R.color.color_777777));
        view.setOnClickListener(v -> {
            // Reads the current adapter position rather than the bound one, which may be stale.
            // NO_POSITION means the holder is being removed, so the tap is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            selected = pos;
            // Rebinding every tab clears the old mark as well as setting the new one.
            notifyDataSetChanged();
            if (tabSelectListener != null) {
                // ids must hold at least as many entries as titles, or this get throws for the
                // last tabs.
                tabSelectListener.onTabSelected(pos, ids.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null title list shows no tabs.
        return titles == null ? 0 : titles.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        TabHolder(TextView itemView) {
            super(itemView);
        }
    }
}
