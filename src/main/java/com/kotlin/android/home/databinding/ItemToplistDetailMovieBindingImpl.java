/*
 * Binds one movie entry of a top list to its row views. executeBindings reads the item from the
 * attached TopListDetailMovieItemBinder, then the movie info, description and rank, and writes
 * text and visibility to each view. setItemBinder, setVariable and invalidateAll raise a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock and only touches views when bit 0x1 or 0x2 was set. A missing binder, item or movie info
 * leaves the locals null or false, so every view with a visibility flag is hidden.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.app.data.entity.toplist.TopListItem;
import com.kotlin.android.app.data.entity.toplist.TopListMovieInfo;
import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.toplist.adapter.TopListDetailMovieItemBinder;

import app.image.ImageBindingAdapter;

public class ItemToplistDetailMovieBindingImpl extends ItemToplistDetailMovieBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 12 to 15 so mapBindings also stores these views, which
        // get no bound value but are still handed to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mItemToplistDetailMovieImgCl, 12);
        sViewsWithIds.put(R.id.mItemToplistDetailMovieImgCardView, 13);
        sViewsWithIds.put(R.id.mItemToplistDetailMovieWantSeeBtn, 14);
        sViewsWithIds.put(R.id.mItemToplistDetailMovieNameCl, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemToplistDetailMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's 16 views (slots 0 to 15) into one array before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemToplistDetailMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each position in bindings decides which view lands in which superclass field, so the
        // indices must follow the superclass constructor's parameter order. A localFieldCount of 0
        // means no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[2]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings has already read; the root keeps its tag
        // through setRootTag so the binding can still be found from it.
        this.titleView.setTag(null);
        this.subTitleView.setTag(null);
        this.countView.setTag(null);
        this.timeView.setTag(null);
        this.coverImage.setTag(null);
        this.ratingView.setTag(null);
        this.scoreView.setTag(null);
        this.badgeImage.setTag(null);
        this.nameView.setTag(null);
        this.scoreSpacingView.setTag(null);
        this.rankView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row is filled even before any binder is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them: 0x2 alone stands for a full rebind, and
            // executeBindings treats it like 0x1 through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the bits, and
            // again after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.condition is the only variable id accepted here; any other id returns false and
        // leaves the binding unchanged.
        if (BR.condition == variableId) {
            setItemBinder((com.kotlin.android.home.ui.toplist.adapter.TopListDetailMovieItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinder(@Nullable com.kotlin.android.home.ui.toplist.adapter.TopListDetailMovieItemBinder ItemBinder) {
        // Stores the binder before raising bit 0x1, so the pass that requestRebind triggers reads
        // the new value. Null is allowed and binds the empty state.
        this.mItemBinder = ItemBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.condition);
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
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TopListDetailMovieItemBinder itemBinder = mItemBinder;
        String directorText = null;
        String actorText = null;
        String releaseDateText = null;
        String movieName = null;
        String showScore = null;
        String award = null;
        String releaseLocation = null;
        String description = null;
        String img = null;
        String rankText = null;
        boolean hasDescription = false;
        int awardVisibility = 0;
        int releaseLocationVisibility = 0;
        int directorVisibility = 0;
        int actorVisibility = 0;
        int releaseDateVisibility = 0;
        int playStateVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            TopListItem item = null;
            // With a null binder, item or movieInfo the locals stay null, false or 0, so every
            // flagged view ends up GONE and the rank shows 0.
            if (itemBinder != null) {
                item = itemBinder.getBean();
            }

            TopListMovieInfo movieInfo = null;
            Long rank = null;
            if (item != null) {
                movieInfo = item.getMovieInfo();
                description = item.getDescription();
                rank = item.getRank();
            }

            boolean hasAward = false;
            boolean showReleaseLocation = false;
            Long playState = null;
            boolean hasDirector = false;
            String director = null;
            String actors = null;
            String releaseDate = null;
            boolean hasActor = false;
            boolean hasReleaseDate = false;
            if (movieInfo != null) {
                movieName = movieInfo.getMovieName();
                showScore = movieInfo.getShowScore();
                hasAward = movieInfo.hasAward();
                showReleaseLocation = movieInfo.showReleaseLocation();
                playState = movieInfo.getPlayState();
                hasDirector = movieInfo.hasDirector();
                award = movieInfo.getAward();
                director = movieInfo.getDirector();
                actors = movieInfo.getActors();
                releaseLocation = movieInfo.getReleaseLocation();
                releaseDate = movieInfo.getReleaseDate();
                hasActor = movieInfo.hasActor();
                hasReleaseDate = movieInfo.hasReleaseDate();
                img = movieInfo.getImg();
            }

            // mark which side of each conditional value was taken
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasAward ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showReleaseLocation ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDirector ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasActor ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasReleaseDate ? 0x800L : 0x400L;
            }
            hasDescription = description != null;
            // safeUnbox turns a null rank into 0, so the rank text becomes "0"; a rank of 7 gives
            // "7".
            long rankValue = ViewDataBinding.safeUnbox(rank);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDescription ? 0x8000L : 0x4000L;
            }
            awardVisibility = hasAward ? View.VISIBLE : View.GONE;
            releaseLocationVisibility = showReleaseLocation ? View.VISIBLE : View.GONE;
            long playStateValue = ViewDataBinding.safeUnbox(playState);
            directorVisibility = hasDirector ? View.VISIBLE : View.GONE;
            // These labels are formatted whether or not their flag later shows the view.
            directorText = timeView.getResources().getString(R.string.toplist_director, director);
            actorText = titleView.getResources().getString(R.string.toplist_actor, actors);
            releaseDateText = rankView.getResources().getString(R.string.toplist_release_date, releaseDate);
            actorVisibility = hasActor ? View.VISIBLE : View.GONE;
            releaseDateVisibility = hasReleaseDate ? View.VISIBLE : View.GONE;
            rankText = String.valueOf(rankValue);
            // Only a play state of exactly 1 shows the badge. A null state unboxes to 0 and hides
            // it, as does any other number such as 2.
            boolean playing = playStateValue == 1L;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= playing ? 0x80L : 0x40L;
            }
            playStateVisibility = playing ? View.VISIBLE : View.GONE;
        }

        String descriptionText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null description is replaced with "" before formatting, so the format never
            // receives null. countView has no visibility toggle.
            descriptionText = countView.getResources().getString(R.string.toplist_des, hasDescription ? description : "");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View names do not follow the data: titleView shows the actors, timeView the
            // director, rankView the release date, scoreView the movie name and nameView the rank.
            // Edit by the value, not by the view name.
            TextViewBindingAdapter.setText(this.titleView, actorText);
            this.titleView.setVisibility(actorVisibility);
            TextViewBindingAdapter.setText(this.subTitleView, award);
            this.subTitleView.setVisibility(awardVisibility);
            TextViewBindingAdapter.setText(this.countView, descriptionText);
            TextViewBindingAdapter.setText(this.timeView, directorText);
            this.timeView.setVisibility(directorVisibility);
            // img may be null when there is no movie info; the numeric and flag arguments are
            // passed unchanged to ImageBindingAdapter.loadImage.
            ImageBindingAdapter.loadImage(this.coverImage, img, 65, 97, false, null, null);
            TextViewBindingAdapter.setText(this.ratingView, releaseLocation);
            this.ratingView.setVisibility(releaseLocationVisibility);
            TextViewBindingAdapter.setText(this.scoreView, movieName);
            this.badgeImage.setVisibility(playStateVisibility);
            TextViewBindingAdapter.setText(this.nameView, rankText);
            TextViewBindingAdapter.setText(this.scoreSpacingView, showScore);
            TextViewBindingAdapter.setText(this.rankView, releaseDateText);
            this.rankView.setVisibility(releaseDateVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
