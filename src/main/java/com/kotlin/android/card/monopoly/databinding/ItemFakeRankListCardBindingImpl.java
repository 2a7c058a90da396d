/*
 * Fills the item_fake_rank_list_card layout from a FakeRankListCardItemBinder whose top list holds
 * up to three entries, named first, second and third. setBinder stores the binder and marks bit
 * 0x1 dirty, and invalidateAll marks bit 0x2; both request a rebind. executeBindings then reads
 * the flags under the lock, resets them and updates the views. Bit 0x2 alone covers the fixed
 * parts, which are the top container's click listener and the styles of the two containers, while
 * either bit redraws the entries. Clicks on the top container come back through ClickCallback to
 * _internalCallbackOnClick, which forwards them to the current binder.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.generated.callback.ClickCallback;
import com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListCardItemBinder;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;
import image.ImageLoader;
import style.ViewStyler;

/**
 * Implements ClickCallback.ClickListener so the single callback built in the constructor can call
 * back into this binding with its source id.
 */
public class ItemFakeRankListCardBindingImpl extends ItemFakeRankListCardBinding implements ClickCallback.ClickListener {

    // Included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // Each id here gets a fixed slot from 15 to 30 in the array built by mapBindings; slots 0
        // to 14 hold the views the constructor casts for bindings, such as the containers at 0, 1
        // and 2 and the Groups at 6, 10 and 14.
        viewIds.put(R.id.tv_rank_list_name, 15);
        viewIds.put(R.id.tv_rank_list_title, 16);
        viewIds.put(R.id.mItemToplistGameAllTv, 17);
        viewIds.put(R.id.iv_rank_2, 18);
        viewIds.put(R.id.cl_des_2, 19);
        viewIds.put(R.id.tv_des_2_pre, 20);
        viewIds.put(R.id.tv_des_2_end, 21);
        viewIds.put(R.id.iv_rank_3, 22);
        viewIds.put(R.id.cl_des_3, 23);
        viewIds.put(R.id.tv_des_3_pre, 24);
        viewIds.put(R.id.tv_des_3_end, 25);
        viewIds.put(R.id.cl_top_1, 26);
        viewIds.put(R.id.iv_rank_1, 27);
        viewIds.put(R.id.cl_des_1, 28);
        viewIds.put(R.id.tv_des_1_pre, 29);
        viewIds.put(R.id.tv_des_1_end, 30);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group groupThird;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupFirst;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupSecond;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts at -1, every bit set, so the binding reports pending work until invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFakeRankListCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 31 slots, one more than 30, the highest index used in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewIds)
                );
    }
    private ItemFakeRankListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: slot 1
        // becomes containerTop and slot 0 becomes containerRoot, and the desc and badge views come
        // from the viewIds slots. The zero passed first means no observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Only views from slots 0 to 14 have their tags cleared once captured; the views found
        // through viewIds are not touched here.
        this.containerTop.setTag(null);
        this.containerRoot.setTag(null);
        this.containerBottom.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.groupThird = (androidx.constraintlayout.widget.Group) bindings[10];
        this.groupThird.setTag(null);
        this.groupFirst = (androidx.constraintlayout.widget.Group) bindings[14];
        this.groupFirst.setTag(null);
        this.groupSecond = (androidx.constraintlayout.widget.Group) bindings[6];
        this.groupSecond.setTag(null);
        this.tvScoreFirst.setTag(null);
        this.tvScoreSecond.setTag(null);
        this.tvScoreThird.setTag(null);
        this.tvNameFirst.setTag(null);
        this.tvNameSecond.setTag(null);
        this.tvNameThird.setTag(null);
        // Marks the root so that this binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Runs last so the first pass sees bit 0x2 and installs the listener and the styles
        // together with the entries.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.binder is recognised; any other id returns false, and a value of the wrong type
        // fails with ClassCastException at the cast.
        if (BR.binder == variableId) {
            setBinder((FakeRankListCardItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListCardItemBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so when both arrive before one pass, the
            // fixed parts and the entries are both redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the binder's top list show only after setBinder
        // or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setBinder during this pass sets its bit
            // again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a missing binder, top list or entry leaves behind: a null name
        // and image and a count of 0.
        java.lang.String firstImg = null;
        boolean ViewGone1 = false;
        boolean ViewGone2 = false;
        boolean ViewGone3 = false;
        int groupVisibility = 0;
        java.lang.String thirdScore = null;
        long secondCount = 0;
        java.lang.String thirdImg = null;
        long thirdCount = 0;
        java.lang.String secondName = null;
        java.lang.String firstName = null;
        long firstCount = 0;
        java.lang.String secondScore = null;
        java.lang.String firstScore = null;
        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean binderTopList = null;
        int groupVisibility1 = 0;
        int groupVisibility2 = 0;
        java.lang.String thirdName = null;
        java.lang.String secondImg = null;
        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean binderTopListFirst = null;
        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean binderTopListSecond = null;
        com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean binderTopListThird = null;
        com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListCardItemBinder binder = mBinder;

        // Either a new binder (0x1) or a full invalidation (0x2) redraws the three entries.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null binder leaves binderTopList null, which in turn leaves all three entries
                // null and hides every Group.
                if (binder != null) {
                    // read binder.topList
                    binderTopList = binder.getTopList();
                }


                if (binderTopList != null) {
                    // read binder.topList.first
                    binderTopListFirst = binderTopList.getFirst();
                    // read binder.topList.third
                    binderTopListThird = binderTopList.getThird();
                    // read binder.topList.second
                    binderTopListSecond = binderTopList.getSecond();
                }


                // Example: with first present and third null, firstImg, firstCount and firstName
                // are read, ViewGone1 is false and ViewGone3 is true, so groupFirst shows and
                // groupThird is hidden.
                if (binderTopListFirst != null) {
                    // read binder.topList.first.img
                    firstImg = binderTopListFirst.getImg();
                    // read binder.topList.first.count
                    firstCount = binderTopListFirst.getCount();
                    // read binder.topList.first.name
                    firstName = binderTopListFirst.getName();
                }
                // read binder.topList.first == null
                ViewGone1 = (binderTopListFirst) == (null);
                // read binder.topList.third == null
                ViewGone3 = (binderTopListThird) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewGone1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewGone3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read binder.topList.second == null
                ViewGone2 = (binderTopListSecond) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewGone2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (binderTopListThird != null) {
                    // read binder.topList.third.img
                    thirdImg = binderTopListThird.getImg();
                    // read binder.topList.third.count
                    thirdCount = binderTopListThird.getCount();
                    // read binder.topList.third.name
                    thirdName = binderTopListThird.getName();
                }


                if (binderTopListSecond != null) {
                    // read binder.topList.second.img
                    secondImg = binderTopListSecond.getImg();
                    // read binder.topList.second.count
                    secondCount = binderTopListSecond.getCount();
                    // read binder.topList.second.name
                    secondName = binderTopListSecond.getName();
                }
        // formatCount runs even for a missing entry, then with a count of 0; the true flag is
        // passed the same way for all three scores.
        firstScore = (KtxMtimeKt.formatCount(firstCount, true));
                // first missing ? View.GONE : View.VISIBLE
                groupVisibility = (ViewGone1) ? (View.GONE) : (View.VISIBLE);
                // second missing ? View.GONE : View.VISIBLE
                groupVisibility1 = (ViewGone2) ? (View.GONE) : (View.VISIBLE);
                // third missing ? View.GONE : View.VISIBLE
                groupVisibility2 = (ViewGone3) ? (View.GONE) : (View.VISIBLE);
        thirdScore = (KtxMtimeKt.formatCount(thirdCount, true));
        secondScore = (KtxMtimeKt.formatCount(secondCount, true));
        }
        // Within this class bit 0x2 comes from invalidateAll, so a plain setBinder does not
        // reinstall the listener or restyle the containers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.containerTop.setOnClickListener(mCallback1);
            // Styles both containers with colors from their own resources, color_ffffff for the
            // bottom and color_f2f3f6 for the top; the other arguments are the same for both,
            // except 8 for the bottom and 11 for the top in the same position.
            ViewStyler.applyStyle(this.containerBottom, getColorFromResource(this.containerBottom, R.color.color_ffffff), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                    0, 0, 8, 0, null);
            ViewStyler.applyStyle(this.containerTop, getColorFromResource(this.containerTop, R.color.color_f2f3f6), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                    0, 0, 11, 0, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image gets the default_image drawable from its own context; the first image
            // passes 38 and 60 where the second and third pass 33 and 51.
            ImageLoader.loadImage(this.imageFirst, firstImg, 38, 60, false, AppCompatResources.getDrawable(imageFirst.getContext(), R.drawable.default_image), null, false);
            ImageLoader.loadImage(this.imageSecond, secondImg, 33, 51, false, AppCompatResources.getDrawable(imageSecond.getContext(), R.drawable.default_image), null, false);
            ImageLoader.loadImage(this.imageThird, thirdImg, 33, 51, false, AppCompatResources.getDrawable(imageThird.getContext(), R.drawable.default_image), null, false);
            // Each Group is set to GONE when its entry is null and to VISIBLE otherwise, so one
            // flag hides or shows all the views that Group covers.
            this.groupThird.setVisibility(groupVisibility2);
            this.groupFirst.setVisibility(groupVisibility);
            this.groupSecond.setVisibility(groupVisibility1);
            // Text is written for missing entries too, as a null name and the score formatted from
            // 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreFirst, firstScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreSecond, secondScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreThird, thirdScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameFirst, firstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSecond, secondName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameThird, thirdName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The binder is read at click time, so a click reaches whichever binder was set last;
        // sourceId is not checked because mCallback1, with id 1, is the only callback.
        com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListCardItemBinder binder = mBinder;
        // binder != null
        boolean binderJavaLangObjectNull = false;



        binderJavaLangObjectNull = (binder) != (null);
        // With no binder set, the click does nothing.
        if (binderJavaLangObjectNull) {


            binder.onItemClick();
        }
    }
}
