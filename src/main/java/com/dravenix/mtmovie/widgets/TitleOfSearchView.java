/*
 * Drives a title bar that switches between a plain title and an inline search box, and reports
 * user actions to an ITitleViewLActListener as ActionType events. The constructor looks up child
 * views under the given root and sets the first visibility from the StructType. It also wires
 * listeners for back, scan, cancel, search, the search icon and text editing. The current mode
 * lives in the type field: changeType() flips it between search-only and one of the two title
 * modes, and changeType(StructType) applies the matching visibility. isSearchTitleChanged is set
 * from outside and decides whether search clicks switch the mode or only report a search.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.bussiness.common.CaptureActivity;
import com.dravenix.bussiness.ticket.movie.activity.MovieShowtimeActivity;
import com.kotlin.android.search.newcomponent.ui.SearchActivity;

public class TitleOfSearchView extends BaseTitleView {

    private View root;
    private TextView title;
    private View searchPart;
    private ImageButton searchIcon;
    private ImageButton scan;
    private View viewAlpha;
    private ImageButton cancel;
    private TextView search;
    /**
     * Current display mode. It starts as the constructor argument and is replaced by changeType()
     * and initSearchTitle().
     */
    private StructType type;
    private EditText searchContent;
    /**
     * False only when the bar is built with TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH. It picks which
     * title mode changeType() returns to when leaving search-only.
     */
    private boolean isAutoSearch;
    /**
     * Starts false. Once setSearchTitleChanged(true) is called, clicks on search or searchIcon in
     * a title mode switch the bar to search mode instead of only reporting.
     */
    private boolean isSearchTitleChanged;
    private BaseActivity context;
    /**
     * When true, which is the default, the back button hides the keyboard and finishes the
     * activity before notifying the listener.
     */
    private boolean isCloseParent = true;

    public TitleOfSearchView(final BaseActivity context, View view, StructType type, final ITitleViewLActListener listener) {
        root = view;
        this.context = context;
        viewAlpha = root.findViewById(R.id.background);
        title = (TextView) root.findViewById(R.id.tip);
        searchPart = root.findViewById(R.id.search_region);
        // Only the title and the search region are set here. searchIcon is hidden further down,
        // and search keeps its layout visibility until changeType(StructType) runs.
        if (StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY == type) {
            title.setVisibility(View.INVISIBLE);
            searchPart.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
            searchPart.setVisibility(View.INVISIBLE);
        }
        if (StructType.TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH == type) {
            isAutoSearch = false;
        } else {
            isAutoSearch = true;
        }
        this.type = type;
        this.isSearchTitleChanged = false;
        root.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (isCloseParent) {
                    hideInput();
                    context.finish();
                }
                if (null != listener) {
                    listener.onEvent(ActionType.TYPE_BACK, null);
                }
            }
        });
        scan = (ImageButton) root.findViewById(R.id.scan);
        scan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                context.launchActivity(CaptureActivity.class, intent);
                if (null != listener) {
                    listener.onEvent(ActionType.TYPE_SCAN, null);
                }
            }
        });
        cancel = (ImageButton) root.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which reports TYPE_CONTENT_CHANGED with
                // an empty string and makes cancel visible again. That is why cancel is hidden
                // after setText and not before.
                searchContent.setText("");
                cancel.setVisibility(View.GONE);
                if (null != scan) {
                    scan.setVisibility(View.VISIBLE);
                }
                if (null != listener) {
                    listener.onEvent(ActionType.TYPE_CANCEL, null);
                }
            }
        });
        search = (TextView) root.findViewById(R.id.search);
        // The click listeners compare against the type passed to the constructor, not the current field value
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the mode toggle is on, a TITLE_ONLY bar just flips to search mode. A
                // NO_AUTOSEARCH bar flips and also reports the current text as a search. In every
                // other case the click reports TYPE_SEARCH when a listener is set.
                if (isSearchTitleChanged && StructType.TYPE_SEARCH_SHOW_TITLE_ONLY == type) {
                    changeType();
                } else if (isSearchTitleChanged && StructType.TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH == type) {
                    changeType();
                    if (null != listener) {
                        listener.onEvent(ActionType.TYPE_SEARCH, searchContent.getText().toString());
                    }
                } else {
                    if (null != listener) {
                        listener.onEvent(ActionType.TYPE_SEARCH, searchContent.getText().toString());
                    }
                }
            }
        });
        searchIcon = (ImageButton) root.findViewById(R.id.search_icon);
        searchIcon.setVisibility(View.INVISIBLE);
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isSearchTitleChanged &&
                        (StructType.TYPE_SEARCH_SHOW_TITLE_ONLY == type ||
                                StructType.TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH == type)) {
                    // Showtime screens are also told to clear their filter before the bar switches
                    // mode.
                    if (context instanceof MovieShowtimeActivity) {
                        if (listener != null) {
                            listener.onEvent(ActionType.TYPE_MOVIESHOWTIME_CLEAN_FILTER, "");
                        }
                    }
                    changeType();
                } else {
                    if (listener != null) {
                        listener.onEvent(ActionType.TYPE_SEARCH, searchContent.getText().toString());
                    } else {
                        // Without a listener, the icon opens SearchActivity for a result, using
                        // request code 0.
                        context.launchActivityForResult(SearchActivity.class, new Intent(), 0);
                    }
                }
            }
        });
        searchContent = (EditText) root.findViewById(R.id.search_content);
        searchContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit swaps the scan button for the cancel button. Scan is left alone once
                // removeScan or hideScan has set it to null.
                if ((null != scan) && (scan.getVisibility() == View.VISIBLE)) {
                    scan.setVisibility(View.GONE);
                }

                if ((null != cancel) && (View.GONE == cancel.getVisibility())) {
                    cancel.setVisibility(View.VISIBLE);
                }
                if (null != listener) {
                    listener.onEvent(ActionType.TYPE_CONTENT_CHANGED, s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action on non-empty text is consumed. For example,
                // pressing search on an empty box returns false, so the default editor handling
                // runs and no event is sent.
                if ((searchContent.getEditableText().length() > 0) && (EditorInfo.IME_ACTION_SEARCH == actionId)
                        && (null != listener)) {
                    listener.onEvent(ActionType.TYPE_SEARCH, searchContent.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    public void setEditHint(String text) {
        if (searchContent != null) {
            searchContent.setHint(text);
        }
    }

    public void setTitle(String text) {
        if (title != null) {
            title.setText(text);
        }
    }

    public void setTitleLine(int num) {
        if (title != null) {
            title.setMaxLines(num);
            // Caps the width at 7 ems, so a long title is cut with an ellipsis after num lines.
            title.setMaxEms(7);
            title.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setAlpha(float alpha) {
        // View alpha needs API 11. The value is clamped to the range 0 to 1, so 1.4 becomes 1 and
        // -0.2 becomes 0.
        if (viewAlpha != null && Build.VERSION.SDK_INT >= 11) {
            alpha = alpha > 1 ? 1 : alpha;
            alpha = alpha < 0 ? 0 : alpha;
            viewAlpha.setAlpha(alpha);
        }
    }

    public void setVisibile(int visibile) {
        root.setVisibility(visibile);
    }

    public boolean isVisibile() {
        return root != null && root.getVisibility() == View.VISIBLE;
    }

    public void setEditTextConent(String text) {
        if (searchContent != null) {
            searchContent.setText(text);
        }
    }

    public String getEditTextConent() {
        return searchContent.getText().toString();
    }

    public void setCloseParent(boolean isCloseParent) {
        this.isCloseParent = isCloseParent;
    }

    public void setSearchTitleChanged(boolean isSearchTitleChanged) {
        this.isSearchTitleChanged = isSearchTitleChanged;
    }

    /**
     * Sets the mode directly, unlike changeType(), which derives the next mode from the current
     * one.
     */
    public void initSearchTitle(StructType type) {
        this.type = type;
        changeType(type);
    }

    public void changeType(StructType type) {
        // Search mode shows the text box and the search button and asks for keyboard focus. Any
        // other type shows the title and the search icon and hides the search region.
        if (StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY == type) {
            title.setVisibility(View.INVISIBLE);
            searchPart.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.INVISIBLE);
            search.setVisibility(View.VISIBLE);
            setFocus();
        } else {
            title.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.VISIBLE);
            search.setVisibility(View.INVISIBLE);
            searchPart.setVisibility(View.INVISIBLE);
        }
    }

    public void clearFoucus() {
        if (null != searchContent) {
            searchContent.clearFocus();
        }
    }

    public void setFocus() {
        if (searchContent != null) {
            searchContent.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state: it shows the keyboard when
            // hidden and hides it when shown.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void removeScan() {
        // After scan is set to null, the text watcher and the cancel button no longer change its
        // visibility.
        scan.setVisibility(View.GONE);
        scan = null;
    }

    public void showSearchIconButton(boolean isShow) {
        if (isShow) {
            searchIcon.setVisibility(View.VISIBLE);
            search.setVisibility(View.INVISIBLE);
        } else {
            searchIcon.setVisibility(View.INVISIBLE);
            search.setVisibility(View.VISIBLE);
        }
    }

    public void changeType() {
        // Search-only goes to TITLE_ONLY or TITLE_NO_AUTOSEARCH depending on isAutoSearch, and any
        // other mode goes to search-only. For example, a bar built as TITLE_NO_AUTOSEARCH toggles
        // from search-only back to TITLE_NO_AUTOSEARCH.
        if (StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY == type) {
            if (isAutoSearch) {
                type = StructType.TYPE_SEARCH_SHOW_TITLE_ONLY;
            } else {
                type = StructType.TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH;
            }
        } else {
            type = StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY;
        }
        changeType(type);
    }

    public void hideScan() {
        // Has the same effect as removeScan, but does nothing when scan is already null.
        if (null != scan) {
            scan.setVisibility(View.GONE);
            scan = null;
        }
    }

    public StructType getStructType() {
        return type;
    }

    /**
     * Uses the edit box's window token, so it hides the soft keyboard for that window.
     */
    public void hideInput() {
        (((InputMethodManager) (context.getApplicationContext()).getSystemService(Context.INPUT_METHOD_SERVICE)))
                .hideSoftInputFromWindow(searchContent.getWindowToken(), 0);
    }

}
