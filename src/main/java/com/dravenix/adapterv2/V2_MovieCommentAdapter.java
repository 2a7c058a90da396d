/*
 * Adapter for a list of comment rows. setCommentList hands the list in, and the add and clear
 * methods grow or empty that same list in place, each refreshing the list view. getView binds each
 * row from the bean at its position and marks only the first row with the label and the total
 * count.
 */
package com.dravenix.adapterv2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.V2_MovieCommentBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;
import com.frame.utils.DateUtil;

import java.util.List;

/** A movie's short comments (rows comm_item_comment): author, picture, text, when, replies; the first row names the total. */
public class V2_MovieCommentAdapter extends BaseAdapter {
    private final BaseActivity mCtx;
    private List<V2_MovieCommentBean> mComments;
    /**
     * Total shown in the first row's header. setCommentCount does not refresh the list, so a new
     * value appears only when rows are next bound.
     */
    private int mCommentCount;

    public V2_MovieCommentAdapter(BaseActivity ctx) {
        mCtx = ctx;
    }

    /** The list passed in is kept and later changed by the add and clear methods. */
    public void setCommentList(List<V2_MovieCommentBean> comments) {
        mComments = comments;
        notifyDataSetChanged();
    }

    public void setCommentCount(int commentCount) {
        mCommentCount = commentCount;
    }

    public void addCommentList(List<V2_MovieCommentBean> comments) {
        mComments.addAll(comments);
        notifyDataSetChanged();
    }

    public void addCommentToFirst(V2_MovieCommentBean comment) {
        mComments.add(0, comment);
        notifyDataSetChanged();
    }

    public void clearCommentList() {
        mComments.clear();
        notifyDataSetChanged();
    }

    public List<V2_MovieCommentBean> getCommentList() {
        return mComments;
    }

    @Override
    public int getCount() {
        // A list that was never set gives zero rows.
        return mComments == null ? 0 : mComments.size();
    }

    @Override
    public Object getItem(int position) {
        return mComments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused, so every view's visibility and text below is set on each call rather
        // than only when the row is inflated.
        if (convertView == null) {
            convertView = View.inflate(mCtx, R.layout.comm_item_comment, null);
        }
        V2_MovieCommentBean comment = mComments.get(position);
        convertView.findViewById(R.id.item_discuss_tv_left_label).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        TextView count = (TextView) convertView.findViewById(R.id.item_discuss_tv_left_count);
        count.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Counts of 100 or more show as "(99+)": 150 gives "(99+)", while 42 gives "(42)".
        count.setText("(" + (mCommentCount < 100 ? String.valueOf(mCommentCount) : "99+") + ")");
        ((TextView) convertView.findViewById(R.id.item_discuss_tv_name)).setText(comment.getCa());
        ((TextView) convertView.findViewById(R.id.item_discuss_tv_content)).setText(comment.getCe());
        // The score block is always hidden and the reply line always shown, whatever a reused row
        // showed before.
        convertView.findViewById(R.id.item_discuss_ll_score_container).setVisibility(View.GONE);
        TextView reply = (TextView) convertView.findViewById(R.id.item_discuss_tv_reply);
        reply.setVisibility(View.VISIBLE);
        // The time from getLcd is formatted with DateUtil.sdf6. The reply count is appended only
        // when it is above zero, so 3 replies adds the suffix with 3 in brackets.
        reply.setText(DateUtil.getLongToDate(DateUtil.sdf6, (long) comment.getLcd())
                + (comment.getCommentCount() > 0 ? "  回复（" + comment.getCommentCount() + "）" : ""));
        // The avatar is requested as a thumbnail URL, with head_h54 as the placeholder option.
        String url = ImageManager.getInstance().getRequestURL(comment.getCaimg(), ImageManager.ImageStyle.THUMB);
        mCtx.imageLoader.displayImage(url, (ImageView) convertView.findViewById(R.id.item_discuss_iv_icon),
                ImageOptions.getList(R.drawable.head_h54), new AnimateFirstDisplayListener());
        return convertView;
    }
}
