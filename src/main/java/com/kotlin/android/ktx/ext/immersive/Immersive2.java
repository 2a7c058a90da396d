/*
 * An empty final class: it declares no fields, methods or constructors.
 */
package com.kotlin.android.ktx.ext.immersive;

public final class Immersive2 {
}
