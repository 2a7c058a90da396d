/*
 * Loads the total ranking list through RankListPresenter and renders it in three parts. The first
 * three users become one header row, users from the fourth on become ordinary rows, and the
 * current user's own entry fills the fixed views at the bottom. initView must run before
 * initDatas, because initDatas uses the presenter and items list created there. The adapter shares
 * the items list, so rows are added to items and then announced with notifyDataSetChanged.
 * onNetReload repeats the request, and onDestroy unbinds the views and cancels the presenter.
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
import com.dravenix.liveanswer.binder.HeaderRankBinder;
import com.dravenix.liveanswer.binder.UserRankBinder;
import com.dravenix.liveanswer.base.LABaseFragment;
import com.dravenix.liveanswer.bean.RankListBean;
import com.dravenix.liveanswer.bean.TotalRankListHeaderBean;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TotalRankListFragment extends LABaseFragment implements UserRankBinder.UserRankCallback{

    @BindView(R.id.frag_total_rank_list_recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.frag_total_rank_list_empty_view_ll)
    LinearLayout mEmptyView;
    @BindView(R.id.frag_total_rank_list_layout_search_empty_iv)
    ImageView mEmptyIv;
    @BindView(R.id.frag_total_rank_list_layout_search_empty_tv)
    TextView mEmptyTv;

    // 排名线标题
    @BindView(R.id.frag_total_rank_list_rank_line_tv)
    TextView mRankLineTv;
    // 用户头像
    @BindView(R.id.frag_total_rank_list_user_avatar_iv)
    ImageView mUserAvatarIv;
    // 用户名称
    @BindView(R.id.frag_total_rank_list_user_name_tv)
    TextView mUserNameTv;
    // 奖励数量
    @BindView(R.id.frag_total_rank_list_reward_number_tv)
    TextView mRewardNumberTv;

    private Unbinder unbinder;
    private Items items;
    private MultiTypeAdapter adapter;
    private RankListPresenter presenter;
    /**
     * Only the value 1 lets showEmptyView reveal the empty layout.
     */
    private int rankType = 1;

    @Override
    protected int getLayoutId() {
        statEnabled = false;
        return R.layout.la_frag_total_rank_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        presenter = new RankListPresenter();
        items = new Items();
        adapter = new MultiTypeAdapter();
        adapter.setItems(items);
        // Two row types share one list. A TotalRankListHeaderBean renders through
        // HeaderRankBinder, and each UserListBean renders through UserRankBinder, which also
        // receives this fragment as its UserRankCallback.
        adapter.register(TotalRankListHeaderBean.class, new HeaderRankBinder(this));
        adapter.register(RankListBean.UserListBean.class, new UserRankBinder(this,this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {
        showLoading();
        // The request passes "2" as the list type. The loading state shown above is replaced by
        // showSuccess or showError in the callbacks.
        presenter.loadRankList("2", new NetworkManager.NetworkListener<RankListBean>() {
            @Override
            public void onSuccess(RankListBean result, String showMsg) {
                showSuccess();
                if(result != null) {
                    showSelfWinnerInfo(result);
                    // With fewer than three users no header is made and the empty view shows. In
                    // that case getRemainingUsers also returns null, so no user rows are added
                    // either.
                    TotalRankListHeaderBean headerBean = createHeaderBean(result);
                    if(headerBean != null){
                        // Inserting at index 0 keeps the header above the user rows appended after
                        // it.
                        items.add(0, headerBean);
                    }else{
                        showEmptyView();
                    }
                    List<RankListBean.UserListBean> user4ToEndList = getRemainingUsers(result);
                    if(user4ToEndList != null){
                        items.addAll(user4ToEndList);
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    showEmptyView();
                }
            }

            @Override
            public void onFailure(NetworkException<RankListBean> e, String showMsg) {
                // On failure the user gets a toast and the error state. A reload from that state
                // goes through onNetReload, which repeats this request.
                MToastUtils.showShortToast(R.string.TX_ERROR_CODE_NETWORK_FAIL);
                showError();
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(presenter != null){
            presenter.cancel();
        }
    }

    @Override
    protected void onNetReload(View v) {
        initDatas();
    }

    @Override
    public void onError(int type, String msg) {

    }

    /**
     * Returns null when the list is missing or shorter than three, so any header it returns
     * carries all three top entries. Any size of three or more enters at default, runs case 3 and
     * falls through cases 2 and 1. For five users, slot 3 takes index 2, slot 2 index 1 and slot 1
     * index 0, leaving indices 3 and 4 for getRemainingUsers.
     */
    private TotalRankListHeaderBean createHeaderBean(RankListBean bean){
        TotalRankListHeaderBean headerBean = null;
        // 判断集合大小
        if(bean.getUserList() == null || bean.getUserList().size() < 3){
            return headerBean;
        }else{
            headerBean = new TotalRankListHeaderBean();
        }
        int totalSize = bean.getUserList().size();
        switch (totalSize){
            default:
            case 3:
                headerBean.setCards3(bean.getUserList().get(2).getCards());
                headerBean.setCardsDesc3(bean.getUserList().get(2).getCardsDesc());
                headerBean.setImage3(bean.getUserList().get(2).getImage());
                headerBean.setNickName3(bean.getUserList().get(2).getNickName());
                headerBean.setUserId3(bean.getUserList().get(2).getUserId());
                headerBean.setRank3(bean.getUserList().get(2).getRank());
            case 2:
                headerBean.setCards2(bean.getUserList().get(1).getCards());
                headerBean.setCardsDesc2(bean.getUserList().get(1).getCardsDesc());
                headerBean.setImage2(bean.getUserList().get(1).getImage());
                headerBean.setNickName2(bean.getUserList().get(1).getNickName());
                headerBean.setUserId2(bean.getUserList().get(1).getUserId());
                headerBean.setRank2(bean.getUserList().get(1).getRank());
            case 1:
                headerBean.setCards1(bean.getUserList().get(0).getCards());
                headerBean.setCardsDesc1(bean.getUserList().get(0).getCardsDesc());
                headerBean.setImage1(bean.getUserList().get(0).getImage());
                headerBean.setNickName1(bean.getUserList().get(0).getNickName());
                headerBean.setUserId1(bean.getUserList().get(0).getUserId());
                headerBean.setRank1(bean.getUserList().get(0).getRank());
        }
        return headerBean;
    }

    /**
     * Copies the users from index 3 to the end, the part the header does not show. For a list of
     * five it returns indices 3 and 4; for three or fewer it returns null rather than an empty
     * list.
     */
    private List<RankListBean.UserListBean> getRemainingUsers(RankListBean result){
        List<RankListBean.UserListBean> user4ToEndList = null;
        if(result.getUserList() != null && result.getUserList().size() > 3){
            user4ToEndList = new ArrayList<>();
            for(int i = 3; i < result.getUserList().size(); i++){
                user4ToEndList.add(result.getUserList().get(i));
            }
        }
        return user4ToEndList;
    }
    // 展示自己获奖信息
    private void showSelfWinnerInfo(RankListBean bean){
        if(bean.getSelfWinnerInfo() != null){
            RankListBean.SelfWinnerInfoBean selfWinnerInfo = bean.getSelfWinnerInfo();
            // The avatar loads at 50 dp square and is cropped to a circle, with the default round
            // avatar as placeholder until the image arrives.
            ImageHelper.with(TotalRankListFragment.this, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT).override(MScreenUtils.dp2px(getContext(), 50.0F), MScreenUtils.dp2px(getContext(), 50.0F)).cropCircle().placeholder(R.drawable.common_icon_round_default_avatar).view(mUserAvatarIv).load(selfWinnerInfo.getImage()).showload();
            String rank = selfWinnerInfo.getRank();
            // Only ranks from 1 to 100 are shown as numbers: "57" appears as is, while "0" or
            // "150" shows "-".
            if(Integer.valueOf(rank) > 0 && Integer.valueOf(rank) <= 100){
                mRankLineTv.setText(rank);
            }else{
                mRankLineTv.setText("-");
            }
            mUserNameTv.setText(selfWinnerInfo.getNickName());
            // The reward text appears only when the card count is above zero; a count that is
            // missing or not an integer counts as zero.
            int cards = 0;
            try {
                cards = Integer.parseInt(selfWinnerInfo.getCards());
            } catch (NumberFormatException e) {
                cards = 0;
            }
            if(cards > 0){
                mRewardNumberTv.setText(selfWinnerInfo.getCardsDesc());
            }else{
                mRewardNumberTv.setText("");
            }
        }
    }

    // 显示没有数据的view
    private void showEmptyView(){
        // Any other rankType does nothing, so the empty layout keeps whatever visibility the
        // layout gives it.
        if(rankType == 1){
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }
}
