package app.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ItemClickListener;
import app.chat.ItemLongClickListener;

public interface ListAdapterHost {

    public void addHeaderAdapter(RecyclerView.Adapter adapter);


    public void addFooterAdapter(RecyclerView.Adapter adapter);


    public void removeAdapter(RecyclerView.Adapter adapter);


    public void addRVItemDecoration(@NonNull RecyclerView.ItemDecoration itemDecoration);


    public void removeRVItemDecoration(@NonNull RecyclerView.ItemDecoration itemDecoration);

    /**
     * set RecyclerView itemClick
     */
    public default void setOnItemClickListener(ItemClickListener listener){

    }

    /**
     * set RecyclerView longItemClick
     */
    public default void setOnItemLongClickListener(ItemLongClickListener listener){

    }
}
