// Stand-in for the Easemob chat UI kit's avatar helper (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner).
package com.kotlin.chat_component.inner.utils;

import com.kotlin.chat_component.inner.widget.EaseImageView;

public class AvatarUtils {
    /** The kit's default avatar look: round. */
    public static void applyAvatarStyle(EaseImageView avatar) {
        if (avatar != null) {
            avatar.setShapeType(EaseImageView.SHAPE_ROUND);
        }
    }
}
