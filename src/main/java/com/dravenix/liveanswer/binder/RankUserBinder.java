/*
 * Binds one user row of a rank list in la_item_rank_user: rank, circular avatar, nickname and card
 * description. The filling is a static helper, so UserRankBinder can reuse the same layout and
 * holder without the click. Here, each bind also sets a click handler that reports the row's user
 * id, with EVENT_USER_CLICK, to the listener given at construction.
 */
package com.dravenix.liveanswer.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.bean.RankListBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 排行榜的一行：名次、头像、昵称与奖金说明；点一行把该用户 id 交给 RankUserClickListener
 */
public class RankUserBinder extends ItemViewBinder<RankListBean.UserListBean, RankUserBinder.ViewHolder> {

    /**
     * The only code this class passes to onRankEvent.
     */
    public static final int EVENT_USER_CLICK = 1;

    public interface RankUserClickListener {
        void onRankEvent(int code, String object);
    }

    private final Fragment fragment;
    private final RankUserClickListener listener;

    public RankUserBinder(Fragment fragment, RankUserClickListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.la_item_rank_user, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final RankListBean.UserListBean item) {
        bindUser(fragment, holder, item);
        // A new listener is set on every bind and replaces the one from the row's previous use, so
        // a recycled row always reports the user it now shows. item is final so that the anonymous
        // class can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked when the tap happens, so a null listener only turns the taps off.
                if (listener != null) {
                    listener.onRankEvent(EVENT_USER_CLICK, item.getUserId());
                }
            }
        });
    }

    /**
     * Package-private and static so that UserRankBinder, in the same package, can fill the same
     * holder. It uses nothing from either binder except the fragment passed in.
     */
    static void bindUser(Fragment fragment, ViewHolder holder, RankListBean.UserListBean item) {
        holder.rank.setText(item.getRank());
        holder.name.setText(item.getNickName());
        holder.cards.setText(item.getCardsDesc());
        ImageHelper.with(fragment, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .cropCircle().placeholder(R.drawable.common_icon_round_default_avatar)
                .view(holder.avatar).load(item.getImage()).showload();
    }

    /**
     * Public so that UserRankBinder can use it as its holder type; its fields are set only in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView rank;
        final ImageView avatar;
        final TextView name;
        final TextView cards;

        ViewHolder(View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.la_item_rank_user_rank_tv);
            avatar = itemView.findViewById(R.id.la_item_rank_user_avatar_iv);
            name = itemView.findViewById(R.id.la_item_rank_user_name_tv);
            cards = itemView.findViewById(R.id.la_item_rank_user_cards_tv);
        }
    }
}
