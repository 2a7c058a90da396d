/*
 * Backs a mixed text-and-image post editor as a RecyclerView over the items list. Each text row
 * writes its edits back to its bean. A typed Enter is caught by an input filter and splits the
 * paragraph into a new item below, and Delete at offset 0 merges the row into the paragraph above.
 * Rows find their bean through stable ids that are assigned on first lookup, and positions are
 * recomputed by scanning. After each edit the total length goes to onCountChanged and the
 * placeholder hint is refreshed on the first text row.
 */
package com.dravenix.bussiness.community.group.publish.editor;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageLoadOptions;
import com.dravenix.base.imageload.ImageLoadOptions.ImageSize;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.views.ForegroundImageView;
import com.dravenix.bussiness.community.group.publish.editor.bean.EditorItemBaseBean;
import com.dravenix.bussiness.community.group.publish.editor.bean.EditorItemImageBean;
import com.dravenix.bussiness.community.group.publish.editor.bean.EditorItemTextBean;
import com.dravenix.bussiness.community.group.publish.editor.bean.EditorItemUnknowBean;
import com.dravenix.bussiness.community.group.widget.EditorEditText;
import com.dravenix.util.image.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 小组高级编辑器Adapter（图文混排）
 */
class AdvancedAdapter extends RecyclerView.Adapter<AdvancedAdapter.EditorHolder> {
    private EditorCallback listener;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The holder showing the first text item, so updateHint changes the placeholder only on this
     * row. It is set in bind and cleared by clear().
     */
    private TextHolder hintHolder;
    /**
     * The last text holder to gain focus. Its saved range feeds getFocusedSelectionStart/End,
     * which return 0 while it is null.
     */
    private TextHolder focusedHolder;
    private final InputMethodManager inputMethodManager;
    // 编辑器的数据
    private List<EditorItemBaseBean> items = new ArrayList<>();
    /**
     * Ids handed out here start at 1 and increase by one for each bean that has no id yet.
     */
    private int idCounter = 0;

    AdvancedAdapter(Context context, EditorCallback listener) {
        this.listener = listener;
        this.context = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        layoutInflater = LayoutInflater.from(context);
        // Stable ids let RecyclerView match views to beans across the notifyDataSetChanged calls
        // made by splitting and merging.
        this.setHasStableIds(true);
    }

    private int getTotalLength() {
        int sum = 0;
        for (EditorItemBaseBean bean : items) {
            sum += bean.length();
        }
        return sum;
    }

    /**
     * Ids are assigned lazily. With idCounter at 3, a new paragraph gets id 4 on its first lookup,
     * and later lookups return 4 wherever the paragraph has moved.
     */
    private long getUniqueItemId(int position) {
        EditorItemBaseBean bean = items.get(position);
        if (bean.hasId()) {
            return bean.getId();
        } else {
            int i = idCounter + 1;
            idCounter = i;
            bean.setId(i);
            return i;
        }
    }

    /**
     * A linear scan that maps an id back to its current position, or returns -1. Because getItemId
     * assigns ids, the scan also gives an id to any item that lacked one.
     */
    private int getPositionForItemId(long itemId) {
        int numItems = getItemCount();
        for (int i = 0; i < numItems; ++i) {
            if (itemId == getItemId(i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public final long getItemId(int position) {
        return getUniqueItemId(position);
    }

    List<EditorItemBaseBean> getItemList() {
        return items;
    }

    /**
     * The count is reported even when no hint holder exists. The placeholder appears only while
     * the whole document is empty: a total of 0 shows it, a total of 5 clears it.
     */
    private void updateHint() {
        int totalLength = getTotalLength();

        if (listener != null) {
            listener.onCountChanged(totalLength);
        }

        if (hintHolder == null) {
            return;
        }

        if (hintHolder.isFirstTextItem()) {
            if (totalLength == 0) {
                hintHolder.editText.setHint(R.string.group_publish_post_write_you_wanne_write);
            } else {
                hintHolder.editText.setHint("");
            }
        }
    }

    int getFocusedSelectionStart() {
        return focusedHolder == null ? 0 : focusedHolder.selectionStart;
    }

    int getFocusedSelectionEnd() {
        return focusedHolder == null ? 0 : focusedHolder.selectionEnd;
    }

    /**
     * Returns the position of the focused text item, or of the last text item if none has focus.
     */
    int getFocusPosition() {
        // With no focused holder, this falls back to the last type-0 (text) item, or 0 when there
        // is none. Otherwise it returns the focused holder's current position, which is -1 if that
        // item is gone.
        if (focusedHolder == null) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).getType() == 0) {
                    return i;
                }
            }
            return 0;
        }
        return getPositionForItemId(focusedHolder.itemId);
    }

    void setListener(EditorCallback listener) {
        this.listener = listener;
    }

    /**
     * Holder references are dropped along with the items so hints and selection queries don't
     * reach old rows. The adapter is not notified here.
     */
    void clear() {
        items.clear();
        hintHolder = null;
        focusedHolder = null;
    }

    @NonNull
    @Override
    public EditorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int besicType) {
        View view;
        // 0: text, 1: image
        switch (besicType) {
            case 0:
                view = layoutInflater.inflate(R.layout.item_publish_group_post_advanced_text, viewGroup, false);
                return new TextHolder(view);
            case 1:
                view = layoutInflater.inflate(R.layout.item_publish_group_post_advanced_img, viewGroup, false);
                return new ImageHolder(view);
            // Any type other than 0 or 1 gets an empty placeholder view.
            default:
                view = new View(context);
                return new UnknownHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EditorHolder editorHolder, int i) {
        // The id is stored before bind() so the holder's getItem() finds its bean by id rather
        // than by a position that may shift.
        editorHolder.itemId = getItemId(i);
        editorHolder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull EditorHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetached();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull EditorHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttached();
    }

    class EditorHolder<B extends EditorItemBaseBean> extends RecyclerView.ViewHolder {
        long itemId;

        EditorHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(v);
                }
            });
        }

        void bind() {
        }

        void onItemClicked(View v) {
        }

        void onAttached() {
        }

        void onDetached() {
        }

        /**
         * The bean is resolved by id on each call, so it follows moves. The cast relies on the
         * holder's view type matching the bean's type.
         */
        final B getItem() {
            int position = getPositionForItemId(itemId);
            return (B) items.get(position);
        }

    }

    class UnknownHolder extends EditorHolder<EditorItemUnknowBean> {
        UnknownHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 文本段落的Holder
     * TextWatcher:监听文本变化，同步到数据，必要时拆分段落
     * OnKeyListener:监听删除键，光标在开头时与上一段合并
     * OnFocusChangeListener:记录焦点所在的Holder和选区
     */
    class TextHolder extends EditorHolder<EditorItemTextBean>
            implements TextWatcher,
            View.OnKeyListener,
            View.OnFocusChangeListener, EditorEditText.SelectionChangedListener {
        EditorEditText editText;
        private int selectionStart = -1;
        private int selectionEnd = -1;
        /**
         * Set when Enter replaces a non-empty selection. afterTextChanged then splits at the
         * cursor once the replacement has been applied.
         */
        private boolean pendingSplit = false;

        TextHolder(@NonNull View itemView) {
            super(itemView);

            editText = (EditorEditText) itemView.findViewById(R.id.post_content_text_et);
            editText.addTextChangedListener(this);
            editText.setOnSelectionChangedListener(this);

            // The Enter filter is appended after any filters already on the field, so those keep
            // working.
            InputFilter[] oldFilters = editText.getFilters();
            InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
            System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
            newFilters[oldFilters.length] = (source, start, end, dest, dstart, dend) -> {
                // Only a lone newline counts as Enter. It is replaced by nothing and turned into a
                // split, so a typed newline is not inserted. Pasted text longer than one character
                // passes unchanged.
                if (source.length() == 1 && source.charAt(0) == '\n') {
                    splitAt(dest, dstart, dend);
                    return "";
                }
                return null;
            };
            editText.setFilters(newFilters);
            editText.setOnKeyListener(this);
            editText.setOnFocusChangeListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * 更新时候回调这个函数
         */
        @Override
        public void afterTextChanged(Editable editable) {
            // The selection is saved first so the focused-selection getters reflect this edit even
            // when a split follows.
            saveSelection();

            EditorItemTextBean bean = getItem();
            if (pendingSplit) {
                pendingSplit = false;
                // Take 'abcdef' with 'cd' selected and Enter pressed: the filter drops the
                // selection, leaving 'abef' with the cursor at 2. This row then keeps 'ab' and
                // 'ef' moves into a new paragraph.
                final int position = editText.getSelectionStart();
                if (position < 0) {
                    return;
                }
                // we need to split the item here
                String t = editable.subSequence(0, position).toString();
                // extract
                bean.text = t;
                String textbelowcursor = editable.subSequence(position, editable.length()).toString();
                // The moved text opens with the cursor at its start, since newTextFocused is
                // false.
                insertItemAfter(textbelowcursor, false);
            } else {
                bean.text = editable.toString();
            }
            // 更新提示文字
            updateHint();
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    final int selStart = editText.getSelectionStart();
                    final int selEnd = editText.getSelectionEnd();
                    final boolean isFirst = selStart == 0;
                    // Only Delete with a collapsed cursor at offset 0 merges and consumes the key.
                    // A selection starting at 0 is deleted normally.
                    if (isFirst && selEnd == selStart) {
                        mergeWithPrevious();
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * 获得焦点时记录当前Holder和选区
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // The position is reported first, and then this holder becomes the target of
                // selection and insertion queries.
                listener.onItemFocused(getPositionForItemId(itemId));
                focusedHolder = this;
                saveSelection();
            }
        }

        /**
         * Hide the keyboard if needed
         */
        @Override
        void onDetached() {
            // The keyboard is hidden when a row holding input scrolls out of the window.
            if (inputMethodManager.isActive(editText)) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }

        @Override
        void bind() {
            EditorItemTextBean binding = getItem();
            editText.setIndex(getPositionForItemId(itemId));
            // 通过bean修改editText内容
            editText.setText(binding.text);
            // Restore the selection
            if (binding.selection >= 0 && binding.selection <= editText.getText().length()) {
                editText.setSelection(binding.selection);
                binding.selection = -1;
            }
            if (binding.showInput) {
                binding.showInput = false;
                editText.requestFocus();
                inputMethodManager.showSoftInput(editText, 0);
            }
            // Only the first text row can show the placeholder and serve as hintHolder. Every
            // other text row has its hint cleared.
            if (isFirstTextItem()) {
                hintHolder = this;
                if (getTotalLength() == 0 || editText.getText().length() != 0) {
                    editText.setHint(R.string.group_publish_post_write_you_wanne_write);
                } else {
                    editText.setHint("");
                }
            } else {
                editText.setHint("");
            }
        }

        /**
         * Whether this holder shows the first text item of the list.
         */
        private boolean isFirstTextItem() {
            // Finds the first type-0 item and compares its index with this holder's position. With
            // no text items, hintPosition stays -1.
            final int numItems = getItemCount();
            final int position = getPositionForItemId(itemId);
            int hintPosition = -1;
            for (int i = 0; i < numItems; ++i) {
                EditorItemBaseBean item = items.get(i);
                if (item.getType() != 0) {
                    continue;
                }
                hintPosition = i;
                break;
            }

            return hintPosition == position;
        }

        // Splitting the text to the current paragraph and a new paragraph.
        // The current focused paragraph should stay on [0, start).
        // The rest of the text should be inserted right below this paragraph.
        private void splitAt(Spanned source, int start, int end) {
            // With a collapsed cursor in 'abc': at 3 an empty paragraph is added below and
            // focused, while at 1 this row keeps 'a' and 'bc' moves below. A non-empty selection
            // is deferred to afterTextChanged through pendingSplit.
            if (end - start == 0) {
                // Simply insert to the next paragraph
                if (source.length() == start) {
                    // If the cursor is at the end of text, insert an empty item below
                    insertItemAfter("", true);
                } else {
                    // Otherwise we have to move the "rest" to the newly added paragraph
                    String head = source.subSequence(0, start).toString();
                    String text = source.subSequence(start, source.length()).toString();
                    EditorItemTextBean bindingTemp = getItem();
                    bindingTemp.text = head;
                    insertItemAfter(text, false);
                }
            } else {
                // A selection is being replaced; split after the text has changed
                pendingSplit = true;
            }
        }

        // Insert paragraph below the current item and focus on it
        private void insertItemAfter(String text, boolean newTextFocused) {
            EditorItemTextBean item = new EditorItemTextBean(text);
            // The cursor lands at the end of the new text when newTextFocused is true, otherwise
            // at 0. showInput asks bind to focus the row and open the keyboard.
            item.selection = newTextFocused ? text.length() : 0;
            item.showInput = true;
            final int position = getPositionForItemId(itemId) + 1;
            items.add(position, item);
            // A full refresh rebinds every row, which applies the new selection and showInput and
            // recomputes the indexes and the hint.
            notifyDataSetChanged();
            listener.onItemFocused(position);
        }

        private void mergeWithPrevious() {
            // This index of the item to be deleted
            int index = getPositionForItemId(itemId);
            int newFocusIndex = index - 1;
            EditorItemTextBean binding = getItem();
            // The first item has nothing above it, so Delete at its start changes nothing, though
            // the key is still consumed.
            if (newFocusIndex < 0) {
                return;
            }
            EditorItemBaseBean previous = items.get(newFocusIndex);
            int type = previous.getType();
            // Only a text paragraph absorbs this one. When the item above is an image, nothing is
            // removed and the list is only refreshed.
            if (type == 0) {
                items.remove(index);
                EditorItemTextBean previousText = (EditorItemTextBean) previous;
                // 最终结束的位置，为了衔接直接到合并的最后
                int newFocusPosition = previousText.length();
                mergeText(previousText, binding);
                previousText.showInput = true;
                previousText.selection = newFocusPosition;
            }
            notifyDataSetChanged();
        }

        // 合并的核心
        private void mergeText(EditorItemTextBean a, EditorItemTextBean b) {
            // A null text on either side is treated as empty, so the merged text never contains
            // 'null'.
            a.text = a.text == null ? "" : a.text;
            if (b.text != null) {
                a.text = a.text + b.text;
            }
        }

        private void saveSelection() {
            selectionStart = editText.getSelectionStart();
            selectionEnd = editText.getSelectionEnd();
        }

        @Override
        public void onSelectionChanged2(View v, int selStart, int selEnd) {
            // Only the focused field records the range, so the stored selection follows the user's
            // active cursor.
            if (v.hasFocus()) {
                selectionStart = selStart;
                selectionEnd = selEnd;
            }
        }
    }

    class ImageHolder extends EditorHolder<EditorItemImageBean> {
        @BindView(R.id.post_content_img_iv)
        ForegroundImageView mImageView;
        @BindView(R.id.post_content_img_delete_iv)
        View mDelete;
        private int maxImageWidth;

        ImageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Images are laid out 30dp narrower than the screen, and their height is scaled from
            // this width.
            maxImageWidth = MScreenUtils.getScreenWidth() - MScreenUtils.dp2px(30.0F);
        }

        @Override
        void bind() {
            EditorItemImageBean item = getItem();
            fitImageSize(item);
            ImageLoadOptions.Builder builder = ImageHelper.with(context);
            builder.load(item.path)
                    .view(mImageView)
                    .placeholder(R.drawable.img_common_def);
            builder.showload();

            mDelete.setVisibility(View.VISIBLE);
        }

        /**
         * 图片拉伸填充
         */
        private void fitImageSize(EditorItemImageBean item) {
            // Dimensions are read from the file only while the bean's width is unset, and are then
            // cached on the bean.
            if (item.width <= 0) {
                ImageSize size = ImageUtils.getImageSize(item.path);
                item.width = size.width;
                item.height = size.height;
            }
            ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
            // Layout is skipped when the view already has the image's aspect ratio. Otherwise,
            // with maxImageWidth 1050 and a 2000x1000 image, the height becomes 1050*1000/2000 =
            // 525.
            if (layoutParams.height > 0 && ((float) layoutParams.width / layoutParams.height) == ((float) item.width / item.height)) {
                return;
            }
            layoutParams.height = (int) ((float) (maxImageWidth * item.height) / item.width);
            mImageView.setLayoutParams(layoutParams);
        }

        @OnClick(R.id.post_content_img_delete_iv)
        void onDeleteClick() {
            // Removal is left to the callback, and items is not changed here.
            listener.onImageRemove(getItem());
        }

        /**
         * 点击图片查看
         */
        @Override
        void onItemClicked(View v) {
            super.onItemClicked(v);

            // Counts type-1 items up to and including this row to get its index among the images.
            // With images at positions 1 and 4, clicking the one at 4 reports 1.
            int numItems = getItemCount();
            final int position = getPositionForItemId(itemId);
            int imagePosition = -1;
            for (int i = 0; i < numItems; ++i) {
                EditorItemBaseBean item = items.get(i);
                if (item.getType() != 1) {
                    continue;
                }
                imagePosition++;
                if (position == i) {
                    break;
                }
            }

            listener.onImageClicked(imagePosition);
        }
    }

    /**
     * Only onCountChanged is guarded against a null listener. The focus, split, delete and
     * image-click paths call the listener directly, so one must be set before those events happen.
     */
    interface EditorCallback {
        /**
         * 字符更新回调
         */
        void onCountChanged(int count);

        void onItemFocused(int position);

        /**
         * image删除事件
         */
        void onImageRemove(EditorItemImageBean item);

        /**
         * image点击回调
         */
        void onImageClicked(int imagePosition);
    }
}
