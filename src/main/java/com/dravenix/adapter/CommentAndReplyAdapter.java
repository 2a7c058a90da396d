/*
 * Lists the user's comments in a recycler view, each row showing a month heading, the title and
 * the content from the item layout. A row's month heading is visible only when isSectionStart
 * finds its timestamp in a different year or month from the row above. The list therefore reads as
 * groups by month when the comments arrive ordered by time. A null list counts as empty.
 */
package com.dravenix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.dravenix.R;
import com.dravenix.beans.CommentAndReplyListBean;
import com.dravenix.common.utils.DateUtil;

import java.util.List;

/** The user's comments, each with what it is on and its text; the first of each month shows the month above it. */
public class CommentAndReplyAdapter extends RecyclerView.Adapter<CommentAndReplyAdapter.Holder> {

    private final Context context;
    private final List<CommentAndReplyListBean> comments;

    public CommentAndReplyAdapter(Context context, List<CommentAndReplyListBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    public int getDataCount() {
        return comments == null ? 0 : comments.size();
    }

    public Object getItem(int index) {
        return comments.get(index);
    }

    /** Whether the comment at index is the first of its month. */
    public boolean isSectionStart(int index) {
        // The first row always opens a section, and there is no earlier row to compare with.
        if (index == 0) {
            return true;
        }
        long now = comments.get(index).getTime();
        long before = comments.get(index - 1).getTime();
        // Year is checked as well as month, so March of one year followed by March of the next
        // still starts a new section; February then March of the same year gives true through the
        // month test.
        return DateUtil.getYearByTimeStamp(now) != DateUtil.getYearByTimeStamp(before)
                || DateUtil.getMonthByTimeStamp(now) != DateUtil.getMonthByTimeStamp(before);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.comment_and_reply_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CommentAndReplyListBean comment = comments.get(position);
        holder.month.setVisibility(isSectionStart(position) ? View.VISIBLE : View.GONE);
        // The string resource is formatted with the year and then the month of this comment's
        // time.
        holder.month.setText(String.format(context.getString(R.string.my_comment_and_reply_year),
                DateUtil.getYearByTimeStamp(comment.getTime()), DateUtil.getMonthByTimeStamp(comment.getTime())));
        holder.title.setText(comment.getTitle());
        holder.content.setText(comment.getContent());
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    static class Holder extends IViewHolder {
        final TextView month;
        final TextView title;
        final TextView content;

        Holder(View view) {
            super(view);
            month = (TextView) view.findViewById(R.id.month);
            title = (TextView) view.findViewById(R.id.title);
            content = (TextView) view.findViewById(R.id.content);
        }
    }
}
