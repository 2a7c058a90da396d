/*
 * Builds the home tab for choosing movies: a vertical movie list under a header of categories, hot
 * topics and one daily recommended film. Loading starts in initListeners, which calls loadData,
 * and loadData requests one page of the movie list. For page one, the header request runs next,
 * and that page's movies are added only when the header call returns, whether it succeeds or
 * fails, so the header is bound before the list fills. The items field carries each fetched page
 * from the list callback to the header callback, and pageIndex moves on after each non-null page.
 * Later pages come from the load-more footer through onLoadMore.
 */
package com.dravenix.bussiness.home.selectmovie;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.bussiness.home.HomeBaseTabFragment;
import com.dravenix.bussiness.home.selectmovie.adapter.SelectMovieAdapter;
import com.dravenix.bussiness.home.selectmovie.bean.HomeSelectFilmBean;
import com.dravenix.bussiness.home.selectmovie.bean.SelectMovieListBean;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.ResponseCallback;
import com.google.android.flexbox.FlexboxLayout;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.PullRefreshHeaderView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.WebPageLauncher;
import com.dravenix.widgets.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页--选电影
 */
public class HomeSelectMovieFragment extends HomeBaseTabFragment implements View.OnClickListener, OnLoadMoreListener {
    /**
     * Set in createContentView and used by initViews to find the list and the failure views, so
     * initViews relies on createContentView having run first.
     */
    private View rootView;
    private TextView typeTitle,categoryTitle,topicTitle,topicMore;
    private IRecyclerView recyclerView;
    private SelectMovieAdapter adapter;
    /**
     * Movies of the page fetched most recently; the list callback assigns it, and for page one the
     * header callback reads it later to fill the adapter.
     */
    private List<SelectMovieListBean.MovieItem> items;
    private LoadMoreFooterView loadMoreFooter;
    private PullRefreshHeaderView refreshHeader;
    private LinearLayout headerLayout,categoryLayout,topicLayout,goodFilmLayout,hotTopicLayout;
    private FlexboxLayout categoryFlexbox;
    private TextView goodFilmTitle,goodFilmMore,filmDesc;
    private NetworkImageView goodFilmImg;
    private View loadingFailedLayout;
    private ImageView loadFailedImage;
    /**
     * Page to request next, starting at 1; it grows only after a non-null list response, so a
     * failed request is retried with the same page.
     */
    private int pageIndex = 1;

    /**
     * Factory that puts the tab position and title into the arguments Bundle under ARG_PAGE and
     * ARG_TITLE before the fragment is attached.
     */
    public static HomeSelectMovieFragment newInstance(int sectionNumber, String tabType) {
        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", sectionNumber);
        args.putString("ARG_TITLE", tabType);
        HomeSelectMovieFragment fragment = new HomeSelectMovieFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.act_recommend_news, container, false);
        return rootView;
    }

    @Override
    protected void onFirstShow() {

    }

    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        recyclerView = (IRecyclerView) rootView.findViewById(R.id.movienew_list);
        loadingFailedLayout = rootView.findViewById(R.id.loading_failed_layout);
        loadFailedImage = (ImageView) rootView.findViewById(R.id.load_failed);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        refreshHeader = (PullRefreshHeaderView) recyclerView.getRefreshHeaderView();
        // The footer is set to show its end state, so the user can see when the last page has been
        // reached.
        loadMoreFooter.setIsShowTheEnd(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The header is inflated without a parent, its children are bound into fields, and only
        // then is it attached to the list; the header request fills it later.
        headerLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_select_movie, null);
        adapter = new SelectMovieAdapter(activity, new ArrayList<>());
        recyclerView.setIAdapter(adapter);
        recyclerView.setOnLoadMoreListener(HomeSelectMovieFragment.this);
        // Pull-to-refresh is off, so new data comes only from the load-more footer or from the
        // retry on the failure layout.
        recyclerView.setRefreshEnabled(false);
        bindHeaderViews();
        recyclerView.addHeaderView(headerLayout);
    }

    /**
     * Looks up the header's child views, sets fixed section labels and sends the four clickable
     * views to onClick; it does nothing if the header was not inflated.
     */
    private void bindHeaderViews() {
        if(headerLayout != null) {
            categoryLayout = (LinearLayout) this.headerLayout.findViewById(R.id.categort_layout);
            categoryFlexbox = (FlexboxLayout) this.headerLayout.findViewById(R.id.categort_flexbox_layout);
            categoryTitle = (TextView) this.headerLayout.findViewById(R.id.type_category_title);
            topicLayout = (LinearLayout) this.headerLayout.findViewById(R.id.topic_layout);
            topicTitle = (TextView) this.headerLayout.findViewById(R.id.type_topic_title);
            topicMore = (TextView) this.headerLayout.findViewById(R.id.topic_more);
            hotTopicLayout = (LinearLayout) this.headerLayout.findViewById(R.id.hottopic_layout);
            goodFilmLayout = (LinearLayout) this.headerLayout.findViewById(R.id.good_film_layout);
            goodFilmTitle = (TextView) this.headerLayout.findViewById(R.id.type_good_film_title);
            goodFilmMore = (TextView) this.headerLayout.findViewById(R.id.good_film_more);
            goodFilmImg = (NetworkImageView) this.headerLayout.findViewById(R.id.good_film_img);
            filmDesc = (TextView) this.headerLayout.findViewById(R.id.film_desc);
            typeTitle = (TextView) this.headerLayout.findViewById(R.id.type_title);
            categoryTitle.setText("热门分类");
            goodFilmTitle.setText("每日佳片");
            goodFilmMore.setText("历史推荐");
            topicTitle.setText("热点专题");
            topicMore.setText("更多");
            topicMore.setOnClickListener(this);
            goodFilmMore.setOnClickListener(this);
            goodFilmImg.setOnClickListener(this);
            filmDesc.setOnClickListener(this);
        }
    }

    @Override
    protected void initListeners() {
        // The view is marked as created before loadData, so loadData's guard can pass on this
        // call.
        viewCreated = true;
        loadData();
    }

    @Override
    protected void loadData() {
        // The list is requested only when the view exists, the tab is visible and no response has
        // set dataLoaded yet; these flags are inherited.
        if(!viewCreated || !userVisible || dataLoaded) return;
        loadMovieList();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onLoadMore(View loadMoreView) {
        LoadMoreFooterView.Status status = loadMoreFooter.getStatus();
        // Skipping while LOADING stops overlapping page requests, and skipping at THE_END stops
        // requests past the last page; the list's success path sets the footer back to GONE.
        if (status != LoadMoreFooterView.Status.LOADING && status != LoadMoreFooterView.Status.THE_END) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMovieList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topic_more://查看更多专题
                StatService.onEvent(activity, "10301", "专题入口更多");
                WebPageLauncher.startHottopicList(activity);
                break;
            case R.id.good_film_more://历史推荐
                StatService.onEvent(activity, "10302", "历史推荐");
                WebPageLauncher.startHistoryRecommend(activity);
                break;
            case R.id.good_film_img:
            case R.id.film_desc:
                // Clicks on the image and on the description both read the daily-film bean that
                // bindSelectFilm stored on the history button; before the header has loaded it is
                // null, and only the statistics event is sent.
                Object tagObj = goodFilmMore.getTag(R.string.app_name);
                StatService.onEvent(activity, "10302", "当日推荐");
                if(tagObj != null) {
                    HomeSelectFilmBean.GoodMovieBean goodMovieBean = (HomeSelectFilmBean.GoodMovieBean) tagObj;
                    // gmType picks the target: 1 opens movie details by id, 2 opens topic details
                    // by id, and 3 opens the bean's url in a web view; any other value does
                    // nothing.
                    switch (goodMovieBean.getGmType()) {
                        case 1:
                            WebPageLauncher.startMovieInfo(activity, activity.getPageSource().toString(), 0, String.valueOf(goodMovieBean.getGmId()), null);
                            break;
                        case 2:
                            WebPageLauncher.startTopicInfo(activity, activity.getPageSource().toString(), String.valueOf(goodMovieBean.getGmId()), -1);
                            break;
                        case 3://H5地址
                            WebPageLauncher.startWebView(activity, activity.getPageSource().toString(), goodMovieBean.getUrl(), true, false, null, null, 0);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取选电影页面头部数据（分类、热点专题、每日佳片）
     */
    private void loadSelectFilm(final int movieCount) {
        // Called only for page one, with that page's total count. Success and failure both add the
        // pending items, then update the title and the end-of-list state, so the movies still
        // appear when the header request fails.
        LoadingDialogUtil.showLoading(activity);
        HttpRequestUtil.get(ApiUrls.SELECT_FILM_HEADER, HomeSelectFilmBean.class, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtil.dismissLoading();
                HomeSelectFilmBean result = (HomeSelectFilmBean) o;
                // bindSelectFilm hides the whole header when the result is null.
                bindSelectFilm(result);
                adapter.addData(items);
                updateTitleVisibility();
                showEndIfAllLoaded(movieCount);
            }
            @Override
            public void onFail(Exception e) {
                e.printStackTrace();
                LoadingDialogUtil.dismissLoading();
                adapter.addData(items);
                updateTitleVisibility();
                showEndIfAllLoaded(movieCount);
            }
        });
    }

    /**
     * Compares the server's total with the adapter's item count: a total of 25 with 25 items shows
     * the end, while 20 items leave the footer ready for another page. Nothing happens when the
     * adapter is null.
     */
    private void showEndIfAllLoaded(int total){
        if(adapter != null) {
            int itemCount = adapter.getItemCount();
            if (total <= itemCount) {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                loadMoreFooter.setIsShowTheEnd(true);
            }
        }
    }

    /**
     * 影片列表数据
     */
    private void loadMovieList() {
        LoadingDialogUtil.showLoading(activity);
        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", String.valueOf(pageIndex));
        HttpRequestUtil.getWithParams(ApiUrls.SELECT_MOVIE_LIST, param, SelectMovieListBean.class, new ResponseCallback() {//获取影片列表
            @Override
            public void onSuccess(Object o) {
                // Any response sets dataLoaded, so loadData won't send the first request again
                // when the tab becomes visible later.
                dataLoaded = true;
                // Clearing the LOADING status lets onLoadMore fire again; showEndIfAllLoaded below
                // may then switch the footer to THE_END.
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                SelectMovieListBean result = (SelectMovieListBean)o;
                if(result == null){
                    LoadingDialogUtil.dismissLoading();
                    showLoadFailed();
                }else{
                    items = result.getMovieList();
                    // Page one waits for the header request before adding its items, while later
                    // pages are added at once.
                    if(pageIndex == 1) {
                        // 首页先加载头部数据，再填充列表
                        loadSelectFilm(result.getTotalCount());
                    }else{
                        LoadingDialogUtil.dismissLoading();
                        adapter.addData(items);
                    }
                    // pageIndex moves on before the header callback runs, so that callback must
                    // not depend on its value.
                    pageIndex ++;
                    int total = result.getTotalCount();
                    showEndIfAllLoaded(total);
                }
            }
            @Override
            public void onFail(Exception e) {
                dataLoaded = true;
                // THE_END blocks further onLoadMore requests after a failure; on page one, the
                // retry on the failure layout calls loadMovieList directly and skips that footer
                // check.
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                LoadingDialogUtil.dismissLoading();
                if(pageIndex == 1){
                    showLoadFailed();
                }
            }
        });
    }

    /**
     * Shows the failure layout, and its retry requests the current pageIndex again.
     */
    private void showLoadFailed() {
        LoadingDialogUtil.showLoadFailedLayout(loadingFailedLayout, loadFailedImage, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMovieList();
            }
        });
    }

    /**
     * Builds one category chip: 13sp text centred on an outlined background, with padding taken
     * from dimension resources in pixels and cut to int.
     */
    private TextView createCategoryView(String categoryName){
        TextView textView = new TextView(activity);
        textView.setText(categoryName);
        textView.setBackgroundResource(R.drawable.bg_stroke_777777_frame_conner);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.color_777777));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        textView.setPadding((int)(activity.getApplicationContext().getResources().getDimension(R.dimen.offset_pxtodx_24)),
                (int)(activity.getApplicationContext().getResources().getDimension(R.dimen.offset_pxtodx_9)),
                (int)(activity.getApplicationContext().getResources().getDimension(R.dimen.offset_pxtodx_24)),
                (int)(activity.getApplicationContext().getResources().getDimension(R.dimen.offset_pxtodx_9)));
        return textView;
    }

    /**
     * Each chip gets a new params object, because every child view needs its own; the right and
     * bottom margins space the chips inside the flexbox.
     */
    private FlexboxLayout.LayoutParams createCategoryLayoutParams(){
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, (int)(activity.getApplicationContext().getResources().getDimension(R.dimen.offset_pxtodx_30)),
                (int)(activity.getApplicationContext().getResources().getDimension(R.dimen.offset_pxtodx_30)));
        return params;
    }

    private void bindSelectFilm(final HomeSelectFilmBean selectFilmBean){
        if(selectFilmBean == null){
            headerLayout.setVisibility(View.GONE);
        }else{
            headerLayout.setVisibility(View.VISIBLE);
            List<HomeSelectFilmBean.CategoryBean> categorys = selectFilmBean.getCategory();
            if(categorys!=null && categorys.size()>0){
                categoryLayout.setVisibility(View.VISIBLE);
                // Old chips are removed first, so binding again does not duplicate them.
                categoryFlexbox.removeAllViews();
                String categoryName;
                HomeSelectFilmBean.CategoryBean category;
                // Null entries and categories without a name are skipped, but i still counts them,
                // so the reported index is the position in the server's list.
                for(int i=0; i<categorys.size(); i++) {
                    category = categorys.get(i);
                    if(category!=null){
                        categoryName = category.getName();
                        if(!TextUtils.isEmpty(categoryName)){
                            TextView textView = createCategoryView(categoryName);
                            textView.setLayoutParams(createCategoryLayoutParams());
                            // Resource ids serve as tag keys; the bean and its position travel
                            // with each chip, so one kind of listener can read them back at click
                            // time.
                            textView.setTag(R.string.app_name, category);
                            textView.setTag(R.string.appbar_scrolling_view_behavior, i);
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    HomeSelectFilmBean.CategoryBean category = (HomeSelectFilmBean.CategoryBean)view.getTag(R.string.app_name);
                                    int index = (int) view.getTag(R.string.appbar_scrolling_view_behavior);
                                    if(category != null){
                                        if(!TextUtils.isEmpty(category.getName())){
                                            // The category named 全部 sends a fixed label, while any
                                            // other sends its position; for example, the third
                                            // entry (i=2) sends 分类入口2. Then the filter page opens
                                            // with that category's areas, genre types and years.
                                            if (category.getName().equals("全部")) {
                                                StatService.onEvent(HomeSelectMovieFragment.this.activity, "10300", "分类入口全部");
                                            } else {
                                                StatService.onEvent(HomeSelectMovieFragment.this.activity, "10300", String.format("分类入口%1$d", index));
                                            }
                                        }
                                        WebPageLauncher.startMovieFilter(getActivity(), HomeSelectMovieFragment.this.activity.getPageSource().toString(), category.getAreas(), category.getGenreTypes(),category.getYears());
                                    }
                                }
                            });
                            categoryFlexbox.addView(textView);
                        }
                    }
                }
            }else{
                categoryLayout.setVisibility(View.GONE);
            }

            List<HomeSelectFilmBean.HotTopicBean> hotTopic = selectFilmBean.getHotTopic();
            if(hotTopic != null && hotTopic.size() > 0) {
                topicLayout.setVisibility(View.VISIBLE);
                addHotTopics(hotTopic);
            }else{
                topicLayout.setVisibility(View.GONE);
            }

            HomeSelectFilmBean.GoodMovieBean goodMovieBean = selectFilmBean.getGoodMovie();
            if(goodMovieBean != null){
                goodFilmLayout.setVisibility(View.VISIBLE);
                String goodFliImage = goodMovieBean.getImage();
                String title = goodMovieBean.getTitle();
                if(!TextUtils.isEmpty(title)){
                    filmDesc.setText(title);
                }else{
                    filmDesc.setText("");
                }

                // The image is requested at the screen width minus 20dp, by 200dp tall.
                int width = FrameConstant.SCREEN_WIDTH - Utils.dip2px(activity, 20);
                int height =  Utils.dip2px(activity, 200);
                activity.imageLoader.displayImage(activity.imageLoader, goodFliImage, goodFilmImg, R.drawable.img_default_300x200, R.drawable.img_default_300x200, width, height, 0, null);
                // The bean is stored on three views, but onClick reads it only from goodFilmMore.
                goodFilmMore.setTag(R.string.app_name, goodMovieBean);
                goodFilmImg.setTag(R.string.app_name, goodMovieBean);
                filmDesc.setTag(R.string.app_name, goodMovieBean);
            }else{
                goodFilmLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The title above the movies shows only while the adapter holds at least one item; it is
     * hidden when the adapter is null or empty.
     */
    private void updateTitleVisibility(){
        if(adapter == null){
            typeTitle.setVisibility(View.GONE);
        }else if(adapter.getItemCount()>0){
            typeTitle.setVisibility(View.VISIBLE);
        }else{
            typeTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Places hot topics two to a row; each row is a new horizontal LinearLayout added to
     * hotTopicLayout.
     */
    private void addHotTopics(List<HomeSelectFilmBean.HotTopicBean> hotTopic) {
        if(hotTopic !=null && hotTopic.size()>0){
            // 每行两个专题
            int rowCount = hotTopic.size()%2==0 ? hotTopic.size()/2 : hotTopic.size()/2+1;
            LayoutInflater inflater = LayoutInflater.from(activity);
            for(int i=0; i<rowCount; i++){
                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams parentLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                for(int j=0; j<2; j++){
                    if(i*2+j < hotTopic.size()){
                        HomeSelectFilmBean.HotTopicBean hotTopicBean = hotTopic.get(i*2+j);
                        View layout = inflater.inflate(R.layout.adapter_hottopic, null);
                        NetworkImageView hotTopicImg = (NetworkImageView) layout.findViewById(R.id.hot_topic_img);
                        TextView topicTitle = (TextView)layout.findViewById(R.id.topic_title);
                        TextView filmCount = (TextView)layout.findViewById(R.id.film_count);
                        // A null entry leaves its slot in the row empty.
                        if(hotTopicBean == null){
                            continue;
                        }
                        String bgImg = hotTopicBean.getBgImage();
                        int movieCount = hotTopicBean.getMovieCount();
                        String topicText = hotTopicBean.getName();
                        int topicId = hotTopicBean.getTopId();
                        if(!TextUtils.isEmpty(topicText)) {
                            topicTitle.setVisibility(View.VISIBLE);
                            topicTitle.setText(topicText);
                        }else {
                            topicTitle.setVisibility(View.GONE);
                        }
                        // The film count shows only when it is positive.
                        if(movieCount > 0) {
                            filmCount.setText(String.format("%1d部", movieCount));
                            filmCount.setVisibility(View.VISIBLE);
                        }else{
                            filmCount.setVisibility(View.GONE);
                        }
                        activity.imageLoader.displayImage(activity.imageLoader, bgImg, hotTopicImg, R.drawable.img_default_300x200,
                                R.drawable.img_default_300x200, Utils.dip2px(activity, 175), Utils.dip2px(activity, 98), 0, null);
                        // The index tag holds the row number i rather than the topic's position,
                        // so both topics in one row send the same index in the statistics event.
                        layout.setTag(R.string.app_name, String.valueOf(topicId));
                        layout.setTag(R.string.appbar_scrolling_view_behavior, i);
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String topicId = (String)view.getTag(R.string.app_name);
                                int index = (int)view.getTag(R.string.appbar_scrolling_view_behavior);
                                StatService.onEvent(activity, "10301", String.format("专题入口%1$d", index));
                                WebPageLauncher.startTopicDetail(activity, "", topicId, false);
                            }
                        });
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(0, 0, (int)(activity.getApplicationContext().getResources().getDimension(R.dimen.offset_pxtodx_10)), 0);
                        layout.setLayoutParams(lp);
                        linearLayout.addView(layout);
                    }
                }
                // The top margin separates each row from the one above it.
                parentLp.setMargins(0, (int)(activity.getApplicationContext().getResources().getDimension(R.dimen.offset_pxtodx_10)), 0, 0);
                linearLayout.setLayoutParams(parentLp);
                hotTopicLayout.addView(linearLayout);
            }
        }
    }
}
