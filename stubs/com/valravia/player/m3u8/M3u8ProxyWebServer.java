// Stand-in for the player SDK's local m3u8 proxy (com.valravia.player.m3u8, not served): /proxy?url=<remote> streams the
// remote playlist or segment through the loopback server; any other path is a file under the root folder.
package com.valravia.player.m3u8;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class M3u8ProxyWebServer extends HTTPD {

    private final File root;
    private final boolean quiet;

    public M3u8ProxyWebServer(String host, int port, File wwwroot, boolean quiet) {
        super(host, port);
        this.root = wwwroot;
        this.quiet = quiet;
    }

    /** The loopback address that serves orinPath through the proxy. */
    public static String getLocalURL(String orinPath) {
        try {
            return "http://127.0.0.1:" + ProxyConfig.localPort + "/proxy?url=" + URLEncoder.encode(orinPath, "UTF-8");
        } catch (IOException e) {
            return orinPath;
        }
    }

    @Override
    public Response serve(String uri, String method, Map<String, String> headers, Map<String, String> parms) {
        if (!quiet) {
            System.out.println(method + " '" + uri + "'");
        }
        if ("/proxy".equals(uri) && parms.get("url") != null) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(parms.get("url")).openConnection();
                String type = connection.getContentType();
                return new Response(Response.OK, type != null ? type : "application/vnd.apple.mpegurl", connection.getInputStream());
            } catch (IOException e) {
                return new Response(Response.INTERNAL_ERROR, "text/plain", e.toString());
            }
        }
        File file = new File(root, uri);
        try {
            if (file.getCanonicalPath().startsWith(root.getCanonicalPath()) && file.isFile()) {
                String type = uri.endsWith(".m3u8") ? "application/vnd.apple.mpegurl"
                        : uri.endsWith(".ts") ? "video/mp2t" : "application/octet-stream";
                return new Response(Response.OK, type, new FileInputStream(file));
            }
        } catch (IOException ignored) {
        }
        return new Response(Response.NOT_FOUND, "text/plain", "Not found");
    }
}
