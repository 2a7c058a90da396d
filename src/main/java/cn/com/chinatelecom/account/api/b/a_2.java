package cn.com.chinatelecom.account.api.b;

import android.content.Context;
import android.net.Network;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;
import cn.com.chinatelecom.account.api.d.f_2;
import cn.com.chinatelecom.account.api.d.g_2;
import cn.com.chinatelecom.account.api.d.h_2;
import cn.com.chinatelecom.account.api.d.j_2;

import org.json.JSONObject;

public final class a_2 {
    private static final String a = "";
    private Context c_3;
    private boolean b = false;
    private String d_3;
    private String e;
    private c f;

    public a_2(Context context, String appId, String appSecret) {
        this.c_3 = context;
        this.d_3 = appId;
        this.e = appSecret;
    }

    private JSONObject a(Context context, String appId, String secret, String accessToken,
                         CtSetting setting, Network network, String sessionId,
                         String authType, int authMode) {
        JSONObject result;
        try {
            long timeStamp = cn.com.chinatelecom.account.api.d.a_2.a(context);
            String url;
            String body;
            if (authMode == cn.com.chinatelecom.account.api.a_2.d) {
                url = g_2.l(context);
                body = h_2.a(context, appId, secret, accessToken, timeStamp, "");
            } else {
                url = h_2.b();
                body = h_2.b(context, appId, secret, accessToken, timeStamp, "");
            }

            if (g_2.a() != null) {
                url = url.replace(cn.com.chinatelecom.account.api.a.d.a(cn.com.chinatelecom.account.api.d.b_2.f),
                        g_2.a());
            }

            JSONObject json = new JSONObject(body);
            String reqUrl = json.optString("");
            String traceId = json.optString("");

            cn.com.chinatelecom.account.api.c.g_2.a_2 builder = new cn.com.chinatelecom.account.api.c.g_2.a_2();
            builder.a(authType);
            String nonce = cn.com.chinatelecom.account.api.c.c.a();
            byte[] tokenKey = cn.com.chinatelecom.account.api.d.b_2.f;
            builder.a(false, nonce, cn.com.chinatelecom.account.api.a.d.a(tokenKey));
            builder.b(sessionId);
            builder.a(network);
            builder.a(CtSetting.getConnTimeout(setting));
            builder.b(CtSetting.getReadTimeout(setting));
            cn.com.chinatelecom.account.api.c.g_2 req = builder.a();

            cn.com.chinatelecom.account.api.c.e_2 client = new cn.com.chinatelecom.account.api.c.b_2(context);
            cn.com.chinatelecom.account.api.c.h_2 response = client.a(url, reqUrl, 1, req, true);

            if (response.d) {
                boolean timedOut;
                synchronized (this) {
                    timedOut = this.b;
                }
                // 已超时则不再重试
                if (!timedOut) {
                    req = builder.a(true).a(false, "", "").a();
                    String retryUrl = h_2.a();
                    if (response.e.equals("2")) {
                        retryUrl = retryUrl.replace(cn.com.chinatelecom.account.api.a.d.a(tokenKey),
                                cn.com.chinatelecom.account.api.a.d.a(cn.com.chinatelecom.account.api.d.b_2.g));
                    }
                    response = client.a(retryUrl, reqUrl, 1, req, false);
                    f_2.a(sessionId).b(1);
                }
            }

            result = cn.com.chinatelecom.account.api.d.a_2.a(context, response, traceId, network, true, sessionId);
            f_2.b(sessionId, result, reqUrl);
        } catch (Throwable e) {
            result = j_2.f();
            f_2.a(sessionId).g("" + e.getMessage()).a(80102).e(cn.com.chinatelecom.account.api.a.d.a(j_2.k));
            CtAuth.warn(a, "GPM Throwable", e);
        }
        return result;
    }


    final void a(int errorCode, String errorMsg, String sessionId, long timeElapsed, String extra, ResultListener listener) {
        f_2.a(sessionId)
                .a(errorCode)
                .e(errorMsg)
                .b(timeElapsed)
                .g(extra);
        f_2.c(sessionId);
        String formattedResult = j_2.a(errorCode, errorMsg, sessionId);
        if (listener != null) {
            listener.onResult(formattedResult);
        }
    }

    private void a() {
        c timer = this.f;
        if (timer != null) {
            timer.a();
        }
    }

    public void a(String accessToken, CtSetting setting, int authMode, ResultListener listener) {
        int totalTimeout = CtSetting.getTotalTimeout(setting);
        String sessionId = cn.com.chinatelecom.account.api.d.d.a();
        String sessionKey = cn.com.chinatelecom.account.api.d.d.a(this.c_3);
        String authType = cn.com.chinatelecom.account.api.d.a_2.a(authMode);

        f_2.a(sessionId)
                .a(sessionKey)
                .c(authType)
                .b(g_2.e(this.c_3))
                .f(g_2.i(this.c_3));

        a(accessToken, setting, null, listener, totalTimeout, sessionId, authType, authMode);
    }

    public void b(String accessToken, CtSetting setting, int authMode, ResultListener listener) {
        int totalTimeout = CtSetting.getTotalTimeout(setting);
        String sessionId = cn.com.chinatelecom.account.api.d.d.a();
        String sessionKey = cn.com.chinatelecom.account.api.d.d.a(this.c_3);
        String authType = cn.com.chinatelecom.account.api.d.a_2.a(authMode);

        f_2.a(sessionId)
                .a(sessionKey)
                .c(authType)
                .b("BOTH")
                .f(g_2.i(this.c_3));

        (this.f = new c(this.c_3)).a(new b_2() {
            @Override
            public void a(Network network, long elapsed) {
                long remaining = totalTimeout - elapsed;
                if (remaining > 100L) {
                    a_2.this.a(accessToken, setting, network, listener, remaining, sessionId, authType, authMode);
                } else {
                    a_2.this.a();
                    CtAuth.postResultOnMainThread(sessionId, j_2.c(), listener);
                }

                f_2.a(sessionId).b(elapsed);
            }

            @Override
            public void a() {
                a_2.this.a();
                a_2.this.a(
                        80800,
                        cn.com.chinatelecom.account.api.a.d.a(j_2.o),
                        sessionId,
                        2500L,
                        "",
                        listener);
            }

            @Override
            public void a(long elapsed) {
                a_2.this.a();
                a_2.this.a(
                        80801,
                        cn.com.chinatelecom.account.api.a.d.a(j_2.p),
                        sessionId,
                        elapsed,
                        "",
                        listener);
            }
        });
    }

    final void a(final String accessToken, final CtSetting settings, final Network network,
                 final ResultListener listener, long timeout, final String sessionId,
                 final String authType, final int authMode) {
        d runner = new d();
        e_2 task = new e_2(timeout) {
            @Override
            public void runTask() {
                JSONObject authJson = a_2.this.a(
                        a_2.this.c_3,
                        a_2.this.d_3,
                        a_2.this.e,
                        accessToken,
                        settings,
                        network,
                        sessionId,
                        authType,
                        authMode);
                synchronized (this) {
                    if (!this.isCompleted()) {
                        this.setCompleted(true);
                        this.removeTimeoutTask();
                        CtAuth.postResultOnMainThread(sessionId, authJson, listener);
                    }
                }

                if (network != null) {
                    a_2.this.a();
                }
            }

            @Override
            public void timeout() {
                super.timeout();
                synchronized (a_2.this) {
                    a_2.this.b = true;
                }

                synchronized (this) {
                    if (!this.isCompleted()) {
                        this.setCompleted(true);
                        a_2.this.a(
                                80000,
                                cn.com.chinatelecom.account.api.a.d.a(j_2.a),
                                sessionId,
                                0L,
                                "",
                                listener);
                    }
                }

                if (network != null) {
                    a_2.this.a();
                }
            }
        };
        runner.a(task);
    }
}
