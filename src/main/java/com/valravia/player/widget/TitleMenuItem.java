/*
 * Holds the data for one title bar button: id, image resource, text, display style, optional text
 * size and color, visibility, and a Bundle of extra params. PlayerTitleView reads these fields to
 * build or update the button and installs its own action listener on the item. After a public
 * field is changed, refresh() pushes the change to the view. show() and hide() set visibility and
 * refresh in one step.
 */
package com.valravia.player.widget;

import android.os.Bundle;
import android.view.View;

import com.valravia.player.widget.model.DisplayStyle;

/**
 * Title菜单的信息
 */
public class TitleMenuItem {
	/**最新的可见性 {@link View#GONE},{@link View#VISIBLE},{@link View#INVISIBLE}*/
	public int visibility=View.VISIBLE;
	private int mId;
	/** 菜单的图片资源 */
	private int mImageResId;
	/** 菜单的文本 */
	private String mText;
	/** 菜单的样式 */
	private DisplayStyle mStyle;
	/** 文本大小,单位: sp*/
	public int mTextSizeSp;
	/** 文本颜色,资源*/
	public int mTextColorRes;
	/** 便于后续操作使用的辅助参数*/
	public Bundle params = new Bundle();
	public TitleMenuItem(int id , int imageResId, 
			String text, DisplayStyle style) {
		super();
		this.mId = id;
		mImageResId = imageResId;
		mText = text;
		mStyle = style;
	}
	public int getId() {
		return mId;
	}
	public int getImageResId() {
		return mImageResId;
	}
	public String getText() {
		return mText;
	}
	public DisplayStyle getStyle() {
		return mStyle;
	}
	/**通知监听者更新属性*/
	public void refresh(){
		if(mActionListener!=null){
			mActionListener.onRefresh(this);
		}
	}
	
	/**
	 * Set by PlayerTitleView when the menu is rebuilt; until then refresh() does nothing.
	 */
	private OnTitleItemActionListener mActionListener;

	void setActionListener(OnTitleItemActionListener listener){
		mActionListener = listener;
	}

	public void show(){
		visibility=View.VISIBLE;
		refresh();
	}
	public void hide(){
		visibility=View.GONE;
		refresh();
	}
}
