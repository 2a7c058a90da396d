package com.dravenix.bussiness.information.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.util.CountFormatter;

/**
 * One row of find_news_comment_list_item: a comment (avatar, name, time, text, reply count, praise)
 * with its replies listed below it. Shared by the article and video comment lists.
 */
public class CommentRowHolder extends RecyclerView.ViewHolder {
    public ImageView photoIv;
    public TextView nameTv;
    public TextView timeTv;
    public TextView contentTv;
    public TextView replyNumTv;
    public TextView praiseTv;
    public LinearLayout replyLayout;

    public CommentRowHolder(View itemView) {
        super(itemView);
        photoIv = itemView.findViewById(R.id.comment_photo);
        nameTv = itemView.findViewById(R.id.comment_name);
        timeTv = itemView.findViewById(R.id.comment_time);
        contentTv = itemView.findViewById(R.id.comment_content);
        replyNumTv = itemView.findViewById(R.id.comment_reply_num);
        praiseTv = itemView.findViewById(R.id.comment_praise);
        replyLayout = itemView.findViewById(R.id.layout_reply);
    }

    /** Shows the comment itself and clears the replies of the row's earlier comment. */
    public void bindComment(String nickname, String content, long time, int replyCount, String headImg) {
        nameTv.setText(nickname);
        contentTv.setText(content);
        timeTv.setText(CountFormatter.formatTime(time));
        replyNumTv.setText(replyCount > 0 ? CountFormatter.formatCount(replyCount) : "回复");
        ImageHelper.with(itemView.getContext(), ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT).load(headImg)
                .cropCircle().placeholder(R.drawable.profile_default_head_h90).error(R.drawable.profile_default_head_h90).view(photoIv).showload();
        replyLayout.removeAllViews();
    }

    /**
     * A count of zero shows the word "赞"; the selected state is set on every bind so that a
     * recycled row does not keep another comment's state.
     */
    public void bindPraise(int praiseCount, boolean praised) {
        praiseTv.setText(praiseCount > 0 ? CountFormatter.formatCount(praiseCount) : "赞");
        praiseTv.setSelected(praised);
    }

    /** Adds a reply row; e.g. target "Tom" and content "hi" give "回复@Tom hi". */
    public void addReply(String nickname, String targetNickname, String content, View.OnClickListener onClick) {
        View row = LayoutInflater.from(itemView.getContext()).inflate(R.layout.find_news_comment_list_reply_item, replyLayout, false);
        ((TextView) row.findViewById(R.id.comment_name)).setText(nickname);
        ((TextView) row.findViewById(R.id.comment_content)).setText(TextUtils.isEmpty(targetNickname) ? content
                : "回复@" + targetNickname + " " + content);
        row.setOnClickListener(onClick);
        replyLayout.addView(row);
    }
}
