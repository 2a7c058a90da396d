/*
 * A frame holding an 80 dp center-cropped thumbnail with a delete icon at its top end; it starts
 * hidden. setPhotoInfo stores the photo's path, tags the image view with the PhotoInfo, loads the
 * image and shows the frame. clearImagePath resets the path, tag and image and hides the frame
 * again; it runs from the delete icon or from a null PhotoInfo. Senders read the path through
 * getImagePath.
 */
package com.kotlin.android.comment.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.kotlin.android.app.data.entity.image.PhotoInfo;
import com.kotlin.android.comment.component.R;
import com.kotlin.android.image.component.photo.PhotoLoadKt;

/**
 * 评论栏上方待发送的图片：选图后显示缩略图，点右上角的删除回到无图。
 * {@link #getImagePath()} 是图片的本地路径，没有图片时为 null。
 */
public class CommentImageLayout extends FrameLayout {

    private final ImageView imageView;
    @Nullable
    private String imagePath;

    public CommentImageLayout(Context context) {
        this(context, null);
    }

    public CommentImageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Converts 80 dp to pixels; for example, a density of 3.0 gives 240 px for both width and
        // height.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(size, size));
        ImageView deleteView = new ImageView(context);
        deleteView.setImageResource(R.drawable.icon_movie_comment_img_delete);
        deleteView.setOnClickListener(v -> clearImagePath());
        deleteView.setContentDescription(context.getString(R.string.button_delete));
        // Added after the thumbnail so the delete icon draws on top of it, pinned to the top end
        // corner.
        addView(deleteView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setVisibility(GONE);
    }

    public void setPhotoInfo(@Nullable PhotoInfo photoInfo) {
        // A null photo is treated like a tap on delete, so the path is null and the frame is
        // hidden afterwards.
        if (photoInfo == null) {
            clearImagePath();
            return;
        }
        // The path is whatever the PhotoInfo reports, and it may be null even while the frame is
        // visible.
        imagePath = photoInfo.getPath();
        imageView.setTag(photoInfo);
        PhotoLoadKt.loadPhoto(imageView, photoInfo, true);
        setVisibility(VISIBLE);
    }

    @Nullable
    public String getImagePath() {
        return imagePath;
    }

    public void clearImagePath() {
        // Path, tag and drawable are all reset together, so getImagePath and the view agree
        // afterwards.
        imagePath = null;
        imageView.setTag(null);
        imageView.setImageDrawable(null);
        setVisibility(GONE);
    }
}
