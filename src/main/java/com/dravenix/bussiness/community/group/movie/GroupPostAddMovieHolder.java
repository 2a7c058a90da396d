/*
 * Owns the movie search screen's views: a text field, a clear button, a hint view and a paged list
 * inside a SmartRefreshLayout. Typing asks the SearchCallback for suggestions, the keyboard's
 * search action submits a search, and the refresh and load-more gestures repeat or extend that
 * search. The activity answers through refreshMovies, appendMovies, showSuggestions or showEmpty,
 * each of which rewrites the shared movies list that MovieAdapter reads. The searching and
 * refreshing flags coordinate these paths. Tapping a row stores that movie in ArticleFavoriteCache
 * and ends the screen.
 */
package com.dravenix.bussiness.community.group.movie;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.group.bean.GroupSearchMovieBean;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.mtmovie.widgets.PosterFilterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.b.j;

import java.util.ArrayList;
import java.util.List;

class GroupPostAddMovieHolder extends g<Void> implements com.scwang.smartrefresh.layout.c.e {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView; //电影列表

    @BindView(R.id.clear_input_btn)
    View mClearBtn; //清除按钮

    @BindView(R.id.search_et)
    EditText mInputEt; //输入框

    @BindView(R.id.refresh_layout_srl)
    SmartRefreshLayout mRefreshLayout; // 刷新

    /**
     * Shown by showEmpty and hidden again whenever results or suggestions are displayed.
     */
    @BindView(R.id.hint_view)
    View mHintView;

    private LinearLayoutManager layoutManager; //电影列表布局

    private MovieAdapter adapter; //电影列表适配器

    /**
     * Set only by submitSearch. Refresh and load-more reuse it, so both depend on a search having
     * been submitted first.
     */
    private String keyword; // 搜索关键字

    /**
     * Backing list read directly by MovieAdapter; every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<GroupSearchMovieBean> movies = new ArrayList<>(); // 电影列表

    /**
     * Becomes true on the first submitted search. From then on, typing no longer requests
     * suggestions and showSuggestions ignores any that arrive.
     */
    private boolean searching = false; // 是否正在搜索

    /**
     * Set when a refresh starts, so refreshMovies knows to call finishRefresh.
     */
    private boolean refreshing = false; // 是否正在刷新

    private SearchCallback callback; // 接口

    private InputMethodManager inputMethodManager; // 输入法控制

    /**
     * Implemented by the activity. Each call ends with the activity calling one of the display
     * methods below, except a failed suggestion lookup, which calls nothing back.
     */
    interface SearchCallback {
        void onSearch(String keyword); // 重新搜索

        void onRetry(String keyword); // 显示加载状态并搜索

        void onLoadMore(String keyword); // 加载更多

        void onSuggest(String keyword); // 搜索建议
    }

    /**
     * The context must supply the input method service, which is used to hide the keyboard on drag
     * and on selection.
     */
    GroupPostAddMovieHolder(Context context, SearchCallback callback) {
        super(context);
        this.callback = callback;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void o() {
        super.o();

        k(R.layout.activity_group_add_movie);

        // Must run before the setup below, because that setup dereferences the bound fields.
        ButterKnife.bind(this, d);

        // Both gestures stay off until refreshMovies receives the first page of a search;
        // load-more is enabled only when that page reports more.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text shows the clear button, but suggestions are requested only
                // while no search has been submitted. Text cleared to empty empties the list
                // whatever the state.
                if (s.length() > 0) {
                    if (!searching) {
                        requestSuggestions(s.toString());
                    }
                    mClearBtn.setVisibility(View.VISIBLE);
                } else {
                    mClearBtn.setVisibility(View.GONE);
                    movies.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        mInputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits. Returning true consumes it; any other
                // action falls through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch();
                    return true;
                }
                return false;
            }
        });

        layoutManager = new LinearLayoutManager(a);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MovieAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    inputMethodManager.hideSoftInputFromWindow(mInputEt.getWindowToken(), 0);
                }
            }
        });
    }

    @OnClick(R.id.clear_input_btn)
    void onClearClick() {
        // Setting empty text also fires afterTextChanged, which hides the button and empties the
        // list. When no search has been submitted, the block below also scrolls back to the top.
        mInputEt.setText("");
        if (!searching) {
            movies.clear();
            adapter.notifyDataSetChanged();
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    // 发起搜索
    private void submitSearch() {
        String key = mInputEt.getText().toString().trim();
        // The trimmed text is checked, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(key)) {
            MToastUtils.showShortToast("输入为空");
            movies.clear();
            adapter.notifyDataSetChanged();
        } else {
            // searching is set before the callback, so suggestion results that arrive afterwards
            // are discarded.
            searching = true;
            keyword = key;
            callback.onRetry(keyword);
        }
    }

    // 显示空提示
    void showEmpty() {
        movies.clear();
        adapter.notifyDataSetChanged();
        mHintView.setVisibility(View.VISIBLE);
    }

    // 刷新电影列表
    void refreshMovies(List<GroupSearchMovieBean> list, boolean hasMore) {
        // Pull-to-refresh is enabled from the first page on. noMoreData is cleared because an
        // earlier search may have set it through appendMovies.
        mRefreshLayout.setEnableRefresh(true);
        if (refreshing) {
            refreshing = false;
            mRefreshLayout.finishRefresh();
        }

        if (hasMore) {
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.setEnableLoadMore(false);
        }
        mHintView.setVisibility(View.GONE);

        movies.clear();
        movies.addAll(list);
        adapter.notifyDataSetChanged();

        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    // 获取建议
    private void requestSuggestions(String key) {
        callback.onSuggest(key);
    }

    // 显示搜索建议
    void showSuggestions(String key, List<GroupSearchMovieBean> list) {
        // A late suggestion is dropped if a search was submitted or the text changed since the
        // request. For example, typing "ab" then "abc" discards the answer for "ab" when it
        // arrives.
        if (searching) {
            return;
        }
        if (!mInputEt.getText().toString().trim().equals(key)) {
            return;
        }
        mHintView.setVisibility(View.GONE);
        movies.clear();
        movies.addAll(list);
        adapter.notifyDataSetChanged();

        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        // Reruns the last submitted keyword from page 1 through onSearch; refreshing lets
        // refreshMovies end the indicator.
        refreshing = true;
        callback.onSearch(keyword);
    }

    void appendMovies(List<GroupSearchMovieBean> list, boolean hasMore) {
        // finishLoadMore runs first, so the indicator stops even when the request failed.
        mRefreshLayout.finishLoadMore();

        // null marks a failed load, and the list is kept unchanged.
        if (list == null) {
            return;
        }

        // Marks the end of the results so the layout stops offering more pages. An empty list with
        // false does only this.
        if (!hasMore) {
            mRefreshLayout.setNoMoreData(true);
        }

        movies.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        callback.onLoadMore(keyword);
    }

    class MovieAdapter extends RecyclerView.Adapter<MovieHolder> {

        @Override
        public int getItemCount() {
            return movies.size();
        }

        @NonNull
        @Override
        public MovieHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = y().inflate(R.layout.item_group_search_movie_layout, viewGroup, false);
            return new MovieHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MovieHolder movieHolder, int i) {
            // Position i indexes the shared movies list, which stays in step because every change
            // to it calls notifyDataSetChanged.
            GroupSearchMovieBean bean = movies.get(i);
            // 设置电影
            movieHolder.mMovieImgIv.setPosterFilter(bean.isFilter);
            ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .view(movieHolder.mMovieImgIv)
                    .override(movieHolder.posterHeight, movieHolder.posterWidth)
                    .placeholder(R.drawable.img_common_def)
                    .load(bean.img)
                    .showload();

            // The title gets the year appended in full-width parentheses when the bean has one.
            // The type line always begins with the word for film, followed by the type and, when
            // present, the location name, joined by full-width commas.
            if (bean.hasYear()) {
                String title = String.format("%1s（%2s）", bean.getTitle(), bean.year);
                movieHolder.mMovieTitleTv.setText(title);
            } else {
                movieHolder.mMovieTitleTv.setText(bean.getTitle());
            }

            movieHolder.mMovieTitleEnTv.setText(bean.titleEn);

            if (bean.hasLocationName()) {
                String typeText = String.format("电影，%1s，%2s", bean.movieType, bean.locationName);
                movieHolder.mMovieTypeTv.setText(typeText);
            } else {
                String typeText = String.format("电影，%1s", bean.movieType);
                movieHolder.mMovieTypeTv.setText(typeText);
            }
        }
    }

    class MovieHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.movie_img_iv)
        PosterFilterView mMovieImgIv;

        @BindView(R.id.movie_title_tv)
        TextView mMovieTitleTv; // 电影名称

        @BindView(R.id.movie_title_en_tv)
        TextView mMovieTitleEnTv; // 英文名称

        @BindView(R.id.movie_type_tv)
        TextView mMovieTypeTv; // 电影描述

        int posterWidth, posterHeight;

        MovieHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            //图片比例是116：78；
            posterWidth = MScreenUtils.dp2px(58);
            // Height keeps the 116:78 ratio with integer truncation. If dp2px(58) gives 174 px,
            // the height is 174 × 78 / 116 = 117.
            posterHeight = (int) (posterWidth * 78F / 116F);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = this.getAdapterPosition();
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or a data
            // change is not yet laid out, so such a tap is ignored.
            if (position < 0) {
                return;
            }
            selectMovie(position);
        }

    }

    //选中电影
    private void selectMovie(int position) {
        // The chosen bean reaches the rest of the app only through ArticleFavoriteCache. The
        // keyboard is hidden before the screen ends.
        inputMethodManager.hideSoftInputFromWindow(mInputEt.getWindowToken(), 0);
        GroupSearchMovieBean bean = movies.get(position);
        ArticleFavoriteCache.getInstance().add(bean);
        finish();
    }

}
