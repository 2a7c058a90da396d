/*
 * Wraps an inflated view that holds two text labels, so they can be filled, shown, hidden and
 * given a background; a click anywhere on the root hides it.
 */
package com.dravenix.mtmovie.widgets;

import android.view.View;
import android.widget.TextView;

import com.dravenix.R;

/**
 * description:全名显示
 */
public class ShowWholeNameView {
    private View root;
    private TextView viewLabel1 = null;
    private TextView viewLabel2 = null;


    /**
     * The given view must contain label1 and label2 children, or these fields stay null and
     * setLabels fails.
     */
    public ShowWholeNameView(View view) {
        this.root = view;
        viewLabel1 = (TextView) root.findViewById(R.id.label1);
        viewLabel2 = (TextView) root.findViewById(R.id.label2);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE, so the dismissed root keeps its layout space.
                setVisibility(View.INVISIBLE);
            }
        });
    }

    public void setLabels(String label1, String label2)
    {
        viewLabel1.setText(label1);
        viewLabel2.setText(label2);
    }

    public void setVisibility(int vis){
        // Skips the call when the root is already in the requested state.
        if(root.getVisibility() != vis)
            root.setVisibility(vis);
    }

    public int getVisibility()
    {
        return root.getVisibility();
    }

    public void setBackground(int resid)
    {
        root.setBackgroundResource(resid);
    }
}
