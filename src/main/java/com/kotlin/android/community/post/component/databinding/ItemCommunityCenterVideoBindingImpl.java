/*
 * Keeps the views of one community video-post list row in step with a CommunityCenterVideoBinder
 * and sends the row's clicks back to it. The constructor maps the inflated tree into 15 view
 * slots, builds five click listeners and marks everything dirty. setBinder marks the binder dirty
 * and asks for a rebind, and executeBindings later reads the binder's CommunityPostItem to fill in
 * texts, images and visibilities. Pending work is tracked in mDirtyFlags, which the setters write
 * and executeBindings copies and clears under the object's lock. Clicks on the five listened views
 * all reach handleClick, which forwards them to whichever binder is current at click time.
 */
package com.kotlin.android.community.post.component.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.community.post.component.BR;
import com.kotlin.android.community.post.component.R;
import com.kotlin.android.community.post.component.generated.callback.ClickCallback;
import com.kotlin.android.community.post.component.item.adapter.CommunityCenterVideoBinder;
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;
import image.ImageLoader;

/**
 * Implementing ClickCallback.ClickHandler lets the five listeners built in the constructor share
 * the single handleClick method.
 */
public class ItemCommunityCenterVideoBindingImpl extends ItemCommunityCenterVideoBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is that view's slot in the bindings array, so iv lands at 13 and iv_play at
        // 14, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userTagSpace, 10);
        sViewsWithIds.put(R.id.textSpace, 11);
        sViewsWithIds.put(R.id.mCommunityPostImgCardView, 12);
        sViewsWithIds.put(R.id.iv, 13);
        sViewsWithIds.put(R.id.iv_play, 14);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView authIcon;
    // listeners
    @Nullable
    private final View.OnClickListener mActionClickListener;
    @Nullable
    private final View.OnClickListener mContentClickListener;
    @Nullable
    private final View.OnClickListener mUserHeadClickListener;
    @Nullable
    private final View.OnClickListener mUserNameClickListener;
    @Nullable
    private final View.OnClickListener mLikeClickListener;

    public ItemCommunityCenterVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of slots. Indices 10–14 come from sViewsWithIds and 0–9 are the other
        // views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCommunityCenterVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never reports
        // a change. The casts must follow the order of the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (CardView) bindings[12]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (Space) bindings[11]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (Space) bindings[10]
            );
        // Each mapped view's tag is cleared after lookup, and setRootTag then ties the root to
        // this binding.
        this.actionTv.setTag(null);
        this.timeTv.setTag(null);
        this.likeTv.setTag(null);
        this.contentLayout.setTag(null);
        this.userNameTv.setTag(null);
        this.userHeadIv.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authIcon = (ImageView) bindings[5];
        this.authIcon.setTag(null);
        this.post.setTag(null);
        this.postBottomContainer.setTag(null);
        setRootTag(root);
        // listeners
        mActionClickListener = new ClickCallback(this, 5);
        mContentClickListener = new ClickCallback(this, 1);
        mUserHeadClickListener = new ClickCallback(this, 2);
        mUserNameClickListener = new ClickCallback(this, 3);
        mLikeClickListener = new ClickCallback(this, 4);
        // Sets the full-rebind bit, so the first executeBindings also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the all-ones starting value, leaving
                // only bit 0x2 pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the binder variable is known here. Any other id returns false and changes nothing.
        if (BR.binder == variableId) {
            setBinder((CommunityCenterVideoBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable CommunityCenterVideoBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            // Sets only 0x1, so the next pass recomputes every value taken from the item but does
            // not reattach the listeners, which read mBinder at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setBinder arriving during the pass sets
        // fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one binder even if setBinder runs
        // meanwhile.
        CommunityCenterVideoBinder binder = mBinder;
        CommunityPostItem item = null;
        String title = null;
        String userName = null;
        String userPic = null;
        String timeText = null;
        boolean titleEmpty = false;
        int authIconVisibility = 0;
        int timeVisibility = 0;
        int postBottomContainerVisibility = 0;
        Drawable authIconDrawable = null;
        Drawable likeDrawable = null;

        // 0x3 matches either bit: a new binder or a full rebind both recompute everything from the
        // item. With no binder or no item, the defaults apply: null title and user name, time
        // hidden, auth icon hidden, bottom container hidden, and the unliked drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            if (binder != null) {
                item = binder.getItem();
            }

            long binderType = 0L;
            boolean authUser = false;
            boolean institutionAuthUser = false;
            long timeMillis = 0L;
            boolean like = false;
            if (item != null) {
                binderType = item.getBinderType();
                title = item.getTitle();
                authUser = item.isAuthUser();
                institutionAuthUser = item.isInstitutionAuthUser();
                userName = item.getUserName();
                userPic = item.getUserPic();
                timeMillis = item.getTimeMillis();
                like = item.isLike();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // These branch bits go only into the local dirtyFlags for this pass and never into
                // mDirtyFlags. Of them, only 0x80 is read later.
                if(authUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(institutionAuthUser) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(like) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // Only binderType 2 shows the bottom container: 2 gives VISIBLE (0), while 0 or 1
            // gives GONE (8).
            boolean showBottomContainer = binderType == 2L;
            titleEmpty = TextUtils.isEmpty(title);
            // 0 and 8 are View.VISIBLE and View.GONE.
            authIconVisibility = (authUser) ? 0 : 8;
            // The icon is chosen from the institution flag alone, but it only shows when authUser
            // is true. An institution flag without authUser therefore stays hidden.
            authIconDrawable = AppCompatResources.getDrawable(authIcon.getContext(), (institutionAuthUser) ? R.drawable.ic_jigourenzheng : R.drawable.ic_yingrenrenzheng);
            // A time of 0 or below hides timeTv, though the formatted text is still computed and
            // set.
            boolean hasTime = timeMillis > 0L;
            timeText = KtxMtimeKt.formatTime(timeMillis);
            likeDrawable = AppCompatResources.getDrawable(likeTv.getContext(), (like) ? R.drawable.ic_likeb : R.drawable.ic_like);

            if((dirtyFlags & 0x3L) != 0) {
                if(showBottomContainer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTime) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            postBottomContainerVisibility = (showBottomContainer) ? 0 : 8;
            timeVisibility = (hasTime) ? 0 : 8;
        }
        // the mix word is only read when the title is empty
        String mixWord = null;
        // Bit 0x80 was set above only when the title is empty, which also covers a null title or a
        // missing item; with no item, mixWord stays null.
        if ((dirtyFlags & 0x80L) != 0) {
            if (item != null) {
                mixWord = item.getMixWord();
            }
        }
        String postText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, title "" shows the mix word, while title "Trailer" shows "Trailer" and
            // the mix word is never fetched.
            postText = (titleEmpty) ? mixWord : title;
        }
        // Listeners are attached only on a full rebind (0x2), meaning once after construction or
        // after invalidateAll. They are final, so reattaching on a binder change would not be
        // needed.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionTv.setOnClickListener(mActionClickListener);
            this.likeTv.setOnClickListener(mLikeClickListener);
            this.contentLayout.setOnClickListener(mContentClickListener);
            this.userNameTv.setOnClickListener(mUserNameClickListener);
            this.userHeadIv.setOnClickListener(mUserHeadClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeTv, timeText);
            this.timeTv.setVisibility(timeVisibility);
            TextViewBindingAdapter.setDrawableStart(this.likeTv, likeDrawable);
            TextViewBindingAdapter.setText(this.userNameTv, userName);
            // Loads the avatar at 20 by 20 with default_user_head passed as the drawable argument.
            // The remaining arguments are fixed values.
            ImageLoader.loadImage(this.userHeadIv, userPic, 20, 20, true, AppCompatResources.getDrawable(this.userHeadIv.getContext(), R.drawable.default_user_head), null, false);
            ImageViewBindingAdapter.setImageDrawable(this.authIcon, authIconDrawable);
            this.authIcon.setVisibility(authIconVisibility);
            TextViewBindingAdapter.setText(this.post, postText);
            this.postBottomContainer.setVisibility(postBottomContainerVisibility);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , View callbackArg) {
            // Every case does the same thing: if a binder is set, its onClick receives the clicked
            // view, and with no binder the click is dropped. Copying mBinder into a local keeps
            // the null check and the call on the same reference.
            switch(sourceId)
            {
                case 1: {
                    // localize variables for thread safety
                    CommunityCenterVideoBinder binder = mBinder;
                    boolean binderNotNull = false;

                    binderNotNull = (binder) != (null);
                    if (binderNotNull) {
                        binder.onClick(callbackArg);
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    CommunityCenterVideoBinder binder = mBinder;
                    boolean binderNotNull = false;

                    binderNotNull = (binder) != (null);
                    if (binderNotNull) {
                        binder.onClick(callbackArg);
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    CommunityCenterVideoBinder binder = mBinder;
                    boolean binderNotNull = false;

                    binderNotNull = (binder) != (null);
                    if (binderNotNull) {
                        binder.onClick(callbackArg);
                    }
                    break;
                }
                case 4: {
                    // localize variables for thread safety
                    CommunityCenterVideoBinder binder = mBinder;
                    boolean binderNotNull = false;

                    binderNotNull = (binder) != (null);
                    if (binderNotNull) {
                        binder.onClick(callbackArg);
                    }
                    break;
                }
                case 5: {
                    // localize variables for thread safety
                    CommunityCenterVideoBinder binder = mBinder;
                    boolean binderNotNull = false;

                    binderNotNull = (binder) != (null);
                    if (binderNotNull) {
                        binder.onClick(callbackArg);
                    }
                    break;
                }
            }
    }
    // dirty flag: 0x1 binder changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
