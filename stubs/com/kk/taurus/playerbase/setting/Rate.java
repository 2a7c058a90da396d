// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.setting;

import java.io.Serializable;

/** One definition (quality) of a video: its label and its address. */
public class Rate implements Serializable {
    private String rate;
    private String rate_value;
    private String rate_data;

    public Rate() {
    }

    public Rate(String rate, String rateValue, String rateData) {
        this.rate = rate;
        this.rate_value = rateValue;
        this.rate_data = rateData;
    }

    public String getRate() {
        return rate;
    }

    public String getRate_value() {
        return rate_value;
    }

    public String getRate_data() {
        return rate_data;
    }
}
