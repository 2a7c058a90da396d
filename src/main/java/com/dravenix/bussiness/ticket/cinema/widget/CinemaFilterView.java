/*
 * Drives a drop-down cinema filter panel with four tabs (feature, business area, district and
 * subway) built from one city's data, and turns taps into events for an OnFilterListener. setData
 * must run with a non-null city before the panel is used, because it binds the views and creates
 * the adapters. Those adapters call back into onAdapterSelected, while tab and button taps arrive
 * through onClick. The field currentType records which pane is showing and is shared by toggle,
 * onClick and onAdapterSelected. Picking a filter clears the other categories' selections, reports
 * a statistics event and closes the panel through toggle.
 */
package com.dravenix.bussiness.ticket.cinema.widget;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.BaseCityBean;
import com.dravenix.beans.DistrictBaseBean;
import com.dravenix.bussiness.ticket.cinema.adapter.BusinessAreaAdapter;
import com.dravenix.bussiness.ticket.cinema.adapter.DistrictAdapter;
import com.dravenix.bussiness.ticket.cinema.adapter.FeatureAdapter;
import com.dravenix.bussiness.ticket.cinema.adapter.StationAdapter;
import com.dravenix.bussiness.ticket.cinema.adapter.SubwayAdapter;
import com.dravenix.beans.BusinessAreaBean;
import com.dravenix.bussiness.ticket.cinema.bean.CinemaFeatureBean;
import com.dravenix.beans.StationBaseBean;
import com.dravenix.beans.SubwayBaseBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieShowtimeActivity;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.frame.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CinemaFilterView implements View.OnClickListener, CinemaFilterCallback {
    /**
     * Passed as the first argument to createStatisticBean in every report made by
     * onAdapterSelected, so all filter statistics share this position id.
     */
    private static final String COMMON_POS_ID = "filter";

    private BaseActivity context;
    private BaseCityBean city;
    private List<CinemaFeatureBean> features;
    private View rootView;
    private TextView featureTab;
    private View featureIcon;
    private TextView businessTab;
    private View businessIcon;
    private TextView districtTab;
    private View districtIcon;
    private TextView subwayTab;
    private View subwayIcon;
    private TextView dataLostView;
    private View featureGrid;
    private View businessGrid;
    private View districtGrid;
    private View subwayGrid;
    /**
     * Container for the selected subway line's map and station grid; it is shown in place of
     * subwayGrid while currentType is TYPE_STATION.
     */
    private View subwayExpand;
    private ImageView subwayMap;
    private FeatureAdapter featureAdapter;
    private SubwayAdapter subwayAdapter;
    private DistrictAdapter districtAdapter;
    private BusinessAreaAdapter businessAdapter;
    private StationAdapter stationAdapter;
    private Animation downInAnimation;
    private Animation downOutAnimation;
    /**
     * Starts as TYPE_UNKNOWN until initViews sets TYPE_FEATURE; TYPE_STATION means a line was
     * picked and its stations are on screen.
     */
    private FilterEventType currentType = FilterEventType.TYPE_UNKNOWN;
    /**
     * May be null; every path that would emit an event checks it first, and most still close the
     * panel when it is null.
     */
    private OnFilterListener listener;

    public CinemaFilterView(BaseActivity context, View rootView, OnFilterListener listener) {
        this.context = context;
        this.rootView = rootView;
        this.listener = listener;
        // Both animations are loaded once here and reused by every toggle call.
        downInAnimation = AnimationUtils.loadAnimation(context, R.anim.down_in);
        downOutAnimation = AnimationUtils.loadAnimation(context, R.anim.down_out);
        downOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Hiding happens only when the slide-out animation ends, so the panel stays VISIBLE
            // (and toggle still treats it as open) while the animation is running.
            @Override
            public void onAnimationEnd(Animation animation) {
                rootView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * A null city drops rootView, so later toggle calls only show a toast and never touch the
     * views. Each non-null call rebuilds every adapter and resets the panel to the feature tab.
     */
    public void setData(BaseCityBean city, List<CinemaFeatureBean> features) {
        if (city == null) {
            rootView = null;
        } else {
            this.features = features;
            this.city = city;
            initViews(rootView, features);
        }
    }

    /**
     * Opens or closes the panel by its current visibility. Opening from the station pane returns
     * to the subway line grid, so the user never reopens onto a half-finished subway choice.
     */
    public void toggle() {
        if (rootView == null) {
            // Reached after setData was given a null city; shows a short toast instead of opening.
            MToastUtils.showShortToast("没有电影信息可以显示");
        } else {
            if (rootView.getVisibility() == View.VISIBLE) {
                rootView.startAnimation(downOutAnimation);
            } else {
                rootView.setVisibility(View.VISIBLE);
                rootView.startAnimation(downInAnimation);

                // Reopening while the station list was shown goes back to the subway line list
                if (FilterEventType.TYPE_STATION == currentType) {
                    currentType = FilterEventType.TYPE_SUBWAY;
                    resetTabs();
                    highlightTab(subwayTab, subwayIcon, subwayGrid);
                }
            }
        }
    }

    /**
     * Handles tab taps, the close button, the "change line" link and the three "all" buttons. The
     * tab cases skip work when that tab is already current, so repeated taps don't reset the pane.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same steps as close(): hide the panel, then tell the listener with a TYPE_CLOSE
            // event carrying id 0 and a null value.
            case R.id.close:
                toggle();
                if (listener != null) {
                    listener.onFilterChanged(FilterEventType.TYPE_CLOSE, 0, null);
                }
                break;
            case R.id.feature_region:
                if (FilterEventType.TYPE_FEATURE != currentType) {
                    currentType = FilterEventType.TYPE_FEATURE;
                    resetTabs();
                    highlightTab(featureTab, featureIcon, featureGrid);
                }
                break;
            case R.id.business_region:
                if (FilterEventType.TYPE_BUSINESS != currentType) {
                    currentType = FilterEventType.TYPE_BUSINESS;
                    resetTabs();
                    highlightTab(businessTab, businessIcon, businessGrid);
                }
                break;
            case R.id.district_region:
                if (FilterEventType.TYPE_DISTRICT != currentType) {
                    currentType = FilterEventType.TYPE_DISTRICT;
                    resetTabs();
                    highlightTab(districtTab, districtIcon, districtGrid);
                }
                break;
            case R.id.subway_region:
                if (FilterEventType.TYPE_SUBWAY != currentType) {
                    currentType = FilterEventType.TYPE_SUBWAY;
                    resetTabs();
                    highlightTab(subwayTab, subwayIcon, subwayGrid);
                }
                break;
            // Unlike the tab case there is no currentType check. From the station pane currentType
            // is TYPE_STATION, so this always hides the station view and returns to the line grid.
            case R.id.subway_change:
                currentType = FilterEventType.TYPE_SUBWAY;
                resetTabs();
                highlightTab(subwayTab, subwayIcon, subwayGrid);
                break;
            // Every "all" button clears the four category selections, but not the station adapter,
            // and reports one TYPE_ALL event before closing.
            case R.id.business_all:
            case R.id.district_all:
            case R.id.subway_all:
                featureAdapter.clearSelection();
                businessAdapter.clearSelection();
                districtAdapter.clearSelection();
                subwayAdapter.clearSelection();
                if (listener != null) {
                    listener.onFilterChanged(FilterEventType.TYPE_ALL, 0, null);
                }
                toggle();
                break;
            default:
                break;
        }
    }

    /**
     * Finds every tab, icon and grid under view, and registers this object as the click listener
     * and as the callback for all five adapters. It ends on the feature tab, so a fresh panel
     * opens there.
     */
    private void initViews(View view, List<CinemaFeatureBean> features) {
        featureTab = view.findViewById(R.id.feature_region);
        featureTab.setOnClickListener(this);
        featureIcon = view.findViewById(R.id.feature_icon);

        businessTab = view.findViewById(R.id.business_region);
        businessTab.setOnClickListener(this);
        businessIcon = view.findViewById(R.id.business_icon);

        districtTab = view.findViewById(R.id.district_region);
        districtTab.setOnClickListener(this);
        districtIcon = view.findViewById(R.id.district_icon);

        subwayTab = view.findViewById(R.id.subway_region);
        subwayTab.setOnClickListener(this);
        subwayIcon = view.findViewById(R.id.subway_icon);

        ImageButton closeButton = view.findViewById(R.id.close);
        closeButton.setOnClickListener(this);

        featureAdapter = new FeatureAdapter(context, features);
        featureAdapter.setCallback(CinemaFilterView.this);
        GridView gridView = view.findViewById(R.id.feature_grid);
        gridView.setAdapter(featureAdapter);
        featureGrid = gridView;

        // The business, district and subway adapters read their lists straight from city.
        // onAdapterSelected later indexes those same lists, so adapter positions and list indexes
        // must stay in step.
        businessAdapter = new BusinessAreaAdapter(context, city.getBusinessAreas());
        businessAdapter.setCallback(CinemaFilterView.this);
        gridView = view.findViewById(R.id.business_grid);
        gridView.setAdapter(businessAdapter);
        businessGrid = gridView;

        gridView = view.findViewById(R.id.district_grid);
        districtAdapter = new DistrictAdapter(context, city.getDistricts());
        districtAdapter.setCallback(CinemaFilterView.this);
        gridView.setAdapter(districtAdapter);
        districtGrid = gridView;

        gridView = view.findViewById(R.id.subways_grid);
        subwayAdapter = new SubwayAdapter(context, city.getSubways());
        subwayAdapter.setCallback(this);
        gridView.setAdapter(subwayAdapter);
        subwayGrid = gridView;

        subwayExpand = view.findViewById(R.id.subway_expand);
        subwayMap = view.findViewById(R.id.subway_map);
        TextView changeSubway = view.findViewById(R.id.subway_change);
        changeSubway.setOnClickListener(this);
        gridView = view.findViewById(R.id.station_grid);
        // The station list starts empty and is filled when a subway line is picked in
        // onAdapterSelected.
        stationAdapter = new StationAdapter(context, null);
        stationAdapter.setCallback(this);
        // Station taps can arrive both through this item listener and through the adapter callback
        // (TYPE_STATION); either path sends the station id and name, then closes the panel.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    StationBaseBean station = stationAdapter.getStations().get(position);
                    listener.onFilterChanged(FilterEventType.TYPE_STATION, station.getStId(), station.getStName());
                }
                toggle();
            }
        });
        gridView.setAdapter(stationAdapter);
        dataLostView = view.findViewById(R.id.data_lost_view);
        currentType = FilterEventType.TYPE_FEATURE;
        resetTabs();
        highlightTab(featureTab, featureIcon, featureGrid);
    }

    /**
     * Greys every tab, hides every tab icon, and hides every content pane, including the data-lost
     * notice and the station container. Callers then reveal exactly one pane with highlightTab.
     */
    private void resetTabs() {
        featureTab.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        featureIcon.setVisibility(View.INVISIBLE);
        businessTab.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        businessIcon.setVisibility(View.INVISIBLE);
        districtTab.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        districtIcon.setVisibility(View.INVISIBLE);
        subwayTab.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        subwayIcon.setVisibility(View.INVISIBLE);

        dataLostView.setVisibility(View.INVISIBLE);
        featureGrid.setVisibility(View.INVISIBLE);
        businessGrid.setVisibility(View.INVISIBLE);
        districtGrid.setVisibility(View.INVISIBLE);
        subwayGrid.setVisibility(View.INVISIBLE);
        subwayExpand.setVisibility(View.INVISIBLE);
    }

    /**
     * Counterpart of resetTabs: colours one tab with the highlight colour and shows its icon and
     * pane. It is always called right after resetTabs.
     */
    private void highlightTab(TextView tab, View icon, View grid) {
        tab.setVisibility(View.VISIBLE);
        tab.setTextColor(ContextCompat.getColor(context, R.color.color_0075c4));
        icon.setVisibility(View.VISIBLE);
        grid.setVisibility(View.VISIBLE);
    }

    /**
     * Handles a pick from any adapter. For every type except TYPE_STATION, index 0 is the "all"
     * entry and index n maps to list item n-1. Every pick sets the page label to "movieTime"
     * inside MovieShowtimeActivity and to "cinemaList" otherwise, then reports a statistics event
     * whose position is String.valueOf(idx).
     */
    @Override
    public void onAdapterSelected(CinemaFilterAdapterType type, int idx) {
        switch (type) {
            case TYPE_FEATURE:
                if (listener != null) {
                    // The "all" feature entry clears its own selection and sends TYPE_ALL, while
                    // the statistic still records idx 0.
                    if (idx == 0) {
                        featureAdapter.clearSelection();
                        context.setPageLabel(context instanceof MovieShowtimeActivity
                                ? "movieTime" : "cinemaList");
                        Map<String, String> map = new HashMap<>();
                        map.put("cinemaFeatureType", "全部");
                        StatisticPageBean bean = context.createStatisticBean(COMMON_POS_ID, null, "characteristicService",
                                String.valueOf(idx),
                                null, null, map);
                        StatisticManager.getInstance().report(bean);
                        listener.onFilterChanged(FilterEventType.TYPE_ALL, 0, null);
                    } else {
                        context.setPageLabel(context instanceof MovieShowtimeActivity
                                ? "movieTime" : "cinemaList");
                        Map<String, String> map = new HashMap<>();
                        // For idx 3 the feature is features.get(2). The listener gets the list
                        // position (2) as its id, not a bean id as in the business and district
                        // cases.
                        map.put("cinemaFeatureType", features.get(idx-1).getName());
                        StatisticPageBean bean = context.createStatisticBean(COMMON_POS_ID, null, "characteristicService",
                                String.valueOf(idx),
                                null, null, map);
                        StatisticManager.getInstance().report(bean);
                        listener.onFilterChanged(FilterEventType.TYPE_FEATURE, idx-1, features.get(idx-1).getName());
                    }
                    // Clearing the other three categories keeps one active filter at a time. When
                    // the listener is null none of this runs, and the panel only closes.
                    businessAdapter.clearSelection();
                    districtAdapter.clearSelection();
                    subwayAdapter.clearSelection();
                }
                toggle();
                break;
            case TYPE_BUSINESS:
                if (listener != null) {
                    if (idx == 0) {
                        context.setPageLabel(context instanceof MovieShowtimeActivity
                                ? "movieTime" : "cinemaList");
                        Map<String, String> map = new HashMap<>();
                        map.put("businessID", "0");
                        StatisticPageBean bean = context.createStatisticBean(COMMON_POS_ID, null, "businessCircle",
                                String.valueOf(idx),
                                null, null, map);
                        StatisticManager.getInstance().report(bean);
                        businessAdapter.clearSelection();
                        listener.onFilterChanged(FilterEventType.TYPE_ALL, 0, null);
                    } else {
                        // idx is offset by one for the "all" entry, so idx 1 maps to
                        // getBusinessAreas().get(0), whose id and name are sent as TYPE_BUSINESS.
                        BusinessAreaBean businessArea = city.getBusinessAreas().get(idx - 1);
                        context.setPageLabel(context instanceof MovieShowtimeActivity
                                ? "movieTime" : "cinemaList");
                        Map<String, String> map = new HashMap<>();
                        map.put("businessID", String.valueOf(businessArea.getId()));
                        StatisticPageBean bean = context.createStatisticBean(COMMON_POS_ID, null, "businessCircle",
                                String.valueOf(idx),
                                null, null, map);
                        StatisticManager.getInstance().report(bean);
                        listener.onFilterChanged(FilterEventType.TYPE_BUSINESS, businessArea.getId(), businessArea.getName());
                    }
                    featureAdapter.clearSelection();
                    districtAdapter.clearSelection();
                    subwayAdapter.clearSelection();
                }
                toggle();
                break;
            case TYPE_DISTRICT:
                if (listener != null) {
                    if (idx == 0) {
                        context.setPageLabel(context instanceof MovieShowtimeActivity
                                ? "movieTime" : "cinemaList");
                        Map<String, String> map = new HashMap<>();
                        map.put("districtID", "0");
                        StatisticPageBean bean = context.createStatisticBean(COMMON_POS_ID, null, "region",
                                String.valueOf(idx),
                                null, null, map);
                        StatisticManager.getInstance().report(bean);
                        districtAdapter.clearSelection();
                        listener.onFilterChanged(FilterEventType.TYPE_ALL, 0, null);
                    } else {
                        // The same one-off mapping as business areas, except the id and name come
                        // from the district list and go out as TYPE_DISTRICT.
                        DistrictBaseBean district = city.getDistricts().get(idx - 1);
                        context.setPageLabel(context instanceof MovieShowtimeActivity
                                ? "movieTime" : "cinemaList");
                        Map<String, String> map = new HashMap<>();
                        map.put("districtID", String.valueOf(district.getId()));
                        StatisticPageBean bean = context.createStatisticBean(COMMON_POS_ID, null, "region",
                                String.valueOf(idx),
                                null, null, map);
                        StatisticManager.getInstance().report(bean);
                        listener.onFilterChanged(FilterEventType.TYPE_DISTRICT, district.getId(), district.getName());
                    }
                    featureAdapter.clearSelection();
                    businessAdapter.clearSelection();
                    subwayAdapter.clearSelection();
                }
                toggle();
                break;
            case TYPE_SUBWAY:
                // The subway "all" entry clears the subway selection even when no listener is set,
                // then closes the panel.
                if (idx == 0) {
                    subwayAdapter.clearSelection();
                    if (listener != null) {
                        context.setPageLabel(context instanceof MovieShowtimeActivity
                                ? "movieTime" : "cinemaList");
                        Map<String, String> map = new HashMap<>();
                        map.put("stationID", "0");
                        StatisticPageBean bean = context.createStatisticBean(COMMON_POS_ID, null, "subway",
                                String.valueOf(idx),
                                null, null, map);
                        StatisticManager.getInstance().report(bean);
                        listener.onFilterChanged(FilterEventType.TYPE_ALL, 0, null);
                    }
                    toggle();
                } else {
                    // Picking a subway line keeps the panel open and shows its map and stations
                    resetTabs();
                    currentType = FilterEventType.TYPE_STATION;
                    SubwayBaseBean subway = city.getSubways().get(idx-1);
                    context.setPageLabel(context instanceof MovieShowtimeActivity
                            ? "movieTime" : "cinemaList");
                    Map<String, String> map = new HashMap<>();
                    // The "stationID" key here carries the subway line's id, because no station
                    // has been chosen yet.
                    map.put("stationID", String.valueOf(subway.getId()));
                    StatisticPageBean bean = context.createStatisticBean(COMMON_POS_ID, null, "subway",
                            String.valueOf(idx),
                            null, null, map);
                    StatisticManager.getInstance().report(bean);
                    // Loads the selected line's map image into subwayMap and swaps the line's
                    // stations into the station grid. No filter event is sent until a station is
                    // tapped.
                    context.imageHelper.displayOriginalImg(subway.getLineMap(), subwayMap, null);
                    stationAdapter.setStations(subway.getStations());
                    subwayExpand.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_STATION:
                if (listener != null) {
                    // Station positions have no "all" offset, so idx indexes getStations()
                    // directly.
                    StationBaseBean station = stationAdapter.getStations().get(idx);
                    listener.onFilterChanged(FilterEventType.TYPE_STATION, station.getStId(), station.getStName());
                    // The subway adapter is left untouched, so the line that led to this station
                    // stays selected.
                    featureAdapter.clearSelection();
                    businessAdapter.clearSelection();
                    districtAdapter.clearSelection();
                }
                toggle();
                break;
            default:
                break;
        }
    }

    /**
     * Public path for the close button: toggles the panel and sends TYPE_CLOSE when a listener is
     * set.
     */
    public void close() {
        toggle();
        if (listener != null) {
            listener.onFilterChanged(FilterEventType.TYPE_CLOSE, 0, null);
        }
    }

    /**
     * Each adapter is null-checked because the adapters exist only after setData has run with a
     * non-null city. The station adapter is not cleared here.
     */
    public void clearSelections() {
        if (featureAdapter != null) {
            featureAdapter.clearSelection();
        }
        if (businessAdapter != null) {
            businessAdapter.clearSelection();
        }
        if (districtAdapter != null) {
            districtAdapter.clearSelection();
        }
        if (subwayAdapter != null) {
            subwayAdapter.clearSelection();
        }
    }

    /**
     * For TYPE_CLOSE and TYPE_ALL the id is 0 and the value null; for TYPE_FEATURE the id is the
     * feature's list position; for business, district and station it is the chosen bean's id, and
     * value is its name.
     */
    public interface OnFilterListener {
        void onFilterChanged(FilterEventType type, int id, String value);
    }

    /**
     * Event kinds sent to the listener, and also the values kept in currentType. TYPE_UNKNOWN is
     * only the starting state, and TYPE_SUBWAY doubles as the line-grid pane.
     */
    public enum FilterEventType {
        TYPE_UNKNOWN,
        TYPE_CLOSE,
        TYPE_ALL,
        TYPE_BUSINESS,
        TYPE_DISTRICT,
        TYPE_SUBWAY,
        TYPE_STATION,
        TYPE_FEATURE
    }
}
