/*
 * Binds the views of the layout_new_controller_cover layout to typed, final fields so callers
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * from that layout and passes its root to bind. bind looks up 25 required child ids in a fixed
 * order under that root. If any lookup comes back null, bind throws a NullPointerException naming
 * that id; otherwise it hands every view to the private constructor. The binding holds nothing but
 * these references and the root that getRoot returns.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutNewControllerCoverBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to RelativeLayout only after
     * all 25 lookups pass, so a root of another type fails with ClassCastException at that point
     * rather than earlier.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is non-null once built, because bind throws before calling the
     * constructor if any lookup returns null; callers need no null checks on them.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ToggleButton barrageToggle;

    @NonNull
    public final RelativeLayout buttonsContainer;

    @NonNull
    public final TextView currTimeView;

    @NonNull
    public final ProgressBar bottomProgressBar;

    @NonNull
    public final TextView definitionView;

    @NonNull
    public final ImageView editBarrageIcon;

    @NonNull
    public final RelativeLayout editContainer;

    @NonNull
    public final ImageView nextIcon;

    @NonNull
    public final RelativeLayout playPauseContainer;

    @NonNull
    public final ImageView playPauseToggle;

    @NonNull
    public final TextView playNextTipView;

    @NonNull
    public final RelativeLayout replayContainer;

    @NonNull
    public final ImageView reviewIcon;

    @NonNull
    public final ImageView screenSwitchIcon;

    @NonNull
    public final ImageView stateIcon;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView sectionView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final ImageView topShareIcon;

    @NonNull
    public final TextView totalTimeView;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final RelativeLayout darkBgContainer;

    /**
     * Stores the references as passed, with no checks. Arguments are matched by position, and many
     * share a type: eight ImageViews and six TextViews. The call in bind must therefore list them
     * in exactly this order, because swapping two of the same type still compiles and silently
     * wires the wrong view to a field.
     */
    private LayoutNewControllerCoverBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView backIcon,
            @NonNull ToggleButton barrageToggle,
            @NonNull RelativeLayout buttonsContainer,
            @NonNull TextView currTimeView,
            @NonNull ProgressBar bottomProgressBar,
            @NonNull TextView definitionView,
            @NonNull ImageView editBarrageIcon,
            @NonNull RelativeLayout editContainer,
            @NonNull ImageView nextIcon,
            @NonNull RelativeLayout playPauseContainer,
            @NonNull ImageView playPauseToggle,
            @NonNull TextView playNextTipView,
            @NonNull RelativeLayout replayContainer,
            @NonNull ImageView reviewIcon,
            @NonNull ImageView screenSwitchIcon,
            @NonNull ImageView stateIcon,
            @NonNull SeekBar seekBar,
            @NonNull TextView sectionView,
            @NonNull TextView titleView,
            @NonNull LinearLayout topContainer,
            @NonNull ImageView topShareIcon,
            @NonNull TextView totalTimeView,
            @NonNull LinearLayout topLayout,
            @NonNull LinearLayout bottomContainer,
            @NonNull RelativeLayout darkBgContainer
    ) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.barrageToggle = barrageToggle;
        this.buttonsContainer = buttonsContainer;
        this.currTimeView = currTimeView;
        this.bottomProgressBar = bottomProgressBar;
        this.definitionView = definitionView;
        this.editBarrageIcon = editBarrageIcon;
        this.editContainer = editContainer;
        this.nextIcon = nextIcon;
        this.playPauseContainer = playPauseContainer;
        this.playPauseToggle = playPauseToggle;
        this.playNextTipView = playNextTipView;
        this.replayContainer = replayContainer;
        this.reviewIcon = reviewIcon;
        this.screenSwitchIcon = screenSwitchIcon;
        this.stateIcon = stateIcon;
        this.seekBar = seekBar;
        this.sectionView = sectionView;
        this.titleView = titleView;
        this.topContainer = topContainer;
        this.topShareIcon = topShareIcon;
        this.totalTimeView = totalTimeView;
        this.topLayout = topLayout;
        this.bottomContainer = bottomContainer;
        this.darkBgContainer = darkBgContainer;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get its API without a
     * cast; it is the same object that bind received.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and asks for no attaching. With a null parent the inflater does not turn
     * the root's layout attributes into layout params, so the container it is later added to
     * supplies or defaults them.
     */
    @NonNull
    public static LayoutNewControllerCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand. If the inflater attached, it
     * would return parent instead of the layout's root, and bind would then search the wrong tree.
     * A true attachToParent therefore needs a non-null parent.
     */
    @NonNull
    public static LayoutNewControllerCoverBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // parent, when given, is used here only so the inflater can build layout params suited to
        // it for the root.
        View root = inflater.inflate(R.layout.layout_new_controller_cover, parent, false);
        // Attaching happens before bind, but bind searches only below root, so the resulting
        // binding is the same whether or not root was added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, not only one made by inflate. Each step stores
     * its id before the lookup and breaks out of the labeled block on null, so the code after the
     * block knows which id was absent. When several are absent, only the first one in this order
     * is reported.
     */
    @NonNull
    public static LayoutNewControllerCoverBinding bind(@NonNull View rootView) {
        // Definitely assigned on every path that reaches the throw, since each break follows an
        // assignment; this is why the compiler accepts its use after the block.
        int id;
        missingId:
        {
            id = R.id.controller_cover_top_container;
            // findChildViewById returns a type inferred from the variable it is assigned to. A
            // view with this id but an incompatible class therefore fails with ClassCastException
            // at this assignment instead of reaching the missing-id message.
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_bottom_progress_bar;
            ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressBar == null) {
                break missingId;
            }

            // Worked case: if the seek bar id is absent, the top container and progress bar
            // lookups succeed and id becomes R.id.cover_player_controller_seek_bar. This check
            // then breaks and the exception names that id; the other 22 lookups never run.
            id = R.id.cover_player_controller_seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_text_view_curr_time;
            TextView currTimeView = ViewBindings.findChildViewById(rootView, id);
            if (currTimeView == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_text_view_total_time;
            TextView totalTimeView = ViewBindings.findChildViewById(rootView, id);
            if (totalTimeView == null) {
                break missingId;
            }

            id = R.id.layout_controller_cover_edit_barrage_iv;
            ImageView editBarrageIcon = ViewBindings.findChildViewById(rootView, id);
            if (editBarrageIcon == null) {
                break missingId;
            }

            id = R.id.layout_controller_cover_edit_rl;
            RelativeLayout editContainer = ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) {
                break missingId;
            }

            id = R.id.layout_controller_cover_play_pause_rl;
            RelativeLayout playPauseContainer = ViewBindings.findChildViewById(rootView, id);
            if (playPauseContainer == null) {
                break missingId;
            }

            id = R.id.layout_controller_cover_play_pause_tb;
            ImageView playPauseToggle = ViewBindings.findChildViewById(rootView, id);
            if (playPauseToggle == null) {
                break missingId;
            }

            id = R.id.layout_controller_cover_replay_iv;
            RelativeLayout replayContainer = ViewBindings.findChildViewById(rootView, id);
            if (replayContainer == null) {
                break missingId;
            }

            id = R.id.layout_player_controller_bottom_dark_bg_ll;
            RelativeLayout darkBgContainer = ViewBindings.findChildViewById(rootView, id);
            if (darkBgContainer == null) {
                break missingId;
            }

            id = R.id.layout_player_controller_play_next_tip_tv;
            TextView playNextTipView = ViewBindings.findChildViewById(rootView, id);
            if (playNextTipView == null) {
                break missingId;
            }

            id = R.id.player_back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.player_next_icon;
            ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
            if (nextIcon == null) {
                break missingId;
            }

            id = R.id.player_state_icon;
            ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
            if (stateIcon == null) {
                break missingId;
            }

            id = R.id.player_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.rl_bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.rl_buttons_container;
            RelativeLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.video_layout_player_control_review_iv;
            ImageView reviewIcon = ViewBindings.findChildViewById(rootView, id);
            if (reviewIcon == null) {
                break missingId;
            }

            id = R.id.video_layout_player_screen_switch_iv;
            ImageView screenSwitchIcon = ViewBindings.findChildViewById(rootView, id);
            if (screenSwitchIcon == null) {
                break missingId;
            }

            id = R.id.video_layout_player_top_barrage_open_state_tb;
            ToggleButton barrageToggle = ViewBindings.findChildViewById(rootView, id);
            if (barrageToggle == null) {
                break missingId;
            }

            id = R.id.video_layout_player_top_ll;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.video_layout_player_top_share_iv;
            ImageView topShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (topShareIcon == null) {
                break missingId;
            }

            id = R.id.view_player_bottom_definition_tv;
            TextView definitionView = ViewBindings.findChildViewById(rootView, id);
            if (definitionView == null) {
                break missingId;
            }

            id = R.id.view_player_bottom_section_tv;
            TextView sectionView = ViewBindings.findChildViewById(rootView, id);
            if (sectionView == null) {
                break missingId;
            }

            // Reached only when all 25 lookups returned non-null; the root cast here is the last
            // possible failure. The arguments follow the constructor's positional order, not the
            // lookup order above, so both lists must change together when a view is added.
            return new LayoutNewControllerCoverBinding((RelativeLayout) rootView, backIcon,
                                                       barrageToggle, buttonsContainer,
                                                       currTimeView, bottomProgressBar,
                                                       definitionView, editBarrageIcon,
                                                       editContainer, nextIcon,
                                                       playPauseContainer, playPauseToggle,
                                                       playNextTipView, replayContainer,
                                                       reviewIcon, screenSwitchIcon,
                                                       stateIcon, seekBar,
                                                       sectionView, titleView,
                                                       topContainer, topShareIcon,
                                                       totalTimeView, topLayout,
                                                       bottomContainer, darkBgContainer);
        }
        // getResourceName turns the integer id into its package:type/entry form, so the message
        // shows a name ending in id/player_title, for example, rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the NonNull promise of this method and of every
        // field, so no partly filled binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
