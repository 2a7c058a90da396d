/*
 * Shows one creator task: executeBindings reads name, details, logo URL, factor, points and status
 * from a NoviceTaskInfo. It sets the texts and the icon, the visibility of the points badge, and
 * whether the action view takes clicks. setTaskInfo and invalidateAll mark work in mDirtyFlags.
 * setBinder marks a bit that no binding reads, since the binder is used only when the action view
 * is clicked. Each click goes through the single listener mCallback16 to _internalCallbackOnClick,
 * which hands it to the binder held at that moment.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

public class ItemCreatorTaskLayoutBindingImpl extends ItemCreatorTaskLayoutBinding implements com.kotlin.android.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mLinear, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Bit 0x1 marks the binder, 0x2 taskInfo and 0x4 a full rebind. Bits 0x8 to 0x100 are set only
     * on the local copy inside executeBindings, to record which branch each condition took.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCreatorTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slots 0 to 7 come from tagged views, and slots 8 and 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCreatorTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.icon.setTag(null);
        // Slots 0 and 5 are kept here rather than in the base class; slot 5 is the text that shows
        // the points.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.badgeTv.setTag(null);
        this.descTv.setTag(null);
        this.progressTv.setTag(null);
        this.actionView.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.kotlin.android.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since executeBindings tests with the mask 0x6, which
                // includes it.
                mDirtyFlags = 0x4L;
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
        // BR.binder, matching the setBinder setter, selects the binder here. Unknown ids return false.
        if (BR.taskInfo == variableId) {
            setTaskInfo((com.kotlin.android.app.data.entity.mine.NoviceTaskInfo) variable);
        }
        else if (BR.binder == variableId) {
            setBinder((com.kotlin.android.mine.binder.CreatorTaskBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskInfo(@Nullable com.kotlin.android.app.data.entity.mine.NoviceTaskInfo TaskInfo) {
        // Sets 0x2 so that the next pass recomputes every value derived from taskInfo.
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskInfo);
        super.requestRebind();
    }
    @Override
    public void setBinder(@Nullable com.kotlin.android.mine.binder.CreatorTaskBinder Binder) {
        // Only 0x1 is set, and executeBindings never tests that bit, so changing the binder
        // updates no view and takes effect at the next click.
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setter that runs during this pass
        // schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView5Visibility = 0;
        // Copied once so this pass sees a single taskInfo.
        com.kotlin.android.app.data.entity.mine.NoviceTaskInfo taskInfo = mTaskInfo;
        java.lang.Long taskInfoStatus = null;
        long taskInfoStatusValue = 0;
        java.lang.String descTvGetTaskInfoDetails = null;
        boolean taskInfoStatusEquals4 = false;
        boolean actionViewDisabled = false;
        boolean actionViewClickable = false;
        java.lang.String progressTvJavaLangStringCOMPLETETaskInfoFactor = null;
        java.lang.String mboundView5Text = null;
        java.lang.String taskInfoTaskName = null;
        java.lang.String taskInfoFactor = null;
        java.lang.String taskInfoAppLogoUrl = null;
        java.lang.Long taskInfoPoints = null;
        boolean taskInfoPointsNull = false;

        if ((dirtyFlags & 0x6L) != 0) {
            if (taskInfo != null) {
                // read taskInfo.points
                taskInfoPoints = taskInfo.getPoints();
                // read taskInfo.taskName
                taskInfoTaskName = taskInfo.getTaskName();
                // read taskInfo.details
                descTvGetTaskInfoDetails = taskInfo.getDetails();
                // read taskInfo.appLogoUrl
                taskInfoAppLogoUrl = taskInfo.getAppLogoUrl();
                // read taskInfo.factor
                taskInfoFactor = taskInfo.getFactor();
                // read taskInfo.status
                taskInfoStatus = taskInfo.getStatus();
            }


            taskInfoPointsNull = (taskInfoPoints) == (null);
            progressTvJavaLangStringCOMPLETETaskInfoFactor = "完成" + taskInfoFactor;
            // safeUnbox turns a null status, including the case of a null taskInfo, into 0. A
            // missing status therefore counts as neither 3 nor 4 and leaves the action enabled.
            taskInfoStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(taskInfoStatus);

            // The nested test repeats the outer mask; 0x100 and 0x80 only record whether points
            // were null.
            if((dirtyFlags & 0x6L) != 0) {
                if(taskInfoPointsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // GONE when there are no points, VISIBLE otherwise
            mboundView5Visibility = (taskInfoPointsNull) ? (8) : (0);
            taskInfoStatusEquals4 = taskInfoStatusValue == 4L;
            // With null points this yields +null, but that text is hidden because the visibility
            // above is GONE in that case.
            mboundView5Text = "+" + (taskInfoPoints != null ? taskInfoPoints.toString() : null);

            if((dirtyFlags & 0x6L) != 0) {
                if(taskInfoStatusEquals4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the action is disabled when the status is 3 or 4
        actionViewDisabled = (dirtyFlags & 0x20L) != 0 && taskInfoStatusValue == 3L;
        if ((dirtyFlags & 0x6L) != 0) {
            if (taskInfoStatusEquals4) {
                actionViewDisabled = true;
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(actionViewDisabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            actionViewClickable = !actionViewDisabled;
        }
        // Applied only for taskInfo changes or a full rebind; the badge and the points text share
        // one visibility value.
        if ((dirtyFlags & 0x6L) != 0) {

            image.ImageLoader.loadImage(this.icon, taskInfoAppLogoUrl, (int)44, (int)44, (boolean)false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.icon_article), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.badgeTv.setVisibility(mboundView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, descTvGetTaskInfoDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTv, progressTvJavaLangStringCOMPLETETaskInfoFactor);
            // Sets mCallback16 on actionView together with the clickable flag derived above, so
            // status 3 or 4 makes it not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.actionView, mCallback16, actionViewClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, taskInfoTaskName);
        }
    }

    /**
     * sourceId is not checked because mCallback16 is the only listener. mBinder is read at click
     * time, and the click is skipped when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // binder != null
        boolean binderJavaLangObjectNull = false;
        com.kotlin.android.mine.binder.CreatorTaskBinder binder = mBinder;



        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {


            binder.onClick(callbackArg_0);
        }
    }
}
