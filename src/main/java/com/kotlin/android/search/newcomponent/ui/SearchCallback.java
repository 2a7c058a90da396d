/*
 * Receives two search events, a new history list and a selected keyword, both non-null.
 */
package com.kotlin.android.search.newcomponent.ui;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SearchCallback {

    public void onHistoryUpdated(@NotNull List<String> newList);

    public void onKeywordSelected(@NotNull String keyword);
}
