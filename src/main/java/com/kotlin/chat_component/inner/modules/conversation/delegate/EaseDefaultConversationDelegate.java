package com.kotlin.chat_component.inner.modules.conversation.delegate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kotlin.chat_component.R;
import com.kotlin.chat_component.inner.adapter.EaseBaseRecyclerViewAdapter;
import com.kotlin.chat_component.inner.modules.conversation.model.EaseConversationInfo;
import com.kotlin.chat_component.inner.modules.conversation.model.EaseConversationSetStyle;
import com.kotlin.chat_component.inner.utils.AvatarUtils;
import com.kotlin.chat_component.inner.widget.EaseImageView;

/**
 * 默认会话delegate
 *
 */
public abstract class EaseDefaultConversationDelegate extends BaseConversationDelegate<EaseConversationInfo, EaseDefaultConversationDelegate.ViewHolder> {

    public EaseDefaultConversationDelegate(EaseConversationSetStyle style) {
        super(style);
    }

    /**
     * Caps the label at three characters: 99 gives "99", while 100 or more gives "99+".
     */
    public String formatUnreadCount(int count) {
        return count <= 99 ? String.valueOf(count) : "99+";
    }

    /**
     * Subclasses fill the row's content here. It runs after the base binding, so anything set here
     * takes precedence over the superclass.
     */
    protected abstract void bindContent(EaseDefaultConversationDelegate.ViewHolder holder, int position, EaseConversationInfo data);

    @Override
    public void onBindViewHolder(EaseDefaultConversationDelegate.ViewHolder holder, int position, EaseConversationInfo data) {
        // The base binding must run first so that bindContent's values are not overwritten by it.
        super.onBindViewHolder(holder, position, data);
        bindContent(holder, position, data);
    }

    @Override
    public EaseDefaultConversationDelegate.ViewHolder onCreateViewHolder(ViewGroup parent, String flag) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row gets layout params from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_item_row_chat_history, parent, false);
        // The style is applied once, when the holder is created, so a later style change only
        // affects holders created after it.
        return new EaseDefaultConversationDelegate.ViewHolder(view, style);
    }

    /**
     * 更新未读消息数
     *
     * @param holder
     * @param unreadCount 未读消息数
     */
    public void updateUnreadCount(EaseDefaultConversationDelegate.ViewHolder holder, int unreadCount) {
        if (unreadCount > 0) {
            // Both labels get the same text, so visibility alone decides which one shows.
            holder.unreadNumberText.setText(formatUnreadCount(unreadCount));
            holder.unreadNumberRightText.setText(formatUnreadCount(unreadCount));
            applyUnreadDotSide(holder, style.getUnreadDotPosition() == EaseConversationSetStyle.UnreadDotPosition.RIGHT);
        } else {
            // A count of zero or less hides both labels whatever the style says.
            holder.unreadNumberText.setVisibility(View.GONE);
            holder.unreadNumberRightText.setVisibility(View.GONE);
        }
    }

    /**
     * 根据样式配置，显示未读点在左侧还是右侧。
     *
     * @param holder
     * @param isRight 是否显示在右侧
     */
    public void applyUnreadDotSide(EaseDefaultConversationDelegate.ViewHolder holder, boolean isRight) {
        // Afterwards exactly one of the two labels is visible.
        if (isRight) {
            holder.unreadNumberText.setVisibility(View.GONE);
            holder.unreadNumberRightText.setVisibility(View.VISIBLE);
        } else {
            holder.unreadNumberText.setVisibility(View.VISIBLE);
            holder.unreadNumberRightText.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EaseConversationInfo> {
        public Context context;
        public ConstraintLayout contentLayout;
        public EaseImageView avatarView;
        public TextView unreadNumberText;
        public TextView unreadNumberRightText;
        public TextView nameText;
        public TextView timeText;
        public ImageView stateIcon;
        public TextView mentionedText;
        public TextView messageText;

        private final Drawable defaultBackground;

        /**
         * In this style, 0 (or a null background) means "not set" and keeps the layout's own
         * value. Sizes are raw pixels, not sp.
         */
        public ViewHolder(@NonNull View itemView, EaseConversationSetStyle style) {
            super(itemView);
            context = itemView.getContext();
            contentLayout = (ConstraintLayout) findViewById(R.id.list_itease_layout);
            avatarView = (EaseImageView) findViewById(R.id.avatar);
            unreadNumberText = (TextView) findViewById(R.id.unread_msg_number);
            unreadNumberRightText = (TextView) findViewById(R.id.unread_msg_number_right);
            nameText = (TextView) findViewById(R.id.name);
            timeText = (TextView) findViewById(R.id.time);
            stateIcon = (ImageView) findViewById(R.id.msg_state);
            mentionedText = (TextView) findViewById(R.id.mentioned);
            messageText = (TextView) findViewById(R.id.message);
            AvatarUtils.applyAvatarStyle(avatarView);
            if (style != null) {
                float textSize = style.getNameTextSize();
                if (textSize != 0) {
                    nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                int textColor = style.getNameTextColor();
                if (textColor != 0) {
                    nameText.setTextColor(textColor);
                }

                textSize = style.getMessageTextSize();
                if (textSize != 0) {
                    messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                textColor = style.getMessageTextColor();
                if (textColor != 0) {
                    messageText.setTextColor(textColor);
                }

                textSize = style.getTimeTextSize();
                if (textSize != 0) {
                    timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                textColor = style.getTimeTextColor();
                if (textColor != 0) {
                    timeText.setTextColor(textColor);
                }

                textSize = style.getMentionedTextSize();
                if (textSize != 0) {
                    mentionedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                textColor = style.getMentionedTextColor();
                if (textColor != 0) {
                    mentionedText.setTextColor(textColor);
                }

                float size = style.getAvatarSize();
                if (size != 0) {
                    // The params are edited in place before the row is attached, so the first
                    // layout pass uses the new size.
                    ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
                    // Float sizes are truncated: 48.7 becomes 48 px.
                    layoutParams.width = (int) size;
                    layoutParams.height = (int) size;
                }
                avatarView.setShapeType(style.getShapeType());
                float width = style.getBorderWidth();
                if (width != 0) {
                    avatarView.setBorderWidth((int) width);
                }
                textColor = style.getBorderColor();
                if (textColor != 0) {
                    avatarView.setBorderColor(textColor);
                }
                float borderRadius = style.getAvatarRadius();
                if (borderRadius != 0) {
                    avatarView.setRadius((int) borderRadius);
                }
                float itemHeight = style.getItemHeight();
                if (itemHeight != 0) {
                    itemView.getLayoutParams().height = (int) itemHeight;
                }
                Drawable itemBackground = style.getItemBackground();
                if (itemBackground != null) {
                    itemView.setBackground(itemBackground);
                }
                unreadNumberText.setVisibility(style.isHideUnreadDot() ? View.GONE : View.VISIBLE);
                if (style.getUnreadDotPosition() == EaseConversationSetStyle.UnreadDotPosition.LEFT) {
                    unreadNumberText.setVisibility(View.VISIBLE);
                    unreadNumberRightText.setVisibility(View.GONE);
                } else {
                    unreadNumberText.setVisibility(View.GONE);
                    unreadNumberRightText.setVisibility(View.VISIBLE);
                }
            }
            // This is read after any style background is applied, so deselecting a plain row
            // restores the style background rather than the layout's.
            defaultBackground = itemView.getBackground();
        }

        @Override
        public void clearView(View view) {

        }

        @Override
        public void bindData(EaseConversationInfo info, int position) {

            // Each bind installs a fresh listener on the info. Selection beats pinning: a
            // deselected pinned row gets the top background, and other rows get the background
            // captured at creation.
            info.setOnSelectListener(new EaseConversationInfo.OnSelectListener() {
                @Override
                public void onSelect(boolean isSelect) {
                    if (isSelect) {
                        itemView.setBackgroundResource(R.drawable.ease_conversation_item_selected);
                    } else {
                        if (info.isTop()) {
                            itemView.setBackgroundResource(R.drawable.ease_conversation_top_bg);
                        } else {
                            itemView.setBackground(defaultBackground);
                        }
                    }
                }
            });

        }

    }
}
