/*
 * Shows a full-screen popup holding a list of options of any item type, with the layout, list id,
 * extra setup and row rendering left to a subclass. The constructor stores the context, the
 * fallback view and an optional adapter, then immediately calls init. Init inflates the subclass
 * layout, sets the title, runs the subclass setup hook, attaches either the built-in adapter or
 * the supplied one, and builds the popup. The built-in adapter reads the shared data list and the
 * selected item and passes both to the subclass for each row. Because init runs inside the
 * superclass constructor, the subclass hooks run before any subclass constructor body.
 */
package com.valravia.player.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valravia.player.R;
import com.valravia.player.widget.listener.OnOptionClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class PlayerOptionWindow<T> {

    protected Context mContext;

    private PopupWindow mWindow;

    private List<T> mData = new ArrayList<T>();

    private OnOptionClickListener mOnOptionClickListener;

    private OptionAdapter mAdapter;

    private T mSelectedItem;

    protected int mSelectColor;

    private View mClickView;

    /**
     * Offset in pixels that subclasses can read; default 23.
     */
    protected int mOffsetY = 23;

    /**
     * When this is non-null it replaces the built-in adapter. In that case item clicks are not
     * wired, and setDataList and setSelectedItem refresh nothing because mAdapter stays null.
     */
    protected BaseAdapter mCustomAdapter;

    private PopupWindow.OnDismissListener mOnDismissListener;

    /**
     * Title view, looked up by a fixed id in whatever layout the subclass supplies. It stays null
     * when that layout lacks the id, and every use checks for that.
     */
    TextView text;

    /**
     * Attached only to the built-in adapter's list, so a custom adapter must handle its own
     * clicks.
     */
    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if(mOnOptionClickListener != null) {
                // The position maps straight into mData through OptionAdapter.getItem.
                T item = mAdapter.getItem(position);
                mOnOptionClickListener.onOptionClick(item,position);

            }
        }
    };

    public PlayerOptionWindow(Context context, View clickView, BaseAdapter adapter) {
        mContext = context;
        mClickView = clickView;
        mCustomAdapter = adapter;
        init();
    }

    public void setOnOptionClickListener(OnOptionClickListener l){
        mOnOptionClickListener = l;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener l){
        mOnDismissListener = l;
    }


    /**
     * Refreshing makes every visible row call fullItemView again with the new selection, so the
     * highlight moves.
     */
    public void setSelectedItem(T item){
        mSelectedItem = item;
        if(mAdapter != null) mAdapter.notifyDataSetChanged();
    }


    public void setSelectColor(int color){
        mSelectColor = color;
    }

    /**
     * The items are copied into the window's own list, so later changes to the caller's list are
     * not seen. A null or empty argument leaves the list empty; for example, three items give a
     * title with (3) appended.
     */
    public void setDataList(List<T> data){

        mData.clear();
        if(data != null && data.size() > 0) {
            mData.addAll(data);
        }

        if(mAdapter != null) mAdapter.notifyDataSetChanged();

        if(text!=null){
            text.setText(String.format("\u76f8\u5173\u89c6\u9891(%d)",mData.size()));
        }

    }

    /**
     * A null argument falls back to the view given to the constructor. The popup is placed with
     * left gravity at an x offset equal to the display width and y 0.
     */
    public void show(View clickView){

        if(clickView == null) clickView = mClickView;

        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        mWindow.showAtLocation(clickView,
                               Gravity.LEFT,
                               display.getWidth(),
                               0);

    }

    /**
     * Dismisses only when the popup is showing, so calling it twice is harmless.
     */
    public void hide(){
        if(mWindow.isShowing()) mWindow.dismiss();
    }

    public boolean isShowing(){
        return mWindow.isShowing();
    }

    private void init(){

        View contentView = LayoutInflater.from(mContext).inflate(getLayoutId(),null);
        ListView listView = (ListView) contentView.findViewById(getListViewId());
        text = (TextView) contentView.findViewById(R.id.player_sdk_section_list_title);
        if(text!=null){
            text.setText("\u76f8\u5173\u89c6\u9891");
        }

        initWindowView(contentView);

        // The click listener is set only for the built-in adapter; a custom adapter is attached
        // with no listener.
        if(mCustomAdapter == null) {
            mAdapter = new OptionAdapter();
            listView.setOnItemClickListener(mItemClickListener);
            listView.setAdapter(mAdapter);
        } else {
            listView.setAdapter(mCustomAdapter);
        }

        // The popup fills the parent in both directions and uses a translucent background, and it
        // is focusable so it takes key input while open.
        mWindow = new PopupWindow(contentView,
                                  WindowManager.LayoutParams.MATCH_PARENT,
                                  WindowManager.LayoutParams.MATCH_PARENT);
        mWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.player_sdk_black_transparent)));
        mWindow.setFocusable(true);
        mWindow.setTouchable(true);
        // The wrapper reads mOnDismissListener when the popup is dismissed, so a listener set
        // after construction still fires.
        mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                         @Override
                                         public void onDismiss() {

                                             if (mOnDismissListener != null) mOnDismissListener.onDismiss();

                                         }
                                     }
        );

        // A tap on the content area outside the list rows closes the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();
            }
        });



    }
    protected abstract int getLayoutId();

    protected abstract int getListViewId();

    protected abstract void initWindowView(View view);

    /**
     * Gets the current selection and the row's own item, so the subclass decides how to mark the
     * selected row; it must return the view to show.
     */
    protected abstract View fullItemView(T selectedItem, T item, View convertView, int position);

    private class OptionAdapter extends BaseAdapter{


        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public T getItem(int position) {
            return mData.get(position);
        }

        /**
         * Every row reports id 0.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            T item = getItem(position);
            return fullItemView(mSelectedItem, item, convertView, position);

        }
    }

}
