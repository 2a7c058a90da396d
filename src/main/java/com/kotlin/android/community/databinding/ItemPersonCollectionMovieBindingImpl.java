/*
 * Fills a movie row from a MovieCollectionBinder's bean: names, year, directors, actors, score,
 * release text and poster, plus the visibility of the year, release, score, action button and play
 * icon. It also sends taps on the row or on the action button to the binder's onClick. setBinder
 * raises dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those bits
 * under the lock, derives every text and visibility from the bean in one pass, and writes them
 * when either bit is set. Only bit 0x2 attaches both click listeners and styles the action button.
 */
package com.kotlin.android.community.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.generated.callback.ClickCallback;
import com.kotlin.android.community.ui.person.bean.CollectionMovieViewBean;
import com.kotlin.android.community.ui.person.binder.MovieCollectionBinder;
import com.kotlin.android.widget.textview.SpacingTextView;
import app.binding.view.ViewBindingAdaptersKt;
import image.ImageLoader;

public class ItemPersonCollectionMovieBindingImpl extends ItemPersonCollectionMovieBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // dividerView and moviePicCV carry no binding tag, so they are located by id and stored in
        // slots 11 and 12.
        sViewsWithIds.put(R.id.dividerView, 11);
        sViewsWithIds.put(R.id.moviePicCV, 12);
    }
    // views
    @NonNull
    private final AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * mCallback1 serves the whole row and mCallback2 serves the action button, as assigned in
     * executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemPersonCollectionMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slots 0 to 10 come from tagged views, including the poster image in slot
        // 1, and slots 11 and 12 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPersonCollectionMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (CardView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[9]
            , (SpacingTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[10]
            , (AppCompatImageView) bindings[3]
            );
        this.actorsView.setTag(null);
        this.directorsView.setTag(null);
        // The poster image view is held only here, because the superclass declares no field for
        // it.
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.movieNameView.setTag(null);
        this.itemLayout.setTag(null);
        this.releaseView.setTag(null);
        this.scoreView.setTag(null);
        this.nameEnView.setTag(null);
        this.yearView.setTag(null);
        this.actionView.setTag(null);
        this.canPlayIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // Runs after the field initializers, replacing the all-ones start value of the dirty flags
        // with 0x2 and scheduling the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because the text step tests mask 0x3 and the listener and
                // style step tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the binder variable id is accepted; any other id returns false, and a value of
        // another type fails the cast.
        if (BR.binder == variableId) {
            setBinder((MovieCollectionBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable MovieCollectionBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // Raised under the lock that executeBindings uses to take the flags, so a change made
            // mid-bind survives into the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, and everything below works on the local
            // copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MovieCollectionBinder binder = this.binder;
        // bindingFlags is nonzero when the binder changed or a full rebind is pending, and in both
        // cases every value is recomputed from the current bean.
        long bindingFlags = dirtyFlags & 0x3L;
        String nameEn;
        String directors;
        int actionVisibility;
        int scoreVisibility;
        String releaseText;
        String yearText;
        int yearVisibility;
        int canPlayVisibility;
        String actors;
        String moviePic;
        String movieName;
        String score;
        boolean movieNameEmpty;
        int releaseVisibility;

        if (bindingFlags != 0) {
                CollectionMovieViewBean collectionData;
                if (binder != null) {
                    collectionData = binder.getBean();
                }
                else {
                    // With no binder the bean is null, and every derived value then falls back as
                    // in the null-bean branch below.
                    collectionData = null;
                }

                boolean canPlay;
                String year;
                boolean showing;
                boolean scoreEmpty;
                String releaseContent;
                if (collectionData != null) {
                    canPlay = collectionData.getCanPlay();
                    nameEn = collectionData.getNameEn();
                    year = collectionData.getYear();
                    showing = collectionData.isShowing();
                    directors = collectionData.getDirectors();
                    score = collectionData.getScore();
                    scoreEmpty = collectionData.isScoreEmpty();
                    actors = collectionData.getActors();
                    moviePic = collectionData.getMoviePic();
                    releaseContent = collectionData.getReleaseContent();
                    movieName = collectionData.getMovieName();
                }
                else {
                    // Null bean trace: canPlay and showing are false, so the play icon and action
                    // view get 8; scoreEmpty is false, so the score view stays at 0 with null
                    // text; year and release are empty, so their views get 8; the title falls back
                    // to nameEn, which is null.
                    movieName = null;
                    canPlay = false;
                    nameEn = null;
                    year = null;
                    showing = false;
                    directors = null;
                    score = null;
                    scoreEmpty = false;
                    actors = null;
                    moviePic = null;
                    releaseContent = null;
                }
            if (bindingFlags != 0) {
                dirtyFlags |= canPlay ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showing ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= scoreEmpty ? 0x2000L : 0x1000L;
            }
                // 0 and 8 are View.VISIBLE and View.GONE, so the play icon shows only when canPlay
                // is true.
                canPlayVisibility = canPlay ? 0 : 8;
                // For year "2019", yearText becomes "(2019)". A null year yields "(null)" by
                // string concatenation, but yearEmpty then hides the year view.
                String yearPrefix = "(" + year;
                boolean yearEmpty = TextUtils.isEmpty(year);
                actionVisibility = showing ? 0 : 8;
                // Score visibility follows the bean's own isScoreEmpty flag rather than an empty
                // check on the score text, and it is hidden when that flag is true.
                scoreVisibility = scoreEmpty ? 8 : 0;
                boolean releaseEmpty = TextUtils.isEmpty(releaseContent);
                // The release text is formatted from a string resource with releaseContent as the
                // argument even when that content is empty; releaseVisibility hides the view in
                // that case.
                releaseText = this.releaseView.getResources().getString(R.string.collection_movie_realtime, releaseContent);
                movieNameEmpty = TextUtils.isEmpty(movieName);
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= yearEmpty ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= releaseEmpty ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= movieNameEmpty ? 0x80L : 0x40L;
            }
                yearText = yearPrefix + ")";
                yearVisibility = yearEmpty ? 8 : 0;
                releaseVisibility = releaseEmpty ? 8 : 0;
        }
        else {
            // Reached only when neither bit 0x1 nor bit 0x2 is set. The update block below is then
            // skipped as well, so these defaults are never written to the views.
            score = null;
            releaseText = null;
            releaseVisibility = 0;
            yearText = null;
            yearVisibility = 0;
            movieNameEmpty = false;
            actors = null;
            nameEn = null;
            actionVisibility = 0;
            scoreVisibility = 0;
            directors = null;
            movieName = null;
            canPlayVisibility = 0;
            moviePic = null;
        }
        long updateFlags = 0x3L & dirtyFlags;
        // fall back to the English name when the movie name is empty
        String title = updateFlags != 0 ? (movieNameEmpty ? nameEn : movieName) : null;
        if (updateFlags != 0) {
            TextViewBindingAdapter.setText(this.actorsView, actors);
            TextViewBindingAdapter.setText(this.directorsView, directors);
            // The poster is reloaded on every binder change or full rebind, with the fixed
            // arguments shown.
            ImageLoader.loadImage(this.mboundView1, moviePic, 60, 80, false, null, null, false);
            // Example: for a bean with an empty movie name and nameEn "Up", both movieNameView and
            // nameEnView show "Up".
            TextViewBindingAdapter.setText(this.movieNameView, title);
            TextViewBindingAdapter.setText(this.releaseView, releaseText);
            this.releaseView.setVisibility(releaseVisibility);
            TextViewBindingAdapter.setText(this.scoreView, score);
            this.scoreView.setVisibility(scoreVisibility);
            TextViewBindingAdapter.setText(this.nameEnView, nameEn);
            TextViewBindingAdapter.setText(this.yearView, yearText);
            this.yearView.setVisibility(yearVisibility);
            this.actionView.setVisibility(actionVisibility);
            this.canPlayIcon.setVisibility(canPlayVisibility);
        }
        // Listener and style setup depends on no bean value, so it runs only on a full rebind,
        // such as the first bind after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
            this.actionView.setOnClickListener(mCallback2);
            TextView actionView = this.actionView;
            // The color is resolved through the view's resources and passed along with fixed
            // gradient arguments; none of these values change with the binder.
            Integer actionColor = ViewDataBinding.getColorFromResource(actionView, R.color.color_feb12a);
            ViewBindingAdaptersKt.setGradientBackground(actionView, actionColor, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                    0, 0, 90, 0, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1 (the row) and 2 (the action button) both pass the clicked view to the binder's
        // onClick, which can tell them apart by that view. Any other id does nothing, and so does
        // a click while no binder is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MovieCollectionBinder binder = this.binder;
                if (binder != null) {
                    binder.onClick(callbackArg_0);
                }
            }
        }
        else {
            MovieCollectionBinder binder = this.binder;
            if (binder != null) {
                binder.onClick(callbackArg_0);
            }
        }
    }

    // 0x1: binder changed, 0x2: full rebind including listeners and styling
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
