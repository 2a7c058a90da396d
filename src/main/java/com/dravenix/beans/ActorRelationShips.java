package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class ActorRelationShips {
    private String rCover;
    private String rNameCn;
    private String relation;

    public String getrCover() {
        return rCover;
    }

    public void setrCover(String rCover) {
        this.rCover = rCover;
    }

    public String getrNameCn() {
        return rNameCn;
    }

    public void setrNameCn(String rNameCn) {
        this.rNameCn = rNameCn;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
