/*
 * Turns a flat list of GridItem rows into a RecyclerView with six kinds of row: live cards in grid
 * or list form, section titles, a paged ad banner, thin dividers and a dynamic-tip row.
 * getItemViewType maps each item's numeric type to one of the view-type constants.
 * onCreateViewHolder inflates the matching layout into a holder, and onBindViewHolder casts the
 * item to the model that row kind needs and fills the views. Item clicks go to one
 * OnItemClickLitener and order-button clicks to one shared View.OnClickListener. Both must be set
 * before rows bind, because binding attaches only listeners that are already non-null.
 */
package com.dravenix.mlive.logic.livelist;

import android.content.Context;
import android.graphics.Color;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.mlive.R;
import com.dravenix.mlive.model.response.LiveAdDataModel;

import java.util.List;

public class LPLivelistRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder. They are separate from the GridItem type numbers they are mapped from,
     * so, for example, GridItem type 4 becomes AdItemViewType.
     */
    public final static int GridItemViewType = 1;
    public final static int ListItemViewType = 2;
    public final static int TitleItemViewType = 3;
    public final static int AdItemViewType = 4;
    public final static int DividerViewType = 5;
    public final static int DynamicTipViewType = 6;
    private LayoutInflater inflater;
    /**
     * Kept by reference from the constructor, so the caller's changes to this list show up in
     * getItemCount and binding; the caller still has to notify the adapter of them.
     */
    private List<GridItem> list_data;

    /**
     * Set once the ad banner's timer has started, so binding the ad row again does not post a
     * second timer; nothing in this class sets it back to false.
     */
    boolean mAdAutoScroll = false;

    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Shared by every order button; the button's tag carries the row position so the listener can
     * tell rows apart.
     */
    private View.OnClickListener mOrderClickListener;

    /**
     * Holder for the grid card; lViewHolder below holds the same views for the list card, minus
     * the status icon.
     */
    class gViewHolder extends RecyclerView.ViewHolder {
        ImageView g_img;
        ImageView g_status_icon;
        ImageView g_order_btn;
        TextView g_title;
        TextView g_statistic;
        TextView g_time;

        public gViewHolder(View view) {
            super(view);
            g_img = (ImageView) view.findViewById(R.id.g_img);
            g_status_icon = (ImageView) view.findViewById(R.id.g_status_icon);
            g_order_btn = (ImageView) view.findViewById(R.id.g_order_btn);
            g_title = (TextView) view.findViewById(R.id.g_title);
            g_statistic = (TextView) view.findViewById(R.id.g_statistic);
            g_time = (TextView) view.findViewById(R.id.g_time);
        }
    }

    class lViewHolder extends RecyclerView.ViewHolder {
        ImageView l_img;
        ImageView l_order_btn;
        TextView l_title;
        TextView l_statistic;
        TextView l_time;

        public lViewHolder(View view) {
            super(view);
            l_img = (ImageView) view.findViewById(R.id.l_img);
            l_order_btn = (ImageView) view.findViewById(R.id.l_order_btn);
            l_title = (TextView) view.findViewById(R.id.l_title);
            l_statistic = (TextView) view.findViewById(R.id.l_statistic);
            l_time = (TextView) view.findViewById(R.id.l_time);
        }
    }

    class adViewHolder extends RecyclerView.ViewHolder {
        ViewPager ad_viewpager;
        LPButtonArrayInLine ad_button_line;

        public adViewHolder(View view) {
            super(view);
            ad_viewpager = (ViewPager) view.findViewById(R.id.livelist_ad);
            ad_button_line = (LPButtonArrayInLine) view.findViewById(R.id.livelist_ad_button_line);
            // The banner takes the full screen width and an 18:75 height using integer division,
            // e.g. a 1080 px wide screen gives 1080 * 18 / 75 = 259 px.
            int deviceWidth = context.getResources().getDisplayMetrics().widthPixels;
            int deviceHeight = (18 * deviceWidth) / 75;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(deviceWidth, deviceHeight);
            ad_viewpager.setLayoutParams(params);
            ad_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    int index = position;
                    // Page positions are folded onto the ad count so the indicator stays in range
                    // once the pager moves past the last ad, e.g. three ads and page 7 give
                    // indicator 1. With one ad or none the raw position is used. The pager's
                    // adapter must be an LPLivelistAdvAdapter, which onBindViewHolder installs.
                    if (((LPLivelistAdvAdapter) ad_viewpager.getAdapter()).getList().size() > 1) {
                        index = position % ((LPLivelistAdvAdapter) ad_viewpager.getAdapter()).getList().size();
                    }
                    ad_button_line.setSelectedButtonIndex(index);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    class tViewHolder extends RecyclerView.ViewHolder {

        TextView txt_pTitle;
        RelativeLayout linear_t;

        public tViewHolder(View view) {
            super(view);
            linear_t = (RelativeLayout) view.findViewById(R.id.linear_t);
            txt_pTitle = ((TextView) view.findViewById(R.id.txt_pTitle));
        }

    }

    class dividerViewHolder extends RecyclerView.ViewHolder {

        public dividerViewHolder(View view) {
            super(view);
            // The divider is a bare View built in code rather than inflated, so its full-width
            // height and gray color are set here.
            view.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            context.getResources().getDimensionPixelSize(R.dimen.rv_grid_horizontal_size)));
            view.setBackgroundColor(Color.parseColor("#D8D8D8"));
        }

    }

    class dynamicTipViewHolder extends RecyclerView.ViewHolder {
        TextView tipTitleV;
        TextView tipTimeV;
        TextView myOrderV;

        public dynamicTipViewHolder(View view) {
            super(view);
            tipTitleV = (TextView) view.findViewById(R.id.tip_title);
            tipTimeV = (TextView) view.findViewById(R.id.tip_time);
            myOrderV = (TextView) view.findViewById(R.id.my_order);

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Stays 0 for positions outside the list and for item types not matched below; 0 equals
        // none of the view-type constants.
        int itemType = 0;
        if (position >= 0 && position < list_data.size()) {
            GridItem gItem = list_data.get(position);
            // map the GridItem type onto a view type
            if (gItem.getType() == 1 || gItem.getType() == 3)
                itemType = GridItemViewType;
            else if (gItem.getType() == 4) {
                itemType = AdItemViewType;
            } else if (gItem.getType() == 5) {
                itemType = TitleItemViewType;
            } else if (gItem.getType() == 2) {
                // Type 2 items choose list or grid form one by one through isListLayout, while
                // types 1 and 3 always use the grid form.
                if (gItem.isListLayout())
                    itemType = ListItemViewType;
                else
                    itemType = GridItemViewType;
            } else if (gItem.getType() == 6) {
                itemType = DividerViewType;
            } else if (gItem.getType() == 7) {
                itemType = DynamicTipViewType;
            }
        }
        return itemType;
    }

    public void setOrderClickListener(View.OnClickListener orderClickListener) {
        this.mOrderClickListener = orderClickListener;
    }

    /**
     * 点击事件监听器
     *
     */
    public static interface OnItemClickLitener {
        //1：列表/网格
        //3：动态提醒
        void OnItemClick(View view, int position, int itemType);

        void OnItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * The list is kept, not copied, and must not be null, since getItemCount calls size on it; the
     * context is used for inflating and for the banner and divider sizes.
     */
    public LPLivelistRecyAdapter(List<GridItem> list, Context context) {
        list_data = list;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case GridItemViewType:
                View view0 = inflater.inflate(R.layout.lp_item_livelist_griditem, parent, false);
                holder = new gViewHolder(view0);
                break;
            case ListItemViewType:
                View view1 = inflater.inflate(R.layout.lp_item_livelist_listitem, parent, false);
                holder = new lViewHolder(view1);
                break;
            case TitleItemViewType:
                View view2 = inflater.inflate(R.layout.lp_item_livelist_titleitem, parent, false);
                holder = new tViewHolder(view2);
                break;
            case AdItemViewType:
                View view3 = inflater.inflate(R.layout.lp_item_livelist_ad, parent, false);
                holder = new adViewHolder(view3);

                break;
            case DividerViewType:
                View rv = new View(context);
                holder = new dividerViewHolder(rv);
                break;
            case DynamicTipViewType:
                View tipV = inflater.inflate(R.layout.lp_item_livelist_dynamictip, parent, false);
                holder = new dynamicTipViewHolder(tipV);
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The view type is recomputed from the item at this position rather than read from the
        // holder.
        switch (getItemViewType(position)) {
            case GridItemViewType:
                final gViewHolder gHolder = (gViewHolder) holder;
                // Grid and list rows, and dynamic-tip rows below, need the item to be a
                // LiveListItemModel; any other GridItem subclass here throws ClassCastException.
                final LiveListItemModel model = (LiveListItemModel) list_data.get(position);
                ImageHelper.with(gHolder.g_img.getContext())
                        .view(gHolder.g_img)
                        .load(model.getImage())
                        .placeholder(R.drawable.lp_default_mtime)
                        .error(R.drawable.lp_default_mtime)
                        .showload();
                gHolder.g_title.setText(model.getTitle());
                gHolder.g_statistic.setText(model.getStatistic());

                // Each status from 1 to 4 sets the icon, time and order button, so a recycled
                // holder does not show the previous row's state; other status values leave those
                // views as they were.
                switch (model.getLiveStatus()) {
                    case 1: // upcoming live
                        gHolder.g_status_icon.setVisibility(View.INVISIBLE);
                        gHolder.g_time.setText(model.getStartTime() + " 直播");
                        gHolder.g_time.setVisibility(View.VISIBLE);
                        // An appointStatus of 1 shows the ordered image and disables the button,
                        // so a live already ordered can't be ordered again; any other value shows
                        // the to-order image and leaves the button enabled.
                        gHolder.g_order_btn.setImageResource(
                                (1 == model.getAppointStatus()) ?
                                        R.drawable.ic_ordered : R.drawable.ic_to_order);
                        gHolder.g_order_btn.setVisibility(View.VISIBLE);
                        gHolder.g_order_btn.setEnabled(!(1 == model.getAppointStatus()));
                        // Stores the adapter position for mOrderClickListener to read back from
                        // the clicked view.
                        gHolder.g_order_btn.setTag(position);
                        if (null != mOrderClickListener) {
                            gHolder.g_order_btn.setOnClickListener(mOrderClickListener);
                        }
                        break;
                    case 2: // live now
                        gHolder.g_status_icon.setImageResource(R.drawable.ic_live_topbar_living);
                        gHolder.g_status_icon.setVisibility(View.VISIBLE);
                        gHolder.g_time.setVisibility(View.GONE);
                        gHolder.g_order_btn.setVisibility(View.GONE);
                        break;
                    case 3:
                        gHolder.g_status_icon.setImageResource(R.drawable.ic_play_back_make);
                        gHolder.g_status_icon.setVisibility(View.VISIBLE);
                        gHolder.g_time.setVisibility(View.GONE);
                        gHolder.g_order_btn.setVisibility(View.GONE);
                        break;
                    case 4:
                        gHolder.g_status_icon.setImageResource(R.drawable.play_back);
                        gHolder.g_status_icon.setVisibility(View.VISIBLE);
                        gHolder.g_time.setVisibility(View.GONE);
                        gHolder.g_order_btn.setVisibility(View.GONE);
                        break;
                }

                // The click reports the position captured at bind time and item type 1, the
                // interface's code for list and grid rows.
                if (mOnItemClickLitener != null) {
                    gHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.OnItemClick(gHolder.itemView, position, 1);
                        }
                    });
                }
                break;
            case ListItemViewType:
                final lViewHolder lHolder = (lViewHolder) holder;
                final LiveListItemModel lModel = (LiveListItemModel) list_data.get(position);
                ImageHelper.with(lHolder.l_img.getContext())
                        .view(lHolder.l_img)
                        .load(lModel.getImage())
                        .placeholder(R.drawable.lp_default_mtime)
                        .error(R.drawable.lp_default_mtime)
                        .cropCircle()
                        .showload();
                lHolder.l_title.setText(lModel.getTitle());
                lHolder.l_statistic.setText(lModel.getStatistic());
                lHolder.l_time.setText(lModel.getStartTime() + " 直播");

                // List rows always show the start time and order button whatever liveStatus is,
                // unlike grid rows.
                lHolder.l_order_btn.setImageResource(
                        (1 == lModel.getAppointStatus()) ?
                                R.drawable.ic_ordered : R.drawable.ic_to_order);

                lHolder.l_order_btn.setEnabled(!(1 == lModel.getAppointStatus()));
                lHolder.l_order_btn.setTag(position);
                if (null != mOrderClickListener) {
                    lHolder.l_order_btn.setOnClickListener(mOrderClickListener);
                }

                if (mOnItemClickLitener != null) {
                    lHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.OnItemClick(lHolder.itemView, position, 1);
                        }
                    });
                }
                break;
            case TitleItemViewType:
                tViewHolder tHolder = (tViewHolder) holder;
                GridItem tModel = list_data.get(position);
                // Only the bottom padding comes from the item; the other three sides keep the
                // layout's values.
                tHolder.linear_t.setPadding(tHolder.linear_t.getPaddingLeft(),
                        tHolder.linear_t.getPaddingTop(),
                        tHolder.linear_t.getPaddingRight(),
                        tModel.getPaddingBottom());
                tHolder.linear_t.setGravity(RelativeLayout.CENTER_VERTICAL);
                tHolder.txt_pTitle.setText(list_data.get(position).getItemTitle());
                if (mOnItemClickLitener != null) {

                }
                break;
            case AdItemViewType:
                final adViewHolder adHolder = (adViewHolder) holder;
                // Ad rows must be LiveListModel items with a non-null ads list. A new
                // LPLivelistAdvAdapter is created on each bind.
                final List<LiveAdDataModel> ads = ((LiveListModel) list_data.get(position)).getAds();
                adHolder.ad_viewpager.setAdapter(new LPLivelistAdvAdapter(context, ads));
                // With more than one ad, the indicator shows one button per ad and starts on the
                // first.
                if (ads.size() > 1) {
                    adHolder.ad_button_line.setVisibility(View.VISIBLE);
                    adHolder.ad_button_line.setButtonCount(ads.size());
                    adHolder.ad_button_line.setSelectedButtonIndex(0);
                    // The runnable posts itself again after each step, so once started the banner
                    // moves one page on every 3000 ms. mAdAutoScroll stops later binds from
                    // starting another timer.
                    if (!mAdAutoScroll) {
                        Runnable runnable = new Runnable() {
                            public void run() {

                                adHolder.ad_viewpager.setCurrentItem(adHolder.ad_viewpager.getCurrentItem() + 1, true);

                                adHolder.ad_viewpager.postDelayed(this, 3000);
                            }
                        };
                        adHolder.ad_viewpager.postDelayed(runnable, 3000);
                        mAdAutoScroll = true;
                    }
                }
                // A single ad hides the indicator buttons; with zero ads neither branch runs, so
                // the indicator keeps whatever state it had.
                if (1 == ads.size()) {
                    adHolder.ad_button_line.hideButtons();
                }
                break;
            case DynamicTipViewType:
                final dynamicTipViewHolder dynamicTipViewHolder = (com.dravenix.mlive.logic.livelist.LPLivelistRecyAdapter.dynamicTipViewHolder) holder;
                LiveListItemModel liveListItemModel = (LiveListItemModel) list_data.get(position);
                dynamicTipViewHolder.tipTitleV.setText(liveListItemModel.getTitle());
                dynamicTipViewHolder.tipTimeV.setText(liveListItemModel.getStartTime() + " 开始");
                if (mOnItemClickLitener != null) {
                    dynamicTipViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dynamic-tip rows report item type 3, the interface's code for them.
                            mOnItemClickLitener.OnItemClick(dynamicTipViewHolder.itemView, position, 3);
                        }
                    });
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Counts every item, including titles, ads and dividers, so adapter positions index
        // list_data directly.
        return list_data.size();
    }
}
