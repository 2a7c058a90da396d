/*
 * Implements the comment title binding. It maps a six-slot view array and clears view tags, and on
 * each binding pass it sets countDescTv's text and swaps two text colors between titleTv and
 * newTagTv according to CommentTitle.isNew. setCommentTitle sets dirty bit 0x1 and invalidateAll
 * sets 0x2, both under the object lock, and both request a rebind. executeBindings takes and
 * clears those bits and writes the views only if one of them was set.
 */
package com.kotlin.android.comment.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.app.data.entity.comment.CommentTitle;
import com.kotlin.android.comment.component.BR;
import com.kotlin.android.comment.component.R;

public class BindItemCommentTitleBindingImpl extends BindItemCommentTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // allCommentTv and moreIv are found by id at slots 4 and 5; slots 1 to 3 come from tagged
        // views and slot 0 is the root layout.
        sViewsWithIds.put(R.id.allCommentTv, 4);
        sViewsWithIds.put(R.id.moreIv, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BindItemCommentTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one past the highest slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BindItemCommentTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // allCommentTv and moreIv are left out because they are located by id, not by tag.
        this.countDescTv.setTag(null);
        this.newTagTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-rebind bit; either 0x1 or 0x2 makes
                // executeBindings write the views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value under BR.data that is not a CommentTitle throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setCommentTitle((com.kotlin.android.app.data.entity.comment.CommentTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentTitle(@Nullable com.kotlin.android.app.data.entity.comment.CommentTitle CommentTitle) {
        // Null is accepted; the next pass then gives countDescTv null text and uses the colors for
        // isNew false.
        this.mCommentTitle = CommentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the zero local field count passed to super means no observable
        // fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter called during the pass
        // schedules a new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTvTextColor = 0;
        java.lang.String commentTitleCountDesc = null;
        int newTagTvTextColor = 0;
        boolean commentTitleIsNew = false;
        CommentTitle commentTitle = mCommentTitle;

        if ((dirtyFlags & 0x3L) != 0) {



                // Worked case: isNew true gives titleTv color_505e74 and newTagTv color_8798af,
                // and isNew false or a null title swaps them. The two views therefore always carry
                // opposite colors of the same pair.
                if (commentTitle != null) {
                    // read commentTitle.countDesc
                    commentTitleCountDesc = commentTitle.getCountDesc();
                    // read commentTitle.isNew
                    commentTitleIsNew = commentTitle.isNew();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentTitleIsNew) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentTitleIsNew) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read commentTitle.isNew ? @color/color_505e74 : @color/color_8798af
                titleTvTextColor = ((commentTitleIsNew) ? (getColorFromResource(titleTv, R.color.color_505e74)) : (getColorFromResource(titleTv, R.color.color_8798af)));
                // read commentTitle.isNew ? @color/color_8798af : @color/color_505e74
                newTagTvTextColor = ((commentTitleIsNew) ? (getColorFromResource(newTagTv, R.color.color_8798af)) : (getColorFromResource(newTagTv, R.color.color_505e74)));
        }

        // Text is set before the two colors. This pass never changes any view's visibility, so
        // newTagTv is recolored but not hidden when isNew is false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDescTv, commentTitleCountDesc);
            this.newTagTv.setTextColor(newTagTvTextColor);
            this.titleTv.setTextColor(titleTvTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
