/*
 * Binds the events section: the title shows the event count, a nested RecyclerView lists at most
 * two events, and the title's "all" button opens the full events page for the movie. convert
 * creates the inner EventsAdapter once per RecyclerView and afterwards only swaps its list. As a
 * result, the tap handler that expands a row's text is installed once and then reused.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsEvents;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;
import com.dravenix.util.WebNavigator;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class EventsBinder extends BaseMovieDetailsBinder<MovieDetailsEvents> {

    public EventsBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return new BaseViewHolder(layoutInflater.inflate(R.layout.layout_movie_details_events_list, parent, false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull MovieDetailsEvents events) {
        CommonItemTitleView titleView = (CommonItemTitleView) baseViewHolder.getView(R.id.movie_details_events_list_title_view);
        titleView.setTitleTextForHtml(R.string.movie_details_events_title, events.eventCount);
        // The "all" button appears only when there are more events than the two rows the inner
        // adapter shows. With eventCount 5 it is visible; with 2 it is hidden.
        titleView.setAllBtnViewVisibility(events.eventCount > 2);
        titleView.setOnAllBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openMovieEvents(v.getContext(), "", String.valueOf(events.movieId));
            }
        });
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.movie_details_events_list_rv);
        // Only the first bind of a given RecyclerView builds and attaches the adapter. Later binds
        // to the same view keep the click handler set up here and only replace the list.
        if (recyclerView.getAdapter() == null) {
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer details list.
            recyclerView.setNestedScrollingEnabled(false);
            EventsAdapter eventsAdapter = new EventsAdapter(events.list);
            eventsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TextView tx = (TextView) view.findViewById(R.id.item_movie_details_event_content_tv);
                    if (tx != null) {
                        // Each row toggles its content text between 3 lines and no limit. Any
                        // other current limit, such as the layout's initial one, is first set to
                        // 3.
                        if (tx.getMaxLines() != 3) {
                            tx.setMaxLines(3);
                        } else {
                            tx.setMaxLines(Integer.MAX_VALUE);
                        }
                    }
                }
            });
            recyclerView.setAdapter(eventsAdapter);
        } else {
            ((EventsAdapter) recyclerView.getAdapter()).setList(events.list);
        }
    }

    private class EventsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public EventsAdapter(@Nullable List<String> data) {
            super(R.layout.item_movie_details_event, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            // Numbering comes from the adapter position plus one, so the two rows shown read "1."
            // and "2.".
            helper.setText(R.id.item_movie_details_event_num_tv, (helper.getAdapterPosition() + 1) + ".")
                    .setText(R.id.item_movie_details_event_content_tv, s);
        }

        @Override
        public int getItemCount() {
            // Caps the row count at two. A list of 5 strings yields 2, while lists of 0, 1 or 2
            // keep their own size.
            return super.getItemCount() <= 2 ? super.getItemCount() : 2;
        }
    }
}
