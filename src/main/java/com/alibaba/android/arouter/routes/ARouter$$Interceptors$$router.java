/*
 * Registers RouterInterceptor with ARouter under priority 6; ARouter runs interceptors in the
 * order of these keys, and a second interceptor given 6 would collide with this one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

import router.RouterInterceptor;

public class ARouter$$Interceptors$$router implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(6, RouterInterceptor.class);
  }
}
