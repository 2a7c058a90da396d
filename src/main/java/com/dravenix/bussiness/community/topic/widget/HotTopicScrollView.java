/*
 * Shows hot topics as a horizontal pager of HotTopicCardView pages on top of BannerView.
 * onFinishInflate configures the ViewPager and creates the adapter, setDatas feeds topics to that
 * adapter, and each bound card forwards its card and opinion clicks to one HotTopicItemListener.
 * The adapter exists only after onFinishInflate, so setDatas needs the view to have been inflated
 * from XML first.
 */
package com.dravenix.bussiness.community.topic.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.widget.banner.AbsBannerAdapter;
import com.dravenix.base.widget.banner.BannerView;
import com.dravenix.bussiness.common.widget.ScalePageTransformer;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;

import java.util.List;

public class HotTopicScrollView extends BannerView {

    private AbsBannerAdapter<HotTopicBean> adapter;
    private HotTopicItemListener mListener;

    public HotTopicScrollView(@NonNull Context context) {
        this(context, null);
    }

    public HotTopicScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotTopicScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The 20dp side padding with clipToPadding off lets neighbouring pages show at the edges, 10dp
     * apart and scaled by a ScalePageTransformer with 0.9f. An offscreen limit of 2 keeps two
     * pages on each side alive.
     */
    private void init() {
        setCanTurn(false);
        setClipToPadding(false);
        setBackgroundResource(R.drawable.hot_topic_view_common_bg);
        setPadding(0, MScreenUtils.dp2px(20), 0, MScreenUtils.dp2px(20));
        getViewPager().setOffscreenPageLimit(2);
        getViewPager().setPadding(MScreenUtils.dp2px(20), 0, MScreenUtils.dp2px(20), 0);
        getViewPager().setPageMargin(MScreenUtils.dp2px(10));
        getViewPager().setPageTransformer(new ScalePageTransformer(0.9f));
        getViewPager().setClipToPadding(false);
        adapter = new AbsBannerAdapter<HotTopicBean>() {
            @Override
            public void onBindView(View v, final int position, HotTopicBean data) {
                // The item layout inflated in onCreateView must contain a HotTopicCardView with
                // this id.
                HotTopicCardView hotTopicCardView = v.findViewById(R.id.topic_home_recommend_item_hottopicview);
                hotTopicCardView.setData(data);
                // Handlers are attached only if a listener is already set when the page binds.
                // Pages bound earlier get none until they are bound again.
                if (mListener != null) {
                    hotTopicCardView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onItemClick(position, data);
                        }
                    });
                    hotTopicCardView.setOnClickOpinionBtnListener(position, new OnOpinionClickListener() {
                        @Override
                        public void onOpinionClick(View view, int position, long topicId, int opinionId) {
                            mListener.onOpinionClick(view, position, topicId, opinionId);
                        }
                    });
                }
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, int position) {
                return inflater.inflate(R.layout.topic_home_recommend_item, container, false);
            }
        };
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void setDatas(List<HotTopicBean> datas) {
        adapter.setDatas(datas);
        // The first call installs the adapter, and later calls reuse it and refresh the pages.
        if (getAdapter() == null) {
            setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Extends OnOpinionClickListener so one object receives both whole-card clicks and opinion
     * button clicks.
     */
    public interface HotTopicItemListener extends OnOpinionClickListener {
        void onItemClick(int position, HotTopicBean data);
    }

    public void setOnHotTopicItemListener(HotTopicItemListener onHotTopicItemListener) {
        mListener = onHotTopicItemListener;
    }

}
