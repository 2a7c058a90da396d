/*
 * An empty final class with no fields, methods or state.
 */
package com.kotlin.android.mine.ui.address;

public final class AddressHolder {
}
