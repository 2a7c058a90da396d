/*
 * Builds a title bar on top of an already inflated layout, finding each child view by id in the
 * constructor and wiring back, scan, cancel, search button, search icon, search text field and a
 * two-label left/right switch. User actions go to ITitleViewLActListener as an ActionType plus
 * optional text, and switch changes go to IMovieAndCinemaSwitchViewListener. The click handlers
 * share the fields isLeftSelected, isCloseParent, isSearchTitleChanged and type, which decide
 * which branch they take. The title block and the search region are shown one at a time, and
 * changeType swaps them. removeScan sets scan to null, which is why the handlers check it before
 * use.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.common.utils.LogWriter;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/*
 * 带搜索框及左右切换标签的标题栏
 */
public class TitleOfMySeenMovieViewnew extends BaseTitleView {

    /**
     * Starts true, so tapping the left label first does nothing; only a tap on the unselected
     * label restyles both labels and notifies switchListener.
     */
    boolean isLeftSelected = true;// 初始化左列表被选中
    /**
     * When true, back finishes the activity before the listener gets TYPE_BACK;
     * setCloseParent(false) leaves closing to the listener.
     */
    boolean isCloseParent = true;// 默认点击返回时关闭所在界面
    private View root;
    private View viewAlpha;
    private LinearLayout title;
    private View searchPart;
    ImageButton scan;
    ImageButton cancel;
    private ImageButton searchIcon;
    private Button search;
    EditText searchContent;
    /**
     * Tracks which of title block and search region is shown; changeType() toggles and stores it.
     */
    private StructType type;
    /**
     * When true and the layout started title-only, search button and icon taps switch layouts
     * instead of reporting TYPE_SEARCH.
     */
    boolean isSearchTitleChanged;
    TextView leftTextView;
    TextView rightTextView;

    /**
     * @param listener title修改监听事件
     */
    public TitleOfMySeenMovieViewnew(final BaseActivity activity, View rootView, StructType type, final ITitleViewLActListener listener,
                                     final IMovieAndCinemaSwitchViewListener switchListener) {
        super();

        root = rootView;

        viewAlpha = root.findViewById(R.id.background);
        title = (LinearLayout) root.findViewById(R.id.tip);
        searchPart = root.findViewById(R.id.search_region);

        // INVISIBLE rather than GONE keeps both parts' space reserved, so swapping them does not
        // shift the bar's layout.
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
                        NBSEventTrace.onClickEvent(v);
                        // finish() does not stop this method, so the listener is still told
                        // TYPE_BACK after the activity starts finishing.
                        if(isCloseParent) {
                            activity.finish();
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
                NBSEventTrace.onClickEvent(v);
                if (null != listener) {
                    listener.onEvent(ActionType.TYPE_SCAN, null);
                }
            }
        });
        cancel = (ImageButton) root.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTrace.onClickEvent(v);
                // setText runs the TextWatcher below, which hides scan and shows cancel; the
                // resets that follow must come after it to leave cancel hidden and scan shown. The
                // listener therefore gets TYPE_CONTENT_CHANGED with empty text before TYPE_CANCEL.
                searchContent.setText("");
                cancel.setVisibility(View.INVISIBLE);
                if (scan != null) {
                    scan.setVisibility(View.VISIBLE);
                }
                if (null != listener) {
                    listener.onEvent(ActionType.TYPE_CANCEL, null);
                }
            }
        });

        search = (Button) root.findViewById(R.id.search);
        search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTrace.onClickEvent(v);
                // Here type is the constructor argument, which shadows the field, so the test uses
                // the layout type given at construction, not the one changeType last stored.
                if (isSearchTitleChanged && StructType.TYPE_SEARCH_SHOW_TITLE_ONLY == type) {
                    changeType();
                } else {
                    if (null != listener) {
                        listener.onEvent(ActionType.TYPE_SEARCH, searchContent
                                .getText().toString());
                    }
                }
            }
        });
        searchIcon = (ImageButton) root.findViewById(R.id.search_icon);
        // Hidden whatever the initial type; only changeType or showSearchIconButton make it
        // visible.
        searchIcon.setVisibility(View.INVISIBLE);
        searchIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTrace.onClickEvent(v);
                if (isSearchTitleChanged && StructType.TYPE_SEARCH_SHOW_TITLE_ONLY == type) {
                    changeType();
                } else {
                    if (null != listener) {
                        listener.onEvent(ActionType.TYPE_SEARCH, searchContent
                                .getText().toString());
                    }
                }
            }
        });

        searchContent = (EditText) root.findViewById(R.id.search_content);
        searchContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                LogWriter.d("checksearch", "after text changed content is " + s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogWriter.d("checksearch", "before text changed content is " + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null checks matter once removeScan has cleared scan; cancel is only made visible
                // when it is INVISIBLE, not when GONE.
                if (scan != null && scan.getVisibility() == View.VISIBLE) {
                    scan.setVisibility(View.INVISIBLE);
                }

                if (cancel != null && View.INVISIBLE == cancel.getVisibility()) {
                    cancel.setVisibility(View.VISIBLE);
                }
                LogWriter.d("checksearch", "text changed content is " + s.toString());

                if (null != listener) {
                    listener.onEvent(ActionType.TYPE_CONTENT_CHANGED, s.toString());
                }
            }
        });
        searchContent
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // With an empty field the action is not consumed, so the IME applies its
                        // default handling and no search is reported.
                        if (searchContent.getEditableText().length() <= 0) {
                            return false;
                        }
                        // Search fires only when the action is IME_ACTION_SEARCH and the key event
                        // is either absent or an Enter key. Any other action returns false.
                        if (EditorInfo.IME_ACTION_SEARCH == actionId && (null == event || KeyEvent.KEYCODE_ENTER == event.getKeyCode())
                                && null != listener) {
                            listener.onEvent(ActionType.TYPE_SEARCH,
                                    searchContent.getText().toString());
                            return true;
                        } else {
                            return false;
                        }
                    }
                });

        leftTextView = (TextView) root.findViewById(R.id.left_label);
        rightTextView = (TextView) root.findViewById(R.id.right_label);

        leftTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTrace.onClickEvent(v);
                // Guard stops repeated taps on the selected label from resending the same switch
                // event.
                if (!isLeftSelected) {
                    isLeftSelected = true;
                    leftTextView.setBackgroundResource(R.drawable.title_bar_switch_view_left_pressed);
                    rightTextView.setBackgroundResource(R.drawable.title_bar_switch_view_right_normal);
                    leftTextView.setTextColor(activity.getResources().getColor(R.color.color_0075c4));
                    rightTextView.setTextColor(activity.getResources().getColor(R.color.color_b6dcff));
                    if (null != switchListener) {
                        switchListener.onEvent(true);
                    }
                }
            }
        });
        rightTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTrace.onClickEvent(v);
                if (isLeftSelected) {
                    isLeftSelected = false;

                    leftTextView.setBackgroundResource(R.drawable.title_bar_switch_view_left_normal);
                    rightTextView.setBackgroundResource(R.drawable.title_bar_switch_view_right_pressed);
                    leftTextView.setTextColor(activity.getResources().getColor(R.color.color_b6dcff));
                    rightTextView.setTextColor(activity.getResources().getColor(R.color.color_0075c4));
                    if (null != switchListener) {
                        switchListener.onEvent(false);
                    }

                }
            }
        });
    }

    /**
     * Toggles the stored type, then applies it: SEARCH_ONLY becomes TITLE_ONLY, and any other
     * value becomes SEARCH_ONLY.
     */
    final void changeType() {
        if (StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY == type) {
            type = StructType.TYPE_SEARCH_SHOW_TITLE_ONLY;
        } else {
            type = StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY;
        }
        changeType(type);
    }

    /**
     * The parameter shadows the field and the field is not updated here, so a direct call changes
     * only the views; the next changeType() toggles from the stored value. Any type other than
     * SEARCH_ONLY shows the title block with the search icon.
     */
    public void changeType(StructType type) {
        if (StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY == type) {
            title.setVisibility(View.INVISIBLE);
            searchPart.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.INVISIBLE);
            search.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.VISIBLE);
            search.setVisibility(View.INVISIBLE);
            searchPart.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 清除搜索框的焦点
     */
    public void clearFoucus() {
        // Guard allows calling this even if the field lookup found nothing.
        if (searchContent != null) {
            searchContent.clearFocus();
        }
    }

    /**
     * Returns the current text, which may be empty; requires the constructor to have found the
     * search field.
     */
    public String getEditTextConent() {
        return searchContent.getText().toString();
    }

    /**
     * Call at most once: a second call dereferences the null field. Afterwards typing and cancel
     * no longer touch scan.
     */
    public void removeScan() {
        scan.setVisibility(View.GONE);
        scan = null;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void setAlpha(float alpha) {
        // View.setAlpha exists from API 11, which is what the annotation and SDK check cover.
        // Values under 0.5 snap to fully transparent and values over 1 are capped: 0.3 gives 0,
        // 0.7 stays 0.7, 1.4 gives 1.
        if (viewAlpha != null && Build.VERSION.SDK_INT >= 11) {
            if (alpha < 0.5f) {
                alpha = 0f;
            }
            viewAlpha.setAlpha(alpha > 1 ? 1 : alpha);
        }
    }

    public void setCloseParent(boolean close) {
        this.isCloseParent = close;
    }

    public void setEditTextConent(String key) {
        // Goes through the TextWatcher, so the listener gets TYPE_CONTENT_CHANGED with key, scan
        // is hidden and cancel shown.
        searchContent.setText(key);
    }

    /**
     * Set to true before relying on search taps to expand a title-only bar.
     */
    public void setSearchTitleChanged(boolean changed) {
        this.isSearchTitleChanged = changed;
    }

    public void setVisibile(int visibile) {
        // Takes a View visibility constant and applies it to the whole title bar root.
        root.setVisibility(visibile);
    }

    public void showSearchIconButton(boolean isShow) {
        // Icon and search button are kept mutually exclusive: exactly one of them is visible after
        // this call.
        if (isShow) {
            searchIcon.setVisibility(View.VISIBLE);
            search.setVisibility(View.INVISIBLE);
        } else {
            searchIcon.setVisibility(View.INVISIBLE);
            search.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Receives true when the left label becomes selected and false when the right one does, only
     * on an actual change.
     */
    public interface IMovieAndCinemaSwitchViewListener {

        public void onEvent(boolean isLeftSelected);
    }
}
