// Stand-in for Acp (com.mylhyl.acp, not served): asks for Android runtime permissions and reports granted or denied,
// under the readable and the minified names the code calls.
package com.mylhyl.acp;

/** The listener as the minified code names it. */
public interface b_2 extends AcpListener {
}
