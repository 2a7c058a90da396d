/*
 * Edits a plain group post made of one text field and a three-column grid of picked images that
 * ends with an add tile. Delete icons float over the image tiles in an absolute overlay.
 * ImageAdapter keeps the image items followed by one shared add-tile item, which it drops once
 * maxImageCount images exist. SpacingItemDecoration writes each image tile's top-right corner into
 * imagePoints while drawing, and updateDeleteButtons rebuilds the icons from those points. A
 * delete tap only records selectedIndex and calls notifyContentChanged; the image goes when
 * removeSelectedImage runs. initAdapter must run before any method that uses imageAdapter.
 */
package com.dravenix.bussiness.community.group.publish.editor;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.draft.bean.BaseDraftBean;
import com.dravenix.bussiness.draft.bean.ImgDraftBean;
import com.dravenix.bussiness.draft.bean.TxtDraftBean;
import com.dravenix.util.image.ImageParamHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class PublishPostEditorNormal extends PublishPostEditor {
    @BindView(R.id.content_et)
    EditText mContentEt;
    @BindView(R.id.added_img_rv)
    RecyclerView mImgsRv;
    @BindView(R.id.image_delete_iv_al)
    AbsoluteLayout mImageDeleteAl;

    /**
     * Null until initAdapter builds it, so clearEditor, insertImages, deleteImageAt and toDrafts
     * all depend on initAdapter having run.
     */
    private ImageAdapter imageAdapter;
    /**
     * One corner point per image slot, indexed by adapter position, filled in onDrawOver and read
     * by updateDeleteButtons.
     */
    private List<Point> imagePoints = new ArrayList<>();
    /**
     * ImageAdapter.addItem drops the add tile when the list reaches maxImageCount + 1 items, e.g.
     * 9 images plus the tile makes 10.
     */
    private int maxImageCount = 9;
    /**
     * Set from a delete icon's tag and consumed by removeSelectedImage.
     */
    private int selectedIndex;
    /**
     * Number of delete icons currently in the overlay, compared with each draw's image count so
     * the icons are rebuilt only when it changes.
     */
    private int deleteCount = 0;
    /**
     * Each delete icon carries its image index as an Integer tag, set in updateDeleteButtons.
     */
    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onDeleteButtonClick((Integer) v.getTag());
        }
    };

    @Override
    void removeImageAt(int index) {
        deleteImageAt(index);
    }

    @Override
    int getLayoutId() {
        return R.layout.publish_group_post_editor_normal_layout;
    }

    @Override
    protected String getPlainText() {
        return this.mContentEt.getText().toString();
    }

    @Override
    protected void clearEditor() {
        // Zeroed together with removing the overlay views, so the cached count matches the now
        // empty overlay.
        deleteCount = 0;
        mImageDeleteAl.removeAllViews();
        imageAdapter.reset();
        mImgsRv.setVisibility(View.GONE);

    }

    @Override
    protected void setTextContent(String text) {
        mContentEt.setText(text);
    }

    @Override
    protected void insertImages(List<String> images) {
        // Null or empty input only hides the grid and leaves existing items untouched.
        if (images == null || images.isEmpty()) {
            mImgsRv.setVisibility(View.GONE);
            return;
        }
        mImgsRv.setVisibility(View.VISIBLE);
        for (String imagePath : images) {
            imageAdapter.addItem(imagePath);
        }
    }

    @Override
    void removeSelectedImage() {
        deleteImageAt(selectedIndex);
    }

    /**
     * Images always precede the add tile, so the adapter position of an image equals its index in
     * the path list that removeImagePath works on.
     */
    private void deleteImageAt(int index) {
        removeImagePath(index);
        imageAdapter.removeItem(index);
        // A count of 1 means only the add tile is left, so the grid is hidden.
        if (imageAdapter.getItemCount() == 1) {//只剩添加按钮
            mImgsRv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initAdapter() {
        // Nine points, one per slot the grid can show at the default limit.
        for (int i = 0; i < 9; i++) {
            imagePoints.add(new Point());
        }
        // Keeps the grid out of nested scrolling with its parent.
        mImgsRv.setNestedScrollingEnabled(false);
        // SpacingItemDecoration reads this span count of 3 to find the first row.
        mImgsRv.setLayoutManager(new GridLayoutManager(context, 3));
        imageAdapter = new ImageAdapter();
        mImgsRv.setAdapter(imageAdapter);
        mImgsRv.addItemDecoration(new SpacingItemDecoration());

        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After every edit the listener's onImageClick receives the current text length.
                if (listener != null) {
                    listener.onImageClick(editable.length());
                }
            }
        });
    }

    @Override
    public void onHidden() {
        // From now on addItem removes the add tile as soon as one image is present.
        maxImageCount = 1;
    }

    @Override
    public String getContent(Map<String, String> movies) {
        // Text comes first, then each image path in adapter order. The remote name is looked up in
        // movies by local path, so a path with no entry gives a null remote name.
        ContentBuilder contentBuilder = new ContentBuilder();
        contentBuilder.appendText(getPlainText());
        List<String> paths = getImagePaths();
        for (String imagePath : paths) {
            String localImageName = imagePath;
            String remoteImageName = movies.get(localImageName);
            contentBuilder.appendImage(
                    ImageParamHelper.getImageParam(localImageName, false),
                    remoteImageName);
        }
        return contentBuilder.toString();
    }

    @Override
    public List<BaseDraftBean> toDrafts() {
        List<BaseDraftBean> drafts = new ArrayList<>();
        String text = getPlainText();
        // Null or whitespace-only text produces no text draft.
        if (text != null && text.trim().length() > 0) {
            drafts.add(TxtDraftBean.text(text));
        }
        // Only items with hasImage become drafts, so the add tile is skipped.
        ImageAdapter.ImageItem[] items = imageAdapter.getItems().toArray(new ImageAdapter.ImageItem[0]);
        for (ImageAdapter.ImageItem item : items) {
            if (item.hasImage) {
                drafts.add(ImgDraftBean.image(item.imagePath));
            }
        }
        return drafts;
    }

    @Override
    public String buildContent(Map<String, String> movies) {
        // Serializes only the text; movies and the images are not used here.
        ContentBuilder contentBuilder = new ContentBuilder();
        contentBuilder.appendText(getPlainText());
        return contentBuilder.toString();
    }

    class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        private List<ImageItem> items = new ArrayList<>();
        /**
         * A single shared instance; removeItem and ImageViewHolder.onClick find it by identity.
         */
        private ImageItem addButtonItem = new ImageItem();
        private int imageSize;

        @Override
        public int getItemCount() {
            return items.size();
        }

        private ImageAdapter() {
            items.add(addButtonItem);
            // Decode size for every tile: screen width minus 48dp, used as both width and height.
            imageSize = MScreenUtils.getScreenWidth() - MScreenUtils.dp2px(48);
        }

        private void reset() {
            items.clear();
            items.add(addButtonItem);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_publish_group_post_normal_img, parent, false);
            return new ImageViewHolder(view);
        }

        List<ImageItem> getItems() {
            return items;
        }

        private void removeItem(int index) {
            // At the limit the add tile was dropped, so it is appended again first. Removing one
            // image from a full grid then brings back the add tile. Because the tile goes at the
            // end, index still points at the same image.
            if (!items.contains(addButtonItem)) {
                items.add(addButtonItem);
            }
            items.remove(index);
            notifyDataSetChanged();
        }

        private void addItem(String imagePath) {
            // Inserts just before the last item, which is the add tile while it is present. With
            // maxImageCount 9, the ninth image makes the size 10 and the tile is removed.
            items.add(items.size() - 1, new ImageItem(imagePath));
            if (items.size() == maxImageCount + 1) {
                items.remove(addButtonItem);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            ImageItem item = items.get(position);
            // Image items load their path at imageSize with a placeholder; the add tile shows the
            // plus icon instead.
            if (item.hasImage) {
                ImageHelper.with(context)
                        .override(imageSize, imageSize)
                        .load(item.imagePath)
                        .placeholder(R.drawable.img_common_def)
                        .view(holder.imageView)
                        .showload();
            } else {
                holder.imageView.setImageResource(R.drawable.icon_publish_group_post_normal_img_plus);
            }
        }

        /**
         * The no-argument form is the add tile (hasImage false); the path form is a picked image.
         */
        private class ImageItem {
            private boolean hasImage = false;
            private String imagePath;

            private ImageItem() {
            }

            private ImageItem(String imagePath) {
                this.imagePath = imagePath;
                hasImage = true;
            }
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_iv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int adapterPosition = this.getAdapterPosition();
            // A negative position means the holder no longer maps to an item, for example during a
            // pending removal, so the click is ignored.
            if (adapterPosition < 0) {
                return;
            }
            ImageAdapter.ImageItem item = imageAdapter.items.get(adapterPosition);
            // An identity check against the shared add tile starts an edit; any image tile passes
            // its position to notifyImageMoved.
            if (item == imageAdapter.addButtonItem) {
                notifyEditStart();
            } else {
                notifyImageMoved(adapterPosition);
            }
        }
    }

    class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing = MScreenUtils.dp2px(9);
        private int smallSpacing = MScreenUtils.dp2px(5);

        private SpacingItemDecoration() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int columnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int index = parent.getChildAdapterPosition(view);
            //第一行不添加顶部间距
            if (index >= columnCount) {
                outRect.top = spacing;
            }
            // Half the spacing on each side gives a full 9dp gap between neighbouring tiles.
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            //添加图片数量
            int count = 0;
            // Runs after the children are drawn and visits only the tiles currently attached. Each
            // image tile's corner is stored 5dp right of and 5dp above its top-right corner.
            for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
                View child = parent.getChildAt(i);
                int childAdapterPosition = parent.getChildAdapterPosition(child);
                if (imageAdapter.items.get(childAdapterPosition).hasImage) {
                    count++;
                    int top = child.getTop();
                    int right = child.getRight();
                    imagePoints.get(childAdapterPosition).set(
                            right + smallSpacing,
                            top - smallSpacing);
                }
            }
            // The count covers only the visible image tiles.
            updateDeleteButtons(count);
        }
    }

    private void updateDeleteButtons(int count) {
        // Only a change in count rebuilds the icons; with an unchanged count the existing icons
        // keep their positions.
        if (deleteCount == count) {
            return;
        }
        deleteCount = count;
        mImageDeleteAl.removeAllViews();
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_movie_comment_img_delete);
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Icon i uses imagePoints[i], so it sits on the image at adapter position i.
        for (int i = 0; i < count; i++) {
            Point point = imagePoints.get(i);
            ImageView iv = new ImageView(context);
            iv.setImageDrawable(drawable);
            // The left edge is point.x - w, so the icon's right edge lands 5dp past the tile's
            // right edge, and its top sits 5dp above the tile.
            AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(w,
                    h, point.x - w, point.y);
            // deleteClickListener reads this tag back as the index to delete.
            iv.setTag(i);
            iv.setOnClickListener(deleteClickListener);
            mImageDeleteAl.addView(iv, layoutParams);
        }
    }

    /**
     * Only records the index and signals a change; the image itself is removed when
     * removeSelectedImage is called.
     */
    private void onDeleteButtonClick(int index) {
        selectedIndex = index;
        notifyContentChanged();
    }

    private void notifyEditStart() {
        if (listener != null) {
            listener.onEditStart();
        }
    }
}
