/*
 * Shows the group square: a grid RecyclerView backed by a MultiTypeAdapter over one shared Items
 * list. That list holds recommended-group headers, section titles and single group cells. onCreate
 * binds the view, adds spacing, and makes every row that is not a group cell span the full grid
 * width. o() registers one binder per item type and attaches the adapter. addHeader, addCategories
 * and clearItems edit the list and refresh it, and scroll-idle and create-click events go to the
 * StatisticHelper.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.community.group.adapter.binder.GroupDetailBinder;
import com.dravenix.bussiness.community.group.adapter.binder.GroupListBinder;
import com.dravenix.bussiness.community.group.adapter.binder.GroupTitleBinder;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupListBean;
import com.dravenix.bussiness.community.group.bean.GroupSquareGroupsByCategory;
import com.dravenix.bussiness.community.group.bean.ItemGroupsTitleBean;
import com.dravenix.bussiness.community.group.widget.GroupGridDecoration;
import com.dravenix.account.LoginManager;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.util.Navigator;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GroupSquareHolder extends g<GroupDetailBean> {


    @BindView(R.id.activity_group_square_rv)
    RecyclerView mRecyclerView;
    private Unbinder unbinder;
    private MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
    /**
     * Shared by reference with the adapter and read directly by the span lookup, so the positions
     * used for layout and for binding always match.
     */
    private Items items = new Items();
    private StatisticHelper tracker;

    public GroupSquareHolder(Context context, StatisticHelper tracker) {
        super(context);
        this.tracker = tracker;
    }

    /**
     * Only the items are cleared and the binders stay registered, so new headers and sections can
     * be added afterwards.
     */
    public void clearItems() {
        items.clear();
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void o() {
        super.o();
        // Every class placed in items needs a binder registered here. The detail binder receives 0
        // as its first argument.
        multiTypeAdapter.register(GroupListBean.class, new GroupListBinder(tracker));
        multiTypeAdapter.register(GroupDetailBean.class, new GroupDetailBinder(0, tracker));
        multiTypeAdapter.register(ItemGroupsTitleBean.class, new GroupTitleBinder());
        multiTypeAdapter.setItems(items);
        mRecyclerView.setAdapter(multiTypeAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reports one event each time scrolling settles to idle, not one per scrolled
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tracker.buildEvent("hotGroup", null, "group", null, "scroll", null, null).submit();
                }
            }
        });
    }

    @Override
    public void onCreate() {
        k(R.layout.activity_group_square);
        unbinder = ButterKnife.bind(this, d_3);
        // Spacing is given in dp and converted to pixels: 20 between rows, 9 between columns and
        // 15 on each edge.
        GroupGridDecoration decoration = new GroupGridDecoration.Builder(B())
                .setRowSpacing(MScreenUtils.dp2px(20))
                .setColumnSpacing(MScreenUtils.dp2px(9))
                .setEdgeMargins(MScreenUtils.dp2px(15), MScreenUtils.dp2px(15))
                .build();
        mRecyclerView.addItemDecoration(decoration);
        // The cast assumes the layout gives this RecyclerView a GridLayoutManager.
        final GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Group cells take one span, and headers and titles take the full span count. If
                // the count were 3, a title followed by three groups would fill two rows.
                return items.get(position) instanceof GroupDetailBean ? 1 : layoutManager.getSpanCount();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.activity_group_square_title_back_tv, R.id.activity_group_square_title_create_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.activity_group_square_title_back_tv:
                finish();
                break;
            case R.id.activity_group_square_title_create_tv:
                // The event is submitted before the login check. The string it returns becomes the
                // page name for whichever screen opens next.
                String pageSubName = tracker.buildEvent("create", null, "click", null, null, null, null).submit();
                if (LoginManager.isLogin()) {
                    Navigator.toCreateGroup(B(),pageSubName);
                } else {
                    Navigator.toLogin(B(),pageSubName);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Always inserts at position 0, so a null argument still puts an empty GroupListBean first.
     * Calling it twice stacks two headers.
     */
    public void addHeader(GroupListBean recommended) {
        GroupListBean header = recommended;
        if (recommended == null) {
            header = new GroupListBean();
        }
        items.add(0, header);
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Appends each category as a section after the items already present, and runs one full
     * refresh at the end. data and data.list must not be null.
     */
    public void addCategories(GroupSquareGroupsByCategory data) {
        for (GroupSquareGroupsByCategory.GroupsByCategory group : data.list) {
            addGroupSection(group.primaryCategoryName, group.groupList);
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    private void addGroupSection(String title, List<GroupDetailBean> groups) {
        // A category with no groups adds neither a title nor cells, so no title ever appears
        // without groups under it.
        if (CollectionUtils.isEmpty(groups)) {
            return;
        }
        items.add(new ItemGroupsTitleBean(title));
        items.addAll(groups);
    }
}
