// Stand-in for the support-library RecyclerView (com.android.support:recyclerview-v7) that the
// SmartRefreshLayout kernel 2.0.5 checks for; the app's lists are AndroidX RecyclerViews, so no view is one.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
