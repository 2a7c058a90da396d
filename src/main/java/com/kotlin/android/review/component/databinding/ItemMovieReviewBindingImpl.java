/*
 * Binds one movie review list item. A MovieReviewAdapter model supplies the text, the counts and
 * the like/dislike icons for the item's views and for an included user-header binding, and the
 * clickable views report back to that same model. Setting the model or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only the groups they name, then runs the included binding's pending work.
 * Clicks arrive through eleven ViewClickCallback listeners, each carrying a source id, and
 * onViewClick passes every one to the model's onItemClick along with the clicked view.
 */
package com.kotlin.android.review.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.review.component.BR;

/**
 * Implements ClickListener so that each ViewClickCallback created in the constructor calls back
 * into onViewClick with its own source id.
 */
public class ItemMovieReviewBindingImpl extends ItemMovieReviewBinding implements com.kotlin.android.review.component.generated.callback.ViewClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the count passed to mapBindings. The root at index 0 includes
        // the item_movie_review_user layout, whose binding lands in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"item_movie_review_user"},
            new int[] {11},
            new int[] {com.kotlin.android.review.component.R.layout.item_movie_review_user});
        // These three views have ids but no expressions, so mapBindings finds them by id and puts
        // them in slots 12, 13 and 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kotlin.android.review.component.R.id.mItemMovieReviewActionGroup, 12);
        sViewsWithIds.put(com.kotlin.android.review.component.R.id.mItemMovieReviewShortActionGroup, 13);
        sViewsWithIds.put(com.kotlin.android.review.component.R.id.mItemMovieReviewLineView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Bit 0x1 means the included user binding reported a change, 0x2 means a new model was set,
     * and 0x4 means a full invalidate. The all-ones start value is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMovieReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array from view tags, the
        // include table and the id table. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMovieReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. That one field is the included user
        // binding, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.kotlin.android.review.component.databinding.ItemMovieReviewUserBinding) bindings[11]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags were only used by mapBindings to locate the views, so they are cleared once the
        // views are held in fields.
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        this.commentView.setTag(null);
        this.dateView.setTag(null);
        this.countView.setTag(null);
        this.timeView.setTag(null);
        this.arrowView.setTag(null);
        this.scoreView.setTag(null);
        this.titleView.setTag(null);
        // Registers the included binding as a child of this one, so that its changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.userBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to its binding
        // later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 6);
        mCallback3 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 2);
        mCallback11 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 10);
        mCallback8 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 7);
        mCallback4 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 3);
        mCallback12 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 11);
        mCallback9 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 8);
        mCallback5 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 4);
        mCallback2 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 1);
        mCallback10 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 9);
        mCallback6 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 5);
        // Sets the 0x4 bit, so the first pass binds both the data and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with 0x4 under the lock, because setters and the binding
        // pass may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included header is invalidated as well, so both levels are rebound together.
        userBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this item too.
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false with nothing stored, and a value
        // of the wrong type fails the cast.
        if (BR.model == variableId) {
            setModel((com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit. The next pass therefore rebinds the values but leaves the
            // click listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserValue((com.kotlin.android.review.component.databinding.ItemMovieReviewUserBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks 0x1 and is reported as handled. Any other field id from
     * the included binding returns false.
     */
    private boolean onChangeModelUserValue(com.kotlin.android.review.component.databinding.ItemMovieReviewUserBinding ModelUserValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so its lifecycle-aware bindings follow
        // this item.
        userBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long modelReviewPraiseCount = 0;
        // Copies the bits and zeroes them under the lock. A setModel arriving during this pass
        // then sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so the whole pass uses a single model even if the field is replaced
        // meanwhile.
        com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter model = mModel;
        java.lang.String modelReviewTitle = null;
        java.lang.String modelReviewContent = null;
        java.lang.String modelReviewCommentCountText = null;
        java.lang.String modelReviewPraiseCountText = null;
        java.lang.String modelReviewPraiseDownCountText = null;
        android.graphics.drawable.Drawable countViewDrawableStart = null;
        android.graphics.drawable.Drawable dateViewDrawableStart = null;
        android.graphics.drawable.Drawable scoreViewDrawableStart = null;

        // 0x6 matches a new model (0x2) or a full invalidate (0x4). After construction the flags
        // are 0x4, so this block runs. After a later setModel they are 0x2, so it runs again.
        if ((dirtyFlags & 0x6L) != 0) {
                com.kotlin.android.app.data.entity.review.MovieReview modelReview = null;
                java.lang.Boolean modelReviewIsPraise = null;
                java.lang.Boolean modelReviewIsPraiseDown = null;
                java.lang.Long modelReviewCommentCount = null;
                long modelReviewPraiseDownCount = 0;

                // A null model, or a model with a null review, leaves the title and content null
                // and the counts at 0, and the formatted texts are still computed from those
                // zeros.
                if (model != null) {
                    // read model.review
                    modelReview = model.getReview();
                }

                if (modelReview != null) {
                    modelReviewPraiseDownCount = modelReview.getPraiseDownCount();
                    modelReviewTitle = modelReview.getTitle();
                    modelReviewIsPraise = modelReview.isPraise();
                    modelReviewIsPraiseDown = modelReview.isPraiseDown();
                    modelReviewContent = modelReview.getContent();
                    modelReviewPraiseCount = modelReview.getPraiseCount();
                    modelReviewCommentCount = modelReview.getCommentCount();
                }

                modelReviewPraiseDownCountText = com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(modelReviewPraiseDownCount, true);
                // safeUnbox turns a null Boolean into false and a null Long into 0, so a missing
                // flag shows the unfilled icon.
                boolean modelReviewIsPraiseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelReviewIsPraise);
                boolean modelReviewIsPraiseDownUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelReviewIsPraiseDown);
                modelReviewPraiseCountText = com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(modelReviewPraiseCount, true);
                long modelReviewCommentCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelReviewCommentCount);
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelReviewIsPraiseUnboxed ? 0x110L : 0x88L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelReviewIsPraiseDownUnboxed ? 0x40L : 0x20L;
                }

                // The praise flag picks ic_likeb or ic_like for both countView and scoreView. The
                // praise-down flag picks ic_dislikey or ic_dislike for dateView.
                countViewDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(countView.getContext(), modelReviewIsPraiseUnboxed ? com.kotlin.android.review.component.R.drawable.ic_likeb : com.kotlin.android.review.component.R.drawable.ic_like);
                scoreViewDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(scoreView.getContext(), modelReviewIsPraiseUnboxed ? com.kotlin.android.review.component.R.drawable.ic_likeb : com.kotlin.android.review.component.R.drawable.ic_like);
                dateViewDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(dateView.getContext(), modelReviewIsPraiseDownUnboxed ? com.kotlin.android.review.component.R.drawable.ic_dislikey : com.kotlin.android.review.component.R.drawable.ic_dislike);
                modelReviewCommentCountText = com.kotlin.android.mtime.ktx.KtxMtimeKt.formatCount(modelReviewCommentCountUnboxed, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // nameView and timeView both receive the formatted comment count. countView and
            // scoreView both receive the formatted praise count, and dateView receives the
            // praise-down count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelReviewCommentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, modelReviewContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.dateView, dateViewDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, modelReviewPraiseDownCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.countView, countViewDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, modelReviewPraiseCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, modelReviewCommentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.scoreView, scoreViewDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, modelReviewPraiseCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelReviewTitle);
            // Hands the same model to the header, which sets its own adapter bit and schedules its
            // own rebind.
            this.userBinding.setAdapter(model);
        }
        // Listeners are attached only on a full invalidate. A new model needs no reattach, because
        // onViewClick reads mModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameView.setOnClickListener(mCallback9);
            this.avatarView.setOnClickListener(mCallback8);
            this.commentView.setOnClickListener(mCallback4);
            this.dateView.setOnClickListener(mCallback6);
            this.countView.setOnClickListener(mCallback7);
            this.timeView.setOnClickListener(mCallback12);
            this.arrowView.setOnClickListener(mCallback11);
            this.scoreView.setOnClickListener(mCallback10);
            this.titleView.setOnClickListener(mCallback3);
            this.userBinding.getRoot().setOnClickListener(mCallback2);
            this.iconView.setOnClickListener(mCallback5);
        }
        // Runs the included binding's pending work in this same pass, so the header updates with
        // the rest of the item.
        androidx.databinding.ViewDataBinding.executeBindingsOn(userBinding);
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                 // model
                com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                 // model
                com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                 // model
                com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                 // model
                com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onItemClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                 // model
                com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onItemClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                 // model
                com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onItemClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                 // model
                com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onItemClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                 // model
                com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onItemClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                 // model
                com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onItemClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                 // model
                com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onItemClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                 // model
                com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
