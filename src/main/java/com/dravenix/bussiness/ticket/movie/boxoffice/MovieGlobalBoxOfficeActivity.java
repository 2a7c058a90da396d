/*
 * Shows the global box-office ranking screen by placing a BoxOfficeFragment in the holder's
 * container. start puts the page mode into the intent under "fromType". k0 reads it back into the
 * field, and i0 passes it to the fragment, so k0 must have run before i0 or the fragment gets 0.
 * The holder built in o supplies the container id, and its events come back through onHolderEvent.
 */
package com.dravenix.bussiness.ticket.movie.boxoffice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.c;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g_2;
import com.kk.taurus.uiframe.v.j_2;
import com.dravenix.bussiness.ticket.movie.boxoffice.fragment.BoxOfficeFragment;
import com.dravenix.bussiness.ticket.movie.details.holder.GlobalBoxOfficeHolder;
import com.dravenix.frame.BaseFrameUIActivity;

/**
 * 全球热门 全球票房榜页
 */
public class MovieGlobalBoxOfficeActivity extends BaseFrameUIActivity<Void, GlobalBoxOfficeHolder> {
    /**
     * Page mode taken from the launching intent; it stays 0 until k0 reads it.
     */
    private int fromType;


    public static void start(Context context, String from, int pageMode) {
        Intent intent = new Intent(context, MovieGlobalBoxOfficeActivity.class);
        intent.putExtra("fromType", pageMode);
        // ensureNewTask gets the intent before startActivity, so anything it sets on it applies to
        // this launch.
        BaseFrameUIActivity.ensureNewTask(context, from, intent);
        context.startActivity(intent);
    }

    @Override
    protected d s0() {
        return new j_2(this, this, this);
    }

    @Override
    public c N() {
        return super.N();
    }

    @Override
    public b_2 h() {
        return super.h();
    }

    @Override
    protected void i0(Bundle bundle) {
        super.i0(bundle);
        //载入榜单列表fragment
        BoxOfficeFragment boxOfficeFragment = BoxOfficeFragment.newInstance(fromType);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out any fragment already in the container instead of stacking a second
        // one; for example, fromType 2 puts newInstance(2) here.
        transaction.replace(getHolder().getContainerId(), boxOfficeFragment);
        transaction.commit();

    }

    @Override
    protected void k0() {
        super.k0();
        // A missing extra falls back to 0, the same value the field starts with.
        fromType = getIntent().getIntExtra("fromType", 0);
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public g_2 o() {
        return new GlobalBoxOfficeHolder(this);
    }

    @Override
    public void onHolderEvent(int eventCode, Bundle bundle) {
        super.onHolderEvent(eventCode, bundle);
        switch (eventCode) {
            // Event 1001 is treated like the back key; any other code does nothing beyond the call
            // to super.
            case 1001:
                onBackPressed();
                break;
            default:
                break;

        }
    }
}
