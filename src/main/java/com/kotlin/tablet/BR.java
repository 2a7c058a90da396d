package com.kotlin.tablet;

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

  public static final int auctionBinder = 34;

  public static final int auctionBuyBinder = 35;

  public static final int basicInfo = 36;

  public static final int blackListed = 37;

  public static final int chart = 38;

  public static final int checked = 39;

  public static final int condition = 40;

  public static final int creatorTask = 41;

  public static final int entity = 42;

  public static final int familyBinder = 43;

  public static final int filmList = 44;

  public static final int filmListEntity = 45;

  public static final int g = 46;

  public static final int headSize = 47;

  public static final int hidden = 48;

  public static final int item = 49;

  public static final int itemBinder = 50;

  public static final int longClickListener = 51;

  public static final int mainContentViewProperty = 52;

  public static final int model = 53;

  public static final int movie = 54;

  public static final int mtimeKtx = 55;

  public static final int pageMovies = 56;

  public static final int praiseHeader = 57;

  public static final int presenter = 58;

  public static final int rankListItemBinder = 59;

  public static final int replyBinder = 60;

  public static final int reviewBinder = 61;

  public static final int rewardInfo = 62;

  public static final int routeProvider = 63;

  public static final int searchLayout = 64;

  public static final int selected = 65;

  public static final int shareBinder = 66;

  public static final int taskBinder = 67;

  public static final int taskInfo = 68;

  public static final int title = 69;

  public static final int topListInfo = 70;

  public static final int topicFamily = 71;

  public static final int userAddress = 72;

  public static final int userBinder = 73;

  public static final int userHome = 74;

  public static final int userHomeViewBean = 75;

  public static final int variable = 76;

  public static final int variableId = 77;

  public static final int viewBean = 78;

  public static final int viewData = 79;

  public static final int visible = 80;

  public static final int worksItem = 81;

  public static final int shareMovy = 82;
}
