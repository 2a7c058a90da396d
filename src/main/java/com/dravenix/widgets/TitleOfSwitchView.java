package com.dravenix.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.TicketTabCallbacks;

/**
 * A title bar with back and two switch tabs (movie tickets, e-tickets) in the screen's navigation
 * bar. A tap on a tab marks it and tells the callback which one is shown; the movie tab starts
 * selected. Texts left null keep the layout's words.
 */
public class TitleOfSwitchView extends BaseTitleView {

    private final View background;
    private final TextView movieTab;
    private final TextView eticketTab;
    private final TicketTabCallbacks.TabSwitchCallback callback;

    public TitleOfSwitchView(Context context, View root, TicketTabCallbacks.TabSwitchCallback callback,
                             String movieText, String eticketText, ITitleViewLActListener listener) {
        this.callback = callback;
        if (root.findViewById(R.id.title_switch_root) == null && root instanceof ViewGroup) {
            LayoutInflater.from(context).inflate(R.layout.title_switch, (ViewGroup) root, true);
        }
        background = root.findViewById(R.id.title_switch_root);
        movieTab = root.findViewById(R.id.title_switch_movie);
        eticketTab = root.findViewById(R.id.title_switch_eticket);
        if (movieText != null) {
            movieTab.setText(movieText);
        }
        if (eticketText != null) {
            eticketTab.setText(eticketText);
        }
        root.findViewById(R.id.title_switch_back).setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            if (listener != null) {
                listener.onEvent(ActionType.TYPE_BACK, null);
            }
        });
        movieTab.setOnClickListener(v -> select(true));
        eticketTab.setOnClickListener(v -> select(false));
        movieTab.setSelected(true);
    }

    private void select(boolean movie) {
        movieTab.setSelected(movie);
        eticketTab.setSelected(!movie);
        if (callback != null) {
            callback.onTabSwitched(movie);
        }
    }

    @Override
    public void setAlpha(float alpha) {
        background.setAlpha(alpha);
    }
}
