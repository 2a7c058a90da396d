package com.dravenix.bussiness.community.common.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.community.topic.bean.TopicHomeHotBean;
import com.dravenix.bussiness.community.topic.widget.OnOpinionClickListener;

import java.util.List;

/**
 * Topics, a row each: the title, the topic's text and how many took part; a tap on a row is a
 * topic click for the item listener.
 */
public class TopicListAdapter extends BaseQuickAdapter<TopicHomeHotBean, BaseViewHolder> {

    /** What the list's rows report: a topic, an opinion submitted, a comment and an attitude on it. */
    public interface AdapterItemListener {
        void onTopicClick(int position, long topicId, String topicTitle, int topicType);

        void onOptionSubmit(View v, int position, long topicId, int opinionId);

        void onCommentClick(int position, long topicId, long opinionId);

        void onCommentAttitudeClick(int position, long commentId, int attitude, int hasAttitude);
    }

    private AdapterItemListener itemListener;
    private OnOpinionClickListener opinionListener;
    private int blankWidth;

    public TopicListAdapter(@Nullable List<TopicHomeHotBean> data) {
        super(R.layout.item_topic_list, data);
    }

    /** The width of the header's blank item, kept for the rows that line up with it. */
    public void setBlankWidth(int blankWidth) {
        this.blankWidth = blankWidth;
    }

    public void setItemListeners(AdapterItemListener itemListener, OnOpinionClickListener opinionListener) {
        this.itemListener = itemListener;
        this.opinionListener = opinionListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TopicHomeHotBean item) {
        helper.setText(R.id.item_topic_list_title_tv, item.getTopicTitle());
        helper.setText(R.id.item_topic_list_content_tv, item.getTopicContent());
        helper.setText(R.id.item_topic_list_count_tv,
                getContext().getString(R.string.topic_list_participate, item.getParticipate()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onTopicClick(helper.getAdapterPosition(), item.getTopicId(), item.getTopicTitle(), item.getTopicType());
                }
            }
        });
    }
}
