/*
 * Declares a final class with no members, so it has no state or behaviour.
 */
package com.dravenix.bussiness.main;

public final class StubHolder {
}
