/*
 * Shows box-office rankings: loads the main box-office data through HomeBoxOfficeMainApi and hands
 * one top-list entry on to p0. a0 reads the from-type argument, creates the API once and passes
 * the from-type to l0() through setFromType. d0 calls q0 with LOADING and then sends the request.
 * The success callback calls q0 with SUCCESS and forwards only the entry whose title matches the
 * global box-office string resource; the failure callback calls q0 with ERROR. r0 repeats d0, and
 * onDestroy cancels the API.
 */
package com.dravenix.bussiness.ticket.movie.boxoffice.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.ticket.movie.boxoffice.api.HomeBoxOfficeMainApi;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeMainBean;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListBean;
import com.dravenix.bussiness.ticket.movie.boxoffice.holder.BoxOfficeMainHolder;
import com.dravenix.frame.BaseFrameUIFragment;
import com.kk.taurus.uiframe.d.LoadState;

import java.util.List;

public class BoxOfficeFragment extends BaseFrameUIFragment<HomeBoxOfficeTabListBean, BoxOfficeMainHolder> implements ViewPager.OnPageChangeListener {

    private HomeBoxOfficeMainApi api;

	/**
	 * Stays 0, which equals FROM_TYPE_DEFAULT, when the fragment has no arguments bundle.
	 */
	private int fromType;

	public static final int FROM_TYPE_DEFAULT = 0;
    public static final int FROM_TYPE_ALT     = 1;
    private static final String TITLE_TAB_ONE            = "内地";
    private static final String TITLE_TAB_TWO = "北美";
	public static final String TITLE_TAB_THREE = "全球";

    /**
     * @param from {@link #FROM_TYPE_DEFAULT} or {@link #FROM_TYPE_ALT}
     */
    public static BoxOfficeFragment newInstance(int from) {
        // The from-type goes into the arguments bundle under FROM_TYPE_KEY, so a0 reads it from
        // getArguments() and not from a constructor.
        Bundle args = new Bundle();
        args.putInt(FROM_TYPE_KEY, from);
        BoxOfficeFragment fragment = new BoxOfficeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public com.kk.taurus.uiframe.v.c N() {
        return super.N();
    }

    @Override
    public b_2 h() {
        return super.h();
    }

	public static final String FROM_TYPE_KEY = "fromType";

	@Override
    public g_2 o() {
        // This fragment is passed in as the ViewPager listener, so page changes in the holder
        // reach onPageSelected here. The child fragment manager is passed on to the holder's pager
        // adapter.
        return new BoxOfficeMainHolder(d_3, getChildFragmentManager(), this);
    }

    @Override
    protected void a0(Bundle savedInstanceState) {
        super.a0(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// A bundle without FROM_TYPE_KEY falls back to FROM_TYPE_DEFAULT.
			fromType = bundle.getInt(FROM_TYPE_KEY, FROM_TYPE_DEFAULT);
		}
        // The null check creates the API only once, so a later a0 call reuses the same instance.
        if (api == null) {
            api = new HomeBoxOfficeMainApi();
        }
		l0().setFromType(fromType);
        initData();
    }

    private void initData() {

    }

    @Override
    protected void d0() {
		// q0 gets LOADING before the request. Each callback below then calls q0 again, with
		// SUCCESS or ERROR.
		q0(LoadState.LOADING);
        loadBoxOfficeData();
    }

    private void loadBoxOfficeData() {
        api.requestMain(new NetworkManager.NetworkListener<HomeBoxOfficeMainBean>() {
            @Override
            public void onSuccess(HomeBoxOfficeMainBean result, String showMsg) {
				// SUCCESS is set even when the result is null or no entry matches; in both cases
				// p0 is not called.
				q0(LoadState.SUCCESS);
                if (result == null) {
                    return;
                }
                List<HomeBoxOfficeTabListBean> topList = result.getTopList();
                // Only the first entry whose title equals movie_global_boxoffice_title is passed
                // to p0. For example, with three entries where the second matches, p0 receives the
                // second and the loop breaks before the third.
                if (CollectionUtils.isNotEmpty(topList)) {
                    for (int i = 0, len = topList.size(); i < len; i++) {
						HomeBoxOfficeTabListBean homeBoxOfficeTabListBean = topList.get(i);
						if (homeBoxOfficeTabListBean.getTitle().equals(getResources().getString(R.string.movie_global_boxoffice_title))){
							p0(homeBoxOfficeTabListBean);
							break;
						}
                    }
                    return;
                }
            }

            @Override
            public void onFailure(NetworkException<HomeBoxOfficeMainBean> e, String showMsg) {
				q0(LoadState.ERROR);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before a0 created the API.
        if (api != null) {
            api.cancel();
        }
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        l0().getTabTitle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void r0() {
        super.r0();
        // Repeating d0 resets the state to LOADING and sends a new request.
        d0();
    }

}
