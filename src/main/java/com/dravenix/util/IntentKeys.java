package com.dravenix.util;

/** Intent-extra names and switches the old movie screens share. */
public final class IntentKeys {

    /** Data a launch hands on to the screen opened after it (intro -> main tabs or city picker). */
    public static final String KEY_FORWARD_DATA = "key_forward_data";

    /** The registration gift's picture handed to the old main tabs (no built screen hands it on). */
    public static final String REGISTRATION_GIFT_URL = "registration_gift_url";

    /** Whether a new user's gift picture is shown after binding a phone; no setting turns it on. */
    public static boolean newPeopleGiftEnabled;

    private IntentKeys() {
    }
}
