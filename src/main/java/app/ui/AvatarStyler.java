package app.ui;

import android.graphics.drawable.Drawable;

import com.kotlin.chat_component.inner.widget.EaseImageView;

public interface AvatarStyler {

    public void setAvatarSize(float size);

    public void setAvatarRadius(int radius);

    public void setAvatarBorderWidth(int borderWidth);

    public void setAvatarBorderColor(int borderColor);

    public void setAvatarShapeType(EaseImageView.ShapeType shapeType);

    public default void setAvatarDefaultSrc(Drawable drawable){

    }
}
