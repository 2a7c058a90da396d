package com.dravenix.rankgame.event;

/**
 * Posted on the event bus when the game data changed: the game tab loads the player's info again.
 */
public class RefreshDataEvent {
}
