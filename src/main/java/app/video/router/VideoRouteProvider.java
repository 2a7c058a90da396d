/*
 * ARouter registers this provider under /video/provider. playVideo puts the id into a Bundle and
 * navigates through the shared RouterManager; init does nothing.
 */
package app.video.router;

import android.content.Context;
import android.os.Bundle;

import app.routing.BundleKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kotlin.android.app.router.provider.video.IVideoProvider;
import com.kotlin.android.router.RouterManager;

import org.jetbrains.annotations.Nullable;

@Route(path = "/video/provider")
public final class VideoRouteProvider implements IVideoProvider {
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void playVideo(long videoId) {
        Bundle bundle = new Bundle();
        // The long id is stored under the single key video_id, the only entry this Bundle is given
        // here.
        BundleKt.putValue(bundle, "video_id", videoId);
        // Only path and bundle are given; the other arguments keep their defaults.
        RouterManager.Companion.getInstance().navigate("/video/VideoDetailActivity", bundle);
    }
}
