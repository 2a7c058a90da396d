package com.kotlin.android.publish.component;

/**
 * Integer ids for bindable properties, used as keys when a binding is told which property changed.
 * The app's modules share one set of values.
 */
public class BR {
  /**
   * 0 is the id for all properties at once, not for a single property.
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

  public static final int vm = 30;

  public static final int vmBuy = 31;

  public static final int adapter = 32;

  public static final int analysisData = 33;

  public static final int basicInfo = 34;

  public static final int blackListed = 35;

  public static final int chart = 36;

  public static final int checked = 37;

  public static final int condition = 38;

  public static final int creatorTask = 39;

  public static final int entity = 40;

  public static final int familyBinder = 41;

  public static final int filmList = 42;

  public static final int filmListEntity = 43;

  public static final int g = 44;

  public static final int headSize = 45;

  public static final int hidden = 46;

  public static final int item = 47;

  public static final int itemBinder = 48;

  public static final int longClickListener = 49;

  public static final int mainContentViewProperty = 50;

  public static final int model = 51;

  public static final int movie = 52;

  public static final int mtimeKtx = 53;

  public static final int pageMovies = 54;

  public static final int praiseHeader = 55;

  public static final int presenter = 56;

  public static final int rankListItemBinder = 57;

  public static final int replyBinder = 58;

  public static final int reviewBinder = 59;

  public static final int rewardInfo = 60;

  public static final int routeProvider = 61;

  public static final int selected = 62;

  public static final int shareBinder = 63;

  public static final int taskBinder = 64;

  public static final int taskInfo = 65;

  public static final int title = 66;

  public static final int topListInfo = 67;

  public static final int topicFamily = 68;

  public static final int userAddress = 69;

  public static final int userBinder = 70;

  public static final int userHome = 71;

  public static final int userHomeViewBean = 72;

  public static final int variable = 73;

  public static final int variableId = 74;

  public static final int viewBean = 75;

  public static final int viewData = 76;

  public static final int visible = 77;

  public static final int worksItem = 78;
}
