/*
 * Puts each group into an ItemGroupView card, setting its data and type and routing its statistics
 * requests back to this binder. The three flags are fixed per binder, so every card it binds takes
 * the same click branch. Select mode with a listener replaces the card's click with
 * onGroupSelected. A non-clickable binder clears the click. Otherwise the card keeps whatever
 * click handling ItemGroupView sets itself.
 */
package com.dravenix.bussiness.community.group.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.widget.ItemGroupView;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.stat.tracking.StatisticParamsBuilder;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A group card (ItemGroupView of the given type: with or without the join button). In select mode
 * a tap hands the group to the listener instead of opening it; a card that isn't clickable ignores
 * taps on its body.
 */
public class GroupDetailBinder extends ItemViewBinder<GroupDetailBean, GroupDetailBinder.ViewHolder>
        implements ItemGroupView.OnStatisticListener {

    public interface OnGroupDetailClickListener {
        void onGroupSelected(GroupDetailBean data);
    }

    /**
     * Passed to ItemGroupView.setType on each bind; GroupListBinder uses 0.
     */
    private final int type;
    private final boolean selectMode;
    private final boolean clickable;
    private final StatisticHelper tracker;
    private final OnGroupDetailClickListener listener;

    public GroupDetailBinder(int type, StatisticHelper tracker) {
        // Uses the defaults: no select mode, clickable, and no listener, so neither click branch
        // in onBindViewHolder runs.
        this(type, false, true, tracker, null);
    }

    public GroupDetailBinder(int type, boolean selectMode, boolean clickable, StatisticHelper tracker,
                             OnGroupDetailClickListener listener) {
        this.type = type;
        this.selectMode = selectMode;
        this.clickable = clickable;
        this.tracker = tracker;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_group, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GroupDetailBean item) {
        ItemGroupView view = holder.groupView;
        view.setData(item);
        view.setType(type);
        // The binder itself answers the card's requests for statistic ids, from its tracker.
        view.setOnStatisticListener(this);
        // Select mode needs a listener too; without one, the card falls through to the clickable
        // check and may keep its own click.
        if (selectMode && listener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGroupSelected(item);
                }
            });
        } else if (!clickable) {
            // Clearing the listener leaves the card's body without a click handler, so taps on it
            // do nothing.
            view.setOnClickListener(null);
        }
    }

    @Override
    public String getClickStatId(GroupDetailBean bean, ItemGroupView view) {
        // Without a tracker the card gets null as its click id.
        return tracker == null ? null : tracker.getPageInfo().toString();
    }

    @Override
    public String getJoinStatId(GroupDetailBean bean, ItemGroupView view) {
        if (tracker == null) {
            return null;
        }
        // Builds a "group" / "join" event with the group id as a parameter and returns the string
        // from submit(), or null above when there is no tracker.
        return tracker.assemble("group", null, "join", null, null, null, new StatisticParamsBuilder<String, String>()
                .put("groupID", String.valueOf(bean.getGroupId()))
                .build())
                .submit();
    }

    /**
     * Holds the ItemGroupView, looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemGroupView groupView;

        ViewHolder(View itemView) {
            super(itemView);
            groupView = itemView.findViewById(R.id.item_group_view);
        }
    }
}
