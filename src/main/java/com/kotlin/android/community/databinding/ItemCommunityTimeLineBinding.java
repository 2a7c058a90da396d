/*
 * Holds the view handles and the bindable binder for the community time-line row layout, plus
 * static factories that inflate or bind that layout. Each public final field points at one view in
 * the layout. The concrete subclass finds these views, passes them into the protected constructor,
 * and fills them from timeLineBinder in its binding pass. The three-argument and one-argument
 * factories use DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads take the component explicitly and call ViewDataBinding's internal inflate or
 * bind with R.layout.item_community_time_line.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.binder.CommunityTimeLineBinder;
import com.kotlin.android.widget.textview.SpacingTextView;

/**
 * Abstract because setTimeLineBinder and the binding pass are implemented by a subclass.
 */
public abstract class ItemCommunityTimeLineBinding extends ViewDataBinding {

    /**
     * Each field is assigned once, in the constructor. Some fields, such as desTv, directorTv and
     * commentCard, get no values from the subclass and are only exposed for direct access.
     */
    @NonNull
    public final AppCompatTextView actorsTv;

    @NonNull
    public final AppCompatTextView desTv;

    @NonNull
    public final AppCompatTextView directorTv;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View dividerLineDownView;

    @NonNull
    public final View topDividerView;

    @NonNull
    public final View midDividerView;

    @NonNull
    public final View bottomDividerView;

    @NonNull
    public final CardView commentCard;

    @NonNull
    public final AppCompatTextView movieNameTv;

    @NonNull
    public final CardView moviePicCard;

    @NonNull
    public final AppCompatTextView movieNameEnTv;

    @NonNull
    public final AppCompatTextView releaseContentTv;

    @NonNull
    public final SpacingTextView scoreTv;

    @NonNull
    public final TextView followTv;

    @NonNull
    public final TextView dayTimeTv;

    @NonNull
    public final AppCompatTextView longCommentTv;

    @NonNull
    public final AppCompatTextView mixWordTv;

    @NonNull
    public final AppCompatTextView scoreCommentTv;

    @NonNull
    public final TextView yearMonthTv;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView posterIv;

    @Bindable
    protected CommunityTimeLineBinder timeLineBinder;

    @NonNull
    public final AppCompatTextView dateTv;

    /**
     * The parameter order differs from the field order in places: posterIv comes before
     * contentLayout, and dateTv is last. Callers must match arguments by position against this
     * list, not the field list. _localFieldCount is the number of observable fields tracked and
     * goes straight to ViewDataBinding.
     */
    protected ItemCommunityTimeLineBinding(Object _bindingComponent,
                                           View _root,
                                           int _localFieldCount,
                                           AppCompatTextView actorsTv,
                                           AppCompatTextView desTv,
                                           AppCompatTextView directorTv,
                                           View dividerView,
                                           View dividerLineDownView,
                                           View topDividerView,
                                           View midDividerView,
                                           View bottomDividerView,
                                           CardView commentCard,
                                           AppCompatTextView movieNameTv,
                                           CardView moviePicCard,
                                           AppCompatTextView movieNameEnTv,
                                           AppCompatTextView releaseContentTv,
                                           SpacingTextView scoreTv,
                                           TextView followTv,
                                           TextView dayTimeTv,
                                           AppCompatTextView longCommentTv,
                                           AppCompatTextView mixWordTv,
                                           AppCompatTextView scoreCommentTv,
                                           TextView yearMonthTv,
                                           AppCompatImageView posterIv,
                                           ConstraintLayout contentLayout,
                                           AppCompatTextView dateTv) {
        // The superclass is set up first, and then every view handle is stored exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.actorsTv = actorsTv;
        this.desTv = desTv;
        this.directorTv = directorTv;
        this.dividerView = dividerView;
        this.dividerLineDownView = dividerLineDownView;
        this.topDividerView = topDividerView;
        this.midDividerView = midDividerView;
        this.bottomDividerView = bottomDividerView;
        this.commentCard = commentCard;
        this.movieNameTv = movieNameTv;
        this.moviePicCard = moviePicCard;
        this.movieNameEnTv = movieNameEnTv;
        this.releaseContentTv = releaseContentTv;
        this.scoreTv = scoreTv;
        this.followTv = followTv;
        this.dayTimeTv = dayTimeTv;
        this.longCommentTv = longCommentTv;
        this.mixWordTv = mixWordTv;
        this.scoreCommentTv = scoreCommentTv;
        this.yearMonthTv = yearMonthTv;
        this.posterIv = posterIv;
        this.contentLayout = contentLayout;
        this.dateTv = dateTv;
    }

    public abstract void setTimeLineBinder(@Nullable CommunityTimeLineBinder timeLineBinder);

    /**
     * Returns the binder stored most recently, or null if none has been set.
     */
    @Nullable
    public CommunityTimeLineBinder getTimeLineBinder() {
        return timeLineBinder;
    }

    /**
     * The parent lets the layout's root use that parent's layout params. With attachToRoot false,
     * the view comes back unattached, as list adapters expect for rows.
     */
    @NonNull
    public static ItemCommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container.
     */
    @NonNull
    public static ItemCommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that has already been inflated from this layout, using the default component.
     */
    public static ItemCommunityTimeLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component explicitly. The non-deprecated overloads pass the default
     * component into it.
     */
    @Deprecated
    @NonNull
    public static ItemCommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityTimeLineBinding>inflateInternal(inflater, R.layout.item_community_time_line, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemCommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityTimeLineBinding>inflateInternal(inflater, R.layout.item_community_time_line, null, false, component);
    }

    /**
     * The cast relies on the view having been inflated from R.layout.item_community_time_line.
     */
    @Deprecated
    public static ItemCommunityTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommunityTimeLineBinding)bind(component, view, R.layout.item_community_time_line);
    }
}
