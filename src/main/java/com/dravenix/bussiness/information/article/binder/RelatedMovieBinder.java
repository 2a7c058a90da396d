/*
 * Binds one related movie into an inflated row layout: the name, the selected state of the
 * want-see view, and two click targets. All clicks go to a RelatedMovieListener. The second
 * constructor wraps a RelatedMovieBinderListener in one, so either form of listener can drive the
 * same binding. In that wrapper a row tap becomes onRelatedMovieShow with the movie id as text,
 * and a want-see tap is passed on with the view that was tapped.
 */
package com.dravenix.bussiness.information.article.binder;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravenix.R;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;

import me.drakeet.multitype.ItemViewBinder;

/** The one related movie of a detail: its name (opens the movie) and the want-see switch. */
public class RelatedMovieBinder extends ItemViewBinder<ArticleDetailListShowBean.RelatedMovieBean, CommonViewHolder> {

    public interface RelatedMovieListener {
        void openMovie(ArticleDetailListShowBean.RelatedMovieBean bean);

        void toggleWantSee(ArticleDetailListShowBean.RelatedMovieBean bean, View view);

        void openLink(String link);
    }

    /** The article page's form of the listener: the movie (by id), its tickets and its want-see switch. */
    public interface RelatedMovieBinderListener {
        void onRelatedMovieShow(String movieId);

        void onRelatedMovieTicketClick(ArticleDetailListShowBean.RelatedMovieBean bean);

        void onWantSeeClick(ArticleDetailListShowBean.RelatedMovieBean bean, View view);
    }

    /**
     * Every click set in bind goes to this one listener, whichever constructor built the binder.
     */
    private final RelatedMovieListener listener;

    public RelatedMovieBinder(RelatedMovieListener listener) {
        this.listener = listener;
    }

    public RelatedMovieBinder(final RelatedMovieBinderListener listener) {
        this(new RelatedMovieListener() {
            @Override
            public void openMovie(ArticleDetailListShowBean.RelatedMovieBean bean) {
                // The id is a long; String.valueOf turns 12345 into "12345" for the String
                // parameter.
                listener.onRelatedMovieShow(String.valueOf(bean.getMovieId()));
            }

            @Override
            public void toggleWantSee(ArticleDetailListShowBean.RelatedMovieBean bean, View view) {
                // view is the tapped want-see view, passed on as received.
                listener.onWantSeeClick(bean, view);
            }

            @Override
            public void openLink(String link) {
            }
        });
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false so RecyclerView adds the view itself, while the parent
        // still supplies the layout params.
        return CommonViewHolder.get(inflater.inflate(R.layout.item_related_movie_row, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull final ArticleDetailListShowBean.RelatedMovieBean item) {
        holder.setText(R.id.related_movie_name_tv, item.getName());
        // Nothing in this binder changes the selected state on tap; it is read from the bean again
        // on the next bind.
        holder.getView(R.id.related_movie_want_see_tv).setSelected(item.isWantSee());
        // Listeners are set again on every bind, so a recycled row reports its current item and
        // not the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.openMovie(item));
        holder.setOnClickListener(R.id.related_movie_want_see_tv, v -> listener.toggleWantSee(item, v));
    }
}
