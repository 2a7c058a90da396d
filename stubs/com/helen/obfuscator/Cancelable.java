// Stand-in for the obfuscator's marker of cancelable requests (com.helen.obfuscator, not served).
package com.helen.obfuscator;

/** Something whose running requests can be cancelled. */
public interface Cancelable {
    void cancel();
}
