/*
 * Holds a token string and a login flag; LPUserAccount keeps one instance.
 */
package com.dravenix.mlive.model.response;

import com.dravenix.mlive.base.LPBaseModel;

public class LiveRongTokenModel extends LPBaseModel {
    public String token;
    public boolean login;
}
