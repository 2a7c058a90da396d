package app.ui.view;

import android.content.Context;
import android.view.View;

import com.dravenix.R;
import com.kk.taurus.uiframe.v.e_2;

/** The title bar of the Java pages (layout_default_title_bar); its back button asks the page to go back (event -1001). */
public class TitleBarView extends e_2 {

    public static final int EVENT_BACK = -1001;

    public TitleBarView(Context context) {
        super(context);
    }

    public TitleBarView(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }

    @Override
    public void onCreate() {
        z(R.layout.layout_default_title_bar);
        k(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            b(EVENT_BACK, null);
        }
    }
}
