/*
 * Shows a three-column grid of share platforms and, when one is tapped, sends the current
 * ShareMessage to it through ShareTXSharePreProcessor. A host attaches it with attachShare or
 * finds it, then calls setShareMessage, setSharePlatforms and setShareListener. Share results come
 * back through the ShareListener built in onCreate, which forwards them to the host's
 * TXShareFragmentLisener, and the tap itself is reported through onClick. The platform array and
 * the adapter's list are kept in the same order, because a tapped position is looked up in the
 * array.
 */
package com.dravenix.base.share;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dravenix.base.views.MGridView;

import java.util.Arrays;

public class ShareFragment extends Fragment {

    private static final String TAG = ShareFragment.class.getSimpleName();

    private static final String SHARE_PANEL_TYPE = "IS_FULL_SHARE";

    private static final int DEFAULT_COLUMNS_COUNT = 3;

    private Context mContext;

    private MGridView mGvShare;
    private ShareAdapter mAdapter;

    /**
     * Default platforms, shown until setSharePlatforms supplies others; grid positions index into
     * this array.
     */
    private SharePlatform[] mSharePlatforms = new SharePlatform[]{
            SharePlatform.WECHAT,
            SharePlatform.FRIEND_CIRCLE,
            SharePlatform.QZONE,
            SharePlatform.QQ,
            SharePlatform.WEIBO,
            SharePlatform.SMS,
            SharePlatform.COPY
    };

    private TXShareFragmentLisener mListener;

    public static ShareFragment attachShare(FragmentActivity activity, @IdRes int containerId) {
        return attachShare(activity, containerId, true);
    }

    /**
     * Replaces whatever is in the container; commitAllowingStateLoss lets the commit run even
     * after the activity has saved its state. The commit is asynchronous, so the returned fragment
     * has no view yet.
     */
    public static ShareFragment attachShare(FragmentActivity activity, @IdRes int containerId, boolean isFullShareModel) {
        ShareFragment shareFragment = new ShareFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, shareFragment).commitAllowingStateLoss();
        return shareFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();

        // The wrapper reads mListener when a result arrives, so a listener set after onCreate
        // still receives it; with none set, results are dropped.
        mShareListener = new ShareListener() {
            @Override
            public void onShareResult(SharePlatform platform, MErrorModel errorModel) {
                if(mListener != null){
                    mListener.onShare(platform,errorModel);
                }
            }
        };
    }

    private ShareListener mShareListener;

    public void setShareListener(TXShareFragmentLisener listener) {
        mListener = listener;
    }

    private ShareMessage mShareMessage;

    public void setShareMessage(ShareMessage shareMessage) {
        mShareMessage = shareMessage;
    }

    /**
     * A null or empty array keeps the current platforms. mAdapter is created in onCreateView, so
     * this needs the view to exist.
     */
    public void setSharePlatforms(@NonNull SharePlatform[] platforms) {
        if (platforms != null && platforms.length > 0) {
            mSharePlatforms = platforms;
            mAdapter.setData(Arrays.asList(platforms));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_fragment_share, null);
        mGvShare = (MGridView) view.findViewById(R.id.gv_share);
        mAdapter = new ShareAdapter(mContext);
        mGvShare.setAdapter(mAdapter);
        mGvShare.setNumColumns(DEFAULT_COLUMNS_COUNT);
        mGvShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Taps do nothing until a message is set; the host hears of the tap only after the
                // share has been started.
                if(null != mShareMessage) {
                    ShareTXSharePreProcessor.share(getActivity(),mSharePlatforms[i], mShareMessage, mShareListener);
                    if (mListener != null) {
                        mListener.onClick();
                    }
                }
            }
        });
        // Loads the current array into the new adapter, so a recreated view shows the same
        // platforms in the same order.
        mAdapter.setData(Arrays.asList(mSharePlatforms));
        return view;
    }

    /**
     * onShare carries each share result; onClick fires once for each tap that started a share.
     */
    public interface TXShareFragmentLisener{
        void onShare(SharePlatform platform, MErrorModel errorModel);
        void onClick();
    }
}
