/*
 * Bean whose type is the fixed code 6 and whose net type reads FrameConstant.CONNECTION_TYPE on
 * each call.
 */
package com.dravenix.beans;

import com.dravenix.constant.FrameConstant;

public class ModeSwitchBean implements BeanTypeInterface {
    
    public int getNetType() {
        return FrameConstant.CONNECTION_TYPE;
    }

    @Override
    public int getBeanType() {
        return 6;
    }

}
