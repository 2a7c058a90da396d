/*
 * Caches the one TextView of the single-text row so the empty and contact binders don't look it up
 * on each bind.
 */
package com.dravenix.rankgame.binder.invite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.rankgame.R;

/**
 * 只有一行字的行
 */
class TextHolder extends RecyclerView.ViewHolder {
    final TextView text;

    TextHolder(@NonNull View itemView) {
        super(itemView);
        // The id must exist in g_item_friend_invite_text, or text is null and binding fails.
        text = itemView.findViewById(R.id.g_item_friend_invite_text_tv);
    }
}
