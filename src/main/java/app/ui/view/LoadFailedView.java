package app.ui.view;

import android.content.Context;
import android.view.View;

import com.dravenix.R;
import com.kk.taurus.uiframe.v.b_2;

/** The failed state of the Java pages (loading_failed_layout); a tap on it asks the page to retry (event -2001). */
public class LoadFailedView extends b_2 {

    public static final int EVENT_RETRY = -2001;

    public LoadFailedView(Context context) {
        super(context);
    }

    public LoadFailedView(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }

    @Override
    public void onCreate() {
        z(R.layout.loading_failed_layout);
        t().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        b(EVENT_RETRY, null);
    }
}
