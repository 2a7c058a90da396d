package com.hw.passsdk;

/**
 * WalletPassApiResponse return codes.
 *
 */
public class ReturnCodes {

    public static final String SUCCESS_CODE = "0";

    public static final String NOT_INSTALLED_CODE = "9";
}
