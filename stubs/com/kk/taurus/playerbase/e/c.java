// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.e;

/** The player's log switch: a (true) lets b_2.a log. */
public class c {
    public static boolean a = false;
}
