/*
 * Binds a creator-task entity to this screen by showing or hiding three ConstraintLayout sections.
 * Each section is shown only when its task list (activity, daily or novice) has at least one item.
 * The public constructor maps the inflated view tree into a 13-slot array, hands the id-mapped
 * views to the superclass and keeps the root and the three section containers itself.
 * setCreatorTask and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and, when bit 0x1 or 0x2 is set,
 * recomputes and applies the three visibilities. No observable fields are watched, so changes
 * inside the entity only reach the screen after setCreatorTask or invalidateAll is called again.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.mine.R;
import com.kotlin.android.mine.BR;

public class ActivityCreatorTaskBindingImpl extends ActivityCreatorTaskBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 4 to 12 are filled through
        // this table, while slots 0 to 3 are the root and the three section containers that
        // mapBindings finds as bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_infos, 4);
        sViewsWithIds.put(R.id.tv_info_msg, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
        sViewsWithIds.put(R.id.tv_dailyTaskInfo, 7);
        sViewsWithIds.put(R.id.tv_daily_msg, 8);
        sViewsWithIds.put(R.id.mDailyRecyclerView, 9);
        sViewsWithIds.put(R.id.tv_noviceTaskInfo, 10);
        sViewsWithIds.put(R.id.tv_novice_msg, 11);
        sViewsWithIds.put(R.id.mNoviceRecyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    /**
     * mapBindings walks the root once and returns an array of 13 slots, indices 0 to 12, matching
     * the highest slot number in sViewsWithIds plus one.
     */
    public ActivityCreatorTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot, so changing a slot number in sViewsWithIds requires the
     * matching index here to change too. The 0 passed to the superclass means no observable local
     * fields are tracked.
     */
    private ActivityCreatorTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the container once it has been captured, and the same is done for
        // slots 1 to 3 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // invalidateAll replaces the all-ones initial flags with 0x2, so the first executeBindings
        // runs even if no entity is ever set. In that case every size reads 0 and all three
        // sections are hidden.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, so a pending 0x1 bit is dropped. This does not change the
     * result, because executeBindings tests both bits together with the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether from setCreatorTask, invalidateAll or the initial all-ones
        // value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.creatorTask is accepted; any other id leaves state untouched and returns false. A
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.creatorTask == variableId) {
            setCreatorTask((com.kotlin.android.app.data.entity.mine.CreatorTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreatorTask(@Nullable com.kotlin.android.app.data.entity.mine.CreatorTaskEntity CreatorTask) {
        this.mCreatorTask = CreatorTask;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.creatorTask);
        super.requestRebind();
    }

    /**
     * Returns false because this binding registers no observable fields, so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entity is read once, so every list below comes from the same object even if
        // setCreatorTask runs meanwhile.
        com.kotlin.android.app.data.entity.mine.CreatorTaskEntity creatorTask = mCreatorTask;
        java.util.List<com.kotlin.android.app.data.entity.mine.NoviceTaskInfo> creatorTaskActivityTaskInfos = null;
        int creatorTaskActivityTaskInfosSizeInt0 = 0;
        java.util.List<com.kotlin.android.app.data.entity.mine.NoviceTaskInfo> creatorTaskNoviceTaskInfos = null;
        int creatorTaskNoviceTaskInfosSizeInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCreatorTaskActivityTaskInfosSizeInt01 = 0;
        java.util.List<com.kotlin.android.app.data.entity.mine.NoviceTaskInfo> creatorTaskDailyTaskInfos = null;
        int creatorTaskDailyTaskInfosSizeInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCreatorTaskDailyTaskInfosSizeInt01 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCreatorTaskActivityTaskInfosSizeInt01Boolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxCreatorTaskNoviceTaskInfosSizeInt01 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCreatorTaskNoviceTaskInfosSizeInt01Boolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCreatorTaskDailyTaskInfosSizeInt01Boolean = false;


        // 0x3 covers both a new entity (0x1) and a full invalidation (0x2); either one leads to
        // all three visibilities being recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all three lists null, so each size stays at its default of
                // 0 and every section ends up hidden.
                if (creatorTask != null) {
                    // read creatorTask.activityTaskInfos
                    creatorTaskActivityTaskInfos = creatorTask.getActivityTaskInfos();
                    // read creatorTask.noviceTaskInfos
                    creatorTaskNoviceTaskInfos = creatorTask.getNoviceTaskInfos();
                    // read creatorTask.dailyTaskInfos
                    creatorTaskDailyTaskInfos = creatorTask.getDailyTaskInfos();
                }


                // A null list is treated like an empty one: the size keeps its default of 0.
                if (creatorTaskActivityTaskInfos != null) {
                    // read creatorTask.activityTaskInfos.size()
                    creatorTaskActivityTaskInfosSizeInt0 = creatorTaskActivityTaskInfos.size();
                }
                if (creatorTaskNoviceTaskInfos != null) {
                    // read creatorTask.noviceTaskInfos.size()
                    creatorTaskNoviceTaskInfosSizeInt0 = creatorTaskNoviceTaskInfos.size();
                }
                if (creatorTaskDailyTaskInfos != null) {
                    // read creatorTask.dailyTaskInfos.size()
                    creatorTaskDailyTaskInfosSizeInt0 = creatorTaskDailyTaskInfos.size();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(creatorTask.activityTaskInfos.size())
                androidxDatabindingViewDataBindingSafeUnboxCreatorTaskActivityTaskInfosSizeInt01 = androidx.databinding.ViewDataBinding.safeUnbox(creatorTaskActivityTaskInfosSizeInt0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(creatorTask.noviceTaskInfos.size())
                androidxDatabindingViewDataBindingSafeUnboxCreatorTaskNoviceTaskInfosSizeInt01 = androidx.databinding.ViewDataBinding.safeUnbox(creatorTaskNoviceTaskInfosSizeInt0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(creatorTask.dailyTaskInfos.size())
                androidxDatabindingViewDataBindingSafeUnboxCreatorTaskDailyTaskInfosSizeInt01 = androidx.databinding.ViewDataBinding.safeUnbox(creatorTaskDailyTaskInfosSizeInt0);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(creatorTask.activityTaskInfos.size())) <= (0)
                androidxDatabindingViewDataBindingSafeUnboxCreatorTaskActivityTaskInfosSizeInt01Boolean = (androidxDatabindingViewDataBindingSafeUnboxCreatorTaskActivityTaskInfosSizeInt01) <= (0);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(creatorTask.noviceTaskInfos.size())) <= (0)
                androidxDatabindingViewDataBindingSafeUnboxCreatorTaskNoviceTaskInfosSizeInt01Boolean = (androidxDatabindingViewDataBindingSafeUnboxCreatorTaskNoviceTaskInfosSizeInt01) <= (0);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(creatorTask.dailyTaskInfos.size())) <= (0)
                androidxDatabindingViewDataBindingSafeUnboxCreatorTaskDailyTaskInfosSizeInt01Boolean = (androidxDatabindingViewDataBindingSafeUnboxCreatorTaskDailyTaskInfosSizeInt01) <= (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCreatorTaskActivityTaskInfosSizeInt01Boolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCreatorTaskNoviceTaskInfosSizeInt01Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCreatorTaskDailyTaskInfosSizeInt01Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(creatorTask.activityTaskInfos.size()) <= 0 ? 8 : 0
                androidxDatabindingViewDataBindingSafeUnboxCreatorTaskActivityTaskInfosSizeInt01 = ((androidxDatabindingViewDataBindingSafeUnboxCreatorTaskActivityTaskInfosSizeInt01Boolean) ? (8) : (0));
                // read androidx.databinding.ViewDataBinding.safeUnbox(creatorTask.noviceTaskInfos.size()) <= 0 ? 8 : 0
                androidxDatabindingViewDataBindingSafeUnboxCreatorTaskNoviceTaskInfosSizeInt01 = ((androidxDatabindingViewDataBindingSafeUnboxCreatorTaskNoviceTaskInfosSizeInt01Boolean) ? (8) : (0));
                // read androidx.databinding.ViewDataBinding.safeUnbox(creatorTask.dailyTaskInfos.size()) <= 0 ? 8 : 0
                androidxDatabindingViewDataBindingSafeUnboxCreatorTaskDailyTaskInfosSizeInt01 = ((androidxDatabindingViewDataBindingSafeUnboxCreatorTaskDailyTaskInfosSizeInt01Boolean) ? (8) : (0));
        }
        // Visibilities are only pushed to the views when one of the two tracked bits was set, so a
        // pass triggered by nothing else leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked example: an activity list of 3 items gives 3 <= 0 false, hence 0
            // (View.VISIBLE); an empty or null list gives true, hence 8 (View.GONE), which hides
            // the section and frees its space.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCreatorTaskActivityTaskInfosSizeInt01);
            // The second container follows the daily list and the third follows the novice list,
            // which is not the order in which the lists are read above.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCreatorTaskDailyTaskInfosSizeInt01);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCreatorTaskNoviceTaskInfosSizeInt01);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
