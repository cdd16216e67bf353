/*
 * Declares, as a Retrofit interface, the HTTP calls to the app's backend for login and
 * registration, rooms and their microphone seats, gifts, payments and withdrawals, posts and
 * comments, guilds, treasure boxes and sign-in rewards. Retrofit turns each method into a request
 * built from its form fields, query values or multipart parts, and converts the reply body into
 * the declared bean type. Only register uses a relative path, so it alone depends on the base URL
 * the Retrofit instance is built with; every other method names a full URL on one host. The
 * methods share no state and set no call order; each Observable or Call sends its request only
 * when subscribed to or executed. Several endpoints are reached by more than one method, which
 * differ only in their parameters or in the bean the reply is parsed into.
 */
package com.minelio.play.service;

import com.minelio.play.bean.ActiveListBean;
import com.minelio.play.bean.AdminUser;
import com.minelio.play.bean.AgreeCpResult;
import com.minelio.play.bean.AgreementBean;
import com.minelio.play.bean.AliInfor;
import com.minelio.play.bean.AllCommentBean;
import com.minelio.play.bean.BXShuoMingTextBean;
import com.minelio.play.bean.BannerBean;
import com.minelio.play.bean.BaoXiangBean;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.BaseQuickMessBean;
import com.minelio.play.bean.BaseUseBean;
import com.minelio.play.bean.BindBean;
import com.minelio.play.bean.BooleanBean;
import com.minelio.play.bean.BoxExchangeBean;
import com.minelio.play.bean.BoxOpenRecordBean;
import com.minelio.play.bean.CPDetailsBean;
import com.minelio.play.bean.CashHis;
import com.minelio.play.bean.CategorRoomBean;
import com.minelio.play.bean.ChaMoneyBean;
import com.minelio.play.bean.ChouJiangBean;
import com.minelio.play.bean.ChouJiangResultBean;
import com.minelio.play.bean.CodeBean;
import com.minelio.play.bean.CollectionRoomListBean;
import com.minelio.play.bean.CommentBean;
import com.minelio.play.bean.CommonBean;
import com.minelio.play.bean.ConstellationBean;
import com.minelio.play.bean.CountBean;
import com.minelio.play.bean.CpConfigBean;
import com.minelio.play.bean.CpListBean;
import com.minelio.play.bean.CryInfoBean;
import com.minelio.play.bean.CryPackRecordBean;
import com.minelio.play.bean.CryRomRecored;
import com.minelio.play.bean.DaySignBean;
import com.minelio.play.bean.DengJiBean;
import com.minelio.play.bean.DynamicDetailsBean;
import com.minelio.play.bean.DynamicSearchBean;
import com.minelio.play.bean.EmojiBean;
import com.minelio.play.bean.EnterRoom;
import com.minelio.play.bean.FatherCodeBean;
import com.minelio.play.bean.FirstPayBean;
import com.minelio.play.bean.FirstStartBean;
import com.minelio.play.bean.FollowBean;
import com.minelio.play.bean.GameIcons;
import com.minelio.play.bean.GifBean;
import com.minelio.play.bean.GiftListBean;
import com.minelio.play.bean.GoodsList;
import com.minelio.play.bean.GuanFangLianXiBean;
import com.minelio.play.bean.GuestMicrophone;
import com.minelio.play.bean.IncomeBean;
import com.minelio.play.bean.JinSheng;
import com.minelio.play.bean.Login;
import com.minelio.play.bean.LookCommentBean;
import com.minelio.play.bean.MaokuangBean;
import com.minelio.play.bean.MapChiBean;
import com.minelio.play.bean.MeYiDuiBean;
import com.minelio.play.bean.MeiliBean;
import com.minelio.play.bean.MessageYoBean;
import com.minelio.play.bean.Microphone;
import com.minelio.play.bean.MiniOfficBean;
import com.minelio.play.bean.MoneyBean;
import com.minelio.play.bean.MusicYinxiao;
import com.minelio.play.bean.MyPackBean;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.OffiMessageBean;
import com.minelio.play.bean.OpenBoxBean;
import com.minelio.play.bean.OpenCpBean;
import com.minelio.play.bean.OpenCryBean;
import com.minelio.play.bean.OrderRedBean;
import com.minelio.play.bean.OtherBean;
import com.minelio.play.bean.OtherUser;
import com.minelio.play.bean.PayBean;
import com.minelio.play.bean.PkDeitalHisBean;
import com.minelio.play.bean.PkHistoryBean;
import com.minelio.play.bean.PkTimeBean;
import com.minelio.play.bean.Rank;
import com.minelio.play.bean.RecommenRoomBean;
import com.minelio.play.bean.RecommendLabelBean;
import com.minelio.play.bean.RecommendedDynamicBean;
import com.minelio.play.bean.RedBagBean;
import com.minelio.play.bean.Register;
import com.minelio.play.bean.RenzhengBean;
import com.minelio.play.bean.ReportBean;
import com.minelio.play.bean.RoomBg;
import com.minelio.play.bean.RoomDataBean;
import com.minelio.play.bean.RoomRankBean;
import com.minelio.play.bean.RoomRecBean;
import com.minelio.play.bean.RoomSusBean;
import com.minelio.play.bean.RoomType;
import com.minelio.play.bean.RoomUsersBean;
import com.minelio.play.bean.Search;
import com.minelio.play.bean.SearchAdmin;
import com.minelio.play.bean.SearchHis;
import com.minelio.play.bean.SearchLabelBean;
import com.minelio.play.bean.SendGemResult;
import com.minelio.play.bean.SetYqcodeBean;
import com.minelio.play.bean.SignGiftBean;
import com.minelio.play.bean.StartLoftBean;
import com.minelio.play.bean.StringBean;
import com.minelio.play.bean.TopicBean;
import com.minelio.play.bean.TopicDynamicBean;
import com.minelio.play.bean.UnionBean;
import com.minelio.play.bean.UnopenRedbagBean;
import com.minelio.play.bean.UnreadBean;
import com.minelio.play.bean.UpVideoResult;
import com.minelio.play.bean.UpdateBean;
import com.minelio.play.bean.UserBean;
import com.minelio.play.bean.UserFriend;
import com.minelio.play.bean.VipBean;
import com.minelio.play.bean.VipCenterBean;
import com.minelio.play.bean.WaitList;
import com.minelio.play.bean.Wxmodel;
import com.minelio.play.bean.XuYaoMiZuanBean;
import com.minelio.play.bean.YaoQingInfo;
import com.minelio.play.bean.Yinxiao;
import com.minelio.play.bean.YqCodeInfo;
import com.minelio.play.bean.liwuqiangBean;
import com.minelio.play.bean.response.CommontShowBean;
import com.minelio.play.bean.response.GetGuildUsersResponse;
import com.minelio.play.bean.response.GetOrderListResponse;
import com.minelio.play.bean.response.GetRecommendGuildResponse;
import com.minelio.play.bean.response.GetVisitorUsersResponse;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommonService {
    /**
     * 登录
     *
     * @param phone 手机号
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/login")
    Observable<Login> login(@Field("phone") String phone, @Field("code") String code);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/OtherLogin")
    Observable<OtherBean> logOther(@Field("openid") String openid, @Field("token") String token, @Field("system") String system
            , @Field("sex") String sex, @Field("qqAppid") String qqAppid, @Field("type") String type, @Field("channel") String channel);

    /**
     * 微信或qq 注册
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/OtherRegister")
    Observable<Login> registerOther(@Field("type") String type, @Field("openid") String openid, @Field("phone") String phone
            , @Field("sex") String sex, @Field("birthday") String birthday, @Field("nickname") String nickname
            , @Field("headimgurl") String headimgurl, @Field("pass") String pass, @Field("system") String system
            , @Field("channel") String channel, @Field("code") String code);

    /**
     * 手机号注册
     *
     * @param phone 手机号
     */
    @FormUrlEncoded
    @POST("registered")
    Observable<Login> register(@Field("phone") String phone, @Field("sex") String sex
            , @Field("birthday") String birthday, @Field("nickname") String nickname, @Field("headimgurl") String headimgurl
            , @Field("system") String system, @Field("channel") String channel, @Field("code") String code);


    /**
     * 验证验证码
     *
     * @param phone 手机号
     * @param code  验证码
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/is_verification")
    Observable<Register> is_verification(@Field("phone") String phone, @Field("code") String code);

    /**
     * 修改手机号
     *
     * @param phone 手机号
     * @param code  验证码
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/update_phone")
    Observable<Login> update_phone(@Field("phone") String phone, @Field("code") String code, @Field("uid") String userId, @Field("type") String type);

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/verification")
    Observable<CodeBean> verification(@Field("phone") String phone, @Field("type") String type);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_user_info")
    Observable<UserBean> get_user_info(@Field("user_id") String user_id);

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/follow")
    Observable<BaseBean> follow(@Field("user_id") String user_id, @Field("followed_user_id") String followed_user_id);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/cancel_follow")
    Observable<BaseBean> cancel_follow(@Field("user_id") String user_id, @Field("followed_user_id") String followed_user_id);

    /**
     * 获取房间信息
     *
     * @param uid 房间uid
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getRoomInfo")
    Observable<EnterRoom> getRoomInfo(@Field("uid") String uid);

    /**
     * 获取房间管理员
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getRoomUsers")
    Observable<AdminUser> getRoomUsers(@Field("uid") String uid);

    /**
     * Sends categories and page as int form fields, written as decimal text, so page 2 goes out as
     * page=2. The reply is parsed as RecommenRoomBean. The same bean is used by
     * getrecommendroom4Home, getCollectionRoomList, secret_chat, is_popular, is_new, is_top and
     * search_all_room, so a change to that bean affects all of them.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/room_recommend_room")
    Observable<RecommenRoomBean> getrecommendroom(@Field("categories") int categories, @Field("page") int page);

    /**
     * 进入房间
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/enter_room")
    Observable<EnterRoom> enter_room(@Field("uid") String uid, @Field("room_pass") String roomPass,
                                     @Field("user_id") String userId);

    /**
     * 退出房间
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/out_room")
    Observable<BaseBean> out_room(@Field("uid") String uid, @Field("user_id") String userId);

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/simple_login")
    Observable<Login> simple_login(@Field("msgId") String msgId,
                                   @Field("access_token") String accessToken, @Field("operatorType") String operatorType,
                                   @Field("authCode") String authCode, @Field("sys") String sys);

    /**
     * 申请上麦
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/up_microphone")
    Observable<UpVideoResult> up_microphone(@Field("uid") String uid,
                                            @Field("user_id") String userId,
                                            @Field("position") String position);

    /**
     * 下麦
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/go_microphone")
    Observable<BaseBean> go_microphone(@Field("uid") String uid, @Field("user_id") String userId);

    /**
     * 开启麦位
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/open_microphone")
    Observable<BaseBean> open_microphone(@Field("uid") String uid, @Field("position") int position);

    /**
     * 创建房间或者修改房间
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/edit_room")
    Observable<RoomSusBean> create_or_edit_room(@Field("roomId") String roomId,
                                                @Field("room_pass") String roomPass,
                                                @Field("room_name") String roomName,
                                                @Field("room_type") String roomType,
                                                @Field("room_attr") String roomAttr,
                                                @Field("room_intro") String roomIntro,
                                                @Field("room_background") String roomBackground,
                                                @Field("uid") String uid,
                                                @Field("cover") String cover);

    /**
     * 开启关闭发言
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/not_speak_status")
    Observable<BaseBean> not_speak_status(@Field("uid") String uid, @Field("user_id") String userId);

    /**
     * 踢出房间
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/quit_room")
    Observable<BaseBean> quit_room(@Field("uid") String uid, @Field("user_id") String userId);

    /**
     * 开启观众
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/open_guest")
    Observable<BaseBean> open_guest(@Field("uid") String uid);

    /**
     * 关闭观众
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/shut_guest")
    Observable<BaseBean> shut_guest(@Field("uid") String uid);

    /**
     * 设置管理员
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/is_admin")
    Observable<BaseBean> is_admin(@Field("uid") String uid, @Field("admin_id") String userId);

    /**
     * 移除管理员
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/remove_admin")
    Observable<BaseBean> remove_admin(@Field("uid") String uid, @Field("admin_id") String userId);

    /**
     * 轮询状态
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/microphone_status")
    Observable<Microphone> microphone_status(@Field("uid") String uid);

    /**
     * 观众轮询
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/guest_status")
    Observable<GuestMicrophone> guest_status(@Field("uid") String uid);

    /**
     * 长连接
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/http_socket")
    Observable<BaseBean> http_socket(@Field("uid") String uid, @Field("type") int sort);

    /**
     * 关闭麦位
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/shut_microphone")
    Observable<BaseBean> shut_microphone(@Field("uid") String uid, @Field("position") int position);

    /**
     * 关闭声音
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/shut_sound")
    Observable<BaseBean> shut_sound(@Field("uid") String uid, @Field("position") int position);

    /**
     * 开启声音
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/is_sound")
    Observable<BaseBean> is_sound(@Field("uid") String uid, @Field("user_id") String UserId);

    /**
     * 关闭声音
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/remove_sound")
    Observable<BaseBean> remove_sound(@Field("uid") String uid, @Field("user_id") String UserId);

    /**
     * 获取房间背景图
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/room_background")
    Observable<RoomBg> room_background(@Field("xx") String user_id);

    /**
     * 更换房间背景图选中
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/change_formwork")
    Observable<BaseBean> change_formwork(@Field("uid") String uid, @Field("formwork") int formwork);

    /**
     * 删除房间背景图
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/remove_room_background")
    Observable<BaseBean> remove_room_background(@Field("uid") String uid, @Field("key") String key);

    /**
     * 获取房间表情
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/emoji_list")
    Observable<EmojiBean> emoji_list(@Field("xx") String xx);

    /**
     * 收藏该房间
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/room_mykeep")
    Observable<BaseBean> room_mykeep(@Field("uid") String uid, @Field("user_id") String user_id);

    /**
     * 获取我的收藏房间列表
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_mykeep")
    Observable<RecommenRoomBean> getCollectionRoomList(@Field("user_id") String userid, @Field("page") int page);

    /**
     * 获取我的收藏房间列表
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_mykeep")
    Observable<CollectionRoomListBean> getCollectionRoomList2(@Field("user_id") String userid, @Field("page") int page);


    /**
     * 取消收藏房间
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/remove_mykeep")
    Observable<BaseBean> remove_mykeep(@Field("uid") String uid, @Field("user_id") String user_id);

    /**
     * 获取房间标签
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_talk_labels")
    Observable<RecommendLabelBean> getLabel(@Field("xx") String xx);

    /**
     * 获取房间类型
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/room_type")
    Observable<RoomType> room_type(@Field("xx") String xx);

    /**
     * 房间标签查询
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/search_labels")
    Observable<SearchLabelBean> getSouSuoLabel(@Field("keywords") String keywords);

    /**
     * 获取搜索历史
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/searhList")
    Observable<SearchHis> searhList(@Field("user_id") String user_id);

    /**
     * 清空搜索历史
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/cleanSarhList")
    Observable<BaseBean> cleanSarhList(@Field("user_id") String user_id);

    /**
     * 房间分类
     */
    @POST("https://api.service.example/api/room_type")
    Observable<CategorRoomBean> room_categories();

    /**
     * 获取房间榜单排
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/room_ranking")
    Observable<RoomRankBean> room_ranking(@Field("uid") String uid
            , @Field("class") String clas, @Field("type") String type);

    /**
     * 排行榜
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/ranking")
    Observable<Rank> leaderboard(@Field("class") String clas, @Field("type") String type, @Field("user_id") String user_id);

    /**
     * Has no form annotation and no parameters, so Retrofit sends this POST with an empty body.
     * The reply is parsed into RecommenRoomBean like the other room list calls.
     */
    @POST("https://api.service.example/api/secret_chat")
    Observable<RecommenRoomBean> secret_chat();

    /**
     * 热门推荐
     */
    @POST("https://api.service.example/api/is_popular")
    Observable<RecommenRoomBean> is_popular();

    /**
     * 新人推荐
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/is_new")
    Observable<RecommenRoomBean> is_new(@Field("page") int page);

    /**
     * 置顶房间推荐
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/is_top")
    Observable<RecommenRoomBean> is_top(@Field("xs") String xs);

    /**
     * 轮播图
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/carousel")
    Observable<BannerBean> carousel(@Field("xx") String xx);

    /**
     * 搜索用户
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/search_user")
    Observable<SearchAdmin> search_user(@Field("uid") String uid, @Field("keywords") String uids);

    /**
     * Posts only user_id and parses the reply into MoneyBean. user_income below takes the same
     * single field but returns IncomeBean, so the two replies are read with different types.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/my_store")
    Observable<MoneyBean> my_store(@Field("user_id") String user_id);

    /**
     * 用户收益
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/user_income")
    Observable<IncomeBean> user_income(@Field("user_id") String user_id);

    /**
     * 系统消息
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/system_message")
    Observable<GuanFangLianXiBean> getSysMessage(@Field("page") int page);

    /**
     * 官方客服
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/official")
    Observable<GuanFangLianXiBean> guanfang(@Field("xx") String xx);

    /**
     * 检查是否绑定
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/ali_oauth_code")
    Observable<BindBean> ali_oauth_code(@Field("xx") String xx);

    /**
     * 获取app系统消息
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/mini_official")
    Observable<MiniOfficBean> mini_official(@Field("user_id") String xx);

    /**
     * 用户绑定支付宝账号
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/ali_oauth_token")
    Observable<AliInfor> ali_oauth_token(@Field("auth_code") String auth_code, @Field("user_id") String user_id);

    /**
     * 解绑支付宝信息
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/UntyingAli")
    Observable<BaseBean> UntyingAli(@Field("user_id") String auth_code);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/tixian")
    Observable<BaseBean> tixianV2(@Field("user_id") String user_id, @Field("money") String money
            , @Field("account") String account, @Field("accountName") String accountName,
                                  @Field("bankName") String bankName, @Field("openBank") String openBank);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/tixian")
    Observable<BaseBean> tixian(@Field("user_id") String user_id, @Field("money") String money);

    /**
     * 兑换记录
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/exchange_log")
    Observable<CashHis> exchange_log(@Field("user_id") String user_id, @Field("page") String page);

    /**
     * The argument goes out under the form key money, whatever the Java name says. The reply from
     * exchange_check is parsed as ChaMoneyBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/exchange_check")
    Observable<ChaMoneyBean> getMoney(@Field("money") String user_id);

    /**
     * Pages through a record list with page and flag, both sent as strings. It shares the CashHis
     * reply type with exchange_log, order_log, coin_tx and redpacket_recode, so a change to
     * CashHis affects all five.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/ls_recode")
    Observable<CashHis> ls_recode(@Field("user_id") String user_id, @Field("page") String page, @Field("flag") String flag);

    /**
     * 主页的用户信息
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_other_user")
    Observable<OtherUser> get_other_user(@Field("uid") String uid, @Field("user_id") String user_id, @Field("my_id") String my_id);

    /**
     * 动态分享
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/share_dynamic")
    Observable<CommentBean> fenxiang(@Field("user_id") String user_id, @Field("target_id") String target_id, @Field("hand") String hand);

    /**
     * Posts the uid alone. The reply is parsed into the generic BaseBean that most of the action
     * endpoints in this interface return.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/is_pass")
    Observable<BaseBean> is_pass(@Field("uid") String uid);

    /**
     * Posts user_id to the message endpoint and parses the reply into MessageYoBean.
     * getUnreadMessage, official_message and mini_official send the same single user_id key to
     * other message endpoints.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/message")
    Observable<MessageYoBean> getMessageYo(@Field("user_id") String user_id);

    /**
     * 设置信息
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/edit_user_info")
    Observable<OtherBean> setUserInfo(@Field("id") String id, @Field("img") String img
            , @Field("nickname") String nickname, @Field("sex") String sex, @Field("birthday") String birthday
            , @Field("constellation") String constellation, @Field("city") String city, @Field("images6") String images6
            , @Field("images1") String images1, @Field("images2") String images2, @Field("images3") String images3
            , @Field("images4") String images4, @Field("images5") String images5);

    /**
     * 获取星座
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getConstellation")
    Observable<ConstellationBean> getConstellation(@Field("birthday") String birthday);

    /**
     * 关注查询
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/is_follow")
    Observable<FollowBean> is_follow(@Field("user_id") String user_id, @Field("from_uid") String from_uid);

    /**
     * The int id is written into the form body as decimal text; for example, 42 becomes id=42. The
     * reply is the generic BaseBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/copy_music")
    Observable<BaseBean> copy_music(@Field("id") int id);

    /**
     * 我的关注
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/userFriend")
    Observable<UserFriend> userFriend(@Field("user_id") String id, @Field("type") String type, @Field("page") String page);

    /**
     * 我的黑名单
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/blackList")
    Observable<UserFriend> blackList(@Field("user_id") String userId, @Field("page") String page);

    /**
     * 取消拉黑
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/cancel_black")
    Observable<BaseBean> cancel_black(@Field("user_id") String user_id, @Field("from_uid") String from_uid);

    /**
     * 套餐
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/androidGoodsList")
    Observable<GoodsList> goodsList(@Field("user_id") String userId);

    /**
     * 套餐支付
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/rechargePay")
    Observable<PayBean> rechargePay(@Field("user_id") String userId, @Field("goods_id") String goods_id, @Field("type") String type);

    /**
     * 套餐支付
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/rechargePay")
    Observable<Wxmodel> rechargeWxPay(@Field("user_id") String userId, @Field("goods_id") String goods_id, @Field("type") String type);


    /**
     * 订单评价
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/order_scm")
    Observable<BaseBean> order_scm(@Field("order_sn") String order_sn, @Field("comment") String comment, @Field("name") String name
            , @Field("attitude") int attitude, @Field("tags") String tags);

    /**
     * Posts room uid and user_id. addWaid sends the same two fields to its own endpoint and parses
     * into the same WaitList, so either reply can be read by the same code.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/waitList")
    Observable<WaitList> waitList(@Field("uid") String uid, @Field("user_id") String user_id);

    /**
     * Takes the same categories and page fields as getrecommendroom but posts them to
     * room_service_list. Both parse into RecommenRoomBean, so the caller handles the two lists
     * alike.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/room_service_list")
    Observable<RecommenRoomBean> getrecommendroom4Home(@Field("categories") int categories, @Field("page") int page);


    /**
     * Sends the same uid and user_id as waitList, to the addWaid endpoint, and both replies parse
     * into WaitList. delWait, by contrast, posts only user_id.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/addWaid")
    Observable<WaitList> addWaid(@Field("uid") String uid, @Field("user_id") String user_id);

    /**
     * Sends sex as an int form field, unchanged from the caller. Passing 1 puts sex=1 in the body;
     * the reply parses into StartLoftBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/star_loft")
    Observable<StartLoftBean> star_loft(@Field("sex") int sex);

    /**
     * 开启pk
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/open_pk")
    Observable<PkTimeBean> open_pk(@Field("uid") String uid, @Field("timer") String timer);

    /*
     * pk关闭
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/close_pk")
    Observable<BaseBean> close_pk(@Field("uid") String uid);

    /**
     * pk准备
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/open_ready")
    Observable<BaseBean> open_ready(@Field("uid") String uid);

    /**
     * Posts only the room uid, like open_ready. The two differ only in the endpoint they reach.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/close_ready")
    Observable<BaseBean> close_ready(@Field("uid") String uid);

    /**
     * 送礼物
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/gift_queue")
    Observable<SendGemResult> gift_queue(@Field("id") String id
            , @Field("uid") String uid, @Field("user_id") String fasongUserId
            , @Field("fromUid") String toUid, @Field("num") String num, @Field("meilis") String meilis, @Field("flag") int nun);

    /**
     * 新礼物
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/gift_queue_new")
    Observable<SendGemResult> gift_queue_new(@Field("id") String id
            , @Field("user_id") String fasongUserId
            , @Field("fromUid") String toUid, @Field("num") String num, @Field("flag") int nun);

    /**
     * Sends id, uid, token, fromUid, num and the int type. The argument named touid is the one
     * that goes out as fromUid, so the form key, not the Java name, decides which user the server
     * sees.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/send_baoshi")
    Observable<SendGemResult> send_baoshi(@Field("id") String id, @Field("uid") String uid,
                                          @Field("token") String token, @Field("fromUid") String touid,
                                          @Field("num") String num, @Field("type") int type);

    /**
     * The argument named num is sent as wareId, and cheNum is sent as num. Callers must therefore
     * pass values by the declared position and key, not by the meaning of the Java names. price
     * and number are ints written as decimal text.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/buy_wareBox_new")
    Observable<SendGemResult> buy_wareBox_new(@Field("type") int type, @Field("wareId") String num,
                                              @Field("price") int price, @Field("number") int number,
                                              @Field("fromUids") String fromuid, @Field("num") String cheNum);

    /**
     * Unlike buy_wareBox_new, this also sends the room uid and a meilis field, filled from the
     * argument renqi. wareId is its own parameter here. Both variants parse into SendGemResult.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/buy_wareBox")
    Observable<SendGemResult> buy_wareBox(@Field("type") int type, @Field("wareId") String wareId,
                                          @Field("price") int price, @Field("number") int number, @Field("uid") String uid,
                                          @Field("fromUids") String fromUids, @Field("num") String num, @Field("meilis") String renqi);

    /**
     * The argument userId is sent under uid and tuid under fromUid, together with token and num.
     * The reply is SendGemResult, the same type as gift_queue and send_baoshi.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/send_byk")
    Observable<SendGemResult> send_byk(@Field("uid") String userId, @Field("token") String token, @Field("fromUid") String tuid, @Field("num") String num);

    /**
     * 举报类型
     */
    @POST("https://api.service.example/api/report_type")
    Observable<ReportBean> report_type();

    /**
     * 关注动态刷新
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/dynamicFollowList")
    Observable<RecommendedDynamicBean> get_GZ_dynamic(@Field("user_id") String user_id, @Field("page") String page);

    /**
     * 最新动态
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/dynamicNewList")
    Observable<RecommendedDynamicBean> new_dynamic(@Field("user_id") String user_id, @Field("page") String page);

    /*
     * 推荐
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/dynamicTjList")
    Observable<RecommendedDynamicBean> recommended_dynamic(@Field("user_id") String user_id, @Field("page") String page);

    /**
     * 添加举报信息
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/send_report")
    Observable<BaseBean> send_report(@Field("user_id") String user_id, @Field("img") String img
            , @Field("type") String type, @Field("target") String target, @Field("report_type") String report_type);

    /**
     * Pages with user_id and a string page, passed through as given. The reply is CashHis, the
     * record bean shared with exchange_log, ls_recode, coin_tx and redpacket_recode.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/order_log")
    Observable<CashHis> order_log(@Field("user_id") String user_id, @Field("page") String page);


    /**
     * 图片音频审核
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/check_img_audio")
    Observable<BaseBean> check_img_audio(@Field("type") int type, @Field("key") String key);

    /**
     * cp列表
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/cp_info_list")
    Observable<CpListBean> cp_info_list(@Field("page") int type, @Field("pageSize") int key, @Field("target_id") int target_id);

    /**
     * A plain GET with no parameters, so the request carries only the URL. The reply parses into
     * CpConfigBean.
     */
    @GET("https://api.service.example/api/open_cp_info")
    Observable<CpConfigBean> open_cp_info();

    /**
     * 开通cp
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/open_cp")
    Observable<OpenCpBean> open_cp(@Field("flag") int type, @Field("num") String num, @Field("target_id") int target_id);


    /*
     * 解除cp
     * */
    @FormUrlEncoded
    @POST("https://api.service.example/api/remove_cp")
    Observable<CommentBean> remove_cp(@Field("id") String id);

    /**
     * The argument named type is sent as num, and target_id is sent as cry_id. cry_info below
     * fetches by the same cry_id key, but as a GET query parameter rather than a form field.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/open_cry")
    Observable<OpenCryBean> open_cry(@Field("num") int type, @Field("cry_id") int target_id);

    /**
     * GET with no parameters; the reply parses into ChouJiangBean. get_sign_7_gift reaches a
     * separate endpoint and parses into ChouJiangResultBean instead.
     */
    @GET("https://api.service.example/api/get_sign_7_info")
    Observable<ChouJiangBean> get_sign_7_info();

    /**
     * POST with no parameters and an empty body, parsed into CryPackRecordBean. getCryPackRecored
     * posts page and pageSize to this same endpoint but parses the reply into CryRomRecored.
     */
    @POST("https://api.service.example/api/get_cry_pack_recode")
    Observable<CryPackRecordBean> get_cry_pack_recode();

    /**
     * GET with no parameters that parses into BooleanBean. setChild posts type and child_pass to
     * the set_child endpoint.
     */
    @GET("https://api.service.example/api/getChildStatus")
    Observable<BooleanBean> getChild();

    /*
     * 扭蛋详情
     * */
    @GET("https://api.service.example/api/cry_info")
    Observable<CryInfoBean> cry_info(@Query("cry_id") int cry_id);

    /**
     * POST with no parameters and an empty body; the reply parses into BaseQuickMessBean.
     */
    @POST("https://api.service.example/api/get_chat_contents")
    Observable<BaseQuickMessBean> get_chat_contents();

    /*
     * 获取个人主页信息
     * */
    @FormUrlEncoded
    @POST("https://api.service.example/api/user_home_page")
    Observable<MyPersonalCebterBean> getPersonalCabter(@Field("user_id") String user_id, @Field("from_uid") String from_uid);

    /**
     * POST with no parameters and an empty body. Only the generic BaseBean is parsed from the
     * reply.
     */
    @POST("https://api.service.example/api/pay_show")
    Observable<BaseBean> pay_show();

    /**
     * 等级中心
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/level_center")
    Observable<DengJiBean> getLevelCenter(@Field("user_id") String user_id);

    /**
     * 获取表情
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_emoji")
    Observable<GifBean> get_emoji(@Field("id") String id);

    /**
     * Sends user_id and page as strings. The page value is passed through untouched, so the caller
     * decides what numbering it uses; for example, "1" goes out as page=1.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/coin_tx")
    Observable<CashHis> coin_tx(@Field("user_id") String user_id, @Field("page") String page);

    /*
     * pk记录列表
     * */
    @FormUrlEncoded
    @POST("https://api.service.example/api/pk_recode_all")
    Observable<PkHistoryBean> pk_recode_all(@Field("uid") String uid, @Field("page") int page);

    /*
     * pk记录详情
     * */
    @FormUrlEncoded
    @POST("https://api.service.example/api/pk_recode_info")
    Observable<PkDeitalHisBean> pk_recode_info(@Field("aid") String aid, @Field("flag") String flag, @Field("uid") String uid, @Field("page") int page);

    /*
     * 未读消息
     * */
    @FormUrlEncoded
    @POST("https://api.service.example/api/unreadMessage")
    Observable<UnreadBean> getUnreadMessage(@Field("user_id") String user_id);

    /*
     * 动态评论
     * */
    @FormUrlEncoded
    @POST("https://api.service.example/api/dynamic_comment")
    Observable<BaseBean> dynamic_comment(@Field("b_dynamic_id") int user_id, @Field("user_id") int from_uid, @Field("content") String content);

    /*
     * 评论点赞
     * */
    @FormUrlEncoded
    @POST("https://api.service.example/api/comment_praise")
    Observable<BaseBean> comment_praise(@Field("b_dynamic_id") int user_id, @Field("user_id") int from_uid);

    /**
     * Sends keywords, page and user_id to local_musics. A null keywords argument is left out of
     * the form body, because Retrofit skips null fields instead of sending an empty key.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/local_musics")
    Observable<Yinxiao> get_music(@Field("keywords") String keywords, @Field("page") String page, @Field("user_id") String user_id);


    /**
     * Posts the music id and user_id to now_music and parses the reply into MusicYinxiao. That is
     * a different bean from the Yinxiao list returned by get_music and user_musics.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/now_music")
    Observable<MusicYinxiao> get_sound(@Field("id") String id, @Field("user_id") String user_id);

    /**
     * Sends only text fields: singer, music, music_name and upload_name. No file part is included;
     * whatever the caller puts in the music string is what the server receives.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/upload_music")
    Observable<BaseBean> upload_music(@Field("singer") String singer, @Field("music") String music, @Field("music_name") String music_name, @Field("upload_name") String upload_name);

    @Multipart
    @POST("https://api.service.example/api/upload_user_audio")
    Observable<BaseBean> upload_user_audio(@Part("audio_time") int audio_time, @Part MultipartBody.Part audio);

    /*
     * 下单
     * */
    @FormUrlEncoded
    @POST("https://api.service.example/api/service/make_order")
    Observable<BaseBean> createOrder(@Field("buy_id") String buy_id, @Field("sid") int s_id,
                                     @Field("count") int count, @Field("unit") int unit, @Field("starttime") String starttime);

    /**
     * Posts the int id to delete_service, written as decimal text, and returns the generic
     * BaseBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/delete_service")
    Observable<BaseBean> delete_service(@Field("id") int id);


    /**
     * POST with no parameters and an empty body. The reply parses into OrderRedBean, the same bean
     * isread_message returns.
     */
    @POST("https://api.service.example/api/get_order_count")
    Observable<OrderRedBean> get_order_count();

    /**
     * POST with no parameters and an empty body, parsed into the generic BaseBean.
     */
    @POST("https://api.service.example/api/frist_get")
    Observable<BaseBean> frist_get();

    /**
     * POST with no parameters, parsed into FirstPayBean. frist_start below is a GET and parses
     * into FirstStartBean.
     */
    @POST("https://api.service.example/api/frist_pay")
    Observable<FirstPayBean> frist_pay();

    /**
     * GET with no parameters, parsed into FirstStartBean.
     */
    @GET("https://api.service.example/api/frist_start")
    Observable<FirstStartBean> frist_start();

    /**
     * POST with no parameters whose reply shares OrderRedBean with get_order_count, so both can be
     * read by the same code.
     */
    @POST("https://api.service.example/api/isread_message")
    Observable<OrderRedBean> isread_message();

    /**
     * Overloads the one-argument getRoomUsers above, but reaches a different endpoint,
     * get_room_users instead of getRoomUsers, and parses into RoomUsersBean instead of AdminUser.
     * The number of arguments therefore decides which endpoint is called and which bean comes
     * back.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_room_users")
    Observable<RoomUsersBean> getRoomUsers(@Field("uid") String uid, @Field("user_id") String user_id);

    /**
     * Posts uid and user_id and parses the reply into JinSheng. pull_black and cancel_black use
     * user_id and from_uid as their keys instead.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/is_black")
    Observable<JinSheng> is_black(@Field("uid") String uid, @Field("user_id") String user_id);

    /**
     * 拉黑
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/pull_black")
    Observable<BaseBean> pull_black(@Field("user_id") String user_id, @Field("from_uid") String from_uid);

    /**
     * 陪玩清单list
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/service/order")
    Observable<GetOrderListResponse> getOrderList(@Field("status") int status, @Field("page") int page, @Field("pageSize") int pageSize);


    /**
     * Sends only page and pageSize as ints, with no user id field. The reply parses into
     * GetVisitorUsersResponse.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/visit_list")
    Observable<GetVisitorUsersResponse> getMyVisitors(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 公会推荐
     */
    @GET("https://api.service.example/api/recommend_guild")
    Observable<GetRecommendGuildResponse> getRecommendGuild();

    /**
     * 公会搜素
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/guild")
    Observable<GetRecommendGuildResponse> searchGuild(@Field("keyword") String keyword);

    /**
     * 公会成员
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/guild_users")
    Observable<GetGuildUsersResponse> getGuildUsers(@Field("guild") int guild, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 加入公会
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/apply_guild")
    Observable<BaseBean> joinUion(@Field("guild") String guild);

    /**
     * 查询公会名称
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/find_gdname")
    Observable<UnionBean> findUnionName(@Field("guild") String guild);

    /**
     * 申请更换公会
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/sq_zh")
    Observable<BaseBean> supplyChangeUnion(@Field("newguild") String guild);

    /**
     * 添加公会
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/add_guild")
    Observable<BaseBean> addGuild(@Field("guild") int guild);

    /**
     * 退出公会
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/out_guild")
    Observable<BaseBean> outGuild(@Field("guild") int guild);

    /**
     * POST with no parameters and an empty body to sq_th. Unlike supplyChangeUnion, it sends no
     * guild field.
     */
    @POST("https://api.service.example/api/sq_th")
    Observable<BaseBean> supplyOut();

    /**
     * 我的公会
     */
    @GET("https://api.service.example/api/my_guild")
    Observable<UnionBean> myGuild();

    /**
     * The argument user_id is sent under uid, while token, type, f_uid and meilis go under their
     * own names. All five are strings, and the reply is AgreeCpResult.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/handle_cp")
    Observable<AgreeCpResult> handle_cp(@Field("token") String token, @Field("type") String type
            , @Field("uid") String user_id, @Field("f_uid") String f_uid, @Field("meilis") String meilis);

    /**
     * Sends user_id, sort, page and id, all as strings, and parses the reply into
     * DynamicDetailsBean. sort and page are passed through without any checks.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/dynamic_details")
    Observable<DynamicDetailsBean> dynamic_details(@Field("user_id") String user_id
            , @Field("sort") String sort, @Field("page") String page, @Field("id") String id);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/dynamic_comment")
    Observable<CommentBean> setComment(@Field("id") String userid, @Field("pid") String pid, @Field("user_id") String friedId, @Field("content") String content);

    /**
     * 删除动态
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/del_community")
    Observable<CommentBean> delCommunity(@Field("user_id") String userid, @Field("id") String friedId);

    /**
     * 收藏动态
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/dynamic_collection")
    Observable<BaseBean> dynamic_collection(@Field("b_dynamic_id") int user_id, @Field("user_id") int from_uid);

    /**
     * 点赞动态
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/dynamics_hand")
    Observable<BaseBean> dynamic_praise(@Field("user_id") String user_id, @Field("target_id") String target_id
            , @Field("type") String type, @Field("hand") String hand);

    /**
     * Sends id, user_id and page as strings to allComment. The reply parses into AllCommentBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/allComment")
    Observable<AllCommentBean> getAllComment(@Field("id") String id, @Field("user_id") String user_id, @Field("page") String page);

    /**
     * The Java names are shifted against the keys: argument id goes out as user_id, user_id as
     * hf_uid and page as id. Callers must therefore fill the arguments in the key order user_id,
     * hf_uid, id.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/lookComments")
    Observable<LookCommentBean> getLookComment(@Field("user_id") String id, @Field("hf_uid") String user_id, @Field("id") String page);

    /**
     * The second argument, named type, is sent as my_id, and the third, type1, is sent as type.
     * page is last. The reply is MeYiDuiBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/merge_dynamic")
    Observable<MeYiDuiBean> getMeYiDui(@Field("user_id") String user_id, @Field("my_id") String type, @Field("type") String type1, @Field("page") String page);

    /**
     * Posts room_id and parses the reply into RoomDataBean. uploadimgs below posts to
     * edit_room_new and parses into the same bean, so its reply can be read the same way.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/room_data_new")
    Observable<RoomDataBean> getRoomData(@Field("room_id") String roomId);

    /**
     * 上传房间图片
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/edit_room_new")
    Observable<RoomDataBean> uploadimgs(@Field("uid") String roomId, @Field("images1001") String images1001, @Field(
            "images1002") String images1002
            , @Field("images1003") String images1003, @Field(
            "images1004") String images1004, @Field("images1005") String images1005);

    /**
     * 动态上传
     */
    @Multipart
    @POST("https://api.service.example/api/send_dynamic")
    Observable<BaseBean> send_dynamic(@Part("user_id") int user_id
            , @QueryMap Map<String, Object> map, @Part MultipartBody.Part image1, @Part MultipartBody.Part image2
            , @Part MultipartBody.Part image3, @Part MultipartBody.Part image4, @Part MultipartBody.Part image5
            , @Part MultipartBody.Part image6, @Part MultipartBody.Part video1, @Part MultipartBody.Part video2);

    /**
     * Multipart request that mixes the named parts c_id, audio_time, unit and price with two
     * prebuilt parts, audioData and reasonData. Entries of map go into the URL query string, not
     * the multipart body. Retrofit rejects a null key or null value in that map with an
     * IllegalArgumentException.
     */
    @Multipart
    @POST("https://api.service.example/api/service_confirm_android")
    Observable<BaseBean> service_confirm(@Part("c_id") int c_id, @Part("audio_time") int audio_time,
                                          @Part MultipartBody.Part audioData,
                                          @Part("unit") int unit,
                                          @QueryMap Map<String, Object> map,
                                          @Part("price") BigDecimal price,
                                          @Part MultipartBody.Part reasonData);


    /**
     * Posts user_id and keywords and parses the reply into Search. search_all below returns
     * results of a single kind and adds type and page fields.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/merge_search")
    Observable<Search> merge_search(@Field("user_id") String user_id, @Field("keywords") String keywords);

    /**
     * 动态搜索
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/dynamic_search")
    Observable<DynamicSearchBean> dynamic_search(@Field("search") int order);

    /**
     * One of three methods that post identical fields to search_all. The reply is parsed as
     * UserFriend here, as RecommendedDynamicBean in search_all_dyni and as RecommenRoomBean in
     * search_all_room. The caller must pick the method whose bean matches the type value it sends.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/search_all")
    Observable<UserFriend> search_all(@Field("user_id") String user_id, @Field("keywords") String keywords, @Field("type") String type, @Field("page") String page);

    /**
     * Same request as search_all, parsed into RecommendedDynamicBean, the bean the post feeds also
     * return.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/search_all")
    Observable<RecommendedDynamicBean> search_all_dyni(@Field("user_id") String user_id, @Field("keywords") String keywords, @Field("type") String type, @Field("page") String page);

    /**
     * Same request as search_all, parsed into RecommenRoomBean, the room list bean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/search_all")
    Observable<RecommenRoomBean> search_all_room(@Field("user_id") String user_id, @Field("keywords") String keywords, @Field("type") String type, @Field("page") String page);

    /**
     * 话题
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/topicAll")
    Observable<TopicBean> topicAll(@Field("type") String type);

    /**
     * Posts type and parses the reply into TopicBean, the same bean as topicAll. The two differ
     * only in endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/topic")
    Observable<TopicBean> topic(@Field("type") String type);

    /**
     * Sends tags, user_id, page and type, all as strings, and parses the reply into
     * TopicDynamicBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/topic_dynamic")
    Observable<TopicDynamicBean> topic_dynamic(@Field("tags") String tags, @Field("user_id") String user_id, @Field("page") String page, @Field("type") String type);

    /**
     * The argument named user_id is sent as type to one_page. The reply is AgreementBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/one_page")
    Observable<AgreementBean> getAgreement(@Field("type") String user_id);

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/forget_pwd")
    Observable<CommentBean> ForGetPWD(@Field("phone") String user_id, @Field("code") String code, @Field("pass") String pass);

    /**
     * 举报项目
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/report")
    Observable<ReportBean> report(@Field("xx") String user_id);


    /**
     * The argument named user_id is sent as type. resourcesCall below reaches the same endpoint
     * but returns a Call instead of an Observable.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/resources")
    Observable<StringBean> resources(@Field("type") String user_id);

    /**
     * The only method in this interface that returns a retrofit2 Call instead of an Observable. It
     * can be run with execute on the calling thread or with enqueue and a callback. A Call runs
     * only once; clone gives a fresh one for a retry.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/resources")
    Call<StringBean> resourcesCall(@Field("type") String user_id);

    /**
     * 礼物列表
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/gift_list")
    Observable<GiftListBean> gift_list(@Field("user_id") String user_id);

    /**
     * 活动列表
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/activeList")
    Observable<ActiveListBean> activeList(@Field("xx") String user_id);


    /**
     * 清空消息
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/clear_message")
    Observable<BaseBean> clear_message(@Field("user_id") String user_id);

    /**
     * 查询房间
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/check_room")
    Observable<CommontShowBean> check_room(@Field("user_id") String user_id);

    /**
     * 好友
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/friend_list")
    Observable<BaseBean> friend_list(@Field("user_id") String user_id);

    /**
     * 获得用户签到天数
     */
    @GET("https://api.service.example/api/day_sign")
    Observable<DaySignBean> day_sign();

    /**
     * 获得版本更新状态
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getUpdateStatus")
    Observable<UpdateBean> get_update_status(@Field("versionNumber") String versionNumber, @Field("channelName") String channelName);

    /**
     * 红包记录
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/redpacket_recode")
    Observable<CashHis> redpacket_recode(@Field("user_id") String user_id, @Field("page") String page);

    /**
     * 获得用户vip
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_user_vip")
    Observable<VipBean> get_user_vip(@Field("uid") String uid, @Field("token") String token);

    /**
     * The argument named uid is sent as target_id. The reply parses into SetYqcodeBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_yq_gift")
    Observable<SetYqcodeBean> get_yq_gift(@Field("target_id") String uid);

    /**
     * 获取官方的信息
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/official_message")
    Observable<OffiMessageBean> official_message(@Field("user_id") String user_id);

    /**
     * 未领取红包列表
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_redpacket_code")
    Observable<UnopenRedbagBean> get_redpacket_code(@Field("mid") String user_id);

    /**
     * 领取红包
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_redpacket")
    Observable<BaseBean> get_redpacket(@Field("mid") String user_id, @Field("id") String id);

    /**
     * 发送红包
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/send_redpacket")
    Observable<RedBagBean> send_redpacket(@Field("mid") String user_id, @Field("num") String num
            , @Field("remark") String remark);

    /**
     * 拍卖个数
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_paimai_count")
    Observable<CountBean> get_paimai_count(@Field("room_id") String user_id);

    /**
     * 撤销拍卖
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/remove_paimai")
    Observable<BaseBean> remove_paimai(@Field("room_id") String user_id, @Field("target_id") int id);

    /**
     * 清除魅力值
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/remove_meili")
    Observable<MeiliBean> remove_meili(@Field("room_id") String user_id, @Field("position") int index);

    /**
     * 加入拍卖
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/add_paimai")
    Observable<BaseUseBean> add_paimai(@Field("room_id") String room_id);

    /**
     * The argument named room_id is sent as type. The reply parses into MyPackBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/my_pack")
    Observable<MyPackBean> my_pack(@Field("type") String room_id);

    /**
     * The argument named room_id is sent as id, along with type. The reply is CommentBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/dress_up")
    Observable<CommentBean> dress_up(@Field("id") String room_id, @Field("type") String type);

    /**
     * 获取宝箱信息
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getAwardInfo")
    Observable<MapChiBean> getAwardInfo(@Field("type") int type);

    /**
     * 开宝箱
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getAwardList")
    Observable<OpenBoxBean> getAwardList(@Field("keysNum") int keysNum, @Field("roomId") String roomId, @Field("type") int type);

    /**
     * 宝箱兑换商品列表
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getAwardWaresList")
    Observable<BoxExchangeBean> getAwardWaresList(@Field("xx") String xx);

    /**
     * 开宝箱记录
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getAwardRecordList")
    Observable<BoxOpenRecordBean> getAwardRecordList(@Field("num") int num, @Field("nid") int nid, @Field("type") int type);

    /**
     * 开宝箱记录
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getAwardRecordList")
    Observable<BoxOpenRecordBean> getAwardRecordList(@Field("page") int page);

    /**
     * 开宝箱记录
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getAwardRecord")
    Observable<BoxOpenRecordBean> getAwardRecord(@Field("page") int page, @Field("type") int type);

    /**
     * 获取宝箱的规则
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getRewardInfo")
    Observable<BXShuoMingTextBean> getRewardInfo(@Field("xx") String xx);

    /**
     * 获取宝箱物品的规则
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getItemInfo")
    Observable<MaokuangBean> getItemInfo(@Field("num") int num, @Field("type") int type);

    /**
     * 购买钥匙
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/actionBuyKeys")
    Observable<CommentBean> actionBuyKeys(@Field("keysNum") String user_id);

    /**
     * 宝箱商城兑换
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/actionAwardExchange")
    Observable<CommentBean> actionAwardExchange(@Field("waresId") String user_id);

    /**
     * 设置青少年模式
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/set_child")
    Observable<BaseBean> setChild(@Field("type") int type, @Field("child_pass") String pass);

    /**
     * 游戏列表
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/games_info")
    Observable<GameIcons> gamesInfo(@Field("xx") String uid);

    /**
     * Posts keysNum as a string and parses the reply into XuYaoMiZuanBean. actionBuyKeys sends the
     * same keysNum key to its own endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getMizuanNum")
    Observable<XuYaoMiZuanBean> getMizuanNum(@Field("keysNum") String keysNum);

    /**
     * Posts uid and parses the reply into UserBean, the same bean as get_user_info, which sends
     * user_id instead.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getSpInfo")
    Observable<UserBean> getSpInfo(@Field("uid") String uid);

    /**
     * POST with no parameters and an empty body to ty_jy. refuseJieYue below has the same shape on
     * jj_jy.
     */
    @POST("https://api.service.example/api/ty_jy")
    Observable<BaseBean> acceptJieYue();

    /**
     * POST with no parameters and an empty body to jj_jy, parsed into BaseBean like acceptJieYue.
     */
    @POST("https://api.service.example/api/jj_jy")
    Observable<BaseBean> refuseJieYue();

    /**
     * Posts the string under key id to ty_jr. refuseJoinUnin sends the same field to jj_jr.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/ty_jr")
    Observable<BaseBean> acceptJoinUnin(@Field("id") String id);

    /**
     * Sends the same single id field as acceptJoinUnin, posted to jj_jr. Both return BaseBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/jj_jr")
    Observable<BaseBean> refuseJoinUnin(@Field("id") String id);

    /**
     * POST with no parameters and an empty body to ty_sign. refuseQianyue has the same shape on
     * jj_sign.
     */
    @POST("https://api.service.example/api/ty_sign")
    Observable<BaseBean> acceptQianyue();

    /**
     * POST with no parameters and an empty body to jj_sign, parsed into BaseBean.
     */
    @POST("https://api.service.example/api/jj_sign")
    Observable<BaseBean> refuseQianyue();

    /**
     * Posts id as a string and parses the reply into CPDetailsBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/cp_desc")
    Observable<CPDetailsBean> cp_desc(@Field("id") String id);

    /**
     * GET with no parameters, parsed into YaoQingInfo.
     */
    @GET("https://api.service.example/api/get_yq_info")
    Observable<YaoQingInfo> get_yq_info();

    /**
     * Posts page and pageSize as ints and parses the reply into CryRomRecored. For example, page 1
     * with size 20 sends page=1 and pageSize=20. getCryPackRecored sends the same fields to
     * another endpoint and parses into the same bean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_cry_room_recode")
    Observable<CryRomRecored> getCryRomRecored(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Reaches the same endpoint as get_cry_pack_recode above, but sends page and pageSize and
     * parses the reply into CryRomRecored rather than CryPackRecordBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/get_cry_pack_recode")
    Observable<CryRomRecored> getCryPackRecored(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Posts only user_id, with no room uid, unlike waitList and addWaid. The reply is BaseBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/delWait")
    Observable<BaseBean> delWait(@Field("user_id") String user_id);

    /**
     * Posts only token and returns the generic BaseBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/delete_cp")
    Observable<BaseBean> delete_cp(@Field("token") String token);

    /**
     * Posts user_id alone. upload_user_audio is the multipart call that sends the audio file.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/delete_user_audio")
    Observable<BaseBean> delete_user_audio(@Field("user_id") String user_id);

    /**
     * Sends user_id and money as strings. The amount is passed through exactly as given, so its
     * formatting, such as decimal places, is up to the caller.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/exchange")
    Observable<BaseBean> exchange(@Field("user_id") String user_id, @Field("money") String money);

    /**
     * Posts id and parses the reply into CommentBean, a bean several action calls in this
     * interface share.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/exchange_mizuan_card")
    Observable<CommentBean> exchangeMizuanCard(@Field("id") String id);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/feedback")
    Observable<BaseBean> feedBack(@Field("user_id") String user_id, @Field("content") String content, @Field("img") String img);

    /**
     * Posts the single field xx with whatever value the caller passes, and parses the reply into
     * BaoXiangBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/getBoxInfo")
    Observable<BaoXiangBean> getBoxInfo(@Field("xx") String xx);

    /**
     * Posts user_id and parses the reply into VipCenterBean. get_user_vip sends uid and token
     * instead.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/vip_center")
    Observable<VipCenterBean> getVipCenter(@Field("user_id") String user_id);

    /**
     * GET with no parameters, parsed into SignGiftBean.
     */
    @GET("https://api.service.example/api/get_sign_1_6_gift")
    Observable<SignGiftBean> get_sign_1_6_gift();

    /**
     * GET with no parameters, parsed into ChouJiangResultBean.
     */
    @GET("https://api.service.example/api/get_sign_7_gift")
    Observable<ChouJiangResultBean> get_sign_7_gift();

    /**
     * GET with no parameters, parsed into FatherCodeBean.
     */
    @GET("https://api.service.example/api/get_user_yq_info")
    Observable<FatherCodeBean> get_user_yq_info();

    /**
     * 礼物墙
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/gift_ground_info")
    Observable<liwuqiangBean> gift_ground_info(@Field("target_id") String target_id);

    /**
     * Posts uid and user_id like go_microphone, but to go_guest. The reply is BaseBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/go_guest")
    Observable<BaseBean> go_guest(@Field("uid") String uid, @Field("user_id") String userId);

    /**
     * Posts room_id and an int page and parses the reply into UserFriend, the same bean as
     * list_paimai, userFriend and blackList.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/list_online")
    Observable<UserFriend> list_online(@Field("room_id") String room_id, @Field("page") int page);

    /**
     * Same fields and bean as list_online, sent to list_paimai.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/list_paimai")
    Observable<UserFriend> list_paimai(@Field("room_id") String room_id, @Field("page") int page);

    /**
     * Posts the single field xx and parses the reply into CommentBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/open_cp_card")
    Observable<CommentBean> openCPCard(@Field("xx") String xx);

    /**
     * Posts order_sn and parses the reply into CommontShowBean. order_scm, receive_order and
     * refuse_order use the same order_sn key.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/order_fcm")
    Observable<CommontShowBean> order_fcm(@Field("order_sn") String order_sn);

    /**
     * GET with no parameters, parsed into CommonBean.
     */
    @GET("https://api.service.example/api/order_ret")
    Observable<CommonBean> order_ret();

    /**
     * 接单
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/receive_order")
    Observable<BaseBean> receive_order(@Field("order_sn") String order_sn, @Field("count") String count, @Field("unit") int unit,
                                       @Field("name") String name);

    /**
     * 拒单
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/refuse_order")
    Observable<BaseBean> refuse_order(@Field("order_sn") String order_sn, @Field("refuse") String refuse,
                                      @Field("name") String name);

    /**
     * GET with no parameters, parsed into RoomRecBean rather than the RecommenRoomBean the other
     * room lists use.
     */
    @GET("https://api.service.example/api/room_recommend")
    Observable<RoomRecBean> room_recommend();

    /**
     * 实名认证查询
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/sfrz_find")
    Observable<CommontShowBean> sfrz_query(@Field("user_id") String user_id);

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/sfrz_start")
    Observable<RenzhengBean> sfrz_start(@Field("user_id") String user_id, @Field("name") String name, @Field("idno") String idno);

    /**
     * Posts uid and user_id and parses the reply into UpVideoResult, as up_microphone does, but
     * sends no position field.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/up_guest")
    Observable<UpVideoResult> up_guest(@Field("uid") String uid, @Field("user_id") String userId);

    /**
     * POST with no parameters and an empty body. The reply uses Yinxiao, the same bean as
     * get_music.
     */
    @POST("https://api.service.example/api/user_musics")
    Observable<Yinxiao> user_musics();

    /**
     * Sends page and pageSize as ints, written as decimal text, and parses the reply into
     * YqCodeInfo.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/yq_code_info")
    Observable<YqCodeInfo> yq_code_info(@Field("page") int page, @Field("pageSize") int pageSize);

}
