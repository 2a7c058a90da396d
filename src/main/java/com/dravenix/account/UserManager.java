package com.dravenix.account;

/**
 * The login state of the Java screens under this name: {@link LoginManager}.
 */
public class UserManager extends LoginManager {
}
