/*
 * Declares an empty final class with no members or behavior.
 */
package com.kotlin.android.card.monopoly.widget;

public final class WidgetStub {}
