/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.dravenix.bussiness.mine.login.holder;

public final class LoginHolderFactory {
}
