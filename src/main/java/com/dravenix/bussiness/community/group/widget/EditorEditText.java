/*
 * An EditText that knows its position among the editor's widgets, reports each selection change to
 * an optional listener, and keeps the position across state save and restore. When it is not the
 * first widget and its top is within 10 pixels of its parent's top, it declines requests to scroll
 * itself into view. The position travels in EditorSavedState, wrapped around the state saved by
 * the base EditText.
 */
package com.dravenix.bussiness.community.group.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.View;

public class EditorEditText extends AppCompatEditText {
    private SelectionChangedListener mOnSelectionChangedListener;
    /***
     * editText在添加组件中的位置
     * index = 0，editText是首个元素
     * index > 0，editText不是首个元素
     */
    public int mIndex = 0;
    /**
     * Read by requestRectangleOnScreen(Rect, boolean) and carried through onSaveInstanceState.
     */
    public void setIndex(int index) {
        this.mIndex = index;
    }

    public interface SelectionChangedListener {
        void onSelectionChanged2(View currentEditText, int selStart, int selEnd);
    }

    public EditorEditText(Context context) {
        super(context);
    }

    public EditorEditText(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public EditorEditText(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public void setOnSelectionChangedListener(SelectionChangedListener mListener) {
        this.mOnSelectionChangedListener = mListener;
    }

    @Override
    public boolean requestRectangleOnScreen(Rect rectangle) {
        return super.requestRectangleOnScreen(rectangle);
    }

    @Override
    public boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
        // not the first element and near the top: don't scroll automatically
        if (mIndex != 0 && this.getTop() < 10)
            return false;
        return super.requestRectangleOnScreen(rectangle, immediate);
    }

    @Override
    public boolean bringPointIntoView(int offset) {
        return super.bringPointIntoView(offset);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The listener is optional; with none set, selection changes stop at the base class.
        if (this.mOnSelectionChangedListener != null) {
            this.mOnSelectionChangedListener.onSelectionChanged2(this, selStart, selEnd);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other state, such as one not produced by onSaveInstanceState below, goes straight to
        // the base class and mIndex keeps its current value.
        if (!(state instanceof EditorSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        EditorSavedState ss = (EditorSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mIndex = ss.index;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        EditorSavedState ss = new EditorSavedState(superState);
        ss.index = mIndex;
        return ss;
    }

    public static class EditorSavedState extends BaseSavedState {
        int index;

        EditorSavedState(Parcelable superState) {
            super(superState);
        }

        private EditorSavedState(Parcel in) {
            // Reads must follow the write order in writeToParcel: base state first, then index.
            super(in);
            index = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(index);
        }

        /**
         * Parcelable needs this public static CREATOR field to rebuild the state from a Parcel.
         */
        public static final Parcelable.Creator<EditorSavedState> CREATOR
                = new Parcelable.Creator<EditorSavedState>() {
            public EditorSavedState createFromParcel(Parcel in) {
                return new EditorSavedState(in);
            }

            public EditorSavedState[] newArray(int size) {
                return new EditorSavedState[size];
            }
        };

    }
}
