/*
 * Supplies the lp_fragment_live_hall layout to the base fragment and leaves the view, listener and
 * data setup hooks empty, so this screen adds no behaviour of its own.
 */
package com.dravenix.mlive.logic.hall;

import android.os.Bundle;
import android.view.View;

import com.dravenix.mlive.R;
import com.dravenix.mlive.base.LPBaseFragment;

public class LPLiveHallFragment extends LPBaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.lp_fragment_live_hall;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
