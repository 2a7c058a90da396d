/*
 * Shows a horizontal, titled list of videos and highlights the one currently selected. setData
 * replaces the list and writes the count into the title. setCurrentItem records the selected video
 * in the adapter, rebinds all rows so the highlight moves, and scrolls to that video when it is in
 * the list. Click handling and item lookup are passed through to the adapter for the hosting
 * fragment.
 */
package com.dravenix.mlive.logic.info;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valravia.player.widget.util.TimeUtil;
import com.common.lib.utils.b;
import com.common.widgets.recycler.decoration.VerticalDividerItemDecoration;
import com.common.widgets.recycler.wrapper.AbsRecyclerAdapter;
import com.common.widgets.recycler.wrapper.DynamicLinearLayoutManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.mlive.R;
import com.dravenix.mlive.model.response.LiveVideoItemModel;

import java.util.List;

/**
 * <p/>
 * 直播间信息页 视频列表控件
 */
public class LPLiveInfoVideoListLayout extends FrameLayout {

    private MyAdapter mAdapter;//适配器
    private LinearLayoutManager mLinearLayoutManager;//列表管理
    private TextView mTitleTv;//标题

    private RecyclerView mRecyclerView;

    public LPLiveInfoVideoListLayout(Context context) {
        super(context);
        init();
    }

    public LPLiveInfoVideoListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LPLiveInfoVideoListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.lp_layout_livesdk_info_video, this);
        mTitleTv = (TextView) findViewById(R.id.lp_layout_live_info_video_tv);

        mRecyclerView = (RecyclerView) findViewById(R.id.lp_layout_live_info_video_rv);
        mLinearLayoutManager = new DynamicLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The transparent divider only leaves an empty gap between videos.
        mRecyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                .color(getResources().getColor(R.color.transparent))
                .size(b.a(getContext(), 8))
                .build());
        mAdapter = new MyAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

    }


    class MyAdapter extends AbsRecyclerAdapter<LiveVideoItemModel, ViewHolder> {


        /**
         * The selected video. Rows are compared against it by videoId when they are bound.
         */
        private LiveVideoItemModel currentItem;

        public MyAdapter(Context context) {
            super(context);
        }


        /**
         * Only stores the value. The caller must notify the adapter for rows to rebind.
         */
        public void setCurrentItem(LiveVideoItemModel currentItem) {
            this.currentItem = currentItem;
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.lp_item_live_info_video;
        }

        @Override
        public void bindView(ViewHolder holder, LiveVideoItemModel item, int position) {
            ImageHelper.with(LPLiveInfoVideoListLayout.this.getContext())
                    .view(holder.imgView)
                    .load(item.img)
                    .override(b.a(LPLiveInfoVideoListLayout.this.getContext(), 160), b.a(LPLiveInfoVideoListLayout.this.getContext(), 90))
                    .placeholder(com.dravenix.player.R.drawable.bg_live_img_default)
                    .error(com.dravenix.player.R.drawable.bg_live_img_default)
                    .showload();

            holder.titleView1.setText(item.title);
            holder.timeView.setText(TimeUtil.formatPlayDurition(item.length));

            // Matching uses videoId rather than object identity, so a different instance with the
            // same id is still highlighted. A null currentItem leaves every row in the default
            // background.
            if (currentItem != null && item.videoId == currentItem.videoId) {
                holder.layout.setBackgroundResource(R.drawable.bg_live_video_item);
            } else {
                holder.layout.setBackgroundResource(R.drawable.bg_live_video_item_default);
            }


        }

        @Override
        public ViewHolder getViewHolder(ViewGroup parent, View rootView, int viewType) {
            return new ViewHolder(rootView);
        }


    }


    public class ViewHolder extends AbsRecyclerAdapter.BaseViewHolder {

        ImageView imgView;
        View layout;
        TextView titleView1;
        TextView timeView;

        public ViewHolder(View itemView) {
            super(itemView);
            imgView = (ImageView) itemView.findViewById(R.id.layout_live_info_video_item_img);
            layout = itemView.findViewById(R.id.layout_live_info_video_item_layout);
            titleView1 = (TextView) itemView.findViewById(R.id.layout_live_info_video_item_text_1);
            timeView = (TextView) itemView.findViewById(R.id.layout_live_info_video_item_text_3);
        }
    }


    public void setOnItemClickListener(AbsRecyclerAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }


    /**
     * Lets the fragment resolve a click position to its model.
     */
    public LiveVideoItemModel getItem(int position) {
        return mAdapter.getItem(position);
    }


    /**
     * For example, three items set the title to "相关视频 (3)". A null list leaves the title
     * unchanged.
     */
    public void setData(List<LiveVideoItemModel> itemModels) {
        mAdapter.setData(itemModels);
        mAdapter.notifyDataSetChanged();

        if (itemModels != null) {
            mTitleTv.setText("相关视频 (" + itemModels.size() + ")");
        }
    }


    /**
     * The varargs form behaves like the List form, counting array length instead.
     */
    public void setData(LiveVideoItemModel... itemModels) {
        mAdapter.setData(itemModels);
        mAdapter.notifyDataSetChanged();

        if (itemModels != null) {
            mTitleTv.setText("相关视频 (" + itemModels.length + ")");
        }
    }


    public void setTitleText(String textContent) {
        mTitleTv.setText(textContent);
    }


    /**
     * 设置当前选择的
     *
     * @param currentItem
     */
    public void setCurrentItem(LiveVideoItemModel currentItem) {
        // notifyDataSetChanged rebinds every row, so both the old and the new highlight are
        // redrawn.
        mAdapter.setCurrentItem(currentItem);
        mAdapter.notifyDataSetChanged();

        // indexOf gives -1 when the item is absent, and then no scroll happens.
        int index = mAdapter.getData().indexOf(currentItem);

        if (index >= 0 && index < mAdapter.getData().size()) {
            mRecyclerView.smoothScrollToPosition(index);
        }



    }


}
