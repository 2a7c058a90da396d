/*
 * Shows the list of saved drafts by creating a DraftListHolder as its UI and passing itself as the
 * holder's callback. On t0 it asks DraftHelper to load drafts, and the result comes back through
 * showDrafts. That method either fills the holder or shows the empty state, unless the activity is
 * already finishing or destroyed. EventBus handlers on the main thread keep the list in step
 * afterwards. Each handler converts the event's DraftItem into a DraftItemBean and asks the holder
 * to remove it or move it to the top.
 */
package com.dravenix.bussiness.draft;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.draft.bean.DraftItemBean;
import com.dravenix.bussiness.draft.event.DraftDeletedEvent;
import com.dravenix.bussiness.draft.event.DraftUpdatedEvent;
import com.dravenix.bussiness.draft.iinterface.DraftItem;
import com.dravenix.frame.BaseFrameUIActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DraftListActivity extends BaseFrameUIActivity<Void, DraftListHolder> implements DraftListHolder.DraftListCallback, DraftHelper.DraftHelperCallback {
    private DraftListHolder holder;

    /**
     * Passes the caller's from value to putRefer together with the intent before launching, so the
     * new screen receives it through the intent.
     */
    public static void start(Context context, String from) {
        Intent intent = new Intent(context, DraftListActivity.class);
        BaseFrameUIActivity.putRefer(context, from, intent);
        context.startActivity(intent);
    }

    @Override
    public g o() {
        // Keeps the holder in a field so the event handlers and showDrafts can reach it; the
        // activity is passed as both the context and the callback.
        return holder = new DraftListHolder(this, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDraftDeleted(DraftDeletedEvent event) {
        // A freshly built bean is handed over, so the holder finds the existing row through list
        // equality rather than by object identity.
        holder.removeDraft(toDraftItem(event.draft));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDraftUpdated(DraftUpdatedEvent event) {
        holder.bumpDraft(toDraftItem(event.draft));
    }

    @Override
    protected void t0() {
        super.t0();
        // Draft loading starts only after the superclass step, and its result arrives later
        // through showDrafts.
        DraftHelper.loadDrafts(this);
    }

    @Override
    protected d y0() {
        return new j(this, this, this);
    }

    /**
     * Copies the display fields from the draft and keeps the draft itself, so deletions and editor
     * launches can use it; selected keeps the bean's default.
     */
    private DraftItemBean toDraftItem(DraftItem item) {
        DraftItemBean bean = new DraftItemBean();
        bean.draft = item;
        bean.type = item.getType();
        bean.subtitle = item.getSubtitle();
        bean.title = item.getTitle();
        bean.updateTime = item.getLastUpdateTime();
        return bean;
    }

    @Override
    public void showDrafts(List<DraftItemBean> drafts) {
        // Loading can finish after the user has left, so UI work is skipped once the activity is
        // finishing.
        if (isFinishing()) {
            return;
        }

        // isDestroyed exists only from API 17, which is the first level above JELLY_BEAN, so older
        // devices rely on the isFinishing check alone.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && isDestroyed()) {
            return;
        }

        // An empty result switches to the empty state instead of appending nothing to the list.
        if (CollectionUtils.isEmpty(drafts)) {
            holder.showEmptyState();
        } else {
            holder.addDrafts(drafts);
        }
    }

    @Override
    protected boolean H0() {
        return true;
    }
}
