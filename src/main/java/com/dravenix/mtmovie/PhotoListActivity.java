/*
 * Hosts the photo list screen. It names the page from the target type in the intent and places a
 * single PhotoListFragment as the whole content view.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dravenix.bussiness.ticket.PhotoListFragment;
import com.dravenix.frame.BaseActivity;

/***************************************
 * 电影剧照列表界面
 ***************************************/
public class PhotoListActivity extends BaseActivity {

    @Override
    protected void initVariables() {
        int targetType = getIntent().getIntExtra("photo_list_target_type", -1);// 查看剧照的类别
        // 0 and 1 get their own page names; every other value, including the default -1, falls
        // back to "photoList".
        if (targetType == 0) {
            pageName = "starImages";
        } else if (1 == targetType) {
            pageName = "stillsList";
        } else {
            pageName = "photoList";
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // After the activity is recreated, the fragment manager restores the tagged fragment
        // itself, so a second one is added only when none exists.
        if (getSupportFragmentManager().findFragmentByTag("PhotoListActivity") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new PhotoListFragment();
            transaction.add(android.R.id.content, fragment, "PhotoListActivity");
            // Allows the commit even after the activity's state has been saved, at the cost of
            // possibly losing this transaction.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void unloadData() {

    }
}
