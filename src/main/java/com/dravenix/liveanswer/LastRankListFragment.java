/*
 * Shows a ranked list of users and, in separate header views, the current user's own winner entry.
 * initView binds the views and builds the presenter, the Items list and a MultiTypeAdapter. The
 * adapter renders a RankListBean as a summary row and each UserListBean as a user row. initDatas
 * then requests the list from RankListPresenter; on success bindSelfWinner fills the header, and
 * the summary and users are appended to items. onNetReload calls initDatas again, and onDestroy
 * unbinds the views and cancels the presenter.
 */
package com.dravenix.liveanswer;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.liveanswer.presenter.RankListPresenter;
import com.dravenix.liveanswer.binder.RankSummaryBinder;
import com.dravenix.liveanswer.binder.RankUserBinder;
import com.dravenix.liveanswer.base.LABaseFragment;
import com.dravenix.liveanswer.bean.RankListBean;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 功能描述:(上期中奖名单)
 **/
public class LastRankListFragment extends LABaseFragment implements RankUserBinder.RankUserClickListener {

    @BindView(R.id.frag_last_rank_list_recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.frag_last_rank_list_empty_view_ll)
    LinearLayout mEmptyView;
    @BindView(R.id.frag_last_rank_list_layout_search_empty_iv)
    ImageView mEmptyIv;
    @BindView(R.id.frag_last_rank_list_layout_search_empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.frag_last_rank_list_user_avatar_iv)
    ImageView mUserAvatarIv;
    @BindView(R.id.frag_last_rank_list_user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.frag_last_rank_list_reward_number_tv)
    TextView mRewardNumberTv;

    private int page = 1;

    private RankListPresenter presenter;

    private Items items;

    private MultiTypeAdapter adapter;

    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.la_frag_last_rank_list;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initDatas() {
        // Shows loading first. Success always switches to the content state, even when the data
        // turns out empty; failure shows a network toast and the error state.
        showLoading();
        presenter.loadRankList("1", new NetworkManager.NetworkListener<RankListBean>() {
            @Override
            public void onSuccess(RankListBean object, String returnCode) {
                showSuccess();
                // A null result skips bindSelfWinner and only shows the empty view.
                if (object != null) {
                    bindSelfWinner(object);
                    //获取到数据的时候
                    if (object.getUserList() != null && object.getUserList().size() > 0) {
                        // The summary row goes in before its users, so the list reads the
                        // RankListBean row and then one row per user. A null or empty user list
                        // shows the empty view instead, though the header has already been bound
                        // above.
                        items.add(object);
                        items.addAll(object.getUserList());
                        adapter.notifyDataSetChanged();
                    } else {
                        showEmptyView();
                    }
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onFailure(NetworkException<RankListBean> e, String errorMsg) {
                MToastUtils.showShortToast(R.string.TX_ERROR_CODE_NETWORK_FAIL);
                showError();
            }
        });
    }

    @Override
    protected void initView(View rootView, Bundle state) {
        super.initView(rootView, state);
        unbinder = ButterKnife.bind(this, rootView);
        // initDatas uses the presenter, items and adapter created here, so it must not run before
        // initView.
        presenter = new RankListPresenter();
        items = new Items();
        adapter = new MultiTypeAdapter();
        adapter.setItems(items);
        // Rows are matched by class: the whole RankListBean and its nested UserListBean. The
        // fragment is handed to both binders.
        adapter.register(RankListBean.class, new RankSummaryBinder(this));
        adapter.register(RankListBean.UserListBean.class, new RankUserBinder(this, this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onNetReload(View v) {
        initDatas();
    }

    /**
     * 显示空的状态
     */
    private void showEmptyView() {
        if (page == 1) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both null checks cover a destroy that happens before initView has assigned these fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.cancel();
        }
    }

    @Override
    public void onRankEvent(int code, String object) {
    }

    private void bindSelfWinner(RankListBean rankListBean) {
        // With no self winner info, the header views keep whatever they showed before.
        if (rankListBean.getSelfWinnerInfo() != null) {
            RankListBean.SelfWinnerInfoBean selfWinnerInfoBean = rankListBean.getSelfWinnerInfo();
            // Loads the avatar as a 50dp square cropped to a circle, showing the round default
            // avatar until it is ready.
            ImageHelper.with(this,
                    ImageProxyUrl.SizeType.RATIO_1_1,
                    ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .override(MScreenUtils.dp2px(getContext(), 50), MScreenUtils.dp2px(getContext(), 50))
                    .cropCircle()
                    .placeholder(R.drawable.common_icon_round_default_avatar)
                    .view(mUserAvatarIv)
                    .load(rankListBean.getSelfWinnerInfo().getImage())
                    .showload();
            mUserNameTv.setText(rankListBean.getSelfWinnerInfo().getNickName());
            int cards = 0;
            try {
                // getCards returns a string: "3" parses to 3 and shows getCardsDesc, while null or
                // "abc" throws NumberFormatException and counts as 0.
                cards = Integer.parseInt(selfWinnerInfoBean.getCards());
            } catch (NumberFormatException e) {
                cards = 0;
            }
            // A zero or negative count clears the reward text instead of showing the description.
            if (cards > 0) {
                mRewardNumberTv.setText(selfWinnerInfoBean.getCardsDesc());
            } else {
                mRewardNumberTv.setText("");
            }
        }
    }
}
