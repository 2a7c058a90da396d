// Stand-in for the telecom account sign-in SDK's network callback (the SDK is not served): does no sign-in.
package cn.com.chinatelecom.account.api.b;

import android.net.Network;

public interface b_2 {
    void a(Network network, long elapsed);

    void a();

    void a(long elapsed);
}
