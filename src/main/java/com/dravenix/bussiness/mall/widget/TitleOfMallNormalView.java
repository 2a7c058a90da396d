/*
 * Builds a mall title bar on top of an already inflated top-bar view. Either constructor looks up
 * the background, title, logo and right-hand action views, hides some of them according to
 * StructType, and wires the back and action buttons to the listener. Clicking the action button
 * maps the current MallActionType field to an ActionType event, so a later setActionType changes
 * both the label and the event sent. Back sends TYPE_BACK and then finishes the activity unless
 * setFinishOnBack(false) was called. refreshCartCount fetches a count from the network and
 * rewrites the title as "label(count)" through setTitleWithCount.
 */
package com.dravenix.bussiness.mall.widget;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.beans.CartCountBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.network.MallWebConfig;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.widgets.BaseTitleView;

/**
 * 商城页面的导航栏类
 * @category ui
 * @see BaseTitleView
 */
public class TitleOfMallNormalView extends BaseTitleView {
	
	
	/**
	 * The top-bar view passed in; setRootVisible shows or collapses it.
	 */
	private View rootView;	// 父整体视图
	/**
	 * Used to finish the page on back and to load button labels in setActionType.
	 */
	private BaseActivity activity;
	private TextView actionView;	// 商品右侧按钮
	private View background;	// 背景视图
	private View logoView;	// Logo视图
	private TextView titleView;	// 标题
	
	/**
	 * Field default; the constructor without a MallActionType leaves it at TYPE_CHANGE_GOODS until
	 * setActionType is called.
	 */
	private MallActionType actionType = MallActionType.TYPE_CHANGE_GOODS;
	/**
	 * Read by the back listeners at click time, so changing it after construction still takes
	 * effect.
	 */
	private Boolean finishOnBack = true;	// 是否返回后结束当前页面
	
	
	/**
	 * 右侧按钮的操作类型
	 */
	public enum MallActionType {
		TYPE_CHANGE_GOODS,
		TYPE_EDIT,
		TYPE_FINISH,
		TYPE_SAVE
	}

	/**
	 * 构造方法
	 * @param activity			当前视图上下文
	 * @param topbar			顶部按钮的view
	 * @param structType		当前的视图结构类型
	 * @param title				标题名称
	 * @param actionType		当前的操作类型
	 * @param listener			监听器，处理当前的行为
	 */
	public TitleOfMallNormalView(BaseActivity activity, View topbar, StructType structType, String title, MallActionType actionType, ITitleViewLActListener listener) {
		// Only the type is stored here; the button's text is written only by setActionType, so the
		// layout's own text shows until then.
		this.actionType = actionType;
		this.rootView = topbar;
		this.activity = activity;
		background = topbar.findViewById(R.id.background);
		titleView = (TextView) topbar.findViewById(R.id.title);
		// An empty or null title leaves whatever text the layout already holds.
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		}
		logoView = topbar.findViewById(R.id.logo);
		actionView = (TextView) topbar.findViewById(R.id.mall_action);
		
		// Apart from TITLE_SKIP making the title VISIBLE, this switch only hides views, and other
		// StructType values keep the layout defaults; INVISIBLE keeps the hidden views' space,
		// unlike GONE.
		switch (structType) {
		case TYPE_LOGIN_SHOW_TITLE_ONLY:
			logoView.setVisibility(View.INVISIBLE);
			actionView.setVisibility(View.INVISIBLE);
			break;
			
		case TYPE_LOGIN_SHOW_TITLE_SKIP:
			titleView.setVisibility(View.VISIBLE);
			logoView.setVisibility(View.INVISIBLE);
			break;
			
		case TYPE_LOGIN_SHOW_LOGO_ONLY: {
			titleView.setVisibility(View.INVISIBLE);
			actionView.setVisibility(View.INVISIBLE);
			break;
		}
		
		case TYPE_LOGIN_SHOW_LOGO_SKIP:
			titleView.setVisibility(View.INVISIBLE);
			break;
			
		default:
			break;
		}
		
		topbar.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listener hears TYPE_BACK before the activity finishes, so it can still act
				// on the page.
				if (listener != null) {
					listener.onEvent(ActionType.TYPE_BACK, null);
				}
				
				if (finishOnBack) {
					activity.finish();
				}
			}
		});
		
		actionView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ActionType eventType = ActionType.TYPE_UNKNOWN;
				// This reads the field, so setActionType changes both the button label and the
				// event sent.
				LogWriter.e("TAG", "actionType--->" + String.valueOf(TitleOfMallNormalView.this.actionType));
				// 按当前的操作类型分发事件
				switch (TitleOfMallNormalView.this.actionType) {
				case TYPE_SAVE:
					eventType = ActionType.TYPE_GOODS_SAVE;
					break;

				case TYPE_EDIT:
					eventType = ActionType.TYPE_GOODS_EDIT;
					break;
				case TYPE_CHANGE_GOODS:
					eventType = ActionType.TYPE_GOODS_CHANGE;
					break;
				case TYPE_FINISH:
					eventType = ActionType.TYPE_GOODS_EDIT_COMPLETE;
					break;
				default:
					break;
				}
				
				if (listener != null) {
					listener.onEvent(eventType, null);
				}
			}
		});
	}
	
	/**
	 * 构造方法，构造当前的页面结构，行为结构，当前标题
	 * @param activity			当前的视图上下文
	 * @param topbar			顶部按钮视图
	 * @param structType		当前按钮的结构类型
	 * @param title				标题名称
	 * @param listener			监听器，监听当前的行为处理
	 */
	public TitleOfMallNormalView(BaseActivity activity, View topbar, StructType structType, String title, ITitleViewLActListener listener) {
		// Same setup as the other constructor, but with no MallActionType argument, so clicks map
		// the field default TYPE_CHANGE_GOODS to TYPE_GOODS_CHANGE until setActionType changes it.
		this.rootView = topbar;
		this.activity = activity;
		background = topbar.findViewById(R.id.background);
		titleView = (TextView) topbar.findViewById(R.id.title);
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		}
		logoView = topbar.findViewById(R.id.logo);
		actionView = (TextView) topbar.findViewById(R.id.mall_action);
		
		switch (structType) {
		case TYPE_LOGIN_SHOW_TITLE_ONLY:
			logoView.setVisibility(View.INVISIBLE);
			actionView.setVisibility(View.INVISIBLE);
			break;
			
		case TYPE_LOGIN_SHOW_TITLE_SKIP:
			titleView.setVisibility(View.VISIBLE);
			logoView.setVisibility(View.INVISIBLE);
			break;
			
		case TYPE_LOGIN_SHOW_LOGO_ONLY: {
			titleView.setVisibility(View.INVISIBLE);
			actionView.setVisibility(View.INVISIBLE);
			break;
		}
		
		case TYPE_LOGIN_SHOW_LOGO_SKIP:
			titleView.setVisibility(View.INVISIBLE);
			break;
			
		default:
			break;
		}
		
		topbar.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onEvent(ActionType.TYPE_BACK, null);
				}
				
				if (finishOnBack) {
					activity.finish();
				}
			}
		});
		
		actionView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This local named actionType shadows the field, which is why the switch reads the
				// field through TitleOfMallNormalView.this.
				ActionType actionType = ActionType.TYPE_UNKNOWN;

				switch (TitleOfMallNormalView.this.actionType) {
				case TYPE_SAVE:
					actionType = ActionType.TYPE_GOODS_SAVE;
					break;
				case TYPE_EDIT:
					actionType = ActionType.TYPE_GOODS_EDIT;
					break;
				case TYPE_CHANGE_GOODS:
					actionType = ActionType.TYPE_GOODS_CHANGE;
					break;
				case TYPE_FINISH:
					actionType = ActionType.TYPE_GOODS_EDIT_COMPLETE;
					break;
				default:
					break;
				}
				
				if (listener != null) {
					listener.onEvent(actionType, null);
				}
			}
		});
	}
	
	/**
	 * 设置background透明度
	 */
	@Override
	@SuppressLint("NewApi")
	public void setAlpha(float alpha) {
		// Only the background view fades, so the title and buttons stay opaque; below Honeycomb
		// the call does nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// The equality check runs on the raw argument before clamping, so 1.5 against a
			// current 1.0 still reaches setAlpha with the clamped 1.0.
			if (background.getAlpha() == alpha) {
				return;
			}
			
			// Clamped into [0, 1]: -0.2 becomes 0 and 1.3 becomes 1.
			if (alpha < 0) {
				alpha = 0;
			}
			
			if (alpha > 1) {
				alpha = 1;
			}
			
			background.setAlpha(alpha);
		}
	}
	
	/**
	 * 设置是否退出
	 */
	public void setFinishOnBack(boolean finishOnBack) {
		this.finishOnBack = finishOnBack;
	}
	
	/**
	 * 是否显示actionView
	 */
	public void setActionVisible(boolean visibility) {
		if (actionView != null) {
			actionView.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
		}
	}
	
	/**
	 * 设置是否显示根布局
	 */
	public void setRootVisible(boolean visibility) {
		// Unlike the other setters this uses GONE, so the hidden bar takes no space in the layout.
		rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
	}

	/**
	 * 设置标题
	 */
	public void setTitleText(String title) {
		// Title and logo take turns: a non-empty title shows the text and hides the logo, while an
		// empty or null one shows the logo and hides the old text without clearing it.
		if (!TextUtils.isEmpty(title)) {
			titleView.setVisibility(View.VISIBLE);
			logoView.setVisibility(View.INVISIBLE);
			titleView.setText(title);
		} else {
			titleView.setVisibility(View.INVISIBLE);
			logoView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 设置标题以及标题后面的数量
	 * @param count	标题后面的数量
	 */
	public void setTitleWithCount(String label, int count) {
		
		
		String nameStr;
		// Example: ("Cart", 3) gives "Cart(3)" and shows the action button; a count of 0 or below
		// gives plain "Cart" and hides the button.
		if (count > 0) {
			nameStr = String.format("%s(%d)", label, count);
			setActionVisible(true);
		} else {
			nameStr = label;
			setActionVisible(false);
		}
		titleView.setText(nameStr);
	}
	
	/**
	 * 设置操作形式
	 */
	public void setActionType(MallActionType actionType) {
		// The field is set first so the action click listener sends the matching event, and the
		// label below is derived from the same value.
		this.actionType = actionType;
		LogWriter.e("TAG","actionType--->"+this.actionType);
		// Starting label, which each of the four cases below overwrites.
		String label =  activity.getResources().getString(R.string.about_share);;
		switch (this.actionType) {
			case TYPE_SAVE:
				label =  activity.getResources().getString(R.string.str_save);
				break;

			case TYPE_EDIT:
				label =  activity.getResources().getString(R.string.str_mall_edit);
				break;
			case TYPE_CHANGE_GOODS:
				label =  activity.getResources().getString(R.string.str_mall_change_goods);
				break;
			case TYPE_FINISH:
				label =  activity.getResources().getString(R.string.st_finish);
				break;
			default:
				break;
		}
		LogWriter.e("TAG","label--->"+label);
		LogWriter.e("TAG","actionType--->"+this.actionType);
		actionView.setText(label);
	}



	/**
	 * 重置购物车数量
	 */
	public void refreshCartCount() {
		MallWebConfig.init();
		// The reply is parsed as CartCountBean; on failure the title is left unchanged.
		HttpRequestUtils.get(ApiUrls.CART_COUNT, CartCountBean.class, new HttpCallback() {
			@Override
			public void onSuccess(Object data) {
				CartCountBean cartCountBean = (CartCountBean)data;
				String oldTitle = titleView.getText().toString().trim();
				String name=oldTitle;
				// The title is cut at its first "(" to recover the bare label, so "Cart(3)" with a
				// new count of 5 becomes "Cart(5)" and a count of 0 becomes "Cart"; a label that
				// itself contains "(" would be cut there too.
				if(oldTitle.contains("(")) {
					name=oldTitle.substring(0, oldTitle.indexOf("("));
				}
				setTitleWithCount(name, cartCountBean.getCount());
			}

			@Override
			public void onFail(Exception e) {
			}
		});
	}
	
}
