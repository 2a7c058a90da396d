/*
 * Title bar for the player: it inflates a layout with back, title, share, review and a row of menu
 * buttons, and forwards back, share and menu clicks to one OnPlayerTitleListener. Menu buttons are
 * built from the TitleMenuItem objects kept in mMenuList. Each item is given mActionListener, so
 * calling refresh() on the item re-applies its fields to the child view at the same index in
 * mMenuLayout. The class also holds a definition list, and hasDefinition reports whether it has
 * more than one entry.
 */
package com.valravia.player.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valravia.player.R;
import com.valravia.player.widget.listener.OnOptionClickListener;
import com.valravia.player.widget.model.DefinitionItem;
import com.valravia.player.widget.model.DisplayStyle;
import com.valravia.player.widget.util.DipUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放器的标题栏
 */
public class PlayerTitleView extends FrameLayout implements View.OnClickListener{
	View mBack;
	LinearLayout	mMenuLayout;
	TextView mTitleView;
	LinearLayout mReviewLayout;
	private ImageView mImageShare;
	OnPlayerTitleListener mOnPlayerTitleListener;
	List<TitleMenuItem> mMenuList;
	/**
	 * Every constructor ends in init(), so the child views exist before any setter runs.
	 */
	public PlayerTitleView(Context context) {
		super(context);
		init();
	}
	
	public PlayerTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public PlayerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	
	
	public void setTitle(String title){
		mTitleView.setText(title);
	}
	
	/**
	 * 设置事件监听
	 */
	public void setOnPlayerTitleListener(OnPlayerTitleListener listener){
		mOnPlayerTitleListener = listener;
	}
	
	/**
	 * 设置菜单列表
	 */
	public void setMenuList(List<TitleMenuItem> list){
		// A null or empty list is ignored, which leaves the current menu in place rather than
		// clearing it.
		if(list!=null&&list.size()>0){
			if(mMenuList==null){
				mMenuList = new ArrayList<TitleMenuItem>();
			}
			
			// The items are copied into mMenuList, so later additions or removals in the caller's
			// list do not change the menu.
			mMenuList.clear();
			mMenuList.addAll(list);
			refreshMenuLayout(mMenuList);
		}
	}
	/**
	 * 添加菜单
	 */
	public void addMenuList(TitleMenuItem item){
		// mMenuList is created here if setMenuList has not created it yet.
		if(mMenuList==null){
			mMenuList = new ArrayList<TitleMenuItem>();
		}
		mMenuList.add(item);
		// Rebuilds every button, not only the new one.
		refreshMenuLayout(mMenuList);
	}
	
	/***
	 * 刷新菜单布局
	 */
	public void refreshMenuLayout(List<TitleMenuItem> list){
		// The buttons are rebuilt from scratch. Each item gets this view's mActionListener, and
		// each button is fixed at 34x34 dip.
		mMenuLayout.removeAllViews();
		Context context = getContext();
		for(TitleMenuItem item : list){
			item.setActionListener(mActionListener);
			mMenuLayout.addView(createItemView(item), new LinearLayout.LayoutParams(DipUtil.dipToPx(getContext(), 34),DipUtil.dipToPx(getContext(), 34)));
		}
	}
	

	int mImagePaddingPx;
	/**
	 * Computes the 5 dip padding for image buttons, then inflates view_player_title into this
	 * view. initView must come after the inflate because it looks up the inflated children by id.
	 */
	private void init() {
		Context context = getContext();
		mImagePaddingPx = DipUtil.dipToPx(context, 5);
		LayoutInflater.from(context).inflate(R.layout.view_player_title, this);
	    initView();
	}
	
	private void initView(){
		mBack = findViewById(R.id.view_player_title_back);
		mTitleView = (TextView) findViewById(R.id.view_player_title_content);
		mMenuLayout = (LinearLayout) findViewById(R.id.view_player_title_menu_layout);
		mReviewLayout = (LinearLayout) findViewById(R.id.player_sdk_ll_review);
		mImageShare = (ImageView) findViewById(R.id.view_player_share);
		mImageShare.setOnClickListener(this);
		mBack.setOnClickListener(this);
	}
	

	
	/**
	 * One listener is shared by every menu button; the clicked item is read back from the view tag
	 * set in createItemView. Clicks are dropped when no listener is set.
	 */
	OnClickListener mMenuItemClickListener = new OnClickListener(){

		@Override
		public void onClick(View v) {
			if(mOnPlayerTitleListener!=null){
				TitleMenuItem item = (TitleMenuItem) v.getTag();
				mOnPlayerTitleListener.onMenuItemClick(item);
			}
	    }};

	private View createItemView(TitleMenuItem menuItem){
		View v = null;
		// A null style falls through to ImageView, the same as img; only a non-null style other
		// than img gives a TextView.
		if(menuItem.getStyle()!=null&&menuItem.getStyle()!=DisplayStyle.img){
			v = new TextView(getContext());
		}else{
			v = new ImageView(getContext());
		}
		v.setTag(menuItem);
		setMenuView(v);
		v.setOnClickListener(mMenuItemClickListener);
		return v;
	}
	
	/**
	 * Applies an item's fields to a button, so it serves both the first build and later refreshes.
	 * An image, text size or text color of 0 leaves the view's current value unchanged, while
	 * visibility is always copied from the item.
	 */
	private View setMenuView(View v){
		TitleMenuItem item = (TitleMenuItem) v.getTag();
		if(v instanceof ImageView){
			ImageView imgV = (ImageView) v;
			if(item.getImageResId()!=0){
				imgV.setImageResource(item.getImageResId());
			}
			imgV.setPadding(mImagePaddingPx, mImagePaddingPx, mImagePaddingPx, mImagePaddingPx);
	    	imgV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);	
	    	// The item text becomes the content description of an image button.
	    	imgV.setContentDescription(item.getText());
	    	v = imgV;
		}else if(v instanceof TextView){
			TextView textV = (TextView) v;
			if(item.mTextSizeSp!=0){
				textV.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.mTextSizeSp);
			}
			if(item.mTextColorRes!=0){
				textV.setTextColor(getContext().getResources().getColor(item.mTextColorRes));
			}
			textV.setGravity(Gravity.CENTER);
			textV.setText(item.getText());
			v = textV;
		}
		v.setVisibility(item.visibility);
		return v;
	}
	
	/**
	 * 刷新菜单对应的View,更新TitleMenuItem对象的属性到View.
	 */
	private void refreshMenu(TitleMenuItem item){
		// Finds the button by the item's position in mMenuList, which matches the child order when
		// the layout was last built from mMenuList. An item not in the list, or an index with no
		// child, is ignored.
		if(item==null){
			return;
		}
		int index = mMenuList.indexOf(item);
		if(index<=-1){
			return;
		}
		View view = mMenuLayout.getChildAt(index);
		if(view==null){
			return;
		}
		setMenuView(view);
	}
	
	/**
	 * Handed to every item in refreshMenuLayout, so TitleMenuItem.refresh(), show() and hide()
	 * update their own buttons.
	 */
	OnTitleItemActionListener mActionListener = new OnTitleItemActionListener(){

		@Override
		public void onRefresh(TitleMenuItem item) {
			refreshMenu(item);
		}};
		
	public void setReviewVisible(int visibility){
		mReviewLayout.setVisibility(visibility);
	}
	
	List<DefinitionItem> mDefinitionList;
	DefinitionItem mCurrentDefinition;
	/**
	 * The list is cleared first, so null or empty input leaves it empty.
	 */
	public void setDefinitionList(List<DefinitionItem> list){
		if(mDefinitionList==null){
			mDefinitionList = new ArrayList<DefinitionItem>();
		}
		mDefinitionList.clear();
		if(list!=null&&list.size()>0){
			mDefinitionList.addAll(list);
		}
	}
	
	/**
	 * True only with two or more entries; a single entry counts the same as none.
	 */
	public boolean hasDefinition(){
		return mDefinitionList!=null&&mDefinitionList.size()>1;
	}
	
	/**
	 * Replaces mCurrentDefinition when the chosen option has a non-empty id that differs from the
	 * current one's id.
	 */
	private OnOptionClickListener<DefinitionItem> mOnDefinitionOptionClickListener = new OnOptionClickListener<DefinitionItem>() {
		@Override
		public void onOptionClick(DefinitionItem t, int index) {
			if(t!=null&&!TextUtils.isEmpty(t.id)&&!t.id.equals(mCurrentDefinition.id)){
				mCurrentDefinition = t;
			}
		}
	};

	public void setShareButtonVisible(int visible){
		mImageShare.setVisibility(visible);
	}
	@Override
	public void onClick(View v) {
		// Dispatches by which view was clicked. Only back and share are registered here; menu
		// buttons use mMenuItemClickListener.
		if(v.equals(mBack)){
			if(mOnPlayerTitleListener!=null){
				mOnPlayerTitleListener.onBackClick();
			}
		}else if(v.equals(mImageShare)){
			if(mOnPlayerTitleListener!=null){
				mOnPlayerTitleListener.onShareClick();
			}
		}
	}
	
}
