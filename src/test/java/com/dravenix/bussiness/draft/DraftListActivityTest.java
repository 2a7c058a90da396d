/*
 * Saves drafts of two kinds to the local store under the current user id and checks that the draft
 * box lists them by update time, newest first. A second test checks that a long list can be
 * selected as a whole and deleted. No server is involved. Both tests wait through one helper that
 * polls the main looper until the list holds enough rows.
 */
package com.dravenix.bussiness.draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.bussiness.community.group.publish.draft.GroupPostDraftDao;
import com.dravenix.bussiness.community.topic.dao.TopicCommentDraftDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The draft box: the user's drafts of every kind are read from the store and listed newest first.
 * A long list is managed: the manage button names itself, select-all has room under the list, and
 * the selected drafts are deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftListActivityTest {

    @Test
    public void draftsOfAllKindsAreListedNewestFirst() throws Exception {
        TopicCommentDraftDao topic = new TopicCommentDraftDao();
        // Each draft carries the id LoginManager reports, so it belongs to the user whose drafts
        // the screen lists.
        topic.userId = LoginManager.getUserId();
        topic.topicTitle = "older topic comment";
        // 1000 against 2000 makes the group post newer, so it must come first even though it is
        // saved second.
        topic.updateTime = 1000L;
        topic.save();
        GroupPostDraftDao post = new GroupPostDraftDao();
        post.userId = LoginManager.getUserId();
        post.postTitle = "newer group post";
        post.updateTime = 2000L;
        post.save();

        DraftListActivity screen = Robolectric.buildActivity(DraftListActivity.class).setup().get();
        RecyclerView list = waitForRows(screen, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out creates the row views, so the holder at position 0 can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment_draft_item_title_tv);
        assertEquals("newer group post", first.getText().toString());
    }

    @Test
    public void aLongListIsSelectedWholeAndDeleted() throws Exception {
        // Twelve posts with update times 0 to 11 make the long list.
        for (int i = 0; i < 12; i++) {
            GroupPostDraftDao post = new GroupPostDraftDao();
            post.userId = LoginManager.getUserId();
            post.postTitle = "post " + i;
            post.updateTime = i;
            post.save();
        }
        DraftListActivity screen = Robolectric.buildActivity(DraftListActivity.class).setup().visible().get();
        RecyclerView list = waitForRows(screen, 12);
        TextView manage = screen.findViewById(R.id.draft_box_manage_tv);
        // Before managing, the button shows the manage label.
        assertEquals(screen.getString(R.string.draft_box_manage), manage.getText().toString());

        manage.performClick();
        // Idling lets the switch into manage mode lay out the select-all control, so its height is
        // real.
        shadowOf(Looper.getMainLooper()).idle();
        View selectAll = screen.findViewById(R.id.select_all_drafts_tv);
        // A height above zero shows select-all got room under the list.
        assertTrue(selectAll.getHeight() > 0);
        selectAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.delete_selected_drafts_tv).performClick();

        // The count is checked right after the delete click, with no idling in between.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Polls for up to ten seconds until the list holds at least count rows; the list is returned
     * either way, so callers assert the count themselves.
     */
    private static RecyclerView waitForRows(DraftListActivity screen, int count) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.draft_list_rv);
        long end = System.currentTimeMillis() + 10_000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < count) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return list;
    }
}
