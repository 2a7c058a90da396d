/*
 * Shows a list of FilmographyBean films in a RecyclerView, with each row inflated from
 * item_actor_filmography into a ViewHolder that caches its child views. The adapter keeps its own
 * list: the constructor copies the given items, and addItems and setItems change the list and then
 * redraw everything with notifyDataSetChanged. Binding a row writes the "name(year)" title, the
 * rating, the credits and an awards block. It also loads the poster through the activity's
 * imageLoader, hides the separator on the last row and wires the optional item click listener. The
 * awards block decides whether to collapse only after its text is laid out, by posting a Runnable
 * to the awards view.
 */
package com.dravenix.bussiness.ticket.movie.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.Award;
import com.dravenix.bussiness.ticket.movie.bean.FilmographyBean;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.ImageURLManager;

import java.util.ArrayList;
import java.util.List;

public class ActorFilmographyAdapter extends RecyclerView.Adapter<ActorFilmographyAdapter.ViewHolder> {
    private final BaseActivity activity;
    private OnItemClickListener onItemClickListener;
    private final int collapsedMaxLines = 2;
    private final int expandedMaxLines = 100;
    /**
     * Owned by the adapter. getItems hands out this same list, so changes made through it are not
     * announced with notifyDataSetChanged.
     */
    private final List<FilmographyBean> items = new ArrayList();

    public ActorFilmographyAdapter(BaseActivity activity, List<FilmographyBean> list) {
        this.activity = activity;
        // A null list leaves the adapter empty. The elements are copied, so later changes to the
        // caller's list are not seen.
        if (list != null) {
            this.items.addAll(list);
        }
    }

    /**
     * Appends at the end and redraws all rows; a null argument throws NullPointerException from
     * addAll.
     */
    public void addItems(List<FilmographyBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Null is returned only for an empty list; an out-of-range position on a non-empty list throws
     * IndexOutOfBoundsException.
     */
    public Object getItem(int position) {
        return this.items.size() == 0 ? null : this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    public int getItemsSize() {
        return this.items.size();
    }

    public List<FilmographyBean> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        FilmographyBean movie = this.items.get(position);
        // For example, name "Film" and year "2010" give "Film(2010)".
        viewHolder.labelView.setText(String.format("%s(%s)", new Object[]{movie.getName(), movie.getYear()}));
        if (TextUtils.isEmpty(movie.getRating())) {
            // INVISIBLE keeps the score's space in the row layout.
            viewHolder.scoreView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.scoreView.setVisibility(View.VISIBLE);
            viewHolder.scoreView.setText(movie.getRating());
        }
        // Builds the credits text: the offices on their own line, then the s_actor label followed
        // by the roles. For example, offices "Director" and roles "Sam" give "Director\n" plus the
        // label and "Sam". With offices only, the text keeps its trailing newline.
        StringBuffer korea_text = new StringBuffer();
        String offices = movie.getOfficesString();
        if (!TextUtils.isEmpty(offices)) {
            korea_text.append(offices);
            korea_text.append("\n");
        }
        String personate = movie.getPersonateString();
        if (!TextUtils.isEmpty(personate)) {
            korea_text.append(this.activity.getResources().getString(R.string.s_actor));
            korea_text.append(personate);
        }
        // When neither part is present, the whole credits view is removed with GONE.
        if (korea_text.length() > 0) {
            viewHolder.actorView.setText(korea_text.toString());
            viewHolder.actorView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.actorView.setVisibility(View.GONE);
        }
        List<Award> awards = movie.getAwards();
        if (awards == null || awards.size() == 0) {
            viewHolder.awardsShowView.setVisibility(View.GONE);
        } else {
            viewHolder.awardsShowView.setVisibility(View.VISIBLE);
            // Starts with the st_awards_record label and joins entries as "event（year） - award"
            // separated by a blank line. Two awards give the label, then "A（2001） - B", two
            // newlines, then "C（2003） - D".
            StringBuilder builder = new StringBuilder();
            builder.append(this.activity.getString(R.string.st_awards_record));
            for (int i = 0; i < awards.size() - 1; i++) {
                Award item = awards.get(i);
                builder.append(item.getEventName());
                builder.append("（");
                builder.append(item.getYear());
                builder.append("）");
                builder.append(" - ");
                builder.append(item.getAwardName());
                builder.append("\n");
                builder.append("\n");
            }
            // The last award is appended outside the loop so the text never ends in newlines; with
            // a single award the loop body does not run.
            Award item2 = awards.get(awards.size() - 1);
            builder.append(item2.getEventName());
            builder.append("（");
            builder.append(item2.getYear());
            builder.append("）");
            builder.append(" - ");
            builder.append(item2.getAwardName());
            viewHolder.awardsView.setText(builder.toString());
            // Deferred until after layout, because getLineCount only reflects the new text once
            // the TextView has been laid out; before that it can report 0.
            viewHolder.awardsView.post(new Runnable() {
                @Override
                public void run() {
                    // More than two lines collapses the text to two, shows the expand label and
                    // icon, and makes the block clickable; otherwise the controls are hidden
                    // below.
                    if (viewHolder.awardsView.getLineCount() > 2) {
                        viewHolder.awardsView.setMaxLines(2);
                        Drawable expandIcon = ContextCompat.getDrawable(ActorFilmographyAdapter.this.activity, R.drawable.actor_film_ography_expand_icon);
                        // setCompoundDrawables draws with the drawable's own bounds, so the bounds
                        // must be set from its minimum size first or the icon has no size.
                        expandIcon.setBounds(0, 0, expandIcon.getMinimumWidth(), expandIcon.getMinimumHeight());
                        viewHolder.awardsExpandView.setCompoundDrawables(null, null, expandIcon, null);
                        viewHolder.awardsExpandView.setText("全部");
                        viewHolder.awardsExpandView.setVisibility(View.VISIBLE);
                        viewHolder.expandMarkView.setVisibility(View.VISIBLE);
                        viewHolder.awardsShowView.setClickable(true);
                        viewHolder.awardsShowView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewClickInjector.viewOnClick(this, v);
                                // The label text is the toggle state. "全部" means collapsed, so the
                                // click expands to 100 lines and switches the label to "收起"; any
                                // other label collapses back to two lines.
                                if ("全部".equalsIgnoreCase(viewHolder.awardsExpandView.getText().toString())) {
                                    Drawable close = ContextCompat.getDrawable(ActorFilmographyAdapter.this.activity, R.drawable.actor_film_ography_unexpand_icon);
                                    close.setBounds(0, 0, close.getMinimumWidth(), close.getMinimumHeight());
                                    viewHolder.awardsExpandView.setCompoundDrawables(null, null, close, null);
                                    viewHolder.awardsView.setMaxLines(100);
                                    viewHolder.awardsExpandView.setText("收起");
                                    return;
                                }
                                Drawable open = ContextCompat.getDrawable(ActorFilmographyAdapter.this.activity, R.drawable.actor_film_ography_expand_icon);
                                open.setBounds(0, 0, open.getMinimumWidth(), open.getMinimumHeight());
                                viewHolder.awardsExpandView.setCompoundDrawables(null, null, open, null);
                                viewHolder.awardsView.setMaxLines(2);
                                viewHolder.awardsExpandView.setText("全部");
                            }
                        });
                        return;
                    }
                    // Two lines or fewer need no toggle, so the expand label and mark are removed
                    // and the block stops being clickable.
                    viewHolder.awardsView.setMaxLines(2);
                    viewHolder.awardsExpandView.setVisibility(View.GONE);
                    viewHolder.expandMarkView.setVisibility(View.GONE);
                    viewHolder.awardsShowView.setClickable(false);
                }
            });
        }
        // default_image is passed for both drawable arguments of loadImage, together with the
        // STANDARD image style.
        this.activity.imageLoader.loadImage(movie.getImage(), viewHolder.headerImage, R.drawable.default_image, R.drawable.default_image, ImageURLManager.ImageStyle.STANDARD, null);
        // Only the last row hides its separator, and it uses INVISIBLE so the row keeps its
        // height.
        if (position == this.items.size() - 1) {
            viewHolder.separateLineView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.separateLineView.setVisibility(View.VISIBLE);
        }
        // A listener is attached only if one was set before this bind; rows that are already bound
        // pick it up the next time they are rebound.
        if (this.onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickInjector.viewOnClick(this, v);
                    ActorFilmographyAdapter.this.onItemClickListener.onItemClick(viewHolder.itemView, viewHolder.a());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout parameters.
        return new ViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_actor_filmography, parent, false));
    }

    /**
     * Replaces all items and redraws. A null list would throw from addAll after clear has already
     * emptied the adapter's list.
     */
    public void setItems(List<FilmographyBean> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Looks up every child view once per inflated row, so onBindViewHolder can reuse them.
     */
    public class ViewHolder extends IViewHolder {
        ImageView headerImage;
        TextView labelView;
        TextView scoreView;
        TextView actorView;
        TextView awardsView;
        TextView awardsExpandView;
        View awardsShowView;
        View expandMarkView;
        View separateLineView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.headerImage = (ImageView) itemView.findViewById(R.id.header);
            this.labelView = (TextView) itemView.findViewById(R.id.movie_label);
            this.scoreView = (TextView) itemView.findViewById(R.id.movie_score);
            this.actorView = (TextView) itemView.findViewById(R.id.movie_actor);
            this.awardsView = (TextView) itemView.findViewById(R.id.movie_awards);
            this.awardsExpandView = (TextView) itemView.findViewById(R.id.awards_expand);
            this.awardsShowView = itemView.findViewById(R.id.awards_show_view);
            this.expandMarkView = itemView.findViewById(R.id.expand_mark);
            this.separateLineView = itemView.findViewById(R.id.seperate_line);
        }
    }
}
