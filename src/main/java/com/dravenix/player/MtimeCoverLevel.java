/*
 * Levels a cover can report; the container maps each one to its own frame.
 */
package com.dravenix.player;

public interface MtimeCoverLevel {
    int COVER_LEVEL_ONE = 0;
    int COVER_LEVEL_TWO = 1;
    int COVER_LEVEL_THREE = 2;
    int COVER_LEVEL_FOUR = 3;
    int COVER_LEVEL_FIVE = 4;
}
