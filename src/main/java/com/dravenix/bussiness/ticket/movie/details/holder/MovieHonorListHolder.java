/*
 * Shows a movie's honor page: a header with win and nomination totals sits above a RecyclerView of
 * festival rows. C() calls z with the page layout, then builds the views and wires the listeners.
 * W() reads l and, only when both awardList and festivals are non-empty, fills the totals and
 * hands both lists to MovieHonorAdapter. Tapping a festival row flips that festival's isExpand
 * flag and shows or hides its expanded section in place, without rebinding the list.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.ticket.movie.details.adapter.MovieHonorAdapter;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic;

/**
 * Typed on MovieDetailsBasic.Award; W() reads totalWinAward, totalNominateAward, awardList and
 * festivals from l.
 */
public class MovieHonorListHolder extends com.kk.taurus.uiframe.v.g_2<MovieDetailsBasic.Award> implements OnItemChildClickListener {
    private Group awardGroup;
    private TextView awardCountTv;
    private TextView awardUnitTv;
    private Group nominateGroup;
    private TextView nominateCountTv;

    private MovieHonorAdapter honorAdapter;

    ImageView backIv;
    TextView titleTv;
    RecyclerView recyclerView;

    public MovieHonorListHolder(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();
        z(R.layout.activity_movie_honor_list);
        // Order matters: initListeners dereferences backIv and honorAdapter, which stay null until
        // initViews has run.
        initViews();
        initListeners();
    }

    private void initViews() {
        backIv = (ImageView) k(R.id.layout_movie_sub_page_back_iv);
        titleTv = (TextView) k(R.id.layout_movie_sub_page_title_tv);
        recyclerView = (RecyclerView) k(R.id.activity_movie_honor_list_recyclerview);
        // The header is inflated on its own with a null parent and attached through addHeaderView,
        // so its groups and counters are found on header rather than through k.
        View header = View.inflate(a, R.layout.layout_movie_honor_list_header, null);
        awardGroup = header.findViewById(R.id.layout_movie_honor_list_header_award_group);
        awardCountTv = header.findViewById(R.id.layout_movie_honor_list_header_award_count_tv);
        awardUnitTv = header.findViewById(R.id.layout_movie_honor_list_header_award_unit_tv);
        nominateGroup = header.findViewById(R.id.layout_movie_honor_list_header_nominate_group);
        nominateCountTv = header.findViewById(R.id.layout_movie_honor_list_header_nominate_count_tv);

        // Starts with no data; festival rows arrive later through setList in W().
        honorAdapter = new MovieHonorAdapter(null);
        honorAdapter.addHeaderView(header);
        recyclerView.setLayoutManager(new LinearLayoutManager(a));
        recyclerView.setAdapter(honorAdapter);
    }

    private void initListeners() {
        backIv.setOnClickListener(this);
        honorAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Each total is shown only when above zero, and a zero or negative total hides its whole
     * group. E.g. totalWinAward 3 and totalNominateAward 0 show "3", hide the nomination group and
     * set the unit text from movie_honor_list_award_count_unit.
     */
    private void bindAwardCounts() {
        if (l.totalWinAward > 0) {
            awardCountTv.setText(String.valueOf(l.totalWinAward));
        } else {
            awardGroup.setVisibility(View.GONE);
        }
        if (l.totalNominateAward > 0) {
            nominateCountTv.setText(String.valueOf(l.totalNominateAward));
        } else {
            nominateGroup.setVisibility(View.GONE);
            // The unit label is rewritten only when there are no nominations; otherwise it keeps
            // the text the header layout gives it.
            awardUnitTv.setText(D().getString(R.string.movie_honor_list_award_count_unit));
        }
    }

    @Override
    public void W() {
        super.W();
        if (l == null) {
            return;
        }
        // Totals and lists are bound together or not at all: if either list is empty, the header
        // keeps its layout defaults and the list stays empty.
        if (!CollectionUtils.isEmpty(l.awardList) &&
                !CollectionUtils.isEmpty(l.festivals) &&
                honorAdapter != null) {
            bindAwardCounts();
            // awardList goes to the adapter separately; only festivals become the row data, which
            // onItemChildClick reads back as Festivals.
            honorAdapter.setAwardList(l.awardList);
            honorAdapter.setList(l.festivals);
        }
    }

    public void setPageTitle(String title) {
        if (titleTv != null) {
            // A null or empty title falls back to movie_honor_list_title; before initViews has
            // run, titleTv is null and the call does nothing.
            titleTv.setText(TextUtils.isEmpty(title) ? D().getString(R.string.movie_honor_list_title) : title);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled here; clicks on any other view id are ignored.
        if (view.getId() == R.id.layout_movie_sub_page_back_iv) {
            K(1001, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Clicking a festival row toggles its expanded award list and the arrow icon
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.item_movie_honor_festival_rl) {
            // The cast relies on the adapter data being the festivals list that W() passed to
            // setList.
            MovieDetailsBasic.Festivals f =
                    (MovieDetailsBasic.Festivals) baseQuickAdapter.getData().get(position);
            // The expanded state is kept on f, while visibility and the arrow are changed directly
            // on the visible views rather than by notifying the adapter.
            f.isExpand = !f.isExpand;
            // The expandable section is a sibling of the clicked festival row, so it is looked up
            // from the row's parent; the arrow sits inside the clicked view itself.
            View parent = (View) view.getParent();
            if (parent != null) {
                parent.findViewById(R.id.item_movie_honor_expand_rl).
                        setVisibility(f.isExpand ? View.VISIBLE : View.GONE);
                ImageView arrowIv = view.findViewById(R.id.item_movie_honor_festival_arrow_iv);
                arrowIv.setImageResource(f.isExpand ? R.drawable.movie_honor_up : R.drawable.movie_honor_down);
            }
        }
    }
}
