/*
 * Shows a vertical, scrollable list of live sections as an overlay, each row with a thumbnail and
 * title, and highlights the row whose videoId matches the current item. Callers fill it with
 * setData and mark the playing section with setCurrentItem. Row taps go through
 * setOnItemClickListener, which is handed straight to the inner adapter. A click that reaches the
 * overlay itself hides it and then notifies the CloseListener. The adapter's currentItem is the
 * only selection state.
 */
package com.dravenix.player.live;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.lib.utils.b;
import com.common.lib.utils.d;
import com.common.widgets.recycler.decoration.HorizontalDividerItemDecoration;
import com.common.widgets.recycler.wrapper.AbsRecyclerAdapter;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.player.R;

import java.util.List;

public class LPLiveSectionLayout extends FrameLayout {

  private RecyclerView mRecyclerView;
  private LinearLayoutManager mLinearLayoutManager;
  private MyAdapter mAdapter;
  private CloseListener mCloseListener;

  public LPLiveSectionLayout(Context context) {
    super(context);
    init();
  }

  public LPLiveSectionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public LPLiveSectionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * The layout is inflated into this frame first because the RecyclerView lookup that follows
   * depends on it. The divider decoration is transparent, so it only adds a gap of b.a(context, 8)
   * between rows.
   */
  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_live_sdk_section_list, this);
    mRecyclerView = (RecyclerView) findViewById(R.id.layout_live_section_list_view);
    mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(mLinearLayoutManager);
    mRecyclerView.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(getContext())
            .color(getResources().getColor(R.color.transparent))
            .size(b.a(getContext(),8.0F))
            .build());
    mAdapter = new MyAdapter(getContext());
    mRecyclerView.setAdapter(mAdapter);
    // The overlay is hidden before onClose runs, so a listener already sees it gone.
    this.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        LPLiveSectionLayout.this.setVisibility(View.GONE);
        if (mCloseListener != null) {
          mCloseListener.onClose();
        }
      }
    });
  }

  public void setCloseListener(CloseListener closeListener) {
    mCloseListener = closeListener;
  }

  public void setOnItemClickListener(AbsRecyclerAdapter.OnItemClickListener onItemClickListener) {
    mAdapter.setOnItemClickListener(onItemClickListener);
  }

  public LPLiveSectionItemModel getItem(int position) {
    return mAdapter.getItem(position);
  }

  /**
   * Both overloads replace the adapter data and redraw every row, since any row's highlight may
   * change.
   */
  public void setData(List<LPLiveSectionItemModel> list) {
    mAdapter.setData(list);
    mAdapter.notifyDataSetChanged();
  }

  public void setData(LPLiveSectionItemModel... list) {
    mAdapter.setData(list);
    mAdapter.notifyDataSetChanged();
  }

  /**
   * Redraws all rows so the old highlight is cleared, then scrolls to the index found by indexOf,
   * which matches with equals, while rows are highlighted by videoId equality instead.
   */
  public void setCurrentItem(LPLiveSectionItemModel item) {
    mAdapter.setCurrentItem(item);
    mAdapter.notifyDataSetChanged();
    mRecyclerView.smoothScrollToPosition(mAdapter.getData().indexOf(item));//scroll to the current item
  }

  public LPLiveSectionItemModel getCurrentItem() {
    return mAdapter.getCurrentItem();
  }

  /**
   * Binds rows for the overlay; currentItem starts null, and while it is null no row is
   * highlighted.
   */
  class MyAdapter extends AbsRecyclerAdapter<LPLiveSectionItemModel, ViewHolder> {

    private LPLiveSectionItemModel currentItem;

    public MyAdapter(Context context) {
      super(context);
    }

    public void setCurrentItem(LPLiveSectionItemModel item) {
      currentItem = item;
    }

    public LPLiveSectionItemModel getCurrentItem() {
      return currentItem;
    }


    @Override
    public int getLayoutId(int viewType) {
      return R.layout.layout_live_sdk_section_list_item;
    }

    /**
     * Loads the thumbnail at a fixed size taken from b.a for 124 by 70, using the same default
     * drawable as both placeholder and error image.
     */
    @Override
    public void bindView(LPLiveSectionLayout.ViewHolder holder, LPLiveSectionItemModel item,
                            int position) {
      ImageHelper.with(LPLiveSectionLayout.this.getContext())
          .view(holder.imgView)
          .load(item.img)
          .override(b.a(LPLiveSectionLayout.this.getContext(),124.0F),b.a(LPLiveSectionLayout.this.getContext(),70.0F))
          .placeholder(R.drawable.bg_live_img_default)
          .error(R.drawable.bg_live_img_default)
          .showload();
      holder.titleTv.setText(item.title);

      // Both branches set the text colour, the background and the selected icon, so a recycled row
      // never keeps the previous row's highlight. videoId is compared with ==.
      if (currentItem != null && item.videoId == currentItem.videoId) {
        holder.titleTv.setTextColor(LPLiveSectionLayout.this.getContext().getResources().getColor(R.color.red));
        holder.container.setBackgroundResource(R.drawable.surrender_live_section_selected);
        holder.imageSelected.setVisibility(View.VISIBLE);
        d.c("current item : red");
      } else {
        holder.titleTv.setTextColor(LPLiveSectionLayout.this.getContext().getResources().getColor(R.color.white));
        holder.container.setBackgroundResource(R.color.translate);
        holder.imageSelected.setVisibility(View.GONE);
        d.c("current item : high_black");

      }
    }

    @Override
    public LPLiveSectionLayout.ViewHolder getViewHolder(ViewGroup parent, View itemView,
                                                           int viewType) {
      return new ViewHolder(itemView);
    }
  }

  /**
   * Caches the four child views of a row so that bindView does not look them up on every bind.
   */
  public class ViewHolder extends AbsRecyclerAdapter.BaseViewHolder {

    private ImageView imgView;
    private TextView titleTv;
    private RelativeLayout container;
    private ImageView imageSelected;

    public ViewHolder(View itemView) {
      super(itemView);
      imgView = (ImageView) itemView.findViewById(R.id.layout_live_info_section_item_img);
      titleTv = (TextView) itemView.findViewById(R.id.layout_live_info_section_text_1);
      container = (RelativeLayout) itemView.findViewById(R.id.layout_live_info_section_item_container);
      imageSelected = (ImageView) itemView.findViewById(R.id.ic_live_section_item_selected);
    }
  }

  /**
   * Implemented by the owner to learn that the overlay was dismissed by a click on it.
   */
  interface CloseListener {
    void onClose();
  }
}
