package com.dravenix.mlive.base;

import java.io.Serializable;

/**
 * 直播模块数据模型的基类（接口返回的 JSON 按字段名解析到子类的公有字段）
 */
public class LPBaseModel implements Serializable {
}
