/*
 * Implements the person header binding by mapping the inflated views into an array and keeping a
 * bit set of pending changes. On each binding pass it copies the fields of a UserHomeViewBean into
 * texts, images and visibilities. setUserHome sets bit 0x2 and invalidateAll sets bit 0x4, and
 * each requests a rebind. executeBindings takes and clears the bits under the object lock, reads
 * the bean once, derives visibility from the praise, comment, collect and medal counts, and writes
 * every bound view. The bgView gradient depends on no bean value, so it is applied only when bit
 * 0x4 is set.
 */
package com.kotlin.android.community.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ColorBindingKt;

import app.binding.TextBindingAdapters;
import app.binding.view.ViewBindingAdaptersKt;
import app.image.ImageBindingAdapter;

import com.kotlin.android.app.data.entity.community.person.OngoingMedalInfo;
import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.bean.UserHomeViewBean;
import com.kotlin.android.community.ui.person.center.view.ExpandableTextView;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;
import com.kotlin.android.widget.views.CircleImageView;

import java.util.List;

public class ViewCommunityPersonHeaderBindingImpl extends ViewCommunityPersonHeaderBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 55-entry bindings array for views that have an id but no
        // bound expression, which fills slots 29 through 54. Slots 0 through 28 are reached
        // through binding tags on bound views, so every index here must stay unique and below 55.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 31);
        sViewsWithIds.put(R.id.center, 32);
        sViewsWithIds.put(R.id.iv_big_boss, 33);
        sViewsWithIds.put(R.id.text_info, 34);
        sViewsWithIds.put(R.id.expand_footer, 35);
        sViewsWithIds.put(R.id.expand_collapse, 36);
        sViewsWithIds.put(R.id.ll_auth, 37);
        sViewsWithIds.put(R.id.tv_create_level, 38);
        sViewsWithIds.put(R.id.tv_create_get, 39);
        sViewsWithIds.put(R.id.ll_creator_icons, 40);
        sViewsWithIds.put(R.id.iv_back, 41);
        sViewsWithIds.put(R.id.iv_prise_icon, 42);
        sViewsWithIds.put(R.id.mTagCl, 43);
        sViewsWithIds.put(R.id.mTagIconIv, 44);
        sViewsWithIds.put(R.id.mAddTagTv, 45);
        sViewsWithIds.put(R.id.mTagEmptyTv, 46);
        sViewsWithIds.put(R.id.mTagRv, 47);
        sViewsWithIds.put(R.id.mTagCoverView, 48);
        sViewsWithIds.put(R.id.mTagArrowIv, 49);
        sViewsWithIds.put(R.id.top, 50);
        sViewsWithIds.put(R.id.tv_des, 51);
        sViewsWithIds.put(R.id.ll_attend, 52);
        sViewsWithIds.put(R.id.ll_fan, 53);
        sViewsWithIds.put(R.id.bottom, 54);
        sViewsWithIds.put(R.id.tv_wantsee_des, 29);
        sViewsWithIds.put(R.id.tv_saw_des, 30);
    }
    /**
     * These views have bound visibility but no public field (medalLayout is public in the base), so only executeBindings touches them.
     */
    @NonNull
    private final LinearLayoutCompat wantSeeLayout;
    @NonNull
    private final LinearLayoutCompat praiseLayout;
    @NonNull
    private final LinearLayoutCompat commentLayout;
    /**
     * Shown only when the bean's creator flag is true; otherwise GONE.
     */
    @NonNull
    private final LinearLayoutCompat creatorLayout;

    /**
     * mapBindings walks the root view tree once and returns an array of 55 views. Slot 0 is the
     * root, bound views land at their tag index, and id-only views land at the index from
     * sViewsWithIds.
     */
    public ViewCommunityPersonHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects at that position. Reordering
     * either side puts views into the wrong fields or throws ClassCastException.
     */
    private ViewCommunityPersonHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[54]
            , (LinearLayoutCompat) bindings[32]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[31]
            , (View) bindings[26]
            , (TextView) bindings[36]
            , (RelativeLayout) bindings[35]
            , (TextView) bindings[7]
            , (ImageView) bindings[41]
            , (ImageView) bindings[33]
            , (ImageView) bindings[10]
            , (CircleImageView) bindings[21]
            , (AppCompatImageView) bindings[42]
            , (ImageView) bindings[28]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (LinearLayoutCompat) bindings[52]
            , (LinearLayoutCompat) bindings[37]
            , (LinearLayoutCompat) bindings[40]
            , (LinearLayoutCompat) bindings[53]
            , (AppCompatTextView) bindings[45]
            , (AppCompatImageView) bindings[49]
            , (ConstraintLayout) bindings[43]
            , (View) bindings[48]
            , (AppCompatTextView) bindings[46]
            , (AppCompatImageView) bindings[44]
            , (RecyclerView) bindings[47]
            , (RelativeLayout) bindings[11]
            , (ExpandableTextView) bindings[34]
            , (ConstraintLayout) bindings[50]
            , (TextView) bindings[22]
            , (TextView) bindings[27]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            , (TextView) bindings[51]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[30]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[29]
            );
        // Clears the binding tags that mapBindings used to locate bound views, so those view tags
        // no longer hold layout markers. Only views with bound expressions are cleared.
        this.authRoleTv.setTag(null);
        this.ecommerceAuthTv.setTag(null);
        this.rootLayout.setTag(null);
        this.bgView.setTag(null);
        this.infoTv.setTag(null);
        this.creatorLogoIv.setTag(null);
        this.avatarIv.setTag(null);
        this.authIconIv.setTag(null);
        this.levelTv.setTag(null);
        this.createGetIconTv.setTag(null);
        // medalLayout is not among the base constructor's parameters, so it is filled from slot 12
        // here, after super has returned.
        this.medalLayout = (LinearLayoutCompat) bindings[12];
        this.medalLayout.setTag(null);
        this.wantSeeLayout = (LinearLayoutCompat) bindings[13];
        this.wantSeeLayout.setTag(null);
        this.praiseLayout = (LinearLayoutCompat) bindings[15];
        this.praiseLayout.setTag(null);
        this.commentLayout = (LinearLayoutCompat) bindings[18];
        this.commentLayout.setTag(null);
        this.creatorLayout = (LinearLayoutCompat) bindings[9];
        this.creatorLayout.setTag(null);
        this.medalEmptyLayout.setTag(null);
        this.followTv.setTag(null);
        this.fansCountTv.setTag(null);
        this.authRoleContentTv.setTag(null);
        this.collectCountTv.setTag(null);
        this.commentCountTv.setTag(null);
        this.selfTv.setTag(null);
        this.followCountTv.setTag(null);
        this.hasSeenDesTv.setTag(null);
        this.nickNameTv.setTag(null);
        this.praiseTv.setTag(null);
        this.sawCountTv.setTag(null);
        this.levelTextTv.setTag(null);
        this.wantSeeCountTv.setTag(null);
        // Attaches this binding to the root view so that looking up the binding from that view
        // later finds this instance.
        setRootTag(root);
        // Forces a first full pass so the views are filled even if setUserHome is never called.
        // With a null bean that pass writes the default values.
        invalidateAll();
    }

    /**
     * Replacing the flags with 0x4 rather than OR-ing is enough, because 0x4 triggers every write
     * in executeBindings, including the bgView gradient.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the all-ones start value, and false once
     * executeBindings has reset the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare, so callers can
     * tell the variable was not taken. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mtimeKtx == variableId) {
            setMtimeKtx((KtxMtimeKt) variable);
        }
        else if (BR.userHome == variableId) {
            setUserHome((UserHomeViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x2 under the lock, notifies listeners of BR.userHome, then
     * requests a rebind. The views change only when executeBindings runs later, not inside this
     * call.
     */
    @Override
    public void setUserHome(@Nullable UserHomeViewBean UserHome) {
        this.mUserHome = UserHome;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userHome);
        super.requestRebind();
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings does
     * not read it.
     */
    @Override
    public void setMtimeKtx(@Nullable KtxMtimeKt MtimeKtx) {
        this.mMtimeKtx = MtimeKtx;
    }

    /**
     * The binding tracks no observable fields (local field count 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing mDirtyFlags inside one synchronized block means a setUserHome arriving
     * mid-pass sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local so the whole pass uses the same object, even if
        // setUserHome replaces the field meanwhile.
        UserHomeViewBean userHome = mUserHome;
        // All locals start at null, 0 or false. With a null bean, the int visibilities taken
        // straight from the bean stay 0, which is View.VISIBLE: authRoleTv, ecommerceAuthTv,
        // infoTv, authIconIv and authRoleContentTv.
        Long userHomeCollectCount = null;
        Long userHomePraiseCount = null;
        Long userHomeCommentCount = null;
        List<OngoingMedalInfo> userHomeOngoingMedalInfos = null;
        String userHomeAuthRole = null;
        String userHomeAvatarUrl = null;
        String userHomeFollowContext = null;
        String userHomeLevelContext = null;
        String userHomeEcommerceAuthStr = null;
        String userHomeCreatorAppLogoUrl = null;
        String userHomeFansCountDes = null;
        String userHomeNikeName = null;
        String userHomeFollowCountDes = null;
        String userHomeAuthRoleContent = null;
        String userHomePraiseCountDes = null;
        String userHomeCollectCountDes = null;
        String userHomeCommentCountDes = null;
        String praiseCountText = null;
        String collectCountText = null;
        String commentCountText = null;
        Drawable userHomeLevelIcon = null;
        Drawable userHomeAuthIcon = null;
        long userHomeWantSeeCount = 0;
        long userHomeHasSeenCount = 0;
        int userHomeLevelBg = 0;
        int userHomeAuthRoleVisible = 0;
        int userHomeInfoStatus = 0;
        int userHomeAuthStatus = 0;
        int userHomeEcommerceAuthVisible = 0;
        int userHomeAuthRoleContentStatus = 0;
        boolean userHomeCreator = false;
        boolean userHomeIsSelf = false;
        boolean userHomeIsLogout = false;
        boolean userHomeFollowed = false;
        int creatorVisibility = 0;
        int selfVisibility = 0;
        int followVisibility = 0;
        int collectVisibility = 0;
        int praiseVisibility = 0;
        int commentVisibility = 0;
        int medalVisibility = 0;
        int praiseOrCommentVisibility = 0;
        int anyCountVisibility = 0;

        // 0x2: userHome changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean skips every getter and leaves the defaults above, so every count
                // computes as 0 and the count-driven views come out GONE.
                if (userHome != null) {
                    userHomeFollowContext = userHome.getFollowContext();
                    userHomeAuthIcon = userHome.getAuthIcon();
                    userHomeWantSeeCount = userHome.getWantSeeCount();
                    userHomeLevelBg = userHome.getLevelBg();
                    userHomeLevelContext = userHome.getLevelContext();
                    userHomeCreator = userHome.getCreator();
                    userHomeEcommerceAuthStr = userHome.getEcommerceAuthStr();
                    userHomeIsSelf = userHome.isSelf();
                    userHomeAuthRole = userHome.getAuthRole();
                    userHomeFansCountDes = userHome.getFansCountDes();
                    userHomeAuthRoleContent = userHome.getAuthRoleContent();
                    userHomeNikeName = userHome.getNikeName();
                    userHomeFollowCountDes = userHome.getFollowCountDes();
                    userHomeAuthRoleVisible = userHome.getAuthRoleVisible();
                    userHomeInfoStatus = userHome.getInfoStatus();
                    userHomeCollectCount = userHome.getCollectCount();
                    userHomePraiseCountDes = userHome.getPraiseCountDes();
                    userHomeAuthStatus = userHome.getAuthStatus();
                    userHomeHasSeenCount = userHome.getHasSeenCount();
                    userHomeOngoingMedalInfos = userHome.getOngoingMedalInfos();
                    userHomeIsLogout = userHome.isLogout();
                    userHomeCollectCountDes = userHome.getCollectCountDes();
                    userHomePraiseCount = userHome.getPraiseCount();
                    userHomeCommentCount = userHome.getCommentCount();
                    userHomeEcommerceAuthVisible = userHome.getEcommerceAuthVisible();
                    userHomeCreatorAppLogoUrl = userHome.getCreatorAppLogoUrl();
                    userHomeAuthRoleContentStatus = userHome.getAuthRoleContentStatus();
                    userHomeFollowed = userHome.getFollowed();
                    userHomeCommentCountDes = userHome.getCommentCountDes();
                    userHomeAvatarUrl = userHome.getAvatarUrl();
                    userHomeLevelIcon = userHome.getLevelIcon();
                }
                // These branches record which side of each condition was taken in higher bits of
                // the local dirtyFlags. The writes below test only 0x6 and 0x4, so these bits
                // affect nothing beyond this pass.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (userHomeCreator) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (userHomeIsSelf) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // The creator row is GONE for non-creators and frees its space. selfTv is
                // INVISIBLE when isSelf is false, so it still reserves its space.
                creatorVisibility = ((userHomeCreator) ? (View.VISIBLE) : (View.GONE));
                selfVisibility = ((userHomeIsSelf) ? (View.VISIBLE) : (View.INVISIBLE));
                // safeUnbox turns a null Long into 0, so a missing count is treated exactly like a
                // zero count.
                long collectCount = safeUnbox(userHomeCollectCount);
                // The description gets a leading space here and a trailing space where
                // praiseCountText is built, so a description of "12" is shown as " 12 ". The
                // collect and comment texts are padded the same way.
                String praisePrefixed = " " + userHomePraiseCountDes;
                // A non-short-circuit OR of isSelf and isLogout. When either is true, followTv and
                // hasSeenDesTv become INVISIBLE; otherwise they are VISIBLE.
                boolean selfOrLogout = userHomeIsSelf | userHomeIsLogout;
                String collectPrefixed = " " + userHomeCollectCountDes;
                long praiseCount = safeUnbox(userHomePraiseCount);
                long commentCount = safeUnbox(userHomeCommentCount);
                String commentPrefixed = " " + userHomeCommentCountDes;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (selfOrLogout) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // A null medal list counts as zero medals, so medalVisibility becomes GONE for
                // both null and empty lists.
                int medalCount = userHomeOngoingMedalInfos != null ? userHomeOngoingMedalInfos.size() : 0;
                boolean collectEmpty = collectCount == 0;
                praiseCountText = praisePrefixed + " ";
                followVisibility = ((selfOrLogout) ? (View.INVISIBLE) : (View.VISIBLE));
                collectCountText = collectPrefixed + " ";
                boolean praiseEmpty = praiseCount == 0;
                boolean commentEmpty = commentCount == 0;
                commentCountText = commentPrefixed + " ";
                boolean medalEmpty = medalCount == 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (collectEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (praiseEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (commentEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (medalEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                collectVisibility = ((collectEmpty) ? (View.GONE) : (View.VISIBLE));
                // praiseAndCommentEmpty drives createGetIconTv, and allCountsEmpty (praise,
                // comment and collect all 0) drives medalLayout.
                boolean praiseAndCollectEmpty = praiseEmpty & collectEmpty;
                praiseVisibility = ((praiseEmpty) ? (View.GONE) : (View.VISIBLE));
                commentVisibility = ((commentEmpty) ? (View.GONE) : (View.VISIBLE));
                boolean praiseAndCommentEmpty = praiseEmpty & commentEmpty;
                medalVisibility = ((medalEmpty) ? (View.GONE) : (View.VISIBLE));
                if ((dirtyFlags & 0x6L) != 0) {
                    if (praiseAndCommentEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: praise 3, comment 0, collect 0 gives praiseVisibility VISIBLE and
                // commentVisibility and collectVisibility GONE. praiseAndCommentEmpty is false, so
                // createGetIconTv shows, and allCountsEmpty is false, so medalLayout shows. With
                // all three counts at 0, both become GONE.
                boolean allCountsEmpty = commentEmpty & praiseAndCollectEmpty;
                praiseOrCommentVisibility = ((praiseAndCommentEmpty) ? (View.GONE) : (View.VISIBLE));
                if ((dirtyFlags & 0x6L) != 0) {
                    if (allCountsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                anyCountVisibility = ((allCountsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Every bean-derived view is rewritten whenever either bit is set, not only the ones whose
        // values changed.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.authRoleTv, userHomeAuthRole);
            this.authRoleTv.setVisibility(userHomeAuthRoleVisible);
            TextViewBindingAdapter.setText(this.ecommerceAuthTv, userHomeEcommerceAuthStr);
            this.ecommerceAuthTv.setVisibility(userHomeEcommerceAuthVisible);
            this.infoTv.setVisibility(userHomeInfoStatus);
            // The logo and the avatar both go through ImageBindingAdapter.loadImage with different
            // size arguments. Only the avatar call passes a drawable, default_user_head, resolved
            // from avatarIv's context.
            ImageBindingAdapter.loadImage(this.creatorLogoIv, userHomeCreatorAppLogoUrl, 15, 15, false, null, null);
            ImageBindingAdapter.loadImage(this.avatarIv, userHomeAvatarUrl, 70, 70, false, AppCompatResources.getDrawable(avatarIv.getContext(), R.drawable.default_user_head), null);
            ImageViewBindingAdapter.setImageDrawable(this.authIconIv, userHomeAuthIcon);
            this.authIconIv.setVisibility(userHomeAuthStatus);
            // As wired: levelTv and wantSeeLayout take the praise-count result, praiseLayout the
            // comment-count result, and commentLayout the collect-count result.
            this.levelTv.setVisibility(praiseVisibility);
            this.createGetIconTv.setVisibility(praiseOrCommentVisibility);
            // medalLayout is GONE only when all three counts are 0, regardless of how many medals
            // the bean lists.
            this.medalLayout.setVisibility(anyCountVisibility);
            this.wantSeeLayout.setVisibility(praiseVisibility);
            this.praiseLayout.setVisibility(commentVisibility);
            this.commentLayout.setVisibility(collectVisibility);
            this.creatorLayout.setVisibility(creatorVisibility);
            // medalEmptyLayout is VISIBLE when at least one ongoing medal exists and GONE when the
            // list is null or empty.
            this.medalEmptyLayout.setVisibility(medalVisibility);
            TextViewBindingAdapter.setText(this.followTv, userHomeFollowContext);
            this.followTv.setVisibility(followVisibility);
            // Runs after followTv's text and visibility are set, so whatever setAttendState
            // changes on followTv is applied last.
            TextBindingAdapters.setAttendState(followTv, userHomeFollowed);
            TextViewBindingAdapter.setText(this.fansCountTv, userHomeFansCountDes);
            TextViewBindingAdapter.setText(this.authRoleContentTv, userHomeAuthRoleContent);
            this.authRoleContentTv.setVisibility(userHomeAuthRoleContentStatus);
            TextViewBindingAdapter.setText(this.collectCountTv, collectCountText);
            TextViewBindingAdapter.setText(this.commentCountTv, commentCountText);
            this.selfTv.setVisibility(selfVisibility);
            TextViewBindingAdapter.setText(this.followCountTv, userHomeFollowCountDes);
            // hasSeenDesTv shares followTv's visibility, so both hide together when isSelf or
            // isLogout is true.
            this.hasSeenDesTv.setVisibility(followVisibility);
            TextViewBindingAdapter.setText(this.nickNameTv, userHomeNikeName);
            TextViewBindingAdapter.setText(this.praiseTv, praiseCountText);
            // setLimitText receives the raw long counts, while the praise, collect and comment
            // views get the bean's description strings padded with spaces.
            TextBindingAdapters.setLimitText(this.sawCountTv, userHomeHasSeenCount);
            // levelTextTv takes its start drawable, text and background colour from the bean's
            // level fields. The background call adds a fixed argument of 40.
            TextViewBindingAdapter.setDrawableStart(this.levelTextTv, userHomeLevelIcon);
            TextViewBindingAdapter.setText(this.levelTextTv, userHomeLevelContext);
            ColorBindingKt.setColorBackground(this.levelTextTv, userHomeLevelBg, 40);
            TextBindingAdapters.setLimitText(this.wantSeeCountTv, userHomeWantSeeCount);
        }
        // Only a full rebind (bit 0x4) reaches this block, because the gradient uses two fixed
        // resource colours and no bean value. A call to setUserHome alone never reapplies it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdaptersKt.setGradientBackground(this.bgView,
                    getColorFromResource(this.bgView, R.color.color_cbd0d7),
                    getColorFromResource(this.bgView, R.color.color_ffffff), null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, null);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll in the
     * constructor replaces the value with 0x4. Every read and write of this field takes the lock
     * on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
