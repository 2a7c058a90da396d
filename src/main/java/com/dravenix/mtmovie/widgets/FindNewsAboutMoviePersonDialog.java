/*
 * Builds the sheet's content in code as a vertical column, a list of relations above a cancel
 * label, and sets it in onCreate. A tapped row is routed by its relation type: type 1 goes to the
 * movie info screen, and any other type goes to the person detail screen with the relation's name.
 * Both routes pass the relation id as a string. The sheet closes after either route, and it also
 * closes on cancel. showActionSheet shows the dialog and then pins its window to the bottom at
 * full screen width.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.NewsAboutMovieAdapter;
import com.dravenix.beans.Relation;
import com.dravenix.util.Navigator;

import java.util.List;

/**
 * A sheet at the bottom of the screen listing the movies and persons a story or review is about; a
 * tapped movie (type 1) opens the movie's page, a tapped person the person's page.
 */
public class FindNewsAboutMoviePersonDialog extends android.app.Dialog {

    private final BaseActivity activity;
    private final List<Relation> relations;

    public FindNewsAboutMoviePersonDialog(Context context, int theme, List<Relation> relations) {
        super(context, theme);
        // The cast requires the dialog to be built from a BaseActivity; any other Context makes it
        // throw ClassCastException here.
        this.activity = (BaseActivity) context;
        // Kept for the click handler, which looks up the tapped relation by its row position in
        // this same list.
        this.relations = relations;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(getContext());
        list.setId(R.id.list);
        list.setAdapter(new NewsAboutMovieAdapter(relations, activity));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as the list index, since no header or footer rows
                // are added to this ListView.
                Relation relation = relations.get(position);
                String relationId = String.valueOf(relation.getId());
                // Only type 1 counts as a movie, so every other type value, including unknown
                // ones, is treated as a person.
                if (relation.getType() == 1) {
                    Navigator.startMovieInfoActivity(activity, null, relationId, 0);
                } else {
                    Navigator.toPersonDetail(activity, null, relationId, relation.getName());
                }
                // Runs after either navigation call, so the sheet never stays open behind the
                // opened screen.
                dismiss();
            }
        });
        // WRAP_CONTENT height lets the list size to its rows, so the cancel label sits right under
        // them.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = new TextView(getContext());
        cancel.setId(R.id.cancel);
        cancel.setText(R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Shows the sheet at the bottom, as wide as the screen. */
    public void showActionSheet() {
        // Gravity and size are set on the window only after show(); the null check skips them if
        // the dialog has no window.
        show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
