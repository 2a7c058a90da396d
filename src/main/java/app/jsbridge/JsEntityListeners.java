/*
 * Groups five single-method callback interfaces, each receiving the DataBean of one JsEntity type:
 * share, app link, image browser, go back and video player. Every argument is marked nullable, so
 * implementations must handle a missing payload.
 */
package app.jsbridge;

import com.kotlin.android.js.sdk.entity.JsEntity;

import org.jetbrains.annotations.Nullable;

public interface JsEntityListeners {

    interface ShareListener {
        void onShare(@Nullable JsEntity.ShareEntity.DataBean dataBean);
    }

    interface AppLinkListener {
        void onAppLink(@Nullable JsEntity.AppLinkEntity.DataBean dataBean);
    }
    
    interface ImageBrowserListener {
        void onImageBrowser(@Nullable JsEntity.ImageBrowserEntity.DataBean dataBean);
    }

    interface HandleGoBackListener {
        void onHandleGoBack(@Nullable JsEntity.HandleGoBackEntity.DataBean dataBean);
    }

    interface VideoPlayerListener {
        void onVideoPlayer(@Nullable JsEntity.VideoPlayerEntity.DataBean dataBean);
    }

}
