/*
 * Builds the grid of movie-related entry tiles (community, media reviews, classic lines,
 * production, behind the scenes, more) and sends a tap on a tile to that tile's page. The host
 * activity calls the two onRefreshView overloads. Each overload replaces one data source, then
 * rebuilds the item list from both sources through getAdapterDatas and passes it to
 * RelationAdapter. The adapter, the click listener and the view all hold the same list object, so
 * a grid position maps straight to an entry. onFinishInflate must run before any refresh, because
 * the adapter and the bottom bar are created there.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.bean.CommunityBean;
import com.dravenix.bussiness.ticket.movie.bean.ExtendMovieDetaiBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieDataBankEntryBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailBean;
import com.dravenix.mtmovie.widgets.MovieRelationGridView;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.Navigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 影片相关信息
 */
@Deprecated
public class MovieRelationView extends LinearLayout implements View.OnClickListener {
    /**
     * These byte values are compile-time constants, so they work as case labels here and in
     * RelationItem. Each tile stores one of them as RelationItem.type.
     */
    private final byte typeCommunity = 0;//社区信息
    private final byte typeMedia = 1;//媒体评论
    private final byte typeDialogue = 2;//经典台词
    private final byte typeProducer = 3;//制作发行
    private final byte typeBehind = 4;//幕后制作
    /**
     * The "more" tile is added only to pad an odd tile count. When there is no such tile,
     * bottomMore gives the same entry instead.
     */
    private final byte typeMore = 5;//更多
    private LinearLayout bottomMore;
    private MovieRelationGridView gridView;
    private RelationAdapter adapter;
    /**
     * Set by the first onRefreshView call that passes a non-null activity. Both click handlers
     * return early until then. It supplies movieId, movieDetail and the statistic bean builder.
     */
    private MovieInfoActivity activity;
    /**
     * The ExtendMovieDetaiBean overload replaces this field and the MovieDetailBean overload
     * replaces communityBean. Null means that source adds no tiles, and the other source is kept
     * between calls.
     */
    private MovieDataBankEntryBean bankEntrybean;
    private CommunityBean communityBean;
    /**
     * The list is cleared and refilled in place. The adapter reads it through the same reference,
     * so notifyDataSetChanged must follow each rebuild.
     */
    private List<RelationAdapter.RelationItem> relationDatas = new ArrayList<>();

    public MovieRelationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept for RelationAdapter.getView, which inflates tile layouts with it.
        this.context = context;
    }

    /**
     * Requires init to have run, since it uses adapter and bottomMore. Bank entry tiles are added
     * in a fixed order: media, lines, producer, behind. The community tile is then put in front,
     * and "more" is appended when the count is odd.
     */
    private List<RelationAdapter.RelationItem> getAdapterDatas() {
        relationDatas.clear();
        if (null != bankEntrybean) {//影库
            if (bankEntrybean.isMediaReview()) {
                // Media, lines and producer each need both their flag and a positive count. The
                // behind tile needs only its flag and gets count -1, which means its number stays
                // blank.
                if (bankEntrybean.getMediaReviewCount() > 0) {
                    relationDatas.add(adapter.new RelationItem(typeMedia, bankEntrybean.getMediaReviewCount()));
                }
            }
            if (bankEntrybean.isClassicLines()) {
                if (bankEntrybean.getClassicLinesCount() > 0) {
                    relationDatas.add(adapter.new RelationItem(typeDialogue, bankEntrybean.getClassicLinesCount()));
                }
            }
            if (bankEntrybean.isCompany()) {
                if (bankEntrybean.getCompanyCount() > 0) {
                    relationDatas.add(adapter.new RelationItem(typeProducer, bankEntrybean.getCompanyCount()));
                }
            }
            if (bankEntrybean.isBehind()) {
                relationDatas.add(adapter.new RelationItem(typeBehind, -1));
            }
        }
        if (null != communityBean) {
            int num;
            try {
                // A count that is not numeric, or is null, throws and falls back to -1. getView
                // then shows no number text for it.
                num = Integer.parseInt(communityBean.getCount());
            } catch (Exception e) {
                num = -1;
            }
            // Inserting at index 0 keeps community first, even though it is handled after the bank
            // entries.
            relationDatas.add(0, adapter.new RelationItem(typeCommunity, num));
        }
        // Example: community, media and lines give 3 tiles. "More" is added for 4 and the bottom
        // bar is hidden. With 2 tiles nothing is added and the bar stays visible.
        if (relationDatas.size() % 2 != 0 && relationDatas.size() != 0) {//奇数
            relationDatas.add(adapter.new RelationItem(typeMore, -1));
            bottomMore.setVisibility(GONE);
        } else {
            // This also covers an empty list. In that case onRefreshView hides the whole view, so
            // the visible bar does not show.
            bottomMore.setVisibility(VISIBLE);
        }
        return relationDatas;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only once inflation is done, so lookup and adapter setup cannot go
        // in the constructor.
        init();
    }

    private void init() {
        bottomMore = (LinearLayout) findViewById(R.id.bottom_more);
        gridView = (MovieRelationGridView) findViewById(R.id.grid);
        // Must exist before any refresh, because RelationItem is an inner class and
        // getAdapterDatas creates items with adapter.new.
        adapter = new RelationAdapter();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (activity == null)
                    return;
                // Drops a position that is no longer in the list after a rebuild.
                if (relationDatas == null || relationDatas.size() <= position)
                    return;
                Intent itent = new Intent();
                StatisticPageBean bean = null;
                // Every case builds a map holding movieID, has the activity build a statistic bean
                // under its own key, records it, and passes bean.toString() to the page it opens.
                switch (relationDatas.get(position).type) {
                    case typeCommunity://社区
                        Map<String, String> map2 = new HashMap<>();
                        map2.put("movieID", String.valueOf(activity.movieId));
                        bean = activity.buildStatisticPageBean("otherInformation", null, "communityEntrance", null, null, null, map2);
                        StatisticManager.getInstance().record(bean);
                        // The URL comes from activity.movieDetail, not from communityBean. Unlike
                        // the other cases, this one sends no StatService event.
                        Navigator.startWebPage(activity, activity.movieDetail.getCommunity().getUrl(), "h5", null, true, true, true, false, bean.toString());
                        break;
                    case typeMedia://媒体评论
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("movieID", String.valueOf(activity.movieId));
                        bean = activity.buildStatisticPageBean("otherInformation", null, "mediaEvaluation", null, null, null, map1);
                        StatisticManager.getInstance().record(bean);
                        StatService.onEvent(activity, "10094", "媒体评论");
                        Navigator.startMediaReview(activity, bean.toString(), activity.movieId);
                        break;
                    case typeDialogue://经典台词
                        Map<String, String> map3 = new HashMap<>();
                        map3.put("movieID", String.valueOf(activity.movieId));
                        bean = activity.buildStatisticPageBean("otherInformation", null, "lines", null, null, null, map3);
                        StatisticManager.getInstance().record(bean);
                        StatService.onEvent(activity, "10094", "经典台词");
                        Navigator.startClassicLines(activity, bean.toString(), activity.movieId);
                        break;
                    case typeProducer://制作发行
                        Map<String, String> map4 = new HashMap<>();
                        map4.put("movieID", String.valueOf(activity.movieId));
                        bean = activity.buildStatisticPageBean("otherInformation", null, "productionRelease", null, null, null, map4);
                        StatisticManager.getInstance().record(bean);
                        StatService.onEvent(activity, "10094", "制作发行");
                        Navigator.startMovieCompany(activity, bean.toString(), activity.movieId);
                        break;
                    case typeBehind://幕后制作
                        Map<String, String> map5 = new HashMap<>();
                        map5.put("movieID", String.valueOf(activity.movieId));
                        bean = activity.buildStatisticPageBean("otherInformation", null, "behind", null, null, null, map5);
                        StatisticManager.getInstance().record(bean);
                        StatService.onEvent(activity, "10094", "幕后制作");
                        Navigator.startMovieBehind(activity, bean.toString(), activity.movieId);
                        break;
                    case typeMore://更多
                        Map<String, String> map6 = new HashMap<>();
                        map6.put("movieID", String.valueOf(activity.movieId));
                        bean = activity.buildStatisticPageBean("otherInformation", null, "more", null, null, null, map6);
                        StatisticManager.getInstance().record(bean);
                        StatService.onEvent(activity, "10094", "更多资料");
                        Navigator.startMovieMoreInfo(activity, bean.toString(), activity.movieId);
                        break;
                    default:
                        break;
                }
            }
        });
        bottomMore.setOnClickListener(this);
        // The listeners are set before the adapter, so a tile is never shown without a click
        // handler.
        gridView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (activity == null)
            return;
        switch (v.getId()) {
            case R.id.bottom_more:
                StatService.onEvent(activity, "10094", "更多资料");
                // Opens the same page as the "more" tile, but passes an empty statistic string and
                // records nothing with StatisticManager.
                Navigator.startMovieMoreInfo(activity, "", activity.movieId);
                break;
            default:
                break;
        }
    }

    /**
     * A community tile is kept only when the community has a non-empty URL. Otherwise
     * communityBean is cleared, and a later rebuild drops the tile.
     */
    public void onRefreshView(MovieInfoActivity activity, MovieDetailBean movieDetailBean, String headerTop) {
        if (movieDetailBean != null && movieDetailBean.getCommunity() != null && !TextUtils.isEmpty(movieDetailBean.getCommunity().getUrl())) {
            this.communityBean = movieDetailBean.getCommunity();
        } else {
            this.communityBean = null;
        }
        // Only the first non-null activity is kept. A later call that passes a different activity
        // does not replace it.
        if (this.activity == null)
            this.activity = activity;
        // getAdapterDatas returns the same list object, so this assignment keeps the reference the
        // adapter and listener already share.
        relationDatas = getAdapterDatas();
        adapter.setData(relationDatas);
        // The whole view is hidden when neither source gives a tile.
        if (null == relationDatas || relationDatas.size() == 0) {
            MovieRelationView.this.setVisibility(View.GONE);
        } else {
            MovieRelationView.this.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors the other overload, but for the data-bank source. Either overload may run first,
     * because each rebuild reads both stored fields.
     */
    public void onRefreshView(MovieInfoActivity activity, ExtendMovieDetaiBean extendMovieDetaiBean, String headerTop) {
        if (extendMovieDetaiBean != null && extendMovieDetaiBean.getMovieDataBankEntryBean() != null) {
            this.bankEntrybean = extendMovieDetaiBean.getMovieDataBankEntryBean();
        } else {
            this.bankEntrybean = null;
        }
        if (this.activity == null)
            this.activity = activity;
        relationDatas = getAdapterDatas();
        adapter.setData(relationDatas);
        if (null == relationDatas || relationDatas.size() == 0) {
            MovieRelationView.this.setVisibility(View.GONE);
        } else {
            MovieRelationView.this.setVisibility(View.VISIBLE);
        }
    }

    public Context context;

    /**
     * Non-static inner class: it reads the outer view's context and type constants, and its items
     * use the outer getResources.
     */
    public class RelationAdapter extends BaseAdapter {

        List<RelationItem> items = new ArrayList<>();

        public RelationAdapter() {
        }

        /**
         * A null list is ignored and the previous items stay on screen. A non-null list replaces
         * the held reference and redraws the grid.
         */
        public void setData(List<RelationAdapter.RelationItem> items) {
            if (items != null) {
                this.items = items;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public RelationItem getItem(int position) {
            // Returns null instead of throwing for a position outside the list.
            if (position < 0 || position >= items.size()) {
                return null;
            } else {
                return items.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                // The row is inflated with no parent, so the grid gives the new row its own layout
                // params.
                convertView = LayoutInflater.from(context).inflate(R.layout.movie_relation_item, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                holder.infoView = (TextView) convertView.findViewById(R.id.info);
                holder.numView = (TextView) convertView.findViewById(R.id.num);
                holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            RelationItem item = items.get(position);
            // Only an unknown type gives -1. Then the icon is left as is, and a recycled row keeps
            // its old image.
            if (item.getIconRes() != -1) {
                holder.iconView.setImageResource(item.getIconRes());
            }
            // The number is shown only for types that have a color (community, media, dialogue,
            // producer), and its text is set only when the count is above 0, else cleared. So -1 means no
            // number.
            if (item.getColor2() != -1) {
                holder.numView.setVisibility(VISIBLE);
                holder.numView.setTextColor(item.getColor2());
            } else {
                holder.numView.setVisibility(GONE);
            }
            if (item.getCount2() > 0) {
                holder.numView.setText(item.getCountText());
            } else {
                holder.numView.setText("");
            }
            holder.nameView.setText(item.getName());
            holder.infoView.setText(item.getTitle());
            return convertView;
        }

        class ViewHolder {
            ImageView iconView;
            TextView nameView;
            TextView infoView;
            TextView numView;
        }

        /**
         * Holds one tile's type and count, and maps the type to its icon, label, info line and
         * number color.
         */
        class RelationItem {
            byte type = 0;
            /**
             * The number to show on the tile. -1 is used when a tile has no number, or when the
             * community count could not be parsed.
             */
            int count;

            public RelationItem(byte type, int count) {
                this.type = type;
                this.count = count;
            }

            /**
             * Every defined type has its own drawable; -1 is only the fallback for other values.
             */
            public int getIconRes() {
                switch (type) {
                    case typeCommunity:
                        return R.drawable.relation_icon_01;
                    case typeMedia:
                        return R.drawable.relation_icon_02;
                    case typeDialogue:
                        return R.drawable.relation_icon_03;
                    case typeProducer:
                        return R.drawable.relation_icon_04;
                    case typeBehind:
                        return R.drawable.relation_icon_05;
                    case typeMore:
                        return R.drawable.relation_icon_06;
                    default:
                        return -1;
                }
            }

            //信息
            public String getTitle() {
                switch (type) {
                    case typeCommunity:
                        return getResources().getString(R.string.st_community_info);
                    case typeMedia:
                        return getResources().getString(R.string.st_media_info);
                    case typeDialogue:
                        return getResources().getString(R.string.st_dialogue_info);
                    case typeProducer:
                        return getResources().getString(R.string.st_producer_info);
                    case typeBehind:
                        return getResources().getString(R.string.st_behind_info);
                    case typeMore:
                        return getResources().getString(R.string.st_relation_more_info);
                    default:
                        return "";
                }
            }

            public int getCount2() {
                return count;
            }

            /**
             * Returns a resolved color int for the four numbered types and -1 for behind and more.
             * getView uses that -1 to hide the number.
             */
            public int getColor2() {
                int colorId = -1;
                switch (type) {
                    case typeCommunity:
                    case typeMedia:
                    case typeDialogue:
                    case typeProducer:
                        colorId = R.color.color_999999;
                        break;
                    default:
                        break;
                }
                return colorId != -1 ? getResources().getColor(colorId) : colorId;
            }

            /**
             * Gives the decimal form of count, for example 12 becomes "12". getView calls it only
             * when count is above 0.
             */
            public String getCountText() {
                try {
                    return String.valueOf(count);
                } catch (Exception e) {
                    return "0";
                }
            }

            /**
             * Gives the main label shown in nameView. An unknown type gets an empty string, and so
             * does its info line.
             */
            public String getName() {
                switch (type) {
                    case typeCommunity:
                        return getResources().getString(R.string.st_community);
                    case typeMedia:
                        return getResources().getString(R.string.st_media);
                    case typeDialogue:
                        return getResources().getString(R.string.st_dialogue);
                    case typeProducer:
                        return getResources().getString(R.string.st_producer);
                    case typeBehind:
                        return getResources().getString(R.string.st_behind);
                    case typeMore:
                        return getResources().getString(R.string.st_relation_more);
                    default:
                        return "";
                }
            }
        }
    }
}
