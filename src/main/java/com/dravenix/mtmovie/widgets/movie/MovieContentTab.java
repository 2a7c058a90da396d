/*
 * Two-tab header for basic info and interpretation. Selecting a tab shows that tab's underline and
 * orange text and moves the activity's content flipper to the child index equal to the tab
 * constant. After inflation the header pre-measures itself and pads both tabs to spread them
 * across the screen width. The static currentTab keeps the last choice across instances, and
 * notifyView re-applies it by force, while selectedTab skips repeated clicks on the same tab.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.MovieInfoActivity;

/*
* purpose:
* 电影详情 Tab 基本资料、影迷表演 
**/

public class MovieContentTab extends RelativeLayout implements View.OnClickListener {

	private final int TAB_BASIC = 0;
	private final int TAB_INTERPRETATION = 1;
	private Context context;
	private LinearLayout root;
	private LinearLayout tabBasic, tabInterpretation;
	private TextView basicName, interpretationName;
	private ImageView basicLine, interpretationLine;
	/**
	 * Static, so every instance shares it; each inflation resets it to -1.
	 */
	public static int currentTab = -1;
	/**
	 * Per-instance record used to skip re-selecting the tab already shown.
	 */
	private int selectedTab = -1;
	private MovieInfoActivity activity;

	
	public MovieContentTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initView();
	}

	private void initView() {
		root = (LinearLayout) findViewById(R.id.root);
		tabBasic = (LinearLayout) findViewById(R.id.tab_basic);
		tabInterpretation = (LinearLayout) findViewById(R.id.tab_interpretation);
		tabBasic.setOnClickListener(this);
		tabInterpretation.setOnClickListener(this);
		basicName = (TextView) findViewById(R.id.tab_basic_name);
		interpretationName = (TextView) findViewById(R.id.tab_interpretation_name);
		basicLine = (ImageView) findViewById(R.id.tab_basic_line);
		interpretationLine = (ImageView) findViewById(R.id.tab_interpretation_line);

		basicLine.setVisibility(View.VISIBLE);
		interpretationLine.setVisibility(View.INVISIBLE);
		basicName.setTextColor(context.getResources().getColor(R.color.color_ff8600));
		interpretationName.setTextColor(context.getResources().getColor(R.color.color_333333));

		int offset;
		try {
			// Zero specs mean UNSPECIFIED mode, giving natural widths before layout. A failure is
			// swallowed, leaving widths at 0 so the centering fallback below applies.
			measure(0, 0);
		} catch (Throwable e) {
		}
		if (tabInterpretation.getMeasuredWidth() != 0 && tabBasic.getMeasuredWidth() != 0 && FrameConstant.SCREEN_WIDTH != 0) {
			// For example, a screen 1080 wide with tabs 300 and 240 gives (1080-300-240)/3 = 180
			// px of left padding on each tab, which leaves about 180 px to the right of the second
			// tab.
			offset = (FrameConstant.SCREEN_WIDTH - tabInterpretation.getMeasuredWidth() - tabBasic.getMeasuredWidth()) / 3;
			tabInterpretation.setPadding(offset, 0, 0, 0);
			tabBasic.setPadding(offset, 0, 0, 0);
		} else {
			root.setGravity(Gravity.CENTER_HORIZONTAL);
		}

		// Until a tab is selected, notifyView passes -1, which matches neither case and leaves the
		// highlight set above.
		currentTab = -1;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tab_basic:
			// Passing false makes a click on the tab already selected do nothing.
			setCurrentTab(TAB_BASIC, false);

			break;
		case R.id.tab_interpretation:
			setCurrentTab(TAB_INTERPRETATION, false);
			break;

		default:
			break;
		}
	}
	
	public void setActivity(MovieInfoActivity activity){
		this.activity = activity;
	}

	public void setCurrentTab(int tab, boolean notify) {
		// notify set to true forces a full re-apply even for the same tab.
		if (selectedTab != tab || notify) {
			if (activity != null) {
				if(activity.getAdapter() != null){
					if(activity.getAdapter().getContentFlipper() != null){
						// The tab constants double as flipper child indexes: 0 is basic and 1 is
						// interpretation.
						activity.getAdapter().getContentFlipper().setDisplayedChild(tab);
					}
				}
			}
			currentTab = tab;
			selectedTab = tab;
			switch (currentTab) {
			case TAB_INTERPRETATION:
				basicLine.setVisibility(View.INVISIBLE);
				interpretationLine.setVisibility(View.VISIBLE);
				interpretationName.setTextColor(context.getResources().getColor(R.color.color_ff8600));
				basicName.setTextColor(context.getResources().getColor(R.color.color_333333));
				break;
			case TAB_BASIC:
				basicLine.setVisibility(View.VISIBLE);
				interpretationLine.setVisibility(View.INVISIBLE);
				basicName.setTextColor(context.getResources().getColor(R.color.color_ff8600));
				interpretationName.setTextColor(context.getResources().getColor(R.color.color_333333));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Replays the shared currentTab on this instance, bypassing the same-tab check.
	 */
	public void notifyView() {
		setCurrentTab(currentTab, true);
	}

}
