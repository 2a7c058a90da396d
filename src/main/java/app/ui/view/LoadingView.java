/*
 * A loading placeholder among the uiframe state views: unlike the failed and title views it has no
 * click handling or events, only its layout.
 */
package app.ui.view;

import android.content.Context;

import com.dravenix.R;
import com.kk.taurus.uiframe.v.c;

/** The loading state of the Java pages (layout_loading). */
public class LoadingView extends c {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }

    @Override
    public void onCreate() {
        z(R.layout.layout_loading);
    }
}
