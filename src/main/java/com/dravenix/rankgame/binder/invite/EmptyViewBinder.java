/*
 * Binds the placeholder row of the invite list. It picks one of two strings from a single flag and
 * reuses the shared single-text layout and holder.
 */
package com.dravenix.rankgame.binder.invite;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dravenix.rankgame.R;
import com.dravenix.rankgame.bean.GFriendInviteEmptyBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 一段没有内容时的行；没有通讯录权限时提示去开
 */
public class EmptyViewBinder extends ItemViewBinder<GFriendInviteEmptyBean, TextHolder> {

    @NonNull
    @Override
    protected TextHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Uses the same layout as MsgViewBinder, so TextHolder can find its one TextView in either
        // row.
        return new TextHolder(inflater.inflate(R.layout.g_item_friend_invite_text, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TextHolder holder, @NonNull GFriendInviteEmptyBean item) {
        // A true flag shows the contacts permission hint; otherwise the plain empty text is shown.
        holder.text.setText(item.isShowContactsPermissionHint
                ? R.string.g_friend_invite_contacts_hint : R.string.g_friend_invite_empty);
    }
}
