/*
 * Runs a title bar inside a given root view that shows either a plain title area or a search area,
 * and passes user actions to callbacks. The constructor looks up the child views, picks the
 * starting area from the struct type and attaches every click, text and keyboard listener. Back,
 * cancel, search and text edits go to ITitleViewLActListener as ActionType events, while the two
 * labels report to IMovieAndCinemaSwitchViewListener. The listeners and the public setters share
 * the stored type, isSearchTitleChanged, isCloseParent, isLeftSelected and scan, which removeScan
 * can set to null.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.bussiness.common.CaptureActivity;

public class TitleOfMySeenMovieView extends BaseTitleView {
	private RelativeLayout title;
	private View searchPart;
	private EditText searchContent;
	private Button search;
	private ImageButton scan;
	private ImageButton cancel;
	private ImageButton searchIcon;
	/**
	 * Current mode; the search button and icon read it at click time, and only the private
	 * changeType() reassigns it.
	 */
	private BaseTitleView.StructType type;
	private boolean isCloseParent = true;
	private View root;
	private View viewAlpha;
	/**
	 * When true and the mode is title-only, pressing search switches modes instead of sending a
	 * search event.
	 */
	private boolean isSearchTitleChanged;
	private TextView leftTextView;
	private TextView rightTextView;
	/**
	 * Tracks which of the two labels is highlighted so that clicking the label that is already
	 * selected does nothing.
	 */
	private boolean isLeftSelected = true;

	/**
	 * Receives true when the left label is chosen and false when the right one is.
	 */
	public static interface IMovieAndCinemaSwitchViewListener {
		void onEvent(boolean isMovieSelected);
	}

	public TitleOfMySeenMovieView(final BaseActivity context, View root,
			StructType type, final ITitleViewLActListener listener,
			final IMovieAndCinemaSwitchViewListener switchViewlistener) {
		this.root = root;
		viewAlpha = root.findViewById(R.id.background);
		title = ((RelativeLayout) root.findViewById(R.id.tip));
		searchPart = root.findViewById(R.id.search_region);
		// Only the title area or the search area is visible, never both; INVISIBLE keeps the
		// hidden one's layout space.
		if (StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY == type) {
			title.setVisibility(View.INVISIBLE);
			searchPart.setVisibility(View.VISIBLE);
		} else {
			title.setVisibility(View.VISIBLE);
			searchPart.setVisibility(View.INVISIBLE);
		}
		this.type = type;
		isSearchTitleChanged = false;
		root.findViewById(R.id.back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The activity is finished before the listener runs, so the listener still
						// receives TYPE_BACK after finish() has been requested.
						if (isCloseParent) {
							context.finish();
						}
						if (listener != null) {
							listener.onEvent(ActionType.TYPE_BACK, null);
						}
					}
				});
		scan = (ImageButton) root.findViewById(R.id.scan);
		scan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				context.startActivity(CaptureActivity.class, new Intent());
			}
		});

		cancel = (ImageButton) root.findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// setText("") fires the text watcher first, which sends TYPE_CONTENT_CHANGED with
				// an empty string before TYPE_CANCEL. The cancel button is hidden after that call
				// because the watcher shows it again whenever it is invisible.
				searchContent.setText("");
				cancel.setVisibility(View.INVISIBLE);
				// scan is null once removeScan() has run.
				if (scan != null) {
					scan.setVisibility(View.VISIBLE);
				}
				if (listener != null) {
					listener.onEvent(ActionType.TYPE_CANCEL, null);
				}

			}
		});

		search = (Button) root.findViewById(R.id.search);
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// In title-only mode with the flag set, the first press switches to search-only
				// mode. The next press then finds the new type and sends TYPE_SEARCH with the
				// current text.
				if (isSearchTitleChanged
						&& StructType.TYPE_SEARCH_SHOW_TITLE_ONLY == type) {
					changeType();
				} else if (listener != null) {
					listener.onEvent(ActionType.TYPE_SEARCH,
							searchContent.getText().toString());
				}
			}
		});

		searchIcon = (ImageButton) root.findViewById(R.id.search_icon);
		searchIcon.setVisibility(View.INVISIBLE);
		searchIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (isSearchTitleChanged
						&& StructType.TYPE_SEARCH_SHOW_TITLE_ONLY == type) {
					changeType();
				} else if (listener != null) {
					listener.onEvent(ActionType.TYPE_SEARCH,
							searchContent.getText().toString());
				}
			}
		});

		// The search handlers above are set up before this assignment, but they read searchContent
		// only when clicked, by which time it is set.
		searchContent = (EditText) root.findViewById(R.id.search_content);
		searchContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Any edit, even one that empties the field, hides scan and shows cancel. Only the
				// cancel button restores them.
				if (scan != null && scan.getVisibility() == View.VISIBLE) {
					scan.setVisibility(View.INVISIBLE);
				}
				if (cancel != null && View.INVISIBLE == cancel.getVisibility()) {
					cancel.setVisibility(View.VISIBLE);
				}
				LogWriter.d("checksearch",
						"text changed content is "
								+ s.toString());
				if (listener != null) {
					listener.onEvent(ActionType.TYPE_CONTENT_CHANGED,
							s.toString());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				LogWriter.d("checksearch",
						"before text changed content is "
								+ s);
			}

			@Override
			public void afterTextChanged(Editable s) {
				LogWriter.d("checksearch",
						"after text changed content is "
								+ s.toString());
			}
		});
		searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Only a search action on non-empty text that comes with a hardware ENTER key
				// event is handled. An event-less soft-keyboard action returns false and falls
				// through to default handling.
				if (searchContent.getEditableText().length() > 0
						&& EditorInfo.IME_ACTION_SEARCH == actionId
						&& event != null
						&& event.getKeyCode() == KeyEvent.KEYCODE_ENTER
						&& listener != null) {
					listener.onEvent(ActionType.TYPE_SEARCH, searchContent
							.getText().toString());
					// Returning true consumes the action so the editor takes no default action for
					// it.
					return true;
				}
				return false;
			}
		});
		
		leftTextView = (TextView) root.findViewById(R.id.left_label);
		rightTextView = (TextView) root.findViewById(R.id.right_label);
		leftTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(!isLeftSelected){
					isLeftSelected = true;
					// Moves the highlight background and white text to the left label and clears
					// the right one. This mirrors setRightSelected().
					leftTextView.setBackgroundResource(R.drawable.bk_titlebar_payticket_item);
					rightTextView.setBackgroundResource(0);
					leftTextView.setTextColor(context.getResources().getColor(R.color.white));
					rightTextView.setTextColor(context.getResources().getColor(R.color.color_999999));
					if(switchViewlistener != null){
						switchViewlistener.onEvent(true);
					}
				}
			}
		});
		rightTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(isLeftSelected){
					setRightSelected(context);
					if(switchViewlistener != null){
						switchViewlistener.onEvent(false);
					}
				}
			}
		});
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setAlpha(float alpha) {
		// View.setAlpha exists only from API 11, so older devices skip the call.
		if (viewAlpha != null && android.os.Build.VERSION.SDK_INT >= 11) {
			// clamp to the valid range [0, 1]
			if (alpha < 0) {
				alpha = 0f;
			}
			if (alpha > 1.0f) {
				alpha = 1.0f;
			}
			viewAlpha.setAlpha(alpha);
		}
	}

	/**
	 * Hides or shows the whole root, both the title and the search areas.
	 */
	public void setVisibile(int visiblie) {
		root.setVisibility(visiblie);
	}

	public void setEditTextConent(String content) {
		searchContent.setText(content);
	}

	public String getEditTextConent() {
		return searchContent.getText().toString();
	}

	public void setCloseParent(boolean isCloseParent) {
		this.isCloseParent = isCloseParent;
	}

	public void setSearchTitleChanged(boolean isChanged) {
		isSearchTitleChanged = isChanged;
	}

	/**
	 * Changes only which views are visible and leaves the stored type as it is. Search mode shows
	 * the search button, and title mode shows the search icon instead.
	 */
	public void changeType(StructType currentType) {
		if (StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY == currentType) {
			title.setVisibility(View.INVISIBLE);
			searchPart.setVisibility(View.VISIBLE);
			searchIcon.setVisibility(View.INVISIBLE);
			search.setVisibility(View.VISIBLE);
		} else {
			title.setVisibility(View.VISIBLE);
			searchPart.setVisibility(View.INVISIBLE);
			searchIcon.setVisibility(View.VISIBLE);
			search.setVisibility(View.INVISIBLE);
		}
	}

	public void clearFoucus() {
		if (searchContent != null) {
			searchContent.clearFocus();
		}
	}

	/**
	 * Uses GONE so the scan button no longer takes layout space, then nulls the field. Later code
	 * checks scan for null before touching it.
	 */
	public void removeScan() {
		scan.setVisibility(View.GONE);
		scan = null;
	}

	/**
	 * Keeps exactly one of the icon and the button visible; both send the same search event.
	 */
	public void showSearchIconButton(boolean isShow) {
		if (isShow) {
			searchIcon.setVisibility(View.VISIBLE);
			search.setVisibility(View.INVISIBLE);
		} else {
			searchIcon.setVisibility(View.INVISIBLE);
			search.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Highlights the right label without notifying switchViewlistener, so callers can set the
	 * initial selection without firing a switch event.
	 */
	public void setRightSelected(BaseActivity activity){
		isLeftSelected = false;
		rightTextView.setBackgroundResource(R.drawable.bk_titlebar_payticket_item);
		leftTextView.setBackgroundResource(0);
		leftTextView.setTextColor(activity.getResources().getColor(R.color.color_999999));
		rightTextView.setTextColor(activity.getResources().getColor(R.color.white));
	}

	/**
	 * Flips between the two modes, for example title-only becomes search-only, then applies the
	 * visibility for the new value.
	 */
	private void changeType() {
		if (StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY == type) {
			type = StructType.TYPE_SEARCH_SHOW_TITLE_ONLY;
		} else {
			type = StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY;
		}
		changeType(type);
	}
}
