// Stand-in for the obfuscator's keep marker (com.helen.obfuscator, not served) under the name some beans use (KeepBean).
package com.helen.obfuscator;

/** The same marker as {@link ObfuscatorKeep} (no effect here). */
public interface KeepBean extends ObfuscatorKeep {
}
