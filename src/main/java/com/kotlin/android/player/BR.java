/*
 * Gives each data-binding variable name a fixed int id, numbered consecutively from 0 through 31
 * in case-sensitive alphabetical order, so uppercase sorts before lowercase, as
 * topListTypeViewModel before toplistInfo shows.
 */
package com.kotlin.android.player;

public class BR {
  /**
   * Id 0 is kept for _all, which refers to every bindable property at once rather than to one
   * named variable.
   */
  public static final int _all = 0;

  public static final int analysisBinder = 1;

  public static final int authHeader = 2;

  public static final int bean = 3;

  public static final int binder = 4;

  public static final int creatorModel = 5;

  public static final int data = 6;

  public static final int detail = 7;

  public static final int earthModel = 8;

  public static final int headerWidth = 9;

  public static final int homeProvider = 10;

  public static final int isAdd = 11;

  public static final int isInBlackList = 12;

  public static final int isOfficial = 13;

  public static final int isShow = 14;

  public static final int isUser = 15;

  public static final int levelInfo = 16;

  public static final int lineData = 17;

  public static final int longClick = 18;

  public static final int mainContent = 19;

  public static final int multiple = 20;

  public static final int multipleHeader = 21;

  public static final int provider = 22;

  public static final int rankUser = 23;

  public static final int time = 24;

  public static final int todayData = 25;

  public static final int topListDetailViewModel = 26;

  public static final int topListTypeViewModel = 27;

  public static final int toplistInfo = 28;

  public static final int viewModel = 29;

  /**
   * vm and vmBuy come after viewModel because a shorter prefix sorts ahead of its extensions.
   */
  public static final int vm = 30;

  public static final int vmBuy = 31;
}
