/*
 * Shows a horizontal list of related goods on the live room info page, with a title carrying the
 * goods count and an optional "all" link. setData feeds the goods list into the inner adapter,
 * keeps the model for the click handlers, and sets the title and link visibility or hides the
 * whole view. Clicks on the link or on an item go to LPEventManager, first for navigation when a
 * model is present, then always for a statistic. The adapter picks a separate item layout when the
 * list holds exactly one entry.
 */
package com.dravenix.mlive.logic.info;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.lib.utils.b;
import com.common.widgets.recycler.decoration.VerticalDividerItemDecoration;
import com.common.widgets.recycler.wrapper.AbsRecyclerAdapter;
import com.common.widgets.recycler.wrapper.DynamicLinearLayoutManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.mlive.R;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.model.response.LiveInfoRelatedModel;

/**
 * <p/>
 * 直播间信息页 相关周边 控件
 */
public class LPLiveInfoArroundLayout extends FrameLayout {

    private MyAdapter mAdapter;//适配器
    private LinearLayoutManager mLinearLayoutManager;//列表管理
    private TextView mTitleTv;//标题
    private TextView mAllTv;//全部

    private RecyclerView mRecyclerView;

    /**
     * Read by both click listeners in init. It stays null until setData runs, so clicks before
     * then only send the statistic.
     */
    public LiveInfoRelatedModel mModel;//数据

    public LPLiveInfoArroundLayout(Context context) {
        super(context);
        init();
    }

    public LPLiveInfoArroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LPLiveInfoArroundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.lp_layout_live_arround, this);
        mTitleTv = (TextView) findViewById(R.id.lp_layout_live_arround_titile_tv);
        mAllTv = (TextView) findViewById(R.id.lp_layout_live_arround_all_tv);

        mRecyclerView = (RecyclerView) findViewById(R.id.lp_layout_live_arround_rv);
        // Lays the goods out left to right, not reversed.
        mLinearLayoutManager = new DynamicLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The divider is drawn in a transparent color, so it only adds an empty gap between
        // neighbouring items.
        mRecyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                .color(getResources().getColor(R.color.transparent))
                .size(b.a(getContext(), 10))
                .build());
        mAdapter = new MyAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);


        mAllTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against clicks that arrive before setData has stored a model.
                if (mModel != null) {
                    LPEventManager.getInstance().onRelatedAll(getContext(), mModel.relatedUrl);

                }

                // Sent on every click, whether or not navigation happened.
                LPEventManager.getInstance().sendStatistic(getContext(), "liveDetail", "periphery", null, "productList", null, null, null, null, "相关周边-商品列表", true);


            }
        });

        mAdapter.setOnItemClickListener(new AbsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mModel != null) {
                    // position indexes goodsList, the same list handed to the adapter in setData,
                    // so adapter positions and model positions match.
                    LPEventManager.getInstance().onRelatedSingle(getContext(), mModel.goodsList.get(position).goodsUrl);
                }

                LPEventManager.getInstance().sendStatistic(getContext(), "liveDetail", "periphery", null, "productDetail", String.valueOf(position), null, null, null, "相关周边-商品详情", true);


            }
        });

    }


    class MyAdapter extends AbsRecyclerAdapter<LiveInfoRelatedModel.RelatedItem, ViewHolder> {

        public MyAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId(int viewType) {

            // View type 0 comes from getItemViewType only when the data holds exactly one item.
            // For example, one item gets the "_one" layout, while two or more items all get the
            // regular layout.
            if (viewType == 0) {
                return R.layout.lp_item_live_info_arround_one;
            } else {
                return R.layout.lp_item_live_info_arround;
            }
        }

        @Override
        public void bindView(ViewHolder holder, LiveInfoRelatedModel.RelatedItem item, int position) {
            ImageHelper.with(LPLiveInfoArroundLayout.this.getContext())
                    .view(holder.picIv)
                    .load(item.image)
                    .override(b.a(LPLiveInfoArroundLayout.this.getContext(), 105), b.a(LPLiveInfoArroundLayout.this.getContext(), 105))
                    .placeholder(com.dravenix.player.R.drawable.bg_live_img_default)
                    .error(com.dravenix.player.R.drawable.bg_live_img_default)
                    .showload();

            holder.desTv.setText(item.name);
            holder.priceTv.setText(item.minSalePrice);

            // The badge shows only for a non-empty iconText. Its background color is applied only
            // when one is supplied. Color.parseColor throws IllegalArgumentException for a string
            // it cannot parse.
            if (!TextUtils.isEmpty(item.iconText)) {
                holder.newTv.setVisibility(View.VISIBLE);
                holder.newTv.setText(item.iconText);
                if (!TextUtils.isEmpty(item.background)) {
                    holder.newTv.setBackgroundColor(Color.parseColor(item.background));
                }
            } else {
                holder.newTv.setVisibility(View.GONE);
            }


        }

        @Override
        public ViewHolder getViewHolder(ViewGroup parent, View rootView, int viewType) {
            return new ViewHolder(rootView);
        }

        @Override
        public int getItemViewType(int position) {
            // Reads the outer field mAdapter, which is this same adapter instance, so the view
            // type depends on the current data size.
            if (mAdapter.getData().size() == 1) {
                return 0;
            } else {
                return 1;
            }

        }


    }


    /**
     * Looks up the four item views once per inflated row so bindView can fill them without further
     * lookups.
     */
    public class ViewHolder extends AbsRecyclerAdapter.BaseViewHolder {

        private ImageView picIv;
        private TextView newTv;
        private TextView desTv;
        private TextView priceTv;

        public ViewHolder(View itemView) {
            super(itemView);
            picIv = (ImageView) itemView.findViewById(R.id.lp_item_live_info_arround_iv);
            newTv = (TextView) itemView.findViewById(R.id.lp_item_live_info_arround_new_iv);
            desTv = (TextView) itemView.findViewById(R.id.lp_item_live_info_arround_des_tv);
            priceTv = (TextView) itemView.findViewById(R.id.lp_item_live_info_arround_price_tv);
        }
    }


    /**
     * 设置数据
     *
     * @param mModel
     */
    public void setData(LiveInfoRelatedModel mModel) {

        // The adapter is refreshed before mModel is replaced, so a click arriving right after this
        // call already resolves against the new list.
        mAdapter.setData(mModel.goodsList);
        mAdapter.notifyDataSetChanged();

        this.mModel = mModel;

        if (mModel.goodsList != null && mModel.goodsList.size() > 0) {
            // The title uses goodsCount from the model, not the size of the list, so the two can
            // differ.
            mTitleTv.setText(String.format(getResources().getString(R.string.lp_live_info_movie_arround_number_title), mModel.goodsCount));

            // The "all" link needs more than three goods. For example, goodsCount 5 shows it,
            // while goodsCount 3 hides it.
            if (mModel.goodsCount > 3) {
                mAllTv.setVisibility(View.VISIBLE);
            } else {
                mAllTv.setVisibility(View.GONE);
            }
        } else {//没有数据
            // Hides the whole view when goodsList is null or empty. Nothing in this method sets it
            // back to VISIBLE.
            setVisibility(View.GONE);
        }


    }


}
