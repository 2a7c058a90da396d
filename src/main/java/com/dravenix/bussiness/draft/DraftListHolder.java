/*
 * Builds the draft list UI: a RecyclerView of drafts with a normal mode and a manage mode. In
 * normal mode a tap opens the right editor for the draft's type and a swipe deletes it. In manage
 * mode checkboxes, select-all and bulk delete are available. Three pieces of shared state drive
 * everything: the drafts list, the manageMode flag and selectedCount, a running count meant to
 * match the selected flags. The adapter reads drafts and manageMode on every bind, so each change
 * to them is followed by a notify call. o must run first, because it binds the views and creates
 * the adapter that every other method uses.
 */
package com.dravenix.bussiness.draft;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.bussiness.community.group.publish.draft.GroupPostDraftDao;
import com.dravenix.bussiness.community.topic.dao.TopicCommentDraftDao;
import com.dravenix.bussiness.draft.bean.DraftItemBean;
import com.dravenix.bussiness.mine.history.widget.SwipeLayout;
import com.dravenix.bussiness.ticket.movie.comment.draft.MovieCommentDraftDao;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.Navigator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class DraftListHolder extends g<Void> {

    interface DraftListCallback {

    }

    @BindView(R.id.draft_empty_iv)
    View mEmptyIv;
    @BindView(R.id.draft_empty_tv)
    View mEmptyTv;
    @BindView(R.id.draft_list_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.draft_box_manage_tv)
    TextView mManageDrafts;
    @BindView(R.id.bottom_manage_draft_menu_panel)
    View mOperatePanel;
    @BindView(R.id.select_all_drafts_tv)
    TextView mSelectAllTv;
    @BindView(R.id.delete_selected_drafts_tv)
    TextView mDeleteTv;

    private DraftListCallback callback;
    private Unbinder binder;
    /**
     * Flipped only by toggleManageMode and deleteSelectedDrafts; setManageMode changes the views,
     * not this flag.
     */
    private boolean manageMode = false;
    private List<DraftItemBean> drafts = new ArrayList<>();
    private DraftAdapter adapter;
    /**
     * Moved by one per checkbox change, set to 0 or the list size by setAllSelected, and reset to
     * 0 after a bulk delete.
     */
    private int selectedCount;

    DraftListHolder(Context context, DraftListCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Keeps the running count within the valid range. This pulls it back, e.g. -1 becomes 0, and
     * 5 with 3 drafts becomes 3.
     */
    private void clampSelectedCount() {
        if (selectedCount < 0) {
            selectedCount = 0;
        }

        if (selectedCount > drafts.size()) {
            selectedCount = drafts.size();
        }
    }

    /**
     * Uses the iterator's remove so drafts can be dropped while looping; each selected draft is
     * deleted from storage before it leaves the list.
     */
    private void deleteSelectedDrafts() {
        Iterator<DraftItemBean> iterator = drafts.iterator();
        while (iterator.hasNext()) {
            DraftItemBean item = iterator.next();
            if (item.selected) {
                item.draft.deleteDraft();
                iterator.remove();
            }
        }
        // Removals may be scattered through the list, so the whole list is refreshed rather than
        // notified item by item.
        adapter.notifyDataSetChanged();

        if (drafts.isEmpty()) {
            // The assignment inside the call clears the flag and hides the manage views in one
            // step once nothing is left; for example, 3 drafts all selected leads here.
            setManageMode(manageMode = false);
            showEmptyState();
        } else {
            // With 5 drafts and 2 deleted, 3 remain unselected, so the count returns to 0 and the
            // delete button is disabled again.
            selectedCount = 0;
            updateSelectionUi();
        }
    }

    /**
     * setManageMode gets the new state before the flag flips, then every selection is cleared and
     * the list rebinds, so checkboxes appear or hide.
     */
    private void toggleManageMode() {
        if (manageMode) {
            setManageMode(false);
        } else {
            setManageMode(true);
        }
        manageMode = !manageMode;
        setAllSelected(false);
    }

    private void updateSelectionUi() {
        // For example, 3 of 3 selected shows the cancel-select-all text, and 2 of 3 shows
        // select-all.
        if (selectedCount == drafts.size()) {
            mSelectAllTv.setText(R.string.draft_box_cancel_select_all);
        } else {
            mSelectAllTv.setText(R.string.draft_box_select_all);
        }
        mDeleteTv.setEnabled(selectedCount > 0);
        if (selectedCount <= 0) {
            mDeleteTv.setText(R.string.draft_box_delete_);
        } else {
            // The count is formatted into the label, so 2 selected shows the delete-items text
            // with 2.
            mDeleteTv.setText(a(R.string.draft_box_delete_items, selectedCount));
        }
    }

    private void setAllSelected(boolean selected) {
        Iterator<DraftItemBean> iterator = drafts.iterator();
        while (iterator.hasNext()) {
            DraftItemBean item = iterator.next();
            item.selected = selected;
        }

        if (selected) {
            // The count jumps straight to the list size or 0 instead of being counted up, and the
            // full refresh redraws every visible checkbox.
            selectedCount = drafts.size();
        } else {
            selectedCount = 0;
        }
        adapter.notifyDataSetChanged();
    }

    private void setManageMode(boolean manage) {
        if (manage) {
            mManageDrafts.setText(R.string.draft_box_manage_cacel);
            mOperatePanel.setVisibility(View.VISIBLE);
            mSelectAllTv.setVisibility(View.VISIBLE);
            mDeleteTv.setVisibility(View.VISIBLE);
        } else {
            mManageDrafts.setText(R.string.draft_box_manage);
            mOperatePanel.setVisibility(View.GONE);
            mSelectAllTv.setVisibility(View.GONE);
            mDeleteTv.setVisibility(View.GONE);
        }
    }

    /**
     * This is the swipe path, which binding turns off in manage mode, so selectedCount is left
     * alone. The list entry is removed before notifyItemRemoved so that adapter positions match.
     */
    private void deleteDraftAt(int pos) {
        DraftItemBean item = drafts.remove(pos);
        item.draft.deleteDraft();
        adapter.notifyItemRemoved(pos);

        if (drafts.isEmpty()) {
            showEmptyState();
        }
    }

    private void openDraftAt(int pos) {
        DraftItemBean item = drafts.get(pos);
        // Type codes 0, 1 and 2 must match the cast that follows, and any other type makes the tap
        // do nothing.
        if (item.type == 0) {
            TopicCommentDraftDao draft = (TopicCommentDraftDao) item.draft;
            Navigator.startTopicCommentEditor(a, draft.topicId, draft.topicTitle, draft.id, B().B0().toString());
        } else if (item.type == 1) {
            MovieCommentDraftDao draft = (MovieCommentDraftDao) item.draft;
            Navigator.startMovieCommentEditor(a, draft.movieId, draft.movieName, draft.longComment, true, B().B0().toString());
        } else if (item.type == 2) {
            GroupPostDraftDao draft = (GroupPostDraftDao) item.draft;
            Navigator.startGroupPostEditor(a, draft.groupId, draft.groupName, draft.groupImg, true, B().B0().toString());
        }
    }

    void showEmptyState() {
        mEmptyIv.setVisibility(View.VISIBLE);
        mEmptyTv.setVisibility(View.VISIBLE);
        // The manage button is hidden too, so manage mode cannot be entered with no drafts.
        mManageDrafts.setVisibility(View.GONE);
    }

    @Override
    public void o() {
        super.o();
        k(R.layout.activity_topic_commen_draft_list);
        binder = ButterKnife.bind(this, d_3);
        adapter = new DraftAdapter();
        mRecyclerView.setAdapter(adapter);
        // With no item animator, removals and full refreshes show at once without fade or move
        // animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
    }

    @Override
    public boolean onBackPressed() {
        // In manage mode, back leaves manage mode and returns true to consume the press instead of
        // closing the screen.
        if (manageMode) {
            toggleManageMode();
            return true;
        } else return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in o; calling this twice would throw.
        binder.unbind();
    }

    @OnClick({R.id.comment_draft_back_iv,
            R.id.draft_box_manage_tv,
            R.id.select_all_drafts_tv,
            R.id.delete_selected_drafts_tv
    })
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.comment_draft_back_iv:
                // The back icon mirrors onBackPressed: it leaves manage mode first, and only
                // finishes when not managing.
                if (manageMode) {
                    toggleManageMode();
                } else {
                    finish();
                }
                break;
            case R.id.draft_box_manage_tv:
                toggleManageMode();
                break;
            case R.id.select_all_drafts_tv:
                // Below the full count it selects all, otherwise it clears all; for example 2 of 3
                // selected becomes 3 of 3.
                if (selectedCount < drafts.size()) {
                    setAllSelected(true);
                } else {
                    setAllSelected(false);
                }
                updateSelectionUi();
                break;
            case R.id.delete_selected_drafts_tv:
                deleteSelectedDrafts();
                break;
        }
    }

    @Override
    public BaseFrameUIActivity B() {
        return (BaseFrameUIActivity) super.B();
    }

    /**
     * Moves a matching draft to the top. Matching relies on DraftItemBean equality, and a bean
     * with no match in the list is not inserted.
     */
    void bumpDraft(DraftItemBean mock) {
        int i = drafts.indexOf(mock);
        if (i >= 0) {
            drafts.remove(i);
            drafts.add(0, mock);
            adapter.notifyDataSetChanged();
        }
    }

    void addDrafts(List<DraftItemBean> drafts) {
        // Appends without clearing, so each call adds to what is already listed.
        this.drafts.addAll(drafts);
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike deleteDraftAt, this does not call deleteDraft on the draft; it only updates the list
     * and the empty state.
     */
    void removeDraft(DraftItemBean mock) {
        int i = drafts.indexOf(mock);
        if (i >= 0) {
            drafts.remove(i);
            adapter.notifyItemRemoved(i);

            if (drafts.isEmpty()) {
                showEmptyState();
            }
        }
    }

    private void setItemSelected(int pos, boolean selected) {
        drafts.get(pos).selected = selected;
        if (selected) {
            // For example, a count of 2 becomes 3 on a check and 1 on an uncheck; clamping then
            // keeps it between 0 and the list size.
            selectedCount++;
        } else {
            selectedCount--;
        }
        clampSelectedCount();
        updateSelectionUi();
    }

    @Override
    public void onCreate() {

    }

    /**
     * Reads the holder's drafts and manageMode directly, so it always reflects their current state
     * at bind time.
     */
    class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.DraftViewHolder> {

        class DraftViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

            @BindView(R.id.comment_draft_item_title_tv)
            TextView mTitleTv;
            @BindView(R.id.comment_draft_item_content_tv)
            TextView mContentTv;
            @BindView(R.id.comment_draft_item_time_tv)
            TextView mTimeTv;
            @BindView(R.id.comment_draft_select_cb)
            CheckBox mCheckBox;
            private SwipeLayout swipeLayout;

            DraftViewHolder(View itemView) {
                super(itemView);
                // The row layout's root view must be a SwipeLayout, or this cast throws.
                swipeLayout = (SwipeLayout) itemView;
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
                mCheckBox.setOnCheckedChangeListener(this);
            }

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Fires for user taps and row taps. Binding detaches this listener while it sets
                // the checked state.
                setItemSelected(getAdapterPosition(), b);
            }

            @Override
            public void onClick(View v) {
                // In manage mode a row tap toggles the checkbox, and the checkbox listener then
                // updates selectedCount.
                if (manageMode) {
                    mCheckBox.toggle();
                } else {
                    openDraftAt(getAdapterPosition());
                }
            }

            /**
             * Bound by ButterKnife to the swipe-revealed delete view, which is reachable only when
             * swiping is on, that is outside manage mode.
             */
            @OnClick(R.id.draft_item_swipe_delete)
            void onDeleteClick() {
                deleteDraftAt(getAdapterPosition());
            }
        }

        @Override
        public void onBindViewHolder(@NonNull DraftViewHolder holder, int position) {
            DraftItemBean item = drafts.get(position);

            holder.mTitleTv.setText(item.title);
            holder.mContentTv.setText(item.subtitle);
            holder.mTimeTv.setText(MTimeUtils.format("yyyy-MM-dd HH:mm", item.updateTime));
            // Swiping is turned off in manage mode so a row tap only toggles selection.
            holder.swipeLayout.setSupportSwipe(!manageMode);
            holder.mCheckBox.setOnCheckedChangeListener(null);
            if (manageMode) {
                // Closes any row left swiped open from normal mode, so its delete view cannot stay
                // showing.
                holder.swipeLayout.close();
                holder.mCheckBox.setVisibility(View.VISIBLE);
                if (item.selected) {
                    holder.mCheckBox.setChecked(true);
                } else {
                    holder.mCheckBox.setChecked(false);
                }
            } else {
                holder.mCheckBox.setChecked(false);
                holder.mCheckBox.setVisibility(View.GONE);
            }
            // Reattached only after the checked state is set, so later user taps are counted
            // again.
            holder.mCheckBox.setOnCheckedChangeListener(holder);
        }

        @Override
        public int getItemCount() {
            return CollectionUtils.size(drafts);
        }

        @NonNull
        @Override
        public DraftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated with the parent for layout params but not attached to it, which
            // RecyclerView requires.
            View view = y().inflate(R.layout.topic_commnet_draft_item_layout, parent, false);
            return new DraftViewHolder(view);
        }
    }
}
