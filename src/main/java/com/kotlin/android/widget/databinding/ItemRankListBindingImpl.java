/*
 * Binds one rank-list row. It takes the rank name and description from the RankListItemBinder's
 * bean and puts them into two text views, puts a click listener on the title, and drives the
 * included top-user layout held in topInfo. State is kept in mDirtyFlags: setRankListItemBinder
 * sets bit 0x2, invalidateAll sets 0x4, and a whole-object change of topInfo sets 0x1.
 * executeBindings consumes and clears these bits in one pass. A click on the title reads the
 * current binder and asks its card-monopoly provider to remove the card for the bean's rank type,
 * and topInfo is invalidated, checked for pending work and executed along with this binding.
 */
package com.kotlin.android.widget.databinding;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.widget.BR;

public class ItemRankListBindingImpl extends ItemRankListBinding implements com.kotlin.android.widget.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine view slots in total; slot 3 is the parent view of the included item_rank_list_top
        // layout, whose binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"item_rank_list_top"},
            new int[] {5},
            new int[] {com.kotlin.android.widget.R.layout.item_rank_list_top});
        // Views with no binding expressions are found by id and put into slots 6 to 8, which the
        // constructor casts to a ConstraintLayout, a CardView and a RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kotlin.android.widget.R.id.mItemToplistGameTypeCl, 6);
        sViewsWithIds.put(com.kotlin.android.widget.R.id.mItemToplistGameContentCV, 7);
        sViewsWithIds.put(com.kotlin.android.widget.R.id.mItemToplistGameUserRv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout2;
    /**
     * Created once in the constructor, and attached to titleText only on a full invalidate (bit
     * 0x4).
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and fills a nine-element array using the include and
        // id tables above; the private constructor then reads the views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is topInfo, which is the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.kotlin.android.widget.databinding.ItemRankListTopBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Links topInfo to this binding, so that a rebind topInfo requests is scheduled through
        // this one.
        setContainedBinding(this.topInfo);
        // Clears the binding tags left on the views by inflation, now that mapBindings has used
        // them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.infoText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout2.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view returns it.
        setRootTag(root);
        // listeners
        clickListener = new com.kotlin.android.widget.generated.callback.ClickCallback(this, 1);
        // Runs after the field initializer, replacing its all-ones mDirtyFlags with 0x4, so the
        // first pass sets the listener and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 or 0x2 bits are folded into the
                // full pass, which re-reads every value anyway.
                mDirtyFlags = 0x4L;
        }
        topInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts, because executeBindings runs it
        // through executeBindingsOn.
        if (topInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the rankListItemBinder variable is accepted; any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (BR.rankListItemBinder == variableId) {
            setRankListItemBinder((com.kotlin.android.widget.ranking.binder.RankListItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankListItemBinder(@Nullable com.kotlin.android.widget.ranking.binder.RankListItemBinder RankListItemBinder) {
        this.mRankListItemBinder = RankListItemBinder;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebind both texts but leaves the click
            // listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rankListItemBinder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle as this one.
        topInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopInfo((com.kotlin.android.widget.databinding.ItemRankListTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopInfo(com.kotlin.android.widget.databinding.ItemRankListTopBinding TopInfo, int fieldId) {
        // Only a change reported for all fields sets bit 0x1; a single-property change of topInfo
        // returns false and schedules nothing here. Bit 0x1 on its own skips both texts and only
        // runs topInfo's bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rankListItemBinder
        com.kotlin.android.widget.ranking.binder.RankListItemBinder rankListItemBinder = mRankListItemBinder;
        // rankListItemBinder != null
        boolean rankListItemBinderJavaLangObjectNull = false;

        rankListItemBinderJavaLangObjectNull = (rankListItemBinder) != (null);
        if (rankListItemBinderJavaLangObjectNull) {

            // rankListItemBinder.getCardMonopolyProvider()
            com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider cardMonopolyProvider = rankListItemBinder.getCardMonopolyProvider();
            // rankListItemBinder.getCardMonopolyProvider() != null
            boolean cardMonopolyProviderJavaLangObjectNull = false;
            // rankListItemBinder.getBean()
            com.kotlin.android.app.data.entity.toplist.GameTopList gameTopList = null;
            // rankListItemBinder.getBean() != null
            boolean gameTopListJavaLangObjectNull = false;

            cardMonopolyProviderJavaLangObjectNull = (cardMonopolyProvider) != (null);
            // Nothing happens unless the binder, the provider and the bean are all non-null;
            // sourceId is never checked, so any click delivered here removes the card for the
            // bean's rank type.
            if (cardMonopolyProviderJavaLangObjectNull) {

                gameTopList = rankListItemBinder.getBean();
                gameTopListJavaLangObjectNull = (gameTopList) != (null);
                if (gameTopListJavaLangObjectNull) {
                    cardMonopolyProvider.removeCard(gameTopList.getRankType());
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.kotlin.android.widget.ranking.binder.RankListItemBinder rankListItemBinder = mRankListItemBinder;
        java.lang.String itemTopListInfoRankName = null;
        java.lang.String itemTopListInfoRankDesc = null;

        // rankListItemBinder.getBean().getRankDesc() is empty
        boolean rankDescJavaLangStringEmpty = false;
        // rankListItemBinder.getBean()
        com.kotlin.android.app.data.entity.toplist.GameTopList gameTopList = null;

        String rankDesc = "";
        // Mask 0x6 covers a new binder (0x2) and a full invalidate (0x4). Example: only
        // setRankListItemBinder ran, so the flags are 0x2; the texts are rebound, but titleText
        // keeps its existing listener.
        if ((dirtyFlags & 0x6) != 0) {

            // rankListItemBinder != null
            boolean rankListItemBinderJavaLangObjectNull = false;
            // rankListItemBinder.getBean() != null
            boolean gameTopListJavaLangObjectNull = false;

            rankListItemBinderJavaLangObjectNull = (rankListItemBinder) != (null);
            if (rankListItemBinderJavaLangObjectNull) {

                gameTopList = rankListItemBinder.getBean();

                gameTopListJavaLangObjectNull = (gameTopList) != (null);
                if (gameTopListJavaLangObjectNull) {

                    itemTopListInfoRankName = gameTopList.getRankName();
                    itemTopListInfoRankDesc = gameTopList.getRankDesc();
                }
            }
            // A null binder or bean leaves both strings null. TextUtils.isEmpty counts null as
            // empty, while the name goes to setText unchanged, null included.
            rankDescJavaLangStringEmpty = TextUtils.isEmpty(itemTopListInfoRankDesc);
            if((dirtyFlags & 0x6) != 0) {
                if(rankDescJavaLangStringEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // an empty description is shown as ""
                rankDesc = ((rankDescJavaLangStringEmpty) ? ("") : (itemTopListInfoRankDesc));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so attaching it once per full invalidate is
            // enough.
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, rankDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, itemTopListInfoRankName);
        }
        // Runs topInfo's pending bindings on every pass, whatever bits were set here, so the
        // included row stays in step with this one.
        executeBindingsOn(topInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
