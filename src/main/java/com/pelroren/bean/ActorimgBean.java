/*
 * Deprecated bean that declares no members of its own and carries only what BaseBean defines.
 */
package com.pelroren.bean;

import com.dravenix.base.bean.BaseBean;

@Deprecated
public class ActorimgBean extends BaseBean {
}
