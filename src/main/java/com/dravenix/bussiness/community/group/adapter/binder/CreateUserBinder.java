/*
 * Binds the post author row: the creation time always, then the author's name and a 30 dp head,
 * with taps on either opening the author's profile. An author-less item gets an empty name, the
 * default head and no click listeners. Of the listener, only openUserProfile is called here, with
 * the author's user id.
 */
package com.dravenix.bussiness.community.group.adapter.binder;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.community.group.bean.GroupPostDetailBean;

import me.drakeet.multitype.ItemViewBinder;

/** The post's author row: head, name and time; a tap on the head or name opens the author. */
public class CreateUserBinder extends ItemViewBinder<GroupPostDetailBean.CreateUserUI, CommonViewHolder> {

    public interface CreateUserListener {
        void onFollowClick(GroupPostDetailBean.CreateUserUI create);

        void onUnfollowClick(GroupPostDetailBean.CreateUserUI create);

        void onMoreMenuOpen();

        void openUserProfile(long userId);
    }

    /**
     * Must not be null when the head or name can be tapped, since the click lambdas call it
     * directly.
     */
    private final CreateUserListener listener;

    public CreateUserBinder(CreateUserListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CommonViewHolder.get(inflater.inflate(R.layout.item_post_detail_create_user, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull final GroupPostDetailBean.CreateUserUI item) {
        // Set before the null check, so the time shows even when the author is missing.
        holder.setText(R.id.post_detail_create_time_tv, item.createTime);
        // Without an author the recycled views are reset by hand: the text, the default image, and
        // the listeners that a previous bind may have set to open another user.
        if (item.postCreateUser == null) {
            TextView emptyName = holder.getView(R.id.post_detail_user_name_tv);
            emptyName.setText(null);
            emptyName.setOnClickListener(null);
            ImageView emptyHead = holder.getView(R.id.post_detail_user_head_iv);
            emptyHead.setImageResource(R.drawable.head_h54);
            emptyHead.setOnClickListener(null);
            return;
        }
        holder.setText(R.id.post_detail_user_name_tv, item.postCreateUser.getUserName());
        ImageView head = holder.getView(R.id.post_detail_user_head_iv);
        // The placeholder stays in the head view until the image loads or if the image URL is
        // missing.
        ImageHelper.with(head.getContext(), ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .load(item.postCreateUser.getUserImg())
                .view(head)
                .override(MScreenUtils.dp2px(30), MScreenUtils.dp2px(30))
                .placeholder(R.drawable.head_h54)
                .showload();
        // The lambdas read postCreateUser when tapped, not at bind time, so they use whatever
        // author the item holds at that moment.
        holder.setOnClickListener(R.id.post_detail_user_head_iv, v -> listener.openUserProfile(item.postCreateUser.getUserId()));
        holder.setOnClickListener(R.id.post_detail_user_name_tv, v -> listener.openUserProfile(item.postCreateUser.getUserId()));
    }
}
