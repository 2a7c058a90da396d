/*
 * Binds a CommunityPostBinder's post item to the community post row: it maps the inflated view
 * tree into slots, clears the tags of the bound views and routes every click to the binder. Dirty
 * bits record what must be redone: 0x2 when a binder is set, 0x4 when everything is invalidated,
 * and 0x1 when the included battle panel reports a change. setBinder and invalidateAll only mark
 * bits and ask for a rebind. executeBindings later reads the item's fields once, derives
 * visibilities and drawables, writes them to the views and then runs the battle panel's own
 * bindings. The panel receives the same binder and the same lifecycle owner as this binding.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.community.post.component.BR;
import com.kotlin.android.community.post.component.R;

public class ItemCommunityPostBindingImpl extends ItemCommunityPostBinding implements com.kotlin.android.community.post.component.generated.callback.ClickCallback.ClickHandler {

    /**
     * Describes the single include: root slot 0 contains view_community_post_battle_panel, and its
     * binding is stored in slot 27 of the 41-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that no expression touches but that must still be captured; they are found by id and
     * placed in slots 28 to 40.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"view_community_post_battle_panel"},
            new int[] {27},
            new int[] {R.layout.view_community_post_battle_panel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userTagSpace, 28);
        sViewsWithIds.put(R.id.textSpace, 29);
        sViewsWithIds.put(R.id.mCommunityPostTitleTv, 30);
        sViewsWithIds.put(R.id.mCommunityPostImgCardView, 31);
        sViewsWithIds.put(R.id.mCommunityPostImgIv1, 32);
        sViewsWithIds.put(R.id.mCommunityPostImgIv2_1, 33);
        sViewsWithIds.put(R.id.mCommunityPostImgIv2_2, 34);
        sViewsWithIds.put(R.id.mCommunityPostImgIv4_1, 35);
        sViewsWithIds.put(R.id.mCommunityPostImgIv4_2, 36);
        sViewsWithIds.put(R.id.mCommunityPostImgIv4_3, 37);
        sViewsWithIds.put(R.id.mCommunityPostImgIv4_4, 38);
        sViewsWithIds.put(R.id.mCommunityPostImgMoreTv, 39);
        sViewsWithIds.put(R.id.mCommunityPostMovieImgCardView, 40);
    }
    /**
     * These three views are filled in by executeBindings but have no public field on the base
     * class.
     */
    @NonNull
    private final android.widget.TextView mediaTimeText;
    @NonNull
    private final android.widget.ImageView mifenIcon;
    @NonNull
    private final android.widget.ImageView videoIcon;
    /**
     * Each listener is a ClickCallback that carries a fixed source id from 1 to 10. On click it
     * calls handleClick on this binding with that id and the clicked view.
     */
    @Nullable
    private final android.view.View.OnClickListener userNameClickListener;
    @Nullable
    private final android.view.View.OnClickListener battleLayoutClickListener;
    @Nullable
    private final android.view.View.OnClickListener mediaFrameClickListener;
    @Nullable
    private final android.view.View.OnClickListener movieInfoClickListener;
    @Nullable
    private final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @Nullable
    private final android.view.View.OnClickListener pictureIconClickListener;
    @Nullable
    private final android.view.View.OnClickListener familyNameClickListener;
    @Nullable
    private final android.view.View.OnClickListener userPicClickListener;
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;

    /**
     * mapBindings walks root and collects its views into a 41-entry array, using the include and
     * id tables above. The private constructor then assigns the entries from that array.
     */
    public ItemCommunityPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the battle panel binding is the single observed field,
        // seen as local field id 0 in onFieldChange. The array slots follow the layout's own
        // numbering, so slot 0 is the root ConstraintLayout, which becomes battleLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.kotlin.android.community.post.component.databinding.ViewCommunityPostBattlePanelBinding) bindings[27]
            , (android.widget.Space) bindings[29]
            , (android.widget.Space) bindings[28]
            );
        // Slots below 27 hold views the layout marked for binding. Their tags are cleared once
        // each view is captured, so the tag is free again.
        this.actionTextView.setTag(null);
        this.contentLayout.setTag(null);
        this.avatarView.setTag(null);
        this.familyNameText.setTag(null);
        this.familyTagText.setTag(null);
        this.nameTextOne.setTag(null);
        this.nameTextTwo.setTag(null);
        this.nameTextThree.setTag(null);
        this.nameTextFour.setTag(null);
        this.likeCountText.setTag(null);
        this.mediaFrameLayout.setTag(null);
        this.movieBtnText.setTag(null);
        this.moviePicView.setTag(null);
        this.movieInfoLayout.setTag(null);
        this.movieTagText.setTag(null);
        this.contentText.setTag(null);
        this.movieNameText.setTag(null);
        this.movieReleaseText.setTag(null);
        this.movieTypeText.setTag(null);
        this.publishDateText.setTag(null);
        this.battleLayout.setTag(null);
        this.pictureIconView.setTag(null);
        this.userNameText.setTag(null);
        this.userPicView.setTag(null);
        // Registers the battle panel binding as a child of this one, so it is handled together
        // with this binding.
        setContainedBinding(this.battlePanelBinding);
        this.mediaTimeText = (android.widget.TextView) bindings[10];
        this.mediaTimeText.setTag(null);
        this.mifenIcon = (android.widget.ImageView) bindings[2];
        this.mifenIcon.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[9];
        this.videoIcon.setTag(null);
        // Stores this binding in the root's tag, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        userNameClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 3);
        battleLayoutClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 1);
        mediaFrameClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 5);
        movieInfoClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 4);
        avatarClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 10);
        actionClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 8);
        pictureIconClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 9);
        familyNameClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 6);
        userPicClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 2);
        likeClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 7);
        // Sets the first dirty state, so the first binding pass writes every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone is enough. executeBindings
                // treats 0x4 as covering both the binder-dependent work (mask 0x6) and the
                // one-time listener and background setup (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        // The included panel keeps its own dirty flags, so it must be invalidated separately.
        battlePanelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use. A pending change in the panel
        // also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (battlePanelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.binder is accepted. Any other variable id leaves the binding unchanged and
        // returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder Binder) {
        // The field is written before the dirty bit is set, so the next executeBindings, which
        // reads this.binder, sees the new value. Example: setBinder(b) on clean flags 0x0 gives
        // 0x2. The next pass then refreshes every item-driven view but skips listener setup, which
        // only runs under 0x4.
        this.binder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.binder);
        // requestRebind asks for executeBindings to run later instead of running it inside this
        // call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included panel works with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        battlePanelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the battle panel binding; any other id is not observed and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBattlePanel((com.kotlin.android.community.post.component.databinding.ViewCommunityPostBattlePanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBattlePanel(com.kotlin.android.community.post.component.databinding.ViewCommunityPostBattlePanelBinding BattlePanel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false and
        // mark nothing. Bit 0x1 is outside both masks used in executeBindings, so a panel change
        // alone only reruns executeBindingsOn for the panel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // every callback id of this layout forwards the click to the binder
        switch (sourceId) {
            // Ids 1 to 10 are the ten listeners built in the constructor; any other id falls
            // through to default and does nothing.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                // The binder is read into a local once, so the null check and the call see the
                // same object. When no binder is set, the click is dropped.
                com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder binder = this.binder;
                if (binder != null) {
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setBinder that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at defaults and stay there when the binder or its item is null: null
        // text, false flags and a family id of 0.
        java.lang.String binderFamilyName = null;
        java.lang.String binderPublishDate = null;
        long binderFamilyId = 0;
        boolean binderFamilyIdPositive = false;
        int binderFamilyIdViewVISIBLEViewGONE = 0;
        com.kotlin.android.community.post.component.item.bean.CommunityPostItem binderItem = null;
        boolean binderIsInstitutionAuthUser = false;
        java.lang.String binderUserPic = null;
        boolean binderIsLike = false;
        android.content.Context likeCountTextContext = null;
        android.graphics.drawable.Drawable binderIsLikeDrawableLikeLIkeRDrawableBDrawableLIke = null;
        java.lang.String binderMovieMtimeScore = null;
        boolean binderMovieMtimeScoreEmpty = false;
        int binderMovieMtimeScoreJavaLangObjectNull = 0;
        java.lang.String binderMovieReleaseDate = null;
        int binderHasMediaTimeViewGONEViewVISIBLE = 0;
        boolean binderHasMediaTime = false;
        java.lang.String binderMovieType = null;
        java.lang.String binderMovieName = null;
        boolean binderMovieNameEmpty = false;
        int binderMovieNameJavaLangObjectNull = 0;
        int binderIsAuthUserViewGONEViewVISIBLE = 0;
        boolean binderIsAuthUser = false;
        long binderMovieBtnState = 0;
        java.lang.String binderUserName = null;
        java.lang.String binderMediaTime = null;
        java.lang.String binderMoviePic = null;
        int binderHasVideoViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable binderIsInstitutionAuthUserMifenIconContextGetDrawableDrawableYingrenrenzheng = null;
        boolean binderHasVideo = false;
        com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder binder = this.binder;

        // 0x6 means a binder was set or everything was invalidated. A change from the battle panel
        // alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            if (binder != null) {
                binderItem = binder.getItem();
            }

            // Each getter is called once per pass. With a null item, every view below gets the
            // default values; for example, the family views, movie info and media time are hidden.
            if (binderItem != null) {
                binderFamilyId = binderItem.getFamilyId();
                binderFamilyName = binderItem.getFamilyName();
                binderPublishDate = binderItem.getPublishDate();
                binderIsInstitutionAuthUser = binderItem.isInstitutionAuthUser();
                binderUserPic = binderItem.getUserPic();
                binderIsLike = binderItem.isLike();
                binderMovieMtimeScore = binderItem.getMovieMtimeScore();
                binderMovieReleaseDate = binderItem.getMovieReleaseDate();
                binderHasMediaTime = binderItem.hasMediaTime();
                binderMovieType = binderItem.getMovieType();
                binderMovieName = binderItem.getMovieName();
                binderMovieBtnState = binderItem.getMovieBtnState();
                binderIsAuthUser = binderItem.isAuthUser();
                binderUserName = binderItem.getUserName();
                binderMediaTime = binderItem.getMediaTime();
                binderMoviePic = binderItem.getMoviePic();
                binderHasVideo = binderItem.getHasVideo();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (binderIsInstitutionAuthUser) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (binderIsLike) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (binderHasMediaTime) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (binderIsAuthUser) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (binderHasVideo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // Example: a family id of 12 gives true and shows both familyNameText and
            // familyTagText. An id of 0 or any negative id hides both with GONE, which also frees
            // their space.
            binderFamilyIdPositive = (binderFamilyId) > (0);

            // Chooses between two drawables for mifenIcon from isInstitutionAuthUser. Whether the
            // icon is shown at all is decided separately by isAuthUser.
            if (binderIsInstitutionAuthUser) {
                binderIsInstitutionAuthUserMifenIconContextGetDrawableDrawableYingrenrenzheng = androidx.appcompat.content.res.AppCompatResources.getDrawable(mifenIcon.getContext(), R.drawable.ic_jigourenzheng);
            }
            else {
                binderIsInstitutionAuthUserMifenIconContextGetDrawableDrawableYingrenrenzheng = androidx.appcompat.content.res.AppCompatResources.getDrawable(mifenIcon.getContext(), R.drawable.ic_yingrenrenzheng);
            }
            // The like state only swaps the start drawable of likeCountText between ic_likeb and
            // ic_like; the count text is not set here.
            if (binderIsLike) {
                likeCountTextContext = (likeCountText.getContext());
                binderIsLikeDrawableLikeLIkeRDrawableBDrawableLIke = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeCountTextContext, R.drawable.ic_likeb);
            }
            else {
                likeCountTextContext = (likeCountText.getContext());
                binderIsLikeDrawableLikeLIkeRDrawableBDrawableLIke = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeCountTextContext, R.drawable.ic_like);
            }

            // TextUtils.isEmpty is true for both null and "", so a missing score and an empty
            // score both hide movieTagText. Example: "8.1" gives VISIBLE and "" gives GONE.
            binderMovieMtimeScoreEmpty = android.text.TextUtils.isEmpty(binderMovieMtimeScore);

            binderHasMediaTimeViewGONEViewVISIBLE = ((binderHasMediaTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The same rule applies to the movie name: null or "" hides the whole movieInfoLayout.
            binderMovieNameEmpty = android.text.TextUtils.isEmpty(binderMovieName);

            binderIsAuthUserViewGONEViewVISIBLE = ((binderIsAuthUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            binderHasVideoViewVISIBLEViewGONE = ((binderHasVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if ((dirtyFlags & 0x6L) != 0) {
                if (binderFamilyIdPositive) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (binderMovieMtimeScoreEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (binderMovieNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            binderFamilyIdViewVISIBLEViewGONE = ((binderFamilyIdPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            binderMovieMtimeScoreJavaLangObjectNull = ((binderMovieMtimeScoreEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            binderMovieNameJavaLangObjectNull = ((binderMovieNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // View writes happen only in this block, so every item-driven view is refreshed together
        // whenever bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyNameText, binderFamilyName);
            this.familyNameText.setVisibility(binderFamilyIdViewVISIBLEViewGONE);
            this.familyTagText.setVisibility(binderFamilyIdViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeCountText, binderIsLikeDrawableLikeLIkeRDrawableBDrawableLIke);
            // The movie button state is the one value that drives both the background of
            // mediaFrameLayout and the text of movieBtnText.
            ui.binding.MovieButtonBindingKt.setMovieButtonBackground(this.mediaFrameLayout, binderMovieBtnState);
            ui.binding.MovieButtonBindingKt.setMovieButtonText(this.movieBtnText, binderMovieBtnState);
            app.image.ImageBindingAdapter.loadImage(this.moviePicView, binderMoviePic, 50, 75, false, null, null);
            this.movieInfoLayout.setVisibility(binderMovieNameJavaLangObjectNull);
            this.movieTagText.setVisibility(binderMovieMtimeScoreJavaLangObjectNull);
            // contentText shows the score string, the same value whose emptiness decides
            // movieTagText's visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, binderMovieMtimeScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieNameText, binderMovieName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieReleaseText, binderMovieReleaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTypeText, binderMovieType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishDateText, binderPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, binderUserName);
            // The user picture URL is passed together with the default_user_head drawable. A null
            // binderUserPic is still handed to loadImage.
            app.image.ImageBindingAdapter.loadImage(this.userPicView, binderUserPic, 30, 30, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userPicView.getContext(), R.drawable.default_user_head), null);
            // The panel receives the same binder object, possibly null. Its views update when
            // executeBindingsOn runs at the end of this method.
            this.battlePanelBinding.setBinder(binder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaTimeText, binderMediaTime);
            this.mediaTimeText.setVisibility(binderHasMediaTimeViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mifenIcon, binderIsInstitutionAuthUserMifenIconContextGetDrawableDrawableYingrenrenzheng);
            this.mifenIcon.setVisibility(binderIsAuthUserViewGONEViewVISIBLE);
            this.videoIcon.setVisibility(binderHasVideoViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x4. Listeners and fixed background colours are therefore
        // applied on the first pass and after later invalidations, not on each setBinder.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionTextView.setOnClickListener(actionClickListener);
            // Colours are read from resources through ViewDataBinding.getColorFromResource, using
            // each view's own context.
            ui.binding.ColorBindingKt.setBgShapeColor(this.contentLayout, androidx.databinding.ViewDataBinding.getColorFromResource(this.contentLayout, R.color.color_f2f3f6), 0x4);
            this.avatarView.setOnClickListener(avatarClickListener);
            this.familyNameText.setOnClickListener(familyNameClickListener);
            ui.binding.ColorBindingKt.setBgShapeColor(this.nameTextOne, androidx.databinding.ViewDataBinding.getColorFromResource(this.nameTextOne, R.color.color_801d2736), 0x7);
            ui.binding.ColorBindingKt.setBgShapeColor(this.nameTextTwo, androidx.databinding.ViewDataBinding.getColorFromResource(this.nameTextTwo, R.color.color_801d2736), 0x7);
            ui.binding.ColorBindingKt.setBgShapeColor(this.nameTextThree, androidx.databinding.ViewDataBinding.getColorFromResource(this.nameTextThree, R.color.color_801d2736), 0x7);
            ui.binding.ColorBindingKt.setBgShapeColor(this.nameTextFour, androidx.databinding.ViewDataBinding.getColorFromResource(this.nameTextFour, R.color.color_801d2736), 0x7);
            this.likeCountText.setOnClickListener(likeClickListener);
            this.mediaFrameLayout.setOnClickListener(mediaFrameClickListener);
            this.movieInfoLayout.setOnClickListener(movieInfoClickListener);
            this.battleLayout.setOnClickListener(battleLayoutClickListener);
            this.pictureIconView.setOnClickListener(pictureIconClickListener);
            this.userNameText.setOnClickListener(userNameClickListener);
            this.userPicView.setOnClickListener(userPicClickListener);
            app.binding.view.ViewBindingAdaptersKt.setGradientBackground(this.mediaTimeText, androidx.databinding.ViewDataBinding.getColorFromResource(mediaTimeText, R.color.color_91363636), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 12, 0, null);
        }
        // Runs the panel's pending bindings in the same pass, after this binding's views are
        // written. This call also serves panel-only changes flagged with 0x1.
        executeBindingsOn(battlePanelBinding);
    }
    /**
     * All bits start set. The constructor's invalidateAll replaces this value with 0x4 before any
     * binding pass, so the starting value matters only until then.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
