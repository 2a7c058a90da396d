package com.dravenix.widgets;

/**
 * Told which letter of the {@link AlphabetListView}'s letter bar was touched.
 */
public interface LetterSelectionListener {
    void onLetterSelected(String letter);
}
