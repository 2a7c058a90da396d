/*
 * Binds a TopListInfo to the rank list detail header. setTopListInfo stores the object and
 * schedules a rebind, and executeBindings later writes its title into two text views and a
 * formatted description into a third. The views are located once by mapBindings using the id table
 * built in the static block, then handed to the superclass constructor by array slot. A bit mask
 * guarded by synchronizing on this records what must be rebound: 0x1 for a new TopListInfo, 0x2
 * for a full invalidate, and 0x4 or 0x8 for which description branch applies within one pass.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.kotlin.android.app.data.entity.toplist.TopListInfo;
import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.mtime.ktx.StringExtKt;

public class LayoutRankListDetailHeadBindingImpl extends LayoutRankListDetailHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 to 3 are not listed
        // here; they hold appBar and the three text views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mToplistDetailHeadInfoCl, 4);
        sViewsWithIds.put(R.id.mToplistDetailHeadBgIv, 5);
        sViewsWithIds.put(R.id.mToplistDetailHeadCoverView, 6);
        sViewsWithIds.put(R.id.mToplistDetailHeadInfoCountTv, 7);
        sViewsWithIds.put(R.id.mToplistDetailHeadInfoFollowCountTv, 8);
        sViewsWithIds.put(R.id.mToplistMovieDetailHeadFollowBtn, 9);
        sViewsWithIds.put(R.id.mToplistDetailToolbar, 10);
        sViewsWithIds.put(R.id.mToplistDetailTitleCl, 11);
        sViewsWithIds.put(R.id.mToplistDetailHeadBackCl, 12);
        sViewsWithIds.put(R.id.mToplistDetailHeadBackIv, 13);
        sViewsWithIds.put(R.id.mToplistDetailHeadShareIv, 14);
    }

    public LayoutRankListDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutRankListDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[14]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (Toolbar) bindings[10]
            , (TextView) bindings[9]
            );
        // Only these four views have their tags cleared; the id-only views in slots 4 to 14 keep
        // theirs.
        this.appBar.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.ruleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if setTopListInfo is never called.
        // It runs after the field initializer, so the all-ones start value of mDirtyFlags becomes
        // 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes the
                // 0x3 test in executeBindings, so the next pass binds everything anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone from setTopListInfo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.topListInfo is accepted. Any other id returns false, telling the caller this
        // layout has no such variable. A non-TopListInfo object fails the cast with
        // ClassCastException.
        if (BR.topListInfo == variableId) {
            setTopListInfo((TopListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopListInfo(@Nullable TopListInfo topListInfo) {
        // Null is accepted: the next pass then sets the title views to null and the count view to
        // an empty string.
        this.mTopListInfo = topListInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property is announced to listeners first; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.topListInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setTopListInfo that arrives during this
            // pass sets a fresh bit and causes another pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one object even if the field is replaced
        // meanwhile.
        TopListInfo topListInfo = mTopListInfo;
        boolean topListInfoDescriptionNull = false;
        String topListInfoDescription = null;
        String topListInfoDescriptionGetTopListDetailDescription = null;
        String topListInfoTitle = null;

        // 0x3 covers both a new TopListInfo (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (topListInfo != null) {
                    // read topListInfo.title
                    topListInfoTitle = topListInfo.getTitle();
                    // read topListInfo.description
                    topListInfoDescription = topListInfo.getDescription();
                }


                // read topListInfo.description == null
                topListInfoDescriptionNull = (topListInfoDescription) == (null);
            // Exactly one branch bit is added. For example, dirtyFlags 0x1 with a non-null
            // description becomes 0x5, and with a null description it becomes 0x9.
            if((dirtyFlags & 0x3L) != 0) {
                if(topListInfoDescriptionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The formatting helper runs only on the 0x4 branch, so this method never passes it a null
        // description.
        if ((dirtyFlags & 0x4L) != 0) {

                // read StringExtKt.getTopListDetailDescription(topListInfo.description)
                topListInfoDescriptionGetTopListDetailDescription = StringExtKt.getTopListDetailDescription(topListInfoDescription);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null description gives an empty string, not null. For example, a null topListInfo
            // leaves both title and description null, so countText becomes "" while dateText and
            // ruleText are both set to null.
            TextViewBindingAdapter.setText(this.countText, ((topListInfoDescriptionNull) ? ("") : (topListInfoDescriptionGetTopListDetailDescription)));
            TextViewBindingAdapter.setText(this.dateText, topListInfoTitle);
            TextViewBindingAdapter.setText(this.ruleText, topListInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
