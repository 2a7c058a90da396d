/*
 * Binds a HomeMtimePublicFeedPublicBean into an item_home_mtime_public_item view and sends name
 * and follow taps to a Callback. Positions are read with getPosition(holder) when the tap happens
 * rather than at bind time, so they follow the holder's current place in the adapter. The follow
 * view's enabled state comes from isFollowed on each bind, and the tapped view is handed to the
 * callback as well.
 */
package com.dravenix.bussiness.home.mtimepublic.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dravenix.R;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedPublicBean;

import me.drakeet.multitype.ItemViewBinder;

/** A recommended public account: its name opens its page, the follow button (off once followed) follows it. */
public class HomeMtimePublicItemBinder extends ItemViewBinder<HomeMtimePublicFeedPublicBean, CommonViewHolder> {

    public interface Callback {
        void onPublicAvatarClick(HomeMtimePublicFeedPublicBean bean, int position);

        void onPublicFollowClick(HomeMtimePublicFeedPublicBean bean, int position, View view);
    }

    /**
     * Used without a null check in both click handlers.
     */
    private final Callback callback;

    public HomeMtimePublicItemBinder(Callback callback) {
        this.callback = callback;
    }

    /**
     * Each holder wraps one inflated row. attachToRoot is false because RecyclerView attaches the
     * view itself.
     */
    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CommonViewHolder.get(inflater.inflate(R.layout.item_home_mtime_public_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final CommonViewHolder holder, @NonNull final HomeMtimePublicFeedPublicBean item) {
        holder.setText(R.id.item_home_mtime_public_item_name_tv, item.getName());
        holder.setOnClickListener(R.id.item_home_mtime_public_item_name_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onPublicAvatarClick(item, getPosition(holder));
            }
        });
        View follow = holder.getView(R.id.item_home_mtime_public_item_follow_tv);
        // A followed account disables its button: isFollowed true gives setEnabled(false). Setting
        // it on every bind also resets reused rows.
        follow.setEnabled(!item.isFollowed);
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onPublicFollowClick(item, getPosition(holder), v);
            }
        });
    }
}
