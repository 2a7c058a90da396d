/*
 * Runs the ticket tab, where one layout switches between a movie list and a cinema list that share
 * a home title bar and a search bar. initCityAndListener resolves the city id and builds the
 * switch listener, and initViews passes both into the views it creates, so initCityAndListener
 * must run before initViews. The switch listener is the one place that flips root visibility and
 * the search hint and lazily builds the cinema view. setCinemaMode and setCinemaModeWithType drive
 * it from code, and the static pending fields let other code queue a mode before the fragment
 * loads. onStart reloads the visible list when the located city changes, and the cinemaNeedRefresh
 * flag, set in onStop, decides whether the cinema favourites are fetched again.
 */
package com.dravenix.mtmovie.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MovieAndCinemaSwitchView;
import com.dravenix.mtmovie.widgets.TicketCinemasView;
import com.dravenix.mtmovie.widgets.TicketMoviesView;
import com.dravenix.mtmovie.widgets.TitleOfHomeAndMovieView;
import com.dravenix.mtmovie.widgets.TitleOfSearchView;
import com.dravenix.util.StatHelper;

public class TabPayTicketFragment extends BaseFragment {
    /**
     * 如果该变量值为true表示当前在影院模式
     */
    private boolean isCinemaMode = false;
    /**
     * Queued movie type; onPreLoad applies it only together with pendingShowCinema and then clears
     * it.
     */
    public static String pendingType = null;
    /**
     * Boxed so that null means no queued request; true asks for cinema mode and false for movie
     * mode, and onPreLoad uses it once.
     */
    public static Boolean pendingShowCinema = null;
    /**
     * Static movie type shared by the whole tab: "incoming_movie" makes the logs use
     * "futureSchedule", and any other value logs as "onShowList". It is passed to moviesView each
     * time the movie side is shown.
     */
    public static String currentType = "hot_movie";
    /** Set to 1 by the splash screen when the app starts. */
    public static int launchFlag;
    /**
     * 用于判断影院列表页面是否要刷新的标志
     */
    private boolean cinemaNeedRefresh = true;
    private TitleOfHomeAndMovieView homeTitleView;
    private TitleOfSearchView searchTitleView;
    /**
     * Exactly one of the two roots is VISIBLE after each switch, and the listeners check their
     * visibility to tell which list is showing.
     */
    public View movieRootView;
    public View cinemaRootView;
    private TicketMoviesView moviesView;
    /**
     * Null until cinema mode is first entered, then built by the switch listener or by loadData.
     */
    private TicketCinemasView cinemasView;
    /**
     * onEvent(true) means the left (movie) side was chosen and false means the cinema side.
     */
    private MovieAndCinemaSwitchView.IMovieAndCinemaSwitchViewListener switchListener;

    private String cityId;
    /**
     * Kept so that the cinema view, which is created later, can be attached to this container.
     */
    private View cinemaViewContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the super call, so it is already in place while the base onCreate runs.
        pageName = "ticket";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_movie_main, container, false);
    }

    /**
     * 设置电影影院模式
     *
     * @param isCinemaModeValue 为true表示当前处于影院
     */
    public void setCinemaMode(boolean isCinemaModeValue) {
        // The listener takes isLeftClick, so the flag is inverted: cinema mode true becomes a
        // cinema-side event. Both targets are null-checked, so a call made before they are built
        // does nothing.
        if (switchListener != null) {
            switchListener.onEvent(!isCinemaModeValue);
        }
        // Keeps the title bar's switch control showing the same mode.
        if (homeTitleView != null) {
            homeTitleView.setCinemaViewOn(activity, isCinemaModeValue);
        }
    }

    /**
     * Stores the type before switching, because the movie branch passes currentType to moviesView
     * and the cinema branch picks its log name from it.
     */
    public void setCinemaModeWithType(boolean isCinemaModeValue, String type) {
        currentType = type;

        if (switchListener != null) {
            switchListener.onEvent(!isCinemaModeValue);
        }
        if (homeTitleView != null) {
            homeTitleView.setCinemaViewOn(activity, isCinemaModeValue);
        }
    }

    @Override
    protected void onPreLoad() {
        // A pending type alone is ignored; a mode is applied only when pendingShowCinema is set.
        moviesView.onInitEvent();


        if (pendingShowCinema != null && pendingType != null) {
            setCinemaModeWithType(pendingShowCinema, pendingType);
        } else if (pendingShowCinema != null) {
            this.setCinemaMode(pendingShowCinema);
        }

        // Cleared every time, so a queued request is applied at most once.
        pendingShowCinema = null;
        pendingType = null;
    }


    /**
     * 初始化城市和构造监听器
     */
    @Override
    protected void initCityAndListener() {
        // Starts false so the first switch to cinemas does not also fetch favourites; onStop sets
        // it back to true.
        cinemaNeedRefresh = false;

        // 获取关键的城市id
        cityId = FrameApplication.getInstance().getPrefs().getString("loc_city_id");
        // When no id is saved, the located city is used; with no location the saved value is read
        // again, so cityId can remain empty.
        if (TextUtils.isEmpty(cityId)) {
            if (FrameApplication.getInstance().locationBean == null) {
                cityId = FrameApplication.getInstance().getPrefs().getString("loc_city_id");
            } else {
                cityId = FrameApplication.getInstance().locationBean.getCityId();
            }
        }

        // Shared by the home title view and by setCinemaMode; each event updates isCinemaMode, the
        // search hint, the search type and which root is visible.
        switchListener = new MovieAndCinemaSwitchView.IMovieAndCinemaSwitchViewListener() {
            @Override
            public void onEvent(boolean isLeftClick) {
                if (isLeftClick) {
                    StatHelper.sendLog("cinemaList", activity.buildStatParams("topNavigation", null, "selectMoive", null, null, null), null, null);

                    isCinemaMode = false;
                    searchTitleView.setEditHint(activity.getResources().getString(R.string.str_title_search_hint_content));
                    homeTitleView.setSearchType(false);
                    cinemaRootView.setVisibility(View.INVISIBLE);
                    movieRootView.setVisibility(View.VISIBLE);
                    // Data is fetched when moviesView reports needRequest for this city or its
                    // list is null or empty; otherwise the loaded list is reused.
                    if (moviesView.needRequest(cityId) || moviesView.getListMovieData() == null ||
                            moviesView.getListMovieData().size() == 0) {
                        moviesView.setCityId(cityId);
                        moviesView.onLoadData();
                    }
                    // Applied on every switch, after any load has started.
                    moviesView.setMovieType(currentType);

                } else {
                    // The cinema-side log event name depends on which movie type was last shown.
                    if (currentType.equals("incoming_movie"))
                        StatHelper.sendLog("futureSchedule", activity.buildStatParams("topNavigation", null, "selectCinema", null, null, null), null, null);
                    else
                        StatHelper.sendLog("onShowList", activity.buildStatParams("topNavigation", null, "selectCinema", null, null, null), null, null);

                    isCinemaMode = true;
                    searchTitleView.setEditHint(activity.getResources().getString(R.string.str_title_search_hint_cinemacontent));
                    homeTitleView.setSearchType(true);
                    movieRootView.setVisibility(View.INVISIBLE);
                    cinemaRootView.setVisibility(View.VISIBLE);
                    // On first entry the cinema view is built in this order: variables, city,
                    // events, then the request. Later entries request again only when needRequest
                    // reports so, and otherwise refresh favourites if cinemaNeedRefresh is set.
                    if (cinemasView == null) {
                        cinemasView = new TicketCinemasView(activity, TabPayTicketFragment.this, cinemaViewContainer, true);
                        cinemasView.onInitVariable();
                        cinemasView.setCityId(cityId);
                        cinemasView.onInitEvent();
                        cinemasView.onRequestData();
                    } else {
                        if (cinemasView.needRequest(cityId)) {
                            cinemasView.setCityId(cityId);
                            cinemasView.onRequestData();
                        } else if (cinemaNeedRefresh) {
                            cinemasView.requestFavtories();
                        }
                    }
                }
            }
        };
    }

    @Override
    protected void initViews(Bundle state) {
        // 获得名字
        String name = FrameApplication.getInstance().getPrefs().getString("loc_city_name");
        // Name falls back from the saved name to the located name, then to a fixed default.
        if (TextUtils.isEmpty(name)) {
            if (FrameApplication.getInstance().locationBean == null) {
                // 默认显示为北京
                name = "北京";
            } else {
                name = FrameApplication.getInstance().locationBean.getName();
            }
        }
        View view = getView().findViewById(R.id.navigationbar);
        // Receives switchListener, so initCityAndListener must already have run. The action
        // callback opens the search bar only while the search type is on, which the switch sets in
        // cinema mode.
        homeTitleView = new TitleOfHomeAndMovieView(activity, view, name,
                BaseTitleView.StructType.TYPE_HOME_SHOW_MOVINGS, switchListener, new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType atType, String content) {
                if (homeTitleView.getSearchType()) {
                    homeTitleView.setVisibile(View.INVISIBLE);
                    searchTitleView.setVisibile(View.VISIBLE);
                    searchTitleView.setFocus();

                    // The cinema list is reset only when it exists and is showing.
                    if (cinemasView != null && cinemaRootView.getVisibility() == View.VISIBLE) {
                        cinemasView.setAllType();
                    }
                }
            }
        }, new TitleOfHomeAndMovieView.ILogXListener() {
            @Override
            public void onEvent(ActionType atType) {
                // The log event name follows whichever root is visible, so one tap logs at most
                // once.
                if (atType == ActionType.TYPE_CITY_CLICK) {
                    // 城市
                    if (movieRootView.getVisibility() == View.VISIBLE) {
                        StatHelper.sendLog(currentType.equals("incoming_movie") ? "futureSchedule" :
                                "onShowList", activity.buildStatParams("topNavigation", null, "selectCity", null, null, null), null, null);
                    }
                    if (cinemaRootView.getVisibility() == View.VISIBLE) {
                        StatHelper.sendLog("cinemaList", activity.buildStatParams("topNavigation", null, "selectCity", null, null, null), null, null);
                    }
                } else if (atType == ActionType.TYPE_SEARCH_CLICK) {
                    // 搜索
                    if (movieRootView.getVisibility() == View.VISIBLE) {
                        StatHelper.sendLog(currentType.equals("incoming_movie") ? "futureSchedule" :
                                "onShowList", activity.buildStatParams("topNavigation", null, "search", null, null, null), null, null);
                    }
                    if (cinemaRootView.getVisibility() == View.VISIBLE) {
                        StatHelper.sendLog("cinemaList", activity.buildStatParams("topNavigation", null, "search", null, null, null), null, null);
                    }
                }
            }
        });
        View searchView = getView().findViewById(R.id.search_title);
        // Events are ignored while the search bar is hidden.
        searchTitleView = new TitleOfSearchView(activity, searchView, BaseTitleView.StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY, new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType atType, String tag) {
                LogWriter.d("checkList", atType + ", content:" + tag);
                if (searchTitleView.isVisibile()) {
                    // Back hides the search bar, restores the home title, closes the keyboard and
                    // resets the cinema list.
                    if (BaseTitleView.ActionType.TYPE_BACK == atType) {
                        StatHelper.sendLog("cinemaList", activity.buildStatParams("searchCancel", null, null, null, null, null), null, null);
                        searchTitleView.setVisibile(View.INVISIBLE);
                        homeTitleView.setVisibile(View.VISIBLE);
                        searchTitleView.hideInput();

                        if (cinemasView != null && cinemaRootView.getVisibility() == View.VISIBLE) {
                            cinemasView.setAllType();
                        }
                    } else {
                        LogWriter.d("checkList", "" + atType);
                        // Both typing and the search action forward the text to the cinema search;
                        // in movie mode the text is not used.
                        if (BaseTitleView.ActionType.TYPE_CONTENT_CHANGED == atType || BaseTitleView.ActionType.TYPE_SEARCH == atType) {
                            // 进入搜索
                            if (cinemasView != null && cinemaRootView.getVisibility() == View.VISIBLE) {
                                cinemasView.search(tag);
                            }
                        }

                    }
                }
            }
        });
        // Starts hidden and appears only through the home title action.
        searchTitleView.setCloseParent(false);
        searchTitleView.setVisibile(View.INVISIBLE);
        searchTitleView.removeScan();


        movieRootView = getView().findViewById(R.id.root_movies);
        movieRootView.setVisibility(View.VISIBLE);
        cinemaRootView = getView().findViewById(R.id.root_cinemas);
        cinemaRootView.setVisibility(View.INVISIBLE);


        View movieView = getView().findViewById(R.id.movie_view);
        // Only created here: onPreLoad calls onInitEvent and loadData calls onLoadData.
        moviesView = new TicketMoviesView(activity, movieView);
        moviesView.setCityId(cityId);
        moviesView.onInitVariable();

        cinemaViewContainer = getView().findViewById(R.id.cinema_view);
    }

    @Override
    protected void loadData() {
        // Repeats the listener's cinema branch without logging or changing isCinemaMode.
        if (isCinemaMode) {
            searchTitleView.setEditHint(activity.getResources().getString(R.string.str_title_search_hint_cinemacontent));
            homeTitleView.setSearchType(true);
            movieRootView.setVisibility(View.INVISIBLE);
            cinemaRootView.setVisibility(View.VISIBLE);
            if (cinemasView == null) {
                cinemasView = new TicketCinemasView(activity, TabPayTicketFragment.this, cinemaViewContainer, true);
                cinemasView.onInitVariable();
                cinemasView.setCityId(cityId);
                cinemasView.onInitEvent();
                cinemasView.onRequestData();
            } else {
                if (cinemasView.needRequest(cityId)) {
                    cinemasView.onRequestData();
                } else if (cinemaNeedRefresh) {
                    cinemasView.requestFavtories();
                }
            }
        } else {
            // Movie mode always loads here.
            moviesView.onLoadData();
        }

    }

    /**
     * Does nothing before the search bar exists. Exceptions from the keyboard lookup are caught
     * and printed, so clearing the search focus still runs.
     */
    public void hideKeyboard() {
        if (searchTitleView != null) {
            try {
                InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            searchTitleView.clearFoucus();
        }
    }

    @Override
    public void onStart() {
        if (FrameApplication.getInstance().locationBean != null) {
            String newCityId = FrameApplication.getInstance().locationBean.getCityId();
            // The city comparison ignores case, and only the visible list reloads; the hidden one
            // catches up through needRequest on the next switch.
            if (!TextUtils.isEmpty(newCityId) && !newCityId.equalsIgnoreCase(cityId)) {
                // A full request replaces the favourites refresh below, so the flag is cleared
                // first.
                cinemaNeedRefresh = false;
                cityId = newCityId;
                homeTitleView.update(FrameApplication.getInstance().locationBean.getName());
                if (cinemasView != null && cinemaRootView.getVisibility() == View.VISIBLE) {
                    cinemasView.setCityId(cityId);
                    cinemasView.onRequestData();
                }
                if (moviesView != null && movieRootView.getVisibility() == View.VISIBLE) {
                    moviesView.setCityId(cityId);
                    moviesView.onLoadData();
                }
            }
        }
        // Example: after onStop sets the flag and the city is unchanged, the cinema list fetches
        // favourites again, while the movie list updates its reminder data.
        if (cinemaNeedRefresh && cinemasView != null && cinemaRootView.getVisibility() == View.VISIBLE) {
            cinemasView.requestFavtories();
        } else if (moviesView != null && movieRootView.getVisibility() == View.VISIBLE) {
            // 更新提醒
            moviesView.updateRemindData();
        }

        // The base onStart runs after the reload requests have been issued.
        super.onStart();
    }

    public void reloadOnStart() {
        // Runs the same city check and refresh again, including the base onStart.
        onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The next onStart then refreshes the cinema favourites.
        cinemaNeedRefresh = true;
    }
}
