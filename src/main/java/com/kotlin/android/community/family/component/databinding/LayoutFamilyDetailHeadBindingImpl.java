/*
 * Binds a FamilyDetail to the family detail header views: name, description, creator, post and
 * member counts, member list and two images. The constructor maps 14 views from the inflated root
 * and calls invalidateAll, so the first pass sets every view. setDetail stores the detail, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits under
 * the lock, derives texts and visibilities from the detail and pushes them into the views. Bit 0x2
 * comes only from invalidateAll, and only that bit applies the background gradient to bgIv.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding.ColorBindingKt;

import com.kotlin.android.community.family.component.BR;
import com.kotlin.android.community.family.component.R;
import com.kotlin.android.community.family.component.ui.details.bean.FamilyDetail;
import com.kotlin.android.community.family.component.ui.details.bean.FamilyDetailMember;

import family.detail.FamilyDetailBindingsKt;

import java.util.List;

import app.image.ImageBindingAdapter;

public class LayoutFamilyDetailHeadBindingImpl extends LayoutFamilyDetailHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions go to slots 10 to 13 by ID; slots 0 to 9 are the root
        // and the views found by their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFamilyDetailHeadImgAndInfoCl, 10);
        sViewsWithIds.put(R.id.mFamilyDetailHeadImgCardView, 11);
        sViewsWithIds.put(R.id.mFamilyDetailHeadInfoCl, 12);
        sViewsWithIds.put(R.id.mFamilyDetailHeadFamilyUserNumberAllTv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutFamilyDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 must cover the highest slot index, 13; a smaller count would drop a
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutFamilyDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not in index
        // order, so the parent's fields match these casts only while both orders agree.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            );
        this.creatorTv.setTag(null);
        this.desTv.setTag(null);
        this.nameTv.setTag(null);
        this.postNumberTv.setTag(null);
        this.memberRv.setTag(null);
        this.memberCl.setTag(null);
        this.memberNumberTv.setTag(null);
        this.imgIv.setTag(null);
        this.bgIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root tag is set before invalidateAll, so the rebind it schedules works on a fully
        // tagged binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1, but executeBindings tests the mask 0x3, so
                // the detail-derived views are still rebound together with the gradient.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are included, so any set dirty bit is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID returns false, so callers can tell the variable was not accepted.
        if (BR.detail == variableId) {
            setDetail((com.kotlin.android.community.family.component.ui.details.bean.FamilyDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.kotlin.android.community.family.component.ui.details.bean.FamilyDetail Detail) {
        // The field is written before the dirty bit, so the rebind that requestRebind schedules
        // reads the new detail.
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a FamilyDetail are not noticed;
        // setDetail must be called again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setDetail arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyDetail detail = this.detail;
        String detailDes = null;
        List<FamilyDetailMember> detailMemberList = null;
        String detailName = null;
        String postNumberText = null;
        int creatorVisibility = 0;
        int postNumberVisibility = 0;
        int memberNumberVisibility = 0;
        int memberListVisibility = 0;
        String creatorText = null;
        String memberNumberText = null;
        String detailPic = null;

        // With a null detail every source value stays null, so texts are formatted with null
        // arguments and the null checks below hide the matching views.
        if ((dirtyFlags & 0x3L) != 0) {
            String detailPostNumberStr = null;
            FamilyDetailMember detailCreator = null;
            String detailMemberNumberStr = null;
            String detailMemberNumberStrForText = null;
            if (detail != null) {
                detailDes = detail.getDes();
                detailPostNumberStr = detail.getPostNumberStr();
                detailPic = detail.getPic();
                detailCreator = detail.getCreator();
                detailMemberNumberStr = detail.getMemberNumberStr();
                detailMemberNumberStrForText = detail.getMemberNumberStr();
                detailName = detail.getName();
                detailMemberList = detail.getMemberList();
            }
            // The text is formatted even when the count is null; the post-number visibility
            // computed below hides the view in that case.
            postNumberText = postNumberTv.getResources().getString(R.string.community_detail_post_number, detailPostNumberStr);
            boolean postNumberNull = detailPostNumberStr == null;
            boolean memberNumberNull = detailMemberNumberStr == null;
            // The member text takes two arguments, the member count and the family name.
            memberNumberText = memberNumberTv.getResources().getString(R.string.community_detail_member_number, detailMemberNumberStrForText, detailName);
            if ((dirtyFlags & 0x3L) != 0) {
                // These branch bits go only into the local copy; mDirtyFlags has already been
                // cleared and is not changed here.
                dirtyFlags |= postNumberNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= memberNumberNull ? 0x8L : 0x4L;
            }
            String creatorName = null;
            // A null creator leaves creatorName null, which hides creatorTv further down.
            if (detailCreator != null) {
                creatorName = detailCreator.getName();
            }
            boolean memberListEmpty = false;
            // A null list counts as not empty, so memberCl stays visible; only a list with zero
            // entries hides it.
            if (detailMemberList != null) {
                memberListEmpty = detailMemberList.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= memberListEmpty ? 0x200L : 0x100L;
            }
            postNumberVisibility = postNumberNull ? View.GONE : View.VISIBLE;
            // A null member count uses INVISIBLE and keeps the view's space, while the post count,
            // creator and member block use GONE and collapse.
            memberNumberVisibility = memberNumberNull ? View.INVISIBLE : View.VISIBLE;
            creatorText = creatorTv.getResources().getString(R.string.community_detail_creator, creatorName);
            boolean creatorNameNull = creatorName == null;
            memberListVisibility = memberListEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= creatorNameNull ? 0x80L : 0x40L;
            }
            creatorVisibility = creatorNameNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            creatorTv.setVisibility(creatorVisibility);
            TextViewBindingAdapter.setText(creatorTv, creatorText);
            // Description and member list go through the feature's own binding functions instead
            // of setting the views directly.
            FamilyDetailBindingsKt.bindFamilyDetailDes(desTv, detailDes);
            TextViewBindingAdapter.setText(nameTv, detailName);
            postNumberTv.setVisibility(postNumberVisibility);
            TextViewBindingAdapter.setText(postNumberTv, postNumberText);
            FamilyDetailBindingsKt.bindFamilyDetailMembers(memberRv, detailMemberList);
            memberCl.setVisibility(memberListVisibility);
            memberNumberTv.setVisibility(memberNumberVisibility);
            TextViewBindingAdapter.setText(memberNumberTv, memberNumberText);
            // Both images load the same picture with the same 120 by 120 arguments.
            ImageBindingAdapter.loadImage(imgIv, detailPic, 120, 120, false, null, null);
            ImageBindingAdapter.loadImage(this.bgIv, detailPic, 120, 120, false, null, null);
        }
        // The gradient depends only on color resources, so it is applied on full invalidation and
        // skipped when only the detail changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ColorBindingKt.setBgGradientColors(bgIv, getColorFromResource(bgIv, R.color.color_ccffffff),
                    getColorFromResource(this.bgIv, R.color.color_ffffff), 0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
