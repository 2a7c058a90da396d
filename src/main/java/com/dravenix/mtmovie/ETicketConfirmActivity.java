/*
 * Shows a purchase confirmation screen for one cinema e-ticket, then places the order and waits
 * for it to become payable. initData reads the cinema, ticket and earlier order values from the
 * launching Intent and picks a phone number to prefill. requestData fetches the cinema's e-ticket
 * list and binds the ticket whose commodity id matches. The plus and minus buttons keep the
 * quantity between 1 and the ticket's limit. The next-step button checks the phone, then opens
 * login or posts an order, and pollSubOrderStatus re-queries the sub-order until it routes to
 * payment or shows the stop-of-sale dialog.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.base.utils.DispatchAsync;
import com.dravenix.beans.ETicketJsonBean;
import com.dravenix.beans.ETicketOrderResultJsonBean;
import com.dravenix.beans.EticketUIBean;
import com.dravenix.beans.SubOrderStatusJsonBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.PrefsManager;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.common.utils.Utils;
import com.dravenix.eticket.EticketAdapter;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购买e票确认
 * 
 */
public class ETicketConfirmActivity extends BaseActivity {
	/**电影城Id*/
	private String cinemaId;
	/**e票Id*/
	private String eticketId;
	/**总价格*/
	private double totalPrice;
	/**影院电话*/
	private String cinemaPhone;
	/**订票人电话*/
	private String buyTicketPhone;
	/**订单Id*/
	private String orderId;
	/**子订单Id*/
	private String subOrderId;
	/**上次购票手机号*/
	private String lastMobile;
	/**影院名*/
	private String cinemaName;
	/**e票详细信息*/
	private EticketUIBean selectedTicket;
	/**e票名称*/
	private TextView nameTextView;
	/**有效期*/
	private TextView validityTextView;
	/**数量减按钮*/
	private Button reduceButton;
	/**数量加按钮*/
	private Button addButton;
	/**数量*/
	private TextView countTextView;
	/**价格*/
	private TextView priceTextView;
	/**手机号码*/
	private EditText phoneEdit;
	/**下一步按钮*/
	private Button nextStepButton;
	/**描述*/
	private TextView descTextView;
	/** e票列表 */
	private List<EticketUIBean> eticketList;
	/**
	 * Read in initData for the prefilled phone number, and written by the next-step button when a
	 * different number is entered.
	 */
	private PrefsManager prefs;
	/** 子订单状态 */
	private int subOrderStatus;
	/**
	 * Starts at 1, and each scheduled status query increments it; pollSubOrderStatus stops once it
	 * exceeds 30, so this activity instance runs at most 30 queries.
	 */
	private int retryCount = 1;

	@Override
	protected void initData()
	{
		Intent intent = getIntent();
		
		// Falls back to 0.0 when the caller sent no price; this value is shown only until the
		// ticket list arrives.
		totalPrice = intent
				.getDoubleExtra("seating_total_price",
						0.0);
		cinemaPhone = intent.getStringExtra("cinema_phone");
		buyTicketPhone = intent.getStringExtra("user_buy_ticket_phone");
		orderId = intent.getStringExtra("seating_order_id");
		subOrderId = intent.getStringExtra("seating_suborder_id");
		eticketId = intent.getStringExtra("pay_eticket_id");
		cinemaId = intent.getStringExtra("cinema_id");
		cinemaName = intent.getStringExtra("cinema_name");
		
		prefs = FrameApplication.getInstance().getPrefsManager();
		// Lookup order is: the number from the last purchase, then the logged-in user's bound
		// number, then the last number typed here; null and empty both count as missing.
		lastMobile =  prefs.getString("mobile_last_time_buy_ticket");
		if(lastMobile==null || "".equals(lastMobile)){
			if(FrameApplication.getInstance().user != null){
				lastMobile = FrameApplication.getInstance().user.getBindMobile();
			}
		}
		if(lastMobile ==null || "".equals(lastMobile)){
			lastMobile =  prefs.getString("mobile_last_time_inputed");
		}
		pageName = "eticketConfirm";
	}
	
	@Override
	protected void initView(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_eticket_confirm);
		//标题
		View headerView = findViewById(R.id.navigationbar);
		new TitleOfNormalView(this,
				headerView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, cinemaName, null);
		
		eticketAdapter = new EticketAdapter(this);
        nameTextView = (TextView)findViewById(R.id.eticket_confirm_tv_eticket_name);
        validityTextView = (TextView)findViewById(R.id.eticket_confirm_tv_validity);
        reduceButton = (Button)findViewById(R.id.eticket_confirm_btn_reduce);
        addButton = (Button)findViewById(R.id.eticket_confirm_btn_add);
        countTextView = (TextView)findViewById(R.id.eticket_confirm_tv_eticket_count);
        priceTextView = (TextView)findViewById(R.id.eticket_confirm_tv_total_price);
        phoneEdit = (EditText)findViewById(R.id.eticket_confirm_edt_phone);
        nextStepButton = (Button)findViewById(R.id.eticket_confirm_btn_next_step);
        descTextView = (TextView)findViewById(R.id.eticket_confirm_tv_eticket_desc);
        
        fillPhoneField();
	}

	/**自动填充手机号码*/
	private void fillPhoneField() {
		// bindTicketInfo later replaces this Intent price with quantity times unit price.
		priceTextView.setText(TextUtil.formatPrice(totalPrice));
		if(lastMobile != null && !"".equals(lastMobile)){
			phoneEdit.setText(lastMobile);
		}
		//默认光标位于手机号码最后面
		phoneEdit.setSelection(phoneEdit.getText().length());
	}

	@Override
	protected void addListener()
	{
		reduceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The count view is the only store of the quantity, so its text must stay a plain
				// integer for parseInt. At a count of 1 the method returns before changing
				// anything, which keeps the minimum at 1.
				int num = Integer.parseInt(countTextView.getText().toString());
				if(num-1 < 1){
					reduceButton.setBackgroundResource(R.drawable.icon_minus_pressed);
					return;
				}
				// Example with a limit of 5 and a count of 2: the new count is 1, 1 >= 5 is false
				// so plus gets its normal look, and 1 <= 1 gives minus its pressed look.
				if (num - 1 >= selectedTicket.getLimitCount()) {
					addButton.setBackgroundResource(R.drawable.icon_add_pressed);
				} else {
					addButton.setBackgroundResource(R.drawable.btn_add_temp);
				}
				if(num-1<=1)
					reduceButton.setBackgroundResource(R.drawable.icon_minus_pressed);
                else
                	reduceButton.setBackgroundResource(R.drawable.btn_minus);
			countTextView.setText(num-1+"");
			// Recomputes the total from the unit price, for example 2 tickets at 30.0 become a
			// price of 60 before formatting.
			priceTextView.setText(AccountBindUtil.formatPrice((num-1)*selectedTicket.getPrice()));
			}
		});
		
		addButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int num = Integer.parseInt(countTextView.getText().toString());
				// Example with a limit of 3: from a count of 2 the new count 3 passes and plus
				// gets its pressed look because 3 >= 3; from a count of 3 the method returns
				// without changing the count.
				if(num+1 > selectedTicket.getLimitCount()){
					addButton.setBackgroundResource(R.drawable.icon_add_pressed);
					return;
				}
				if(num+1 >= selectedTicket.getLimitCount()){
					addButton.setBackgroundResource(R.drawable.icon_add_pressed);
				}else
					addButton.setBackgroundResource(R.drawable.btn_add_temp);
				if(num+1<=1)
					reduceButton.setBackgroundResource(R.drawable.icon_minus_pressed);
				else
					reduceButton.setBackgroundResource(R.drawable.btn_minus);
				countTextView.setText(num+1+"");
				priceTextView.setText(AccountBindUtil.formatPrice((num+1)*selectedTicket.getPrice()));	

			}
		});
		
		nextStepButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Left empty; it is used only when the login screen is opened.
				Intent intent = new Intent();
				String mobile = phoneEdit.getText().toString();
				// 校验手机号码格式
				if (TextUtils.isEmpty(mobile)) {
					Toast.makeText(ETicketConfirmActivity.this, "请填写手机号码",Toast.LENGTH_SHORT).show();
					return;
				} 
				// The empty check runs first so a blank field gets its own message instead of the
				// format error.
				if(!TextUtil.isMobileNO(mobile)){
					Toast.makeText(ETicketConfirmActivity.this, "手机号码输入有误，请检查",Toast.LENGTH_SHORT).show();
					return;
				} 
				
				//将输入的不同手机号码保存下来
				if(lastMobile != null && !mobile.equals(lastMobile)){
					prefs.putString("mobile_last_time_inputed", mobile);
				}
				
				buyTicketPhone = mobile;
				
				// Both the login flag and a user object are required; otherwise no order is
				// created and the login screen opens instead.
				if(FrameApplication.getInstance().isLogin && FrameApplication.getInstance().user!=null){//已经登录
					int ticketCount = Integer.parseInt(countTextView.getText().toString());
					createOrder(ticketCount, mobile);
				}else{//直接去登录页面
					openActivity(LoginActivity.class, intent);
				}
			}
		});
		
		// The watcher's callbacks are empty, so edits trigger nothing.
		phoneEdit.addTextChangedListener(new EmptyTextWatcher());
	}

	@Override
	protected void onLoadStart()
	{
	}

	/** e票适配器 */
	private EticketAdapter eticketAdapter = null;

	@Override
	protected void requestData()
	{
        LoadingDialogUtil.showLoading(this);
        RequestCallback callBack = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object result)
			{
				// The unchecked cast relies on the TypeToken type passed to the request below.
				List<ETicketJsonBean> eticketJsonBeans = (List<ETicketJsonBean>)result;

				eticketAdapter.setData(eticketJsonBeans);
				eticketList = eticketAdapter.getData();
				// With no e-tickets for this cinema, the loading dialog is closed and the screen
				// is finished.
				if (eticketList == null || eticketList.size() == 0) {
					LoadingDialogUtil.dismissLoading();
					finish();
					return;
				}
				
				for (EticketUIBean eticketUIBean : eticketList) {
					// The Intent id is compared with each commodity id as a string, and the first
					// match wins.
					if(eticketId.equals(String.valueOf(eticketUIBean.getCommodityId()))){
						selectedTicket = eticketUIBean;
						bindTicketInfo();
						break;
					}
				}

                // 取消loading
                LoadingDialogUtil.dismissLoading();
				// Finishes the screen when the requested e-ticket is no longer in the list.
				if(selectedTicket == null){//选中的e票不存在了
					finish();
				}

			}

			@Override
			public void onFail(Exception e)
			{
				LoadingDialogUtil.dismissLoading();
				Toast.makeText(ETicketConfirmActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}
		};
		// TypeToken keeps the generic List<ETicketJsonBean> type, so the response is parsed as a
		// list rather than a single bean.
		Type type = new TypeToken<List<ETicketJsonBean>>() {}.getType();
		Map<String, String> param = new HashMap<String, String>(1);
		param.put("cinemaId", cinemaId);
		HttpRequestUtil.get("https://api-m.mtime.cn/Eticket/cinema.api?", param, null, callBack, 0L, type);
	}
	
	private void bindTicketInfo() {
		nameTextView.setText(selectedTicket.getName());

		StringBuilder indate = new StringBuilder();
		// Mode 0 shows permanent validity, mode 1 shows a number of days, and any other mode shows
		// an end time.
		if (0 == selectedTicket.getIndateMode()) {
			indate.append("永久有效");
		} else if (1 == selectedTicket.getIndateMode()) {
			indate.append("有效期").append(selectedTicket.getIndateDays())
					.append("天");
		} else {
			indate.append("截止至").append(selectedTicket.getEndTime());
		}
		validityTextView.setText(indate.toString());

		// 数量从UI上获取
		int ticketCount = Integer.parseInt(countTextView.getText().toString());
		// The count comes from the view, so this uses the layout's starting count or the quantity
		// the user has already set.
		priceTextView.setText(AccountBindUtil.formatPrice(ticketCount * selectedTicket.getPrice()));
		
		//描述
		String commodityDesc = selectedTicket.getDesc();
		String fixedDesc = selectedTicket.getFixedDesc();
		// A non-blank description is shown above the fixed description, separated by a newline;
		// otherwise only the fixed description appears.
		if(commodityDesc != null && commodityDesc.trim().length() > 0){
			StringBuilder descBuilder = new StringBuilder();
			descBuilder.append(commodityDesc).append("\n").append(fixedDesc);
			descTextView.setText(descBuilder.toString());
			descTextView.setVisibility(View.VISIBLE);
		}else{
			descTextView.setText(fixedDesc);
			descTextView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onLoadEnd()
	{
	}

	/**
	 * 创建订单
	 * @param ticketCount
	 * @param mobile
	 */
	private void createOrder(int ticketCount, String mobile) {
		RequestCallback callBack = new RequestCallback() {

			@Override
			public void onSuccess(Object result) {
				ETicketOrderResultJsonBean oldResult = (ETicketOrderResultJsonBean) result;
				// A null result, or one not marked successful, shows the stop-of-sale dialog
				// instead of polling.
				if (oldResult != null && oldResult.isSuccess()) {
					// Replaces the order ids that came in the Intent, so gotoPay passes on the new
					// order.
					orderId = oldResult.getOrderId();
					subOrderId = oldResult.getSubOrderId();
					// 下单成功，再去查看这个订单状态
					pollSubOrderStatus(oldResult.getSubOrderId());
				} else {
					showSoldOut();
				}
			}

			@Override
			public void onFail(Exception e)
			{
				LoadingDialogUtil.dismissLoading();
				Toast.makeText(ETicketConfirmActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}
		};
		// The loading dialog is skipped while the activity is finishing.
		if (!isFinishing()) {
			LoadingDialogUtil.showLoading(this);
		}
		String url = "https://api-m.mtime.cn/Eticket/createETicketOrder.api";
		Map<String, String> map = new ArrayMap<String, String>(4);
		map.put("commodityId", eticketId);
		map.put("quantity", String.valueOf(ticketCount));
		map.put("mobile", mobile);
		map.put("cinemaId", cinemaId);
		HttpRequestUtil.post(url, map, ETicketOrderResultJsonBean.class, callBack);
	}

	/**
	 * 去查看一次这个订单状态
	 * @param subOrderId
	 */
	private void pollSubOrderStatus(final String subOrderId) {
		// Each result either schedules another query, opens payment, or shows the stop-of-sale
		// dialog; this is what turns the single query into a loop.
		RequestCallback callback = new RequestCallback() {
			@Override
            public void onSuccess(Object bean) {
                if (bean instanceof SubOrderStatusJsonBean) {
                	SubOrderStatusJsonBean subOrderStatusJsonBean = (SubOrderStatusJsonBean) bean;
                    subOrderStatus = subOrderStatusJsonBean.getSubOrderStatus();
                    switch (subOrderStatus) {
                        case 0:
                        		// 再去查一下
                        		pollSubOrderStatus(subOrderId);
                        	break;

                        case 10:
                        		// 去支付页面
                        		LoadingDialogUtil.dismissLoading();
                        		gotoPay();
                        	break;

                        // Statuses -1 and 20 both show the stop-of-sale dialog, which finishes the
                        // screen when dismissed.
                        case -1:
                        case 20:
			                showSoldOut();
                        	break;
                        // Any other status, or a result that is not a SubOrderStatusJsonBean, ends
                        // polling without further calls.
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                 // A failed query shows an error dialog and ends polling; nothing is scheduled
                 // again.
                 if (!isFinishing()) {
					Utils.createDlg(ETicketConfirmActivity.this,
							getString(R.string.str_error),
							getString(R.string.str_load_error)).show();
                }
            }
		};
		// After 30 queries, this reports the ticket as unavailable instead of querying again.
		if (retryCount > 30) {
			showSoldOut();
			LoadingDialogUtil.dismissLoading();
		} else {
			// Posts each query one second later on the main thread, so 30 queries take at least
			// about 30 seconds.
			DispatchAsync.dispatchAsyncDelayed(new Runnable() {
				@Override
				public void run() {
					// The count goes up only when the query actually runs, one second after it was
					// scheduled.
					retryCount++;
					String url = "https://api-m.mtime.cn/Order/GetSubOrderStatus.api";
					Map<String, String> param = new ArrayMap<String, String>(1);
					param.put("subOrderId", subOrderId);
					HttpRequestUtil.post(url, param, SubOrderStatusJsonBean.class, callback);
				}
			}, 1000);
		}
	}
	
	/**
	 * 去支付页面
	 */
	private void gotoPay() {
		Intent intent = new Intent();
		// Tells the payment screen that this order is for an e-ticket.
		intent.putExtra("pay_etickey", true);
		intent.putExtra("seating_order_id", orderId);
		// Double.parseDouble throws NumberFormatException if the formatted price text is not a
		// plain number.
		double totalPrice = Double.parseDouble(priceTextView.getText().toString());
		intent.putExtra("seating_total_price", totalPrice);
		intent.putExtra("cinema_name", cinemaName);
		intent.putExtra("cinema_phone", cinemaPhone);
		intent.putExtra("user_buy_ticket_phone", buyTicketPhone);
		intent.putExtra("seating_suborder_id", subOrderId);
		openActivity(OrderPayActivity.class, intent);
	}

	/**
	 * 提示该e票已暂停销售，关闭后结束当前页面
	 */
	private void showSoldOut() {
		// Marked not cancelable below, so only the OK button, which also finishes the activity,
		// closes it.
		final ConfirmDialog dialog = new ConfirmDialog(this, 2);
		dialog.setOkListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				finish();
			}
		});
		dialog.show();
		dialog.setCancelable(false);
		dialog.getOkButton().setText("关闭");
		// The message joins the cinema name and ticket name with no separator.
		dialog.setMessage("抱歉，" + cinemaName + selectedTicket.getName() + "已暂停销售");
	}
	
	/**
	 * Implements every TextWatcher callback as a no-op.
	 */
	private class EmptyTextWatcher implements TextWatcher{

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
		
	}
}
