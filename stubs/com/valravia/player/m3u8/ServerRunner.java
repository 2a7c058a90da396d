// Stand-in for the player SDK's server starter (com.valravia.player.m3u8, not served): starts the server in the background.
package com.valravia.player.m3u8;

import java.io.IOException;

public class ServerRunner {

    public static void executeInstance(HTTPD server) {
        try {
            server.start();
        } catch (IOException e) {
            System.err.println("Couldn't start server: " + e);
        }
    }
}
