package com.dravenix.bussiness.ticket.cinema;

import androidx.fragment.app.Fragment;

import com.dravenix.base.location.LocationInfo;
import com.dravenix.mtmovie.widgets.TicketCinemasView;

/**
 * The ticket tab's page of the cinemas in the chosen city, with the user's favorite cinemas there
 * and the search word typed in the tab's search bar (the cinema side of the old ticket page keeps
 * them).
 */
public class TabTicketCinemaFragment extends Fragment {
    private final TicketCinemasView cinemasView = new TicketCinemasView(null, null, true);
    private LocationInfo locationInfo;

    public TabTicketCinemaFragment() {
        cinemasView.onInitVariable();
    }

    /** true when the city or the coordinates differ from the location last handed in (then kept). */
    public boolean isLocationChanged(LocationInfo info) {
        boolean changed = locationInfo == null || !info.getCityId().equals(locationInfo.getCityId())
                || info.getLatitude() != locationInfo.getLatitude() || info.getLongitude() != locationInfo.getLongitude();
        locationInfo = info;
        return changed;
    }

    public void resetFilterView() {
        cinemasView.setAllType();
    }

    public void loadCinemaList() {
        cinemasView.setCityId(locationInfo == null ? null : locationInfo.getCityId());
        cinemasView.onRequestData();
    }

    /** The favorite cinemas of the city, the list's first filter. */
    public void loadFilterData() {
        cinemasView.requestFavtories();
    }

    public void onSearchStart() {
        cinemasView.search("");
    }

    public void clearSearchResult() {
        cinemasView.setAllType();
    }

    public void searchCinema(String searchKey) {
        cinemasView.search(searchKey);
    }
}
