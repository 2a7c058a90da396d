/*
 * Fills TitleRowsBinder's hooks for hot topics: rows come from the bean's list, each shows a topic
 * title, and a tap goes to TopicListener.
 */
package com.dravenix.bussiness.home.adapter.head;

import java.util.List;

import com.dravenix.bussiness.community.topic.bean.HotTopicBean;
import com.dravenix.bussiness.home.bean.HomeTopicListBean;

/** The home head's hot topics, one title a row. */
public class TopicAdapter extends TitleRowsBinder<HomeTopicListBean, HotTopicBean> {

    public interface TopicListener {
        void onTopicClick(int position, HotTopicBean data);
    }

    private final TopicListener listener;

    public TopicAdapter(TopicListener listener) {
        this.listener = listener;
    }

    @Override
    protected List<HotTopicBean> items(HomeTopicListBean item) {
        return item.list;
    }

    @Override
    protected String title(HotTopicBean data) {
        return data.title;
    }

    @Override
    protected void onRowClick(HotTopicBean data, int position) {
        // onTopicClick takes the position first, the reverse of onRowClick's order.
        listener.onTopicClick(position, data);
    }
}
