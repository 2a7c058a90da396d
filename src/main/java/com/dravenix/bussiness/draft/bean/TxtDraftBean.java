/*
 * One text piece of a draft; its text is written to JSON under "content".
 */
package com.dravenix.bussiness.draft.bean;

import com.google.gson.annotations.SerializedName;

public class TxtDraftBean extends BaseDraftBean {

  /**
   * Uses the same JSON key as the image path, so only the type field tells a text piece from an
   * image piece.
   */
  @SerializedName("content")
  public String txt;

  public static TxtDraftBean text(String txt) {
    return new TxtDraftBean(txt);
  }

  private TxtDraftBean(String txt) {
    this();
    this.txt = txt;
  }

  public TxtDraftBean() {
    super(TYPE_TEXT);
  }
}
