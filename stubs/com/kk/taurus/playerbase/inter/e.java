// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.inter;

/** The cover container one build's MInstancePlayer asks for (the same contract as d). */
public interface e extends d {
}
