package com.dravenix.beans;

/**
 * A bean that says which kind of start-up notice it carries (ad, news, remind, ...), read by the
 * notice queue and the remind list to choose how to show it.
 */
public interface BeanTypeInterface {
    int getBeanType();
}
