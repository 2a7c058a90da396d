package com.dravenix.bussiness.mine.widget;

import android.view.View;

import com.dravenix.mtmovie.widgets.TitleOfMySeenMovieView;
import com.frame.activity.BaseActivity;

/**
 * The title bar of "my movies": the want-to-see / seen switch and the search field, the older
 * screens' {@link TitleOfMySeenMovieView} under the name the mine screens use.
 */
public class SearchTitleBar extends TitleOfMySeenMovieView {

    /** Told which list the switch selected: true for want-to-see, false for seen. */
    public interface WindowSwitchListener {
        void onWindowSwitch(boolean isWantSeeSelected);
    }

    public SearchTitleBar(BaseActivity context, View root, StructType type, ITitleViewLActListener listener,
                          final WindowSwitchListener switchListener) {
        super(context, root, type, listener, switchListener == null ? null : new IMovieAndCinemaSwitchViewListener() {
            @Override
            public void onEvent(boolean isMovieSelected) {
                switchListener.onWindowSwitch(isMovieSelected);
            }
        });
    }

    /** Selects the seen tab without telling the switch listener. */
    public void showHasSeenTab(BaseActivity activity) {
        setRightSelected(activity);
    }
}
