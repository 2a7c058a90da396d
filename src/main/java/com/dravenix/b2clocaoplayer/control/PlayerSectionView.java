/*
 * Panel that lists SectionItem entries in a RecyclerView under a title with the item count, and
 * highlights one selected item. setSectionList stores the caller's list and selects its first
 * entry. The adapter reads that list directly, and selection is tested by reference with ==.
 * Tapping a row reports the item and its position to SectionListener, moves the selection and
 * redraws every row; tapping the panel outside the rows hides it. setAlbumType must come before
 * setSectionList, because the title text is chosen when the list is set.
 */
package com.dravenix.b2clocaoplayer.control;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.b2clocaoplayer.R;
import com.dravenix.b2clocaoplayer.bean.SectionItem;
import com.dravenix.b2clocaoplayer.utils.FullyLinearLayoutManager;
import com.dravenix.b2clocaoplayer.utils.TimeFormatUtils;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.utils.MScreenUtils;

import java.util.List;

public class PlayerSectionView extends FrameLayout {

    private Context context;
    /**
     * Held by reference, not copied; getItemCount calls size() on it, so it must be non-null
     * before the RecyclerView asks the adapter for rows.
     */
    private List<SectionItem> sectionList;
    protected int albumType = 0;

    private TextView titleView;
    private RecyclerView recyclerView;

    private SectionAdapter adapter;

    private SectionListener sectionListener;
    /**
     * Compared with == in onBindViewHolder, so only the very same object from sectionList is
     * highlighted, not an equal copy.
     */
    private SectionItem selectedItem;

    public interface SectionListener {
        void onSectionClick(SectionItem sectionVideoEntity, int position);
    }

    public PlayerSectionView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PlayerSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PlayerSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.video_layout_player_section, this);
        bindViews();
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.video_layout_player_section_title_tv);
        recyclerView = (RecyclerView) findViewById(R.id.video_layout_player_section_rv);

        // Fixed size means content changes do not resize the RecyclerView; nested scrolling is
        // turned off so it does not join a scrolling parent's nested scroll.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new SectionAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // Only taps that reach this view itself hide the panel; row taps are consumed by the row
        // listeners and leave it open.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
    }

    public void setOnSectionListener(SectionListener sectionListener) {
        this.sectionListener = sectionListener;
    }

    /**
     * A non-empty list selects its first item; an empty one keeps the earlier selection. The title
     * calls size() on the argument, so null throws. Example: 12 items with albumType 3 give
     * "相关视频(12)", any other type gives "选集(12)".
     */
    public void setSectionList(List<SectionItem> sectionEntityList) {
        this.sectionList = sectionEntityList;
        if (sectionList != null && sectionList.size() > 0) {
            selectedItem = sectionList.get(0);
        }
        if (albumType == 1
                || albumType == 3) {
            titleView.setText(String.format("相关视频(%d)", sectionEntityList.size()));
        } else {
            titleView.setText(String.format("选集(%d)", sectionEntityList.size()));
        }
        adapter.notifyDataSetChanged();
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    /**
     * Pass an object taken from the current list; any other instance highlights nothing. All rows
     * are rebound so the old highlight clears.
     */
    public void setSelectedItem(SectionItem selectedItem) {
        this.selectedItem = selectedItem;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Ordinals of these constants serve as the RecyclerView view-type ints.
     */
    public enum ITEM_TYPE {
        ITEM_IMAGE,
        ITEM_TEXT,
        ITEM_GRID
    }
    public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;
        /**
         * Replaces the outer view's context with the one given, which the image loader in
         * onBindViewHolder then uses.
         */
        public SectionAdapter(Context context) {
            PlayerSectionView.this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            if (viewType == ITEM_TYPE.ITEM_IMAGE.ordinal()) {
                viewHolder = new ImageHolder(inflater.inflate(R.layout.video_item_section_image, parent, false));
            } else if (viewType == ITEM_TYPE.ITEM_TEXT.ordinal()) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_section_text, parent, false);
                viewHolder = new TextHolder(view);
            } else if (viewType == ITEM_TYPE.ITEM_GRID.ordinal()) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_section_grid, parent, false);
                viewHolder = new TextHolder(view);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            SectionItem sectionVideoEntity = sectionList.get(position);
            if (holder instanceof ImageHolder) {
                ImageHolder imageHolder = (ImageHolder) holder;

                imageHolder.titleView.setText(sectionVideoEntity.title);
                imageHolder.timeView.setText(TimeFormatUtils.formatDuration((int) sectionVideoEntity.duration));

                // The image is requested at 102x57 dp in pixels, and the same default drawable
                // serves as both placeholder and error image.
                ImageHelper.with(context)
                        .view(imageHolder.imageView)
                        .load(sectionVideoEntity.img)
                        .placeholder(R.drawable.player_sdk_img_default)
                        .error(R.drawable.player_sdk_img_default)
                        .override(MScreenUtils.dp2px(102), MScreenUtils.dp2px(57))
                        .showload();

                //用户选中的变色
                if (selectedItem != null
                        && selectedItem == sectionVideoEntity) {
                    imageHolder.imageLayout.setBackgroundResource(R.drawable.bg_live_video_item);
                } else {
                    imageHolder.imageLayout.setBackgroundResource(R.drawable.bg_live_video_item_default);
                }

                imageHolder.itemView.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        if (sectionListener != null) {
                            sectionListener.onSectionClick(sectionList.get(position), position);
                        }
                        selectedItem = sectionList.get(position);
                        SectionAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (holder instanceof TextHolder) {
                TextHolder textHolder = (TextHolder) holder;
                textHolder.titleView.setText(sectionVideoEntity.title);
                if (selectedItem != null
                        && selectedItem == sectionVideoEntity) {
                    textHolder.titleView.setTextColor(getResources().getColor(R.color.player_red));
                } else {
                    textHolder.titleView.setTextColor(getResources().getColor(R.color.player_sdk_white));
                }

                textHolder.itemView.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        if (sectionListener != null) {
                            sectionListener.onSectionClick(sectionList.get(position), position);
                        }
                        selectedItem = sectionList.get(position);
                        SectionAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (holder instanceof GridHolder) {
                GridHolder gridHolder = (GridHolder) holder;
                gridHolder.titleView.setText(sectionVideoEntity.title);
                // An empty or null hint hides the hint view; a non-empty hint sets its text and
                // background colour.
                if (!TextUtils.isEmpty(sectionVideoEntity.hint)) {
                    gridHolder.hintView.setText(sectionVideoEntity.hint);
                    gridHolder.hintView.setBackgroundColor(sectionVideoEntity.hintBackgroud);
                }else {
                    gridHolder.hintView.setVisibility(GONE);
                }
                // selected item shows the play icon instead of the title
                if (selectedItem != null
                        && selectedItem == sectionVideoEntity) {
                    gridHolder.titleView.setVisibility(GONE);
                    gridHolder.playIcon.setVisibility(VISIBLE);
                } else {
                    gridHolder.titleView.setVisibility(VISIBLE);
                    gridHolder.playIcon.setVisibility(GONE);
                }

                gridHolder.itemView.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        if (sectionListener != null) {
                            sectionListener.onSectionClick(sectionList.get(position), position);
                        }
                        selectedItem = sectionList.get(position);
                        SectionAdapter.this.notifyDataSetChanged();
                    }
                });
            }
        }

        /**
         * Every position reports ITEM_IMAGE, so only ImageHolder rows are created and bound.
         */
        @Override
        public int getItemViewType(int position) {
            return ITEM_TYPE.ITEM_IMAGE.ordinal();
        }
        @Override
        public int getItemCount() {
            return sectionList.size();
        }

        /**
         * Keeps its own itemView field pointing at the same view given to the ViewHolder
         * constructor; only the title-only text view is looked up.
         */
        public class TextHolder extends RecyclerView.ViewHolder {
            protected View itemView;
            protected TextView titleView;

            public TextHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                titleView = (TextView) itemView.findViewById(R.id.video_item_section_simple_title_only_tv);
            }
        }

        /**
         * The ids looked up here must exist in video_item_section_image, the layout
         * onCreateViewHolder inflates for this holder.
         */
        public class ImageHolder extends RecyclerView.ViewHolder {
            protected TextView watchCountView;
            protected View itemView;
            protected TextView titleView;
            protected TextView timeView;
            protected ImageView imageView;
            protected RelativeLayout itemLayout;
            protected FrameLayout imageLayout;

            public ImageHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                titleView = (TextView) itemView.findViewById(R.id.video_layout_section_item_title_tv);
                timeView = (TextView) itemView.findViewById(R.id.video_layout_section_item_time_tv);
                imageView = (ImageView) itemView.findViewById(R.id.video_layout_section_item_img_iv);
                itemLayout = (RelativeLayout) itemView.findViewById(R.id.player_sdk_section_item_layout);
                watchCountView = (TextView) itemView.findViewById(R.id.video_related_item_watch_count);
                imageLayout = (FrameLayout) itemView.findViewById(R.id.video_related_item_layout_img);
            }
        }

        /**
         * Holds the grid row's title, play icon and hint, which onBindViewHolder toggles by
         * selection and hint text.
         */
        public class GridHolder extends RecyclerView.ViewHolder {
            protected View itemView;
            protected TextView titleView;
            protected ImageView playIcon;
            protected TextView hintView;

            public GridHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                titleView = (TextView) itemView.findViewById(R.id.video_item_section_grid_title_tv);
                playIcon = (ImageView) itemView.findViewById(R.id.video_item_section_grid_play_iv);
                hintView = (TextView) itemView.findViewById(R.id.video_item_section_grid_hint_tv);
            }
        }

    }


}
