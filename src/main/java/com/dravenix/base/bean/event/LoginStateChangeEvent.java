/*
 * Event that carries a user account state in a public field.
 */
package com.dravenix.base.bean.event;

import com.dravenix.base.user.UserAccount;

public class LoginStateChangeEvent extends MEventBean {
    public UserAccount.UserAccountState state;
}
