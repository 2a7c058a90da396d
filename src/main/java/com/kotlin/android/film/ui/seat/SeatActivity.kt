/*
 * Runs the seat-picking screen for one showtime. The intent supplies a showing key and display
 * names, initData asks the view model for the seat layout, and startObserve loads the result into
 * one SeatManager that both the seat map and the bottom selection strip read. Each selection
 * change comes back through the manager's listener into updateBottomBar, which recomputes the
 * tips, label and button text. Pressing the button checks that a seat is chosen, may show the hall
 * notice dialog, then passes yuan prices, ids and display text to the main-module provider.
 * Analytics events are sent for page view, seat taps, auto-seat taps and button presses, with "-"
 * for each missing id or name.
 */
package com.kotlin.android.film.ui.seat

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.kotlin.android.app.data.entity.film.seat.Seat
import com.kotlin.android.app.data.entity.film.seat.SeatInfo
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.film.R
import com.kotlin.android.film.databinding.ActSeatBinding
import com.kotlin.android.film.widget.seat.SeatController
import com.kotlin.android.ktx.ext.core.setGradientBackground
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import com.kotlin.android.mtime.ktx.PriceUtils
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBar
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.addBackItem

import statistics.StatisticsManager

import app.routing.getProvider
import app.dialog.showTextDialog
import app.timespan.formatDate
import app.timespan.getRelativeDayName
import app.timespan.toDate

import seatmanager.SeatManager

/**
 * Routed screen whose state lives in two places: the nullable fields below and the selection held
 * by seatManager. Every derived value (counts, totals, descriptions) is read fresh from the
 * binding or seatInfo at the moment it is needed rather than cached.
 */
@Route(path = "/film/SeatActivity")
class SeatActivity : BaseVMActivity<SeatViewModel, ActSeatBinding>() {

    /**
     * Assigned in initCommonTitleView and reused by setTitleText once the cinema name from the
     * loaded seat info is known, so the header can be retitled after the data arrives.
     */
    private var titleBar: TitleBar? = null
    /**
     * Null until the first successful seatUiState result; every reader uses safe calls, so before
     * loading, descriptions and ids come out null or partial.
     */
    private var seatInfo: SeatInfo? = null

    /**
     * Read only by navigateToOrderPage; filled from the intent and null when the extra is absent.
     */
    private var lastOrderId: String? = null
    private var movieId: String? = null
    private var movieName: String? = null
    private var cinemaId: String? = null
    private var cinemaName: String? = null
    private var showtimeDate: String? = null
    /**
     * Taken from the loaded seat data in startObserve, not from the intent, so it stays null until
     * seat info arrives.
     */
    private var mobile: String? = null
    /**
     * The key for both the seat-info and auto-seat requests; handleIntent maps a missing extra to
     * the empty string, so this field is never null.
     */
    private var seatingDid: String = ""

    /**
     * Empty string when the binding is gone; the id format is whatever the selection view builds
     * from the manager's current selection.
     */
    private fun selectedSeatIds(): String {
        return binding?.seatSelectView?.seatIds ?: ""
    }

    /**
     * Same fallback as selectedSeatIds: empty string when there is no binding.
     */
    private fun selectedSeatNames(): String {
        return binding?.seatSelectView?.seatNames ?: ""
    }

    /**
     * Null when there is no seat info or no realTime, and also when formatDate yields null. The
     * weekday produced by the E pattern has its long prefix swapped for the short one, so the
     * result reads as month, day, short weekday in parentheses, then hour and minute.
     */
    private fun formatShowTime(): String? {
        return seatInfo?.realTime?.let { realTime ->
            realTime.formatDate("M月d日 (E)  HH:mm")?.replace("星期", "周")
        }
    }

    /**
     * Zero without a binding. next() does its own null check rather than calling this, because it
     * must tell a missing binding apart from a real count.
     */
    private fun selectedTicketCount(): Int = binding?.seatSelectView?.ticketCount ?: 0

    /**
     * Joins show time, hall in parentheses, version and language with single spaces. For example,
     * with hall "Hall 1", version "3D" and a language value L, it gives "<time> (Hall 1) 3D L".
     * Used by both order hand-offs.
     */
    private fun buildSeatInfoDesc(): String {
        val showTime = formatShowTime()
        val hallName = seatInfo?.hallName
        val versionDesc = seatInfo?.versionDesc
        val language = seatInfo?.language
        return "$showTime ($hallName) $versionDesc $language"
    }

    // Prices are kept in cents
    private fun totalPriceYuan(): Double = (binding?.seatSelectView?.totalPrice ?: 0) / 100.0

    /**
     * Same cents-to-yuan rule as the seat total: a selection whose service fee sums to 900 gives
     * 9.0, and no binding gives 0.0.
     */
    private fun totalServiceFeeYuan(): Double = (binding?.seatSelectView?.totalServiceFee ?: 0) / 100.0

    /**
     * Entry point for the bottom button. It either blocks with a toast, shows the hall notice
     * dialog first, or submits straight away.
     */
    private fun next() {
        // Copied to a local so the null check below and the later reads see the same binding.
        val binding = binding
        val ticketCount = binding?.seatSelectView?.ticketCount
        // Blocks when the view is gone, the count is unavailable, or nothing is selected. For
        // example, a count of 0 takes this branch and nothing is submitted.
        if (binding == null || ticketCount == null || ticketCount <= 0) {
            val message = "请先选择座位"
            if (message.isNotEmpty()) {
                // The toast uses an inflated text layout with a rounded black background of radius
                // 6 and a short duration, the same construction used for auto-seat error messages.
                val toast = Toast(applicationContext)
                val textView = LayoutInflater.from(applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                ViewBackgroundBuilder.setRoundedBackgroundRes(
                    textView,
                    com.kotlin.android.mtime.ktx.R.color.color_000000,
                    6
                )
                textView.text = message
                toast.view = textView
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
            // Records the blocked press, with each id or name replaced by "-" when null or empty,
            // then returns without opening any page.
            StatisticsManager.trackEvent(
                eventName = "Time_APP_selectSeatClick",
                map = mapOf(
                    "Time_APP_buttonName_var" to "请先选座",
                    "Time_APP_movieId_var" to movieId.let { if (it.isNullOrEmpty()) "-" else it },
                    "Time_APP_movieName_var" to movieName.let { if (it.isNullOrEmpty()) "-" else it },
                    "Time_APP_cinemaId_var" to cinemaId.let { if (it.isNullOrEmpty()) "-" else it },
                    "Time_APP_cinemaName_var" to cinemaName.let { if (it.isNullOrEmpty()) "-" else it }
                )
            )
            return
        }
        // A non-empty hall notice must be seen before ordering; with no notice, the order is
        // submitted directly.
        val hallSpecialDes = seatInfo?.hallSpecialDes
        if (!hallSpecialDes.isNullOrEmpty()) {
            // The dialog takes two callbacks. The first reloads seat info through initData, which
            // refreshes the map without clearing anything here. The second goes on to submitOrder.
            showTextDialog(
                this,
                "温馨提示",
                hallSpecialDes,
                R.string.i_know,
                R.string.retry_selected_seat,
                {
                    initData()
                },
                {
                    submitOrder()
                },
            )
        } else {
            submitOrder()
        }
    }

    /**
     * Opens the order confirmation page with the current selection. It reads all values at call
     * time, so they match what the bottom bar shows.
     */
    private fun submitOrder() {
        // Logged before the navigation call, so the event is sent even when no provider is
        // available.
        StatisticsManager.trackEvent(
            eventName = "Time_APP_selectSeatClick",
            map = mapOf(
                "Time_APP_buttonName_var" to "确认选座",
                "Time_APP_movieId_var" to movieId.let { if (it.isNullOrEmpty()) "-" else it },
                "Time_APP_movieName_var" to movieName.let { if (it.isNullOrEmpty()) "-" else it },
                "Time_APP_cinemaId_var" to cinemaId.let { if (it.isNullOrEmpty()) "-" else it },
                "Time_APP_cinemaName_var" to cinemaName.let { if (it.isNullOrEmpty()) "-" else it }
            )
        )
        // A null provider makes this a no-op, so the click does nothing visible. Prices go out in
        // yuan; the service fee is the selected seats' total.
        // Numeric ids are sent as strings, or as null before seat data has loaded.
        getProvider(IMainProvider::class.java)?.startOrderConfirmActivity(
            selectedSeatIds = selectedSeatIds(),
            ticketCount = selectedTicketCount(),
            seatFeeTotal = totalPriceYuan(),
            serviceFeeTotal = totalServiceFeeYuan(),
            mobile = mobile,
            movieName = seatInfo?.movieName,
            cinemaName = seatInfo?.cinemaName,
            seatInfoDesc = buildSeatInfoDesc(),
            selectedSeatNames = selectedSeatNames(),
            orderId = seatInfo?.orderId?.toString(),
            subOrderId = seatInfo?.subOrderId?.toString(),
            isPurchaseFeeOpen = true,
            seatingDid = seatingDid,
            movieId = seatInfo?.movieId?.toString(),
            cinemaId = seatInfo?.cinemaId?.toString(),
            showtimeDate = showtimeDate,
            showtimeDateText = formatShowTime(),
            hallName = seatInfo?.hallName,
            showType = seatInfo?.versionDesc,
            language = seatInfo?.language
        )
    }

    /**
     * Opens the payment page directly. Unlike submitOrder, the service fee comes from
     * seatInfo.serviceFee rather than the selection total; for example, 300 becomes 3.0. The cache
     * time is fixed at 0.
     */
    private fun navigateToOrderPage() {
        getProvider(IMainProvider::class.java)?.startOrderPayActivity(
            seatingDid = seatingDid,
            lastOrderId = lastOrderId,
            isPurchaseFeeOpen = true,
            seatFeeTotal = totalPriceYuan(),
            serviceFeeTotal = (seatInfo?.serviceFee ?: 0) / 100.0,
            cacheTime = 0L,
            mobile = mobile,
            selectedSeatIds = selectedSeatIds(),
            ticketCount = selectedTicketCount(),
            seatInfoDesc = buildSeatInfoDesc(),
            selectedSeatNames = selectedSeatNames()
        )
    }

    /**
     * Built on first access, which happens in initView when the seat map is given the manager. The
     * anonymous listener is how seat-map taps reach the bottom bar.
     */
    private val seatManager: SeatManager by lazy {
        SeatManager(object : SeatController.SelectionListener<Seat> {
            // Each added seat refreshes the bottom bar first, then logs a seat-tap event with the
            // same "-" placeholders used elsewhere.
            override fun onItemAdded(info: Seat) {
                updateBottomBar()
                StatisticsManager.trackEvent(
                    eventName = "Time_APP_selectSeatClick",
                    map = mapOf(
                        "Time_APP_buttonName_var" to "座位",
                        "Time_APP_movieId_var" to movieId.let { if (it.isNullOrEmpty()) "-" else it },
                        "Time_APP_movieName_var" to movieName.let { if (it.isNullOrEmpty()) "-" else it },
                        "Time_APP_cinemaId_var" to cinemaId.let { if (it.isNullOrEmpty()) "-" else it },
                        "Time_APP_cinemaName_var" to cinemaName.let { if (it.isNullOrEmpty()) "-" else it }
                    )
                )
            }

            // Removals only refresh the bar; no analytics event is sent.
            override fun onItemRemoved(info: Seat) {
                updateBottomBar()
            }

            // This listener never vetoes a selection, so the activity adds no limit of its own on
            // how many seats can be picked.
            override fun isSelectionAllowed(): Boolean {
                return true
            }
        })
    }

    /**
     * Does nothing without a binding. setData must run first so that ticketCount and totalPrice
     * reflect the manager's current selection before they are read.
     */
    private fun updateBottomBar() {
        val binding = binding ?: return
        val seatSelectView = binding.seatSelectView
        seatSelectView.setData(seatManager)

        // The label and the tips are always opposite: with at least one ticket, the label shows
        // and the tips hide, and with none, the reverse.
        val hasTickets = seatSelectView.ticketCount > 0
        binding.seatLabelView?.visibility = if (hasTickets) View.VISIBLE else View.GONE
        binding.seatTipsView?.visibility = if (hasTickets) View.GONE else View.VISIBLE
        if (hasTickets) {
            // The price on the button is the raw selection total passed through
            // PriceUtils.formatPriceLong, prefixed with the currency sign, and filled into the
            // confirm string. With nothing selected, the button shows the prompt to choose seats
            // instead.
            val totalPrice = PriceUtils.formatPriceLong(seatSelectView.totalPrice.toLong())
            binding.nextView?.text = getString(R.string.confirm_selected_seat, "¥$totalPrice")
        } else {
            binding.nextView?.setText(R.string.confirm_place_select_seat)
        }
    }

    /**
     * Rebuilds the title, subtitle and movie name from seatInfo, then always refreshes the bottom
     * bar, even when the binding or seatInfo is missing, so the button text stays consistent after
     * a load.
     */
    private fun updateHeaderInfo() {
        val binding = binding
        if (binding != null) {
            seatInfo?.let { info ->
                setTitleText(info.cinemaName.orEmpty())
                // A missing realTime becomes 0, so the subtitle still renders rather than failing.
                val realTime = info.realTime ?: 0L
                val date = realTime.toDate()
                val day = date.getRelativeDayName()
                // The leading space in the pattern separates the relative day name from the date.
                val dateTime = realTime.formatDate(" MM-dd HH:mm")
                // movieLength is in minutes
                val endTime = (realTime + (info.movieLength ?: 0L) * 60 * 1000).formatDate("HH:mm")
                // Final form: day, date and start, a tilde, end time, then language and version
                // joined with no space inside parentheses.
                binding.subTitleView.text = "${day}${dateTime}~${endTime} (${info.language}${info.versionDesc})"
                binding.titleView.text = info.movieName.orEmpty()
            }
        }
        updateBottomBar()
    }

    /**
     * A safe call: before initCommonTitleView has stored the bar, this call does nothing.
     */
    private fun setTitleText(text: String) {
        titleBar?.setTitle(text)
    }

    /**
     * Builds sample seat data for testing the seat map.
     */
    fun loadMockSeatInfo(): SeatInfo {
        // A fixed document of several seating areas, each with its own price block and seat list.
        // Every seat carries grid coordinates x and y within the stated column and row counts.
        val seatInfoJson = """
            {"error":"","mobile":"","maxAutoSelectCount":4,"maxOrderTicketCount":4,"serviceFee":300,
            "cinemaId":115291,"cinemaName":"测试影院123","hallName":"1号奥特曼激光厅",
            "hallSpecialDes":"关于儿童是否需要购票，以及3D眼镜是否需要自备等特殊性规定，建议您观影前，咨询影院了解",
            "movieId":72543,"movieName":"速度与激情速度与激情","realTime":1653724800000,"movieLength":133,
            "versionDesc":"3D","language":"汉语普通话","dateMessage":"","areaList":[
            {"areaCode":"0","areaName":"舒适区","areaPrice":{"salesPrice":500,"ticketPrice":100,"totalFee":300},
            "seatList":[{"id":"000000020066-1-1","x":1,"y":9,"name":"楼上-1排1座","type":0,"seatNumber":"1","status":true,"rowName":"1"}]},
            {"areaCode":"1","areaName":"优选区","areaPrice":{"salesPrice":600,"ticketPrice":100,"totalFee":300},
            "seatList":[{"id":"000000020066-1-2","x":2,"y":9,"name":"楼上-1排2座","type":0,"seatNumber":"2","status":true,"rowName":"1"}]},
            {"areaCode":"2","areaName":"豪华区","areaPrice":{"salesPrice":700,"ticketPrice":100,"totalFee":300},
            "seatList":[{"id":"000000020066-1-3","x":3,"y":9,"name":"楼上-1排3座","type":0,"seatNumber":"3","status":true,"rowName":"1"},
            {"id":"000000020066-1-4","x":4,"y":9,"name":"楼上-1排4座","type":0,"seatNumber":"4","status":true,"rowName":"1"},
            {"id":"000000020066-2-1","x":1,"y":10,"name":"楼上-2排1座","type":0,"seatNumber":"1","status":true,"rowName":"2"},
            {"id":"000000020066-2-2","x":2,"y":10,"name":"楼上-2排2座","type":0,"seatNumber":"2","status":true,"rowName":"2"},
            {"id":"000000020066-2-3","x":3,"y":10,"name":"楼上-2排3座","type":0,"seatNumber":"3","status":true,"rowName":"2"},
            {"id":"000000020066-2-4","x":4,"y":10,"name":"楼上-2排4座","type":0,"seatNumber":"4","status":true,"rowName":"2"},
            {"id":"000000020066-3-1","x":1,"y":11,"name":"楼上-3排1座","type":0,"seatNumber":"1","status":true,"rowName":"3"},
            {"id":"000000020066-3-2","x":2,"y":11,"name":"楼上-3排2座","type":0,"seatNumber":"2","status":true,"rowName":"3"},
            {"id":"000000020066-3-3","x":3,"y":11,"name":"楼上-3排3座","type":0,"seatNumber":"3","status":true,"rowName":"3"},
            {"id":"000000020066-3-4","x":4,"y":11,"name":"楼上-3排4座","type":0,"seatNumber":"4","status":true,"rowName":"3"}]},
            {"areaCode":"1262","areaName":"尊享区","areaPrice":{"salesPrice":400,"ticketPrice":100,"totalFee":300},
            "seatList":[{"id":"000000015008-1-1","x":1,"y":1,"name":"默认场区1-1排1座","type":0,"seatNumber":"1","status":true,"rowName":"1"},
            {"id":"000000015008-1-2","x":2,"y":1,"name":"默认场区1-1排2座","type":0,"seatNumber":"2","status":true,"rowName":"1"},
            {"id":"000000015008-1-3","x":3,"y":1,"name":"默认场区1-1排3座","type":0,"seatNumber":"3","status":true,"rowName":"1"},
            {"id":"000000015008-1-4","x":4,"y":1,"name":"默认场区1-1排4座","type":0,"seatNumber":"4","status":true,"rowName":"1"},
            {"id":"000000015008-1-6","x":6,"y":1,"name":"默认场区1-1排5座","type":0,"seatNumber":"5","status":true,"rowName":"1"},
            {"id":"000000015008-1-7","x":7,"y":1,"name":"默认场区1-1排6座","type":0,"seatNumber":"6","status":true,"rowName":"1"},
            {"id":"000000015008-1-8","x":8,"y":1,"name":"默认场区1-1排7座","type":0,"seatNumber":"7","status":true,"rowName":"1"},
            {"id":"00000015008-1-11","x":11,"y":1,"name":"默认场区1-1排8座","type":0,"seatNumber":"8","status":true,"rowName":"1"},
            {"id":"00000015008-1-12","x":12,"y":1,"name":"默认场区1-1排9座","type":0,"seatNumber":"9","status":false,"rowName":"1"},
            {"id":"000000015008-2-1","x":1,"y":2,"name":"默认场区1-2排1座","type":0,"seatNumber":"1","status":true,"rowName":"2"},
            {"id":"000000015008-2-2","x":2,"y":2,"name":"默认场区1-2排2座","type":0,"seatNumber":"2","status":true,"rowName":"2"},
            {"id":"000000015008-2-3","x":3,"y":2,"name":"默认场区1-2排3座","type":0,"seatNumber":"3","status":true,"rowName":"2"},
            {"id":"000000015008-2-4","x":4,"y":2,"name":"默认场区1-2排4座","type":0,"seatNumber":"4","status":true,"rowName":"2"},
            {"id":"000000015008-2-6","x":6,"y":2,"name":"默认场区1-2排5座","type":0,"seatNumber":"5","status":true,"rowName":"2"},
            {"id":"000000015008-2-7","x":7,"y":2,"name":"默认场区1-2排6座","type":0,"seatNumber":"6","status":true,"rowName":"2"},
            {"id":"000000015008-2-8","x":8,"y":2,"name":"默认场区1-2排7座","type":0,"seatNumber":"7","status":true,"rowName":"2"},
            {"id":"00000015008-2-11","x":11,"y":2,"name":"默认场区1-2排8座","type":0,"seatNumber":"8","status":true,"rowName":"2"},
            {"id":"00000015008-2-12","x":12,"y":2,"name":"默认场区1-2排9座","type":0,"seatNumber":"9","status":true,"rowName":"2"},
            {"id":"000000015008-3-1","x":1,"y":3,"name":"默认场区1-3排1座","type":0,"seatNumber":"1","status":true,"rowName":"3"},
            {"id":"000000015008-3-2","x":2,"y":3,"name":"默认场区1-3排2座","type":0,"seatNumber":"2","status":true,"rowName":"3"},
            {"id":"000000015008-3-3","x":3,"y":3,"name":"默认场区1-3排3座","type":0,"seatNumber":"3","status":true,"rowName":"3"},
            {"id":"000000015008-3-4","x":4,"y":3,"name":"默认场区1-3排4座","type":0,"seatNumber":"4","status":true,"rowName":"3"},
            {"id":"000000015008-3-6","x":6,"y":3,"name":"默认场区1-3排5座","type":0,"seatNumber":"5","status":true,"rowName":"3"},
            {"id":"000000015008-3-7","x":7,"y":3,"name":"默认场区1-3排6座","type":0,"seatNumber":"6","status":true,"rowName":"3"},
            {"id":"000000015008-3-8","x":8,"y":3,"name":"默认场区1-3排7座","type":0,"seatNumber":"7","status":true,"rowName":"3"},
            {"id":"00000015008-3-11","x":11,"y":3,"name":"默认场区1-3排8座","type":0,"seatNumber":"8","status":true,"rowName":"3"},
            {"id":"00000015008-3-12","x":12,"y":3,"name":"默认场区1-3排9座","type":0,"seatNumber":"9","status":true,"rowName":"3"},
            {"id":"000000015008-4-1","x":1,"y":4,"name":"默认场区1-4排1座","type":0,"seatNumber":"1","status":true,"rowName":"4"},
            {"id":"000000015008-4-2","x":2,"y":4,"name":"默认场区1-4排2座","type":0,"seatNumber":"2","status":true,"rowName":"4"},
            {"id":"000000015008-4-3","x":3,"y":4,"name":"默认场区1-4排3座","type":0,"seatNumber":"3","status":false,"rowName":"4"},
            {"id":"000000015008-4-4","x":4,"y":4,"name":"默认场区1-4排4座","type":0,"seatNumber":"4","status":false,"rowName":"4"},
            {"id":"000000015008-4-6","x":6,"y":4,"name":"默认场区1-4排5座","type":0,"seatNumber":"5","status":true,"rowName":"4"},
            {"id":"000000015008-4-7","x":7,"y":4,"name":"默认场区1-4排6座","type":0,"seatNumber":"6","status":true,"rowName":"4"},
            {"id":"000000015008-4-8","x":8,"y":4,"name":"默认场区1-4排7座","type":0,"seatNumber":"7","status":true,"rowName":"4"},
            {"id":"00000015008-4-11","x":11,"y":4,"name":"默认场区1-4排8座","type":2,"seatNumber":"8","status":true,"rowName":"4"},
            {"id":"00000015008-4-12","x":12,"y":4,"name":"默认场区1-4排9座","type":3,"seatNumber":"9","status":true,"rowName":"4"}]},
            {"areaCode":"1969","areaName":"至臻区","areaPrice":{"salesPrice":900,"ticketPrice":100,"totalFee":300},
            "seatList":[{"id":"000000015008-5-1","x":1,"y":5,"name":"默认场区1-5排1座","type":0,"seatNumber":"1","status":true,"rowName":"5"},
            {"id":"000000015008-5-2","x":2,"y":5,"name":"默认场区1-5排2座","type":0,"seatNumber":"2","status":true,"rowName":"5"},
            {"id":"000000015008-5-3","x":3,"y":5,"name":"默认场区1-5排3座","type":0,"seatNumber":"3","status":true,"rowName":"5"},
            {"id":"000000015008-5-4","x":4,"y":5,"name":"默认场区1-5排4座","type":0,"seatNumber":"4","status":true,"rowName":"5"},
            {"id":"000000015008-5-5","x":5,"y":5,"name":"默认场区1-5排5座","type":0,"seatNumber":"5","status":true,"rowName":"5"},
            {"id":"000000015008-5-6","x":6,"y":5,"name":"默认场区1-5排6座","type":0,"seatNumber":"6","status":true,"rowName":"5"},
            {"id":"000000015008-5-7","x":7,"y":5,"name":"默认场区1-5排7座","type":0,"seatNumber":"7","status":true,"rowName":"5"},
            {"id":"000000015008-5-8","x":8,"y":5,"name":"默认场区1-5排8座","type":0,"seatNumber":"8","status":true,"rowName":"5"},
            {"id":"000000015008-5-9","x":9,"y":5,"name":"默认场区1-5排9座","type":0,"seatNumber":"9","status":true,"rowName":"5"},
            {"id":"00000015008-5-10","x":10,"y":5,"name":"默认场区1-5排10座","type":0,"seatNumber":"10","status":true,"rowName":"5"},
            {"id":"00000015008-5-11","x":11,"y":5,"name":"默认场区1-5排11座","type":0,"seatNumber":"11","status":true,"rowName":"5"},
            {"id":"00000015008-5-12","x":12,"y":5,"name":"默认场区1-5排12座","type":0,"seatNumber":"12","status":true,"rowName":"5"},
            {"id":"000000015008-6-1","x":1,"y":6,"name":"默认场区1-6排1座","type":0,"seatNumber":"1","status":true,"rowName":"6"},
            {"id":"000000015008-6-2","x":2,"y":6,"name":"默认场区1-6排2座","type":0,"seatNumber":"2","status":true,"rowName":"6"},
            {"id":"000000015008-6-3","x":3,"y":6,"name":"默认场区1-6排3座","type":0,"seatNumber":"3","status":true,"rowName":"6"},
            {"id":"000000015008-6-4","x":4,"y":6,"name":"默认场区1-6排4座","type":0,"seatNumber":"4","status":true,"rowName":"6"},
            {"id":"000000015008-6-5","x":5,"y":6,"name":"默认场区1-6排5座","type":0,"seatNumber":"5","status":true,"rowName":"6"},
            {"id":"000000015008-6-6","x":6,"y":6,"name":"默认场区1-6排6座","type":0,"seatNumber":"6","status":true,"rowName":"6"},
            {"id":"000000015008-6-7","x":7,"y":6,"name":"默认场区1-6排7座","type":0,"seatNumber":"7","status":true,"rowName":"6"},
            {"id":"000000015008-6-8","x":8,"y":6,"name":"默认场区1-6排8座","type":0,"seatNumber":"8","status":false,"rowName":"6"},
            {"id":"000000015008-6-9","x":9,"y":6,"name":"默认场区1-6排9座","type":0,"seatNumber":"9","status":false,"rowName":"6"},
            {"id":"00000015008-6-10","x":10,"y":6,"name":"默认场区1-6排10座","type":0,"seatNumber":"10","status":true,"rowName":"6"},
            {"id":"00000015008-6-11","x":11,"y":6,"name":"默认场区1-6排11座","type":0,"seatNumber":"11","status":true,"rowName":"6"},
            {"id":"00000015008-6-12","x":12,"y":6,"name":"默认场区1-6排12座","type":0,"seatNumber":"12","status":true,"rowName":"6"},
            {"id":"000000015008-7-1","x":1,"y":7,"name":"默认场区1-7排1座","type":0,"seatNumber":"1","status":true,"rowName":"7"},
            {"id":"000000015008-7-2","x":2,"y":7,"name":"默认场区1-7排2座","type":0,"seatNumber":"2","status":true,"rowName":"7"},
            {"id":"000000015008-7-3","x":3,"y":7,"name":"默认场区1-7排3座","type":0,"seatNumber":"3","status":true,"rowName":"7"},
            {"id":"000000015008-7-4","x":4,"y":7,"name":"默认场区1-7排4座","type":0,"seatNumber":"4","status":true,"rowName":"7"},
            {"id":"000000015008-7-5","x":5,"y":7,"name":"默认场区1-7排5座","type":0,"seatNumber":"5","status":true,"rowName":"7"},
            {"id":"000000015008-7-6","x":6,"y":7,"name":"默认场区1-7排6座","type":0,"seatNumber":"6","status":true,"rowName":"7"},
            {"id":"000000015008-7-7","x":7,"y":7,"name":"默认场区1-7排7座","type":0,"seatNumber":"7","status":true,"rowName":"7"},
            {"id":"000000015008-7-8","x":8,"y":7,"name":"默认场区1-7排8座","type":0,"seatNumber":"8","status":true,"rowName":"7"},
            {"id":"000000015008-7-9","x":9,"y":7,"name":"默认场区1-7排9座","type":0,"seatNumber":"9","status":true,"rowName":"7"},
            {"id":"00000015008-7-10","x":10,"y":7,"name":"默认场区1-7排10座","type":0,"seatNumber":"10","status":true,"rowName":"7"},
            {"id":"00000015008-7-11","x":11,"y":7,"name":"默认场区1-7排11座","type":0,"seatNumber":"11","status":true,"rowName":"7"},
            {"id":"00000015008-7-12","x":12,"y":7,"name":"默认场区1-7排12座","type":0,"seatNumber":"12","status":true,"rowName":"7"},
            {"id":"000000015008-8-6","x":6,"y":8,"name":"默认场区1-8排4座","type":0,"seatNumber":"4","status":false,"rowName":"8"},
            {"id":"000000015008-8-7","x":7,"y":8,"name":"默认场区1-8排5座","type":0,"seatNumber":"5","status":false,"rowName":"8"},
            {"id":"000000015008-8-8","x":8,"y":8,"name":"默认场区1-8排6座","type":0,"seatNumber":"6","status":false,"rowName":"8"},
            {"id":"000000015008-8-9","x":9,"y":8,"name":"默认场区1-8排7座","type":0,"seatNumber":"7","status":false,"rowName":"8"},
            {"id":"00000015008-8-10","x":10,"y":8,"name":"默认场区1-8排8座","type":0,"seatNumber":"8","status":false,"rowName":"8"},
            {"id":"00000015008-8-11","x":11,"y":8,"name":"默认场区1-8排9座","type":0,"seatNumber":"9","status":false,"rowName":"8"},
            {"id":"00000015008-8-12","x":12,"y":8,"name":"默认场区1-8排10座","type":0,"seatNumber":"10","status":false,"rowName":"8"}]}],
            "seatColumnCount":13,"seatRowCount":12,"centerX":6,"centerY":6,"remainSeat":79,"orderMsg":"",
            "subOrderId":0,"orderId":0,"orderExplains":[],"isSale":true,"isAutoSelected":true}
        """.trimIndent()

        // Gson maps the JSON field names onto SeatInfo and ignores fields the class does not
        // declare. Each call parses again and returns a new object.
        val seatInfo = Gson().fromJson(seatInfoJson, SeatInfo::class.java)
        return seatInfo
    }

    /**
     * Reads the launch extras after the base handling. Only seatingDid is defaulted to an empty
     * string; every other missing extra leaves its field null, and each analytics event later
     * reports it as "-".
     */
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent?.let {
            seatingDid = it.getStringExtra("seating_did").orEmpty()
            lastOrderId = it.getStringExtra("seating_last_order_id")
            movieId = it.getStringExtra("movie_id")
            movieName = it.getStringExtra("movie_name")
            cinemaId = it.getStringExtra("cinema_id")
            cinemaName = it.getStringExtra("cinema_name")
            showtimeDate = it.getStringExtra("showtime_date")
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // The back item simply finishes the activity. The initial title is the cinema name from
        // the intent, or empty, until updateHeaderInfo replaces it with the name from the loaded
        // data.
        TitleBarManager.createTitleBar(this, ThemeStyle.STANDARD_STATUS_BAR).addBackItem {
            finish()
        }.run {
            // Keeps the bar returned by setTitle so that later title changes go to the same
            // instance.
            titleBar = setTitle(cinemaName.orEmpty())
        }
    }

    /**
     * Sends the request only; the answer arrives through seatUiState in startObserve. Also called
     * from the hall notice dialog to reload the seat layout.
     */
    override fun initData() {
        viewModel?.getSeatInfo(seatingDid)
    }

    override fun beforeInit() {
        super.beforeInit()
        // Draws the screen full-screen behind the system bars and asks for a light navigation bar.
        immersive().setFullscreenStatic()
            .setLightNavigationBar(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the seat map's resources after the base teardown.
        binding?.seatView?.recycle()
    }

    override fun initListener() {
    }

    override fun initView() {
        // Skipped entirely without a binding. The page-view event below is still sent in that
        // case.
        binding?.run {
            // Shows the movie name from the intent until the loaded data replaces it.
            titleView.text = movieName.orEmpty()
            // This is the first use of the lazy manager, so it is created here. The seat map and
            // the selection strip then share one selection.
            seatView.setSeatManager(seatManager)
            // Corner radii are converted from dp using system display metrics. For example, at
            // density 3.0, the 10 dp footer radius becomes 30 px, and the 20 dp button radius
            // below becomes 60 px.
            footerLayout.setGradientBackground(
                R.color.color_ffffff,
                radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    Resources.getSystem().displayMetrics
                )
            )
            // Pressing an auto-seat option both starts the request and logs an event. The event is
            // sent even when the request is skipped because seatingDid is not numeric.
            seatSelectView.setAutoClick {
                // The request is sent only when seatingDid holds a decimal number; anything else,
                // including the empty default, skips it. The lambda argument is passed to
                // autoSeat unchanged.
                seatingDid.toLongOrNull()?.let { did -> viewModel?.autoSeat(did, it) }
                StatisticsManager.trackEvent(
                    eventName = "Time_APP_selectSeatClick",
                    map = mapOf(
                        "Time_APP_buttonName_var" to "观影人数",
                        "Time_APP_movieId_var" to movieId.let { id -> if (id.isNullOrEmpty()) "-" else id },
                        "Time_APP_movieName_var" to movieName.let { name -> if (name.isNullOrEmpty()) "-" else name },
                        "Time_APP_cinemaId_var" to cinemaId.let { id -> if (id.isNullOrEmpty()) "-" else id },
                        "Time_APP_cinemaName_var" to cinemaName.let { name -> if (name.isNullOrEmpty()) "-" else name }
                    )
                )
            }
            // Deleting a chip in the strip removes the seat from the shared manager, so the seat
            // map reflects the same removal.
            seatSelectView.setClickDelete {
                seatManager.removeSeat(it)
            }

            nextView.setGradientBackground(
                R.color.color_20a0da,
                radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    Resources.getSystem().displayMetrics
                )
            )
            // All checks and the dialog flow live in next(); the listener just forwards the click.
            nextView.setOnClickListener {
                next()
            }
        }
        // Page view is logged once per initView, with the intent values or "-".
        StatisticsManager.trackEvent(
            eventName = "Time_APP_selectSeatPageView",
            map = mapOf(
                "Time_APP_movieId_var" to movieId.let { if (it.isNullOrEmpty()) "-" else it },
                "Time_APP_movieName_var" to movieName.let { if (it.isNullOrEmpty()) "-" else it },
                "Time_APP_cinemaId_var" to cinemaId.let { if (it.isNullOrEmpty()) "-" else it },
                "Time_APP_cinemaName_var" to cinemaName.let { if (it.isNullOrEmpty()) "-" else it }
            )
        )
    }

    override fun startObserve() {
        // Each state update toggles the progress dialog. On success, seatInfo and mobile are
        // stored before seatManager.setData and updateHeaderInfo, because both of those read the
        // fresh data.
        viewModel?.seatUiState?.observe(this) {
            it?.run {
                toggleProgress(showLoading)
                success?.let { data ->
                    seatInfo = data
                    mobile = data.mobile
                    seatManager.setData(data)
                    updateHeaderInfo()
                }
            }
        }
        // A bizCode of 1 means the returned ids are selected in bulk, then the map runs its reset
        // animation; null ids change nothing. Any other code shows the server message as a toast,
        // and only when it is non-empty.
        viewModel?.autoSeatUiState?.observe(this) {
            it?.run {
                toggleProgress(showLoading)
                success?.let { data ->
                    if (data.bizCode == 1L) {
                        data.autoSeatIds?.let { ids ->
                            seatManager.selectAutoSeats(ids)
                            binding?.seatView?.startResetAnim()
                        }
                    } else {
                        data.msg?.let { message ->
                            if (message.isNotEmpty()) {
                                val toast = Toast(applicationContext)
                                val textView =
                                    LayoutInflater.from(applicationContext)
                                        .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                                ViewBackgroundBuilder.setRoundedBackgroundRes(
                                    textView,
                                    com.kotlin.android.mtime.ktx.R.color.color_000000,
                                    6
                                )
                                textView.text = message
                                toast.view = textView
                                toast.duration = Toast.LENGTH_SHORT
                                toast.show()
                            }
                        }
                    }
                }
            }
        }
    }
}
