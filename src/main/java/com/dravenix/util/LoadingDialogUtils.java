package com.dravenix.util;

/**
 * The loading, failed and input dialogs of the Java screens under this name: {@link LoadingDialogUtil}.
 */
public class LoadingDialogUtils extends LoadingDialogUtil {
}
