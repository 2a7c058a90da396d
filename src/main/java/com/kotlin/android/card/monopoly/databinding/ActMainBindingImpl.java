/*
 * Builds the act_main binding. A static table maps view ids to slots, mapBindings fills a 35-slot
 * array from the inflated tree, and the constructor casts each slot into the matching
 * ActMainBinding field. Slots 0 to 4 are absent from the id table; they hold the root FrameLayout,
 * an untyped View, bottomLayout, tipLabel and contentLayout, and the constructor clears their
 * tags. invalidateAll marks bit 0x1 and requests a pass. executeBindings takes and clears the
 * flags under the lock and, when that bit is set, resolves colors and calls setGradientBackground
 * on the four non-root tagged views.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.card.monopoly.R;

import app.binding.view.ViewBindingAdaptersKt;

public class ActMainBindingImpl extends ActMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 34 come from view ids; slots 0 to 4 are left to views that mapBindings finds
        // by tag.
        sViewsWithIds.put(R.id.buffDetailView, 5);
        sViewsWithIds.put(R.id.cardUserDetailView, 6);
        sViewsWithIds.put(R.id.currentIssuedView, 7);
        sViewsWithIds.put(R.id.digLimitBoxView, 8);
        sViewsWithIds.put(R.id.openBoxView, 9);
        sViewsWithIds.put(R.id.openBoxAnimaView, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.mainLayout, 12);
        sViewsWithIds.put(R.id.titleLabel, 13);
        sViewsWithIds.put(R.id.userView, 14);
        sViewsWithIds.put(R.id.taLayout, 15);
        sViewsWithIds.put(R.id.helpWishView, 16);
        sViewsWithIds.put(R.id.designSuitCount, 17);
        sViewsWithIds.put(R.id.myLayout, 18);
        sViewsWithIds.put(R.id.boxView, 19);
        sViewsWithIds.put(R.id.cardStoreLabelView, 20);
        sViewsWithIds.put(R.id.auctionLabelView, 21);
        sViewsWithIds.put(R.id.wishTreeLabelView, 22);
        sViewsWithIds.put(R.id.cardCenterLabelView, 23);
        sViewsWithIds.put(R.id.zikaCenterLabelView, 24);
        sViewsWithIds.put(R.id.cardStoreLayout, 25);
        sViewsWithIds.put(R.id.cardNavView, 26);
        sViewsWithIds.put(R.id.cardView, 27);
        sViewsWithIds.put(R.id.cofferView, 28);
        sViewsWithIds.put(R.id.cardTALayout, 29);
        sViewsWithIds.put(R.id.cardTANavView, 30);
        sViewsWithIds.put(R.id.cardTAView, 31);
        sViewsWithIds.put(R.id.openCardView, 32);
        sViewsWithIds.put(R.id.commentView, 33);
        sViewsWithIds.put(R.id.titleBar, 34);
    }
    /**
     * Root of the inflated tree at slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
        /**
         * An untyped view at slot 1; executeBindings gives it a two-color gradient background.
         */
        @NonNull
    private final android.view.View mboundView1;

    public ActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 covers slots 0 through 34, the highest being 34 for R.id.titleBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent's positional parameter. For example, bindings[21]
        // was filled for R.id.auctionLabelView and goes to auctionLabelView, while tipLabel,
        // bottomLayout and contentLayout come from slots 3, 2 and 4.
        super(bindingComponent, root, 0
            , (com.kotlin.android.card.monopoly.widget.DrawableTextView) bindings[21]
            , (com.kotlin.android.card.monopoly.widget.box.BoxView) bindings[19]
            , (com.kotlin.android.card.monopoly.widget.dialog.view.BuffDetailView) bindings[5]
            , (com.kotlin.android.card.monopoly.widget.DrawableTextView) bindings[23]
            , (com.kotlin.android.card.monopoly.widget.nav.NavView) bindings[26]
            , (com.kotlin.android.card.monopoly.widget.DrawableTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[29]
            , (com.kotlin.android.card.monopoly.widget.nav.NavView) bindings[30]
            , (com.kotlin.android.card.monopoly.widget.card.CardTAView) bindings[31]
            , (com.kotlin.android.card.monopoly.widget.dialog.view.CardUserDetailView) bindings[6]
            , (com.kotlin.android.card.monopoly.widget.card.CardView) bindings[27]
            , (com.kotlin.android.card.monopoly.widget.coffer.CofferView) bindings[28]
            , (com.kotlin.android.comment.component.bind.CommentView) bindings[33]
            , (com.kotlin.android.card.monopoly.widget.dialog.view.CurrentIssueView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.kotlin.android.card.monopoly.widget.dialog.view.DigLimitBoxView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.kotlin.android.card.monopoly.widget.wish.HelpWishView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxAnimView) bindings[10]
            , (com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxView) bindings[9]
            , (com.kotlin.android.card.monopoly.widget.card.OpenCardView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.kotlin.android.widget.titlebar.TitleBar) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (com.kotlin.android.card.monopoly.widget.user.UserView) bindings[14]
            , (com.kotlin.android.card.monopoly.widget.DrawableTextView) bindings[22]
            , (com.kotlin.android.card.monopoly.widget.DrawableTextView) bindings[24]
            );
        // Tags on the five views found by tag are cleared once they are mapped; setRootTag then
        // stores this binding on the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
            this.mboundView1 = (android.view.View) bindings[1];
            this.mboundView1.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.tipLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1, so the first pass applies the
        // backgrounds.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the single bit executeBindings tests, then requestRebind schedules a
     * pass. The flag is written under the same lock that executeBindings uses to read and clear
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass clears the flags, and again after each invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor registers no observable fields (count 0), so there are no field changes to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so an invalidateAll during the rest of this
        // pass sets the bit again and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.Integer colorFromResourceR21 = null;
            java.lang.Integer colorFromResourceJavaLangObjectR7 = null;
            java.lang.Integer colorFromResourceJavaLangObjectR6 = null;
            java.lang.Integer colorFromResourceJavaLangObjectR3 = null;
            java.lang.Integer colorFromResourceJavaLangObjectR2 = null;
        // After construction, bit 0x1 is the only bit this class ever sets, so the colors are
        // resolved again on each invalidateAll and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {

                // getColorFromResource resolves each color through the given view's context; the
                // results are held as Integer because setGradientBackground accepts null for its
                // unused color arguments.
                java.lang.Integer colorFromResourceR21JavaLangObject = androidx.databinding.ViewDataBinding.getColorFromResource(this.tipLabel, R.color.color_feb12a);
                colorFromResourceR21 = colorFromResourceR21JavaLangObject;
                java.lang.Integer colorFromResourceJavaLangObjectR7JavaLangObject = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, R.color.color_a2edff);
                colorFromResourceJavaLangObjectR7 = colorFromResourceJavaLangObjectR7JavaLangObject;
                java.lang.Integer colorFromResourceJavaLangObjectR6JavaLangObject = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, R.color.color_ffffff);
                colorFromResourceJavaLangObjectR6 = colorFromResourceJavaLangObjectR6JavaLangObject;
                java.lang.Integer colorFromResourceJavaLangObjectR3JavaLangObject = androidx.databinding.ViewDataBinding.getColorFromResource(this.contentLayout, R.color.color_ffffff);
                colorFromResourceJavaLangObjectR3 = colorFromResourceJavaLangObjectR3JavaLangObject;
                java.lang.Integer colorFromResourceJavaLangObjectR2JavaLangObject = androidx.databinding.ViewDataBinding.getColorFromResource(this.bottomLayout, R.color.color_ffffff);
                colorFromResourceJavaLangObjectR2 = colorFromResourceJavaLangObjectR2JavaLangObject;
            // tipLabel gets one color and 0x10 in the third-from-last argument, where
            // contentLayout and bottomLayout pass 0x8 and mboundView1 passes 0.
            ViewBindingAdaptersKt.setGradientBackground(this.tipLabel, colorFromResourceR21, null, null,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null, 0, 0, 0, 0x10, 0, null);
            // mboundView1 is the only view given two colors: color_a2edff in the first color
            // argument and color_ffffff in the second.
            ViewBindingAdaptersKt.setGradientBackground(this.mboundView1, colorFromResourceJavaLangObjectR7, colorFromResourceJavaLangObjectR6, null,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null, 0, 0, 0, 0, 0, null);
            ViewBindingAdaptersKt.setGradientBackground(this.contentLayout, colorFromResourceJavaLangObjectR3, null, null,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null, 0, 0, 0, 0x8, 0, null);
            ViewBindingAdaptersKt.setGradientBackground(this.bottomLayout, colorFromResourceJavaLangObjectR2, null, null,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null, 0, 0, 0, 0x8, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
