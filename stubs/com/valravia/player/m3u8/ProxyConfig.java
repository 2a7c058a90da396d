// Stand-in for the player SDK's proxy settings (com.valravia.player.m3u8, not served).
package com.valravia.player.m3u8;

public class ProxyConfig {
    /** Loopback port of the local m3u8 proxy. */
    public static int localPort = 18089;
}
