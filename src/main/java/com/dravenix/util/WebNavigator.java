package com.dravenix.util;

/**
 * Opens the shared screens (login, web pages): {@link Navigator} under this name.
 */
public class WebNavigator extends Navigator {
}
