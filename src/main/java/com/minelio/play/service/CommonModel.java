package com.minelio.play.service;

import com.minelio.play.bean.BannerBean;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.BoxOpenRecordBean;
import com.minelio.play.bean.CashHis;
import com.minelio.play.bean.CategorRoomBean;
import com.minelio.play.bean.ChouJiangBean;
import com.minelio.play.bean.ChouJiangResultBean;
import com.minelio.play.bean.CodeBean;
import com.minelio.play.bean.CommentBean;
import com.minelio.play.bean.CommonBean;
import com.minelio.play.bean.CountBean;
import com.minelio.play.bean.CpConfigBean;
import com.minelio.play.bean.CpListBean;
import com.minelio.play.bean.CryRomRecored;
import com.minelio.play.bean.DaySignBean;
import com.minelio.play.bean.DengJiBean;
import com.minelio.play.bean.EmojiBean;
import com.minelio.play.bean.EnterRoom;
import com.minelio.play.bean.FatherCodeBean;
import com.minelio.play.bean.GifBean;
import com.minelio.play.bean.GiftListBean;
import com.minelio.play.bean.GuestMicrophone;
import com.minelio.play.bean.Login;
import com.minelio.play.bean.LookCommentBean;
import com.minelio.play.bean.MaokuangBean;
import com.minelio.play.bean.MoneyBean;
import com.minelio.play.bean.Microphone;
import com.minelio.play.bean.MyPackBean;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.OpenBoxBean;
import com.minelio.play.bean.OpenCpBean;
import com.minelio.play.bean.OtherBean;
import com.minelio.play.bean.OtherUser;
import com.minelio.play.bean.PkDeitalHisBean;
import com.minelio.play.bean.PkHistoryBean;
import com.minelio.play.bean.PkTimeBean;
import com.minelio.play.bean.Rank;
import com.minelio.play.bean.RecommenRoomBean;
import com.minelio.play.bean.RecommendedDynamicBean;
import com.minelio.play.bean.RedBagBean;
import com.minelio.play.bean.RoomRankBean;
import com.minelio.play.bean.SendGemResult;
import com.minelio.play.bean.SetYqcodeBean;
import com.minelio.play.bean.SignGiftBean;
import com.minelio.play.bean.UnionBean;
import com.minelio.play.bean.UnopenRedbagBean;
import com.minelio.play.bean.UpVideoResult;
import com.minelio.play.bean.UserBean;
import com.minelio.play.bean.UserFriend;
import com.minelio.play.bean.VipCenterBean;
import com.minelio.play.bean.WaitList;
import com.minelio.play.bean.Yinxiao;
import com.minelio.play.bean.liwuqiangBean;
import com.minelio.play.bean.response.CommontShowBean;
import com.minelio.play.bean.response.GetGuildUsersResponse;
import com.minelio.play.bean.response.GetOrderListResponse;
import com.minelio.play.bean.response.GetRecommendGuildResponse;
import com.minelio.play.bean.response.GetVisitorUsersResponse;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Part;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * The app's requests to its server: each one is a call of CommonService, through the
 * framework's repository.
 */
public class CommonModel {
    /**
     * Each method only forwards to CommonService. Nothing is sent until the returned Observable is
     * subscribed, and no thread is chosen here, so callers pick the schedulers.
     */
    private final IRepositoryManager mRepositoryManager;

    @Inject
    public CommonModel(IRepositoryManager repositoryManager) {
        mRepositoryManager = repositoryManager;
    }

    /**
     * The service is looked up on every call rather than kept in a field.
     */
    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    public Observable<BaseBean> acceptJieYue() {
        return service().acceptJieYue();
    }

    public Observable<BaseBean> acceptJoinUnin(String id) {
        return service().acceptJoinUnin(id);
    }

    public Observable<BaseBean> acceptQianyue() {
        return service().acceptQianyue();
    }

    public Observable<WaitList> addWaid(String uid, String user_id) {
        return service().addWaid(uid, user_id);
    }

    /**
     * The public name differs from the service method it calls, addGuild.
     */
    public Observable<BaseBean> add_guild(int guild) {
        return service().addGuild(guild);
    }

    /**
     * The arguments go to the service in this exact order, so a swap here would send values under
     * the wrong names.
     */
    public Observable<SendGemResult> buy_wareBox(int type, String wareId, int price, int number, String uid, String fromUids, String num, String renqi) {
        return service().buy_wareBox(type, wareId, price, number, uid, fromUids, num, renqi);
    }

    public Observable<SendGemResult> buy_wareBox_new(int type, String num, int price, int number, String fromuid, String cheNum) {
        return service().buy_wareBox_new(type, num, price, number, fromuid, cheNum);
    }

    public Observable<BaseBean> cancel_follow(String user_id, String followed_user_id) {
        return service().cancel_follow(user_id, followed_user_id);
    }

    public Observable<BannerBean> carousel(String xx) {
        return service().carousel(xx);
    }

    public Observable<BaseBean> check_img_audio(int type, String key) {
        return service().check_img_audio(type, key);
    }

    public Observable<CommontShowBean> check_room(String user_id) {
        return service().check_room(user_id);
    }

    public Observable<BaseBean> close_pk(String uid) {
        return service().close_pk(uid);
    }

    public Observable<CashHis> coin_tx(String user_id, String page) {
        return service().coin_tx(user_id, page);
    }

    public Observable<CpListBean> cp_info_list(int type, int key, int target_id) {
        return service().cp_info_list(type, key, target_id);
    }

    public Observable<BaseBean> createOrder(String buy_id, int s_id, int count, int unit, String starttime) {
        return service().createOrder(buy_id, s_id, count, unit, starttime);
    }

    public Observable<DaySignBean> day_sign() {
        return service().day_sign();
    }

    public Observable<BaseBean> delete_service(int id) {
        return service().delete_service(id);
    }

    public Observable<BaseBean> delete_user_audio(String user_id) {
        return service().delete_user_audio(user_id);
    }

    public Observable<CommentBean> dress_up(String room_id, String type) {
        return service().dress_up(room_id, type);
    }

    public Observable<BaseBean> dynamic_praise(String user_id, String target_id, String type, String hand) {
        return service().dynamic_praise(user_id, target_id, type, hand);
    }

    public Observable<EmojiBean> emoji_list(String xx) {
        return service().emoji_list(xx);
    }

    public Observable<EnterRoom> enter_room(String uid, String roomPass, String userId) {
        return service().enter_room(uid, roomPass, userId);
    }

    public Observable<CommentBean> fenxiang(String user_id, String target_id, String hand) {
        return service().fenxiang(user_id, target_id, hand);
    }

    public Observable<UnionBean> findUnionName(String guild) {
        return service().findUnionName(guild);
    }

    public Observable<BaseBean> follow(String user_id, String followed_user_id) {
        return service().follow(user_id, followed_user_id);
    }

    public Observable<OpenBoxBean> getAwardList(int keysNum, String roomId, int type) {
        return service().getAwardList(keysNum, roomId, type);
    }

    public Observable<BoxOpenRecordBean> getAwardRecord(int page, int type) {
        return service().getAwardRecord(page, type);
    }

    /**
     * Overload with three ints; the one-int form below calls a different service method of the
     * same name.
     */
    public Observable<BoxOpenRecordBean> getAwardRecordList(int num, int nid, int type) {
        return service().getAwardRecordList(num, nid, type);
    }

    public Observable<BoxOpenRecordBean> getAwardRecordList(int page) {
        return service().getAwardRecordList(page);
    }

    public Observable<RecommenRoomBean> getCollectionRoomList(String userid, int page) {
        return service().getCollectionRoomList(userid, page);
    }

    public Observable<CryRomRecored> getCryPackRecored(int page, int pageSize) {
        return service().getCryPackRecored(page, pageSize);
    }

    public Observable<CryRomRecored> getCryRomRecored(int page, int pageSize) {
        return service().getCryRomRecored(page, pageSize);
    }

    public Observable<GetGuildUsersResponse> getGuildUsers(int guild, int page, int pageSize) {
        return service().getGuildUsers(guild, page, pageSize);
    }

    public Observable<MaokuangBean> getItemInfo(int num, int type) {
        return service().getItemInfo(num, type);
    }

    public Observable<DengJiBean> getLevelCenter(String user_id) {
        return service().getLevelCenter(user_id);
    }

    public Observable<LookCommentBean> getLookComment(String user_id, String hf_uid, String id) {
        return service().getLookComment(user_id, hf_uid, id);
    }

    public Observable<GetVisitorUsersResponse> getMyVisitors(int page, int pageSize) {
        return service().getMyVisitors(page, pageSize);
    }

    public Observable<GetOrderListResponse> getOrderList(int status, int page, int pageSize) {
        return service().getOrderList(status, page, pageSize);
    }

    public Observable<MyPersonalCebterBean> getPersonalCabter(String user_id, String from_uid) {
        return service().getPersonalCabter(user_id, from_uid);
    }

    public Observable<GetRecommendGuildResponse> getRecommendGuild() {
        return service().getRecommendGuild();
    }

    public Observable<UserBean> getSpInfo(String uid) {
        return service().getSpInfo(uid);
    }

    public Observable<VipCenterBean> getVipCenter(String user_id) {
        return service().getVipCenter(user_id);
    }

    public Observable<RecommendedDynamicBean> get_GZ_dynamic(String user_id, String page) {
        return service().get_GZ_dynamic(user_id, page);
    }

    public Observable<GifBean> get_emoji(String id) {
        return service().get_emoji(id);
    }

    public Observable<Yinxiao> get_music(String keywords, String page, String user_id) {
        return service().get_music(keywords, page, user_id);
    }

    public Observable<OtherUser> get_other_user(String uid, String user_id, String my_id) {
        return service().get_other_user(uid, user_id, my_id);
    }

    public Observable<CountBean> get_paimai_count(String user_id) {
        return service().get_paimai_count(user_id);
    }

    public Observable<BaseBean> get_redpacket(String user_id, String id) {
        return service().get_redpacket(user_id, id);
    }

    public Observable<UnopenRedbagBean> get_redpacket_code(String user_id) {
        return service().get_redpacket_code(user_id);
    }

    public Observable<SignGiftBean> get_sign_1_6_gift() {
        return service().get_sign_1_6_gift();
    }

    public Observable<ChouJiangResultBean> get_sign_7_gift() {
        return service().get_sign_7_gift();
    }

    public Observable<ChouJiangBean> get_sign_7_info() {
        return service().get_sign_7_info();
    }

    public Observable<UserBean> get_user_info(String user_id) {
        return service().get_user_info(user_id);
    }

    public Observable<FatherCodeBean> get_user_yq_info() {
        return service().get_user_yq_info();
    }

    public Observable<SetYqcodeBean> get_yq_gift(String uid) {
        return service().get_yq_gift(uid);
    }

    public Observable<RecommenRoomBean> getrecommendroom4Home(int categories, int page) {
        return service().getrecommendroom4Home(categories, page);
    }

    public Observable<liwuqiangBean> gift_ground_info(String target_id) {
        return service().gift_ground_info(target_id);
    }

    public Observable<GiftListBean> gift_list(String user_id) {
        return service().gift_list(user_id);
    }

    public Observable<SendGemResult> gift_queue(String id, String uid, String fasongUserId, String toUid, String num, String meilis, int nun) {
        return service().gift_queue(id, uid, fasongUserId, toUid, num, meilis, nun);
    }

    public Observable<SendGemResult> gift_queue_new(String id, String fasongUserId, String toUid, String num, int nun) {
        return service().gift_queue_new(id, fasongUserId, toUid, num, nun);
    }

    public Observable<BaseBean> go_microphone(String uid, String userId) {
        return service().go_microphone(uid, userId);
    }

    public Observable<GuestMicrophone> guest_status(String uid) {
        return service().guest_status(uid);
    }

    public Observable<BaseBean> joinUion(String guild) {
        return service().joinUion(guild);
    }

    public Observable<Rank> leaderboard(String clas, String type, String user_id) {
        return service().leaderboard(clas, type, user_id);
    }

    public Observable<UserFriend> list_online(String room_id, int page) {
        return service().list_online(room_id, page);
    }

    public Observable<Login> login(String phone, String code) {
        return service().login(phone, code);
    }

    public Observable<CashHis> ls_recode(String user_id, String page, String flag) {
        return service().ls_recode(user_id, page, flag);
    }

    public Observable<Microphone> microphone_status(String uid) {
        return service().microphone_status(uid);
    }

    public Observable<UnionBean> myGuild() {
        return service().myGuild();
    }

    public Observable<MyPackBean> my_pack(String room_id) {
        return service().my_pack(room_id);
    }

    public Observable<MoneyBean> my_store(String user_id) {
        return service().my_store(user_id);
    }

    public Observable<RecommendedDynamicBean> new_dynamic(String user_id, String page) {
        return service().new_dynamic(user_id, page);
    }

    public Observable<CommentBean> openCPCard(String xx) {
        return service().openCPCard(xx);
    }

    public Observable<OpenCpBean> open_cp(int type, String num, int target_id) {
        return service().open_cp(type, num, target_id);
    }

    public Observable<CpConfigBean> open_cp_info() {
        return service().open_cp_info();
    }

    public Observable<PkTimeBean> open_pk(String uid, String timer) {
        return service().open_pk(uid, timer);
    }

    public Observable<CommontShowBean> order_fcm(String order_sn) {
        return service().order_fcm(order_sn);
    }

    public Observable<CashHis> order_log(String user_id, String page) {
        return service().order_log(user_id, page);
    }

    public Observable<CommonBean> order_ret() {
        return service().order_ret();
    }

    /**
     * The public name differs from the service method it calls, outGuild.
     */
    public Observable<BaseBean> out_guild(int guild) {
        return service().outGuild(guild);
    }

    public Observable<BaseBean> out_room(String uid, String userId) {
        return service().out_room(uid, userId);
    }

    public Observable<PkHistoryBean> pk_recode_all(String uid, int page) {
        return service().pk_recode_all(uid, page);
    }

    public Observable<PkDeitalHisBean> pk_recode_info(String aid, String flag, String uid, int page) {
        return service().pk_recode_info(aid, flag, uid, page);
    }

    public Observable<BaseBean> receive_order(String order_sn, String count, int unit, String name) {
        return service().receive_order(order_sn, count, unit, name);
    }

    public Observable<CashHis> redpacket_recode(String user_id, String page) {
        return service().redpacket_recode(user_id, page);
    }

    public Observable<BaseBean> refuseJieYue() {
        return service().refuseJieYue();
    }

    public Observable<BaseBean> refuseJoinUnin(String id) {
        return service().refuseJoinUnin(id);
    }

    public Observable<BaseBean> refuseQianyue() {
        return service().refuseQianyue();
    }

    public Observable<BaseBean> refuse_order(String order_sn, String refuse, String name) {
        return service().refuse_order(order_sn, refuse, name);
    }

    public Observable<BaseBean> remove_mykeep(String uid, String user_id) {
        return service().remove_mykeep(uid, user_id);
    }

    public Observable<BaseBean> remove_paimai(String user_id, int id) {
        return service().remove_paimai(user_id, id);
    }

    public Observable<CategorRoomBean> room_categories() {
        return service().room_categories();
    }

    public Observable<BaseBean> room_mykeep(String uid, String user_id) {
        return service().room_mykeep(uid, user_id);
    }

    public Observable<RoomRankBean> room_ranking(String uid, String clas, String type) {
        return service().room_ranking(uid, clas, type);
    }

    /**
     * The public name differs from the service method it calls, searchGuild.
     */
    public Observable<GetRecommendGuildResponse> search_guild(String keyword) {
        return service().searchGuild(keyword);
    }

    public Observable<SendGemResult> send_baoshi(String id, String uid, String token, String touid, String num, int type) {
        return service().send_baoshi(id, uid, token, touid, num, type);
    }

    public Observable<SendGemResult> send_byk(String userId, String token, String tuid, String num) {
        return service().send_byk(userId, token, tuid, num);
    }

    /**
     * Forwards to order_scm, not to a method named send_commont.
     */
    public Observable<BaseBean> send_commont(String order_sn, String comment, String name, int attitude, String tags) {
        return service().order_scm(order_sn, comment, name, attitude, tags);
    }

    public Observable<RedBagBean> send_redpacket(String user_id, String num, String remark) {
        return service().send_redpacket(user_id, num, remark);
    }

    public Observable<CommentBean> setComment(String userid, String pid, String friedId, String content) {
        return service().setComment(userid, pid, friedId, content);
    }

    /**
     * The thirteen strings pass through in the same order; images6 comes before images1 to
     * images5.
     */
    public Observable<OtherBean> setUserInfo(String id, String img, String nickname, String sex, String birthday, String constellation,
                                             String city, String images6, String images1, String images2, String images3,
                                             String images4, String images5) {
        return service().setUserInfo(id, img, nickname, sex, birthday, constellation, city, images6, images1, images2, images3,
                images4, images5);
    }

    public Observable<CommontShowBean> sfrz_query(String user_id) {
        return service().sfrz_query(user_id);
    }

    public Observable<BaseBean> supplyOut() {
        return service().supplyOut();
    }

    public Observable<UpVideoResult> up_microphone(String uid, String userId, String position) {
        return service().up_microphone(uid, userId, position);
    }

    /**
     * The audio part is passed through unchanged, so the caller builds it with its field name and
     * media type.
     */
    public Observable<BaseBean> upload_user_audio(int audio_time, MultipartBody.Part audio) {
        return service().upload_user_audio(audio_time, audio);
    }

    public Observable<UserFriend> userFriend(String id, String type, String page) {
        return service().userFriend(id, type, page);
    }

    public Observable<CodeBean> verification(String phone, String type) {
        return service().verification(phone, type);
    }

    public Observable<WaitList> waitList(String uid, String user_id) {
        return service().waitList(uid, user_id);
    }
}
