/*
 * Shows a two-level list of group categories fetched through GroupApi and returns the user's pick
 * to the page that launched it. start packs the current primary and secondary ids into the intent,
 * and initVariables reads them back. loadData fetches the list, hands it to GroupCategoryHolder
 * and then preselects the matching entry. When the holder raises event 10002, the ids and name in
 * its bundle go back as a RESULT_OK result under the same extra keys that GroupCreateActivity
 * reads in onActivityResult.
 */
package com.dravenix.bussiness.community.group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kk.taurus.uiframe.d.LoadState;
import com.kk.taurus.uiframe.v.DefaultFrameFactory;
import com.kk.taurus.uiframe.v.FrameConfig;
import com.kk.taurus.uiframe.v.FrameFactory;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupPrimaryCategoryBean;
import com.dravenix.bussiness.community.group.bean.GroupPrimaryCategoryListBean;
import com.dravenix.bussiness.community.group.bean.GroupSecondaryCategoryBean;
import com.dravenix.bussiness.community.group.holder.GroupCategoryHolder;
import com.dravenix.frame.BaseFrameUIActivity;

import java.util.List;

/**
 * 群组分类相关页面
 *
 */
public class GroupCategoryActivity extends BaseFrameUIActivity<GroupPrimaryCategoryListBean, GroupCategoryHolder> {

    private GroupApi groupApi;

    /**
     * Ids of the category chosen so far, read from the launch intent. 0 means none is chosen, and
     * preselection runs only when the secondary id is above 0.
     */
    private long primaryCategoryId = 0;
    private long secondaryCategoryId = 0;

    /**
     * startActivityForResult is used only when context is an Activity, so only then does the
     * chosen category come back to the caller under requestCode. From any other context the page
     * opens and no result is delivered.
     */
    public static void start(Context context, String statisticPageInfo, long primaryCategoryId, long secondaryCategoryId, int requestCode) {
        Intent intent = new Intent(context, GroupCategoryActivity.class);
        intent.putExtra("group_primary_categoryId", primaryCategoryId);
        intent.putExtra("group_secondary_categoryId", secondaryCategoryId);
        BaseFrameUIActivity.putStatisticPageInfo(context, statisticPageInfo, intent);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // A missing extra falls back to 0, which makes loadCategories skip preselection.
        primaryCategoryId = getIntent().getLongExtra("group_primary_categoryId", 0);
        secondaryCategoryId = getIntent().getLongExtra("group_secondary_categoryId", 0);
    }

    @Override
    protected FrameFactory createFrameFactory() {
        return new DefaultFrameFactory(this, this, this);
    }

    @Override
    protected void onErrorRetry() {
        super.onErrorRetry();
        // Retry reruns the whole fetch, loading state included.
        loadData();
    }

    @Override
    protected void loadData() {
        setPageState(LoadState.LOADING);
        loadCategories();
    }

    private void loadCategories() {
        groupApi.getCategoryList(new NetworkManager.NetworkListener<GroupPrimaryCategoryListBean>() {
            @Override
            public void onSuccess(GroupPrimaryCategoryListBean result, String showMsg) {
                // The page is marked loaded before the checks below, so a null or empty list
                // leaves a loaded page with no data set.
                setPageState(LoadState.SUCCESS);
                if (result != null && !CollectionUtils.isEmpty(result.getList())) {
                    setData(result);
                    // 选择一个默认值
                    if (secondaryCategoryId > 0) {
                        List<GroupPrimaryCategoryBean> pList = result.getList();
                        for (int i = 0, size = pList.size(); i < size; i++) {
                            GroupPrimaryCategoryBean pb = pList.get(i);
                            if (pb.getPrimaryCategoryId() == primaryCategoryId) {
                                pb.setExpand(true);
                                List<GroupSecondaryCategoryBean> sList = pb.getSecondaryCategory();
                                if(CollectionUtils.isNotEmpty(sList)) {
                                    for (int j = 0, size1 = sList.size(); j < size1; j++) {
                                        GroupSecondaryCategoryBean sb = sList.get(j);
                                        if (sb.getSecondaryCategoryId() == secondaryCategoryId) {
                                            getContentHolder().onCategorySelected(i, primaryCategoryId, j, secondaryCategoryId, sb.getSecondaryCategoryName());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<GroupPrimaryCategoryListBean> e, String showMsg) {
                // A failed fetch shows the error state, and its retry comes back through
                // onErrorRetry.
                setPageState(LoadState.ERROR);
            }
        });
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Created once here. loadCategories dereferences groupApi, so it relies on onInit having
        // run before loadData.
        if (groupApi == null) {
            groupApi = new GroupApi();
        }
    }

    @Override
    public void onHolderEvent(int holderEventType, Bundle data) {
        super.onHolderEvent(holderEventType, data);
        // Event 10001 closes the page without setting a result.
        if (holderEventType == 10001) {
            onBackPressed();
        } else if (holderEventType == 10002) {
            Intent intent = new Intent();
            // These keys match the ones start puts in the launch intent, so the caller reads
            // launch values and results the same way. Entries missing from the bundle come out as
            // 0 or null.
            intent.putExtra("group_primary_categoryId", data.getLong("group_primary_categoryId"));
            intent.putExtra("group_secondary_categoryId", data.getLong("group_secondary_categoryId"));
            intent.putExtra("group_secondary_category_name", data.getString("group_secondary_category_name"));
            GroupCategoryActivity.this.setResult(Activity.RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the GroupApi created in onInit. The null check covers a destroy that happens
        // before onInit has run.
        if (groupApi != null) {
            groupApi.cancel();
        }
    }

    @Override
    public GroupCategoryHolder onCreateContentHolder() {
        return new GroupCategoryHolder(this);
    }

    @Override
    public FrameConfig getFrameConfig() {
        return super.getFrameConfig();
    }
}
