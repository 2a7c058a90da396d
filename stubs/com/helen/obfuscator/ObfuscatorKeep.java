// Stand-in for the obfuscator's keep marker (com.helen.obfuscator, not served): a class marked with it keeps its names.
package com.helen.obfuscator;

/** Marks a class whose names the obfuscator keeps (no effect here). */
public interface ObfuscatorKeep {
}
