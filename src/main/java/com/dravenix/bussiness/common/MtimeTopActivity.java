package com.dravenix.bussiness.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.beans.HotestAllBean;
import com.dravenix.bussiness.common.adapter.HotestListAdapter;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.HashMap;
import java.util.Map;

public class MtimeTopActivity extends BaseActivity {
    private ListView listView;

    public int requestCode = 201;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mtime_top);
        View navigationbar = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, navigationbar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "", null);

        listView = (ListView) findViewById(R.id.mtime_top_listview);
    }

    @Override
    protected void initVariables() {
        setPageLabel("mtimeRanking");
    }

    @Override
    protected void requestData() {
        LoadingDialogUtils.showLoading(this);
        LocationHelper.getLocation(getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                if (locationInfo != null) {
                    Map<String, String> map = new HashMap<>(2);
                    map.put("pageIndex", "1");
                    map.put("locationId", locationInfo.getCityId());
                    HttpRequestUtils.get(ApiUrls.HOTEST_ALL, map, HotestAllBean.class, new HttpCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            LoadingDialogUtils.dismissLoading();
                            HotestAllBean hotestAllBean = (HotestAllBean) o;
                            if (hotestAllBean.getList() != null) {
                                listView.setAdapter(new HotestListAdapter(MtimeTopActivity.this, hotestAllBean.getList()));
                            }
                        }

                        @Override
                        public void onFail(Exception error) {
                            LoadingDialogUtils.dismissLoading();
                            LoadingDialogUtils.showLoadingFailedLayout(MtimeTopActivity.this,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            MtimeTopActivity.this.requestData();
                                        }
                                    });
                        }
                    });
                }
            }

            @Override
            public void onLocationFailure(LocationException e) {
                onLocationSuccess(LocationHelper.getDefaultLocationInfo());
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onPrepareData() {

    }

    @Override
    protected void onReleaseResources() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && LoginManager.isLogin()) {
            if (listView.getAdapter() != null) {
                ((HotestListAdapter) listView.getAdapter()).refresh();
            }
        }
    }

    public static void launch(Context context, String pageName) {
        Intent intent = new Intent(context, MtimeTopActivity.class);
        BaseFrameUIActivity.putRefer(context, pageName, intent);
        context.startActivity(intent);
    }
}
