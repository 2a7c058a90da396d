package com.dravenix.util;

/**
 * The loading and failed dialogs of the mall screens under this name: {@link LoadingDialogUtil}.
 */
public class LoadingUtil extends LoadingDialogUtil {
}
