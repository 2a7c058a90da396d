// Stand-in for the uiframe library's network-state listener (under the minified package k0, not served): written from
// the tree's com.kk.taurus.uiframe.w.NetChangeReceiver.
package k0;

/** Told when the network comes back (netState from m0.NetUtils.getNetState) or goes. */
public interface NetStateListener {
    void onNetConnected(int netState, int extra);

    void onNetDisconnected();
}
