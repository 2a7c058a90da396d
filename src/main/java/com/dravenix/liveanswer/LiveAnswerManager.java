package com.dravenix.liveanswer;

/**
 * The live quiz's entry to its shared session (the signed-in user, statistics, the host app).
 */
public class LiveAnswerManager {

    public static UserSession getSession() {
        return UserSession.getInstance();
    }
}
