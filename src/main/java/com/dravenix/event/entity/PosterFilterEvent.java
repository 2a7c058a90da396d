package com.dravenix.event.entity;

/** Posters are to be shown again under the current poster filter (lists holding posters refresh). */
public class PosterFilterEvent {
}
