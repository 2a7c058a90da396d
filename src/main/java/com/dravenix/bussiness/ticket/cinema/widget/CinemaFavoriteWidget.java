package com.dravenix.bussiness.ticket.cinema.widget;

import android.view.View;
import android.widget.ListView;

import com.dravenix.R;
import com.dravenix.adapter.OffenGoSearhAdapter;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.BaseCityBean;
import com.dravenix.beans.CinemaBaseBean;
import com.dravenix.beans.CinemaOffenGoBean;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.AccountHelper;
import com.dravenix.util.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cinemas of the located city to pick often-go cinemas from: a row's tap marks or unmarks its
 * cinema (kept on the device), a search word keeps the rows whose name holds it, and the confirm
 * button hands on to the page.
 */
public class CinemaFavoriteWidget {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final BaseActivity activity;
    private final View root;
    private final List<CinemaBaseBean> cinemas = new ArrayList<>();
    private LocationInfo location;
    private OffenGoSearhAdapter adapter;
    private String searchWord;
    private OnConfirmListener onConfirmListener;

    /** showFavorites: the ticket page's list, which marks the favorites; the picking page passes false. */
    public CinemaFavoriteWidget(BaseActivity activity, View root, boolean showFavorites) {
        this.activity = activity;
        this.root = root;
    }

    public void initViews() {
        adapter = new OffenGoSearhAdapter(new ArrayList<CinemaBaseBean>(), activity);
        ((ListView) root.findViewById(R.id.cinema_list)).setAdapter(adapter);
    }

    public void setLocation(LocationInfo location) {
        this.location = location;
    }

    public void initEvents() {
        root.findViewById(R.id.set_favorite_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    /** The city's cinemas (its base data), asked for the city of the location. */
    public void loadCinemas() {
        Map<String, String> params = new HashMap<>(1);
        params.put("locationid", location.getCityId());
        HttpUtils.get(ApiUrls.LOCATION_CITY_URL, params, BaseCityBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                cinemas.clear();
                if (((BaseCityBean) data).getCinemas() != null) {
                    cinemas.addAll(((BaseCityBean) data).getCinemas());
                }
                show();
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }
        });
    }

    /** Marks the rows again from the often-go cinemas kept on the device (changed on other pages). */
    public void refresh() {
        show();
    }

    public void search(String word) {
        searchWord = word;
        show();
    }

    public void resetSearch() {
        searchWord = null;
        show();
    }

    private void show() {
        List<CinemaOffenGoBean> oftenGo = AccountHelper.getInstance().getOftenGoCinemas();
        List<CinemaBaseBean> rows = new ArrayList<>();
        for (CinemaBaseBean cinema : cinemas) {
            boolean marked = false;
            for (CinemaOffenGoBean each : oftenGo) {
                marked |= each.getId() == cinema.getId();
            }
            cinema.setIsoffen(marked);
            if (searchWord == null || searchWord.isEmpty()
                    || (cinema.getName() != null && cinema.getName().contains(searchWord))) {
                rows.add(cinema);
            }
        }
        adapter.setSearchBean(rows);
        adapter.notifyDataSetChanged();
    }
}
