/*
 * Maps operation names for tickets, showtimes, cinemas, recommendations, login, payment,
 * favourites and messages to numeric string ids held in public static final constants. Each value
 * is a string of four or five digits. Values are not unique across the class, so code that sees
 * only a value cannot always recover the name. Because these are compile-time constants, the
 * compiler copies each value into every class that reads it, so changing one requires recompiling
 * those classes. The class holds no mutable state and needs no call order.
 */
package com.dravenix.service;

/**
 * 
 * @ClassName: CommandID
 * @Description: 协议id
 */
public class CommandID {
	
	/** 按地点获取电影票 **/
	public static final String GET_LOCATION_MOVIE_TICKET = "1009";
	/** 按地点获取电影排期 **/
	public static final String GET_LOCATION_MOVIE_SHOWTIMES = "1008";
	/** 查询正在上映的电影 **/
	public static final String GET_CITY_CINEMA_MOVIES = "1002";
	/** 获取搜索热词 **/
	public static final String GET_SEARCH_HOTKEYWORDS = "9030";
	
	/**
	 * 电影列表
	 */
	// 广告列表
	public static final String ADVERT_LIST = "1001";
	// 正在上映的电影
	public static final String LOCAL_SHOWING_MOVIES = "1004";
	// 国内城市列表 
	public static final String GET_CHINA_LOCATIONS = "1010";
	// 城市列表 
	public static final String GET_ALLCITY = "1607";
	// 改版后的影院列表api
	public static final String GET_CINEMANEWLIST = "1208";
	//查询正在上映的电影hashMap形式
	public static final String SHOWING_MOVIES_HASHMAP_BY_CINEMA = "1006";
	//查询正在上映的电影hashMap形式
	public static final String SHOWING_MOVIES_HASHMAP_BY_CITY = "1005";
	//即将上映电影列表
	public static final String MOVIE_COMING = "3001";
	//全部的城市
	public static final String BASE_CITYDATA = "9999";
	/** 获取城市影院排期 **/
	public static final String GET_MOVIE_SHOWTIMECINEMA = "1724";
	/** 获取图片 **/
	public static final String GET_IMAGE = "8888";
	
	/**
	 * The AD_ constants run from 9050 down to 9047 in declaration order, and this unlabelled block
	 * keeps descending to 9045 while the features change. Nothing enforces uniqueness, so check
	 * any new id against the whole class.
	 */
	public static final String AD_THEATERDETAIL_ADVERTISEMENT = "9050";
	public static final String AD_PERSONDETAIL_ADVERTISEMENT = "9049";
	public static final String AD_MOVIEDETAIL_ADVERTISEMENT = "9048";
	public static final String AD_MOBILE_ADVERTISEMENT_INFO = "9047";
	/**
	 * PARISE_INFOS_BY_RELATEDIDS is spelled as it stands; renaming it changes only references by
	 * name, and its value stays 9046.
	 */
	public static final String PARISE_INFOS_BY_RELATEDIDS = "9046";
	public static final String FINDPASSWORD_NEED_VERIFYCODE = "9045";
	/** 发送手机验证码 */
	public static final String SEND_MOBILE_VERIFYCODE = "9044";
	/**【重新发送验证码】 */
	public static final String RESEND_MOBILE_VERIFYCODE = "9043";
	/**【验证验证码】 */
	public static final String FINDPASSWORD_MOBILE_CODEVERIFY = "9042";
	/** 手机修改密码 */
	public static final String MOBILE_CHANGE_PASSWORD = "9041";
	/**【发送邮件】 */
	public static final String SEND_MOBILE_FIND_PASSWORD_MAIL = "9040";
	/** 大首页接口 **/
	public static final String GET_FIRST_PAGEADV_AND_NEWS = "9039";
	/** 获取电影推荐模块广告词与活动线 **/
	public static final String GET_PULL_MOVIEADVWORD_AND_COUPONACTIVITIES = "9038";
	/** 加收藏影院接口，即根据城市id获取这个城市下所有的影院列表 **/
	public static final String POST_FAVORITE_CINEMALIST_BYCITYID = "9037";
	/** 判断是否收藏 **/
	public static final String CHECK_IS_FAVORITE = "9036";
	/** 收藏影院同步接口 **/
	public static final String SYNC_FAVORITE_CINEMA = "9035";
	/** 获取我的提醒 **/
	public static final String GET_MINE_REMIND = "9032";
	/** 获取排片信息，根据影院id **/
	public static final String GET_SHOWTIME_MOVIEANDDATELIST_BYCINEMA = "9034";
	/** 推荐固定榜单 **/
	public static final String GET_RECOMMEND_TOPLISTFIXED = "9031";
	/** 获取广播消息列表**/
	public static final String GET_MESSAGEBROADCASTLIST = "9010";
	/** 获取消息通知**/
	public static final String GET_MESSAGENOTIFICATIONLIST = "9000";
	/** 获取热播电影**/
	public static final String GET_HOTPLAYMOVIES = "28815";    

	
	/** 获取视频列表 **/
	public static final String GET_VIDEO_LIST = "8830";
	/** 获取用户头像上传地址 **/
	public static final String GET_UPLOAD_HEAD_URL = "8832";
	/** 电影搜索 **/
	public static final String GET_SEARCH_RESULT = "8807";
	/** 提交手机号给用户发送电子票下载地址 **/
	public static final String SEND_EXCHANGE_SMS = "8806";
	/** 电影搜索--新**/
	public static final String GET_SEARCH_RESULT_NEW = "8833";
	/** 上传图片地址**/
	public static final String UPLOAD_IAMGE_URL = "8831";
	
	//想看电影
	public static final String POST_WANTTOSEE = "28811";
	//即将上映列表
	public static final String GET_INCOMING_LIST_V2 = "28809";
	
	
	//Twitter列表
	public static final String GET_TWITTER = "8851";
	//Twitter回复
	public static final String GET_TWITTER_REPLY = "8852";
	//影院Twitter
	public static final String GET_TWITTER_CINEMA = "8853";
	//影院Twitter回复 
	public static final String GET_TWITTER_CINEMA_REPLY = "8854";
	
	//获取包含登录信息的MTime代金券url
	public static final String GET_COUPON_URL_WITH_LOGIN = "8855";
	//获取优惠券广告
	public static final String GET_COUPON_ADS = "8865";
	/** 获取限时活动条**/
	public static final String GET_LIMITED_TIME_ACTIVITIES = "8864";
	//获取支付方式列表
	public static final String GET_PAY_LIST = "7025";
	// 即将上映电影排行
    public static final String MOVIE_COMING_TOP = "3002";
    //登录验证码
    public static final String LOGIN_CAPCHA = "4013";
	//获取热门城市
	public static final String GET_HOT_CITY = "1701";
	//查询正在上映的电影
	public static final String GET_CITY_MOVIES = "1007";
	// 影院列表
	public static final String CINEMA_LIST = "2001";
	//代金券城市
	public static final String GET_COUPONCITY = "1799";
	// 影院列表接口：
	public static final String GET_CINEMALIST = "1207";
	
	//已购买的票
	public static final String GET_BOUGHTTICKET = "0001";
	
	//电子票城市
	public static final String GET_ETICKETCITY = "1798";
	//电影票券通用
	public static final String GET_ETICKETWITHCOUPON = "1797";
	//连接检测接口
	public static final String GET_CONNECTION = "1894";
	// 推荐界面点击传过来的id，只是一些正常的推荐电影
	public static final String MOVIE_DETAIL_NORMAL = "2004";
	// 推荐界面点击传过来的id，涉及到推荐的具体内容
	public static final String GET_RECOMMEND_TOP_MOVIEDETAIL = "1809";
	// 上映详情界面id，只是一些正常的电影
	public static final String MOVIE_DETAIL = "2003";
	// 电影详情界面 影评
	public static final String MOVIE_DETAIL_COMMENTS = "2004";
	// 广告 电影排期
	public static final String ADV_MOVIE_SHOWTIME = "8862";
	//影院列表（普通）
	public static final String GET_CINEMANEWLIST_NORMAL = "1209";
	
	// 退出登录
	public static final String LOGIN_OUT = "4000";
    /**
     * The message ids sit at 9000, 9010, 9011 and 9020 to 9022, interleaved with user ids such as
     * 9001 to 9006, so they form no single contiguous range.
     */
    public static final String DELETE_MESSAGE_NOTIFICATION = "9011";
	public static final String GET_MGETUNREADMESSAGE = "9020";
	public static final String GET_MESSAGECONFIGESBYDEVICE = "9021";
	public static final String SET_MESSAGECONFIGS = "9022";
	/**
	 * COMMENT_MOVIE, COMMENT_ACTOR and COMMENT_CINEMA take 9991 to 9993, and CANCEL_FAVORITE and
	 * ADD_FAVORITE take 9994 and 9995. No constant here holds 9996, and RATING_MOVIE is 9997, so
	 * the sequence has a gap.
	 */
	public static final String COMMENT_MOVIE = "9991";
	public static final String COMMENT_ACTOR = "9992";
	public static final String COMMENT_CINEMA = "9993";
	public static final String CANCEL_FAVORITE = "9994";
	public static final String ADD_FAVORITE = "9995";
	public static final String RATING_MOVIE = "9997";
	/**
	 * GET_THREE_ORDER_WITH_ID is 8002, one above the 8001 that SEND_EXCHANGE_CODE and
	 * GET_VERIFY_CODE share.
	 */
	public static final String GET_THREE_ORDER_WITH_ID = "8002";
	/**
	 * ADD_REMIND_MOVIE (8860), GET_REMINDMOVIES (8859) and DELETE_REMIND_MOVIE (8861) form one
	 * consecutive run of three values, though they are declared out of numeric order.
	 */
	public static final String ADD_REMIND_MOVIE = "8860";

    public static final String GET_REMINDMOVIES = "8859";
	// 取消电影提醒
	public static final String DELETE_REMIND_MOVIE = "8861";

    public static final String GET_MY_VOUCHERS = "8863";
	
	//广告相关的接口
	public static final String GET_ADV_INFO = "8817";
	/**
	 * GET_ADV_INFO_NEW is the five-digit 28819, beside GET_ADV_INFO's 8817. The strings "28819"
	 * and BLEND_PAY's "8819" are different even though one ends with the other. The same leading-2
	 * pattern links MOVIE_DETAIL "2003" to MOVIE_DETAIL_V2 "22003" and GET_MOVIE_COMMENTS "1612"
	 * to "21612".
	 */
	public static final String GET_ADV_INFO_NEW = "28819";
	
	/**
	 * GET_SHOWTIMESBYMOVIECINEMA belongs to the 288xx run with GET_HOTPLAYMOVIES (28815). Other
	 * showtime ids sit at 1008, 1724 to 1726, 1732, 1733, 7001 and 9034, so the feature cannot be
	 * read from the value's range.
	 */
	public static final String GET_SHOWTIMESBYMOVIECINEMA = "28816";               //根据电影和影院获取排期
	/**
	 * GET_WANTSEE_MOVIE (9001), GET_HASSEEN_MOVIE (9002) and GET_WANTSEEANDHASSEEN_MOVIE_COUNT
	 * (9003) are consecutive, but they are declared in a different order.
	 */
	public static final String GET_HASSEEN_MOVIE = "9002";//看过的电影
	public static final String GET_WANTSEE_MOVIE = "9001";
	public static final String GET_WANTSEEANDHASSEEN_MOVIE_COUNT = "9003";
	// 账户详情
	public static final String ACCOUNT_DETAIL = "4002";
	/**
	 * CHANGE_NICKNAME (9004), CHANGE_SEX (9005) and CHANGE_PASSWORD (9006) are consecutive;
	 * MOBILE_CHANGE_PASSWORD is a separate id, 9041.
	 */
	public static final String CHANGE_NICKNAME = "9004";
	// 涉及到推荐的具体内容
	public static final String GET_RECOMMEND_TOP_MOVIEDETAIL_FIX = "1817";
	// 上映详情界面id，只是一些正常的电影
	public static final String MOVIE_DETAIL_V2 = "22003";
	// 获取分享信息
	public static final String GET_SHARE_INFO = "8816";
	public static final String CHANGE_SEX = "9005";
	public static final String CHANGE_PASSWORD = "9006";
	/**
	 * 发送兑换码
	 */
	public static final String SEND_EXCHANGE_CODE = "8001";
	/**
	 * GET_VERIFY_CODE has the same value, 8001, as SEND_EXCHANGE_CODE, so code holding only the
	 * value cannot tell which was meant. The two also cannot both label cases in one switch on a
	 * String, because the compiler rejects duplicate case labels. MOVIE_DETAIL_NORMAL and
	 * MOVIE_DETAIL_COMMENTS likewise share 2004.
	 */
	public static final String GET_VERIFY_CODE = "8001";
	public static final String POST_QR= "8867";
	/**
	 *	第三方登录 创建虚拟账号
	 */
	public static final String LOGIN_THIRD_AUTH_CREATE_VIRTUAL_ACCOUNT= "28812";
	/**
	 * IMAGE_VERIFYCODE (8821) sits between SEND_CODE (8820) and FIRST_BINDCODE (8822), while 8824
	 * and 8825 in the same run belong to the payment ids USE_MTIMECARD and USE_NOTVIPPAY.
	 */
	public static final String IMAGE_VERIFYCODE= "8821";
	/**
	 * 即将上映列表
	 */
	public static final String GET_INCOMING_LIST = "8809";
	/**
	 * 推荐--指南
	 */
	public static final String GET_RECOMMEND_GUIDE = "1805";
	/**
	 * 推荐--电影和人物
	 */
	public static final String GET_RECOMMEND_TOPMOVIE = "1806";
	/**
	 * 推荐--预告片
	 */
	public static final String GET_RECOMMEND_TRAILER = "1807";
	/**
	 * 推荐--影评
	 */
	public static final String GET_RECOMMEND_REVIEW_NORMAL = "1808";
	/**
	 * 推荐--排行电影ID
	 */
	public static final String GET_RECOMMEND_TOP_MOVIED_ID = "1810";
	/**
	 * 推荐--新闻详情
	 */
	public static final String GET_RECOMMEND_NEWS_DETAIL = "1811";
	/**
	 * 推荐--指南详情
	 */
	public static final String GET_RECOMMEND_GUIDE_DETAIL = "1812";
	/**
	 * 推荐--新闻评论列表
	 */
	public static final String GET_RECOMMEND_COMMENT_NEWS = "1813";
	/**
	 * 推荐--影评评论列表
	 */
	public static final String GET_RECOMMEND_COMMENT_REVIEW = "1814";
	/**
	 * 推荐--发表新闻评论
	 */
	public static final String GET_RECOMMEND_COMMENT_DONEWS = "1815";
	/**
	 * 推荐--发表影评评论
	 */
	public static final String GET_RECOMMEND_COMMENT_DOREVIEW = "1816";
	// 在线选座订单详情
    public static final String ONLINE_TICKET_DATEIL = "7008";
	/**
	 * 在线选座免支付
	 */
	public static final String GET_WITHOUT_PAYMENT_ONLINE_SEAT = "7018";
	/**
	 * GET_RELATED_OBJ_STATUS (9990) sits directly below the comment and favourite ids at 9991 to
	 * 9995.
	 */
	public static final String GET_RELATED_OBJ_STATUS = "9990";
	
	/**
	 * 提交意见反馈
	 */
	public static final String FEED_BACK = "5003";
	/**
	 * 意见反馈列表
	 */
	public static final String FEED_BACK_LIST = "5023";
	/**
	 * 在线客服链接
	 */
	public static final String ONLINE_SERVICELINK = "5013";
	/**
	 * 推荐
	 */
	public static final String RECOMMEDN = "5002";
	/**
	 * 影片详情 关联资讯
	 */
	public static final String MOVIE_DETAIL_INFO = "3004";
	// 获取电影详情图片
	public static final String GET_MOVIE_IMAGES = "9804";

	/**
	 * 用户动态信息
	 */
	public static final String USER_DYNAMIC_INFO = "3003";
	/**
	 * 验证手机
	 */
	public static final String VALIDATE_MOBILE = "4004";
	
	/**
	 * 解绑手机
	 */
	public static final String UNBIND_MOBILE = "4005";
	/**
	 * 订单列表
	 */
	public static final String ORDER_LIST = "4006";
	/**
	 * 第三方登录 关联mtime帐号
	 */
	public static final String LOGIN_THIRD_AUTH_BIND_MTIME_ACCOUNT = "28814";
	/**
	 * 第三方登录 绑定手机注册
	 */
	public static final String LOGIN_THIRD_AUTH_BIND_MOBILE_REGISTER = "28813";
	
	/**
	 * 绑定手机
	 */
	public static final String BIND_MOBILE = "4003";
	
	/**
	 * 发送验证码
	 */
	public static final String SEND_CODE = "8820";

	/**
	 * 旧手机发送验证码
	 */
	public static final String OLD_MOBILESEND_VERITFICODE = "8826";
	
	/**
	 * 新手机发送验证码
	 */
	public static final String NEW_MOBILESEND_VERITFICODE = "8828";
	
	/**
	 * 取消订单
	 */
	public static final String CANCEL_ORDER = "7005";
	
	/**
	 * 获取在线订单信息
	 */
	public static final String GET_ONLINE_ORDER_INFO = "7007";
	/**
	 * 按地点获取电影票
	 */
	public static final String GET_TICKETS_BY_LOCATION = "8812";
	
	/**
	 * 推荐应用
	 */
	public static final String RECOMMEND_APP = "8815";
	
	/**
	 * 首次绑定验证码
	 */
	public static final String FIRST_BINDCODE = "8822";
	
	/**
	 * 首次发送验证码
	 */
	public static final String FIRST_SENDCODE = "8823";
	
	/**
	 * 新闻模块全部资讯列表
	 */
	public static final String GET_RECOMMEND_ALLNEWIDLIST = "1804";
	/**
	 * GET_ETICKET_DETAIL (8805) and ELICKETDETAL (7013, labelled e-ticket detail) are distinct
	 * values, so one cannot stand in for the other.
	 */
	public static final String GET_ETICKET_DETAIL = "8805";
	/**
	 * GET_AVALIABLE_ETICKET_LIST is 8813, separate from ELTICKETLIST (4009) and
	 * GET_ALL_ETICKET_AND_TICKET (8818).
	 */
	public static final String GET_AVALIABLE_ETICKET_LIST = "8813";
	/**
	 * IMPORTANT_NEWS (8814) is unlabelled; the news ids in the recommendation group use 1803,
	 * 1804, 1811, 1813 and 1815 instead.
	 */
	public static final String IMPORTANT_NEWS = "8814";
	/** 验证密令:获取有效的优惠券列表 **/
	public static final String AVALIABLE_VOUCHER_LIST = "7014";
	/**
	 * 发送注册手机验证码
	 */
	public static final String SEND_REGISTER_MOBILEVALIDCODE = "4011";
	
	/**
	 * 邮箱后缀
	 */
	public static final String MAIL_EXTENSIONS = "4012";
	
	/**
	 * 使用优惠券
	 */
	public static final String USE_VOUCHER = "7015";
	
	/**
	 * 使用时光卡
	 */
	public static final String USE_MTIMECARD = "8824";
	
	/**
	 * 非会员支付
	 */
	public static final String USE_NOTVIPPAY = "8825";
	
	

    /** 会员卡列表 */
	public static final String GET_MEMBER_CARD_LIST = "8866";
	
	/** 混合支付 */
	public static final String BLEND_PAY = "8819";
	
	
	/**
	 * 电子票列表
	 */
    public static final String ELTICKETLIST = "4009";
	    
    /**
	 * 电子票详情
	 */
    public static final String ELICKETDETAL = "7013";
    
    /**
	 * 创建充值订单
	 */
    public static final String CREATERECHARGE = "4008";
    
    /**
	 * 获取全部电子票和电影票
	 */
	public static final String GET_ALL_ETICKET_AND_TICKET = "8818";     

	/**
	 * 旧手机验证
	 */
	public static final String OLD_MOBILESEND_VERITFI = "8827";
	
	/**
	 * 新手机验证
	 */
	public static final String NEW_MOBILESEND_VERITFI = "8829";
	
    /**
	 * 手机注册
	 */
	public static final String REGISTER_USERBYMOBILE = "4010";      
    
	/**
	 * 版本
	 */
   public static final String VERSION = "1003";            
   
   
	/**
	 * 变更记录
	 */
	public static final String CHANGE_RECORD = "4007";  

	// 根据影院获取电子票
    public static final String GET_ETICKETS_BY_CINEMA = "6003";
	
	// 创建电子票订单
    public static final String CREATE_ETICKET_ORDER = "6004";
	
	// 设置订单创建完成
    public static final String SET_ORDER_CREATE_FINSHED = "6002";
	
	// 获取优惠券优惠信息
    public static final String GET_COUPON_FAVOURABLE_INFO = "2010";      
	
	// 获取电影票或电子票图片
    public static final String GET_TICKET_OR_ETICKET_IMAGE = "7017";  

	// 分享
	public static final String VERSION_SHARE_MTIME = "5005";
	/**
	 * USER_ORDER_DETAIL (8802) and EARKER_ORDER_LIST (8803) are separate from ORDER_LIST (4006)
	 * and ONLINE_TICKET_DATEIL (7008). GET_BOUGHTTICKET is "0001", and its leading zeros survive
	 * only while the id stays a String: parsing it gives 1, which formats back as "1" and no
	 * longer equals it.
	 */
	public static final String USER_ORDER_DETAIL = "8802";
	public static final String EARKER_ORDER_LIST = "8803";
	
	// 获取电子票订单
    public static final String GET_ETICKET_ORDER_INFO = "6000";
    
	// 获取电子票订单(新)
    public static final String GET_ETICKET_ORDER_INFO_NEW = "6001";
    
	// 查询订单状态
    public static final String GET_ORDER_STATUS = "6005";
    
	// 查询子订单状态
    public static final String GET_SUB_ORDER_STATUS = "7006";
    
	// 重新选座
    public static final String RESELECT_SEAT = "7016";
    
	// 获取座位信息
    public static final String GET_SEAT_INFO = "7003";
	
    //获取电影评论列表
    public static final String GET_MOVIE_COMMENTS = "1612";
    /**
     * VERSION_CHECK (5001), VERSION_DETAIL (5004), VERSION (1003) and GET_UPDATE_VER (8810) are
     * four separate values. The 5001 to 5005 run also holds RECOMMEDN, FEED_BACK and
     * VERSION_SHARE_MTIME.
     */
    public static final String VERSION_CHECK = "5001";
    public static final String VERSION_DETAIL = "5004";
    /**
     * GET_CINEMA_DETAIL (2007) and GET_CINEMA_COMMENT (2009) sit in the 2001 to 2010 run with the
     * cinema list, movie detail and comment ids. In that run, 2004 is held by both
     * MOVIE_DETAIL_NORMAL and MOVIE_DETAIL_COMMENTS.
     */
    public static final String GET_CINEMA_DETAIL = "2007";
    public static final String GET_CINEMA_COMMENT = "2009";

	// 添加电影评论
    public static final String ADD_MOVIE_COMMENTS = "2005";

	// 查询电影在各地影院的排期
	public static final String GET_MOVIE_LOCSHOWTIMECINEMA = "1725";

	// 查询电影在各地影院的排期详情
	public static final String GET_MOVIE_LOCSHOWTIMECINEMAINFO = "1726";

	// 查询附近放映电影的影院
    public static final String GET_MOVIE_LOCATION_NEARBY = "2006";

	// 查询电影排期数据
    public static final String GET_MOVIE_SHOWTIMEDATA = "1733";

	// 查询影院排期数据
    public static final String GET_CINEMA_SHOWTIMEDATA = "1732";

	// 获取电影评论列表(V2)
    public static final String GET_MOVIE_COMMENTS_V2 = "21612";
	// 获取电影评论精评列表
    public static final String GET_MOVIE_HOTLONGCOMMENTS_V2 = "21613";
	// 获取更新版本
    public static final String GET_UPDATE_VER = "8810";
	/**
	 * ADV_RECOMMEND is 8811, between GET_UPDATE_VER (8810) and GET_TICKETS_BY_LOCATION (8812).
	 */
	public static final String ADV_RECOMMEND = "8811";
	
	//支持购票的影院列表
    public static final String CINEMA_SUPPOT_TICKET_LIST = "2002";
	
	//分享信息
    public static final String SHARE_INFO = "8801";
	
	//推荐首页
    public static final String GET_RECOMMEND_HOME = "1801";

    
	//推荐--电影资讯
    public static final String GET_RECOMMEND_MOIVENEW = "1803";
    
    
  //推荐--影评
    public static final String GET_RECOMMEND_REVIEW = "1802";
	
  /*--------------------登录相关--------------*/

    //登录api
    public static final String LOGIN = "4001";
    
    //查找密码
    public static final String FIND_PASSWORD = "4014";
    
	/** 取影院场次--根据日期 **/
    public static final String GET_SHOWTIMES_BY_CINEMA_MOVIE_DATE = "7001";
	/** 取影院场次--根据场次ID **/
    public static final String GET_SHOWTIME_DETAIL = "7002";
    /**
     * CREATE_ORDER (7004) is unlabelled, and CREATE_ORDER_NOT_VIP (7020) and AUTO_CREATE_ORDER
     * (7021) are separate ids. The 7001 to 7027 run mixes showtime, seat, order and payment
     * operations.
     */
    public static final String CREATE_ORDER = "7004";
	/** 自动新建订单 */
    public static final String AUTO_CREATE_ORDER = "7021";
    /** 非会员支付新建订单 */
    public static final String CREATE_ORDER_NOT_VIP = "7020";
	/** 查询卡支付逻辑 */
    public static final String GET_CARD_LOGIC = "7022";
	/** 查询银行卡 */
    public static final String GET_BANK_CARD = "7023";

    /**
     * DELETE_ORDER is 9051, one above AD_THEATERDETAIL_ADVERTISEMENT (9050), rather than in the
     * 700x range around CANCEL_ORDER (7005).
     */
    public static final String DELETE_ORDER = "9051";
   
	/** 获取时光卡 **/
	public static final String GET_MTIME_CARD = "7024";
    
	/** 小额支付 **/
	public static final String GET_SMALL_PAY ="7026";
	
	/** 手机免支付 **/
	public static final String GET_WITHOUT_PAYMENT_BY_MOBILE = "7019";
	
	/** 重新使用优惠券**/
	public static final String GET_AGAIN_USE_VOUCHER = "6667";
	
	/** 验证优惠券是否过期和失效**/
	public static final String  GET_CHECK_VOUCHER = "7027";
	
	/** 支付返回**/
	public static final String  PAY_RETURN = "7011";
	
	/** 查询充值结果数据**/
	public static final String  QUERY_RECHARGE = "7012";
	
	/** 第三方支付**/
	public static final String  THIRD_PARTY_PAY = "7010";
	
	/** 余额【全额】支付**/
	public static final String BALANCE_PAY= "7009";

    /** 获取中国移动城市**/
    public static final String GET_CELLCHINA_LOCATIONS= "1011";
    
    /** 激活优惠券**/
    public static final String GET_ACTIVATEVUCHERCODE= "6666";

    //获取影人详情信息
    public static final String GET_ACTOR_DETAIL_INFO = "2101";

    //获取影视作品
    public static final String GET_FILMOGRAPHIES = "2103";

	/**获取电影人的全部评论 */
	public static final String GET_PERSON_COMMENTS =  "2133";
    
    //获取全部演职员
    public static final String GET_FULL_CREDITS =  "2102";
    
	/**获取电影人图片*/
    public static final String GET_PERSON_IMAGES = "9803";

	/**获取收藏的电影人*/
    public static final String GET_FAVORITEMOVIEPERSONS = "9802";
    
	/**获取收藏的电影*/
    public static final String GET_FAVORITEMOVIES = "9801";
    
    //根据影院获取电影场次
    public static final String GET_MOVIE_TIMES_BY_CINEMA = "2008";
	//获取收藏的影院
    public static final String GET_FAVORITECINEMAS = "9806";

	/**获取收藏的新闻*/
    public static final String GET_FAVORITENEWS = "9807";

  /** 获取收藏的影评*/
    public static final String GET_FAVORITEREVIEWS = "9808";

  //添加或取消点赞
  public static final String ADD_OR_DEL_PRAISELOG = "9033";
  
  //即将上映排行
  public static final String GET_INCOMING_TOP = "8808";
  
  /** 获取影院图片**/
  public static final String GET_CINEMA_IMAGES = "9805";
  
  
	/**
	 * GET_AUTHORIZE_PAGE (28817) and GET_AUTHORIZE_LOGIN (28818) fall between
	 * GET_SHOWTIMESBYMOVIECINEMA (28816) and GET_ADV_INFO_NEW (28819) in the 288xx run, where no
	 * constant holds 28810.
	 */
	public static final String GET_AUTHORIZE_PAGE = "28817";
	public static final String GET_AUTHORIZE_LOGIN = "28818";
}
