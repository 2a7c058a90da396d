/*
 * Plain holder for one row of the live list: a view type, how many grid columns it spans, a bottom
 * padding, an ordering number, an optional title and a list-layout flag. The presenter fills these
 * through setValue, on plain GridItems and on its subclasses alike.
 */
package com.dravenix.mlive.logic.livelist;

public class GridItem {
    private int type;

    /**
     * Defaults to one column; the presenter uses 2 for full-width rows and 1 for half-width cells.
     */
    private int spanSize = 1;

    private int sordid;

    /**
     * This default of 20 only survives when the no-argument constructor is used and nothing sets
     * the padding afterwards.
     */
    private int  paddingBottom = 20;

    public String  itemTitle;

    private boolean isListLayout = false;

    public GridItem() {
    }

    /**
     * The presenter builds divider rows with this; the arguments are in the same order as
     * setValue.
     */
    public GridItem(String title,int paddingBottom,int type,int spanSize,int ordid){
        this.setValue(title,paddingBottom,type,spanSize,ordid);
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSordid() {
        return sordid;
    }

    public void setSordid(int sordid) {
        this.sordid = sordid;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public boolean isListLayout() {
        return isListLayout;
    }

    public void setListLayout(boolean listLayout) {
        isListLayout = listLayout;
    }

    /**
     * Sets five fields in one call, and the last argument lands in sordid; isListLayout is left as
     * it was.
     */
    public void setValue(String title,int paddingBottom,int type,int spanSize,int ordid){

        this.itemTitle = title;
        this.paddingBottom = paddingBottom;
        this.type =type;
        this.spanSize = spanSize;
        this.sordid = ordid;
    }
}
