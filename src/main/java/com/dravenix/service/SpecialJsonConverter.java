/*
 * Declares getCinemaDetail, which takes a string and has an empty body.
 */
package com.dravenix.service;

public class SpecialJsonConverter {

    public static void getCinemaDetail(String dataString) {
    }
}
