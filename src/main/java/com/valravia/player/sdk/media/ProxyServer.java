/*
 * Runs a local m3u8 proxy HTTP server rooted at the app cache directory. startProxyServer sets the
 * shared HTTPD temp and root directories before it builds and launches the server. stopServer
 * stops and drops that server, so a later start builds a new one.
 */
package com.valravia.player.sdk.media;

import android.content.Context;

import com.valravia.player.common.Logger;
import com.valravia.player.m3u8.HTTPD;
import com.valravia.player.m3u8.M3u8ProxyWebServer;
import com.valravia.player.m3u8.ProxyConfig;
import com.valravia.player.m3u8.ServerRunner;

import java.io.File;

/**
 * SDK本地m3u8代理服务
 */
class ProxyServer {
    Context mContext;
    private HTTPD mServer;

    public ProxyServer(Context ctx) {
        mContext = ctx;
    }

    void startProxyServer() {

        // tmpDir and rootDir are static fields, so they are shared by every HTTPD in the process.
        HTTPD.tmpDir = mContext.getCacheDir().getAbsoluteFile()
                + "/tmp";
        if (!new File(HTTPD.tmpDir).exists()) {
            new File(HTTPD.tmpDir).mkdirs();
        }

        File root = mContext.getCacheDir().getAbsoluteFile();
        Logger.d(getClass(), "startProxyServer() -> file exists:" + root.exists() + " path:" + root.getAbsolutePath());
        HTTPD.rootDir = root.getAbsolutePath();
        // Listens on the loopback address at the configured port, serving files under the cache
        // root.
        mServer = new M3u8ProxyWebServer("127.0.0.1", ProxyConfig.localPort,
                root, false);
        ServerRunner.executeInstance(mServer);
    }

    void stopServer() {
        Logger.d(getClass(), "stopServer()");
        if (mServer != null) {
            try {
                // A failure while stopping is only printed; the reference is cleared either way.
                mServer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mServer = null;
        }
    }

    String getProxyUrl(String orinPath) {
        // The rewrite is a static call and does not read mServer.
        return M3u8ProxyWebServer.getLocalURL(orinPath);
    }

}
