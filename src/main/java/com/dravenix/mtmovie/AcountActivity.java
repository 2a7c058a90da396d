/*
 * Shows the signed-in user's ticket orders in a pull-to-refresh list and lets the user pay,
 * reselect seats, open details or delete orders. One RequestCallback, built in addListener,
 * handles the order-list response for both loadData and onRefresh: it sorts orders into active and
 * ended groups by server time, rebuilds the adapter, and adds a footer linking to earlier orders
 * once. The inner OrderAdapter binds each order with a countdown to its cancel deadline and sends
 * clicks to seat reselection, the payment chain, the detail page or a delete request. Payment runs
 * loadPayType, then loadCouponUrl when a coupon link exists, then goToPay, and the couponUrl field
 * carries the link between those steps. Server order times are seconds shifted by eight hours; the
 * code converts them one way in the callback and back the other way when binding.
 */
package com.dravenix.mtmovie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.GetPayListBean;
import com.dravenix.beans.OrderBean;
import com.dravenix.beans.PayCardListBean;
import com.dravenix.beans.SuccessBean;
import com.dravenix.beans.UserOrderBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.widgets.TimerCountDown;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * Acts as its own refresh listener, so pull-to-refresh lands in onRefresh, which reuses the same
 * callback as the first load.
 */
public class AcountActivity extends BaseActivity implements OnRefreshListener {

	/**
	 * Pull-to-refresh list; its adapter is replaced with a new OrderAdapter after every successful
	 * load.
	 */
	private IRecyclerView recyclerView;
	private OrderAdapter adapter;

	/**
	 * Created in addListener and passed to every order-list request, so addListener must run
	 * before loadData or onRefresh send a request.
	 */
	private RequestCallback requestCallback = null;

	/**
	 * Rebuilt on each successful load, with active orders first and ended ones after; the adapter
	 * reads rows from this list and the delete callback removes from it.
	 */
	private ArrayList<OrderBean> orders = null;
	/**
	 * Scratch list for finished or failed orders, appended to the end of orders once sorting is
	 * done.
	 */
	private ArrayList<OrderBean> endedOrders = null;

	/**
	 * Earlier-orders footer; kept non-null after it is first added so that later refreshes do not
	 * add it again.
	 */
	private View moreView;

	/**
	 * Coupon link carried from loadCouponUrl into goToPay; loadPayType sets it to null when no
	 * coupon link applies, so a stale link is not sent.
	 */
	private String couponUrl = null;

	@Override
	protected void initVariables() {
		elapsedTimeTag = "ticketOrderList";
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.act_account);

		View titleView = findViewById(R.id.navigationbar);
		new TitleOfNormalView(this, titleView,
				BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources()
						.getString(R.string.str_account_myorder), null);

		recyclerView = (IRecyclerView) findViewById(R.id.pull_recyclerview);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
	}

	@Override
	protected void addListener() {
		requestCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object result) {

				// Stops the refresh spinner first, so it also clears after a pull-to-refresh that
				// did not show the loading dialog.
				recyclerView.setRefreshing(false);

				UserOrderBean body = (UserOrderBean) result;

				// Server time, not device time, drives every deadline check here and in the
				// adapter, so a wrong device clock does not change which orders count as payable.
				Date serverDate = FrameConstant.getServerDate();

				// 服务器时间换算为东八区的秒数
				long secondStamp = serverDate.getTime() / 1000 + 3600 * 8;

				// Fresh lists on every response, so a refresh replaces the old rows instead of
				// adding to them.
				orders = new ArrayList<OrderBean>();

				endedOrders = new ArrayList<OrderBean>();

				// A null order array leaves both lists empty, and the adapter then shows no rows.
				if (body.getOrders() != null) {
					for (OrderBean detail : body.getOrders()) {
						// Status 30 and 40 orders always go to the ended group; status 10, status
						// 0 and other statuses depend on their deadlines as checked below.
						if (detail.getOrderStatus() == 30) {
							endedOrders.add(detail);
						} else if (detail.getOrderStatus() == 10) {
							// Status 10 stays active until payEndTime; once past it, the order is
							// kept as ended only if a deducted amount was applied, and otherwise
							// it is dropped from the list.
							if (secondStamp < detail.getPayEndTime()) {
								orders.add(detail);
							} else {
								if (detail.getDeductedAmount() > 0.0f) {
									endedOrders.add(detail);
								}
							}
						} else if (detail.getOrderStatus() == 0) {
							// Status 0 orders past payEndTime are dropped entirely rather than
							// shown as ended.
							if (secondStamp < detail.getPayEndTime()) {
								orders.add(detail);
							}
						} else if (detail.getOrderStatus() == 40) {
							endedOrders.add(detail);
						} else {
							// Any other status is shown only while it is a reselect-seat order
							// still inside its reselect window; all others are left out.
							if (detail.isReSelectSeat()) {
								if (secondStamp < detail.getReSelectSeatEndTimeSecond()) {
									orders.add(detail);
								}
							}
						}
					}
				}
				// Ended orders go after all active ones, so payable orders and their countdowns
				// lead the list.
				orders.addAll(endedOrders);

				LoadingDialogUtil.dismissLoadingDialog();

				// The adapter gets the same server date used for sorting, so its countdowns
				// measure from the moment the response was handled.
				adapter = new OrderAdapter(AcountActivity.this, orders,
						serverDate);
				recyclerView.setIAdapter(adapter);

				// Adds the footer only when the server reports more orders and only the first
				// time; moreBtn opens the earlier-order list.
				if (body.isMore() && moreView == null) {
					moreView = View.inflate(AcountActivity.this,
							R.layout.my_account_morebtn, null);
					moreView.findViewById(R.id.moreBtn).setOnClickListener(
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									startPage(EarlierOrderListActivity.class);
								}
							});
					recyclerView.b(moreView);
				}
			}

			@Override
			public void onFail(Exception e) {
				// On failure the existing rows stay as they are; only the dialog and the spinner
				// are cleared.
				LoadingDialogUtil.dismissLoadingDialog();
				recyclerView.setRefreshing(false);
			}
		};

		recyclerView.setOnRefreshListener(this);
	}

	@Override
	public void onRefresh() {
		// With no signed-in user, no request is sent and the spinner is simply stopped.
		if (FrameApplication.getInstance().user != null)
			HttpRequestUtil.request("https://api.ticketing.example/Order/BlendOrders.api",
					UserOrderBean.class, requestCallback);
		else
			recyclerView.setRefreshing(false);
	}

	private void loadPayType(final OrderBean order) {
		// The order id is passed as a request parameter to fetch the payment types available for
		// that order.
		Map<String, String> headerInfo = new ArrayMap<String, String>(1);
		headerInfo.put("orderId", order.getOrderId());

		HttpRequestUtil.requestWithParams(
				"https://api.ticketing.example/Order/GetPayTypeList.api",
				headerInfo, GetPayListBean.class, new RequestCallback() {

					@Override
					public void onSuccess(Object result) {
						ArrayList<PayCardListBean> cardList = ((GetPayListBean) result)
								.getCardList();
						// A null card list ends the chain here: no coupon check and no navigation
						// to payment.
						if (cardList != null) {
							String tempCouponUrl = null;
							for (int i = 0; i < cardList.size(); i++) {
								// Payment type 5 carries a coupon link; each non-empty one
								// triggers a coupon request, and that request's success path
								// navigates to payment.
								if (cardList.get(i).getTypeId() == 5) {
									tempCouponUrl = cardList.get(i).getUrl();
									if (tempCouponUrl != null
											&& tempCouponUrl.length() > 0) {
										loadCouponUrl(order, tempCouponUrl);
									}
								}
							}
							// tempCouponUrl holds the last type-5 link found, so this direct path
							// runs only when no type-5 entry exists or the last one is empty.
							if (tempCouponUrl == null
									|| tempCouponUrl.length() == 0) {
								couponUrl = null;
								goToPay(order);
							}
						}
					}

					@Override
					public void onFail(Exception e) {
						Toast.makeText(AcountActivity.this,
								getString(R.string.s_load_data_err),
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	private void loadCouponUrl(final OrderBean order, String tempCouponUrl) {
		Map<String, String> headerInfo = new ArrayMap<String, String>(1);
		headerInfo.put("url", tempCouponUrl);

		HttpRequestUtil.requestWithParams(
				"https://api.ticketing.example/Advertisement/GetCouponURLWithLogin.api",
				headerInfo, SuccessBean.class, new RequestCallback() {

					@Override
					public void onSuccess(Object result) {
						SuccessBean bean = (SuccessBean) result;

						// A null success flag is handled like an explicit failure, with the same
						// login-error toast.
						if (bean.getSuccess() == null) {
							Toast.makeText(
									AcountActivity.this,
									getString(R.string.s_login_error),
									Toast.LENGTH_SHORT).show();
							return;
						}

						// The flag is compared without regard to case, unlike the delete callback
						// below, which needs an exact lowercase "true".
						if (bean.getSuccess().equalsIgnoreCase("true")) {
							// If the user is no longer logged in, nothing happens: no toast and no
							// navigation to payment.
							if (FrameApplication.getInstance().isLogin) {
								couponUrl = bean.getNewUrl();
								goToPay(order);
							}
						} else {
							Toast.makeText(AcountActivity.this,
									getString(R.string.s_login_error),
									Toast.LENGTH_SHORT).show();
						}

					}

					@Override
					public void onFail(Exception e) {
						Toast.makeText(AcountActivity.this,
								getString(R.string.s_load_data_err),
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	private void goToPay(OrderBean currentOrder) {
		Intent intent = new Intent();
		// Order type 1 sends false and every other type sends true, the same rule the detail-page
		// click uses.
		intent.putExtra("pay_etickey",
				currentOrder.getOrderType() != 1 ? true : false);
		intent.putExtra("is_do_with_out_pay_order", true);
		intent.putExtra("seating_order_id", currentOrder.getOrderId());
		intent.putExtra("is_from_account", true);
		// The coupon link is attached only when the coupon request succeeded; loadPayType clears
		// the field otherwise.
		if (couponUrl != null) {
			intent.putExtra("mtime_url", couponUrl);
		}
		startPageWithIntent(OrderPayActivity.class, intent);
	}

	@Override
	protected void loadData() {
		// Shows the loading dialog for the first load; the shared callback dismisses it on both
		// success and failure.
		LoadingDialogUtil.showLoadingDialog(this);
		if (FrameApplication.getInstance().user != null)
			HttpRequestUtil.request("https://api.ticketing.example/Order/BlendOrders.api",
					UserOrderBean.class, requestCallback);
		else
			LoadingDialogUtil.dismissLoadingDialog();
	}

	@Override
	protected void requestData() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRelease() {
	}

	/**
	 * Opens the same earlier-order page as the footer button added in the list callback.
	 */
	public void moreBtnClick(View v) {
		startPage(EarlierOrderListActivity.class);
	}

	/**
	 * Binds each order row with its status label, price, countdown and click handlers, and reads
	 * rows from the activity's orders list.
	 */
	public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

		private ArrayList<OrderBean> orders;
		private Activity activity;
		private Date serverDate;

		public OrderAdapter(Activity activity, ArrayList<OrderBean> orders,
				Date serverDate) {
			this.activity = activity;
			this.orders = orders;
			this.serverDate = serverDate;
		}

		@Override
		public int getItemCount() {
			return orders.size();
		}

		@Override
		public long getItemId(int position) {
			// Uses the row position as the id, so ids follow the list order and shift after a
			// delete.
			return position;
		}

		@Override
		public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			View itemView = LayoutInflater.from(activity).inflate(
					R.layout.account_list_item, parent, false);

			OrderViewHolder holder = new OrderViewHolder(itemView);

			return holder;
		}

		@Override
		public void onBindViewHolder(OrderViewHolder holder, int position) {
			bindHolder(holder,position);
		}

		public void bindHolder(final OrderViewHolder holder, final int position) {

			// Keeps this holder out of the recycle pool so a running countdown is never rebound to
			// a different order.
			holder.setIsRecyclable(false);

			// Reads from the activity field, which is the same list this adapter was built with
			// until the next refresh replaces both.
			final OrderBean order = AcountActivity.this.orders.get(position);

			// Reverses the eight-hour shift applied in the list callback; for example a createTime
			// of 100000 s becomes 100000000 − 28800000 = 71200000 ms.
			long createTime = order.getCreateTime() * 1000 - 3600000 * 8;
			holder.orderTimeView.setText(DateUtil.getLongToDateForLocal(
					DateUtil.sdf1, Long.valueOf(createTime)));
			holder.descriptionView.setText(order.getTicketName());

			// Adds the deducted amount back to the sales amount and divides by 100; for example
			// 3500 + 500 gives 40.0 before formatting.
			final String amount = AccountBindUtil.formatPrice((order
					.getSalesAmount() + order.getDeductedAmount()) / 100.0f);

			holder.salesAmountView.setText(amount);
			holder.amountView.setText(order.getTicketCount());

			// 对于待支付订单的取消订单时间
			long cancelTime = 0;

			// Every deadline below is compared with this fixed server time, so the intervals are
			// measured from when the list was loaded.
			long currentTime = serverDate.getTime();

			long interval = 0;

			String orderStatus = "";

			// Order types other than 1 and 2 leave cancelTime at 0, so currentTime < cancelTime
			// fails and no countdown starts for them.
			if (order.getOrderType() == 1) {
				// 重新选座订单在下单1小时后取消
				if (order.isReSelectSeat()) {
					cancelTime = order.getCreateTime() * 1000 - 3600000
							* 8 + 3600000;
				} else {
					cancelTime = order.getPayEndTime() * 1000 - 3600000 * 8;
				}
			} else if (order.getOrderType() == 2) {
				/* 下单后24小时未支付则取消订单 */
				cancelTime = order.getCreateTime() * 1000 - 3600000
						* 8 + 3600000 * 24;
			}

			/* 计算取消订单时间和当前时间的间隔 */
			interval = cancelTime - currentTime;

			// Only orders that are neither finished (30) nor failed (40) and are still before
			// their deadline get a live countdown and a working pay button.
			if (order.getOrderStatus() != 30
					&& order.getOrderStatus() != 40
					&& currentTime < cancelTime) {
				holder.counting = true;

				holder.payButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						// Reselect orders go back to seat selection with the old order id; other
						// orders start the payment chain in loadPayType.
						if (order.isReSelectSeat()) {
							intent.putExtra(
									"seating_select_again",
									true);
							intent.putExtra(
									"seating_last_order_id",
									order.getOrderId());
							startPageWithIntent(SeatSelectActivity.class,
									intent);
						} else {
							loadPayType(order);
						}
					}
				});

				if (order.isReSelectSeat()) {
					holder.payButton.setText("重新选座");
					orderStatus = getString(R.string.order_status_fail);
				} else {
					holder.payButton.setText("付款");
					orderStatus = getString(R.string.order_status_wait_pay);
				}

				// The interval is in milliseconds, for example a type 2 order created 23 hours ago
				// has 3600000 ms left.
				holder.countDown = new TimerCountDown(interval) {
					@Override
					public void onTimeFinish() {
						holder.counting = false;
						// 隐藏倒计时栏

						if (holder.timerView == null) {
							return;
						}
						holder.timerView.setVisibility(View.GONE);
						// 隐藏支付按钮
						holder.payButton.setVisibility(View.INVISIBLE);
					}

					@Override
					public void onTickCallBackTo(String h, String m, String s,
							boolean urgent) {
						if (holder.timerView == null) {
							return;
						}

						holder.timerView.setVisibility(View.VISIBLE);
						holder.payButton.setVisibility(View.VISIBLE);

						String timerInfo = "<font  color=\"#bdbdbd\">剩余时间: </font> <font color=\"#f06d00\">"
								+ m
								+ "</font> <font color=\"#bdbdbd\">分</font> <font color=\"#f06d00\">"
								+ s + "</font> <font color=\"#bdbdbd\">秒</font>";
						if (urgent) {
							timerInfo = "<font  color=\"#bdbdbd\">剩余时间: </font> <font color=\"#ff0000\">"
									+ m
									+ "</font> <font color=\"#bdbdbd\">分</font> <font color=\"#ff0000\">"
									+ s
									+ "</font> <font color=\"#bdbdbd\">秒</font>";
						}
						holder.timerView.setText(Html.fromHtml(timerInfo));
					}

					@Override
					public void onTickCallBack(String h, String m, String s) {
						if (holder.timerView == null) {
							return;
						}

						int type;

						// The tag holds the order type, set just before start(); a missing tag
						// becomes −1 and matches neither type rule.
						if (getTag() != null) {
							type = (Integer) getTag();
						} else {
							type = -1;
						}

						// The timer row is made visible only when CLOCK_PAY_END_TIME is under 15
						// minutes for type 1, 30 minutes for type 2 or 60 minutes for status 40,
						// each written in milliseconds; the pay button is shown regardless.
						if (type == 1
								&& CLOCK_PAY_END_TIME < 15 * 1000 * 60) {
							holder.timerView.setVisibility(View.VISIBLE);
						} else if (type == 2
								&& CLOCK_PAY_END_TIME < 30 * 1000 * 60) {
							holder.timerView.setVisibility(View.VISIBLE);
						} else if (order.getOrderStatus() == 40
								&& CLOCK_PAY_END_TIME < 60 * 1000 * 60) {
							holder.timerView.setVisibility(View.VISIBLE);
						}
						holder.payButton.setVisibility(View.VISIBLE);
						String timerInfo = "<font  color=\"#bdbdbd\">剩余时间: </font> <font color=\"#f06d00\">"
								+ m
								+ "</font> <font color=\"#bdbdbd\">分</font> <font color=\"#f06d00\">"
								+ s + "</font> <font color=\"#bdbdbd\">秒</font>";
						holder.timerView.setText(Html.fromHtml(timerInfo));
					}
				};
				// Set before start() so the tick callbacks can already read the order type on
				// their first call.
				holder.countDown.setTag(order.getOrderType());
				holder.countDown.start();

			}

			// Status labels are assigned in sequence so that later checks win: a refund state
			// replaces the success label, and status 40 replaces both.
			if (order.getOrderStatus() == 30) {
				orderStatus = getString(R.string.order_status_success);
				holder.orderStatusView.setTextColor(getResources().getColor(
						R.color.text_gray));
			}

			// Refund status 1 and 2 override the countdown or success label set above.
			if (order.getRefundStatus() == 1) {
				orderStatus = getString(R.string.order_status_refunding);
			} else if (order.getRefundStatus() == 2) {
				orderStatus = getString(R.string.order_status_refunded);
			}

			// Status 40 skipped the countdown above, so the failed state sets up its own reselect
			// window here.
			if (order.getOrderStatus() == 40) {

				orderStatus = getString(R.string.order_status_fail);

				// A failed reselect order may be reselected within one hour of creation; for
				// example, created 40 minutes ago, it has 1200000 ms left.
				if (order.isReSelectSeat()) {

					cancelTime = order.getCreateTime() * 1000 - 3600000
							* 8 + 3600000;

					interval = cancelTime - currentTime;

					if (currentTime < cancelTime) {

						holder.payButton.setText("重新选座");

						holder.payButton.setVisibility(View.VISIBLE);

						holder.counting = true;

						holder.payButton.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								Intent intent = new Intent();
								if (order.isReSelectSeat()) {
									intent.putExtra(
											"seating_select_again",
											true);
									intent.putExtra(
											"seating_last_order_id",
											order.getOrderId());
									// Unlike the first reselect handler, this one also passes the
									// showtime id to seat selection.
									intent.putExtra("seating_did",
											order.getShowtimeId());
									startPageWithIntent(SeatSelectActivity.class,
											intent);
								} else {
									loadPayType(order);
								}
							}
						});

						holder.countDown = new TimerCountDown(interval) {

							@Override
							public void onTimeFinish() {
								holder.counting = false;
								// 隐藏倒计时栏
								if (holder.timerView != null) {
									holder.timerView
											.setVisibility(View.GONE);
									// 隐藏支付按钮
									holder.payButton
											.setVisibility(View.INVISIBLE);
								}
							}

							@Override
							public void onTickCallBackTo(String h, String m,
									String s, boolean urgent) {
								if (holder.timerView == null) {
									return;
								}

								holder.timerView.setVisibility(View.VISIBLE);
								holder.payButton.setVisibility(View.VISIBLE);
								String timerInfo = "<font  color=\"#bdbdbd\">剩余时间: </font> <font color=\"#f06d00\">"
										+ m
										+ "</font> <font color=\"#bdbdbd\">分</font> <font color=\"#f06d00\">"
										+ s
										+ "</font> <font color=\"#bdbdbd\">秒</font>";
								if (urgent) {
									timerInfo = "<font  color=\"#bdbdbd\">剩余时间: </font> <font color=\"#ff0000\">"
											+ m
											+ "</font> <font color=\"#bdbdbd\">分</font> <font color=\"#ff0000\">"
											+ s
											+ "</font> <font color=\"#bdbdbd\">秒</font>";
								}
								holder.timerView.setText(Html
										.fromHtml(timerInfo));
							}

							@Override
							public void onTickCallBack(String h, String m,
									String s) {
								if (holder.timerView == null) {
									return;
								}

								int tag;

								if (getTag() != null) {
									tag = (Integer) getTag();
								} else {
									tag = -1;
								}

								if (tag == 1
										&& CLOCK_PAY_END_TIME < 15 * 1000 * 60) {
									holder.timerView.setVisibility(View.VISIBLE);
								} else if (tag == 2
										&& CLOCK_PAY_END_TIME < 30 * 1000 * 60) {
									holder.timerView.setVisibility(View.VISIBLE);
								} else if (order.getOrderStatus() == 40
										&& CLOCK_PAY_END_TIME < 60 * 1000 * 60) {
									holder.timerView.setVisibility(View.VISIBLE);
								}
								holder.payButton
										.setVisibility(View.VISIBLE);
								String timerInfo = "<font  color=\"#bdbdbd\">剩余时间: </font> <font color=\"#f06d00\">"
										+ m
										+ "</font> <font color=\"#bdbdbd\">分</font> <font color=\"#f06d00\">"
										+ s
										+ "</font> <font color=\"#bdbdbd\">秒</font>";
								holder.timerView.setText(Html
										.fromHtml(timerInfo));
							}
						};
						holder.countDown.setTag(order.getOrderType());
						holder.countDown.start();

					} else {
						// The one-hour window has passed, so the row shows no button and no timer.
						holder.payButton.setVisibility(View.INVISIBLE);
						holder.timerView.setVisibility(View.GONE);
					}

				} else {
					// Failed orders that are not reselect orders get no action button and no
					// timer.
					holder.payButton.setVisibility(View.INVISIBLE);
					holder.timerView.setVisibility(View.GONE);
				}

			}

			// Applied after every branch so the last label chosen above is the one shown.
			holder.orderStatusView.setText(orderStatus);

			holder.itemView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.putExtra("pay_etickey",
							order.getOrderType() != 1 ? true : false);
					// Tells the detail page whether this row's countdown is still running;
					// onTimeFinish sets the flag back to false.
					intent.putExtra("count_time", holder.counting);
					intent.putExtra("seating_order_id", order.getOrderId());
					startPageWithIntent(OrderDetailActivity.class, intent);
				}
			});

			holder.itemView
					.setOnLongClickListener(new View.OnLongClickListener() {

						@Override
						public boolean onLongClick(View v) {
							// A visible pay button marks the order as still payable, so deletion
							// is refused with an info dialog instead.
							if (holder.payButton.getVisibility() == View.VISIBLE) {
								final ConfirmDialog dialog = new ConfirmDialog(activity, 1);
								dialog.setConfirmListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.dismiss();
									}
								});
								dialog.show();
								dialog.setContentText("提示\n" + "未支付订单不可删除");
							} else {
								// Asks for confirmation first; the delete request is sent only
								// from the confirm button.
								final ConfirmDialog dialog = new ConfirmDialog(activity, 3);
								dialog.setConfirmListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.dismiss();

										Map<String, String> headers = new ArrayMap<String, String>(1);
										headers.put("orderId", order.getOrderId());

										HttpRequestUtil.requestWithParams("https://api.ticketing.example/Order/DeleteOrder.api", headers,
												SuccessBean.class, new RequestCallback() {

											@Override
											public void onSuccess(Object result) {
												// Skips any dialog when canShowDlg is false, in
												// which case the order also stays in the list even
												// if deletion succeeded.
												if (canShowDlg == false) {
													return;
												}
												SuccessBean bean = (SuccessBean) result;
												final ConfirmDialog dialog = new ConfirmDialog(AcountActivity.this, 1);
												dialog.setConfirmListener(new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														dialog.dismiss();
													}
												});
												dialog.show();
												if ("true".equals(bean.getSuccess())) {
													dialog.setContentText("删除成功");
												} else {
													dialog.setContentText(bean.getError());
												}
												// On success the order is removed from the shared
												// list, and the whole list is redrawn.
												if ("true".equals(bean.getSuccess())) {
													// Removes the order object from the shared list and
													// redraws every row, since item ids are positions
													// and shift after a removal.
													AcountActivity.this.orders.remove(order);
													adapter.notifyDataSetChanged();
												}
											}

											@Override
											public void onFail(Exception e) {
												if (canShowDlg == false) {
													return;
												}
												Toast.makeText(AcountActivity.this, "删除失败", Toast.LENGTH_LONG).show();
											}

										});
									}
								});
								dialog.setCancelListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.dismiss();
									}
								});
								dialog.show();

								dialog.setContentText("提示\n" + "删除后无法恢复，确定要删除吗?");
								dialog.setButtonText("取消", "确认删除");
							}
							return true;
						}
					});
		}

		/**
		 * Holds the row views plus the countdown and counting flag tied to one bound order.
		 */
		public class OrderViewHolder extends com.aspsine.irecyclerview.a {

			View itemLayout;


			TextView orderTimeView;
			TextView descriptionView;
			TextView amountView;
			TextView salesAmountView;
			TextView timerView;
			TextView payButton;

			/**
			 * Set only when a countdown starts in bindHolder; rows without a live deadline leave
			 * it null.
			 */
			TimerCountDown countDown = null;

			TextView orderStatusView;

			/**
			 * Becomes true when a countdown starts and false when it finishes; the item click
			 * passes it to the detail page.
			 */
			boolean counting = false;

			public OrderViewHolder(View itemView) {
				super(itemView);

				itemLayout = itemView.findViewById(R.id.item);

				orderTimeView = (TextView) itemView.findViewById(R.id.order_time);
				descriptionView = (TextView) itemView.findViewById(R.id.description);
				amountView = (TextView) itemView.findViewById(R.id.amount);
				salesAmountView = (TextView) itemView.findViewById(R.id.salesAmount);
				timerView = (TextView) itemView.findViewById(R.id.timer);
				payButton = (TextView) itemView.findViewById(R.id.btn_pay);
				orderStatusView = (TextView) itemView.findViewById(R.id.order_status);

			}
		}
	}

}
