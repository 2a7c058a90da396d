/*
 * Keeps a movie reminder row in step with a MovieRemindBinder held in viewModel. setViewModel or
 * invalidateAll set dirty bits and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads the binder's bean once, and writes its strings, cover image and
 * unread dot into the row's views. Two click callbacks are wired on full invalidation and read
 * viewModel only when tapped, so they follow whatever binder is current. Bean properties are not
 * observed, so changing a bean in place shows only after another setViewModel or invalidateAll.
 */
package com.kotlin.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.R;
import com.kotlin.android.message.ui.movieRemind.viewBean.MovieRemindViewBean;

import app.image.ImageBindingAdapter;
import app.message.remind.MovieRemindBinder;
import style.ViewStyler;

/**
 * Binds a MovieRemindBinder to the movie reminder row. Dirty bit 0x1 marks a new binder and 0x2
 * a full invalidation. Mask 0x3 rebinds every view that depends on either bit.
 */
public class MessageItemMovieRemindBindingImpl extends MessageItemMovieRemindBinding implements com.kotlin.android.message.generated.callback.OnClickCallback.ClickListener {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no extra
     * id-only views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings collects the 13 bound views of the inflated row into an array indexed 0 to 12,
     * which the private constructor casts to their types.
     */
    public MessageItemMovieRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MessageItemMovieRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The nine views handed to the base
        // class come from fixed array slots, so each slot and its cast must match the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.kotlin.android.message.widget.NotifyView) bindings[2]
            );
        // Each bound view's tag is reset to null once it has been located, and setRootTag then
        // links the root view to this binding.
        this.layoutLeft.setTag(null);
        this.layoutRight.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvAction.setTag(null);
        this.tvStatus.setTag(null);
        this.notifyView.setTag(null);
        setRootTag(root);
        mCallback2 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 2);
        mCallback1 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 1);
        // The binding is built with a full invalidation pending, so the first executeBindings also
        // attaches the click listeners.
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
        if (BR.binder == variableId) {
            setViewModel((MovieRemindBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MovieRemindBinder Binder) {
        this.viewModel = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A setViewModel that arrives during
        // binding sets its bit again and requests a fresh pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false. A null binder, or a binder whose getBean returns null,
        // binds every text to null and hides the unread dot.
        java.lang.Boolean binderIsUnread = null;
        java.lang.String binderNotifyTips = null;
        MovieRemindBinder binder = viewModel;
        java.lang.String binderMovieImg = null;
        java.lang.String binderMovieType = null;
        java.lang.String binderMovieRate = null;
        java.lang.String binderMovieName = null;
        java.lang.String binderNotifyDate = null;
        java.lang.String binderMovieCountry = null;
        java.lang.Boolean binderIsUnreadShown = false;
        java.lang.String binderMovieYear = null;
        int binderUnreadVisibility = 0;
        MovieRemindViewBean binderRemindBean = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (binder != null) {
                    // read binder.remindBean
                    binderRemindBean = binder.getBean();
                }


                if (binderRemindBean != null) {
                    // read binder.remindBean.notifyDate
                    binderNotifyDate = binderRemindBean.getNotifyDate();
                    // read binder.remindBean.movieImg
                    binderMovieImg = binderRemindBean.getMovieImg();
                    // read binder.remindBean.movieType
                    binderMovieType = binderRemindBean.getMovieType();
                    // read binder.remindBean.notifyTips
                    binderNotifyTips = binderRemindBean.getNotifyTips();
                    // read binder.remindBean.movieName
                    binderMovieName = binderRemindBean.getMovieName();
                    // read binder.remindBean.isUnread()
                    binderIsUnread = binderRemindBean.isUnread();
                    // read binder.remindBean.movieRate
                    binderMovieRate = binderRemindBean.getMovieRate();
                    // read binder.remindBean.movieCountry
                    binderMovieCountry = binderRemindBean.getMovieCountry();
                    // read binder.remindBean.movieYear
                    binderMovieYear = binderRemindBean.getMovieYear();
                }


                // read safeUnbox(binder.remindBean.isUnread())
                binderIsUnread = ViewDataBinding.safeUnbox(binderIsUnread);
            if((dirtyFlags & 0x3L) != 0) {
                if(binderIsUnread) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(binder.remindBean.isUnread()) ? View.VISIBLE : View.GONE
                binderIsUnreadShown = binderIsUnread;
                // Example: isUnread() returning true gives View.VISIBLE. False gives View.GONE for
                // notifyView, and so does null, which safeUnbox turns into false.
                binderUnreadVisibility = ((binderIsUnreadShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These run only on full invalidation. layoutRight is always hidden (8 is View.GONE).
            // The listeners are attached once because they read viewModel when clicked.
            this.layoutRight.setVisibility(8);
            this.mboundView5.setOnClickListener(mCallback1);
            this.tvTitle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL goes to ImageBindingAdapter.loadImage with the icon_film_list_bg_v
            // drawable and fixed numeric arguments, resolved from the image view's own context.
            ImageBindingAdapter.loadImage(this.ivCover, binderMovieImg, 61, 81, false,
                AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.icon_film_list_bg_v), 9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, binderMovieType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, binderNotifyTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, binderMovieYear);
            // Views and bean properties are paired by this list: tvTime shows the country,
            // tvSubtitle the name, tvAction the rate and tvStatus the notify date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, binderMovieCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, binderMovieName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, binderMovieRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, binderNotifyDate);
            this.notifyView.setVisibility(binderUnreadVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // binder
        MovieRemindBinder binder = viewModel;
        // binder != null
        boolean binderJavaLangObjectNull = (binder) != (null);


        switch(sourceId) {
            case 2: {
                // binder != null
                if (binderJavaLangObjectNull) {

                    binder.openMovieDetail();
                }
                break;
            }
            // The row tap needs both a binder and its bean, then opens the message by the bean's
            // movie id.
            case 1: {
                // binder != null
                if (binderJavaLangObjectNull) {
                    // binder.remindBean
                    MovieRemindViewBean binderRemindBean = binder.getBean();
                    // binder.remindBean != null
                    if (binderRemindBean != null) {
                        binder.openMessageById(binderRemindBean.getMovieId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
