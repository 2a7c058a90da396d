/*
 * One image piece of a draft: a local path or URL, written to JSON under the key "content", plus
 * an optional description.
 */
package com.dravenix.bussiness.draft.bean;

import com.google.gson.annotations.SerializedName;

public class ImgDraftBean extends BaseDraftBean {

  @SerializedName("content")
  public String pathOrUrl;

  public String desc;

  public static ImgDraftBean image(String pathOrUrl) {
    return new ImgDraftBean(pathOrUrl);
  }

  private ImgDraftBean(String pathOrUrl) {
    this();
    this.pathOrUrl = pathOrUrl;
  }

  /**
   * Both private constructors chain here so the type code is set to TYPE_IMAGE; JSON parsing can
   * also build instances through it.
   */
  public ImgDraftBean() {
    super(TYPE_IMAGE);
  }

  public static ImgDraftBean image(String pathOrUrl, String desc) {
    return new ImgDraftBean(pathOrUrl, desc);
  }

  private ImgDraftBean(String pathOrUrl, String desc) {
    this();
    this.pathOrUrl = pathOrUrl;
    this.desc = desc;
  }
}
