/*
 * One row in the draft list, wrapping a DraftItem with its display texts, update time and
 * selection flag. Equality and hashing follow the wrapped draft only, and the natural order puts
 * the newest first.
 */
package com.dravenix.bussiness.draft.bean;

import androidx.annotation.NonNull;

import com.helen.obfuscator.Keepable;
import com.dravenix.bussiness.draft.iinterface.DraftItem;

public class DraftItemBean implements Keepable, Comparable<DraftItemBean> {

  public static final int TYPE_TOPIC_COMMENT = 0;
  public static final int TYPE_MOVIE_COMMENT = 1;
  public static final int TYPE_GROUP_POST = 2;

  public int type = TYPE_TOPIC_COMMENT;

  public DraftItem draft;

  public String title;
  public String subtitle;
  public long updateTime;

  public boolean selected = false;

  @Override
  public boolean equals(Object obj) {
    // Two rows with the same draft are equal even if title or selected differ; draft must be
    // non-null or this and hashCode throw.
    if (obj instanceof DraftItemBean) {
      DraftItemBean that = (DraftItemBean) obj;
      return this.draft.equals(that.draft);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return draft.hashCode();
  }

  /**
   * Example: updateTime 9 vs 5 gives compare(5, 9) from the row with 9, a negative value, so 9
   * sorts first.
   */
  @Override
  public int compareTo(@NonNull DraftItemBean that) {
    // 按时间戳从大到小排序
    return Long.compare(that.updateTime, this.updateTime);
  }
}
