/*
 * Binds rank rows from fourth place on in the overall list, using RankUserBinder's layout, holder
 * and fill helper, so any change to that row also shows here. Unlike RankUserBinder, it sets no
 * click handler.
 */
package com.dravenix.liveanswer.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.bean.RankListBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 总榜第 4 名起的一行：名次、头像、昵称与奖金说明
 */
public class UserRankBinder extends ItemViewBinder<RankListBean.UserListBean, RankUserBinder.ViewHolder> {

    public interface UserRankCallback {
        void onError(int type, String msg);
    }

    private final Fragment fragment;

    public UserRankBinder(Fragment fragment, UserRankCallback callback) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    protected RankUserBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RankUserBinder.ViewHolder(inflater.inflate(R.layout.la_item_rank_user, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RankUserBinder.ViewHolder holder, @NonNull RankListBean.UserListBean item) {
        // Only fills the row; a tap on it does nothing here.
        RankUserBinder.bindUser(fragment, holder, item);
    }
}
