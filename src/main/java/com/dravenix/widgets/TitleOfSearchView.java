/*
 * Drives a search title bar that switches between a plain title and a search input region, and
 * reports back, scan, clear, search and text-change actions to an optional listener as action
 * types with text. The constructor finds every child view in the given root, sets the starting
 * visibility from the struct type and wires the click, text and editor listeners. The no-argument
 * changeType flips the stored type between search-only and a title mode, and the one-argument
 * changeType then applies that mode's visibility. hideScan or removeScan can null the scan button,
 * so handlers null-check it before use.
 */
package com.dravenix.widgets;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.activity.MovieShowtimeActivity;
import com.dravenix.util.Navigator;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

/**
 * @Description: 搜索界面标题
 */
public class TitleOfSearchView extends BaseTitleView {

    /**
     * Used for navigation, for the input method service and for the MovieShowtimeActivity check in
     * the search icon handler.
     */
    private Activity context;
    private EditText searchContent;
    private ImageButton cancel;
    private TextView search;
    private ImageButton searchIcon;
    private ImageButton scan;
    /**
     * Current mode, updated by changeType() and initSearchTitle. The search and search-icon
     * handlers in the constructor compare the constructor's type parameter, not this field.
     */
    private StructType type;
    private View root;
    private TextView title;
    private View searchPart;
    private View viewAlpha; // 半透明页面
    /**
     * When true, clicks on the search text or search icon switch modes instead of only searching.
     * It starts false.
     */
    private boolean isSearchTitleChanged;

    /**
     * Decides which title mode changeType() returns to when leaving search-only. It is false only
     * when the view is built with TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH.
     */
    private boolean isAutoSearch;
    /**
     * When true, back hides the keyboard and finishes the activity before the listener is
     * notified.
     */
    private boolean isCloseParent = true;// 是否关闭父视图

    /**
     * 搜索标题
     *
     * @param activity
     * @param content       设置的标题区域对象
     * @param type          区域的类型
     * @param viewListener  更多区域的事件回调，可为null
     */
    public TitleOfSearchView(final Activity activity, View content, StructType type,
                             final ITitleViewLActListener viewListener) {
        super();
        this.root = content;
        this.context = activity;
        viewAlpha = root.findViewById(R.id.background);
        title = ((TextView) root.findViewById(R.id.tip));
        searchPart = root.findViewById(R.id.search_region);
        // Only the search-only type starts with the input region visible; every other type starts
        // with the title shown.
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
        root.findViewById(R.id.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets TYPE_BACK even after finish() has been called, so it runs
                // while the activity is finishing.
                if (isCloseParent) {
                    hideInput();
                    activity.finish();
                }
                if (viewListener != null)
                    viewListener.onEvent(ActionType.TYPE_BACK, null);
            }
        });
        scan = (ImageButton) root.findViewById(R.id.scan);
        scan.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Asks for the camera permission first. On grant it opens the scan screen and then
                // reports TYPE_SCAN; on denial it shows a toast that lists the denied permissions.
                Acp.getInstance(activity)
                        .request(new AcpOptions.Builder()
                                        .setPermissions(Manifest.permission.CAMERA)
                                        .build(),
                                new AcpListener() {
                                    @Override
                                    public void onGranted() {
                                        Navigator.gotoScan(context, null);
                                        if (viewListener != null) {
                                            viewListener.onEvent(ActionType.TYPE_SCAN, null);
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions) {
                                        MToastUtils.showShortToast(permissions.toString() + "权限拒绝");
                                    }
                                }
                        );
            }
        });
        cancel = (ImageButton) root.findViewById(R.id.cancel);
        cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting empty text fires the text watcher, which shows cancel, hides scan and
                // reports TYPE_CONTENT_CHANGED with "". The next lines run after that and reverse
                // the visibility, so their order matters.
                searchContent.setText("");
                cancel.setVisibility(View.GONE);
                // scan is null after hideScan or removeScan.
                if (scan != null) {
                    scan.setVisibility(View.VISIBLE);
                }
                if (viewListener != null)
                    viewListener.onEvent(ActionType.TYPE_CANCEL, null);
            }
        });
        search = (TextView) root.findViewById(R.id.search);
        // title上的搜索按钮
        search.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Example: with isSearchTitleChanged true and a constructor type of TITLE_ONLY, a
                // click only toggles the mode and sends no search. With NO_AUTOSEARCH it toggles
                // and then reports TYPE_SEARCH with the current text. In any other case it only
                // reports the search.
                if (isSearchTitleChanged
                        && StructType.TYPE_SEARCH_SHOW_TITLE_ONLY == type) {
                    changeType();
                } else if (isSearchTitleChanged
                        && StructType.TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH == type) {
                    changeType();
                    if (viewListener != null)
                        viewListener.onEvent(ActionType.TYPE_SEARCH,
                                searchContent.getText().toString());
                } else {
                    if (viewListener != null)
                        viewListener.onEvent(ActionType.TYPE_SEARCH,
                                searchContent.getText().toString());
                }
            }
        });
        // title上的rightIcon
        searchIcon = (ImageButton) root.findViewById(R.id.search_icon);
        // Hidden at start; changeType into a title mode or showSearchIconButton(true) shows it.
        searchIcon.setVisibility(View.INVISIBLE);
        searchIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // With isSearchTitleChanged set and a title-type constructor type, this sends a
                // clear-filter event, but only when the context is MovieShowtimeActivity, and then
                // toggles the mode. Otherwise it reports a search, or opens the search screen if
                // there is no listener.
                if (isSearchTitleChanged
                        && (StructType.TYPE_SEARCH_SHOW_TITLE_ONLY == type || StructType.TYPE_SEARCH_SHOW_TITLE_NO_AUTOSEARCH == type)) {
                    if (context instanceof MovieShowtimeActivity) {
                        if (viewListener != null)
                            viewListener.onEvent(
                                    ActionType.TYPE_MOVIESHOWTIME_CLEAN_FILTER, "");
                    }
                    changeType();
                } else {
                    if (viewListener != null) {
                        viewListener.onEvent(ActionType.TYPE_SEARCH,
                                searchContent.getText().toString());
                    } else {
                        Navigator.gotoSearch(context, null, 0);
                    }
                }
            }
        });
        searchContent = (EditText) root.findViewById(R.id.search_content);
        searchContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit swaps scan for cancel. Cancel is shown only if it is GONE, so an
                // INVISIBLE cancel stays hidden.
                if (scan != null && scan.getVisibility() == View.VISIBLE) {
                    scan.setVisibility(View.GONE);
                }
                if (cancel != null && View.GONE == cancel.getVisibility()) {
                    cancel.setVisibility(View.VISIBLE);
                }
                if (viewListener != null)
                    viewListener.onEvent(ActionType.TYPE_CONTENT_CHANGED,
                            s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchContent
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Consumes the action only when there is text, the action is search and a
                        // listener exists. Otherwise it returns false and default handling runs.
                        if (searchContent.getEditableText().length() > 0 && actionId == EditorInfo.IME_ACTION_SEARCH) {
                            if (viewListener != null) {
                                viewListener.onEvent(ActionType.TYPE_SEARCH, searchContent.getText().toString());
                                return true;
                            }
                        }

                        return false;
                    }
                });
    }

    /**
     * Applies visibility for the given type without storing it. Search-only shows the input and
     * the search text and also requests focus and toggles the keyboard; any other type shows the
     * title and icon and hides the input region.
     */
    public void changeType(StructType type) {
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
        if (searchContent != null) {
            searchContent.clearFocus();
        }
    }

    /**
     * 获取EditTextConent内容
     */
    public String getEditTextConent() {
        return searchContent.getText().toString();
    }

    public StructType getStructType() {
        return this.type;
    }

    /**
     * 隐藏清除内容按钮
     */
    public void hideClearIcon() {
        if (cancel != null)
            cancel.setVisibility(View.GONE);
    }

    public void hideInput() {
        // Uses the input field's window token, so it works only while that field is attached to a
        // window.
        InputMethodManager inputManager = (InputMethodManager) context
                .getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager
                .hideSoftInputFromWindow(searchContent.getWindowToken(), 0);
    }

    /**
     * 隐藏扫一扫按钮
     */
    public void hideScan() {
        // Nulling the field makes later handlers skip scan; a second call does nothing.
        if (scan != null) {
            scan.setVisibility(View.GONE);
            scan = null;
        }
    }

    /**
     * Unlike changeType(StructType), this stores the type first. isAutoSearch keeps the value set
     * in the constructor.
     */
    public void initSearchTitle(StructType type) {
        this.type = type;
        changeType(type);
    }

    public boolean isVisibile() {
        // Returns true only when root exists and is VISIBLE; both INVISIBLE and GONE give false.
        if (root == null) {
            return false;
        } else if (root.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * 移除扫描按钮
     */
    public void removeScan() {
        // Has no null check, so it must be called only while the scan button is still present,
        // that is, before hideScan or an earlier removeScan.
        scan.setVisibility(View.GONE);
        scan = null;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void setAlpha(float alpha) {
        if (viewAlpha != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Clamps to the range 0 to 1, so 1.4 becomes 1 and -0.2 becomes 0. Below
                // Honeycomb, nothing changes.
                alpha = alpha < 0 ? 0 : alpha;
                alpha = alpha > 1 ? 1 : alpha;
                viewAlpha.setAlpha(alpha);
            }
        }
    }

    /**
     * 设置关闭父视图
     */
    public void setCloseParent(boolean isCloseParent) {
        this.isCloseParent = isCloseParent;
    }

    /**
     * 设置编辑框的hint
     */
    public void setEditHint(String hint) {
        if (searchContent != null) {
            searchContent.setHint(hint);
        }
    }

    /**
     * 设置EditTextConent内容
     */
    public void setEditTextConent(String content) {
        if (searchContent != null) {
            searchContent.setText(content);
        }
    }

    /**
     * 显示输入框
     */
    public void setFocus() {
        if (searchContent != null) {
            searchContent.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput toggles rather than forces, so calling it while the keyboard is
            // already shown may hide it.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 设置点击搜索按钮时是否切换标题样式
     */
    public void setSearchTitleChanged(boolean isSearchTitleChanged) {
        this.isSearchTitleChanged = isSearchTitleChanged;
    }

    /**
     * 设置标题内容
     */
    public void setTitle(String title) {
        if (this.title != null)
            this.title.setText(title);
    }

    /**
     * 设置标题最大行数
     */
    public void setTitleLine(int line) {
        if (this.title != null) {
            this.title.setMaxLines(line);
            // The width cap of 7 ems applies whatever line count is passed, and overflow is
            // ellipsized at the end.
            this.title.setMaxEms(7);
            this.title.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * 设置视图是否可见
     */
    public void setVisibile(int visibility) {
        root.setVisibility(visibility);
    }

    /**
     * 是否显示搜索按钮
     *
     * @param flag true：显示 false:不显示
     */
    public void showSearchIconButton(boolean flag) {
        // The search icon and the search text are kept mutually exclusive.
        if (flag) {
            searchIcon.setVisibility(View.VISIBLE);
            search.setVisibility(View.INVISIBLE);
        } else {
            searchIcon.setVisibility(View.INVISIBLE);
            search.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否显示搜索TextView
     *
     * @param flag true:显示 false:不显示
     */
    public void showSearchTextView(boolean flag) {
        search.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 切换title构造类型
     */
    public void changeType() {
        // Example: from search-only, the type becomes TITLE_ONLY when isAutoSearch is true, or
        // NO_AUTOSEARCH when it is false. Any other type becomes SEARCH_ONLY, and the result is
        // then applied to the views.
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

}
