/*
 * Identifies a person linked to a topic by id and name.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;

public class RelatedPersons implements b_2 {
    public long personId; //名人id
    public String personName; //名人名字
}
