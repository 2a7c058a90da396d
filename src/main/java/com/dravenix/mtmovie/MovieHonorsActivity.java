/*
 * Shows a movie's award history as a list of expandable festival cards built from the static
 * movieDetail bean. buildHonors turns each award group into an HonorItem holding its festival
 * data, a summary and its win and nomination rows, and bindAwardCounts fills the list header with
 * the totals. buildHonors has to run before HonorsAdapter is attached, since the adapter reads the
 * shared honors list. Each card binds its two sub-lists through SubHonorsAdapter and flips its
 * expanded flag in place on tap, so card state lives in honors rather than in recycled views. A
 * rightward swipe on the list closes the page.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.VolleyImageURLManager;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.MovieDetailAwards;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.beans.MovieDetailFestivals;
import com.dravenix.beans.MovieDetailNominates;
import com.dravenix.beans.MovieDetailWinAwards;
import com.dravenix.beans.WinAwardsPerson;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.ScrollListView;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.List;

/**
 * 榮譽
 */
public class MovieHonorsActivity extends BaseActivity {
    /**
     * This is shared through a static field. initData finishes the page when it is null, and
     * onDestroy clears it, so it has to be set again before each launch; a page recreated from
     * its saved state takes it back from there.
     */
    public static MovieDetailBean movieDetail;
    /**
     * Built in initData and handed to the title bar in initView; if the title is built while this
     * is still null, the title bar receives null instead of a share handler.
     */
    private BaseTitleView.ITitleViewLActListener shareListener;
    /**
     * Minimum rightward travel in pixels, from the recorded start to the lift, for the swipe to
     * close the page; the test is strict, so exactly 80 does not count.
     */
    private final int minSwipeDistance = 80;
    /**
     * Largest vertical movement in pixels still accepted as a horizontal swipe; a drift of 60 or
     * more cancels the close.
     */
    private final int maxVerticalDrift = 60;
    /**
     * Read from the launching intent in initData and used as the share target and as every
     * HonorAward's movieId, where a missing extra turns into the text null through string
     * concatenation.
     */
    private String movieId;
    /**
     * Start point of the current gesture; 0 in downX means no start has been recorded yet.
     */
    private int downX = 0, downY = 0;

    @Override
    protected void addListener() {
    }

    @Override
    protected void initSavedState(Bundle savedInstanceState) {
        // Restores only when no bean is held, so a value set by a fresh launch takes precedence
        // over saved state.
        if(movieDetail == null && savedInstanceState != null) {
            movieDetail = (MovieDetailBean) savedInstanceState.getSerializable("movie_detail");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the bean lets a recreated page get it back when the static field has been lost
        // along with the process.
        outState.putSerializable("movie_detail", movieDetail);
    }

    @Override
    protected void initData() {
        if(movieDetail == null) {
            finish();
            return;
        }
        Intent intent = getIntent();
        movieId = intent.getStringExtra("movie_id");

        shareListener = new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType act, String label) {
                if(BaseTitleView.ActionType.TYPE_SHARE == act) {
                    ShareView sv = new ShareView(MovieHonorsActivity.this);
                    // Prefers the city of the current location and falls back to the city id
                    // stored in preferences under loc_city_id when no location is known.
                    String sCity = (null == FrameApplication.getInstance().locationCity) ? FrameApplication.getInstance().getPrefs().getString("loc_city_id"):FrameApplication.getInstance().locationCity.getCityId();
                    sv.setValues(movieId, "111", sCity, null, null);
                    sv.showActionSheet();
                }
            }
        };
        pageLabel = "movieHonor";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.movie_honors);
        View titleView = (View)findViewById(R.id.movie_honors_title);
        String str = "";
        // The null check only affects the title text; buildHonors and bindAwardCounts below need a
        // non-null bean.
        if(null != movieDetail) {
            str = movieDetail.getName();
        }
        new TitleOfNormalView(this, titleView,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE, str,shareListener);

        // Must run before the adapter is created, because HonorsAdapter takes its count and items
        // from the honors list.
        buildHonors();

        ListView lv = (ListView)findViewById(R.id.movie_honors_list);
        View headerView = getLayoutInflater().inflate(R.layout.actor_honors_header, null);
        bindAwardCounts(headerView);
        // The header goes in before setAdapter, since older platform versions of ListView reject
        // headers added after an adapter is set.
        lv.addHeaderView(headerView);
        lv.setAdapter(new HonorsAdapter(this));
        // 向右滑动关闭页面
        lv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Records the start only if none is stored, so the first event of the
                        // gesture is kept; a down event at x 0 leaves downX at 0, and the next
                        // move then records its own position.
                        if(downX == 0) {
                            downX = (int) event.getX();
                            downY = (int) event.getY();
                        }
                        break;
                    // Covers gestures whose down event was not seen here by taking the first move
                    // as the start point.
                    case MotionEvent.ACTION_MOVE:
                        if(downX == 0) {
                            downX = (int) event.getX();
                            downY = (int) event.getY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        int upX = (int) event.getX();
                        int upY = (int) event.getY();
                        // Example: start (100, 200) and lift (190, 230) give dx 90 > 80 and dy 30
                        // < 60, so the page closes; a leftward swipe gives a negative dx and never
                        // closes it.
                        if (minSwipeDistance < upX - downX && maxVerticalDrift > Math.abs(upY - downY)) {
                            finish();
                        }
                        // Cleared on every lift, swipe or not, so the next gesture records a fresh
                        // start.
                        downX = downY = 0;
                        break;
                }
                // Returning false lets the ListView still handle the same events for scrolling and
                // row clicks.
                return false;
            }
        });
    }

    @Override
    protected void onLoadEnd() {
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void onUnload() {
    }

    // 绑定统计数字
    private void bindAwardCounts(View headerView) {
        // titleNum1 is hidden when either count is zero, while each total is hidden only with its
        // own count. Example: 3 wins and 0 nominations keep the title and show 3 but hide
        // titleNum1 and total2; 0 wins and 5 nominations retitle the header, hide total1 and
        // titleNum1 and show 5.
        TextView title = (TextView)headerView.findViewById(R.id.title_label0);
        TextView total1 = (TextView)headerView.findViewById(R.id.title_label1);
        TextView titleNum1 = (TextView)headerView.findViewById(R.id.title_label2);
        TextView total2 = (TextView)headerView.findViewById(R.id.title_label3);
        // A null award block takes both else branches, so the header is retitled and every count
        // is hidden.
        if(movieDetail.getAward() != null && movieDetail.getAward().getTotalWinAward() > 0) {
            total1.setText(String.format("%d", movieDetail.getAward().getTotalWinAward())); // 所有奖项总共的总数
        } else {
            title.setText("曾获提名");
            total1.setVisibility(View.GONE);
            titleNum1.setVisibility(View.GONE);
        }
        if(movieDetail.getAward() != null && movieDetail.getAward().getTotalNominateAward() > 0) {
            total2.setText(String.format("%d", movieDetail.getAward().getTotalNominateAward())); // 所有提名总共的总数
        } else {
            titleNum1.setVisibility(View.GONE);
            total2.setVisibility(View.GONE);
        }
    }

    /**
     * One festival card: header data from the matching festival plus the rows built from one award
     * group; expanded is flipped by taps on the card and read by updateItemVisibility.
     */
    class HonorItem {
        boolean expanded; // 是否展开窗口
        String festivalImage; // 头像url
        String festivalNameCn; // 中文名
        String festivalNameEn; // 英文名
        String summary; // 总结
        int winCount; // 获奖数
        int nominateCount; // 提名数
        List<HonorAward> winAwards; // 获奖列表
        List<HonorAward> nominateAwards; // 提名列表
    }

    /**
     * One row of a card's sub-list. Win rows set movieName while nomination rows leave it null,
     * and both set roles to empty, which decides the layout SubHonorsAdapter picks for the row.
     */
    class HonorAward {
        String movieId;
        String image; // 图片
        String movieName; // 影片名字
        String yearLabel; // 显示：第88届(2011年)
        String awardName; // 显示：最佳摄影
        String roles; // 饰演角色
    }

    // 获奖列表
    private void buildHonors() {
        // getFestivals must return a list here. collapse is true when there are six or fewer
        // festivals and is copied into expanded, so with seven or more festivals every card starts
        // folded.
        final boolean collapse = movieDetail.getFestivals().size() > 6 ? false : true;
        // 电影奖项
        if(null != movieDetail.getAward() && null != movieDetail.getAward().getAwardList()) {
            // Each award group becomes one HonorItem appended to honors in the same order; a null
            // award block or list leaves honors empty, and the list shows only its header.
            for(int i=0;i<movieDetail.getAward().getAwardList().size();i++) {
                MovieDetailAwards awards = movieDetail.getAward().getAwardList().get(i);
                HonorItem item = new HonorItem();
                item.expanded = collapse;
                item.winCount = awards.getWinCount(); // 获奖总数
                item.nominateCount = awards.getNominateCount(); // 提名总数
                StringBuffer summaryBuffer = new StringBuffer();
                // Example: 2 wins and 3 nominations give 获奖2次, 提名3次; 2 wins alone give 获奖2次; 0 and
                // 0 give an empty summary.
                if(item.winCount > 0) {
                    if(item.nominateCount > 0) {
                        summaryBuffer.append(String.format("获奖%d次, ", item.winCount));
                    } else {
                        summaryBuffer.append(String.format("获奖%d次", item.winCount));
                    }
                }
                if(item.nominateCount > 0) {
                    summaryBuffer.append(String.format("提名%d次", item.nominateCount));
                }
                item.summary = summaryBuffer.toString();
                // 查找对应的影展
                for(int k=0;k<movieDetail.getFestivals().size();k++) {
                    MovieDetailFestivals f = movieDetail.getFestivals().get(k);
                    // Takes the first festival whose id matches; with no match the image and both
                    // names stay null, and the card's name views show nothing.
                    if(awards.getFestivalId() == f.getFestivalId()) {
                        item.festivalImage = f.getImg();
                        item.festivalNameCn = f.getNameCn();
                        item.festivalNameEn = f.getNameEn();
                        break;
                    }
                }
                // 获奖榮譽列表
                if(item.winCount > 0) {

                    // Built only when winCount is positive, so winAwards stays null otherwise; the
                    // row count comes from getWinAwards, which must be non-null here, not from
                    // winCount.
                    item.winAwards = new ArrayList<HonorAward>();
                    for(int k=0;k<awards.getWinAwards().size();k++) {
                        HonorAward a = new HonorAward();
                        MovieDetailWinAwards wa = awards.getWinAwards().get(k);
                        a.movieId = "" + movieId;
                        a.image = movieDetail.getImg(); // 电影海报
                        a.roles = ""; // 饰演角色为空
                        a.movieName = movieDetail.getName(); // 影片名称
                        // Example: sequence 88 and year 2011 give 第88届(2011)  -  , with the
                        // trailing dash leading into the award name shown beside it.
                        a.yearLabel = String.format("第%d届(%s)  -  ", wa.getSequenceNumber(), wa.getFestivalEventYear()); // 第88届(2011)
                        a.awardName = wa.getAwardName(); // 最佳摄影
                        // 获奖人
                        if(wa.getPersons() != null) {
                            // Only the first listed person is used, preferring the Chinese name
                            // over the English one; if both are empty the award name is left
                            // unchanged.
                            if(!wa.getPersons().isEmpty() && wa.getPersons().size() > 0) {
                                WinAwardsPerson person = wa.getPersons().get(0);
                                String name = null;
                                if(!TextUtils.isEmpty(person.getNameCn())) {
                                    name = person.getNameCn();
                                } else if (!TextUtils.isEmpty(person.getNameEn())) {
                                    name = person.getNameEn();
                                }
                                if(!TextUtils.isEmpty(name)) {
                                    a.awardName += "\n" + name; // 显示名称
                                }
                            }
                        }
                        item.winAwards.add(a);
                    }
                 }
                if(item.nominateCount > 0) {
                    // Nomination rows never set movieName and keep roles empty, so
                    // SubHonorsAdapter shows them in the compact layout with only the year label
                    // and award name.
                    item.nominateAwards = new ArrayList<HonorAward>();
                    for(int k=0;k<awards.getNominateAwards().size();k++) {
                        HonorAward a = new HonorAward();
                        MovieDetailNominates na = awards.getNominateAwards().get(k);
                        a.movieId = "" + movieId;
                        a.image = movieDetail.getImg(); // 电影海报
                        a.roles = ""; // 饰演角色为空
                        a.yearLabel = String.format("第%d届(%s)  -  ", na.getSequenceNumber(), na.getFestivalEventYear()); // 第88届(2011)
                        a.awardName = na.getAwardName(); // 最佳摄影
                        // 提名人
                        if(na.getPersons() != null) {
                            if(!na.getPersons().isEmpty() && na.getPersons().size() > 0) {
                                WinAwardsPerson person = na.getPersons().get(0);
                                String name = null;
                                if(!TextUtils.isEmpty(person.getNameCn())) {
                                    name = person.getNameCn();
                                } else if (!TextUtils.isEmpty(person.getNameEn())) {
                                    name = person.getNameEn();
                                }
                                if(!TextUtils.isEmpty(name)) {
                                    a.awardName += "\n" + name; // 显示名称
                                }
                            }
                        }
                        item.nominateAwards.add(a);
                    }
                }
                // Added even with no wins and no nominations; such a card has an empty summary and
                // null sub-lists.
                honors.add(item);
            }
        }
    }

    /**
     * Filled by buildHonors and read by position from HonorsAdapter; the initializer runs at
     * construction, before any lifecycle method can add to it.
     */
    private List<HonorItem> honors = new ArrayList<HonorItem>();
    /**
     * Binds one card per HonorItem and reuses row views through HonorViewHolder.
     */
    private class HonorsAdapter extends BaseAdapter {
        private BaseActivity activity;
        public HonorsAdapter(BaseActivity activity) {
            this.activity = activity;
        }
        @Override
        public int getCount() {
            return honors.size();
        }

        @Override
        public Object getItem(int arg0) {
            // Returns the position itself rather than the HonorItem, the same value getItemId
            // gives.
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        private void updateItemVisibility(HonorViewHolder holder, HonorItem item) {
            // When expanded, a sub-list is made visible only if its count is positive; a win list
            // with a zero count keeps whatever visibility bindSubList or an earlier fold left.
            // Example: 1 win and 0 nominations shows the divider, then hides it by the sum rule; 2
            // wins and 0 nominations leave it shown.
            if(item.expanded) {
                if(item.winCount > 0) {
                    holder.winList.setVisibility(View.VISIBLE);
                    holder.nominateDivider.setVisibility(View.VISIBLE);
                } else {
                    holder.nominateDivider.setVisibility(View.GONE);
                }
                if(item.nominateCount > 0) {
                    holder.nominateList.setVisibility(View.VISIBLE);
                }
                if((item.winCount + item.nominateCount) <= 1) { // 只有一个时候不需要显示分割线
                    holder.nominateDivider.setVisibility(View.GONE);
                }
                holder.infoView.setBackgroundResource(R.drawable.actor_honors_background);
                holder.arrowView.setBackgroundResource(R.drawable.actor_honors_arrow_up);
            } else {
                // Folding hides both sub-lists and the divider whatever the counts are.
                holder.infoView.setBackgroundResource(R.drawable.actor_honors_collpase_background);
                holder.arrowView.setBackgroundResource(R.drawable.actor_honors_arrow_down);
                holder.winList.setVisibility(View.GONE);
                holder.nominateList.setVisibility(View.GONE);
                holder.nominateDivider.setVisibility(View.GONE);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HonorViewHolder h = null;
            // A new row builds its holder once and gives each sub-list its own inflated header;
            // recycled rows keep those headers, so they are never added twice.
            if(convertView == null) {
                h = new HonorViewHolder();
                convertView = activity.getLayoutInflater().inflate(R.layout.actor_honors_listview_item, null);
                h.infoView = convertView.findViewById(R.id.info);
                h.arrowView = (ImageView)convertView.findViewById(R.id.arrow);
                h.winList = (ScrollListView)convertView.findViewById(R.id.list_honors);
                h.headerImage = (ImageView)convertView.findViewById(R.id.header);
                h.nameCnView = (TextView)convertView.findViewById(R.id.name_cn);
                h.nameEnView = (TextView)convertView.findViewById(R.id.name_en);
                h.summaryView = (TextView)convertView.findViewById(R.id.summary);
                h.nominateList = (ScrollListView)convertView.findViewById(R.id.list_nomate);
                View nominatedHeaderView = activity.getLayoutInflater().inflate(R.layout.actor_honors_sublist_header, null);
                h.nominateLabel = (TextView)nominatedHeaderView.findViewById(R.id.label);
                h.nominateList.addHeaderView(nominatedHeaderView);
                h.nominateDivider = convertView.findViewById(R.id.honor_nomate_seperate);
                View winHeaderView = activity.getLayoutInflater().inflate(R.layout.actor_honors_sublist_header, null);
                h.winLabel = (TextView)winHeaderView.findViewById(R.id.label);
                h.winList.addHeaderView(winHeaderView);
                convertView.setTag(h);
            } else {
                h = (HonorViewHolder)convertView.getTag();
            }
            // 设置影展图片
            final HonorItem item = honors.get(position);
            // Every bind resets the views from the item at this position, since a recycled row may
            // still show another festival; the sub-lists are bound before updateItemVisibility so
            // the expanded flag and counts decide the final visibility. Both placeholder arguments
            // are img_default.
            activity.imageLoader.displayImage(item.festivalImage, h.headerImage, R.drawable.img_default, R.drawable.img_default, VolleyImageURLManager.ImageStyle.STANDARD, null);
            // 影展名称
            h.nameCnView.setText(item.festivalNameCn);
            h.nameEnView.setText(item.festivalNameEn);
            // 描述
            h.summaryView.setText(item.summary);
            // 获奖榮譽列表
            bindSubList(h.winList, h.winLabel, "获奖", item.winAwards);
            // 提名榮譽列表
            bindSubList(h.nominateList, h.nominateLabel, "提名", item.nominateAwards);
            // update 显示隐藏状态
            updateItemVisibility(h, item);

            // The listener is replaced on each bind and captures this row's item and holder; the
            // toggle is stored on the HonorItem, so a card scrolled away and back keeps its state.
            final HonorViewHolder captured = h;
            h.infoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    item.expanded = !item.expanded;
                    updateItemVisibility(captured, item);
                }
            });
            return convertView;
        }

        /**
         * A null or empty list only hides the view and leaves the previous adapter and label in
         * place, so showing it again is left to updateItemVisibility; a non-empty list gets a
         * fresh SubHonorsAdapter on every bind.
         */
        private void bindSubList(ScrollListView list, TextView titleView, String label,  List<HonorAward> awards) {
            if(null != awards && !awards.isEmpty()) {
                titleView.setText(label);
                list.setAdapter(new SubHonorsAdapter(activity,awards));
            } else {
                list.setVisibility(View.GONE);
            }
        }

        /**
         * Caches a card's child views; created only when a row is inflated and kept as that row's
         * tag.
         */
        class HonorViewHolder {
            View infoView; // 整个窗口区域
            ImageView headerImage; // 影展图片
            TextView nameCnView; // 中文名
            TextView nameEnView; // 英文名
            TextView summaryView; // 统计数字

            ImageView arrowView; // 小图标

            ScrollListView winList; // 获奖列表
            ScrollListView nominateList; // 提名列表

            TextView nominateLabel; // 提名列表标签
            TextView winLabel; // 获奖列表标签
            View nominateDivider; // 提名和获奖之间增加的分割线
        }
    }

    /**
     * Renders award rows for one sub-list from its own copy of the given list, so a null list
     * gives zero rows.
     */
    class SubHonorsAdapter extends BaseAdapter {
        private BaseActivity activity;
        private List<HonorAward> items = new ArrayList<HonorAward>();
        SubHonorsAdapter(BaseActivity activity, List<HonorAward> items) {
            this.activity = activity;
            if(null != items) {
                this.items.addAll(items);
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int arg0) {
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        private class SubHonorViewHolder {
            TextView onlyHonorView; // 只有一个字段显示的时候显示左边名字
            TextView onlyHonorNameView; // 只有一个字段显示的时候显示右边字
            TextView subLabel; // 2011年
            TextView subName; // 最佳摄影
            ImageView subImage; // 影片头像
            TextView subContent; // 影片+角色
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SubHonorViewHolder subh = null;
            // The two compact views start hidden when a row is first inflated; each bind below
            // then sets the visibility of all six views, so a recycled row never keeps the other
            // layout.
            if(null == convertView) {
                subh = new SubHonorViewHolder();
                convertView = activity.getLayoutInflater().inflate(R.layout.actor_honors_sublist_item, null);

                subh.onlyHonorView = (TextView)convertView.findViewById(R.id.only_honor);
                subh.onlyHonorNameView = (TextView)convertView.findViewById(R.id.only_honor_name);
                subh.onlyHonorView.setVisibility(View.GONE);
                subh.onlyHonorNameView.setVisibility(View.GONE);

                subh.subLabel = (TextView)convertView.findViewById(R.id.subitem_label);
                subh.subName = (TextView)convertView.findViewById(R.id.subitem_name);
                subh.subImage = (ImageView)convertView.findViewById(R.id.subitem_header);
                subh.subContent = (TextView)convertView.findViewById(R.id.subitem_content);
                convertView.setTag(subh);
            } else {
                subh = (SubHonorViewHolder)convertView.getTag();
            }
            // 更新数据
            HonorAward item = items.get(position);
            // 当movieName和roles同时为空的时候。显示只有第一个值
            if(TextUtils.isEmpty(item.movieName) && TextUtils.isEmpty(item.roles)) {
                // Compact layout, reached by nomination rows since they carry no movie name: only
                // the year label and award name are shown.
                subh.onlyHonorView.setText(item.yearLabel);
                subh.onlyHonorNameView.setText(item.awardName);
                subh.onlyHonorView.setVisibility(View.VISIBLE);
                subh.onlyHonorNameView.setVisibility(View.VISIBLE);

                subh.subLabel.setVisibility(View.GONE);
                subh.subName.setVisibility(View.GONE);
                subh.subImage.setVisibility(View.GONE);
                subh.subContent.setVisibility(View.GONE);
            } else {
                // Detailed layout for rows with a movie name: the label and award name become
                // visible, while the image and film text are still bound but their views stay
                // gone.
                subh.onlyHonorView.setVisibility(View.GONE);
                subh.onlyHonorNameView.setVisibility(View.GONE);

                subh.subLabel.setVisibility(View.VISIBLE);
                subh.subName.setVisibility(View.VISIBLE);
                subh.subImage.setVisibility(View.GONE);
                subh.subContent.setVisibility(View.GONE);
                subh.subLabel.setText(item.yearLabel);
                subh.subName.setText(item.awardName);
                activity.imageLoader.displayImage(item.image, subh.subImage, R.drawable.img_default, R.drawable.img_default, VolleyImageURLManager.ImageStyle.STANDARD, null);
                // With empty roles the text is only 获奖影片：《name》; non-empty roles add a second line
                // naming the role.
                String text = TextUtils.isEmpty(item.roles) ? String.format("获奖影片：《%s》", item.movieName) : String.format("获奖影片：《%s》\n饰演角色：%s", item.movieName, item.roles);
                subh.subContent.setText(text);
            }
            return convertView;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the bean is still set while the base class tears down.
        movieDetail = null;
    }
}
