/*
 * Gives typed access to the views of R.layout.act_seat_select. inflate builds the tree and passes
 * its root to bind, which runs 28 id lookups in a fixed order, wraps the included navigation bar
 * in a TitleBarNormalBinding, and passes everything to the private constructor. Every public field
 * is final and set once, so a binding exists only when all 28 views were found. The first missing
 * id stops the lookups and is reported by resource name in a NullPointerException. The root must
 * be a LinearLayout.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.SeatSelectView;
import com.dravenix.bussiness.ticket.movie.widget.SeatThumView;

/**
 * ViewBinding class for R.layout.act_seat_select.
 */
public final class ActSeatSelectBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot; it is typed LinearLayout because
     * bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView adTagText;

    @NonNull
    public final TextView autoseat1;

    @NonNull
    public final TextView autoseat2;

    @NonNull
    public final TextView autoseat3;

    @NonNull
    public final TextView autoseat4;

    @NonNull
    public final LinearLayout autoseatLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView buyTicketAd1;

    @NonNull
    public final ImageView buyTicketAd2;

    /**
     * Holds a binding for the included navigation bar rather than the bar's root View; what it
     * exposes is defined by TitleBarNormalBinding.
     */
    @NonNull
    public final TitleBarNormalBinding titleBar;

    /**
     * Typed as the app's own SeatThumView and SeatSelectView, so the views under those ids in the
     * layout must be those classes or subclasses, or the assignments in bind throw
     * ClassCastException.
     */
    @NonNull
    public final SeatThumView seatThumView;

    @NonNull
    public final SeatSelectView seatSelectView;

    @NonNull
    public final TextView changeBtn;

    @NonNull
    public final TextView nextStepBtn;

    @NonNull
    public final RelativeLayout priceInfoLayout;

    @NonNull
    public final LinearLayout seatResultContainer;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView cinemaNameText;

    @NonNull
    public final TextView cinemaTimeText;

    @NonNull
    public final TextView introductionText;

    @NonNull
    public final TextView max4Text;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView screenText;

    @NonNull
    public final TextView seatLimitText;

    @NonNull
    public final TextView serviceFeeText;

    @NonNull
    public final ImageView selectedByOtherIcon;

    @NonNull
    public final ImageView selectedBySelfIcon;

    @NonNull
    public final TextView totalPriceText;

    @NonNull
    public static ActSeatSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSeatSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the inflated LinearLayout itself instead of parent,
        // which bind needs for its cast. parent only supplies layout params and must be non-null
        // when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.act_seat_select, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parameter order matches the argument order of bind's final call. Since many parameters share
     * the type TextView, swapping two of them would still compile and would quietly bind the wrong
     * views.
     */
    private ActSeatSelectBinding(@NonNull LinearLayout rootLayout, @NonNull TextView adTagText,
            @NonNull TextView autoseat1, @NonNull TextView autoseat2, @NonNull TextView autoseat3,
            @NonNull TextView autoseat4, @NonNull LinearLayout autoseatLayout, @NonNull LinearLayout bottomLayout,
            @NonNull ImageView buyTicketAd1, @NonNull ImageView buyTicketAd2, @NonNull TitleBarNormalBinding titleBar,
            @NonNull SeatThumView seatThumView, @NonNull SeatSelectView seatSelectView,
            @NonNull TextView changeBtn, @NonNull TextView nextStepBtn,
            @NonNull RelativeLayout priceInfoLayout, @NonNull LinearLayout seatResultContainer,
            @NonNull TextView numberText, @NonNull TextView cinemaNameText, @NonNull TextView cinemaTimeText,
            @NonNull TextView introductionText, @NonNull TextView max4Text, @NonNull TextView priceText,
            @NonNull TextView screenText, @NonNull TextView seatLimitText, @NonNull TextView serviceFeeText,
            @NonNull ImageView selectedByOtherIcon, @NonNull ImageView selectedBySelfIcon,
            @NonNull TextView totalPriceText) {
        this.rootLayout = rootLayout;
        this.adTagText = adTagText;
        this.autoseat1 = autoseat1;
        this.autoseat2 = autoseat2;
        this.autoseat3 = autoseat3;
        this.autoseat4 = autoseat4;
        this.autoseatLayout = autoseatLayout;
        this.bottomLayout = bottomLayout;
        this.buyTicketAd1 = buyTicketAd1;
        this.buyTicketAd2 = buyTicketAd2;
        this.titleBar = titleBar;
        this.seatThumView = seatThumView;
        this.seatSelectView = seatSelectView;
        this.changeBtn = changeBtn;
        this.nextStepBtn = nextStepBtn;
        this.priceInfoLayout = priceInfoLayout;
        this.seatResultContainer = seatResultContainer;
        this.numberText = numberText;
        this.cinemaNameText = cinemaNameText;
        this.cinemaTimeText = cinemaTimeText;
        this.introductionText = introductionText;
        this.max4Text = max4Text;
        this.priceText = priceText;
        this.screenText = screenText;
        this.seatLimitText = seatLimitText;
        this.serviceFeeText = serviceFeeText;
        this.selectedByOtherIcon = selectedByOtherIcon;
        this.selectedBySelfIcon = selectedBySelfIcon;
        this.totalPriceText = totalPriceText;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout type, which Java allows as a
     * covariant return.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActSeatSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below names the first missing view.
        int id;
        // The labelled block is left by break at the first lookup that returns null, skipping
        // every later lookup. For example, with both autoseat2 and seat_select_view absent, id
        // stays R.id.autoseat2 and only that name reaches the error.
        missingId: {
            id = R.id.act_seat_select_adv_tag_tv;
            // findChildViewById is generic, so the TextView check happens at this assignment: a
            // view of another class under this id throws ClassCastException rather than returning
            // null.
            TextView adTagText = ViewBindings.findChildViewById(rootView, id);
            if (adTagText == null) {
                break missingId;
            }

            id = R.id.autoseat1;
            TextView autoseat1 = ViewBindings.findChildViewById(rootView, id);
            if (autoseat1 == null) {
                break missingId;
            }

            id = R.id.autoseat2;
            TextView autoseat2 = ViewBindings.findChildViewById(rootView, id);
            if (autoseat2 == null) {
                break missingId;
            }

            id = R.id.autoseat3;
            TextView autoseat3 = ViewBindings.findChildViewById(rootView, id);
            if (autoseat3 == null) {
                break missingId;
            }

            id = R.id.autoseat4;
            TextView autoseat4 = ViewBindings.findChildViewById(rootView, id);
            if (autoseat4 == null) {
                break missingId;
            }

            id = R.id.autoseat_layout;
            LinearLayout autoseatLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoseatLayout == null) {
                break missingId;
            }

            // The field name bottomLayout differs from the id bottom_lin, as do several fields
            // below, so search the layout by the id on each lookup line, not by the field name.
            id = R.id.bottom_lin;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.iv_buyticket_ad1;
            ImageView buyTicketAd1 = ViewBindings.findChildViewById(rootView, id);
            if (buyTicketAd1 == null) {
                break missingId;
            }

            id = R.id.iv_buyticket_ad2;
            ImageView buyTicketAd2 = ViewBindings.findChildViewById(rootView, id);
            if (buyTicketAd2 == null) {
                break missingId;
            }

            // The title bar's id is navigationbar, the same id ActTwitterBinding uses for its
            // title bar.
            id = R.id.navigationbar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // This is reached only when the include's view was found, so
            // TitleBarNormalBinding.bind never receives null. It runs before seat_select_thumview
            // is looked up, so an exception from it ends bind before the seat views are checked.
            TitleBarNormalBinding binding_titleBar = TitleBarNormalBinding.bind(titleBar);

            id = R.id.seat_select_thumview;
            SeatThumView seatThumView = ViewBindings.findChildViewById(rootView, id);
            if (seatThumView == null) {
                break missingId;
            }

            id = R.id.seat_select_view;
            SeatSelectView seatSelectView = ViewBindings.findChildViewById(rootView, id);
            if (seatSelectView == null) {
                break missingId;
            }

            id = R.id.seating_btn_change;
            TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
            if (changeBtn == null) {
                break missingId;
            }

            id = R.id.seating_btn_next_step;
            TextView nextStepBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextStepBtn == null) {
                break missingId;
            }

            // priceInfoLayout must be a RelativeLayout in the layout, unlike the LinearLayout
            // containers looked up around it.
            id = R.id.seating_ll_price_info;
            RelativeLayout priceInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceInfoLayout == null) {
                break missingId;
            }

            id = R.id.seating_ll_seat_result_container;
            LinearLayout seatResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (seatResultContainer == null) {
                break missingId;
            }

            id = R.id.seating_number_text;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.seating_tv_cinema_name;
            TextView cinemaNameText = ViewBindings.findChildViewById(rootView, id);
            if (cinemaNameText == null) {
                break missingId;
            }

            id = R.id.seating_tv_cinema_time;
            TextView cinemaTimeText = ViewBindings.findChildViewById(rootView, id);
            if (cinemaTimeText == null) {
                break missingId;
            }

            id = R.id.seating_tv_introduction;
            TextView introductionText = ViewBindings.findChildViewById(rootView, id);
            if (introductionText == null) {
                break missingId;
            }

            id = R.id.seating_tv_max4;
            TextView max4Text = ViewBindings.findChildViewById(rootView, id);
            if (max4Text == null) {
                break missingId;
            }

            id = R.id.seating_tv_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.seating_tv_screen;
            TextView screenText = ViewBindings.findChildViewById(rootView, id);
            if (screenText == null) {
                break missingId;
            }

            id = R.id.seating_tv_seat_limit;
            TextView seatLimitText = ViewBindings.findChildViewById(rootView, id);
            if (seatLimitText == null) {
                break missingId;
            }

            id = R.id.seating_tv_service_fee;
            TextView serviceFeeText = ViewBindings.findChildViewById(rootView, id);
            if (serviceFeeText == null) {
                break missingId;
            }

            id = R.id.seattip_selected_byother;
            ImageView selectedByOtherIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedByOtherIcon == null) {
                break missingId;
            }

            id = R.id.seattip_selected_byself;
            ImageView selectedBySelfIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedBySelfIcon == null) {
                break missingId;
            }

            // This is the 28th and last lookup, so reaching the constructor call means every
            // required view is present.
            id = R.id.tv_total_price;
            TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceText == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameters one for one. The root cast
            // requires act_seat_select's top view to be a LinearLayout.
            return new ActSeatSelectBinding((LinearLayout) rootView, adTagText, autoseat1, autoseat2,
                    autoseat3, autoseat4, autoseatLayout, bottomLayout, buyTicketAd1, buyTicketAd2,
                    binding_titleBar, seatThumView, seatSelectView, changeBtn, nextStepBtn, priceInfoLayout,
                    seatResultContainer, numberText, cinemaNameText, cinemaTimeText, introductionText,
                    max4Text, priceText, screenText, seatLimitText, serviceFeeText, selectedByOtherIcon,
                    selectedBySelfIcon, totalPriceText);
        }
        // id still holds the value set just before the failed lookup, so getResourceName turns it
        // into the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any required view yields this exception and no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
