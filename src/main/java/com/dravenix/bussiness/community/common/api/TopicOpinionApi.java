package com.dravenix.bussiness.community.common.api;

/**
 * The topic opinion calls under this package's name: {@link com.dravenix.bussiness.community.net.api.TopicOpinionApi}.
 */
public class TopicOpinionApi extends com.dravenix.bussiness.community.net.api.TopicOpinionApi {
}
