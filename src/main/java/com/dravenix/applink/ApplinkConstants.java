/*
 * Holds string keys shared by applink code for page jumps and message-id lookups.
 */
package com.dravenix.applink;

public class ApplinkConstants {
    public static final String JUMP_PAGE = "jumpPage";
    // 获取指定msgId id下applink数据
    public static final String GET_DATA_BY_MSG_ID = "getDataByMsgID";
}
