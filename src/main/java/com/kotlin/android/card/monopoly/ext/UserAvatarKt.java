/*
 * Static helpers load an image into a CircleImageView through CoilExtKt.loadImage at a fixed 48 dp
 * square, passing R.drawable.default_user_head and the same fixed options each time. loadAvatar
 * takes the URL from a UserInfo, and loadImage takes a URL string directly. Both do nothing when
 * the view is null.
 */
package com.kotlin.android.card.monopoly.ext;

import android.content.res.Resources;
import android.util.TypedValue;

import com.kotlin.android.app.data.entity.monopoly.UserInfo;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.image.coil.ext.CoilExtKt;

import org.jetbrains.annotations.Nullable;

public final class UserAvatarKt {
    /**
     * A null user still makes the load call, with a null URL.
     */
    public static final void loadAvatar(@Nullable
    CircleImageView $this$loadAvatar, @Nullable
    UserInfo user) {
        if ($this$loadAvatar != null) {
            // 48 dp becomes pixels using the system density. For example, density 3.0 gives
            // 144 px.
            CoilExtKt.loadImage($this$loadAvatar, user != null ? user.getAvatarUrl() : null,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F, Resources.getSystem().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F, Resources.getSystem().getDisplayMetrics()), true, false,
                    false, null, null, R.drawable.default_user_head, null, true, false, 0.0F, 15, 0.0F, 0.0F, null,
                    null, null, null);
        }
    }
    
    public static final void loadImage(@Nullable
    CircleImageView $this$loadImage, @Nullable
    String imageUrl) {
        if ($this$loadImage != null) {
            // Uses the same size and options as loadAvatar. The dp to pixel conversion reads
            // Resources.getSystem() density, not the view's own context.
            CoilExtKt.loadImage($this$loadImage, imageUrl,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F, Resources.getSystem().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F, Resources.getSystem().getDisplayMetrics()), true, false,
                    false, null, null, R.drawable.default_user_head, null, true, false, 0.0F, 15, 0.0F, 0.0F, null,
                    null, null, null);
        }
    }
}
