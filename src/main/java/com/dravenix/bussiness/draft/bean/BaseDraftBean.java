/*
 * Base of the pieces that make up a draft, each tagged with a type code. It also has a factory
 * that parses one JSON piece into the subclass that matches that code.
 */
package com.dravenix.bussiness.draft.bean;

import com.helen.obfuscator.Keepable;
import com.dravenix.base.utils.MJsonUtils;

public abstract class BaseDraftBean implements Keepable {

  public static final int TYPE_TEXT = 0;
  public static final int TYPE_IMAGE = 1;
  public static final int TYPE_MOVIE = 2;

  /**
   * Kept public and non-final so JSON parsing can read and write it; the code written into the
   * JSON is what create later dispatches on.
   */
  public int type;

  protected BaseDraftBean(int type) {
    this.type = type;
  }

  /**
   * Any code other than the three constants yields null, and handleContent then skips that piece.
   */
  public static BaseDraftBean create(int type, String json) {
    switch (type) {
      case TYPE_IMAGE:
        return MJsonUtils.parseString(json, ImgDraftBean.class);
      case TYPE_MOVIE:
        return MJsonUtils.parseString(json, MovieDraftBean.class);
      case TYPE_TEXT:
        return MJsonUtils.parseString(json, TxtDraftBean.class);
      default:
        return null;
    }
  }
}
