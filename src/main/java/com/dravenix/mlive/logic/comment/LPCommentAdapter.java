/*
 * Binds comment models to list rows, using one layout for the logged-in user's own comments (view
 * type 0) and another for everyone else's (type 1). getItemViewType compares each comment's user
 * id with LPUserAccount's, onCreateViewHolder picks the layout by that type, and onBindViewHolder
 * fills whichever avatar view the layout has, then content, time and nickname. The public datas
 * list is shared with callers, who change it and notify the adapter themselves.
 */
package com.dravenix.mlive.logic.comment;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.lib.utils.b;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.mlive.R;
import com.dravenix.mlive.model.LPUserAccount;
import com.dravenix.mlive.model.response.LiveCommentModel;

import java.util.ArrayList;

/**
 * 评论列表adapter
 */
public class LPCommentAdapter extends RecyclerView.Adapter<LPCommentAdapter.ViewHolder> {

    /**
     * Changed directly by the owning fragment, which calls notifyDataSetChanged afterwards.
     */
    public ArrayList<LiveCommentModel> datas = new ArrayList<>();
    private Activity mContext;

    public LPCommentAdapter(Activity context) {
        mContext = context;
    }

    public ArrayList<LiveCommentModel> getDatas() {
        return datas;
    }

    @Override
    public LPCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // This first value is always replaced by one of the two branches below.
        int layout = R.layout.lp_item_livesdk_comment_others;
        if (viewType == 0) {//自己
            layout = R.layout.lp_item_livesdk_comment_me;
        } else {
            layout = R.layout.lp_item_livesdk_comment_others;
        }
        view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LPCommentAdapter.ViewHolder holder, int position) {
        LiveCommentModel dataModel = datas.get(position);
        // iconMe is non-null only for the own-comment layout; only that avatar load sets an
        // override size.
        if (holder.iconMe != null) {
            ImageHelper.with(mContext).view(holder.iconMe).load(dataModel.getAvator()).override(b.a(mContext, 30.0F), b.a(mContext, 30.0F)).placeholder(R.drawable.icon_livesdk_comment_user_default).error(R.drawable.icon_livesdk_comment_user_default).cropCircle().showload();
        } else {
            ImageHelper.with(mContext).view(holder.iconOther).load(dataModel.getAvator()).placeholder(R.drawable.icon_livesdk_comment_user_default).error(R.drawable.icon_livesdk_comment_user_default).cropCircle().showload();

        }
        holder.content.setText(dataModel.getContent());
        holder.time.setText(dataModel.getShowTime());
        holder.userName.setText(dataModel.getNickname());

    }

    @Override
    public int getItemViewType(int position) {
        LiveCommentModel dataModel = datas.get(position);
        int viewType = 1;
        // A comment whose user id equals the current account's id is shown with the own-comment
        // layout.
        if (dataModel.getUserId() == LPUserAccount.getInstance().getUserId()) {
            viewType = 0;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconOther;
        public ImageView iconMe;
        public TextView content;
        public TextView time;
        public TextView userName;

        /**
         * Both avatar ids are looked up, but each layout has one of them, so the other field stays
         * null, which onBindViewHolder uses to tell the layouts apart.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iconOther = (ImageView) itemView.findViewById(R.id.iv_comment_item_icon_others);
            iconMe = (ImageView) itemView.findViewById(R.id.iv_comment_item_icon_me);
            content = (TextView) itemView.findViewById(R.id.iv_comment_item_content);
            userName = (TextView) itemView.findViewById(R.id.iv_comment_item_username);
            time = (TextView) itemView.findViewById(R.id.iv_comment_item_time);
        }
    }
}
