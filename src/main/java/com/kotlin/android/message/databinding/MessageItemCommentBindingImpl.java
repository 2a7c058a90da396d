/*
 * Binds one comment list item: it reads a CommentViewBean from the ItemCommentBinder and pushes it
 * into nine views, and it sends the item's click, long-click and view-state events back to that
 * binder. setBinder stores the binder, sets dirty bit 0x1 and requests a rebind. The constructor's
 * invalidateAll sets bit 0x2. executeBindings then copies and clears mDirtyFlags, reads the view
 * bean once, and writes data when 0x1 or 0x2 is set; it attaches listeners only when 0x2 is set.
 * Each listener object carries a numeric source id, and onItemLongClick and
 * _internalCallbackOnClick switch on that id to pick the binder method. Every handler reads
 * this.binder at event time, so an event that arrives before a binder is set does nothing.
 */
package com.kotlin.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.R;

/**
 * The class implements the three handler interfaces so that the LongClickCallback, OnClickCallback
 * and ViewStateCallback objects it creates can call back into it with their source ids.
 */
public class MessageItemCommentBindingImpl extends MessageItemCommentBinding implements com.kotlin.android.message.generated.callback.LongClickCallback.LongClickHandler, com.kotlin.android.message.generated.callback.OnClickCallback.ClickListener, com.kotlin.android.message.generated.callback.ViewStateCallback.ViewStateListener {

    /**
     * Both statics are null: no included layouts are declared, and no views are found by id alone,
     * so mapBindings collects only the nine tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the binder changed and bit 0x2 means a full invalidate. Bits 0x4 and 0x8 are
     * set only on executeBindings' local copy, to record the hasCommentPic branch. The starting
     * value -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnLongClickListener mCallback8;
    @Nullable
    private final View.OnLongClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnLongClickListener mCallback10;
    /**
     * This is the only ViewStateCallback; executeBindings hands it to mainContent through
     * MainContentViewBindingAdapter.setViewStateListener.
     */
    @Nullable
    private final com.kotlin.android.message.generated.callback.ViewStateCallback mCallback11;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnLongClickListener mCallback5;
    @Nullable
    private final View.OnLongClickListener mCallback3;
    @Nullable
    private final View.OnLongClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback9;

    public MessageItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array indexed by each view's binding tag; the
        // private constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which view lands in which base-class field. For example,
        // bindings[7] becomes avatarImage and bindings[1] becomes authHeader, so a change to the
        // layout's tag numbering must be matched here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.kotlin.android.message.widget.AuthHeaderView) bindings[1]
            , (com.kotlin.android.message.widget.CommentTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.kotlin.android.message.widget.MainContentView) bindings[8]
            );
        // The tags have served only to locate the views, so they are cleared. setRootTag then
        // stores this binding on root, so that bind(view) can find it again later.
        this.container.setTag(null);
        this.contentContainer.setTag(null);
        this.avatarImage.setTag(null);
        this.authHeader.setTag(null);
        this.commentText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.praiseText.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.kotlin.android.message.generated.callback.LongClickCallback(this, 8);
        // Long-click ids are 1, 3, 5, 6, 8 and 10; click ids are 2, 4, 7 and 9; id 11 is the
        // view-state callback. Each id must match a case in the dispatch switches below: an
        // unmatched long-click id returns false, and an unmatched click id does nothing.
        mCallback6 = new com.kotlin.android.message.generated.callback.LongClickCallback(this, 6);
        mCallback4 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 4);
        mCallback2 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 2);
        mCallback10 = new com.kotlin.android.message.generated.callback.LongClickCallback(this, 10);
        mCallback11 = new com.kotlin.android.message.generated.callback.ViewStateCallback(this, 11);
        mCallback7 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 7);
        mCallback5 = new com.kotlin.android.message.generated.callback.LongClickCallback(this, 5);
        mCallback3 = new com.kotlin.android.message.generated.callback.LongClickCallback(this, 3);
        mCallback1 = new com.kotlin.android.message.generated.callback.LongClickCallback(this, 1);
        mCallback9 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 9);
        // Sets bit 0x2 so that the first executeBindings both attaches every listener and writes
        // the data with whatever binder exists, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment drops a pending 0x1, which costs nothing because 0x2 alone passes both
        // the listener check (0x2) and the data check (0x3).
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setBinder or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.binder is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.message.ui.comment.binder.ItemCommentBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.message.ui.comment.binder.ItemCommentBinder Binder) {
        // The field is written before the dirty bit is set under the lock, so the pass that the
        // rebind request triggers always reads the new binder.
        this.binder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked: the base constructor receives a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setBinder that runs during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String binderName = null;
        java.lang.String binderCommentString = null;
        java.lang.String binderCommentPic = null;
        java.lang.String binderCommentDesc = null;
        java.lang.String binderTime = null;
        boolean binderHasCommentPic = false;
        com.kotlin.android.message.widget.AuthHeaderView.AuthHeader binderAuthHeader = null;
        int binderHasCommentPicVISIBLEBinderHasCommentPicVISIBLEGONE = 0;
        com.kotlin.android.message.widget.MainContentView.MainContentViewProperty binderMainContent = null;
        com.kotlin.android.message.ui.comment.binder.ItemCommentBinder binder = this.binder;
        com.kotlin.android.message.ui.comment.viewBean.CommentViewBean binderViewBean = null;

        // This runs on a binder change or a full invalidate. If the binder or its view bean is
        // null, every local keeps its default (null strings, hasCommentPic false), so the views
        // are blanked rather than left showing the previous item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.viewBean
                    binderViewBean = binder.getViewBean();
                }


                if (binderViewBean != null) {
                    // read binder.viewBean.hasCommentPic
                    binderHasCommentPic = binderViewBean.hasCommentPic();
                    // read binder.viewBean.name
                    binderName = binderViewBean.getName();
                    // read binder.viewBean.commentString
                    binderCommentString = binderViewBean.getCommentString();
                    // read binder.viewBean.commentPic
                    binderCommentPic = binderViewBean.getCommentPic();
                    // read binder.viewBean.commentDesc
                    binderCommentDesc = binderViewBean.getCommentDesc();
                    // read binder.viewBean.time
                    binderTime = binderViewBean.getTime();
                    // read binder.viewBean.authHeader
                    binderAuthHeader = binderViewBean.getAuthHeader();
                    // read binder.viewBean.mainContent
                    binderMainContent = binderViewBean.getMainContent();
                }
            // The image view's visibility follows hasCommentPic: true gives VISIBLE, while false
            // or a missing view bean gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(binderHasCommentPic) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read binder.viewBean.hasCommentPic ? View.VISIBLE : View.GONE
                binderHasCommentPicVISIBLEBinderHasCommentPicVISIBLEGONE = ((binderHasCommentPic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidate (0x2). A plain setBinder sets only 0x1
        // and skips this, which is enough because the handlers read this.binder when the event
        // fires. avatarImage and commentText get no listener, and praiseText gets only a
        // long-click one.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnLongClickListener(mCallback1);
            this.contentContainer.setOnClickListener(mCallback7);
            this.contentContainer.setOnLongClickListener(mCallback8);
            this.authHeader.setOnClickListener(mCallback2);
            this.authHeader.setOnLongClickListener(mCallback3);
            this.timeText.setOnClickListener(mCallback9);
            this.timeText.setOnLongClickListener(mCallback10);
            this.nameText.setOnClickListener(mCallback4);
            this.nameText.setOnLongClickListener(mCallback5);
            this.praiseText.setOnLongClickListener(mCallback6);
            com.kotlin.android.message.widget.MainContentViewBindingAdapter.setViewStateListener(this.mainContent, mCallback11);
        }
        // loadImage is called even when avatarImage is hidden, and then with a null picture. The
        // default drawable is resolved from avatarImage's own context each pass, and the remaining
        // numeric and boolean arguments are passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarImage.setVisibility(binderHasCommentPicVISIBLEBinderHasCommentPicVISIBLEGONE);
            app.image.ImageBindingAdapter.loadImage(this.avatarImage, binderCommentPic, 30, 30, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.message_comment_pic_default), 9);
            com.kotlin.android.message.widget.AuthHeaderBindingAdapter.setAuthHeader(this.authHeader, binderAuthHeader);
            com.kotlin.android.message.widget.CommentTextViewBindingAdapter.setCommentDesc(this.commentText, binderCommentDesc);
            com.kotlin.android.message.widget.CommentTextViewBindingAdapter.setCommentString(this.commentText, binderCommentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, binderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, binderTime);
            com.kotlin.android.message.widget.MainContentViewBindingAdapter.setMainContent(this.mainContent, binderMainContent);
        }
    }
    // callback impls
    @Override
    public final boolean onItemLongClick(int sourceId , android.view.View callbackArg_0) {

        // Every long-click id (1, 3, 5, 6, 8, 10) leads to the same call, onContainerLongClick
        // with the view bean's messageId. Long-pressing the container, content area, header, name,
        // praise text or time therefore behaves the same. The returned boolean tells Android
        // whether the event was consumed.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.kotlin.android.message.ui.comment.binder.ItemCommentBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder.viewBean != null
                boolean binderViewBeanJavaLangObjectNull = false;
                // binder.onContainerLongClick(binder.viewBean.messageId)
                boolean binderOnContainerLongClickResult = false;
                // binder.viewBean
                com.kotlin.android.message.ui.comment.viewBean.CommentViewBean binderViewBean = null;


                // this.binder was copied into a local first, so a concurrent setBinder cannot swap
                // it between this null check and its use.
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    binderViewBean = binder.getViewBean();

                    binderViewBeanJavaLangObjectNull = (binderViewBean) != (null);
                    if (binderViewBeanJavaLangObjectNull) {


                        binderOnContainerLongClickResult = binder.onContainerLongClick(binderViewBean.getMessageId());
                    }
                }
                // This returns false when the binder or view bean is null, leaving the long press
                // unconsumed.
                return binderOnContainerLongClickResult;
            }
            case 3: {
                // localize variables for thread safety
                com.kotlin.android.message.ui.comment.binder.ItemCommentBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder.viewBean != null
                boolean binderViewBeanJavaLangObjectNull = false;
                // binder.onContainerLongClick(binder.viewBean.messageId)
                boolean binderOnContainerLongClickResult = false;
                // binder.viewBean
                com.kotlin.android.message.ui.comment.viewBean.CommentViewBean binderViewBean = null;


                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    binderViewBean = binder.getViewBean();

                    binderViewBeanJavaLangObjectNull = (binderViewBean) != (null);
                    if (binderViewBeanJavaLangObjectNull) {


                        binderOnContainerLongClickResult = binder.onContainerLongClick(binderViewBean.getMessageId());
                    }
                }
                return binderOnContainerLongClickResult;
            }
            case 5: {
                // localize variables for thread safety
                com.kotlin.android.message.ui.comment.binder.ItemCommentBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder.viewBean != null
                boolean binderViewBeanJavaLangObjectNull = false;
                // binder.onContainerLongClick(binder.viewBean.messageId)
                boolean binderOnContainerLongClickResult = false;
                // binder.viewBean
                com.kotlin.android.message.ui.comment.viewBean.CommentViewBean binderViewBean = null;


                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    binderViewBean = binder.getViewBean();

                    binderViewBeanJavaLangObjectNull = (binderViewBean) != (null);
                    if (binderViewBeanJavaLangObjectNull) {


                        binderOnContainerLongClickResult = binder.onContainerLongClick(binderViewBean.getMessageId());
                    }
                }
                return binderOnContainerLongClickResult;
            }
            case 6: {
                // localize variables for thread safety
                com.kotlin.android.message.ui.comment.binder.ItemCommentBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder.viewBean != null
                boolean binderViewBeanJavaLangObjectNull = false;
                // binder.onContainerLongClick(binder.viewBean.messageId)
                boolean binderOnContainerLongClickResult = false;
                // binder.viewBean
                com.kotlin.android.message.ui.comment.viewBean.CommentViewBean binderViewBean = null;


                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    binderViewBean = binder.getViewBean();

                    binderViewBeanJavaLangObjectNull = (binderViewBean) != (null);
                    if (binderViewBeanJavaLangObjectNull) {


                        binderOnContainerLongClickResult = binder.onContainerLongClick(binderViewBean.getMessageId());
                    }
                }
                return binderOnContainerLongClickResult;
            }
            case 8: {
                // localize variables for thread safety
                com.kotlin.android.message.ui.comment.binder.ItemCommentBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder.viewBean != null
                boolean binderViewBeanJavaLangObjectNull = false;
                // binder.onContainerLongClick(binder.viewBean.messageId)
                boolean binderOnContainerLongClickResult = false;
                // binder.viewBean
                com.kotlin.android.message.ui.comment.viewBean.CommentViewBean binderViewBean = null;


                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    binderViewBean = binder.getViewBean();

                    binderViewBeanJavaLangObjectNull = (binderViewBean) != (null);
                    if (binderViewBeanJavaLangObjectNull) {


                        binderOnContainerLongClickResult = binder.onContainerLongClick(binderViewBean.getMessageId());
                    }
                }
                return binderOnContainerLongClickResult;
            }
            case 10: {
                // localize variables for thread safety
                com.kotlin.android.message.ui.comment.binder.ItemCommentBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder.viewBean != null
                boolean binderViewBeanJavaLangObjectNull = false;
                // binder.onContainerLongClick(binder.viewBean.messageId)
                boolean binderOnContainerLongClickResult = false;
                // binder.viewBean
                com.kotlin.android.message.ui.comment.viewBean.CommentViewBean binderViewBean = null;


                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {



                    binderViewBean = binder.getViewBean();

                    binderViewBeanJavaLangObjectNull = (binderViewBean) != (null);
                    if (binderViewBeanJavaLangObjectNull) {


                        binderOnContainerLongClickResult = binder.onContainerLongClick(binderViewBean.getMessageId());
                    }
                }
                return binderOnContainerLongClickResult;
            }
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 2 and 4 (header and name) both call onUserClick, 7 (content area) calls
            // onContentClick, 9 (time text) calls onTimeTextClick, and 11 is forwarded to
            // _internalCallbackInvoke.
            case 2: {
                // localize variables for thread safety
                com.kotlin.android.message.ui.comment.binder.ItemCommentBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder.onUserClick()
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {




                    binder.onUserClick();
                }

                break;
            }
            case 4: {
                // localize variables for thread safety
                com.kotlin.android.message.ui.comment.binder.ItemCommentBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder.onUserClick()
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {




                    binder.onUserClick();
                }

                break;
            }
            case 7: {
                // localize variables for thread safety
                com.kotlin.android.message.ui.comment.binder.ItemCommentBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder.onContentClick()
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {




                    binder.onContentClick();
                }

                break;
            }
            case 9: {
                // localize variables for thread safety
                com.kotlin.android.message.ui.comment.binder.ItemCommentBinder binder = this.binder;
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder.onTimeTextClick()
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {




                    binder.onTimeTextClick();
                }

                break;
            }
            case 11: {
                _internalCallbackInvoke(sourceId);
                break;
            }
        }
    }
    /**
     * This is the view-state entry point. It ignores sourceId and calls onContainerLongClick with
     * the messageId when both the binder and its view bean are present, discards the boolean
     * result, and returns null for the Unit result.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        com.kotlin.android.message.ui.comment.binder.ItemCommentBinder binder = this.binder;
        // binder != null
        boolean binderJavaLangObjectNull = false;
        // binder.viewBean
        com.kotlin.android.message.ui.comment.viewBean.CommentViewBean binderViewBean = null;



        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {




            binderViewBean = binder.getViewBean();
            if ((binderViewBean) != (null)) {
                binder.onContainerLongClick(binderViewBean.getMessageId());
            }
        }
        return null;
    }
}
