/*
 * Log verbosity levels, with numeric values rising from debug at 1 to off at 4, read through
 * getValue().
 */
package com.valravia.player.sdk.model;

public enum LogLevel{
    debug(1),info(2),error(3),off(4);
        
    int  level;
    LogLevel(int level){
        this.level = level;
    }
    public int getValue(){
        return level;
    }

}
