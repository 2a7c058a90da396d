/*
 * Builds the player's bottom control bar from an inflated layout and forwards its clicks to an
 * OnPlayerBottomListener. Play, next, screen switch and definition clicks go straight through,
 * while the section label opens a PlayerSectionWindow that is created on first use. Playback
 * updates arrive through setDuration and setPosition, which format times with TimeUtil and drive
 * the seek bar. While the user drags the bar, mTrackingTouch blocks those updates and the labels
 * follow the thumb instead; the final progress is reported when the drag stops. The section window
 * is built from the adapter, section manager and current section set beforehand, so
 * setSectionManager must be called before the first section tap. While the window shows, every
 * touch on the bar is swallowed.
 */
package com.valravia.player.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valravia.player.R;
import com.valravia.player.sdk.SectionManager;
import com.valravia.player.sdk.model.PlayItem;
import com.valravia.player.widget.listener.OnOptionClickListener;
import com.valravia.player.widget.listener.OnPlayerBottomListener;
import com.valravia.player.widget.listener.OnWindowVisibilityListener;
import com.valravia.player.widget.model.DefinitionItem;
import com.valravia.player.widget.util.TimeUtil;

/**
 * 播放器底部操作条
 * 
 * 
 */
public class PlayerBottomView extends FrameLayout implements View.OnClickListener {

	TextView mTimeView;
	TextView mPositionView;
	TextView mDurationTagView;
	TextView mDurationView;
	TextView mSectionView;
	private TextView mDefinitionView;
	ImageView mPlayView;
	ImageView mNextView;
	ImageView mScreenSwitchView;
	SeekBar mSeekBar;

	/**
	 * Null until the section label is first tapped; the public methods that use it check for null
	 * first.
	 */
	PlayerSectionWindow mSectionWindow;

	OnPlayerBottomListener mOnPlayerBottomListener;
	OnWindowVisibilityListener mOnWindowVisibilityListener;

	DefinitionItem mCurrentDefinition;
	PlayItem mCurrentSection;
	BaseAdapter mSectionAdapter;
	SectionManager sectionManager;

	/**
	 * Formatted total time set by setDuration, appended after the position in the combined time
	 * label by both setPosition and drag updates.
	 */
	String mFormatDuration;
	/**
	 * Last position shown, taken from playback through setPosition or from the thumb during a
	 * drag.
	 */
	int mCurrentPosition;
	/**
	 * True from drag start to drag stop; while set, setPosition ignores playback updates so the
	 * thumb is not pulled back under the finger.
	 */
	boolean mTrackingTouch;
	/**
	 * Optional outside listener, told of drag start and stop after this view's own handling.
	 */
	SeekBar.OnSeekBarChangeListener mSeekBarListener;

	public PlayerBottomView(Context context) {
		super(context);
		init();
	}

	public PlayerBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PlayerBottomView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * 初始化界面结构
	 */
	private void init() {
		// Inflating with this view as the root attaches the children, so the findViewById calls in
		// initView can find them; this must run before initView.
		LayoutInflater.from(getContext()).inflate(R.layout.view_plyaer_bottom, this);
		initView();
	}

	/**
	 * 初始化界面元素
	 */
	private void initView() {
		mSeekBar = (SeekBar) findViewById(R.id.view_player_bottom_seek);
		mPlayView = (ImageView) findViewById(R.id.view_player_bottom_play);
		mNextView = (ImageView) findViewById(R.id.view_player_bottom_next);
		mScreenSwitchView = (ImageView) findViewById(R.id.view_player_bottom_screen_switch);
		mTimeView = (TextView) findViewById(R.id.view_player_bottom_time);
		mPositionView = (TextView) findViewById(R.id.view_player_bottom_position);
		mDurationView = (TextView) findViewById(R.id.view_player_bottom_duration);
		mDurationTagView = (TextView) findViewById(R.id.view_player_bottom_duration_tag);
		mSectionView = (TextView) findViewById(R.id.view_player_bottom_section);
		mDefinitionView = (TextView) findViewById(R.id.view_player_bottom_definition);

		mDefinitionView.setOnClickListener(this);
		mPlayView.setOnClickListener(this);
		mNextView.setOnClickListener(this);
		mScreenSwitchView.setOnClickListener(this);
		mSectionView.setOnClickListener(this);
		// Field initializers run before the constructor body that calls init(), so this listener
		// is already assigned here.
		mSeekBar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
	}

	/**
	 * 初始化小节窗口
	 */
	private void initSectionWindow() {
		// The window takes the adapter, list and selection as they are now. Later
		// setSectionAdapter calls do not reach an existing window; only the data list and the
		// selection are pushed to it afterwards.
		mSectionWindow = new PlayerSectionWindow(getContext(), mSectionView, mSectionAdapter);
		mSectionWindow.setDataList(sectionManager.getSectionList());
		mSectionWindow.setSelectedItem(mCurrentSection);
		mSectionWindow.setOnOptionClickListener(mSectionOptionClickListener);
		mSectionWindow.setOnDismissListener(mOnDismissListener);
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == R.id.view_player_bottom_play) {
			if (mOnPlayerBottomListener != null) {
				mOnPlayerBottomListener.onPlayClick();
			}
		} else if (id == R.id.view_player_bottom_next) {
			if (mOnPlayerBottomListener != null) {
				mOnPlayerBottomListener.onNextClick();
			}
		} else if (id == R.id.view_player_bottom_screen_switch) {
			if (mOnPlayerBottomListener != null) {
				mOnPlayerBottomListener.onScreenSwitchClick();
			}
		} else if (id == R.id.view_player_bottom_definition) {
			if (mOnPlayerBottomListener != null) {
				mOnPlayerBottomListener.onDefinitionClick();
			}
		} else if (id == R.id.view_player_bottom_section) {
			if (mSectionWindow == null) {
				initSectionWindow();
			}
			// A second tap while the window is up does nothing, and such a tap does not reach this
			// view anyway, since dispatchTouchEvent swallows touches while the window shows.
			if (!mSectionWindow.isShowing()) {
				mSectionWindow.show(null);
				if (mOnWindowVisibilityListener != null) {
					mOnWindowVisibilityListener.onHideWindow();
				}
			}
		}
	}

	public void setDefinitionViewVisible(int visibily) {
		mDefinitionView.setVisibility(visibily);
	}

	public void setDefinitionColor(int color) {
		mDefinitionView.setTextColor(getContext().getResources().getColor(color));
	}

	/**
	 * 显示清晰度文字区
	 */
	public void showDefinitionText() {
		mDefinitionView.setVisibility(VISIBLE);
	}

	/**
	 * 隐藏清晰度文字区
	 */
	public void hideDefinitionText() {
		mDefinitionView.setVisibility(GONE);
	}

	/**
	 * 设置当前清晰度
	 * 
	 * @param definition 清晰度
	 */
	public void setCurrentDefinition(DefinitionItem definition) {
		mCurrentDefinition = definition;
		if (mCurrentDefinition != null) {
			// Posting applies the text on the view's UI thread. The runnable reads
			// mCurrentDefinition when it runs, not when it is posted.
			mDefinitionView.post(new Runnable() {
				@Override
				public void run() {
					mDefinitionView.setText(mCurrentDefinition.title);
				}
			});
		}
	}

	/**
	 * 隐藏或显示小节面板
	 * 
	 * @param visible
	 */
	public void setSectionWindowVisible(boolean visible) {
		if (mSectionWindow != null) {
			if (visible) {
				mSectionWindow.hide();
				mOnWindowVisibilityListener.onHideWindow();
			} else {
				mSectionWindow.show(null);
			}
		}
	}

	/**
	 * 小节面板显示时屏蔽底部事件传递
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returns true without dispatching, so no child receives touches while the section window
		// is showing.
		if (mSectionWindow != null && mSectionWindow.isShowing()) {
			return true;
		} else {
			return super.dispatchTouchEvent(ev);
		}
	}

	/**
	 * 上下文的底部响应动作在动作发生时通过底部操作条触发监听器
	 * 
	 * @param listener
	 */
	public void setOnPlayerBottomListener(OnPlayerBottomListener listener) {
		mOnPlayerBottomListener = listener;
	}

	public void setOnWindowVisibilityListener(OnWindowVisibilityListener onWindowVisibilityListener) {
		this.mOnWindowVisibilityListener = onWindowVisibilityListener;
	}

	/**
	 * 设置播放器底部文字色彩
	 * 
	 * @param color 色彩
	 */
	public void setTextColor(int color) {
		// The argument is a color resource id, resolved through Resources, not a color value; the
		// same holds for the other color setters.
		Resources resources = getContext().getResources();
		mPositionView.setTextColor(resources.getColor(color));
		mDurationView.setTextColor(resources.getColor(color));
		mDurationTagView.setTextColor(resources.getColor(color));
		mTimeView.setTextColor(resources.getColor(color));
		mSectionView.setTextColor(resources.getColor(color));
	}

	/**
	 * 设置进度文字内容
	 * 
	 * @param position 进度
	 */
	public void setPosition(int position) {
		// Skipped during a user drag. Example: playback reports 1200 while the thumb is held at
		// 3000; the labels and thumb stay at 3000 until the drag ends.
		if (!mTrackingTouch) {
			mCurrentPosition = position;
			String formatPositionTime = TimeUtil.formatPlayTime(mCurrentPosition, true);
			mPositionView.setText(formatPositionTime);
			mTimeView.setText(formatPositionTime + "/" + mFormatDuration);
			// Progress uses the same units as the maximum set by setDuration.
			mSeekBar.setProgress(position);
		}
	}

	/**
	 * 设置进度文字色彩
	 * 
	 * @param color 色彩
	 */
	public void setPositionColor(int color) {
		mPositionView.setTextColor(getContext().getResources().getColor(color));
	}

	/**
	 * 设置总时间文字内容
	 * 
	 * @param duration 总时间
	 */
	public void setDuration(int duration) {
		// A reported duration of 0 falls back to the current section's duration string, parsed as
		// an integer, e.g. "3600" becomes 3600.
		if (duration == 0 && !TextUtils.isEmpty(mCurrentSection.duration)) {
			duration = Integer.valueOf(mCurrentSection.duration);
		}
		mFormatDuration = TimeUtil.formatPlayTime(duration, true);
		mDurationView.setText(mFormatDuration);
		// The maximum equals the duration, so progress values are positions on the same scale.
		mSeekBar.setMax(duration);
	}

	/**
	 * 设置总时间文字色彩
	 * 
	 * @param color 色彩
	 */
	public void setDurationColor(int color) {
		mDurationView.setTextColor(getContext().getResources().getColor(color));
	}

	/**
	 * 设置总时间和进度的文字色彩
	 * 
	 * @param color 色彩
	 */
	public void setTimeProgressColor(int color) {
		mTimeView.setTextColor(getContext().getResources().getColor(color));
	}

	/**
	 * 设置小节文字
	 * 
	 * @param text 文字
	 */
	public void setSectionText(String text) {
		mSectionView.setText(text);
	}

	/**
	 * 设置小节文字色彩
	 * 
	 * @param color 色彩
	 */
	public void setSectionColor(int color) {
		mSectionView.setTextColor(getContext().getResources().getColor(color));
	}

	/**
	 * 设置播放暂停按钮的图标
	 * 
	 * @param playIcon 图标的资源Id
	 */
	public void setPlayIcon(int playIcon) {
		mPlayView.setImageResource(playIcon);
	}

	/**
	 * 设置下一节按钮的图标
	 * 
	 * @param nextIcon 图标的资源Id
	 */
	public void setNextIcon(int nextIcon) {
		mNextView.setImageResource(nextIcon);
	}

	/**
	 * 设置切屏按钮的图标
	 * 
	 * @param screenSwitchIcon 图标的资源Id
	 */
	public void setScreenSwitchIcon(int screenSwitchIcon) {
		mScreenSwitchView.setImageResource(screenSwitchIcon);
	}

	/**
	 * 控制下一节是否可用
	 * 
	 * @param disable
	 */
	public void disableNext(boolean disable) {
		mNextView.setEnabled(!disable);
	}

	/**
	 * 显示播放按钮
	 */
	public void showPlayIcon() {
		showOrHide(mPlayView, View.VISIBLE);
	}

	/**
	 * 隐藏播放按钮
	 */
	public void hidePlayIcon() {
		showOrHide(mPlayView, View.GONE);
	}

	/**
	 * 显示下一节按钮
	 */
	public void showNextIcon() {
		showOrHide(mNextView, View.VISIBLE);
	}

	/**
	 * 隐藏下一节按钮
	 */
	public void hideNextIcon() {
		showOrHide(mNextView, View.GONE);
	}

	/**
	 * 显示切屏按钮
	 */
	public void showScreenSwitchIcon() {
		showOrHide(mScreenSwitchView, View.VISIBLE);
	}

	/**
	 * 隐藏切屏按钮
	 */
	public void hideScreenSwitchIcon() {
		showOrHide(mScreenSwitchView, View.GONE);
	}

	/**
	 * 显示进度文字
	 */
	public void showPositionText() {
		showOrHide(mPositionView, View.VISIBLE);
	}

	/**
	 * 隐藏进度文字
	 */
	public void hidePositionText() {
		showOrHide(mPositionView, View.GONE);
	}

	/**
	 * 显示总时间文字区
	 */
	public void showDurationText() {
		showOrHide(mDurationView, View.VISIBLE);
		showOrHide(mDurationTagView, View.VISIBLE);
	}

	/**
	 * 隐藏总时间文字区
	 */
	public void hideDurationText() {
		showOrHide(mDurationView, View.GONE);
		showOrHide(mDurationTagView, View.GONE);
	}

	/**
	 * 显示时间文字区
	 */
	public void showTimeText() {
		showOrHide(mTimeView, View.VISIBLE);
	}

	/**
	 * 隐藏时间文字区
	 */
	public void hideTimeText() {
		showOrHide(mTimeView, View.GONE);
	}

	/**
	 * 显示小节文字区
	 */
	public void showSectionText() {
		showOrHide(mSectionView, View.VISIBLE);
	}

	/**
	 * 隐藏小节文字区
	 */
	public void hideSectionText() {
		showOrHide(mSectionView, View.GONE);
	}

	/**
	 * 设置进度条的图形
	 * 
	 * @param drawable 进度条图形资源id
	 */
	public void setSeekBarProgressDrawable(int drawable) {
		mSeekBar.setProgressDrawable(getResources().getDrawable(drawable));
	}

	/**
	 * 设置进度条滑块的图形
	 * 
	 * @param drawable 滑块图形资源id
	 */
	public void setSeekBarThumb(int drawable) {
		mSeekBar.setThumb(getResources().getDrawable(drawable));
	}

	/**
	 * 设置进度条滑块的偏移
	 * 
	 * @param offset 偏移值
	 */
	public void setSeekBarThumbOffset(int offset) {
		mSeekBar.setThumbOffset(offset);
	}

	/**
	 * 设置课程小节数据，小节窗口已创建时同时更新其数据
	 * 
	 * @param manager
	 */
	public void setSectionManager(SectionManager manager) {
		sectionManager = manager;
		// If the window does not exist yet, initSectionWindow reads the manager's list when it is
		// created.
		if (mSectionWindow != null)
			mSectionWindow.setDataList(sectionManager.getSectionList());
	}

	/**
	 * 设置小节列表适配器
	 * 
	 * @param adapter 适配器
	 */
	public void setSectionAdapter(BaseAdapter adapter) {
		mSectionAdapter = adapter;
	}

	/**
	 * 设置当前播放小节
	 * 
	 * @param item
	 */
	public void setCurrentSection(PlayItem item) {
		// 由于调用本方法触发面板刷新具有副作用，所以在当前小节和要设置的item相同时，要跳过刷新
		if (item != null && !item.equals(mCurrentSection)) {
			mCurrentSection = item;
			// Without a window, the new section is picked up by initSectionWindow at creation; a
			// null item never replaces the current section.
			if (mSectionWindow != null) {
				mSectionWindow.setSelectedItem(mCurrentSection);
			}
		}
	}

	/**
	 * 如果有弹出窗口则隐藏弹出窗口
	 */
	public void hideWindow() {
		if (mSectionWindow != null) {
			mSectionWindow.hide();
		}
	}

	/**
	 * Items with a null or empty id are ignored, and "already playing" is decided by comparing id
	 * strings, not by the equals used in setCurrentSection.
	 */
	private OnOptionClickListener mSectionOptionClickListener = new OnOptionClickListener<PlayItem>() {
		@Override
		public void onOptionClick(PlayItem data, int position) {
			if (data != null && !TextUtils.isEmpty(data.id)) {
				if (!data.id.equals(mCurrentSection.id)) {// 已经在播放当前小节则不重复播放
					// The window is hidden before the listener is told to switch sections.
					mSectionWindow.hide();
					if (mOnPlayerBottomListener != null) {
						mOnPlayerBottomListener.onSectionClick(data);
					}
				}
			}
		}
	};

	private void showOrHide(View view, int visibility) {
		// Null-safe, and skips setVisibility when the visibility is already the requested one.
		if (view != null && view.getVisibility() != visibility) {
			view.setVisibility(visibility);
		}
	}

	private PopupWindow.OnDismissListener mOnDismissListener = new PopupWindow.OnDismissListener() {
		@Override
		public void onDismiss() {
			// Runs whenever the section window reports a dismissal, so the visibility listener
			// hears about every close.
			if (mOnWindowVisibilityListener != null) {
				mOnWindowVisibilityListener.onHideWindow();
			}
		}
	};

	private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Only user changes during a drag update the labels. The setProgress call in
			// setPosition has fromUser false and is ignored. Example: dragging to 1500 shows
			// format(1500) followed by "/" and the duration.
			if (fromUser && mTrackingTouch) {
				mCurrentPosition = progress;
				updateSeekProgress();
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			mTrackingTouch = true;
			if (mSeekBarListener != null) {
				mSeekBarListener.onStartTrackingTouch(seekBar);
			}
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Cleared before reporting, so a setPosition that arrives after the listener seeks is
			// applied at once; only the final progress is reported.
			mTrackingTouch = false;
			if (mOnPlayerBottomListener != null) {
				mOnPlayerBottomListener.onSeekBarChange(seekBar.getProgress());
			}
			if (mSeekBarListener != null) {
				mSeekBarListener.onStopTrackingTouch(seekBar);
			}
		}
	};

	/**
	 * 设置底部组件的SeekBar滑动监听
	 * 
	 * @param listener
	 */
	public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
		this.mSeekBarListener = listener;
	}

	/**
	 * Updates only the text labels, not the seek bar, because the thumb is already where the user
	 * put it.
	 */
	private void updateSeekProgress() {
		String formatPositionTime = TimeUtil.formatPlayTime(mCurrentPosition, true);
		mPositionView.setText(formatPositionTime);
		mTimeView.setText(formatPositionTime + "/" + mFormatDuration);
	}

}
