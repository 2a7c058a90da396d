/*
 * A horizontal bar made of a weighted EditText and a BarButton row. setStyle chooses which button
 * types the row holds and whether the input can take focus. Outside edit styles, a tap on the
 * input calls editAction if one is set; callers use it to move into an edit style through
 * setEditStyle(). The editStyle field, set by setEditStyle(EditStyle) or setWithoutMovie, decides
 * whether that edit style includes the movie button. Button taps go to the action given to
 * setAction, and counts and selected states pass through the type-keyed methods to BarButton.
 */
package com.kotlin.android.comment.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.kotlin.android.comment.component.R;
import com.kotlin.android.comment.component.bar.BarButton;
import com.kotlin.android.comment.component.bar.item.BarButtonItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 详情页底部的评论栏：左边是输入框，右边是一排按钮（评论数、赞、踩、收藏，编辑时为图片、电影、键盘、发送）。
 * 非编辑样式下输入框只作入口，点击交给 {@link #setEditAction}；编辑样式下可以输入。
 */
public class PublishCommentView extends LinearLayout {

    public enum Style {
        /** 评论：评论数、赞、收藏 */
        COMMENT,
        /** 长评：评论数、赞、踩、收藏 */
        LONG_COMMENT,
        /** 只有输入框 */
        WITH_NONE,
        /** 编辑中：图片、键盘、发送 */
        EDIT_WITHOUT_MOVIE,
        /** 编辑中：图片、电影、键盘、发送 */
        EDIT_WITH_MOVIE
    }

    /**
     * Picks which edit style setEditStyle() enters: WITH_MOVIE leads to EDIT_WITH_MOVIE and
     * WITHOUT_MOVIE_ONLY leads to EDIT_WITHOUT_MOVIE; the default is WITH_MOVIE.
     */
    public enum EditStyle {
        WITH_MOVIE,
        WITHOUT_MOVIE_ONLY
    }

    private final EditText editText;
    private final BarButton barButton;

    private Style style = Style.WITH_NONE;
    private EditStyle editStyle = EditStyle.WITH_MOVIE;

    @Nullable
    private Function1<? super View, Unit> editAction;

    public PublishCommentView(Context context) {
        this(context, null);
    }

    public PublishCommentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        editText.setHint(R.string.comment_bar_hint);
        editText.setMaxLines(4);
        // Only taps made while not editing go to editAction; in an edit style the tap is left to
        // the EditText itself.
        editText.setOnClickListener(v -> {
            if (!isEditing() && editAction != null) {
                editAction.invoke(v);
            }
        });
        // A width of 0 with weight 1 lets the input take all the width the buttons leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        barButton = new BarButton(context);
        addView(barButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Applies the initial style so that the buttons and focus flags match the style field from
        // the start.
        setStyle(Style.WITH_NONE);
    }

    public Style getStyle() {
        return style;
    }

    /**
     * 换样式时按钮重建，计数和选中状态在同类型按钮间保留
     */
    public void setStyle(Style style) {
        this.style = style;
        BarButtonItem.Type[] types;
        switch (style) {
            case COMMENT:
                types = new BarButtonItem.Type[]{BarButtonItem.Type.COMMENT, BarButtonItem.Type.PRAISE, BarButtonItem.Type.FAVORITE};
                break;
            case LONG_COMMENT:
                types = new BarButtonItem.Type[]{BarButtonItem.Type.COMMENT, BarButtonItem.Type.PRAISE, BarButtonItem.Type.DISPRAISE, BarButtonItem.Type.FAVORITE};
                break;
            case EDIT_WITHOUT_MOVIE:
                types = new BarButtonItem.Type[]{BarButtonItem.Type.PHOTO, BarButtonItem.Type.KEYBOARD, BarButtonItem.Type.SEND};
                break;
            case EDIT_WITH_MOVIE:
                types = new BarButtonItem.Type[]{BarButtonItem.Type.PHOTO, BarButtonItem.Type.MOVIE, BarButtonItem.Type.KEYBOARD, BarButtonItem.Type.SEND};
                break;
            // WITH_NONE has no case of its own and falls through to here, so it gets a single SEND
            // button.
            default:
                types = new BarButtonItem.Type[]{BarButtonItem.Type.SEND};
                break;
        }
        // Each Type value missing from the new list is removed, then the listed ones are added in
        // order. For example, going from EDIT_WITH_MOVIE to WITH_NONE removes PHOTO, MOVIE and
        // KEYBOARD and re-adds SEND.
        for (BarButtonItem.Type type : BarButtonItem.Type.values()) {
            boolean keep = false;
            for (BarButtonItem.Type t : types) {
                if (t == type) {
                    keep = true;
                    break;
                }
            }
            if (!keep) {
                barButton.removeItem(type);
            }
        }
        for (BarButtonItem.Type type : types) {
            barButton.addItem(type, false);
        }
        // The input is focusable in both edit styles and in WITH_NONE, so only COMMENT and
        // LONG_COMMENT turn it into a non-focusable entry point; focus is requested only in edit
        // styles.
        boolean editing = isEditing() || style == Style.WITH_NONE;
        editText.setFocusable(editing);
        editText.setFocusableInTouchMode(editing);
        editText.setCursorVisible(editing);
        if (isEditing()) {
            editText.requestFocus();
        }
    }

    public void setEditStyle(EditStyle editStyle) {
        this.editStyle = editStyle;
    }

    /**
     * 进入编辑样式（有没有电影按钮由 {@link #setEditStyle(EditStyle)} / {@link #setWithoutMovie} 决定）
     */
    public void setEditStyle() {
        // Only switches the buttons; editStyle has to be set beforehand, and WITH_MOVIE is used if
        // it never was.
        setStyle(editStyle == EditStyle.WITHOUT_MOVIE_ONLY ? Style.EDIT_WITHOUT_MOVIE : Style.EDIT_WITH_MOVIE);
    }

    public void setWithoutMovie(boolean withoutMovie) {
        editStyle = withoutMovie ? EditStyle.WITHOUT_MOVIE_ONLY : EditStyle.WITH_MOVIE;
    }

    public void inputEnable(boolean enable) {
        editText.setEnabled(enable);
    }

    public void setAction(Function2<? super BarButtonItem.Type, ? super Boolean, Unit> action) {
        // BarButton's callback is adapted to the Kotlin function through a method reference, so
        // each button tap reaches the given action.
        barButton.setAction(action::invoke);
    }

    public void setEditAction(@Nullable Function1<? super View, Unit> editAction) {
        this.editAction = editAction;
    }

    public String getText() {
        // Never returns null: a null editable gives an empty string.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void resetInput() {
        editText.setText("");
    }

    public EditText getEditTextView() {
        return editText;
    }

    public boolean hasType(BarButtonItem.Type type) {
        return barButton.hasType(type);
    }

    public void isSelectedByType(BarButtonItem.Type type, boolean isSelected) {
        barButton.isSelectedByType(type, isSelected);
    }

    public boolean getSelectedStatusByType(BarButtonItem.Type type) {
        return barButton.getSelectedStatusByType(type);
    }

    /**
     * Gives the same result as getSelectedStatusByType.
     */
    public boolean isSelected(BarButtonItem.Type type) {
        return barButton.getSelectedStatusByType(type);
    }

    public void setTipsByType(BarButtonItem.Type type, long tips) {
        barButton.setTipsByType(type, tips);
    }

    public long getTipsByType(BarButtonItem.Type type) {
        return barButton.getTipsByType(type);
    }

    /**
     * Only the two EDIT styles count as editing; WITH_NONE does not, even though its input can
     * take focus.
     */
    private boolean isEditing() {
        return style == Style.EDIT_WITHOUT_MOVIE || style == Style.EDIT_WITH_MOVIE;
    }
}
