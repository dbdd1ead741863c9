/*
 * Each constant names one server endpoint and pairs a path with a host type that picks the base
 * address. getFullUrl resolves an endpoint by joining getHostPrefix with the path, while getUrl
 * gives the path alone. Host type 1 paths are mostly built from getApiRoot, type 2 paths carry
 * their own prefixes, and type 4 maps to a separate web host. Any other type gets an empty prefix,
 * so its path must be a complete URL. The system property evrator.host replaces the prefix for
 * every constant, and getFullUrl then strips the scheme and host from absolute paths.
 */
package unnamed;

public enum ApiEndpoint {
    GET_COMPANY_NAME(1, getApiRoot() + "/info-tourist/qc-list"), // 游客评选获取企业

    OPEN_ELEC_COMMAND(1, getApiRoot() + "/live/en_share_code"), // 打开电能口令
    GET_ELEC_SHARE_COMMAND(1, getApiRoot() + "/live/share_code"), // 获取电能口令优化
    GET_FINISH_PERSON_MESSAGE_ELEC(1, getApiRoot() + "/live/profile-task"), // 获取已经完成的任务
    GET_ELEC_PRIZE(1, getApiRoot() + "/live/receive"), // 领取电能奖励
    ELEC_SGIN(1, getApiRoot() + "/live/sign"), // 电能签到
    GET_LIBRARY_SHARE_IAMGE(1, getApiRoot() + "/monthly/get-magazine-share-image"), // 获取分享图片


    GET_POWER_FLG(2, "index.php/page/v1/festivalive/getPowerFlag"), // 获取权限

    COMPANIESBOOTH_POWER(1, getApiRoot() + "/live/get-plat-name-list-power"), // 企业列表

    MY_LIVE_BACK_LIST(1, getApiRoot() + "/live/get-purchased-live-list"), // 直播回播列表(优化)
    MY_LIBRARY_MOTH(1, getApiRoot() + "/monthly/get-magazine-list"), // Monthly 月刊列表
    MY_LIBRARY_TAGS(1, getApiRoot() + "/monthly/get-tag-list"), // Monthly 标签列表


    //新版完成电能任务
    FINISH_LIVE_ELEC_WORK_POWER(1, getApiRoot() + "/live/get-live-task-power"), // 获取直播任务电能
    FINISH_LIVE_ELEC_WORK(1, getApiRoot() + "/live/finish-live-task"), //完成任务
    LIVE_ELEC_INFO(1, getApiRoot() + "/live/get-live-task-info"), // 领取电能介绍
    GET_UN_LIVE_LIST(1, getApiRoot() + "/live/get_noappiont_live"), // 获取立刻预约列表
    ELEC_SHARE_IMAGE(1, getApiRoot() + "/live/share_img"), // 获取电能分享图片
    ELEC_NEW_PERON_PRIZE(1, getApiRoot() + "/live/festival-receive-new"), // 新版获取电能奖励
    ELEC_INFO_NEW(1, getApiRoot() + "/live/get-festival-power-details"), //  获取新版电能介绍
    ELEC_USER_POWER(1, getApiRoot() + "/live/get-festival-user-power"), // 电能礼物页面获取电能


    //新版电能奖励
    ELEC_POWER_LIST(1, getApiRoot() + "/live/get-festival-power-details-list"), // 获取电能获取列表
    /**
     * Same path as ELEC_INFO_NEW, so getFullUrl returns identical strings for both, while the two
     * remain distinct constants for ==, switch and valueOf.
     */
    ELEC_INFO(1, getApiRoot() + "/live/get-festival-power-details"), // 获取新版电能介绍

    LIVE_THEME_TEACHER(1, getApiRoot() + "/live/get-theme-teacher-list"), // 获取主分会场老师产品列表

    COMPANIES_BOOTH_PRODUCT(1, getApiRoot() + "/live/get-plat-product-list"), // 该企业产品列表
    LIVE_THEME_SUBSCRIBE_STATE(1, getApiRoot() + "/live/get-user-sign-status"), // 获取用户主分会场预约状态
    LIVE_THEME_SUBSCRIBE(1, getApiRoot() + "/live/add-theme-sign-up"), // 主分会场预约
    COMPANIES_BOOTH_INFO(1, getApiRoot() + "/live/get-plat-details"), // 展台介绍
    LIVE_THEME_INFO(1, getApiRoot() + "/live/get-festival-theme-details"), // 获取主分数据
    LIVE_DAY_WEB(1, getApiRoot() + "/live/get-festival-product-details"), // 获取直播节网址
    ADD_ELEC_POWSER(1, getApiRoot() + "/live/add-festival-power"), // 输入奖励码获取电能
    LIVE_DAY_VIDEO(1, getApiRoot() + "/live/get-festival-video-details"), // 获取直播节视频
    GUEST_SPEAKER_LIST(1, getApiRoot() + "/live/get-festival-all-teacher-list"), //直播节获取所有老师列表
    LIVE_DAY_DETAIL_VIDEO(1, getApiRoot() + "/live/get-festival-rand-video-list"), // 获取直播节老师随机数据
    LIVE_DAY_DETAIL_PRODUCT(1,getApiRoot() + "/live/get-festival-rand-product-list"), // 获取直播节展台随机数据
    LIVE_DAY_DETAIL_INFO(1, getApiRoot() + "/live/get-festival-details"), // 获取直播节详情
    RECENTLY_FORUM_LIST(1, getApiRoot() + "/community/get-user-topic-record-list"), // 我的论坛最近浏览话题
    RECENTLY_ARTICLE_LIST(1, getApiRoot() + "/article/get-user-article-record-list"), // 我的文章最近浏览文章
    RESVERSE_LOGOUT(1, getApiRoot() + "/user/revoke-delete-user"), // 撤销注销
    USER_LOGOUT(1, getApiRoot() + "/user/delete-user"), // 用户注销

    COMMIT_SEARCH_KEY(3, "https://apidev.app-host.example/admin/excel/addKeywork"), // 提交搜索关键字


    GET_SEARCH_SYNTHESIZE(1,getApiRoot() + "/search/get-search-complex"), // 获取综合搜索列表
    RECORD_THIRED_ARTICLE_OPEN(1, getApiRoot() + "/article/add-article-watch-record"), // 上报三方文章打开终端
    SEARCH_ARTICLE_LIST(1, getApiRoot() + "/article/get-search-article-list"), // 搜索文章
    EX_COMMEN_DATA(1, getApiRoot() + "/sys/find-lxw-data"), // 获取导出信息
    DIANYUAN_NEWS_GET_LIST(1, getApiRoot() + "/elecinfo/get-article-details"), // 获取快讯详情


    LOTTERY(2, "scrm/v1/prize/eestarLuckDraw"),  // 抽奖
    LOTTERY_INFO(2, "scrm/v1/prize/getEestarInfo"), // 获取信息
    UPLOAD_FILE(2, "quest/v1/file/upload-img"), // 上传文件
    COMMIT_RESEARCH_DATA(2, "scrm/v1/pager/eestarSubmit"), // 提交问卷调查
    RESEARCH_DATA(2, "scrm/v1/pager/getEestarInfo"), // 获取问卷调查
    JOIN_ACTIVE(2, "scrm/v1/activity/eestarJoin"), // 参与活动
    SCRM_DATA_COMMIT(2, "scrm/v1/user/eestarVipInfoSubmit"), // 提交用户数据
    SCRM_DATA(2, "scrm/v1/activity/getEestarScrmVipForm"), // 获取填写用户信息
    WELFARE_DETAIL_DATA(2, "scrm/v1/activity/getEestarActivityInfo"), // 获取福利列表详情
    /**
     * Back to host type 1: although it follows the type 2 entries above, this path resolves
     * against the main host under api/v5.
     */
    WELFARE_LIST(1, getApiRoot() + "/scrm/get-activity-list"), // 获取福利列表

    SEARCH_NEWS_LIST(1,getApiRoot() + "/tech/get-article-list"), // 搜索资讯文章
    EXPLORE_DATA(1,getApiRoot() + "/sys/find-home-index"), // 获取发现页
    MESSAGE_CENTER_FORUM_LIST(1,getApiRoot() + "/community/get-reply-notice-list"), // 获取论坛消息列表
    /**
     * Host type 2; like the forum constants after it, its community/v1 path is resolved against
     * the type 2 host, not under api/v5.
     */
    GET_NTOTICE_AREA_LIST(2, "community/v1/topic/getTopList"),


    SEARCH_FORUM(2, "community/v1/topic/search"),// 搜索话题
    FORUM_ANSWER_TO_U(2, "community/v1/post/getMinePost"), // 我的回复列表
    FORUN_COMMENT_TO_ME(2, "community/v1/post/getToMinePost"), // 回复我的列表
    MY_FORUM_LIST(2, "community/v1/topic/getMineTopic"), // 我的话题列表

    DRAFTS_LIST(2, "community/v1/topic/getMineDraft"), // 草稿箱列表
    /**
     * Host type 1 between host type 2 forum entries, so it resolves to the main host and not to
     * the one its neighbours use.
     */
    USER_FORUM_LIST(1, getApiRoot() + "/article/get-user-article-list"), // 获取用户文章列表

    GET_NOTICE_LIST(2, "community/v1/topic/getNoticeList"), //我的话题提醒
    GET_TOPIC_PAGE(2, "community/v1/topic/getPaginate"), // 获取话题翻页
    GET_TOPIC_LIST(2, "community/v1/forum/getListWithTopic"), // 获取话题列表

    GET_THIRD_PAY(1, getApiRoot() + "/order/getOrderTripartiteInfo"), // 第三方支付
    CREATE_ADDRESS_ORDER(1, getApiRoot() + "/order/post-offline-info"), // 生成线下支付订单地址
    STAR_ORDER_DETIAL(1,getApiRoot() + "/shop/get-product-offline-Detaile"), // 获取商城线下支付课程信息
    MOBILE_UNIQUE(1,getApiRoot() + "/user/mobile-unique"), // 手机唯一检查

    GET_BIND_ACCOUNT_LIST(1 ,getApiRoot() + "/user/get-bind-account"), // 获取绑定账号信息

    FRAMER_LIST(1 , getApiRoot() + "/article/get-all-user-seach-list"), // 获取大咖列表

    THREE_CLICK(1,getApiRoot() + "/article/add-atricle-collect-praise-attent"), // 收藏、点赞、关注
    LIVE_RECENTLY_LIST(1, getApiRoot() + "/live/get-recently-live-list"), // 直播间最新列表
    LIVE_LECTURE_CATEGORY_LIST(1, getApiRoot() + "/live/get-lecturer-category-list"), // 获取讲师分类
    HOME_LIVE_CATEGORY_LIST(1, getApiRoot() + "/sys/get-live-category-list"), //首页直播分类
    GET_ARTICLE_DATA(1, getApiRoot() + "/article-pc/add-sendemail-and-comment"), // 获取文章相关数据


    GET_LIVE_TEACHER_LIST(1, getApiRoot() + "/live/get-live-lecturer-list"), // 直播间老师列表


    PHONE_PLACE_LIST(1, getApiRoot() + "/sys/get-country-code-list"), // 获取国家区号列表
    STAR_SPECIAL_DERECTORY_DATA(1, getApiRoot() + "/article/get-article-column-details"),
    STAR_ATTENTION_LIST(1,getApiRoot() + "/article/get-home-user-attention-list"), // 获取关注列表
    STAR_SPECIAL_ARTILE_LIST(1, getApiRoot() + "/article/get-column-article-list"), // 获取专栏文章列表
    STAR_SPECIL_COLUMN(1, getApiRoot() + "/article/get-article-topic-list"), // 获取话题下文章列表
    HOME_STAR_TYPE_LIST(1, getApiRoot() + "/article/get-home-navigation-list"), //首页行业接口
    REPORT_COMMENT(1, getApiRoot() + "/article/add-atricle-repord-record"), // 用户举报文章或评论
    RECORD_ARTILCE_WATCH_TIME(1, getApiRoot() + "/article/update-article-watch-record"), // 记录用户观看时间

    ARTICLE_USER_MESSAGE(1, getApiRoot() + "/article/get-article-user-info"), // 获取作者个人信息
    ARTICLE_ATTENTION_LIST(1, getApiRoot() + "/article/get-user-attention-list"), // 获取关注文章列表
    MESSAGE_CENTER_ARTICLE_COMMENT_LIST(1, getApiRoot() + "/article/get-article-notice-comment-list"), //获取评论消息列表
    PERSON_STAR_COMMENT_AND_ANSWER(1, getApiRoot() + "/article/get-user-article-comment-list"), // 获取个人文章评论列表

    STAR_ADD_SHARE_RECORD(1, getApiRoot() + "/article/add-article-share-record"), // 增加文章分享次数
    STAR_LIGHT_LIST(1, getApiRoot() + "/article/get-article-star-light-list"), // 获取当前用户的看点
    STAR_WATCH_ADD_STAR(1, getApiRoot() + "/article/add-watch-article-star-light"), // 写入看点积分
    STAR_ARTICAL_COMMENT_ANSWER_LIST(1, getApiRoot() + "/article/get-article-reply-list"), // 获取文章回复列表
    STAR_ARTICLE_DELETE_COMMENT(1, getApiRoot() + "/article/del-article-comment-or-reply"), // 删除评论或回复
    STAR_ARTICLE_GREATE(1, getApiRoot() + "/article/update-article-praise-status"), // 更新点赞状态
    STAR_ARTICLE_COLLECTION(1, getApiRoot() + "/article/update-article-collect-status"), // 收藏与取消收藏
    STAR_ARTICLE_ATTENTION_USER(1, getApiRoot() + "/article/update-article-attention-user"), // 添加关注或取消关注
    STAR_ARTICLE_COMMENT(1, getApiRoot() + "/article/add-article-comment-or-reply"), // 发表评论或回复
    STAR_ARTICAL_COMMENT_LIST(1, getApiRoot() + "/article/get-article-comment-list"), // 获取文章对应用户评论列表
    STAR_ARTICAL_DETAIL(1, getApiRoot() + "/article/get-article-details"), // 获取文章详情
    STAR_ARTICAL_LIST(1, getApiRoot() + "/article/get-article-list"), // 获取文章列表

    CHECK_LIVING_FORM(1, getApiRoot() + "/live/get-live-before-url"), // 观看直播检测是否在直播间预约链接
    LIVE_PRODUCT_LIST(1, getApiRoot() + "/live/getLiveIntroductList"), // 获取直播讲解列表
    LIVE_CHAT_HISTORY(1, getApiRoot() + "/live/get_callback_chat_list"), // 获取回播消息


    RED_PRIZE(1, getApiRoot() + "/live/live-prize-red-doLottery"), // 红包抽奖
    SHARE_PRIZE(1, getApiRoot() + "/live/live-prize-share-doLottery"), // 分享抽奖
    WATCH_HISTORY_LIST(1,getApiRoot() + "/live/get-video-watch-or-collect-record"), // 获取观看历史/收藏


    UPLOAD_WATCH_HISOTY(1,getApiRoot() + "/live/add-video-watch-record"), // 上传观看记录

    IMPORT_PERSONAL_INFOMATION(1,getApiRoot() + "/live/check-live-perfect-info"), // 上传完整个人信息

    SEARCH_COURSE_LIST(1, getApiRoot() + "/school/courses-list-v5"), // 搜索课程

    SHOP_LIST(1,getApiRoot() + "/shop/get-product-list"), // 商城列表
    SHOP_DETAIL(1, getApiRoot() + "/shop/follow-lecturer"),

    GET_APPOINTMENT_URL(1, getApiRoot() + "/live/get-appointment-url"), // 获取分享链接
    GET_LIVE_LIST_CATEGORY(1, getApiRoot() + "/live/get-live-list-by-category"),  // 直播页面
    SORT_TEACHER_LIST(1, getApiRoot() + "/live/user-lecturer-sort"), // 用户老师排序
    TEACHER_LIST(1, getApiRoot() + "/live/get-user-lecturer"), // 获取老师列表

    SORT_COMPANY_LIST(1, getApiRoot() + "/live/user-company-sort"), // 用户企业排序列表
    COMPANY_LIST(1, getApiRoot() + "/live/get-company-category-list"), // 获取企业列表


    SERVICE_LIST(1, getApiRoot() + "/shop/client-service-list"), // 客服列表
    PRIVACY_AGREEMENT(1, getApiRoot() + "/doc/privacy"), // 隐私协议


    GOOD_PURCHASE(1,getApiRoot() + "/shop/Goods/purchase"), // 商品购买
    GOOD_DETIAL(1,getApiRoot() + "/shop/Goods/goodsDetail"), //商品详情

    GOOD_LIST(1,getApiRoot() + "/shop/Goods/goodsList"), //商品列表
    ORDER_LIVE(1,getApiRoot() + "/live/get-order-back-list"),  // 订阅列表
    GET_LIVE_PLAY_BACK_LIST(1,getApiRoot() + "/live/get-live-back-list"), // 回播列表
    GET_LIVE_TEACHER(1,getApiRoot() + "/live/get-live-teacher"), // 获取讲师
    LIVE_SETTLEMENT(1,getApiRoot()  + "/order/get-live-settlement"), // 直播支付
    POST_USERBASEINFO(1,getApiRoot()  + "/active/userBaseInfoPost"), // 添加用户基础信息
    GET_RESEARCHAREAS(1,getApiRoot()  + "/active/Active/getResearchAreas"), // 获取研究领域
    GET_POSITION(1,getApiRoot()  + "/active/Active/getPosition"), // 获取职位

    GET_JOBTITLE(1,getApiRoot()  + "/active/Active/getJobTitle"), // 获取职业
    SIGN(1,getApiRoot()  + "/user/sign"), // 用户签到



    SPECIAL_DETAIL(1, getApiRoot() + "/live/3122-get-album-info"), //  获取专辑详情
    GET_SPECIAL_LIST(1, getApiRoot() + "/live/get-album-list"), // 获取专辑列表
    FOLLOW_LECTURER(1, getApiRoot() + "/live/follow-lecturer"), // 关注老师列表

    /**
     * The path spells out api/v5 instead of calling getApiRoot; the string is the same today, but
     * a change to getApiRoot would not reach this constant.
     */
    SEARCH_TYPE_LIST(1, "api/v5/search/511-get-search-count"), //   获取搜索分类数量

    SEARCH_TITLE_LIST(1, getApiRoot() + "/search/3122-get-search-title-list"), // 老师姓名 专辑 标签 直播间 直播间 话题标签跳转


    LIVE_PEOPLE(1,getApiRoot() + "/live/get-live-number"), // 获取在线人数

    LIVE_SHOW( 1,getApiRoot() + "/live/live-show"),
    LIVE_SHARE(1,getApiRoot() + "/live/live-share"), // 直播分享
    PLAYBACK_SHARE(1,getApiRoot() + "/live/playback-share"), // 回播分享


    PLAYBACK_AD_FINISH(1,getApiRoot() + "/live/playback-ad-finish"),
    LIVE_DATA(1,getApiRoot() + "/live/get-live-new-data-list"), // 获取直播广告
    USER_APPOINTMENT_INFO(1, getApiRoot() + "/live/get-user-appointment-info"), // 获取预约企业老师列表
    APPOINTMENT_POSTION(1,getApiRoot() + "/live/get-appointment-postion"),
    LIVE_WIN_LIST(1,getApiRoot() + "/live/get-live-win-list"), // 获取中奖名单
    LIVE_QUESTION_LIST(1,getApiRoot() + "/live/get-live-question-list"), // 获取提问列表
    PLAYBACK_INFO(1,getApiRoot() + "/live/playback-info"), // 获取回播信息
    GET_NEW_LIST(1,getApiRoot() + "/live/get-new-listv5"), // 获取最新直播列表
    ALREADY_LIVE_DETAILS(1,getApiRoot() + "/live/already-live-details"), //获取预约直播详情
    LIVE_ROOM(1,getApiRoot() + "/live/live-studio"),
    SHARE_IMAGEURL(1,getApiRoot() + "/live/newShare"), // 直播间分享
    APPOINTMENT_ADD(1,getApiRoot() + "/live/appointmentAdd"),
    RESERVE_LIVE_DETAILS(1,getApiRoot() + "/live/reserve-live-details"), // 预约直播间详情
    ACTIVITY_RULE(1,getApiRoot() + "/invite/get-activity-rule"), // 获取活动规则
    SHARE_IMAGE(1,getApiRoot() + "/invite/get-share-image"), // 获取分享内容
    FEED_BACK(1,getApiRoot() +"/feedback/add-feedback"), // 提交意见
    INVITE_DETAILS(1,getApiRoot() + "/invite/get-user-invite-list"), // 邀请明细
    CLICK_LINK(1,getApiRoot() + "/ad/add-click-record"), // 广告上报
    WATCH_ADVERT(1,getApiRoot() + "/ad/watch-advert"), //  观看广告送星
    ADVERT_INFO(1,getApiRoot() + "/ad/advert-info"), // 获取广告内容

    DELETE_ANSWER(1,getApiRoot() + "/qa/delete-answer"),
    NOTICE_READ_ALL(1,getApiRoot() + "/system/notice-read-all"), // 标记所有消息
    NOTICE_VERIFY(1,getApiRoot() +"/system/notice-verify"), // 查询消息
    CHECK_CODE(1, getApiRoot() + "/user/check-code"), //检验验证码
    BANNER_CLICK(1,getApiRoot() + "/sys/click-ad"), // 广告点击接口
    SHCOOL_HOME(1,getApiRoot () + "/sys/new-home-index"), // 首页接口

    EDIT_ANSWER(1,getApiRoot() + "/qa/update-answer"), // 更新答案
    ADD_ANSWER(1,getApiRoot() + "/qa/add-answer"), // 添加答案
    REPORT_QUESETION(1,getApiRoot() + "/report/push-report"), // 问题和回答举报
    EIDT_QUESTION(1,getApiRoot() + "/qa/update-question"), // 修改问题
    APPLY_DELETE_QUESTION(1,getApiRoot() + "/qa/apply-delete"),
    CHECK_DELETE(1,getApiRoot() + "/qa/check-delete"), //检查问题可否删除
    BEST_ANSWER(1,getApiRoot() + "/qa/best-answer"), //设为最佳答案
    QUESTION_INFO(1,getApiRoot() + "/qa/question-info"),
    ASK_QUESTION(1,getApiRoot() + "/qa/add-question"), //提问问题
    ADD_QUESTION_TAG(1, getApiRoot() + "/sys/add-tag"), // 增加问题标签
    REWARD_ITEM(1, getApiRoot() + "/qa/reward-item"), // 提问问题选择金额
    ASK_QUESTION_TAG_LIST(1, getApiRoot() + "/qa/tag-list"), // 问答标签列表
    QUESTION_LIST(1,getApiRoot() + "/qa/question-list"), // 问题列表
    VIDEO_INFO(1,getApiRoot() + "/school/video-info"), //视频详情
    SLIDE_INFO(1,getApiRoot() + "/school/slide-info"), // 获取PPT信息
    ACTIVITY_ADD_STAR_B(1,getApiRoot() + "/activity/look-activity"), // 用户活动页面加星接口
    ACTIVITY_DETAIL(1,getApiRoot() + "/activity/activity-details"), // 获取活动详情
    COMMENT(1,getApiRoot() + "/news/push-comment"), // 评论
    LIKE_COMMENT(1,getApiRoot() + "/fabulous/click-fabulous"), // 点赞接口
    LOOK_NEWS(1,getApiRoot() + "/news/look-news"), // 看新闻送星
    COMMEN_LIST(1, getApiRoot() + "/news/comment-list"), // 新闻评论列表
    COLLECTION_NEWS(1,getApiRoot() + "/collection/click-collection"), // 收藏新闻
    ADD_INTREEST_TAG(1,getApiRoot() + "/tag/click-tag"), // 点击新闻标签
    NEWS_DETAIL_DATA(1,getApiRoot() + "/news/news-details"), // 获取新闻详情
    NEWS_GET_LIST(1,getApiRoot() + "/tech/get-article-details"), // 获取三方文章连接
    CHARGE_QUERY(1,getApiRoot() + "/payment/charge/query"), // 根据交易单号查询充值订单信息
    ORDER_PAY_QUERY(1,getApiRoot() + "/payment/order/query"), // 交易单号查询下单信息
    CHAPTER_PLAY(1,getApiRoot() + "/school/chapter-play"), // 获取章节播放信息(视频，ppt)
    CHAGER_INFO(1,getApiRoot() + "/payment/charge/info"), // 充值服务商下单
    ORDER_INFO(1,getApiRoot() + "/payment/order/info"), // 直接下单接口
    SETTLEMENT(1,getApiRoot() + "/payment/order/settlement"), // 结算
    CHAPTER_DIFFERENCE(1,getApiRoot() + "/school/chapter-differences"), // 章节差异
    COURSE_DIFFERENCE(1,getApiRoot() + "/school/course-differences"), // 课程差异
    VIDEO_TOKEN(1,getApiRoot() + "/school/video-token"), // 获取视频播放凭证
    SYNC_COURSER(1,getApiRoot() + "/school/sync-courses"), // 同步课程
    SAVE_TEACHER_AUTH(1,getApiRoot() + "/school/lecturer-auth"), // 上传老师认证信息
    SAVE_TEACHER_PERSON_MESSAGE(1,getApiRoot() + "/school/lecturer-apply"), // 老师认证
    GET_HAS_BEEN_ON(1,getApiRoot() + "/school/courses"), // 获取发起课程
    TEACHER_MESSAGE(1,getApiRoot() + "/school/lecturers-info"), // 获取老师信息
    CHECK_PERSON_MESSGE(1,getApiRoot() + "/user/info"), // 获取个人信息
    INIT(1,"init"), // 初始化接口
    UP_LOAD_HEAD_IMAGE(1,getApiRoot() + "/user/image"), // 更新用户头像
    EDIT_USER_INFO(1,getApiRoot() + "/user/profile"), // 编辑用户个人信息
    /**
     * Differs from EDIT_USER_INFO only by the trailing /1, which is fixed text in the path and not
     * a value filled in at run time.
     */
    USER_INFO(1,getApiRoot() + "/user/profile/1"), // 获取个人信息
    ABOUT_US(1,getApiRoot() + "/doc/about"), // 获取关于我们
    HELP(1,getApiRoot() + "/doc/help"), // 获取帮助
    FIND_PSD(1,getApiRoot() + "/user/find-password"), // 找回密码
    CHECK_PHONE(1,getApiRoot() + "/user/check-phone"), // 检查手机号是否存在
    BIND_PHONE(1,getApiRoot() + "/user/relevant-phone"), // 绑定手机号
    BIND_INVITE_CODE(1,getApiRoot() + "/user/invite-code"), // 绑定邀请码
    SET_PSD(1,getApiRoot() + "/user/password"), // 设置密码
    /**
     * Differs from BIND_USER_DATA only by the trailing /1 segment, so editing one of these paths
     * does not change the other.
     */
    UNBIND_WX(1,getApiRoot() + "/user/bind/1"), // 解绑微信
    BIND_USER_DATA(1,getApiRoot() + "/user/bind"), // 绑定微信
    USER_IDENTIFY(1,getApiRoot() + "/doc/identify"),
    IDENTIFY(1,getApiRoot() + "/user/vcode"), // 验证码
    LOGIN(1,getApiRoot() + "/user/login"), // 用户登录
    ALL_COURSE_LIST(1,getApiRoot() + "/school/course-list"), // 课程列表
    COURSE_DETAILS(1,getApiRoot() + "/school/course-info"), // 课程详情
    USER_CHAPET(1,getApiRoot() + "/school/chapter-list"), // 用户课程列表
    COURES_PURCHASE(1,getApiRoot() + "/school/course-purchase"), // 课程购买
    SALE_COURSES(1,getApiRoot() + "/school/sale-courses"), // 获取自己下架课程
    MY_ORDER_LIST(1,getApiRoot() + "/payment/order/list"), // 我的订单列表
    /**
     * Same path as ORDER_INFO, so both constants resolve to the same full URL.
     */
    ORDER_DETAILS(1,getApiRoot() + "/payment/order/info"), // 订单详情
    RECHARGE_DETAILS_LIST(1,getApiRoot() + "/payment/charge/list"), //  充值明细列表
    NOTICE_CENTER_LIST(1,getApiRoot() + "/system/get-notice-kind-list"), // 获取消息分类列表
    NOTICE_LIST(1,getApiRoot() + "/system/notice/syslist"), // 获取系统消息列表
    NOTICE_NUMBER(1,getApiRoot() + "/system/notice-number"), // 获取系统未读消息数
    LEC_COURSE_LIST(1,getApiRoot() + "/school/lec-course-list"), // 查询老师课程列表
    DELETE_COURSE(1,  getApiRoot() + "/school/delete-course"), // 删除课程
    LEC_CHAPTER_LIST(1,getApiRoot() + "/school/lec-chapter-list"), // 查询章节列表
    ADD_COURSE(1,getApiRoot() + "/school/add-course"), // 添加课程
    ADD_CHAPTER(1,getApiRoot() + "/school/add-chapter"), // 添加章节
    SORT_CHAPTER(1,getApiRoot() + "/school/sort-chapter"), // 修改排序
    DELETE_CHAPTER(1,getApiRoot() + "/school/delete-chapter"), // 删除章节
    /**
     * Same path as COURSE_DETAILS, so both constants resolve to the same full URL.
     */
    COURSE_INFO(1,getApiRoot() + "/school/course-info"), // 获取课程信息
    CHAPTER_INFO(1,getApiRoot() + "/school/chapter-info"), // 获取章节信息
    ADD_SLIDE(1,getApiRoot() + "/school/add-slide"), // 添加PPT
    UPDATE_SLIDE(1,getApiRoot() + "/school/update-slide"), // 更新PPT
    DELETE_SLIDE(1,getApiRoot() + "/school/delete-slide"), // 删除PPT
    ADD_VIDEO(1,getApiRoot() + "/school/add-video"), // 添加视频
    DELETE_VIDEO(1,getApiRoot() + "/school/delete-video"), //删除视频
    UPDATE_VIDEO(1,getApiRoot() + "/school/update-video"), // 更新视频
    UPDATE_CHAPTER(1,getApiRoot() + "/school/update-chapter"), //  更新章节
    CHAPTER_PREVIEW(1,getApiRoot() + "/school/chapter-preview"), // 获取章节预览信息
    UPLOAD_IMAGE(1,getApiRoot() + "/school/upload-image"), // 上传图片
    UPDATE_COURSE(1,getApiRoot() + "/school/update-course"), // 更新课程
    MY_QUESTION_LIST(1,getApiRoot() + "/qa/mine-question-list"), // 我的提问
    MY_ANSWER_LIST(1,getApiRoot() + "/qa/mine-answer-list"), // 我的答案
    COIN_RECORD(1,getApiRoot() + "/user/coin-record"), // 星币记录
    ANSWER_INFO(1,getApiRoot() + "/qa/answer-info"), // 答案详情
    ANSWER_ARR(1,getApiRoot() + "/qa/answer-arr"), // 相似答案
    PUSH_COMMENT(1,getApiRoot() + "/qa/push-comment"), // 发表问答评论
    DELETE_COMMENT(1,getApiRoot() + "/qa/delete-comment"), // 删除问答评论
    COLLECTION_LIST(1, getApiRoot() + "/collection/collection-list"), // 文章收藏列表
    USER_COURSE_INFO(1,getApiRoot() + "/school/user-course-info"), // 用户课程进度信息
    SYSTEM_NOTICE_LIST(1,getApiRoot() + "/system/notice-list"), // 系统消息列表
    ForumWebUrl(4,""), // 论坛路由


    /**
     * Last constant; the semicolon closes the constant list, which must precede the fields and
     * methods. values() returns constants in declaration order, and inserting a constant above
     * shifts the ordinal() of every later one.
     */
    TEST(1,"time");

    /**
     * Holds the path given to the constructor; it is public and not final, and each enum constant
     * exists once, so an assignment anywhere changes it for every user of that constant.
     */
    public String url;
    /**
     * 域名类型：1 主域名，2 新接口域名，4 论坛域名，其他为空
     */
    public int hostType;

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialization; arguments come as host type first, then path, in every constant above.
     */
    ApiEndpoint(int hostType, String url) {
        this.url = url;
        this.hostType = hostType;
    }

    /**
     * Returns the stored path with no host, so most results are relative, such as
     * api/v5/user/login; getFullUrl is needed for a requestable address.
     */
    public String getUrl() {
        return this.url;
    }

    public String getFullUrl() {
        // With the evrator.host setting a complete URL (type 3) keeps only its path.
        return getHostPrefix() + (System.getProperty("evrator.host") == null ? getUrl() : getUrl().replaceFirst("^https?://[^/]+/", ""));
    }

    /**
     * 获取域名
     */
    public String getHostPrefix() {
        // The system property evrator.host (e.g. http://127.0.0.1:8080/) points every host type at
        // one server.
        if (System.getProperty("evrator.host") != null) {
            return System.getProperty("evrator.host");
        }
        // hostType is not validated; any value other than 1, 2 or 4 reaches the default branch.
        switch (hostType) {
            case 1:
                // Ends in a slash because type 1 paths start with api/v5 and no leading slash,
                // giving host/api/v5/path.
                return "https://api.app-host.example/";
            case 2:
                return "https://newapi.portal-site.example/";
            case 4:
                return "https://m.portal-site.example/";
            // Type 3 and any unlisted type get an empty prefix, so only an absolute path yields a
            // usable address from getFullUrl.
            default:
                return "";
        }

    }

    /**
     * Static and returning a literal, so it can be called in the constant arguments above; enum
     * constants are built before the enum's non-constant static fields are initialized, so reading
     * such a field here would see its default value.
     */
    public static  String getApiRoot(){
        // No leading or trailing slash: type 1 paths add their own slash after it, so api/v5 plus
        // /user/login gives api/v5/user/login.
        return "api/v5";
    }
}
