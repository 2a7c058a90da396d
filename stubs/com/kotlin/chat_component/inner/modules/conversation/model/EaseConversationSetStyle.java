// Stand-in for the Easemob chat UI kit's conversation row style (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): 0 / null mean "keep the layout's own value".
package com.kotlin.chat_component.inner.modules.conversation.model;

import android.graphics.drawable.Drawable;

/**
 * Has getters only, unlike the kit's class, which also has setters, so every size, colour and
 * drawable here stays 0 or null and the unread dot stays shown on the left.
 */
public class EaseConversationSetStyle {
    public enum UnreadDotPosition {
        LEFT, RIGHT
    }

    private float nameTextSize;
    private int nameTextColor;
    private float messageTextSize;
    private int messageTextColor;
    private float timeTextSize;
    private int timeTextColor;
    private float mentionedTextSize;
    private int mentionedTextColor;
    private float avatarSize;
    private int shapeType;
    private float borderWidth;
    private int borderColor;
    private float avatarRadius;
    private float itemHeight;
    private Drawable itemBackground;
    private boolean hideUnreadDot;
    private UnreadDotPosition unreadDotPosition = UnreadDotPosition.LEFT;

    public float getNameTextSize() { return nameTextSize; }

    public int getNameTextColor() { return nameTextColor; }

    public float getMessageTextSize() { return messageTextSize; }

    public int getMessageTextColor() { return messageTextColor; }

    public float getTimeTextSize() { return timeTextSize; }

    public int getTimeTextColor() { return timeTextColor; }

    public float getMentionedTextSize() { return mentionedTextSize; }

    public int getMentionedTextColor() { return mentionedTextColor; }

    public float getAvatarSize() { return avatarSize; }

    public int getShapeType() { return shapeType; }

    public float getBorderWidth() { return borderWidth; }

    public int getBorderColor() { return borderColor; }

    public float getAvatarRadius() { return avatarRadius; }

    public float getItemHeight() { return itemHeight; }

    public Drawable getItemBackground() { return itemBackground; }

    public boolean isHideUnreadDot() { return hideUnreadDot; }

    public UnreadDotPosition getUnreadDotPosition() { return unreadDotPosition; }
}
