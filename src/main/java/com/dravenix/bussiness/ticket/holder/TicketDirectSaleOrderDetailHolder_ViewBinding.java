/*
 * Connects a ticket direct-sale order detail holder to its layout. The constructor looks up each
 * required child of the source view by resource id and stores it in the holder's fields. It also
 * sends clicks on four views, through debouncing listeners, to the holder's one onViewClicked
 * handler. unbind undoes both steps by nulling the holder's fields and detaching the listeners,
 * and it succeeds only once per binding.
 */
package com.dravenix.bussiness.ticket.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release the views later. It keeps the target
 * and the four clickable views so that unbind can reach them again.
 */
public class TicketDirectSaleOrderDetailHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, which is how a repeated unbind call is
     * detected.
     */
    private TicketDirectSaleOrderDetailHolder target;

    /**
     * These four references are kept only so unbind can remove the listeners set in the
     * constructor; the holder's own fields are cleared separately.
     */
    private View hotLineTelephoneView;
    private View serviceInfoView;
    private View mapNavigationView;
    private View saveToAlbumView;

    /**
     * Must run on the UI thread and must finish before the holder reads any bound field, since
     * every field is written here.
     */
    @UiThread
    public TicketDirectSaleOrderDetailHolder_ViewBinding(final TicketDirectSaleOrderDetailHolder target, View source) {
        this.target = target;

        // A scratch variable reused for each view that needs both a holder field and a click
        // listener.
        View view;
        // findRequiredView throws if source has no view with this id; the quoted text names the
        // field in that error message.
        target.mSuccessLayout = Utils.findRequiredView(source, R.id.act_ticket_direct_sale_order_detail_state_success_rl, "field 'mSuccessLayout'");
        target.mErrorLayout = Utils.findRequiredView(source, R.id.act_ticket_direct_sale_order_detail_state_error_rl, "field 'mErrorLayout'");
        // findRequiredViewAsType also checks the view's class and fails if the view at this id is
        // not a TextView.
        target.mErrorStateTitle = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_top_state_error_title_tv, "field 'mErrorStateTitle'", TextView.class);
        target.mErrorDesc = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_top_state_error_tip_tv, "field 'mErrorDesc'", TextView.class);
        target.mTicketCodeOneLayout = Utils.findRequiredView(source, R.id.layout_ticket_direct_sale_order_top_state_success_one_code_ll, "field 'mTicketCodeOneLayout'");
        target.mTicketCodeMoreLayout = Utils.findRequiredView(source, R.id.layout_ticket_direct_sale_order_top_state_success_more_code_ll, "field 'mTicketCodeMoreLayout'");
        target.mTicketCodeTv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_top_state_success_ticket_code_tv, "field 'mTicketCodeTv'", TextView.class);
        target.mTicketCodeMoreFirstTv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_top_state_success_code_first_tv, "field 'mTicketCodeMoreFirstTv'", TextView.class);
        target.mTicketCodeMoreSecondTv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_top_state_success_code_second_tv, "field 'mTicketCodeMoreSecondTv'", TextView.class);
        target.mUserMobileNumber = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_top_state_success_user_mobile_number, "field 'mUserMobileNumber'", TextView.class);
        target.mQrCodeIv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_top_state_success_qr_code_iv, "field 'mQrCodeIv'", ImageView.class);
        // The view is looked up once and then type-checked by castView, so one View instance
        // serves as both the field and the listener host; the description names both the field and
        // the method so a lookup failure reports both.
        view = Utils.findRequiredView(source, R.id.layout_ticket_direct_sale_order_top_state_error_hot_line_telephone, "field 'mTopHotLineTelephone' and method 'onViewClicked'");
        target.mTopHotLineTelephone = Utils.castView(view, R.id.layout_ticket_direct_sale_order_top_state_error_hot_line_telephone, "field 'mTopHotLineTelephone'", TextView.class);
        hotLineTelephoneView = view;
        // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a
        // rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
	public void doClick(View v) {
                // All four listeners forward the clicked view to this same handler, so the holder
                // must tell the clicks apart by the view's id.
                target.onViewClicked(v);
            }
        });
        // mServiceInfoRl is held as a plain View, so unlike the other clickable views it needs no
        // castView type check.
        view = Utils.findRequiredView(source, R.id.layout_ticket_direct_sale_order_platform_service_info_rl, "field 'mServiceInfoRl' and method 'onViewClicked'");
        target.mServiceInfoRl = view;
        serviceInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
	public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPlatformServiceLabel = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_platform_service_label_tv, "field 'mPlatformServiceLabel'", TextView.class);
        target.mPlatformServiceTelephone = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_platform_service_telephone_tv, "field 'mPlatformServiceTelephone'", TextView.class);
        target.mDirectSaleThirdIndicatorIv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_top_state_third_indicator_iv, "field 'mDirectSaleThirdIndicatorIv'", ImageView.class);
        target.mDirectSaleThirdNameTv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_top_state_third_name_tv, "field 'mDirectSaleThirdNameTv'", TextView.class);
        target.mOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_info_order_number_tv, "field 'mOrderNumberTv'", TextView.class);
        target.mOrderStateTipTv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_info_order_state_tip_tv, "field 'mOrderStateTipTv'", TextView.class);
        target.mMovieNameTv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_info_movie_name_tv, "field 'mMovieNameTv'", TextView.class);
        target.mMoviePlayTimeTv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_info_play_time_tv, "field 'mMoviePlayTimeTv'", TextView.class);
        // The three seat rows must be LinearLayouts; a layout with any other container type at
        // these ids fails during binding.
        target.mFirstSeatLinear = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_seat_container_row_first_ll, "field 'mFirstSeatLinear'", LinearLayout.class);
        target.mSecondSeatLinear = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_seat_container_row_second_ll, "field 'mSecondSeatLinear'", LinearLayout.class);
        target.mThirdSeatLinear = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_seat_container_row_third_ll, "field 'mThirdSeatLinear'", LinearLayout.class);
        target.mOrderPriceInfoTv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_order_info_price_info_tv, "field 'mOrderPriceInfoTv'", TextView.class);
        target.mCinemaNameTv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_cinema_info_cinema_name_tv, "field 'mCinemaNameTv'", TextView.class);
        target.mCinemaAddressTv = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_cinema_info_cinema_address_tv, "field 'mCinemaAddressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_ticket_direct_sale_cinema_info_map_navigation_tv, "field 'mCinemaInfoMapNavigationIv' and method 'onViewClicked'");
        // castView requires an ImageView at this id and throws, naming this field, if the layout
        // holds another type.
        target.mCinemaInfoMapNavigationIv = Utils.castView(view, R.id.layout_ticket_direct_sale_cinema_info_map_navigation_tv, "field 'mCinemaInfoMapNavigationIv'", ImageView.class);
        mapNavigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
	public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mNoticeInfo = Utils.findRequiredViewAsType(source, R.id.layout_ticket_direct_sale_notice_introduction_tv, "field 'mNoticeInfo'", TextView.class);
        // This is the last clickable view; once it is stored, all four listener hosts are saved
        // for unbind.
        view = Utils.findRequiredView(source, R.id.act_ticket_direct_sale_order_detail_save_to_album_tv, "field 'mSaveToAlbum' and method 'onViewClicked'");
        target.mSaveToAlbum = Utils.castView(view, R.id.act_ticket_direct_sale_order_detail_save_to_album_tv, "field 'mSaveToAlbum'", TextView.class);
        saveToAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
	public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local so the field can be cleared before the holder's fields are
        // nulled.
        TicketDirectSaleOrderDetailHolder target = this.target;
        // A second unbind finds target null and throws instead of returning quietly, so each
        // binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps, so the binding counts as released even if a later step
        // fails.
        this.target = null;

        // Nulling these fields drops the holder's references to the view tree; holder code that
        // touches them after unbind will see null.
        target.mSuccessLayout = null;
        target.mErrorLayout = null;
        target.mErrorStateTitle = null;
        target.mErrorDesc = null;
        target.mTicketCodeOneLayout = null;
        target.mTicketCodeMoreLayout = null;
        target.mTicketCodeTv = null;
        target.mTicketCodeMoreFirstTv = null;
        target.mTicketCodeMoreSecondTv = null;
        target.mUserMobileNumber = null;
        target.mQrCodeIv = null;
        target.mTopHotLineTelephone = null;
        target.mServiceInfoRl = null;
        target.mPlatformServiceLabel = null;
        target.mPlatformServiceTelephone = null;
        target.mDirectSaleThirdIndicatorIv = null;
        target.mDirectSaleThirdNameTv = null;
        target.mOrderNumberTv = null;
        target.mOrderStateTipTv = null;
        target.mMovieNameTv = null;
        target.mMoviePlayTimeTv = null;
        target.mFirstSeatLinear = null;
        target.mSecondSeatLinear = null;
        target.mThirdSeatLinear = null;
        target.mOrderPriceInfoTv = null;
        target.mCinemaNameTv = null;
        target.mCinemaAddressTv = null;
        target.mCinemaInfoMapNavigationIv = null;
        target.mNoticeInfo = null;
        target.mSaveToAlbum = null;

        // Each anonymous listener holds the holder. Without removing them, a view that outlives
        // unbind would keep the holder reachable and could still call onViewClicked.
        hotLineTelephoneView.setOnClickListener(null);
        hotLineTelephoneView = null;
        serviceInfoView.setOnClickListener(null);
        serviceInfoView = null;
        mapNavigationView.setOnClickListener(null);
        mapNavigationView = null;
        // This is the last listener removed; after this line the binding holds no reference to the
        // holder or any of its views.
        saveToAlbumView.setOnClickListener(null);
        saveToAlbumView = null;
    }
}
