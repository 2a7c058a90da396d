/*
 * Empty marker interface; ViewBinder bounds its holder type parameter with it.
 */
package com.kotlin.android.bind.holder;

public interface BindingHolder {
}
