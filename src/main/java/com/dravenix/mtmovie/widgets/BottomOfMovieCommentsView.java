package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.dravenix.R;

/** The comment bar at the bottom of a page: an input (with the hint given) and a send button that hands the text to the listener. */
public class BottomOfMovieCommentsView {

    public enum BottomViewActionType {
        TYPE_SEND
    }

    public interface IBottomViewActListener {
        void onEvent(BottomViewActionType type, String contents);
    }

    private final View root;

    public BottomOfMovieCommentsView(Context context, View root, String hint, final IBottomViewActListener listener) {
        this.root = root;
        final EditText input = (EditText) root.findViewById(R.id.comments);
        if (hint != null) {
            input.setHint(hint);
        }
        root.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEvent(BottomViewActionType.TYPE_SEND, input.getText().toString());
            }
        });
    }

    public void setVisibility(int visibility) {
        root.setVisibility(visibility);
    }
}
