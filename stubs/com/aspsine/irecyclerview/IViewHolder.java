// Stand-in for IRecyclerView (com.aspsine.irecyclerview, not served): a RecyclerView with pull-to-refresh, header and
// footer views and a load-more footer, under the readable and the minified names the code calls.
package com.aspsine.irecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class IViewHolder extends RecyclerView.ViewHolder {
    public IViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The minified name of the holder's position in the adapter given to setIAdapter: inside an
     * IRecyclerView the refresh header and the header container come first.
     */
    public int a() {
        int position = getAdapterPosition();
        return itemView.getParent() instanceof IRecyclerView && position >= 2 ? position - 2 : position;
    }
}
