/*
 * Wraps a single URL string, exposed both as a public field and through a getter.
 */
package com.dravenix.mlive.model.response;

import com.dravenix.mlive.base.LPBaseModel;

public class LiveReViewUrlModel extends LPBaseModel {

    public String url;

    public String getUrl() {
        return url;
    }

}
