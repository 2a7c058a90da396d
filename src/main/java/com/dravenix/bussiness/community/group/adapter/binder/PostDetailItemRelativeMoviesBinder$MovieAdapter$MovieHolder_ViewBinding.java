/*
 * Binds the four views of a related-movie holder, looking each up by id in the inflated item view
 * and storing it in the holder's fields. unbind clears those fields and the stored target, and may
 * be called only once per binding.
 */
package com.dravenix.bussiness.community.group.adapter.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.PosterFilterView;

public class PostDetailItemRelativeMoviesBinder$MovieAdapter$MovieHolder_ViewBinding implements Unbinder {
    private PostDetailItemRelativeMoviesBinder.MovieAdapter.MovieHolder target;

    @UiThread
    public PostDetailItemRelativeMoviesBinder$MovieAdapter$MovieHolder_ViewBinding(PostDetailItemRelativeMoviesBinder.MovieAdapter.MovieHolder target, View source) {
        this.target = target;
        // Throws if the id is missing from source or the view is of another type; the quoted field
        // name appears in that error message.
        target.mPosterIv = Utils.findRequiredViewAsType(source, R.id.movie_poster_iv, "field 'mPosterIv'", PosterFilterView.class);
        // The rating container is kept as a plain View, so no type check is made.
        target.mRatingLl = Utils.findRequiredView(source, R.id.movie_rating_ll, "field 'mRatingLl'");
        target.mRatingTv = Utils.findRequiredViewAsType(source, R.id.movie_rating_tv, "field 'mRatingTv'", TextView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.movie_name_tv, "field 'mNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostDetailItemRelativeMoviesBinder.MovieAdapter.MovieHolder target = this.target;
        // A second unbind finds target already null and fails with IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before its fields, so the binding no longer refers to
        // the holder.
        this.target = null;

        target.mPosterIv = null;
        target.mRatingLl = null;
        target.mRatingTv = null;
        target.mNameTv = null;
    }
}
