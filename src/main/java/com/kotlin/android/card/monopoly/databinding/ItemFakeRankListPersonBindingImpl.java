/*
 * Binds one ranking list item to its views. The item holds up to five person entries, first to
 * fifth, read from a FakeRankListPersonItemBinder, and clicks on those views become calls back on
 * that binder. setViewBean stores the binder and sets a data bit in mDirtyFlags. executeBindings
 * later reads getBean() and each entry's name, image and count, and pushes visibility, text and
 * avatars to the views. A separate full-rebind bit, set by invalidateAll, also attaches the eleven
 * click listeners and styles the backgrounds of personLayout1 and personLayout8. Each listener is
 * a ClickCallback with a numeric id that routes into _internalCallbackOnClick, which reads the
 * current binder at click time and calls onListClick or onUserClick.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import style.ViewStyler;
import image.ImageLoader;
import com.kotlin.android.card.monopoly.R;

/**
 * Implements ClickListener so that every ClickCallback built in the constructor reports back here
 * with its own source id. Views the superclass does not expose, and the listener objects, are held
 * in this class's own fields.
 */
public class ItemFakeRankListPersonBindingImpl extends ItemFakeRankListPersonBinding implements com.kotlin.android.card.monopoly.generated.callback.ClickCallback.ClickListener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array, so these views (slots 28 to 44) are
     * found by id during mapBindings. Each slot must match the index the private constructor
     * casts; for example, R.id.iv_rank_1 goes to slot 38, which the constructor passes as an
     * AppCompatImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rank_list_name, 28);
        sViewsWithIds.put(R.id.tv_rank_list_title, 29);
        sViewsWithIds.put(R.id.mItemToplistGameAllTv, 30);
        sViewsWithIds.put(R.id.iv_rank_2, 31);
        sViewsWithIds.put(R.id.cl_des_2, 32);
        sViewsWithIds.put(R.id.tv_des_2_end, 33);
        sViewsWithIds.put(R.id.iv_rank_3, 34);
        sViewsWithIds.put(R.id.cl_des_3, 35);
        sViewsWithIds.put(R.id.tv_des_3_end, 36);
        sViewsWithIds.put(R.id.cl_top_1, 37);
        sViewsWithIds.put(R.id.iv_rank_1, 38);
        sViewsWithIds.put(R.id.cl_des_1, 39);
        sViewsWithIds.put(R.id.tv_des_1_end, 40);
        sViewsWithIds.put(R.id.tv_rank_4, 41);
        sViewsWithIds.put(R.id.tv_rank_list_des_4, 42);
        sViewsWithIds.put(R.id.tv_rank_5, 43);
        sViewsWithIds.put(R.id.tv_rank_list_des_5, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    /**
     * Group that is hidden when the first entry is null. mboundView12 and mboundView7 do the same
     * for the third and second entries.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Listener objects are final and created once in the constructor. Their number matches the
     * case label in _internalCallbackOnClick that they trigger.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root and fills a 45-slot array (indices 0 to 44) with the
     * views it finds. The private constructor then takes its views from those slots.
     */
    public ItemFakeRankListPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed local fields to the superclass, which is why onFieldChange has nothing to
     * track. Every cast below must match the view type at its slot, or construction fails with
     * ClassCastException.
     */
    private ItemFakeRankListPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Clears the tags that located these views during mapBindings. setRootTag at the end
        // records this binding on the root view instead.
        this.personLayout1.setTag(null);
        this.personLayout2.setTag(null);
        this.personLayout6.setTag(null);
        this.personLayout8.setTag(null);
        this.cardView1.setTag(null);
        this.cardView2.setTag(null);
        this.cardView3.setTag(null);
        this.cardView4.setTag(null);
        this.cardView5.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        // Slots the superclass does not take are kept here. 12, 17 and 7 are Groups toggled by the
        // third, first and second entries. 22 and 27 show the fourth and fifth counts. 23 is
        // hidden when the fifth entry is null.
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.Group) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 4);
        // Each ClickCallback holds this binding and a source id. The id selects the case in
        // _internalCallbackOnClick, so ids must stay unique and agree with those cases.
        mCallback5 = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 5);
        mCallback2 = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 3);
        mCallback8 = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 8);
        mCallback1 = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 1);
        mCallback6 = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 6);
        mCallback10 = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 10);
        mCallback9 = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 9);
        mCallback11 = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 11);
        mCallback7 = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 7);
        // Runs after every listener field is assigned, because the full-rebind pass it requests
        // attaches those listeners to views.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x2. That still yields a complete pass, because the
     * data block in executeBindings tests mask 0x3, which includes 0x2.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against setViewBean and executeBindings running at
        // the same time.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the superclass to schedule executeBindings. Flags set before this point are
        // consumed there.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. That includes the all-ones initial value of
     * mDirtyFlags until invalidateAll resets it to 0x2.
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
     * Generic setter used when the variable is set by its BR id. Only BR.viewBean is accepted; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.kotlin.android.card.monopoly.BR.viewBean == variableId) {
            // A non-null value of another type throws ClassCastException here. Null is accepted
            // and clears the binder.
            setViewBean((com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass rebinds text, images and visibility but does not
     * reattach listeners or restyle backgrounds.
     */
    @Override
    public void setViewBean(@Nullable com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder ViewBean) {
        // The reference is stored before the flag is set. executeBindings reads mViewBean after
        // taking its flag snapshot, so it sees this value or a newer one.
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know viewBean changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(com.kotlin.android.card.monopoly.BR.viewBean);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every field change reports as not handled and
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. Bits set by another thread during this
        // pass stay in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewBean
        com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder itemBinder = mViewBean;
        // viewBean.getBean()
        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean itemBinderBean = null;
        // viewBean.getBean().getFirst() .. getFifth()
        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinderFirst = null;
        // Locals start at null, false or 0L and are only filled when the data block runs. They are
        // only read under the same 0x3 test, so defaults never leak into views on a listener-only
        // pass.
        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinderSecond = null;
        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinderThird = null;
        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinderFourth = null;
        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinderFifth = null;
        // rank entry == null
        boolean itemBinderFirstNull = false;
        boolean itemBinderSecondNull = false;
        boolean itemBinderThirdNull = false;
        boolean itemBinderFourthNull = false;
        boolean itemBinderFifthNull = false;
        // rank entry getName()
        java.lang.String itemBinderFirstName = null;
        java.lang.String itemBinderSecondName = null;
        java.lang.String itemBinderThirdName = null;
        java.lang.String itemBinderFourthName = null;
        java.lang.String itemBinderFifthName = null;
        // rank entry getImg()
        java.lang.String itemBinderFirstImg = null;
        java.lang.String itemBinderSecondImg = null;
        java.lang.String itemBinderThirdImg = null;
        java.lang.String itemBinderFourthImg = null;
        java.lang.String itemBinderFifthImg = null;
        // rank entry getCount()
        long itemBinderFirstCount = 0L;
        long itemBinderSecondCount = 0L;
        long itemBinderThirdCount = 0L;
        long itemBinderFourthCount = 0L;
        long itemBinderFifthCount = 0L;

        // True after setViewBean (0x1) and after invalidateAll (0x2). The read chain stops at the
        // first null, so a null binder or a null bean leaves all five entries null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemBinder != null) {
                // read viewBean.getBean()
                itemBinderBean = itemBinder.getBean();
            }
            // The five entries are read only from a non-null bean. Each can still be null on its
            // own.
            if (itemBinderBean != null) {
                itemBinderFifth = itemBinderBean.getFifth();
                itemBinderFourth = itemBinderBean.getFourth();
                itemBinderFirst = itemBinderBean.getFirst();
                itemBinderSecond = itemBinderBean.getSecond();
                itemBinderThird = itemBinderBean.getThird();
            }
            // These null flags drive visibility below. For example, a bean with only first and
            // second set gives third, fourth and fifth flags of true, which hides mboundView12,
            // personLayout6 and mboundView23.
            itemBinderFifthNull = (itemBinderFifth) == (null);
            itemBinderFourthNull = (itemBinderFourth) == (null);
            itemBinderFirstNull = (itemBinderFirst) == (null);
            itemBinderSecondNull = (itemBinderSecond) == (null);
            itemBinderThirdNull = (itemBinderThird) == (null);
            // A missing entry keeps its name and image null and its count 0L. Those defaults are
            // still pushed to that entry's views below.
            if (itemBinderFifth != null) {
                itemBinderFifthName = itemBinderFifth.getName();
                itemBinderFifthImg = itemBinderFifth.getImg();
                itemBinderFifthCount = itemBinderFifth.getCount();
            }
            if (itemBinderFourth != null) {
                itemBinderFourthCount = itemBinderFourth.getCount();
                itemBinderFourthName = itemBinderFourth.getName();
                itemBinderFourthImg = itemBinderFourth.getImg();
            }
            if (itemBinderFirst != null) {
                itemBinderFirstName = itemBinderFirst.getName();
                itemBinderFirstImg = itemBinderFirst.getImg();
                itemBinderFirstCount = itemBinderFirst.getCount();
            }
            if (itemBinderSecond != null) {
                itemBinderSecondImg = itemBinderSecond.getImg();
                itemBinderSecondCount = itemBinderSecond.getCount();
                itemBinderSecondName = itemBinderSecond.getName();
            }
            if (itemBinderThird != null) {
                itemBinderThirdImg = itemBinderThird.getImg();
                itemBinderThirdCount = itemBinderThird.getCount();
                itemBinderThirdName = itemBinderThird.getName();
            }
        }
        // Same condition as the read block, so reads and view updates always happen together in
        // one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The fourth entry toggles personLayout6. The first three entries toggle Groups, and
            // the fifth toggles mboundView23.
            this.personLayout6.setVisibility(((itemBinderFourthNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // Each avatar load passes the entry's image, which may be null, the literal size
            // values shown, and default_user_head resolved from that view's own context. The first
            // view gets 52, the second and third 42, and the fourth and fifth 23.
            ImageLoader.loadImage(this.imageView4, itemBinderFirstImg, 52, 52, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView4.getContext(), R.drawable.default_user_head), null, false);
            ImageLoader.loadImage(this.imageView5, itemBinderSecondImg, 42, 42, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView5.getContext(), R.drawable.default_user_head), null, false);
            ImageLoader.loadImage(this.imageView6, itemBinderThirdImg, 42, 42, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView6.getContext(), R.drawable.default_user_head), null, false);
            ImageLoader.loadImage(this.imageView7, itemBinderFourthImg, 23, 23, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView7.getContext(), R.drawable.default_user_head), null, false);
            ImageLoader.loadImage(this.imageView8, itemBinderFifthImg, 23, 23, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView8.getContext(), R.drawable.default_user_head), null, false);
            // Hides each entry's views with GONE, so an absent entry takes no layout space.
            this.mboundView12.setVisibility(((itemBinderThirdNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.mboundView17.setVisibility(((itemBinderFirstNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // Counts go through formatCount with true as the second argument. An absent entry is
            // formatted from 0L.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(itemBinderFourthCount, true));
            this.mboundView23.setVisibility(((itemBinderFifthNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(itemBinderFifthCount, true));
            this.mboundView7.setVisibility(((itemBinderSecondNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // The first three counts go to textView2, textView4 and textView6. The fourth and
            // fifth counts were set on mboundView22 and mboundView27 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(itemBinderFirstCount, true));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(itemBinderSecondCount, true));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(itemBinderThirdCount, true));
            // Names are set as given, so a missing entry sets null text on its name view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, itemBinderFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, itemBinderSecondName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, itemBinderThirdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, itemBinderFourthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, itemBinderFifthName);
        }
        // Runs only on a full rebind. The listeners are final and never change, so attaching them
        // once per invalidateAll is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            // personLayout1 gets callback 1, the only one that calls onListClick rather than
            // onUserClick.
            this.personLayout1.setOnClickListener(mCallback1);
            androidx.constraintlayout.widget.ConstraintLayout opt = this.personLayout1;
            // Resolves the colour resource through the view's context before it is passed as the
            // first style argument. The remaining arguments are passed exactly as written.
            java.lang.Integer opt0 = androidx.databinding.ViewDataBinding.getColorFromResource(opt, R.color.color_f2f3f6);
            ViewStyler.applyStyle(opt, opt0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 11, 0, null);
            androidx.constraintlayout.widget.ConstraintLayout opt1 = this.personLayout8;
            java.lang.Integer opt2 = androidx.databinding.ViewDataBinding.getColorFromResource(opt1, R.color.color_ffffff);
            ViewStyler.applyStyle(opt1, opt2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 8, 0, null);
            // Card and name views of the same entry share a target. cardView1 and textView8 use
            // ids 6 and 7 for the first entry, then 2 and 3 for the second, 4 and 5 for the third,
            // 8 and 9 for the fourth, and 10 and 11 for the fifth.
            this.cardView1.setOnClickListener(mCallback6);
            this.cardView2.setOnClickListener(mCallback2);
            this.cardView3.setOnClickListener(mCallback4);
            this.cardView4.setOnClickListener(mCallback8);
            this.cardView5.setOnClickListener(mCallback10);
            this.textView8.setOnClickListener(mCallback7);
            this.textView9.setOnClickListener(mCallback3);
            this.textView10.setOnClickListener(mCallback5);
            this.textView17.setOnClickListener(mCallback9);
            this.textView18.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewBean at click time rather than using values from the last bind, so a binder
        // that has been set but not yet bound already drives the click. Each case null-checks
        // binder, bean and entry in turn, and any null makes the click do nothing.
        switch(sourceId) {
            // Third entry's card. It shares this lookup with its name view in case 5.
            case 4: {
                // viewBean
                com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder itemBinder1 = mViewBean;
                if (itemBinder1 != null) {
                    // read viewBean.getBean()
                    com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean itemBinder1Bean = itemBinder1.getBean();
                    if (itemBinder1Bean != null) {
                        // read viewBean.getBean().getThird()
                        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinder1Third = itemBinder1Bean.getThird();
                        if (itemBinder1Third != null) {
                            itemBinder1.onUserClick(itemBinder1Third.getId());
                        }
                    }
                }
                break;
            }
            // Third entry's name view, which resolves the same getThird() id as case 4.
            case 5: {
                // viewBean
                com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder itemBinder1 = mViewBean;
                if (itemBinder1 != null) {
                    // read viewBean.getBean()
                    com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean itemBinder1Bean = itemBinder1.getBean();
                    if (itemBinder1Bean != null) {
                        // read viewBean.getBean().getThird()
                        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinder1Third = itemBinder1Bean.getThird();
                        if (itemBinder1Third != null) {
                            itemBinder1.onUserClick(itemBinder1Third.getId());
                        }
                    }
                }
                break;
            }
            // Second entry's card. It passes getSecond().getId() to onUserClick.
            case 2: {
                // viewBean
                com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder itemBinder1 = mViewBean;
                if (itemBinder1 != null) {
                    // read viewBean.getBean()
                    com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean itemBinder1Bean = itemBinder1.getBean();
                    if (itemBinder1Bean != null) {
                        // read viewBean.getBean().getSecond()
                        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinder1Second = itemBinder1Bean.getSecond();
                        if (itemBinder1Second != null) {
                            itemBinder1.onUserClick(itemBinder1Second.getId());
                        }
                    }
                }
                break;
            }
            // Second entry's name view, which does the same as case 2.
            case 3: {
                // viewBean
                com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder itemBinder1 = mViewBean;
                if (itemBinder1 != null) {
                    // read viewBean.getBean()
                    com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean itemBinder1Bean = itemBinder1.getBean();
                    if (itemBinder1Bean != null) {
                        // read viewBean.getBean().getSecond()
                        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinder1Second = itemBinder1Bean.getSecond();
                        if (itemBinder1Second != null) {
                            itemBinder1.onUserClick(itemBinder1Second.getId());
                        }
                    }
                }
                break;
            }
            // Fourth entry's card. It passes getFourth().getId() to onUserClick.
            case 8: {
                // viewBean
                com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder itemBinder1 = mViewBean;
                if (itemBinder1 != null) {
                    // read viewBean.getBean()
                    com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean itemBinder1Bean = itemBinder1.getBean();
                    if (itemBinder1Bean != null) {
                        // read viewBean.getBean().getFourth()
                        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinder1Fourth = itemBinder1Bean.getFourth();
                        if (itemBinder1Fourth != null) {
                            itemBinder1.onUserClick(itemBinder1Fourth.getId());
                        }
                    }
                }
                break;
            }
            // Comes from personLayout1 and needs no entry, only a non-null binder.
            case 1: {
                // viewBean
                com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder itemBinder1 = mViewBean;
                if (itemBinder1 != null) {
                    itemBinder1.onListClick();
                }
                break;
            }
            // First entry's card. It passes getFirst().getId() to onUserClick.
            case 6: {
                // viewBean
                com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder itemBinder1 = mViewBean;
                if (itemBinder1 != null) {
                    // read viewBean.getBean()
                    com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean itemBinder1Bean = itemBinder1.getBean();
                    if (itemBinder1Bean != null) {
                        // read viewBean.getBean().getFirst()
                        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinder1First = itemBinder1Bean.getFirst();
                        if (itemBinder1First != null) {
                            itemBinder1.onUserClick(itemBinder1First.getId());
                        }
                    }
                }
                break;
            }
            // Fifth entry's card. It passes getFifth().getId() to onUserClick.
            case 10: {
                // viewBean
                com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder itemBinder1 = mViewBean;
                if (itemBinder1 != null) {
                    // read viewBean.getBean()
                    com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean itemBinder1Bean = itemBinder1.getBean();
                    if (itemBinder1Bean != null) {
                        // read viewBean.getBean().getFifth()
                        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinder1Fifth = itemBinder1Bean.getFifth();
                        if (itemBinder1Fifth != null) {
                            itemBinder1.onUserClick(itemBinder1Fifth.getId());
                        }
                    }
                }
                break;
            }
            // Fourth entry's name view, which does the same as case 8.
            case 9: {
                // viewBean
                com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder itemBinder1 = mViewBean;
                if (itemBinder1 != null) {
                    // read viewBean.getBean()
                    com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean itemBinder1Bean = itemBinder1.getBean();
                    if (itemBinder1Bean != null) {
                        // read viewBean.getBean().getFourth()
                        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinder1Fourth = itemBinder1Bean.getFourth();
                        if (itemBinder1Fourth != null) {
                            itemBinder1.onUserClick(itemBinder1Fourth.getId());
                        }
                    }
                }
                break;
            }
            // Fifth entry's name view, which does the same as case 10.
            case 11: {
                // viewBean
                com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder itemBinder1 = mViewBean;
                if (itemBinder1 != null) {
                    // read viewBean.getBean()
                    com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean itemBinder1Bean = itemBinder1.getBean();
                    if (itemBinder1Bean != null) {
                        // read viewBean.getBean().getFifth()
                        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinder1Fifth = itemBinder1Bean.getFifth();
                        if (itemBinder1Fifth != null) {
                            itemBinder1.onUserClick(itemBinder1Fifth.getId());
                        }
                    }
                }
                break;
            }
            // First entry's name view, which does the same as case 6.
            case 7: {
                // viewBean
                com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder itemBinder1 = mViewBean;
                if (itemBinder1 != null) {
                    // read viewBean.getBean()
                    com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean itemBinder1Bean = itemBinder1.getBean();
                    if (itemBinder1Bean != null) {
                        // read viewBean.getBean().getFirst()
                        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean itemBinder1First = itemBinder1Bean.getFirst();
                        if (itemBinder1First != null) {
                            itemBinder1.onUserClick(itemBinder1First.getId());
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L viewBean changed, 0x2L full rebind (listeners and backgrounds)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
