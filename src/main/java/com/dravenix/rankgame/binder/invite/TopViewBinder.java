/*
 * Binds the static header of the invite list; the layout carries all its content, so nothing is
 * set per item.
 */
package com.dravenix.rankgame.binder.invite;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.rankgame.R;
import com.dravenix.rankgame.bean.GFriendInviteTopBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 邀请好友页的头部
 */
public class TopViewBinder extends ItemViewBinder<GFriendInviteTopBean, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.g_item_friend_invite_top, parent, false)) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull GFriendInviteTopBean item) {
    }
}
