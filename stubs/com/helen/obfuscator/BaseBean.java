// Stand-in for the obfuscator's bean marker (com.helen.obfuscator, not served): a bean marked with it keeps its names.
package com.helen.obfuscator;

/** Marks a bean whose names the obfuscator keeps (no effect here). */
public interface BaseBean {
}
