/*
 * Binds a FilmListShareEntity to the film list share layout and copies its avatar URL, title, user
 * nickname and synopsis into four views. The constructor maps the layout's views into the
 * superclass fields, then marks every binding dirty. setEntity and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * in one synchronized step before it touches the views. Only the entity variable is accepted, and
 * no observable fields are watched.
 */
package com.kotlin.tablet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;

import image.ImageLoader;

public class LayoutFilmDetailsShareBindingImpl extends LayoutFilmDetailsShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id to its slot in the 21-entry bindings array that
        // mapBindings fills. Slots 0 to 4 have no entry here; they hold the root and the views
        // whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mNestedScrollView, 5);
        sViewsWithIds.put(R.id.mConstraint, 6);
        sViewsWithIds.put(R.id.iv_coverUrl, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.view_top, 9);
        sViewsWithIds.put(R.id.cl_list, 10);
        sViewsWithIds.put(R.id.mRecycleView, 11);
        sViewsWithIds.put(R.id.tvText, 12);
        sViewsWithIds.put(R.id.mConstraintLayout, 13);
        sViewsWithIds.put(R.id.iv_label, 14);
        sViewsWithIds.put(R.id.iv_share_code, 15);
        sViewsWithIds.put(R.id.share_title, 16);
        sViewsWithIds.put(R.id.mWechat, 17);
        sViewsWithIds.put(R.id.mWechatTime, 18);
        sViewsWithIds.put(R.id.mQQ, 19);
        sViewsWithIds.put(R.id.mWeiBo, 20);
    }

    public LayoutFilmDetailsShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every view can be
        // handed to the superclass in one call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutFilmDetailsShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // These views are found through their tags during mapping, and the tags are cleared once
        // the references are held.
        this.ivUserAvatar.setTag(null);
        this.llShareRoot.setTag(null);
        this.tvSynopsis.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserNickName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending entity bit is dropped. Nothing is
                // lost, because 0x2 alone already passes the 0x3 check in executeBindings.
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
        // Any other variable id returns false, so the caller knows the value was not taken.
        if (BR.entity == variableId) {
            setEntity((com.kotlin.android.app.data.entity.filmlist.FilmListShareEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.kotlin.android.app.data.entity.filmlist.FilmListShareEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 records the entity change, and it is ORed in so a pending 0x2 bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step matters: a setEntity that arrives
        // during the bind sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mEntityGetUserAvatarUrl = null;
        java.lang.String mEntityTitle = null;
        java.lang.String mEntityUserNickName = null;
        java.lang.String mEntitySynopsis = null;
        com.kotlin.android.app.data.entity.filmlist.FilmListShareEntity Entity = mEntity;

        // Mask 0x3 covers both the entity bit and the full-rebind bit. For example, after
        // setEntity the flags are 0x1, and 0x1 & 0x3 is nonzero, so the getters run. A null entity
        // leaves all four strings null, and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Entity != null) {
                    // read Entity.userAvatarUrl
                    mEntityGetUserAvatarUrl = Entity.getUserAvatarUrl();
                    // read Entity.title
                    mEntityTitle = Entity.getTitle();
                    // read Entity.userNickName
                    mEntityUserNickName = Entity.getUserNickName();
                    // read Entity.synopsis
                    mEntitySynopsis = Entity.getSynopsis();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL is passed to ImageLoader along with the default_user_head drawable
            // and fixed numeric and boolean arguments.
            ImageLoader.loadImage(this.ivUserAvatar, mEntityGetUserAvatarUrl, 19, 19, true, AppCompatResources.getDrawable(this.ivUserAvatar.getContext(), R.drawable.default_user_head), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSynopsis, mEntitySynopsis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickName, mEntityUserNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Entity
        flag 1 (0x2L): null
    flag mapping end*/
}
