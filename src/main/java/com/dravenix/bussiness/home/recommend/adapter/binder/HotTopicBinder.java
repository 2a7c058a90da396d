/*
 * Binds each HotTopicBean into a topic_home_recommend_item row, where a HotTopicCardView draws the
 * topic, and reports taps on the card to a Callback.
 */
package com.dravenix.bussiness.home.recommend.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dravenix.R;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;
import com.dravenix.bussiness.community.topic.widget.HotTopicCardView;

import me.drakeet.multitype.ItemViewBinder;

/** A hot topic card in the recommend feed; a tap opens the topic. */
public class HotTopicBinder extends ItemViewBinder<HotTopicBean, CommonViewHolder> {

    public interface Callback {
        void onTopicVisibleChange(boolean visible, HotTopicBean bean, int index);

        void onTopicClick(int position, HotTopicBean bean);
    }

    /**
     * Called without a null check in the click handler.
     */
    private final Callback callback;

    public HotTopicBinder(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CommonViewHolder.get(inflater.inflate(R.layout.topic_home_recommend_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final CommonViewHolder holder, @NonNull final HotTopicBean item) {
        HotTopicCardView card = holder.getView(R.id.topic_home_recommend_item_hottopicview);
        // Data is set on every bind because card views are reused across topics.
        card.setData(item);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up with getPosition(holder) when the tap happens, not
                // captured at bind. It is passed before the bean, in the reverse order of the
                // other callbacks here.
                callback.onTopicClick(getPosition(holder), item);
            }
        });
    }
}
