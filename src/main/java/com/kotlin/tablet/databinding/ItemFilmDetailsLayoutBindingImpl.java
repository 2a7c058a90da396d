/*
 * Binds one film row by turning a Movy and a FilmDetailsBinder into view text, images,
 * visibilities and a click listener. The two setters and invalidateAll record which inputs changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the view groups whose inputs changed. Movie data is
 * applied under mask 0x6 and the binder status under 0x5, and bit 0x4, set by invalidateAll, falls
 * in both masks. A click on mCastTv goes through mCallback18 into _internalCallbackOnClick, which
 * reads mBinder at click time.
 */
package com.kotlin.tablet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.app.data.entity.filmlist.MovieFormalVideo;
import com.kotlin.android.app.data.entity.filmlist.Movy;
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;
import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;
import com.kotlin.tablet.adapter.FilmDetailsBinder;
import image.ImageLoader;

import java.util.List;

/**
 * Binds one film row. A Movy supplies the cover, the texts and the tag visibilities. A
 * FilmDetailsBinder supplies the status that shows the serial number and receives clicks on
 * mCastTv.
 */
public class ItemFilmDetailsLayoutBindingImpl extends ItemFilmDetailsLayoutBinding implements com.kotlin.tablet.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached by id instead of by binding tag, and mapBindings puts each one
        // into the slot given here, so slots 9 to 14 must match the indices the private
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.tv_rating, 11);
        sViewsWithIds.put(R.id.tv_filmTypes, 12);
        sViewsWithIds.put(R.id.tv_readMovie, 13);
        sViewsWithIds.put(R.id.mRecycleView, 14);
    }
    /**
     * This is the only click listener this binding creates; it is built once with source id 1 and
     * attached to mCastTv during a full bind.
     */
    @Nullable
    private final View.OnClickListener mCallback18;

    public ItemFilmDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: 0 to 8 hold the tagged views and 9 to 14 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemFilmDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order rather than slot order, so
        // a slot change must be made in both places.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The tagged views were found through their tags, and clearing the tags afterwards leaves
        // them free for other use.
        this.mCoverIv.setTag(null);
        this.mShareIv.setTag(null);
        this.mContentLayout.setTag(null);
        this.mRatingLayout.setTag(null);
        this.mDirectorTv.setTag(null);
        this.mPlayIv.setTag(null);
        this.mSummaryTv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mCastTv.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so that the full bind it schedules has a
        // listener to attach to mCastTv.
        mCallback18 = new com.kotlin.tablet.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone stands for a full rebind: it
                // lies in both the 0x5 and the 0x6 masks and is the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll ran since the last executeBindings,
            // which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave both variables untouched, while a value of the wrong
        // type for a known id fails in the cast.
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((com.kotlin.tablet.adapter.FilmDetailsBinder) variable);
        }
        else if (BR.movie == variableId) {
            setMovie((com.kotlin.android.app.data.entity.filmlist.Movy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters and invalidateAll schedule
        // rebinds.
        return false;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.tablet.adapter.FilmDetailsBinder Binder) {
        // The click handler reads mBinder directly, so a new binder handles clicks even before the
        // rebind runs; bit 0x1 only refreshes the mSummaryTv visibility.
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }
    @Override
    public void setMovie(@Nullable com.kotlin.android.app.data.entity.filmlist.Movy Movie) {
        // Bit 0x2 refreshes the cover, texts, tag icons and mRatingLayout, and leaves the
        // binder-driven visibility of mSummaryTv as it is.
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.movie);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilmDetailsBinder binder = mBinder;
        Movy movie = mMovie;
        List<MovieFormalVideo> movieFormalVideos = null;
        int moreStatusVisibility;
        // This runs on a binder change or a full bind. A status of 1 gives VISIBLE, while a null
        // binder or null status unboxes to 0 and gives GONE, as does any other value such as 2.
        if ((dirtyFlags & 0x5L) != 0) {
            // the serial number is only shown when the binder's status is 1
            boolean moreStatusIsOne = ViewDataBinding.safeUnbox(binder != null ? binder.getIMoreStatus() : null) == 1L;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= moreStatusIsOne ? 0x40L : 0x20L;
            }
            moreStatusVisibility = moreStatusIsOne ? View.VISIBLE : View.GONE;
        } else {
            // This value is only read under the same 0x5 check, so it never reaches a view.
            moreStatusVisibility = 0;
        }
        String movieImageUrl;
        String movieRating;
        String movieSynopsis;
        String movieSerialNumber;
        int readTagVisibility;
        int playableTagVisibility;
        boolean videosEmpty;
        // This runs on a movie change or a full bind. A null movie yields null texts and both tags
        // false, so both icons are GONE and the video list is treated as empty.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean movieReadTag;
            boolean moviePlayableTag;
            if (movie != null) {
                movieReadTag = movie.getReadTag();
                movieImageUrl = movie.getImageUrl();
                movieRating = movie.getRating();
                moviePlayableTag = movie.getPlayableTag();
                movieFormalVideos = movie.getMovieFormalVideos();
                movieSynopsis = movie.getSynopsis();
                movieSerialNumber = movie.getSerialNumber();
            } else {
                movieSerialNumber = null;
                movieImageUrl = null;
                movieRating = null;
                movieFormalVideos = null;
                movieSynopsis = null;
                moviePlayableTag = false;
                movieReadTag = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= movieReadTag ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= moviePlayableTag ? 0x1000L : 0x800L;
            }
            // For example, three formal videos give a count of 3 and videosEmpty false, while a
            // null list gives a count of 0 and videosEmpty true.
            int videoCount = movieFormalVideos != null ? movieFormalVideos.size() : 0;
            readTagVisibility = movieReadTag ? View.VISIBLE : View.GONE;
            playableTagVisibility = moviePlayableTag ? View.VISIBLE : View.GONE;
            videosEmpty = videoCount == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (videosEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            movieRating = null;
            movieSerialNumber = null;
            movieSynopsis = null;
            movieImageUrl = null;
            videosEmpty = false;
            playableTagVisibility = 0;
            readTagVisibility = 0;
        }
        // 0x80 is set only for a non-empty list, which cannot be null, so this starts false. The
        // next block then hides mRatingLayout exactly when the list is null or empty.
        boolean videosHidden = (dirtyFlags & 0x80L) != 0 && movieFormalVideos == null;
        int videosVisibility;
        // With videosHidden set as above, an empty or null list hides mRatingLayout and a list of
        // two videos shows it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (videosEmpty) {
                videosHidden = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= videosHidden ? 0x400L : 0x200L;
            }
            videosVisibility = videosHidden ? View.GONE : View.VISIBLE;
        } else {
            videosVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The URL may be null when the movie is null; it is still handed to the loader
            // together with the icon_film_list_bg_v drawable.
            ImageLoader.loadImage(mCoverIv, movieImageUrl, 90, 140, false,
                    AppCompatResources.getDrawable(mCoverIv.getContext(), R.drawable.icon_film_list_bg_v), 12, false);
            // mShareIv follows the playable tag and mPlayIv follows the read tag. mDirectorTv shows
            // the rating and mTimeTv shows the synopsis.
            mShareIv.setVisibility(playableTagVisibility);
            mRatingLayout.setVisibility(videosVisibility);
            TextViewBindingAdapter.setText(mDirectorTv, movieRating);
            mPlayIv.setVisibility(readTagVisibility);
            TextViewBindingAdapter.setText(mSummaryTv, movieSerialNumber);
            TextViewBindingAdapter.setText(mTimeTv, movieSynopsis);
        }
        // mSummaryTv takes its text from the movie under 0x6 but its visibility from the binder
        // here, so each input can change without resetting the other.
        if ((dirtyFlags & 0x5L) != 0) {
            mSummaryTv.setVisibility(moreStatusVisibility);
        }
        // The listener is attached only on a full bind; setBinder needs no reattach because the
        // click path looks up mBinder each time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mCastTv.setOnClickListener(mCallback18);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean binderJavaLangObjectNull = false;
        MultiTypeBinder binder = mBinder;

        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {
            binder.onClick(callbackArg_0);
        }
    }
    // dirty flag: bit 0 binder, bit 1 movie, bit 2 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
