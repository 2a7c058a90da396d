// Stand-in for the obfuscator's keep marker (com.helen.obfuscator, not served): another name of KeepMarker.
package com.helen.obfuscator;

/** Marks a class whose names the obfuscator keeps (no effect here). */
public interface Keepable extends KeepMarker {
}
