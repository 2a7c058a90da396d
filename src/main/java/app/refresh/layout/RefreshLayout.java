package app.refresh.layout;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshLayout {


    /**
     * 设置刷新状态
     */
    RefreshLayout setState(@NonNull RefreshState state);

    RefreshLayout setHeaderInsetStart(@NonNull RefreshComponent headerView, int insetStart);

    @NonNull
    RefreshContent getRefreshContent();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore(int delayed, boolean success);

    @NonNull
    RefreshFooter getRefreshFooter();

    RefreshLayout setRefreshHeader(@NonNull RefreshComponent header);

    RefreshLayout setFooterNoMoreData(@NonNull RefreshComponent footerView, boolean noMoreData);

    RefreshLayout setHeaderMaxDragRate(float header);

    RefreshLayout setDragRate(int dragRate);

    ValueAnimator animateSpringBack(int fromSpinner);

    RefreshLayout setHeaderNoMoreData(@NonNull RefreshComponent headerView, boolean noMoreData);


}
