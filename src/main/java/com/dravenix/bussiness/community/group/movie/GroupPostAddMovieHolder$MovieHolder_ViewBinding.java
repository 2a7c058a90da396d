/*
 * Binds the four views of one movie row, found by id in the item view, into a
 * GroupPostAddMovieHolder.MovieHolder. No listeners are set here because the row holder registers
 * its own click handler. As a result, unbind only nulls the fields and rejects a second call.
 */
package com.dravenix.bussiness.community.group.movie;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.PosterFilterView;

public class GroupPostAddMovieHolder$MovieHolder_ViewBinding implements Unbinder {
    private GroupPostAddMovieHolder.MovieHolder target;

    @UiThread
    public GroupPostAddMovieHolder$MovieHolder_ViewBinding(GroupPostAddMovieHolder.MovieHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view has another type, so the
        // item layout must keep all four ids.
        target.mMovieImgIv = Utils.findRequiredViewAsType(source, R.id.movie_img_iv, "field 'mMovieImgIv'", PosterFilterView.class);
        target.mMovieTitleTv = Utils.findRequiredViewAsType(source, R.id.movie_title_tv, "field 'mMovieTitleTv'", TextView.class);
        target.mMovieTitleEnTv = Utils.findRequiredViewAsType(source, R.id.movie_title_en_tv, "field 'mMovieTitleEnTv'", TextView.class);
        target.mMovieTypeTv = Utils.findRequiredViewAsType(source, R.id.movie_type_tv, "field 'mMovieTypeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupPostAddMovieHolder.MovieHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMovieImgIv = null;
        target.mMovieTitleTv = null;
        target.mMovieTitleEnTv = null;
        target.mMovieTypeTv = null;
    }
}
