package com.dravenix.data;

/** The answer to a rating or "want to see": an error text, empty when it was taken. */
public class RatingResult {
    private String error;

    public String getError() {
        return error;
    }
}
