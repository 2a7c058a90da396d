/*
 * Binds a list of movies to RecyclerView rows, each showing a poster (blurred when the movie and
 * the app both flag it), the name, the rating, either a description or a "want to see" line,
 * format tags, actors and an action button. The adapter keeps its own list: the constructor copies
 * the caller's items into it, and addMovies or clearMovies change it and then refresh every row.
 * The constructor also reads today's date once from the server-adjusted clock, and each bind
 * compares a movie's show date against it to style the button as pre-sale or buy-ticket. Taps on
 * the button, the trailer icon and the row open the showtime, trailer or detail screens through
 * ITicketProvider or Navigator.
 */
package com.dravenix.bussiness.ticket.movie.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.kotlin.android.app.router.provider.ticket.ITicketProvider;
import com.dravenix.R;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.bussiness.ticket.movie.bean.MovieBean;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.frame.App;
import com.dravenix.util.BitmapSaveUtils;
import com.dravenix.util.ImageLoader2;
import com.dravenix.util.ImageURLManager;
import com.dravenix.util.Navigator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

import app.routing.RouterKt;

/**
 * 在线/即将上映影片页适配器
 */
public class Main_moviePlayingList_Adapter extends RecyclerView.Adapter<Main_moviePlayingList_Adapter.HolderView> {

    private final Context context;
    /**
     * Holds references copied from the constructor argument and from addMovies, so later changes
     * to the caller's own list do not show here.
     */
    private final ArrayList<MovieBean> movies = new ArrayList<>();
    private final LayoutInflater inflater;
    private String sourceName;
    private long sourceId;
    private ImageLoader2 imageLoader = new ImageLoader2();
    /**
     * Year, 1-based month and day of the server-adjusted date, fixed when the adapter is built and
     * used by every bind for the pre-sale check.
     */
    private final int year, month, day;

    public Main_moviePlayingList_Adapter(Context context, ArrayList<MovieBean> movies) {
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(MTimeUtils.getLastDiffServerDate());
        this.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to match the month parsed from the show
        // date; March reads as 2 and is stored as 3.
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DATE);
        // A null list leaves the adapter empty rather than failing.
        if (movies != null)
            this.movies.addAll(movies);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * A null collection is ignored and triggers no refresh; otherwise the items are appended and
     * every row is rebound.
     */
    public void addMovies(Collection<? extends MovieBean> movies) {
        if (movies != null) {
            this.movies.addAll(movies);
            notifyDataSetChanged();
        }
    }

    public void clearMovies() {
        movies.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final HolderView hv, final int position) {

        final MovieBean movie = movies.get(position);
        // Records the bind-time index on the bean itself.
        movie.setPosition(position);
        // The click listener reads the movie back from this tag rather than from a captured
        // variable.
        hv.buyButton.setTag(movie);
        hv.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                MovieBean movie = (MovieBean) view.getTag();
                final ITicketProvider provider = RouterKt.getProvider(ITicketProvider.class);
                if (provider != null) {
                    // Opens the showtime screen for this movie's id, passing a fixed source label.
                    provider.startMovieShowtimeActivity(movie.getId(), "购票/影院");
                }
            }
        });

        if (!TextUtils.isEmpty(movie.getImageUrl())) {
            // The blurred cover is used only when the movie's filter flag and the app-wide
            // filterEnabled flag are both set.
            if (movie.isFilter() && App.getInstance().filterEnabled) {
                imageLoader.loadBlurImage(context, movie.getImageUrl(), (ImageView) hv.filterPhotoView, 25, 1, R.drawable.default_image, R.drawable.default_image, null);
                hv.posterView.setVisibility(View.GONE);
                hv.filterCoverView.setVisibility(View.VISIBLE);
                hv.filterPhotoView.setVisibility(View.VISIBLE);
            } else {
                imageLoader.displayImage(imageLoader, movie.getImageUrl(), hv.posterView, R.drawable.default_image, R.drawable.default_image, ImageURLManager.ImageStyle.STANDARD, null);
                // Every branch sets all three views because holders are recycled; leaving one out
                // would keep the visibility from the previous row.
                hv.posterView.setVisibility(View.VISIBLE);
                hv.filterCoverView.setVisibility(View.GONE);
                hv.filterPhotoView.setVisibility(View.GONE);
            }
        } else {
            // With no image URL, the plain poster shows the default drawable.
            hv.posterView.setVisibility(View.VISIBLE);
            hv.filterCoverView.setVisibility(View.GONE);
            hv.filterPhotoView.setVisibility(View.GONE);
            hv.posterView.setImageResource(R.drawable.default_image);
        }
        if (!TextUtils.isEmpty(movie.getName())) hv.nameView.setText(movie.getName());
        if (movie.isTicket()) {
            if (!TextUtils.isEmpty(movie.getShowdate())) {
                // The raw yyyyMMdd value is reformatted into year, month and day text, which
                // splitDate then breaks back into three parts for parsing.
                String showDate = ConvertHelper.toDateFormat(movie.getShowdate(), "yyyyMMdd", "yyyy年M月d日");
                // If parsing fails, all three stay 0; the year gap from today is then far more
                // than one, so the row falls through to the buy-ticket style.
                int showtime_year = 0;
                int showtime_month = 0;
                int showtime_day = 0;
                try {
                    showtime_year = Integer.parseInt(BitmapSaveUtils.splitDate(showDate)[0]);
                    showtime_month = Integer.parseInt(BitmapSaveUtils.splitDate(showDate)[1]);
                    showtime_day = Integer.parseInt(BitmapSaveUtils.splitDate(showDate)[2]);
                } catch (Exception e) {
                }
                try {
                    // 上映日期在今天之后显示预售，否则显示购票
                    if (Math.abs(showtime_year - this.year) <= 1) {
                        // Pre-sale applies when the show date is in next year, in a later month of
                        // this year, or on a later day of this month; with today on day 10 of
                        // month 5, day 11 of month 5 is pre-sale, while day 10 or any date last
                        // year shows buy-ticket.
                        if (showtime_year - this.year == 1 || (showtime_month - this.month >= 1 && showtime_year == this.year) || (showtime_day - this.day >= 1 && showtime_year == this.year && showtime_month == this.month)) {
                            hv.buyButton.setText("预售");
                            hv.buyButton.setBackgroundResource(R.drawable.bg_stroke_659d0e_frame);
                            hv.buyButton.setTextColor(ContextCompat.getColor(context, R.color.color_659d0e));
                        } else {
                            hv.buyButton.setText(context.getResources().getString(R.string.str_buy_ticket));
                            hv.buyButton.setBackgroundResource(R.drawable.bg_stroke_f97d3f_frame);
                            hv.buyButton.setTextColor(ContextCompat.getColor(context, R.color.color_f97d3f));
                        }
                    } else {
                        hv.buyButton.setText(context.getResources().getString(R.string.str_buy_ticket));
                        hv.buyButton.setBackgroundResource(R.drawable.bg_stroke_f97d3f_frame);
                        hv.buyButton.setTextColor(ContextCompat.getColor(context, R.color.color_f97d3f));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A ticketed movie with no show date gets the same "see showtimes" style as a
                // movie that is not ticketed.
                hv.buyButton.setText(context.getResources().getString(R.string.st_see_movie_showtime));
                hv.buyButton.setBackgroundResource(R.drawable.bg_stroke_659d0e_frame);
                hv.buyButton.setTextColor(ContextCompat.getColor(context, R.color.color_659d0e));
            }
        } else {
            hv.buyButton.setText(context.getResources().getString(R.string.st_see_movie_showtime));
            hv.buyButton.setBackgroundResource(R.drawable.bg_stroke_659d0e_frame);
            hv.buyButton.setTextColor(ContextCompat.getColor(context, R.color.color_659d0e));
        }
        if (movie.getRatingScore() > 0) {
            hv.scoreBadgeView.setVisibility(View.VISIBLE);
            hv.scoreView.setVisibility(View.VISIBLE);
            // Rounds to one decimal place: 7.86 becomes 78.6, rounds to 79 and shows as 7.9.
            hv.scoreBadgeView.setText(String.valueOf(Math.round(movie.getRatingScore() * 10.0) / 10.0));
        } else {
            // INVISIBLE rather than GONE, so unrated rows keep the same layout space as rated
            // ones.
            hv.scoreBadgeView.setVisibility(View.INVISIBLE);
            hv.scoreView.setVisibility(View.INVISIBLE);
        }
        //热映，即将上映的描述栏
        if (!TextUtils.isEmpty(movie.getCommonSpecial())) {
            hv.movieTypeView.setVisibility(View.GONE);
            hv.descLayout.setVisibility(View.VISIBLE);
            hv.descView.setVisibility(View.VISIBLE);
            // Newlines are removed so the description stays on one line.
            String replace = TextUtil.replace(movie.getCommonSpecial(), "\n", "");
            hv.descView.setText(replace);
        } else {
            hv.descLayout.setVisibility(View.GONE);
            hv.movieTypeView.setVisibility(View.VISIBLE);
            StringBuffer temp = new StringBuffer();
            String typeinfo = movie.getMovieType();
            // Keeps only the first three type names when there are more than three, and otherwise
            // drops empty pieces; the result starts with "-" and its trailing "/" is trimmed, so
            // "A/B/C/D" becomes "-A/B/C".
            String[] array = typeinfo.split("/");
            if (array != null && array.length > 0) {
                temp.append("-");
                if (array.length > 3) {
                    temp.append(array[0]).append("/");
                    temp.append(array[1]).append("/");
                    temp.append(array[2]).append("/");
                } else {
                    for (String key : array) {
                        if (!key.equals(""))
                            temp.append(key).append("/");
                    }
                }
                // An empty type string splits to one empty piece, leaving just "-", which this
                // deletion also removes, so nothing follows the count.
                if (temp.length() >= 1)
                    temp.delete(temp.length() - 1, temp.length());
            }
            // The line reads as the wanted count, the fixed "want to see" marker, then the type
            // suffix, for example 120 followed by the marker and "-A/B".
            hv.movieTypeView.setText(movie.getWantedCount() + "人想看" + temp.toString());
            highlightWantToWatch(hv.movieTypeView);
        }

        if (movie.isNew()) {
            hv.tagNewView.setVisibility(View.VISIBLE);
        } else {
            hv.tagNewView.setVisibility(View.GONE);
        }

        if (movie.isIMAX()) {
            hv.tagImaxView.setVisibility(View.VISIBLE);
        } else {
            hv.tagImaxView.setVisibility(View.GONE);
        }

        if (movie.isIs3D()) {
            hv.tag3dView.setVisibility(View.VISIBLE);
        } else {
            hv.tag3dView.setVisibility(View.GONE);
        }

        // Runs after the separate IMAX and 3D checks so an IMAX 3D movie shows both tags even when
        // those flags are off.
        if (movie.isIMAX3D()) {
            hv.tag3dView.setVisibility(View.VISIBLE);
            hv.tagImaxView.setVisibility(View.VISIBLE);
        }

        // Empty actor text clears the view so a recycled row does not keep the previous movie's
        // actors.
        setTextSafe(hv.actorsView, movie.getActors());

        if (movie.isHasTrailer()) {
            hv.trailerView.setVisibility(View.VISIBLE);
        } else {
            hv.trailerView.setVisibility(View.GONE);
        }

        hv.trailerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                openTrailerOrTicket(v, movie);

            }
        });

        hv.bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Looks the movie up by the position captured at bind time and opens its detail
                // screen.
                MovieBean movie = movies.get(position);
                String movieId = String.valueOf(movie.getId());

                final ITicketProvider provider = RouterKt.getProvider(ITicketProvider.class);
                if (provider != null) {
                    provider.startMovieDetailsActivity(movie.getId(), "购票/影院");
                }
            }
        });
    }

    /**
     * Opens the trailer list when the movie has a trailer, and otherwise the movie detail screen.
     */
    private void openTrailerOrTicket(View view, MovieBean movieBean) {
        String movieId = String.valueOf(movieBean.getId());
        if (movieBean.isHasTrailer()) {
            Navigator.openTrailerList(context, null, movieId);
        } else {
            final ITicketProvider provider = RouterKt.getProvider(ITicketProvider.class);
            if (provider != null) {
                provider.startMovieDetailsActivity(movieBean.getId(), "购票/影院");
            }
        }
    }

    /**
     * A missing view is skipped, and empty text is written as "" so the view is always
     * overwritten.
     */
    private void setTextSafe(TextView textView, String text) {
        if (textView == null) return;
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setText("");
        }
    }

    /**
     * Colours everything before the "want to see" marker with a fixed ARGB value; "120" plus the
     * marker colours characters 0 to 2, the count, and text with the marker at index 0 or absent
     * is left plain.
     */
    private void highlightWantToWatch(TextView textView) {
        String text = textView.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            if (text.indexOf("人想看") > 0) {
                SpannableString builder = new SpannableString(text);
                int color = 0xffff8600;
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                builder.setSpan(colorSpan, 0, text.indexOf("人想看"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(builder);
            }
        }
    }

    @Override
    public HolderView onCreateViewHolder(final ViewGroup parent, final int type) {
        return new HolderView(inflater.inflate(R.layout.adapter_filmlist_on, parent, false));
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Caches the row's views once per inflated layout so binding does not search the view tree
     * each time.
     */
    public static class HolderView extends RecyclerView.ViewHolder {

        TextView   nameView;
        TextView   scoreBadgeView;
        TextView scoreView;
        TextView   actorsView;
        TextView movieTypeView;
        TextView descView;
        ImageView  tagNewView;
        ImageView  tagImaxView;
        ImageView  tag3dView;
        LinearLayout bgLayout;
        ImageView  posterView;
        View filterPhotoView;
        View filterCoverView;
        LinearLayout descLayout;

        TextView buyButton;
        ImageView trailerView;

        public HolderView(View view) {
            super(view);
            bgLayout = (LinearLayout) view.findViewById(R.id.movie_list_item_ll_bg);
            nameView = (TextView) view.findViewById(R.id.movie_list_item_moviename);
            descView = (TextView) view.findViewById(R.id.movie_list_item_desc);
            movieTypeView = (TextView) view.findViewById(R.id.movie_list_item_movietype);
            // Starts hidden; binding makes it visible only when the movie has no description.
            movieTypeView.setVisibility(View.GONE);
            posterView = (ImageView) view.findViewById(R.id.movie_list_item_iv_photo);
            scoreBadgeView = (TextView) view.findViewById(R.id.movie_list_item_score_view);
            scoreView = (TextView) view.findViewById(R.id.movie_list_item_score);
            buyButton = (TextView) view.findViewById(R.id.button_pay);
            descLayout = (LinearLayout) view.findViewById(R.id.movie_list_item_desc_ll);
            tag3dView = (ImageView) view.findViewById(R.id.movie_list_item_tag_3d);
            tagImaxView = (ImageView) view.findViewById(R.id.movie_list_item_tag_imax);
            tagNewView = (ImageView) view.findViewById(R.id.movie_list_item_tag_new);
            actorsView = (TextView) view.findViewById(R.id.tv_actors);
            trailerView = itemView.findViewById(R.id.img_video);
            filterPhotoView = view.findViewById(R.id.v_filter_photo);
            filterCoverView = view.findViewById(R.id.ll_filter_cover);
        }
    }
}
