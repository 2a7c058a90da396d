package com.dravenix.widgets;

/**
 * The {@link AlphabetListView} that the letter bar's helpers act on.
 */
class LetterIndexHelper {
    final AlphabetListView view;

    LetterIndexHelper(AlphabetListView view) {
        this.view = view;
    }
}
