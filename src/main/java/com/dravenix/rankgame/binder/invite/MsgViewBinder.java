/*
 * Binds one contact row by putting the contact's name into the shared single-text row.
 */
package com.dravenix.rankgame.binder.invite;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dravenix.rankgame.R;
import com.dravenix.rankgame.bean.GFriendInviteMsgBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 通讯录中的一位联系人
 */
public class MsgViewBinder extends ItemViewBinder<GFriendInviteMsgBean, TextHolder> {

    @NonNull
    @Override
    protected TextHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new TextHolder(inflater.inflate(R.layout.g_item_friend_invite_text, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TextHolder holder, @NonNull GFriendInviteMsgBean item) {
        // A null name clears the text, because the String overload of setText is called.
        holder.text.setText(item.name);
    }
}
