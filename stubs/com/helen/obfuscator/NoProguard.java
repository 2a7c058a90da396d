// Stand-in for the obfuscator's keep marker (com.helen.obfuscator, not served): written from the callers in this tree.
package com.helen.obfuscator;

/** Marks classes the release obfuscation must keep (no effect here). */
public interface NoProguard {
}
