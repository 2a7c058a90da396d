/*
 * Adapts a list of items to a RecyclerView and leaves layout choice, holder creation and binding
 * to subclasses. Each bind tags the row view with its position and attaches one shared click
 * listener and one shared long-click listener. Those listeners read the tag back and pass the
 * position to any registered item listener. The data methods only change the backing list, so
 * callers must notify the adapter themselves.
 */
package com.common.widgets.recycler.wrapper;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.widgets.recycler.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbsRecyclerAdapter<T, V extends AbsRecyclerAdapter.BaseViewHolder> extends RecyclerView.Adapter<V> {

    /**
     * The only item store. getData returns this same list, so edits made through it change what
     * the adapter shows.
     */
    private List<T> mList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    /**
     * One instance serves every row. It relies on the position tag set in onBindViewHolder, so the
     * tag must be set before the listener is attached.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                int position = (int) v.getTag(R.id.id_recycler_view_position);
                clickListener.onItemClick(position);
            }
        }
    };
    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (longClickListener != null) {
                int position = (int) v.getTag(R.id.id_recycler_view_position);
                return longClickListener.onItemLongClick(position);
            }
            return false;
        }
    };

    public AbsRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    /**
     * Clears first and then appends, so a null list leaves the adapter empty.
     */
    public void setData(List<T> list) {
        mList.clear();
        addData(list);
    }

    public void setData(T... t) {
        mList.clear();
        addData(t);
    }

    public List<T> getData() {
        return mList;
    }

    public void addData(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void addData(T... t) {
        if (t != null) {
            mList.addAll(Arrays.asList(t));
        }
    }

    public void removeData(int position) {
        mList.remove(position);
    }

    public void clearData() {
        mList.clear();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public abstract int getLayoutId(int viewType);

    public abstract V getViewHolder(ViewGroup parent, View view, int viewType);

    @Override
    public V onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutId(viewType);
        View view = null;
        // A layout id of zero or below skips inflation and passes a null view, so getViewHolder
        // must build the row itself.
        if (layoutId > 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }
        return getViewHolder(parent, view, viewType);
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        // Stores the bound position because the shared listeners cannot otherwise tell which row
        // was clicked.
        holder.itemView.setTag(R.id.id_recycler_view_position, position);
        holder.itemView.setOnClickListener(onClickListener);
        holder.itemView.setOnLongClickListener(onLongClickListener);
        bindView(holder, getItem(position), position);
    }

    public abstract void bindView(V holder, T t, int position);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The return type is inferred from the assignment target, so a wrong target type fails
         * with a ClassCastException at the call site.
         */
        public <K extends View> K findView(int id) {
            return itemView.findViewById(id);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }
}
