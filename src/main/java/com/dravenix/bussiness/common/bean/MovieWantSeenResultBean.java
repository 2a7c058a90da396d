/*
 * Carries a want-to-see reply: status code, message and display count text.
 */
package com.dravenix.bussiness.common.bean;

import contract.PushInfoContract;

public class MovieWantSeenResultBean implements PushInfoContract {
    public int status;
    public String statusMsg;
    public String wantToSeeNumberShow;
}
