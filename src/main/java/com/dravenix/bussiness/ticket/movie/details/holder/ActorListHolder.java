/*
 * Builds a movie's credits screen from a MovieStarsTotalBean. C inflates the layout, finds the
 * title bar and list views, and wires the back button. W turns each MovieStarsType into a group
 * map and each Person into a child map, then hands both to a MovieStarsAdapter. It then expands
 * every group and sends child taps to Navigator.toPersonDetail. The map keys "g", "name" and
 * "nameen" must match the from arrays given to the adapter.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.ticket.movie.adapter.MovieStarsAdapter;
import com.dravenix.bussiness.ticket.movie.bean.MovieStarsTotalBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieStarsType;
import com.dravenix.bussiness.ticket.movie.bean.Person;
import com.dravenix.bussiness.ticket.movie.widget.MovieStarsListView;
import com.dravenix.util.Navigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen of a movie's credits under a sub-page title bar: one open group a kind of work, one row a
 * person (the English name stands in for a missing name); a tapped person opens their page.
 */
public class ActorListHolder extends com.kk.taurus.uiframe.v.g_2<MovieStarsTotalBean> {
    /**
     * These three views are assigned in C and stay null before it runs.
     */
    ImageView backView;
    TextView titleView;
    MovieStarsListView listView;

    public ActorListHolder(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

    /**
     * Inflates activity_movie_actor_list_new, then casts the found views to their types, so the
     * layout must hold views of those types under these ids.
     */
    @Override
    public void C() {
        super.C();
        z(R.layout.activity_movie_actor_list_new);
        backView = (ImageView) k(R.id.layout_movie_sub_page_back_iv);
        titleView = (TextView) k(R.id.layout_movie_sub_page_title_tv);
        listView = (MovieStarsListView) k(R.id.activity_movie_actor_list);
        titleView.setText(D().getString(R.string.st_movie_actor_list));
        // A null group indicator removes the expand arrows, which fits groups that never collapse.
        listView.setGroupIndicator(null);
        // Groups stay open: a tap on a group header is consumed.
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        // This holder is the back view's listener; onClick filters by view id.
        backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view's id is handled, and any other view is ignored.
        if (v.getId() == R.id.layout_movie_sub_page_back_iv) {
            K(1001, null);
        }
    }

    /** A null or empty credits list leaves the list as it is. */
    @Override
    public void W() {
        super.W();
        // types is final because the child click listener captures it, so taps index into the same
        // list the rows were built from.
        final List<MovieStarsType> types = l.getMovieStarsTypes();
        if (CollectionUtils.isEmpty(types)) return;

        List<Map<String, String>> groupData = new ArrayList<>();
        List<List<Map<String, String>>> childData = new ArrayList<>();
        for (MovieStarsType type : types) {
            Map<String, String> group = new HashMap<>(1);
            // The group title is typeName, a space, then typeNameEn, so "A" and "B" give "A B".
            group.put("g", type.getTypeName() + " " + type.getTypeNameEn());
            groupData.add(group);
            List<Map<String, String>> persons = new ArrayList<>();
            // A null persons list still adds an empty child list, keeping the childData positions
            // aligned with types.
            if (type.getPersons() != null) {
                for (Person person : type.getPersons()) {
                    Map<String, String> row = new HashMap<>(2);
                    // With a null name, nameEn "B" moves into the name column and the English
                    // column gets "", so the row shows "B" once.
                    boolean named = person.getName() != null;
                    row.put("name", named ? person.getName() : person.getNameEn());
                    row.put("nameen", named ? person.getNameEn() : "");
                    persons.add(row);
                }
            }
            childData.add(persons);
        }
        // The header is inflated against listView for its layout params but not attached, since
        // setHeaderView takes it.
        listView.setHeaderView(LayoutInflater.from(a).inflate(R.layout.moviestars_group_header, listView, false));
        listView.setAdapter(new MovieStarsAdapter(a, types, listView, groupData, R.layout.v2_moviestars_group,
                new String[]{"g"}, new int[]{R.id.groupto}, childData, R.layout.v2_moviestars_child,
                new String[]{"name", "nameen"}, new int[]{R.id.childto_name, R.id.childto_name_en}));
        // Each group is expanded by index, one for each type.
        for (int i = 0; i < types.size(); i++) {
            listView.expandGroup(i);
        }
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The positions index types and persons exactly as built above. The raw getName is
                // passed, not the English fallback shown in the row, and the id goes as a string.
                Person person = types.get(groupPosition).getPersons().get(childPosition);
                Navigator.toPersonDetail(a, null, String.valueOf(person.getId()), person.getName());
                // Returning true marks the tap as handled.
                return true;
            }
        });
    }
}
