/*
 * Fills an IRecyclerView through a MultiTypeAdapter whose only binder shows each new-movie trailer
 * as one plain text line. F clears and refills the shared item list from the data's trailer
 * section. A row tap goes to the FilmCallback, with the section type and the video source packed
 * into one int.
 */
package com.dravenix.bussiness.videotab.film.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.videotab.film.adapter.binder.FilmCallbacks;
import com.dravenix.bussiness.videotab.film.bean.VideoFilmBean;
import com.dravenix.bussiness.videotab.film.bean.VideoFilmNewMovieTrailerListBean.NewMovieTrailerBean;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The films and TV page: a pull-to-refresh list of the new trailers (section 6); a trailer plays
 * in the video player.
 */
public class VideoFilmPresenter extends g<VideoFilmBean> {

    /**
     * The section type sent in the low 16 bits of each trailer's event id.
     */
    private static final int TYPE_TRAILER = 6;

    public IRecyclerView recyclerView;
    private final FilmCallbacks.FilmCallback callback;
    private final Items items = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);

    public VideoFilmPresenter(Context context, FilmCallbacks.FilmCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        k(R.layout.layout_video_film);
        recyclerView = (IRecyclerView) k(R.id.video_film_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(a));
        // Only trailer beans have a binder, and F only adds trailers.
        adapter.register(NewMovieTrailerBean.class, new TrailerBinder());
        recyclerView.setIAdapter(adapter);
    }

    @Override
    public void F() {
        super.F();
        items.clear();
        // Every link of the chain is checked; if one is null, the list stays empty rather than
        // showing old rows.
        if (l != null && l.newMovieTrailer != null && l.newMovieTrailer.trailers != null) {
            items.addAll(l.newMovieTrailer.trailers);
        }
        // A full refresh, since the whole list was replaced.
        adapter.notifyDataSetChanged();
    }

    private class TrailerBinder extends ItemViewBinder<NewMovieTrailerBean, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @NonNull final NewMovieTrailerBean item) {
            ((TextView) holder.itemView).setText(item.videoTitle);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: videoSource 3 gives 3 << 16 = 196608, and OR 6 gives 196614, whose
                    // low 16 bits are 6. The position is read at tap time, not at bind time.
                    callback.onItemClick((item.videoSource << 16) | TYPE_TRAILER, String.valueOf(item.id), getPosition(holder));
                }
            });
        }
    }
}
