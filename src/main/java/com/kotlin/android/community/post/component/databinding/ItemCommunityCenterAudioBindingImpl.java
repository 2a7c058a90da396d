/*
 * Fills the audio item's views from the CommunityPostItem supplied by a CommunityCenterAudioBinder
 * and routes every click to that binder. setBinder and invalidateAll only mark bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes those bits, reads the item once, works out
 * text, drawables and visibilities, and writes them to the views. Bit 1 comes only from
 * invalidateAll and also reinstalls the click listeners, while bit 0 from setBinder refreshes data
 * alone.
 */
package com.kotlin.android.community.post.component.databinding;

import android.graphics.drawable.Drawable;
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
import com.kotlin.android.community.post.component.item.adapter.CommunityCenterAudioBinder;
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;

import image.ImageLoader;

public class ItemCommunityCenterAudioBindingImpl extends ItemCommunityCenterAudioBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression, keyed by id with their slot in the bindings array;
     * slots 10 to 13 are filled this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: binder changed, bit 1: full rebind; higher bits record the evaluated branches
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Authentication badge; it is not exposed by the base class and is shown only for an
     * authenticated user.
     */
    @NonNull
    private final ImageView ivAuth;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Each listener is a ClickCallback whose id tells handleClick which view fired: 1 layoutUser,
     * 2 ivAvatar, 3 tvUserName, 4 tvLike, 5 tvAction.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    static {
        sViewsWithIds.put(R.id.mCommunityPostImgCardView, 10);
        sViewsWithIds.put(R.id.iv, 11);
        sViewsWithIds.put(R.id.userTagSpace, 12);
        sViewsWithIds.put(R.id.textSpace, 13);
    }

    /**
     * Maps the 14 views under root into an array, slots 0 to 9 through the layout's binding tags
     * and 10 to 13 through sViewsWithIds.
     */
    public ItemCommunityCenterAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the layout must hold there, so the layout's tags and ids and
     * these indices have to change together.
     */
    private ItemCommunityCenterAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (CardView) bindings[10]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (Space) bindings[13]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (Space) bindings[12]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.tvAction.setTag(null);
        this.tvTime.setTag(null);
        this.tvLike.setTag(null);
        this.layoutUser.setTag(null);
        this.tvUserName.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAuth = (ImageView) bindings[5];
        this.ivAuth.setTag(null);
        this.tvTitle.setTag(null);
        this.layoutText.setTag(null);
        // Registers this binding on root so that a later bind of that view can return it.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 5);
        mCallback1 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 4);
        mCallback3 = new ClickCallback(this, 3);
        // Starts with a full rebind so the first executeBindings also sets the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 outright, dropping any pending bit 0, because a full rebind recomputes the
        // data as well.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Once constructed only bits 0 and 1 are stored here, so this stays true until
        // executeBindings has run after the last setBinder or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.binder is handled; any other id returns false and changes nothing, and a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((CommunityCenterAudioBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable CommunityCenterAudioBinder Binder) {
        this.mAudioBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binder property, then schedules the data refresh.
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock; a setBinder arriving during the pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass uses one binder even if setBinder runs meanwhile.
        CommunityCenterAudioBinder binder = mAudioBinder;
        // Bit 0 or bit 1 means every data view is recomputed; after setBinder alone dirtyFlags is
        // 0x1, so data refreshes but the listener block is skipped.
        long binderChanged = dirtyFlags & 0x3L;
        String timeText;
        Drawable likeDrawable;
        int textLayoutVisibility;
        String userName;
        Drawable authDrawable;
        String title;
        int authVisibility;
        int timeVisibility;
        String userPic;
        if (binderChanged != 0L) {
            CommunityPostItem item;
            if (binder != null) {
                item = binder.getItem();
            } else {
                item = null;
            }
            long timeMillis;
            boolean like;
            boolean institutionAuthUser;
            boolean authUser;
            long binderType;
            if (item != null) {
                binderType = item.getBinderType();
                title = item.getTitle();
                authUser = item.isAuthUser();
                institutionAuthUser = item.isInstitutionAuthUser();
                userName = item.getUserName();
                userPic = item.getUserPic();
                timeMillis = item.getTimeMillis();
                like = item.isLike();
            } else {
                // A null binder or item hides the time, the text layout and the badge, sets null
                // title and user name, and selects the plain like icon.
                binderType = 0L;
                timeMillis = 0L;
                title = null;
                userName = null;
                userPic = null;
                like = false;
                authUser = false;
                institutionAuthUser = false;
            }
            // These branch bits live only in the local copy and are never written back to
            // mDirtyFlags.
            if (binderChanged != 0L) {
                dirtyFlags |= authUser ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= institutionAuthUser ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= like ? 0x800L : 0x400L;
            }
            // Only binder type 2 makes layoutText visible; type 1, for example, gives GONE.
            boolean isTextType = binderType == 2L;
            authVisibility = authUser ? View.VISIBLE : View.GONE;
            // institutionAuthUser chooses between the two badge drawables, but authUser alone
            // decides visibility, so a non-authenticated user's drawable is set yet hidden.
            authDrawable = AppCompatResources.getDrawable(ivAuth.getContext(),
                    institutionAuthUser ? R.drawable.ic_jigourenzheng : R.drawable.ic_yingrenrenzheng);
            // A time of 0 or less hides tvTime, although formatTime is still called and its result
            // is still set as text.
            boolean hasTime = timeMillis > 0L;
            timeText = KtxMtimeKt.formatTime(timeMillis);
            likeDrawable = AppCompatResources.getDrawable(tvLike.getContext(),
                    like ? R.drawable.ic_likeb : R.drawable.ic_like);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isTextType ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasTime ? 0x200L : 0x100L;
            }
            textLayoutVisibility = isTextType ? View.VISIBLE : View.GONE;
            timeVisibility = hasTime ? View.VISIBLE : View.GONE;
        } else {
            timeText = null;
            likeDrawable = null;
            userName = null;
            userPic = null;
            title = null;
            authDrawable = null;
            timeVisibility = 0;
            authVisibility = 0;
            textLayoutVisibility = 0;
        }
        // Listeners are attached only on a full rebind; handleClick reads the binder at click
        // time, so a new binder needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.tvAction.setOnClickListener(mCallback5);
            this.tvLike.setOnClickListener(mCallback4);
            this.layoutUser.setOnClickListener(mCallback1);
            this.tvUserName.setOnClickListener(mCallback3);
            this.ivAvatar.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            this.tvTime.setVisibility(timeVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvLike, likeDrawable);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            // Loads userPic into the avatar through ImageLoader, passing default_user_head as its
            // drawable argument.
            ImageLoader.loadImage(this.ivAvatar, userPic, 15, 15, true,
                    AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.default_user_head), null, false);
            ImageViewBindingAdapter.setImageDrawable(this.ivAuth, authDrawable);
            this.ivAuth.setVisibility(authVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.layoutText.setVisibility(textLayoutVisibility);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CommunityCenterAudioBinder Binder = mAudioBinder;
        // All five ids take one path, so the binder must tell the sources apart by the view it
        // receives; with no binder set the click is dropped.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                if (Binder != null) {
                    Binder.onClick(callbackArg_0);
                }
                break;
            default:
                break;
        }
    }
}
