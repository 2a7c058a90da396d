/*
 * Runs a personal account screen that switches between a logged-out panel and a logged-in panel
 * with nickname, balance and head picture. The screen also routes taps to other screens by string
 * ids, runs recharge and phone-binding dialogs, logs out, downloads and installs an update
 * package, and shows an unread-message badge. It also shows a countdown reminder for the next
 * purchased showing. State is shared through the static fields of Constant (isLogin, userInfo,
 * updateVersion, UNREADMESSAGEBEAN) and the "mine_remind" preference. onInitView must find the
 * views before onInitEvent attaches listeners to them, and onLoadData and onRequestData refresh
 * the screen, including after a logout.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.activity.inject.ViewInject;
import com.frame.cache.CacheManager;
import com.frame.cache.ImageManager;
import com.frame.net.BaseRequest;
import com.frame.net.RequestCallback;
import com.frame.utils.DateUtil;
import com.frame.utils.LogWriter;
import com.frame.utils.TextUtil;
import com.frame.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.beans.AccountDetailBean;
import com.dravenix.beans.FeedBackMainBean;
import com.dravenix.beans.MineRemindBean;
import com.dravenix.beans.MineRemindTotalBean;
import com.dravenix.beans.SuccessBean;
import com.dravenix.beans.UnreadMessageBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.mtmovie.widgets.MessageBtn;
import com.dravenix.mtmovie.widgets.OrderPayRechargeWindowDialog;
import com.dravenix.service.RemoteService;
import com.dravenix.util.Constant;
import com.dravenix.util.CustomAlertDlg;
import com.dravenix.util.MaxLengthWatcher;
import com.dravenix.util.UIUtil;
import com.dravenix.bussiness.mine.activity.MtimeCardListActivity;
import com.dravenix.bussiness.mine.activity.MyVoucherListActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MoreActivity extends BaseActivity {

	private View not_loginView;
	private View loginView;
	private Button registerBtn;
	private Button loginBtn;
	private MessageBtn gotoMsg;
	private View gotoMovie;
	private View gotoFavour;
	private View gotoOften;
	private View gotoSetting;
	private View gotoProfile;
	private View gotoProfileLine;
	private View gotoQR;
	private View gotoAbout;
	private View gotoFeedback;
	private View gotoFeedbackLayout;
	private View gotoUpdate;
	private ImageView imgPersonHead;
	private View gotoMyOrders;
	private View gotoMyCouponList;
	private View gotoMyCardList;

	private Button btnRecharge;
	private OrderPayRechargeWindowDialog chargeDlg;
	private OnClickListener cancelClick = null;
	private OnClickListener okClick = null;
	private TextView verCode;
	private TextView textHistoryNum;
	private Button btnLogout;
	private TextView nickName;
	private TextView balance;
	private OnClickListener itemClick;
	private View newTag;
	private OnClickListener gotoQRClick = null;
	private OnClickListener gotoMsgClick = null;
	private RequestCallback downloadApk;
	private SuccessBean successBean = null;
	private OnClickListener logoutClick = null;
	private RequestCallback feedBackListCallback;
	private FeedBackMainBean feedBackMainBean;
	private String timespan;
	private RequestCallback unreadMessageCallback = null;
	private RequestCallback remindMoviesCallback;
	/**
	 * The reminder card views are bound by id through the ViewInject annotation rather than looked
	 * up in onInitView, so they are not assigned anywhere in this class.
	 */
	@ViewInject(id = R.id.layout_mine_remind)
	View layout_mine_remind;
	@ViewInject(id = R.id.mine_remind_name)
	TextView mine_remind_name;
	@ViewInject(id = R.id.mine_remind_start)
	TextView mine_remind_start;
	@ViewInject(id = R.id.mine_remind_content)
	TextView mine_remind_content;
	@ViewInject(id = R.id.mine_remind_layout_notstart)
	View mine_remind_layout_notstart;
	@ViewInject(id = R.id.mine_remind_time0)
	TextView mine_remind_time0;
	@ViewInject(id = R.id.mine_remind_time1)
	TextView mine_remind_time1;
	@ViewInject(id = R.id.mine_remind_time0_unit)
	TextView mine_remind_time0_unit;
	@ViewInject(id = R.id.mine_remind_time1_unit)
	TextView mine_remind_time1_unit;
	@ViewInject(id = R.id.mine_remind_close)
	ImageView mine_remind_close;
	
	/**
	 * Current time in seconds, plus eight hours, captured once in onInitView; every reminder
	 * comparison and countdown in showRemindMovies measures from this value.
	 */
	private long currentTime;
	/**
	 * The single active reminder countdown; it is replaced or cancelled before a new one starts,
	 * so at most one timer updates the reminder card.
	 */
	private CountDownTimer remindTimer;

	/**
	 * Stops and drops the running countdown, if any; safe to call repeatedly because the field is
	 * nulled after cancelling.
	 */
	private void cancelRemindTimer() {
		if (remindTimer != null) {
			remindTimer.cancel();
			remindTimer = null;
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelling here keeps a pending countdown from updating reminder views after the
		// activity is gone.
		cancelRemindTimer();
		super.onDestroy();
	}

	@Override
	protected void onInitVariable() {
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.act_more);

		ImageButton search = (ImageButton) findViewById(R.id.search);
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivityForResult("800007", 0);
			}
		});

		not_loginView = findViewById(R.id.layout_not_login);
		loginView = findViewById(R.id.layout_login);
		// These views are searched inside the logged-in panel, and the login and register buttons
		// inside the logged-out panel, so they must exist in those sub-layouts.
		btnRecharge = (Button) loginView.findViewById(R.id.btn_recharge);
		btnLogout = (Button) findViewById(R.id.logout);
		nickName = (TextView) loginView.findViewById(R.id.account_name);
		balance = (TextView) loginView.findViewById(R.id.balance);
		imgPersonHead = (ImageView) loginView.findViewById(R.id.imageHead);

		loginBtn = (Button) not_loginView.findViewById(R.id.login);
		registerBtn = (Button) not_loginView.findViewById(R.id.register);

		newTag = findViewById(R.id.new_tag);

		gotoMyOrders = findViewById(R.id.my_order_list);
		gotoMyCouponList = findViewById(R.id.my_coupon_list);
		gotoMyCardList = findViewById(R.id.my_card_list);
		gotoMovie = findViewById(R.id.goto_movie);
		gotoFavour = findViewById(R.id.goto_favour);
		gotoOften = findViewById(R.id.goto_often);
		gotoSetting = findViewById(R.id.goto_setting);
		gotoProfile = findViewById(R.id.goto_profile);
		gotoProfileLine = findViewById(R.id.goto_profile_line);
		gotoQR = findViewById(R.id.goto_QR);
		gotoAbout = findViewById(R.id.goto_about);
		gotoFeedback = findViewById(R.id.goto_feedback);
		gotoFeedbackLayout = findViewById(R.id.feedbackView);
		gotoUpdate = findViewById(R.id.goto_update_version);
		verCode = (TextView) findViewById(R.id.version_code);
		textHistoryNum = (TextView) findViewById(R.id.feedback_nums);

		gotoMsg = (MessageBtn) findViewById(R.id.msgbtn_Msg);
		gotoMsg.setMessageImage(R.drawable.mine_main_msg);
		
		// Converts the milliseconds from BaseRequest to seconds and adds 28800 seconds (eight
		// hours), the same shift used for the reminder start times it is compared with.
		currentTime = BaseRequest.getTimestamp() / 1000 + 8 * 3600;
		// A result of exactly 28800 means the timestamp was 0 (for example, not yet known), so the
		// device clock is used with the same shift instead.
		if(currentTime == 8 * 3600) {
			currentTime = System.currentTimeMillis() / 1000 + 8 * 3600;
		}
	}

	@Override
	protected void onInitEvent() {

		loginBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				startActivity("110001", intent);
			}
		});
		registerBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity("110003");
			}
		});

		okClick = new OnClickListener() {
			@Override
			public void onClick(View v) {
				String chargeNum = chargeDlg.getText();
				if (TextUtil.stringIsNull(chargeNum)) {
					chargeDlg.getEditView().setError("充值金额不能为0");
				} else {
					if (Integer.valueOf(chargeNum) <= 0) {
						chargeDlg.getEditView().setError("充值金额不能为0");
						return;
					}
					long money = Long.parseLong(chargeNum);
					if (money > Long.parseLong(Constant.userInfo.getRechargeMax())) {
						chargeDlg.getEditView().setError("充值金额不能高于"+Constant.userInfo.getRechargeMax());
					} else {
						if (chargeDlg != null) {
							chargeDlg.dismiss();
							chargeDlg = null;
						}
						Intent intent = new Intent();
						intent.putExtra("RechargeNum", money);
						startActivity("800005", intent);
					}
				}
			}
		};
		cancelClick = new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (chargeDlg != null) {
					chargeDlg.dismiss();
					chargeDlg = null;
				}
			}
		};
		btnRecharge.setOnClickListener(getRechargeClick());

		itemClick = new OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.my_coupon_list:
					// Each guarded entry opens its screen directly when logged in; otherwise it
					// opens the login screen without keeping it in history and passes the
					// destination id under KEY_TARGET_ACTIVITY_ID.
					if (Constant.isLogin && Constant.userInfo != null) {
						startActivity(MyVoucherListActivity.class, null);
					} else {
						Intent intent = new Intent();
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
						intent.putExtra(Constant.KEY_TARGET_ACTIVITY_ID,
								"900007");
						startActivity("110001", intent);
					}
					break;
				case R.id.my_card_list:
					if (Constant.isLogin && Constant.userInfo != null) {
						startActivity(MtimeCardListActivity.class, null);
					} else {
						Intent intent = new Intent();
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
						intent.putExtra(Constant.KEY_TARGET_ACTIVITY_ID,
								"900013");
						startActivity("110001", intent);
					}
					break;
				case R.id.my_order_list:
					if (Constant.isLogin && Constant.userInfo != null) {
						startActivity("800004");
					} else {
						Intent intent = new Intent();
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
						intent.putExtra(Constant.KEY_TARGET_ACTIVITY_ID,
								"800004");
						startActivity("110001", intent);
					}
					break;
				case R.id.goto_movie:
					if (Constant.isLogin && Constant.userInfo != null) {
						startActivity(Constant.GOTO_WANTSEE_MOVIE);
					} else {
						Intent intent = new Intent();
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
						intent.putExtra(Constant.KEY_TARGET_ACTIVITY_ID,
								Constant.GOTO_WANTSEE_MOVIE);
						startActivity("110001", intent);
					}

					break;
				case R.id.goto_favour:
					if (Constant.isLogin && Constant.userInfo != null) {
						startActivity("880001");
					} else {
						Intent intent = new Intent();
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
						intent.putExtra(Constant.KEY_TARGET_ACTIVITY_ID,
								"880001");
						startActivity("110001", intent);
					}

					break;
				case R.id.goto_often:
					startActivity("900001");
					break;
				case R.id.goto_setting:
					startActivity("800001");
					break;
				case R.id.goto_profile:
					startActivity("800012");
					break;
				case R.id.goto_about:
					startActivity("800002");
					break;
				// Both the feedback row and its surrounding layout lead to the same screen.
				case R.id.feedbackView:
				case R.id.goto_feedback:
					startActivity("800009");
					break;
				case R.id.goto_update_version:
					// The download starts only when an update with a URL is known; downloadApk
					// receives the bytes, and the toast appears immediately without waiting for
					// the download to finish.
					if (Constant.updateVersion != null
							&& Constant.updateVersion.getUrl() != null) {
						RemoteService.getInstance().getRecommendAPK(
								downloadApk,
								Constant.updateVersion.getUrl());
						
						Toast.makeText(MoreActivity.this, "正在为您下载应用，下载完成之后会提示您安装，谢谢下载。", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(MoreActivity.this, "您的版本已是最新", Toast.LENGTH_SHORT).show();
					}
					break;
				default:
					LogWriter.debugError("Unknow click ID =" + v.getId());
				}
			}
		};
		// Asks for confirmation first; the server logout runs only after OK, behind a loading
		// dialog that both callback branches dismiss.
		logoutClick = new OnClickListener() {
			@Override
			public void onClick(View v) {

				final CustomAlertDlg dlg = new CustomAlertDlg(MoreActivity.this,
						3);
				dlg.setBtnCancelListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dlg.dismiss();
					}
				});
				dlg.setBtnOKListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dlg.dismiss();
						UIUtil.showLoadingDialog(MoreActivity.this);
						RemoteService.getInstance().serviceLoginOut(
								MoreActivity.this, new RequestCallback() {
									@Override
									public void onSuccess(Object result) {
										UIUtil.dismissLoadingDialog();
										// The reminder card is hidden as soon as the server
										// answers, whether or not the logout succeeded.
										layout_mine_remind.setVisibility(View.GONE);
										successBean = (SuccessBean) result;
										// On success, the same session state that onLoadData
										// clears for a logged-out user is cleared here: user info,
										// cookies, both file caches and the login flag.
										if (Boolean.parseBoolean(successBean
												.getSuccess())) {
											Constant.userInfo = null;
											BaseRequest.setCookieList(null);

											CacheManager.getInstance()
													.removeFileCache(
															"cookie");
											CacheManager.getInstance()
													.removeFileCache(
															"userinfo");
											Constant.isLogin = false;
											
											SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MoreActivity.this);
											String channelId = sp.getString("channel_id", "");
											String userId = sp.getString("user_id", "");
											// The message channel is the stored channel id and
											// user id joined by a dot, for example "abc" and "42"
											// give "abc.42"; nothing is sent if either is missing.
											if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(userId)) {
												channelId = channelId + "." + userId;
												RemoteService.getInstance().setMessageConfigs(MoreActivity.this, null, channelId, 2);
											}
											Toast.makeText(MoreActivity.this, R.string.str_logout_success, 
													Toast.LENGTH_SHORT).show();
											// Rerunning both loaders redraws the screen in its
											// logged-out form and re-queries unread messages.
											onRequestData();
											onLoadData();
										} else {
											Toast.makeText(MoreActivity.this, successBean.getError(), 
													Toast.LENGTH_SHORT).show();
										}
									}

									@Override
									public void onFail(Exception e) {
										UIUtil.dismissLoadingDialog();
									}
								});
					}
				});
				dlg.show();
				// The text is set after show(), the same order the other CustomAlertDlg uses in
				// this class follow.
				dlg.setText(getString(R.string.str_logout_confrim));
			}
		};
		// Receives the downloaded package as a ByteArrayOutputStream and writes it to mtmovie.apk
		// in the app's cache directory, replacing any earlier copy.
		downloadApk = new RequestCallback() {
			@SuppressLint("SdCardPath")
			@Override
			public void onSuccess(Object result) {
				ByteArrayOutputStream outStream = (ByteArrayOutputStream) result;
				String destPath = "/data/data/"+ getPackageName() + "/cache";
				File temp = new File(destPath, "mtmovie.apk");
				if (temp.exists()) {
					temp.delete();
				}
				FileOutputStream os = null;
				try {
					os = new FileOutputStream(temp);
					os.write(outStream.toByteArray());
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				try {
					// Mode 644 leaves the file writable by its owner and readable by everyone, so
					// a process outside this app can read it; a failed chmod is only logged and
					// installation still goes ahead.
					String chmod = "chmod 644 " + temp.getAbsolutePath();
					Runtime runtime = Runtime.getRuntime();
					runtime.exec(chmod);
				} catch (IOException e) {
					e.printStackTrace();
				}
				Utils.installApk(MoreActivity.this, temp);
			}

			@Override
			public void onFail(Exception e) {
			}
		};
		// Shows the unread feedback count, or clears the label when the count is 0 or negative; it
		// also dismisses the loading dialog that onLoadData opened before the request.
		feedBackListCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object result) {
				UIUtil.dismissLoadingDialog();
				feedBackMainBean = (FeedBackMainBean) result;
				if (feedBackMainBean.getUnreadCount() > 0) {
					textHistoryNum.setText(feedBackMainBean.getUnreadCount()
							+ "");
				} else {
					textHistoryNum.setText("");
				}

			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
			}
		};

		imgPersonHeadClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				startActivity("800012", intent);
			}
		};
		gotoQRClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				startActivity("800018", intent);
			}
		};
		gotoMsgClick = new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				// The broadcast flag is added only when there are unread broadcasts and no unread
				// notifications; for example, counts of 3 broadcasts and 0 notifications set it,
				// and 3 and 1 do not.
				if (Constant.UNREADMESSAGEBEAN != null
						&& Constant.UNREADMESSAGEBEAN
								.getUnreadBroadcastCount() > 0
						&& Constant.UNREADMESSAGEBEAN
								.getUnreadNotificationCount() <= 0) {
					intent.putExtra("key_messagebroadcast", true);
				}
				startActivity("800019", intent);
				
			}
		};
		// Stores the result in Constant.UNREADMESSAGEBEAN, which gotoMsgClick reads later, and
		// draws the badge with the notification count first and the broadcast count second; a
		// failure resets both to 0.
		unreadMessageCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object result) {
				Constant.UNREADMESSAGEBEAN = (UnreadMessageBean) result;
				if (Constant.UNREADMESSAGEBEAN != null
						&& (Constant.UNREADMESSAGEBEAN
								.getUnreadBroadcastCount() > 0 || Constant.UNREADMESSAGEBEAN
								.getUnreadNotificationCount() > 0)) {
					gotoMsg.setNum(
							Constant.UNREADMESSAGEBEAN
									.getUnreadNotificationCount(),
							Constant.UNREADMESSAGEBEAN
									.getUnreadBroadcastCount());
				} else {
					gotoMsg.setNum(0, 0);
				}
			}

			@Override
			public void onFail(Exception e) {
				gotoMsg.setNum(0, 0);
			}
		};
		
		// The card becomes visible only when at least one reminder comes back; showRemindMovies
		// may still hide it again if every order id has been dismissed locally.
		remindMoviesCallback = new RequestCallback() {
			
			@Override
			public void onSuccess(Object result) {
				MineRemindTotalBean remindTotalBean = (MineRemindTotalBean)result;
				if(remindTotalBean != null && remindTotalBean.getRemindMovies() != null
						&& remindTotalBean.getRemindMovies().size() > 0) {
					layout_mine_remind.setVisibility(View.VISIBLE);
					showRemindMovies(remindTotalBean.getRemindMovies());
				} else {
					layout_mine_remind.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onFail(Exception e) {
				layout_mine_remind.setVisibility(View.GONE);
			}
		};
		imgPersonHead.setOnClickListener(imgPersonHeadClick);
		gotoQR.setOnClickListener(gotoQRClick);
		gotoMsg.setOnClickListener(gotoMsgClick);
		// The inner button of the message widget gets the same listener, so a tap on either part
		// opens messages.
		gotoMsg.findViewById(R.id.btn_msg).setOnClickListener(gotoMsgClick);
		btnLogout.setOnClickListener(logoutClick);
		gotoMovie.setOnClickListener(itemClick);
		gotoFavour.setOnClickListener(itemClick);
		gotoOften.setOnClickListener(itemClick);
		gotoSetting.setOnClickListener(itemClick);
		gotoProfile.setOnClickListener(itemClick);
		gotoAbout.setOnClickListener(itemClick);
		gotoFeedback.setOnClickListener(itemClick);
		gotoFeedbackLayout.setOnClickListener(itemClick);
		gotoUpdate.setOnClickListener(itemClick);
		
		gotoMyOrders.setOnClickListener(itemClick);
		gotoMyCouponList.setOnClickListener(itemClick);
		gotoMyCardList.setOnClickListener(itemClick);
	}

	/**
	 * Assigned in onInitEvent before it is attached to the head image there.
	 */
	private OnClickListener imgPersonHeadClick;

	@Override
	protected void onLoadData() {		
		// Both the login flag and the user object are needed to show the logged-in panel; if
		// either is missing, the logged-out panel and no logout button are shown.
		if (Constant.isLogin && Constant.userInfo != null) {
			not_loginView.setVisibility(View.GONE);
			loginView.setVisibility(View.VISIBLE);
			gotoProfile.setVisibility(View.VISIBLE);
			gotoProfileLine.setVisibility(View.VISIBLE);
			btnLogout.setVisibility(View.VISIBLE);
		} else {
			not_loginView.setVisibility(View.VISIBLE);
			loginView.setVisibility(View.GONE);
			gotoProfile.setVisibility(View.GONE);
			gotoProfileLine.setVisibility(View.GONE);
			btnLogout.setVisibility(View.GONE);
		}
		// Only the flag is checked here, so the account request still runs when userInfo is null;
		// a successful reply refills Constant.userInfo and redraws the name, balance and picture.
		if (Constant.isLogin) {
			RemoteService.getInstance().getAccountDetail(this,
					new RequestCallback() {
						@Override
						public void onSuccess(Object result) {
							Constant.userInfo = (AccountDetailBean) result;
							if (Constant.userInfo != null)
								updateUserInfo();
						}

						@Override
						public void onFail(Exception e) {
							Toast.makeText(MoreActivity.this, "获取用户信息失败!",
									Toast.LENGTH_SHORT).show();
						}
					});
			// The feedback query time comes from the saved "feedback_time" in milliseconds, or
			// from the server date when none is saved, shifted by eight hours and converted to
			// seconds; for example, 1000000 ms gives (1000000 + 28800000) / 1000 = 29800.
			long feedBackTime = FrameApplication.getInstance().getPrefsManager().getLong("feedback_time");
			if (feedBackTime == 0) {
				Date date = BaseRequest.getServerDate();
				// With no saved time and no server date, timespan keeps whatever value it already
				// held, which is null on the first load.
				if (date != null) {
					long longServerTimespan = (date.getTime() + 8 * 3600 * 1000) / 1000;
					timespan = longServerTimespan + "";
				}
			} else if (feedBackTime != 0) {
				long longLltimeTimespan = (feedBackTime + 8 * 3600 * 1000) / 1000;
				timespan = longLltimeTimespan + "";
			}
			UIUtil.showLoadingDialog(MoreActivity.this);
			RemoteService.getInstance().getFeedBackList(MoreActivity.this,
					feedBackListCallback, timespan);
			
			RemoteService.getInstance().getGET_MINE_REMIND(MoreActivity.this, remindMoviesCallback);
		} else {
			Constant.userInfo = null;
			BaseRequest.setCookieList(null);

			CacheManager.getInstance().removeFileCache("cookie");
			CacheManager.getInstance().removeFileCache("userinfo");
			Constant.isLogin = false;
		}
		
		//获取未读消息
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String channelId = sp.getString("channel_id", "");
		String userId = sp.getString("user_id", "");
		if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(userId)) {
			channelId = channelId + "." + userId;
			// Both last-seen times default to the current time in milliseconds when they have
			// never been saved.
			RemoteService.getInstance().GetGetUnreadMessage(this, unreadMessageCallback, channelId, 
					sp.getString("lastTimeNotification", System.currentTimeMillis() + ""), 
					sp.getString("lastTimeBroadcast", System.currentTimeMillis() + ""));
		}
	}

	@Override
	protected void onRequestData() {
		// The version label and new tag are shown only when the known update compares as newer
		// than the installed version name; otherwise, or with no update info, the no-new-version
		// text is shown.
		if (Constant.updateVersion != null) {
			if (Utils.compareVersion(Constant.updateVersion.getVersion(),
					Utils.getVersionName(this)) > 0) {
				verCode.setText(Constant.updateVersion.getVersion());
				newTag.setVisibility(View.VISIBLE);
			} else {
				verCode.setText(R.string.str_no_new_ver);
				newTag.setVisibility(View.GONE);
			}
		} else {
			verCode.setText(R.string.str_no_new_ver);
			newTag.setVisibility(View.GONE);
		}
	}

	private void updateUserInfo(){
		if (Constant.isLogin && Constant.userInfo != null) {
			String nameString = Constant.userInfo.getNickname();
			if (nameString != null) {
				nickName.setText(nameString);
			} else {
				nickName.setText("");
			}
			// A zero balance skips formatting and shows the currency sign followed by 0.
			if (Constant.userInfo.getBalance() != 0) {
				String balanceStr = getString(R.string.price_format, TextUtil.formatPrice(Constant.userInfo.getBalance()));
				// The last four characters, once trimmed, must equal ".00" for them to be dropped;
				// for example, a formatted string ending in ".00 " is shown without those four
				// characters, and anything else is shown as formatted.
				String subStr = balanceStr.substring(balanceStr.length()-4, balanceStr.length());
				if(subStr.trim().equals(".00")){
					
					balance.setText(balanceStr.substring(0, balanceStr.length()-4));
				}else{
					balance.setText(balanceStr);
				}
			} else {
				balance.setText("￥" + String.valueOf(0));
			}
			String imgUrl = Constant.userInfo.getHeadPic();
			// The head picture is requested at 60 dp square, converted to pixels for this device.
			imageLoader.displayImage(
					ImageManager.getInstance()
							.getRequestURL(imgUrl,
									1,
									Utils.dip2px(this, 60),
									Utils.dip2px(this, 60)),imgPersonHead, null, new AnimateFirstDisplayListener());
		}
		
	}
	
	@Override
	protected void onUnloadData() {
	}
	
    /**
     * Reads the order ids of reminders the user closed, stored as a JSON integer array; a missing,
     * empty or empty-array value gives a new empty list. Gson builds an ArrayList for a List type,
     * so callers can always add to the result.
     */
    private List<Integer> getRemindMovies(){
    	String mine_remind = FrameApplication.getInstance().getPrefsManager().getString("mine_remind");
    	List<Integer> remindMovies;
    	if(mine_remind != null && !"".equals(mine_remind)){
    		remindMovies = new Gson().fromJson(mine_remind, new TypeToken<List<Integer>>() {}.getType());
    		if(remindMovies == null || remindMovies.size() <= 0){
    			remindMovies = new ArrayList<Integer>();
    		} 
    	} else {
    		remindMovies = new ArrayList<Integer>();
    	}
    	
		return remindMovies;
    }
    
    /**
     * Writes the closed-reminder ids back as JSON; null is stored as an empty string, which
     * getRemindMovies reads back as an empty list.
     */
    private void setRemindMovies(List<Integer> remindMovies) {
    	if(remindMovies == null) {
    		FrameApplication.getInstance().getPrefsManager().putString("mine_remind", "");
    	} else {
    		String mine_remind = new Gson().toJson(remindMovies);
    		FrameApplication.getInstance().getPrefsManager().putString("mine_remind", mine_remind);
    	}
    }
    
    private void switchRemindLayout(int type) {
    	switchRemindLayout(type, 0,0);
    }
    
    /**
     * Type 0 and 1 show a one-line status (ended or started) and hide the countdown; type 2 shows
     * time0 in days and time1 in hours, and type 3 shows time0 in hours and time1 in minutes. Any
     * other type changes nothing.
     */
    private void switchRemindLayout(int type, long time0, long time1) {//0:end 1:on 2:天 小时 3:小时 分 
    	if(type == 0) {
			mine_remind_start.setText("电影已结束");
			mine_remind_start.setVisibility(View.VISIBLE);
			mine_remind_layout_notstart.setVisibility(View.GONE);
    	} else if(type == 1) {
			mine_remind_start.setText("电影已开场");
			mine_remind_start.setVisibility(View.VISIBLE);
			mine_remind_layout_notstart.setVisibility(View.GONE);
    	} else if(type == 2) {
			mine_remind_start.setVisibility(View.GONE);
			mine_remind_layout_notstart.setVisibility(View.VISIBLE);
			mine_remind_time0.setText(time0 + "");
			mine_remind_time1.setText(time1 + "");
			mine_remind_time0_unit.setText("天");
			mine_remind_time1_unit.setText("小时");
    	} else if(type == 3) {
			mine_remind_start.setVisibility(View.GONE);
			mine_remind_layout_notstart.setVisibility(View.VISIBLE);
			mine_remind_time0.setText(time0 + "");
			mine_remind_time1.setText(time1 + "");
			mine_remind_time0_unit.setText("小时");
			mine_remind_time1_unit.setText("分");
    	}
    }
    
    /**
     * Shows the started state, then switches to the ended state when timespan seconds have passed;
     * the 200-second ticks do nothing, so only onFinish matters.
     */
    private void showEnd(long timespan) {
    	switchRemindLayout(1);
    	long timeSpan = timespan;
    	cancelRemindTimer();
    	remindTimer = new CountDownTimer(timeSpan * 1000, 200000) {

			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				switchRemindLayout(0);
			}
		}.start();
    }
	
	@Override
	protected void onFinish() {
		super.onFinish();  
        overridePendingTransition(0, 0); 
	}
	
	/**
	 * Drops every reminder whose order id the user closed, shows the first one left, and picks its
	 * state from currentTime. Start and end are in seconds with the length added in minutes; for
	 * example, start 1000 and length 120 give end 8200.
	 */
	private void showRemindMovies(List<MineRemindBean> remindMovies) {
		// Cancelled first because this method is also called again after a reminder is closed, and
		// the old countdown must not keep drawing.
		cancelRemindTimer();
		final List<MineRemindBean> remindBeans = new ArrayList<MineRemindBean>();
		
		List<Integer> ids = getRemindMovies();
		for(int i = 0; i<remindMovies.size(); i++) {
			boolean canAdd = true;
			MineRemindBean remindBean = remindMovies.get(i);
			int orderId = remindBean.getOrderId();
			for(int j = 0; j<ids.size(); j++) {
				// orderId is an int, so the stored Integer is unboxed and compared by value.
				if(ids.get(j) == orderId) {
					canAdd = false;
				}
			}
			if(canAdd)
				remindBeans.add(remindBean);
		}
		if(remindBeans.size() > 0) {
			layout_mine_remind.setVisibility(View.VISIBLE);
			
			final MineRemindBean remindBean = remindBeans.get(0);
			mine_remind_name.setText(remindBean.getMovieTitle());
			String time = DateUtil.getLongToDate(DateUtil.sdf2, remindBean.getRealTime());
			mine_remind_content.setText(remindBean.getHallName() + " " + time);
			
			final long startLongTime = remindBean.getRealTime();
			final long endLongTime = remindBean.getRealTime() + remindBean.getLength() * 60;
			// A negative length puts the end before the start; only the status line is hidden, and
			// no timer is started.
			if (startLongTime > endLongTime) {
				mine_remind_start.setVisibility(View.GONE);
			} else if (currentTime >= endLongTime) {// 已结束
				switchRemindLayout(0);
			} else if (currentTime >= startLongTime) {// 开场
				switchRemindLayout(1);
				// The started branch sets the state and also starts the timer that will switch to
				// the ended state at the end time.
				showEnd(endLongTime - currentTime);
			} else {//计时
				long timeSpan = startLongTime - currentTime;
				

				// Ticks every minute, and the first tick fires right away, so the countdown
				// appears at once. For example, 90061 seconds left gives 1 day, 3661 seconds
				// remaining, 1 hour, 1 minute, and type 2 shows 1 and 1; 5400 seconds gives 0
				// days, so type 3 shows 1 hour and 30 minutes.
				remindTimer = new CountDownTimer(timeSpan * 1000, 60000) {
					@Override
					public void onTick(long millisUntilFinished) {
						long timeLong = millisUntilFinished/1000;
						long dayLong = timeLong / (24 * 60 * 60);
						long hourLong = (timeLong - dayLong * (24 * 60 * 60))
								/ 60 / 60;
						long minuteLong = (timeLong - dayLong * (24 * 60 * 60) - hourLong * 3600) / 60;
						if(dayLong >=1) {
							MoreActivity.this.switchRemindLayout(2, dayLong,hourLong);
						} else {
							MoreActivity.this.switchRemindLayout(3, hourLong, minuteLong);
						}
							
					}

					@Override
					public void onFinish() {
						// When the countdown reaches the start time, the started phase runs for
						// the whole showing length, end minus start.
						showEnd(endLongTime - startLongTime);
					}
				}.start();
			}
			mine_remind_close.setOnClickListener(new TextView.OnClickListener() {
				@Override
				public void onClick(View v) {
					final CustomAlertDlg closeRemindDialog = new CustomAlertDlg(MoreActivity.this,
							3);
					closeRemindDialog.setBtnOKListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							closeRemindDialog.dismiss();
							// The closed order id is put at the front of the saved list, then this
							// reminder is removed and the rest are shown again; the rerun filters
							// against the updated ids and shows the next reminder, or hides the
							// card if none remain.
							List<Integer> ids = getRemindMovies();
							ids.add(0, remindBean.getOrderId());
							setRemindMovies(ids);
							remindBeans.remove(0);
							showRemindMovies(remindBeans);
						}
					});
					closeRemindDialog.setBtnCancelListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							closeRemindDialog.dismiss();
						}
					});
					closeRemindDialog.show();
					closeRemindDialog.setText("关闭该提醒后，可在 我的订单 页查看已购影片信息");
				}
			});
			
			// Tapping the card opens the order screen with the reminder's order id passed as a
			// string.
			layout_mine_remind.setOnClickListener(new TextView.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.putExtra(
							"seating_order_id", String.valueOf(remindBean.getOrderId()));
					startActivity("901005", intent);
				}
			});
		} else {
			layout_mine_remind.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onBackPressed() {
	   	// Back does not just close this screen: after confirmation it exits the whole application
	   	// through FrameApplication.
	   	final CustomAlertDlg exitDialog = new CustomAlertDlg(MoreActivity.this,
				3);
		exitDialog.setBtnOKListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FrameApplication.exitApp();
			}
		});
		exitDialog.setBtnCancelListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});
		exitDialog.show();
		exitDialog.setText(MoreActivity.this.getResources()
				.getString(R.string.upomp_bypay_utils_enterquit));
	}
    /**
     * The recharge button needs Constant.userInfo to be set, which only the logged-in panel that
     * holds this button guarantees. Virtual users are sent to a register flow by adding a flag to
     * this activity's own launch intent. Users without a bound phone number get the bind dialog.
     * Otherwise the amount dialog opens only when a recharge maximum is known.
     */
    private View.OnClickListener getRechargeClick() {
		OnClickListener rechargeClick = new OnClickListener() {
			public void onClick(View v) {

				if (Constant.userInfo.isVirtualUser()) {
					Intent intent = getIntent();
					intent.putExtra("key_third_login_only_show_register", true);
					startActivity("2200017", intent);
				} else {
					if (Constant.userInfo.getBindMobile() == null || Constant.userInfo.getBindMobile().equals("")) {
						showBindDlg();
					} else {
						if (Constant.userInfo.getRechargeMax() != null) {
							showChargeDlg();
						}
					}
				}

			}
		};
		return rechargeClick;
	}

	/**
	 * Validates the typed amount before leaving: empty, zero or negative amounts and amounts above
	 * getRechargeMax raise an error on the field and keep the dialog open. For example, with a
	 * maximum of 5000, "6000" is rejected, while "200" closes the dialog and opens the payment
	 * screen for a result with request code 10.
	 */
	private void showChargeDlg() {
		chargeDlg = new OrderPayRechargeWindowDialog(MoreActivity.this, R.layout.act_order_pay_recharge_window);
		chargeDlg.show();
		chargeDlg.setTitle("充值");
		chargeDlg.setCanceledOnTouchOutside(false);
		chargeDlg.setBtnBackClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (chargeDlg != null) {
					chargeDlg.dismiss();
					chargeDlg = null;
				}	
			}
		});
		chargeDlg.setBtnOKListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String chargeNum = chargeDlg.getText();
				if (TextUtil.stringIsNull(chargeNum)) {
					chargeDlg.getEditView().setError("充值金额不能为0");
				} else {
					if (Integer.valueOf(chargeNum) <= 0) {
						chargeDlg.getEditView().setError("充值金额不能为0");
						return;
					}
					long money = Long.parseLong(chargeNum);
					if (money > Long.parseLong(Constant.userInfo.getRechargeMax())) {
						chargeDlg.getEditView().setError("充值金额不能高于"+Constant.userInfo.getRechargeMax());
					} else {
						if (chargeDlg != null) {
							chargeDlg.dismiss();
							chargeDlg = null;
						}
						Intent intent = new Intent();
						intent.putExtra("RechargeNum", money);
						intent.putExtra("isPay", true);
						startActivityForResult("800005", intent, 10);
					}
				}
			}
		});
		// MaxLengthWatcher with 6 is attached to the amount field, and the hint repeats the same
		// maximum that the OK check enforces.
		chargeDlg.getEditView().addTextChangedListener(new MaxLengthWatcher(6, chargeDlg.getEditView()));
		chargeDlg.getEditView().setHint("请输入不超过"+Constant.userInfo.getRechargeMax()+"的整数");
	}
	
	
	/**
	 * Offers a cancel or bind choice; bind closes the dialog and opens the phone-binding screen,
	 * and recharge is not resumed afterwards by this code.
	 */
	private void showBindDlg() {
		final CustomAlertDlg customAlertDlg = new CustomAlertDlg(
				MoreActivity.this, 3);
		customAlertDlg.show();
		customAlertDlg.getBtnCancel().setText("取消");
		customAlertDlg.getBtnOK().setText("立即绑定");
		customAlertDlg.setText("为了您的账户安全\n请先绑定手机号码再进行充值");
		customAlertDlg.setBtnCancelListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				customAlertDlg.dismiss();
			}
		});
		customAlertDlg.setBtnOKListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				customAlertDlg.dismiss();
				startActivity("500011");
			}
		});
	}
}
