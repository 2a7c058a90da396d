/*
 * Binds one friend record row. Its holder caches three views; each bind sets the name, formats the
 * win and loss counts into a string resource, and loads the avatar as a circle.
 */
package com.dravenix.rankgame.binder.invite;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.bean.GFriendInviteVsBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 与一位好友的对战记录：头像、名字（通讯录中的名字优先）、胜负
 */
public class VsViewBinder extends ItemViewBinder<GFriendInviteVsBean, VsViewBinder.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.g_item_friend_invite_vs, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull GFriendInviteVsBean item) {
        // Prefers the local contact name; for example, an empty mobileName with nickName "Amy"
        // shows "Amy".
        holder.name.setText(TextUtils.isEmpty(item.mobileName) ? item.nickName : item.mobileName);
        // The format arguments go in order, wins then losses, and must match the placeholders in
        // g_friend_invite_vs_record.
        holder.record.setText(holder.itemView.getContext().getString(R.string.g_friend_invite_vs_record,
                item.winCount, item.loseCount));
        // Shows the round default avatar until the image loads, or when it can't.
        ImageHelper.with(holder.itemView.getContext()).load(item.avatarUrl).cropCircle()
                .placeholder(R.drawable.g_icon_round_default_avatar).view(holder.avatar).showload();
    }

    /**
     * Looks up the avatar, name and record views once, when the row is created.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView record;

        Holder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.g_item_friend_invite_vs_avatar_iv);
            name = itemView.findViewById(R.id.g_item_friend_invite_vs_name_tv);
            record = itemView.findViewById(R.id.g_item_friend_invite_vs_record_tv);
        }
    }
}
