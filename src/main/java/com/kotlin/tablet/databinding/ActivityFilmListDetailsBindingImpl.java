/*
 * Binds the film list details screen, turning three variables into view state: basicInfo fills the
 * avatar, status, title, synopsis, nickname and favorites visibility, pageMovies shows or hides
 * two check boxes, and checked switches five views between VISIBLE and GONE. Each setter ORs in
 * its own dirty bit and requests a rebind. executeBindings takes and clears all bits under the
 * lock, derives values only for the groups whose bits are set and then applies them. invalidateAll
 * sets bit 0x8, which falls inside every group's mask, so a full pass refreshes everything.
 */
package com.kotlin.tablet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;

import image.ImageLoader;

public class ActivityFilmListDetailsBindingImpl extends ActivityFilmListDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take positions 12 to 17 in the bindings array; positions 0 to 11 are
        // filled by mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.iv_coverUrl, 12);
        sViewsWithIds.put(R.id.rl_title, 13);
        sViewsWithIds.put(R.id.tv_numMovie, 14);
        sViewsWithIds.put(R.id.mCheckLayout, 15);
        sViewsWithIds.put(R.id.mRefreshLayout, 16);
        sViewsWithIds.put(R.id.mRecycleView, 17);
    }

    public ActivityFilmListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 covers the highest index used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFilmListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because none of the variables is observed for changes, and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags after mapping leaves the tag of each view free for other use;
        // the root tag is set separately below.
        this.avatarImage.setTag(null);
        this.multiStateView.setTag(null);
        this.statusText.setTag(null);
        this.checkedHintText.setTag(null);
        this.favoriteHintText.setTag(null);
        this.favoritesText.setTag(null);
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.synopsisText.setTag(null);
        this.titleText.setTag(null);
        this.nicknameText.setTag(null);
        this.numMoviesLabel.setTag(null);
        setRootTag(root);
        // The initial all-ones flags are replaced with 0x8, and 0x8 is included in the masks 0x9,
        // 0xa and 0xc, so the first pass binds every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Dispatches on the variable id, and any id that is not one of the three returns false
            // without changing anything.
            if (BR.pageMovies == variableId) {
                setPageMovies((com.kotlin.android.app.data.entity.filmlist.FilmListPageMoviesEntity) variable);
            }
            else if (BR.checked == variableId) {
                setChecked((java.lang.Boolean) variable);
            }
            else if (BR.basicInfo == variableId) {
                setBasicInfo((com.kotlin.android.app.data.entity.filmlist.FilmListBasicInfoEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPageMovies(@Nullable com.kotlin.android.app.data.entity.filmlist.FilmListPageMoviesEntity PageMovies) {
        this.pageMovies = PageMovies;
        synchronized(this) {
            // Bit 0x1 belongs to pageMovies and is tested by the mask 0x9 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageMovies);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x2 belongs to checked and is tested by the mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setBasicInfo(@Nullable com.kotlin.android.app.data.entity.filmlist.FilmListBasicInfoEntity BasicInfo) {
        this.basicInfo = BasicInfo;
        synchronized(this) {
            // Bit 0x4 belongs to basicInfo and is tested by the mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.basicInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means setter calls made during this pass
        // set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.app.data.entity.filmlist.FilmListPageMoviesEntity pageMovies = this.pageMovies;
        java.lang.Boolean checked = this.checked;
        int androidXDatabindingViewDataBindingSafeUnboxBasicInfoNumFavoritesIntViewVISIBLEViewGONE = 0;
        java.lang.String basicInfoApprovalStatusStr = null;
        java.lang.String basicInfoUserAvatarUrl = null;
        com.kotlin.android.app.data.entity.filmlist.FilmListBasicInfoEntity basicInfo = this.basicInfo;
        java.lang.String basicInfoSynopsis = null;
        java.lang.String basicInfoTitle = null;
        java.lang.Long basicInfoNumFavorites = null;
        java.lang.Long pageMoviesNumUnread = null;
        java.lang.Long pageMoviesNumPlayable = null;
        long androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumPlayable = 0;
        long androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumUnread = 0;
        long androidxDatabindingViewDataBindingSafeUnboxBasicInfoNumFavorites = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumPlayableCallAndroidxDatabindingViewDataBindingSafeUnboxPageMoviesNumPlayable0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumUnreadCallAndroidxDatabindingViewDataBindingSafeUnboxPageMoviesNumUnread0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBasicInfoNumFavoritesCallAndroidxDatabindingViewDataBindingSafeUnboxBasicInfoNumFavorites0 = false;
        int pageMoviesNumPlayableVisibility = 0;
        int pageMoviesNumUnreadVisibility = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxChecked = false;
        int androidXDatabindingViewDataBindingSafeUnboxChecked2 = 0;
        int androidXDatabindingViewDataBindingSafeUnboxChecked3 = 0;
        java.lang.String basicInfoUserNickName = null;

        // The checked group runs for a checked change (0x2) or a full invalidate (0x8); safeUnbox
        // turns a null Boolean into false.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                androidXDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0xaL) != 0) {
                // These bits are set only in the local copy and follow the checked branches listed
                // in the flag mapping below; mDirtyFlags is not affected.
                if(androidXDatabindingViewDataBindingSafeUnboxChecked) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(checked) ? View.VISIBLE : View.GONE
                androidXDatabindingViewDataBindingSafeUnboxChecked2 = ((androidXDatabindingViewDataBindingSafeUnboxChecked) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(checked) ? View.GONE : View.VISIBLE
                androidXDatabindingViewDataBindingSafeUnboxChecked3 = ((androidXDatabindingViewDataBindingSafeUnboxChecked) ? (View.GONE) : (View.VISIBLE));
        }

        // The pageMovies group runs for 0x1 or 0x8, and a null pageMovies leaves both counts null,
        // which safeUnbox turns into 0.
        if ((dirtyFlags & 0x9L) != 0) {

                if (pageMovies != null) {
                    // read pageMovies.numPlayable
                    pageMoviesNumPlayable = pageMovies.getNumPlayable();
                    // read pageMovies.numUnread
                    pageMoviesNumUnread = pageMovies.getNumUnread();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(pageMovies.numPlayable)
                androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumPlayable = androidx.databinding.ViewDataBinding.safeUnbox(pageMoviesNumPlayable);
                // read androidx.databinding.ViewDataBinding.safeUnbox(pageMovies.numUnread)
                androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumUnread = androidx.databinding.ViewDataBinding.safeUnbox(pageMoviesNumUnread);

                // read androidx.databinding.ViewDataBinding.safeUnbox(pageMovies.numPlayable) == 0
                androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumPlayableCallAndroidxDatabindingViewDataBindingSafeUnboxPageMoviesNumPlayable0 = ((androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumPlayable) == (0)) ;
                // read androidx.databinding.ViewDataBinding.safeUnbox(pageMovies.numUnread) == 0
                androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumUnreadCallAndroidxDatabindingViewDataBindingSafeUnboxPageMoviesNumUnread0 = ((androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumUnread) == (0)) ;
            // The local branch bits 0x10 and 0x20 record whether numPlayable is zero, and 0x100
            // and 0x200 do the same for numUnread.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumPlayableCallAndroidxDatabindingViewDataBindingSafeUnboxPageMoviesNumPlayable0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumUnreadCallAndroidxDatabindingViewDataBindingSafeUnboxPageMoviesNumUnread0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(pageMovies.numPlayable) == 0 ? View.GONE : View.VISIBLE
                pageMoviesNumPlayableVisibility = ((androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumPlayableCallAndroidxDatabindingViewDataBindingSafeUnboxPageMoviesNumPlayable0) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(pageMovies.numUnread) == 0 ? View.GONE : View.VISIBLE
                pageMoviesNumUnreadVisibility = ((androidxDatabindingViewDataBindingSafeUnboxPageMoviesNumUnreadCallAndroidxDatabindingViewDataBindingSafeUnboxPageMoviesNumUnread0) ? (View.GONE) : (View.VISIBLE));
        }
        // The basicInfo group runs for 0x4 or 0x8; with a null basicInfo every string stays null
        // and numFavorites unboxes to 0.
        if ((dirtyFlags & 0xcL) != 0) {

                if (basicInfo != null) {
                    // read basicInfo.userAvatarUrl
                    basicInfoUserAvatarUrl = basicInfo.getUserAvatarUrl();
                    // read basicInfo.approvalStatusStr
                    basicInfoApprovalStatusStr = basicInfo.getApprovalStatusStr();
                    // read basicInfo.userNickName
                    basicInfoUserNickName = basicInfo.getUserNickName();
                    // read basicInfo.numFavorites
                    basicInfoNumFavorites = basicInfo.getNumFavorites();
                    // read basicInfo.synopsis
                    basicInfoSynopsis = basicInfo.getSynopsis();
                    // read basicInfo.title
                    basicInfoTitle = basicInfo.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(basicInfo.numFavorites)
                androidxDatabindingViewDataBindingSafeUnboxBasicInfoNumFavorites = androidx.databinding.ViewDataBinding.safeUnbox(basicInfoNumFavorites);
                // read androidx.databinding.ViewDataBinding.safeUnbox(basicInfo.numFavorites) == 0
                androidxDatabindingViewDataBindingSafeUnboxBasicInfoNumFavoritesCallAndroidxDatabindingViewDataBindingSafeUnboxBasicInfoNumFavorites0 = ((androidxDatabindingViewDataBindingSafeUnboxBasicInfoNumFavorites) == (0)) ;
            // For example, a numFavorites of null or 0 sets local bit 0x80 and makes favoritesText
            // GONE, while a count of 5 sets 0x40 and makes it VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBasicInfoNumFavoritesCallAndroidxDatabindingViewDataBindingSafeUnboxBasicInfoNumFavorites0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(basicInfo.numFavorites) == 0 ? View.GONE : View.VISIBLE
                androidXDatabindingViewDataBindingSafeUnboxBasicInfoNumFavoritesIntViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBasicInfoNumFavoritesCallAndroidxDatabindingViewDataBindingSafeUnboxBasicInfoNumFavorites0) ? (View.GONE) : (View.VISIBLE));
        }
        // Applies the derived basicInfo values; when basicInfo is null, every text view here
        // receives null text and the avatar loader gets a null URL.
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the app's default_user_head drawable, resolved from this view's context,
            // along with the avatar URL.
            ImageLoader.loadImage(this.avatarImage, basicInfoUserAvatarUrl, 20, 20, true,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_user_head), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, basicInfoApprovalStatusStr);
            this.favoritesText.setVisibility(androidXDatabindingViewDataBindingSafeUnboxBasicInfoNumFavoritesIntViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.synopsisText, basicInfoSynopsis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, basicInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, basicInfoUserNickName);
            // Both nicknameText and numMoviesLabel receive the nickname string in this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numMoviesLabel, basicInfoUserNickName);
        }
        // When checked is true, statusText, favoriteHintText and numMoviesLabel are VISIBLE and
        // checkedHintText and nicknameText are GONE; false or null gives the reverse.
        if ((dirtyFlags & 0xaL) != 0) {

            this.statusText.setVisibility(androidXDatabindingViewDataBindingSafeUnboxChecked2);
            this.checkedHintText.setVisibility(androidXDatabindingViewDataBindingSafeUnboxChecked3);
            this.favoriteHintText.setVisibility(androidXDatabindingViewDataBindingSafeUnboxChecked2);
            this.nicknameText.setVisibility(androidXDatabindingViewDataBindingSafeUnboxChecked3);
            this.numMoviesLabel.setVisibility(androidXDatabindingViewDataBindingSafeUnboxChecked2);
        }
        // For example, numPlayable 0 with numUnread 3 hides checkBoxOne and shows checkBoxTwo; a
        // null pageMovies hides both.
        if ((dirtyFlags & 0x9L) != 0) {

            this.checkBoxOne.setVisibility(pageMoviesNumPlayableVisibility);
            this.checkBoxTwo.setVisibility(pageMoviesNumUnreadVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageMovies
        flag 1 (0x2L): checked
        flag 2 (0x4L): basicInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): pageMovies.numPlayable == 0 is false
        flag 5 (0x20L): pageMovies.numPlayable == 0 is true
        flag 6 (0x40L): basicInfo.numFavorites == 0 is false
        flag 7 (0x80L): basicInfo.numFavorites == 0 is true
        flag 8 (0x100L): pageMovies.numUnread == 0 is false
        flag 9 (0x200L): pageMovies.numUnread == 0 is true
        flags 10, 12 (0x400L, 0x1000L): checked is false
        flags 11, 13 (0x800L, 0x2000L): checked is true
    flag mapping end*/
}
