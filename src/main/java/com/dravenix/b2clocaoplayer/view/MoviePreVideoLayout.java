/*
 * Hosts the related-video list. Each constructor inflates the list layout into this frame, finds
 * its RecyclerView and attaches a new RelatedVideoAdapter, which callers reach through the public
 * field or getAdapter.
 */
package com.dravenix.b2clocaoplayer.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dravenix.b2clocaoplayer.R;
import com.dravenix.b2clocaoplayer.RelatedVideoAdapter;

public class MoviePreVideoLayout extends FrameLayout {
    private RecyclerView relatedList;
    public RelatedVideoAdapter adapter;

    public RelatedVideoAdapter getAdapter() {
        return adapter;
    }

    public MoviePreVideoLayout(Context context) {
        super(context);
        init();
    }

    public MoviePreVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoviePreVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Because init is public, calling it again inflates the layout a second time into this frame
     * and replaces the adapter that getAdapter returns.
     */
    public void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.video_related_main, this);
        relatedList = view.findViewById(R.id.video_related_list_view);
        adapter = new RelatedVideoAdapter();
        relatedList.setAdapter(adapter);
    }
}
