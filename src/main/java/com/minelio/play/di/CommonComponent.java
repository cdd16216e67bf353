/*
 * Declares a Dagger component that fills the @Inject members of the listed activities, fragments
 * and one service. Dagger generates the implementation. A caller builds it with an AppComponent
 * instance, which is a required dependency, and then calls the inject method whose parameter
 * matches the target's class. Bindings come from CommonModule and from whatever AppComponent
 * exposes. Because the component is @ActivityScope, scoped bindings such as CommonModule's
 * List<String> are created once per component instance and shared by every target injected through
 * that instance.
 */
package com.minelio.play.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.minelio.play.activity.AgreementActivity;
import com.minelio.play.activity.CategoryRoomListActivity;
import com.minelio.play.activity.CeShiActivity;
import com.minelio.play.activity.ChargeActivity;
import com.minelio.play.activity.EditGaoActivity;
import com.minelio.play.activity.GiftWall.GiftWallActivity;
import com.minelio.play.activity.HelpActivity;
import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.PickServiceActivity;
import com.minelio.play.activity.PkHistoryListActivity;
import com.minelio.play.activity.RedBagActivity;
import com.minelio.play.activity.SearchDynamicActivity;
import com.minelio.play.activity.SearchHisActivity;
import com.minelio.play.activity.SearchResultActivity;
import com.minelio.play.activity.SearchRoomActivity;
import com.minelio.play.activity.SearchUserActivity;
import com.minelio.play.activity.SetActivity;
import com.minelio.play.activity.dynamic.CommentDetailsActivity;
import com.minelio.play.activity.dynamic.DynamicDetailsActivity;
import com.minelio.play.activity.dynamic.DynamicNewsActivity;
import com.minelio.play.activity.dynamic.HeatTopicActivity;
import com.minelio.play.activity.dynamic.MeZanActivity;
import com.minelio.play.activity.dynamic.SocialReleaseActivity;
import com.minelio.play.activity.dynamic.TopicTrendsActivity;
import com.minelio.play.activity.guild.MyGuildActivity;
import com.minelio.play.activity.guild.SearchGuildActivity;
import com.minelio.play.activity.hx.ChatListFragment;
import com.minelio.play.activity.hx.XunyuanListFragment;
import com.minelio.play.activity.hx.XunyuanListPackFragment;
import com.minelio.play.activity.login.BingPhoneActivity;
import com.minelio.play.activity.login.ForgetPsActivity;
import com.minelio.play.activity.login.LoginActivity;
import com.minelio.play.activity.login.ModifyPsActivity;
import com.minelio.play.activity.login.ModifySureActivity;
import com.minelio.play.activity.login.ProtectYoungActivity;
import com.minelio.play.activity.login.RegisterActivity;
import com.minelio.play.activity.login.SexActivity;
import com.minelio.play.activity.login.SexActivity2;
import com.minelio.play.activity.login.UploadActivity;
import com.minelio.play.activity.message.ChatRoomSet;
import com.minelio.play.activity.message.MessageChatActivity2;
import com.minelio.play.activity.message.MessageOfficeActivity;
import com.minelio.play.activity.message.MessageSetActivity;
import com.minelio.play.activity.message.ReportActivity;
import com.minelio.play.activity.mine.BingCancelActivity;
import com.minelio.play.activity.mine.CashMoneyActivity;
import com.minelio.play.activity.mine.FriendActivity;
import com.minelio.play.activity.mine.MoneyActivity;
import com.minelio.play.activity.mine.MyProfitActivity;
import com.minelio.play.activity.mine.RealNameActivity;
import com.minelio.play.activity.mine.SupplyAsistantActivity;
import com.minelio.play.activity.mine.WebRealNameActivity;
import com.minelio.play.activity.my.ApplyUnion;
import com.minelio.play.activity.my.AuditingActivity;
import com.minelio.play.activity.my.BlackListActivity;
import com.minelio.play.activity.my.CPActivity;
import com.minelio.play.activity.my.ChatWithUserActivity;
import com.minelio.play.activity.my.LianxiwomengActivity;
import com.minelio.play.activity.my.MemberCoreActivity2;
import com.minelio.play.activity.my.ModifyDataActivity;
import com.minelio.play.activity.my.ModifySoundActivity;
import com.minelio.play.activity.my.MyFollowActivity;
import com.minelio.play.activity.my.MyPackageActivity2;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.activity.my.ShouhuBangActivity;
import com.minelio.play.activity.my.ShouhuTequanActivity;
import com.minelio.play.activity.my.SupplyAssistant;
import com.minelio.play.activity.my.VisitorActivity;
import com.minelio.play.activity.my.YaoqingActivity;
import com.minelio.play.activity.my.YaoqingInfoActivity;
import com.minelio.play.activity.order.CreateOrderActivity;
import com.minelio.play.activity.order.CreateOrderSuccessActivity;
import com.minelio.play.activity.order.CreateQuickOrderActivity;
import com.minelio.play.activity.order.MatchOrderUserActivity;
import com.minelio.play.activity.order.OrderDetailActivity;
import com.minelio.play.activity.order.OrderPagerActivity;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.activity.room.CollectionRoomListActivity;
import com.minelio.play.activity.room.ColletRoomAcitvity;
import com.minelio.play.activity.room.MusicActivity;
import com.minelio.play.activity.room.MyMusciActivity;
import com.minelio.play.activity.room.RankActivity;
import com.minelio.play.activity.room.RoomApplyActivity;
import com.minelio.play.activity.room.RoomAuditing;
import com.minelio.play.activity.room.RoomSettingActivity;
import com.minelio.play.activity.room.SetAdminActivity;
import com.minelio.play.activity.union.JoinChangeUnion;
import com.minelio.play.activity.union.JoinFindUnion;
import com.minelio.play.activity.union.JoinUnion;
import com.minelio.play.activity.union.JoinUnionSus;
import com.minelio.play.activity.union.UnionMainActivity;
import com.minelio.play.fragment.BeiBaoHeadKuangFragment;
import com.minelio.play.fragment.BeiBaoIntoSEFragment;
import com.minelio.play.fragment.BeiBaoTalkKuangFragment;
import com.minelio.play.fragment.BeiBaoTalkapertureFragment;
import com.minelio.play.fragment.BeiBaoZhuangshiFragment;
import com.minelio.play.fragment.CPAFragment;
import com.minelio.play.fragment.CPBFragment;
import com.minelio.play.fragment.CPCFragment;
import com.minelio.play.fragment.CardFragment;
import com.minelio.play.fragment.CashHisFragment;
import com.minelio.play.fragment.CommFragment;
import com.minelio.play.fragment.DressUpFragment;
import com.minelio.play.fragment.EmojiFragment;
import com.minelio.play.fragment.FollowDynamicFragment;
import com.minelio.play.fragment.GemFragment;
import com.minelio.play.fragment.GemstoneFragment;
import com.minelio.play.fragment.GiftWallFragment;
import com.minelio.play.fragment.MainCenterFragment;
import com.minelio.play.fragment.MainCommunityFragment;
import com.minelio.play.fragment.MainFindFragment;
import com.minelio.play.fragment.MainHomeFragment;
import com.minelio.play.fragment.MainHomeFragmentV2;
import com.minelio.play.fragment.MainMessageFragment;
import com.minelio.play.fragment.MainRoomFragment;
import com.minelio.play.fragment.MaoHisAward;
import com.minelio.play.fragment.MaoMyAward;
import com.minelio.play.fragment.MessageFansFragment;
import com.minelio.play.fragment.MessageFragment;
import com.minelio.play.fragment.MessageFriendFragment;
import com.minelio.play.fragment.MessageFriendTalkFragment;
import com.minelio.play.fragment.MyConcernFragment;
import com.minelio.play.fragment.MyDongTaiFragment;
import com.minelio.play.fragment.MyGiftFragment;
import com.minelio.play.fragment.MyMusicFragment;
import com.minelio.play.fragment.NetMuscicFragment;
import com.minelio.play.fragment.NewestDynamicFragment;
import com.minelio.play.fragment.OrderCellFragment;
import com.minelio.play.fragment.OrderListFragment;
import com.minelio.play.fragment.OrderPagerFragment;
import com.minelio.play.fragment.PkHistoryFragment;
import com.minelio.play.fragment.PresentFragment;
import com.minelio.play.fragment.RankFragment;
import com.minelio.play.fragment.RecomFragment;
import com.minelio.play.fragment.RecomHomeFragment;
import com.minelio.play.fragment.RecommendHomeFragment;
import com.minelio.play.fragment.RoomCommendFragment;
import com.minelio.play.fragment.RoomListFragment;
import com.minelio.play.fragment.RoomRankFragment;
import com.minelio.play.fragment.RoomTemplateDiantai;
import com.minelio.play.fragment.RoomTemplatePutong;
import com.minelio.play.fragment.TopicFragment;
import com.minelio.play.fragment.XingzuoFragment;
import com.minelio.play.hxchat.ConversationListFragment;
import com.minelio.play.service.SyncResourceService;

import dagger.Component;

//通用的 Dagger2 Component,依赖 AppComponent,使用 CommonModule 提供的对象,为下列页面注入依赖
@ActivityScope
@Component(modules = CommonModule.class, dependencies = AppComponent.class)
public interface CommonComponent {

    void inject(AgreementActivity activity);

    void inject(CategoryRoomListActivity activity);

    void inject(CeShiActivity activity);

    /**
     * Until injection runs, injected fields keep their Java defaults, so inject must be called
     * before the activity reads any of them.
     */
    void inject(ChargeActivity activity);

    void inject(EditGaoActivity activity);

    void inject(GiftWallActivity activity);

    void inject(HelpActivity activity);

    /**
     * Nothing here gives MainActivity a longer-lived scope. Its scoped objects last only as long
     * as the component instance it is injected from.
     */
    void inject(MainActivity activity);

    void inject(PickServiceActivity activity);

    void inject(PkHistoryListActivity activity);

    void inject(RedBagActivity activity);

    /**
     * Members injection never constructs the target. The framework creates the activity, and this
     * method only assigns its fields, which is why these screens use inject instead of constructor
     * injection.
     */
    void inject(SearchDynamicActivity activity);

    void inject(SearchHisActivity activity);

    void inject(SearchResultActivity activity);

    void inject(SearchRoomActivity activity);

    void inject(SearchUserActivity activity);

    void inject(SetActivity activity);

    void inject(CommentDetailsActivity activity);

    void inject(DynamicDetailsActivity activity);

    void inject(DynamicNewsActivity activity);

    void inject(HeatTopicActivity activity);

    void inject(MeZanActivity activity);

    void inject(SocialReleaseActivity activity);

    void inject(TopicTrendsActivity activity);

    void inject(MyGuildActivity activity);

    void inject(SearchGuildActivity activity);

    void inject(ChatListFragment fragment);

    void inject(XunyuanListFragment fragment);

    void inject(XunyuanListPackFragment fragment);

    /**
     * Each call needs a fully built component. The generated builder's build() refuses to finish
     * if the AppComponent dependency was not supplied.
     */
    void inject(BingPhoneActivity activity);

    void inject(ForgetPsActivity activity);

    void inject(LoginActivity activity);

    void inject(ModifyPsActivity activity);

    void inject(ModifySureActivity activity);

    void inject(ProtectYoungActivity activity);

    void inject(RegisterActivity activity);

    /**
     * SexActivity2 and SexActivity are distinct types, so each has its own method. Passing one to
     * the other's method would not compile unless the types are related.
     */
    void inject(SexActivity2 activity);

    void inject(SexActivity activity);

    void inject(UploadActivity activity);

    void inject(ChatRoomSet activity);

    void inject(MessageChatActivity2 activity);

    void inject(MessageOfficeActivity activity);

    void inject(MessageSetActivity activity);

    void inject(ReportActivity activity);

    void inject(BingCancelActivity activity);

    void inject(CashMoneyActivity activity);

    void inject(FriendActivity activity);

    void inject(MoneyActivity activity);

    void inject(MyProfitActivity activity);

    void inject(RealNameActivity activity);

    void inject(SupplyAsistantActivity activity);

    void inject(WebRealNameActivity activity);

    void inject(ApplyUnion activity);

    void inject(AuditingActivity activity);

    void inject(BlackListActivity activity);

    void inject(CPActivity activity);

    void inject(ChatWithUserActivity activity);

    void inject(LianxiwomengActivity activity);

    void inject(MemberCoreActivity2 activity);

    void inject(ModifyDataActivity activity);

    void inject(ModifySoundActivity activity);

    void inject(MyFollowActivity activity);

    /**
     * Fields typed List<String> receive the ArrayList from CommonModule. Within one component
     * instance, every such field across all targets holds the same list, so a change made through
     * one is seen by the others.
     */
    void inject(MyPackageActivity2 activity);

    void inject(MyPersonalCenterActivity activity);

    void inject(ShouhuBangActivity activity);

    void inject(ShouhuTequanActivity activity);

    void inject(SupplyAssistant activity);

    void inject(VisitorActivity activity);

    void inject(YaoqingActivity activity);

    void inject(YaoqingInfoActivity activity);

    /**
     * If the same instance is injected through two different component instances, it ends up
     * holding the second component's scoped objects.
     */
    void inject(CreateOrderActivity activity);

    void inject(CreateOrderSuccessActivity activity);

    void inject(CreateQuickOrderActivity activity);

    void inject(MatchOrderUserActivity activity);

    void inject(OrderDetailActivity activity);

    void inject(OrderPagerActivity activity);

    void inject(AdminHomeActivity activity);

    void inject(CollectionRoomListActivity activity);

    void inject(ColletRoomAcitvity activity);

    void inject(MusicActivity activity);

    void inject(MyMusciActivity activity);

    void inject(RankActivity activity);

    void inject(RoomApplyActivity activity);

    void inject(RoomAuditing activity);

    void inject(RoomSettingActivity activity);

    void inject(SetAdminActivity activity);

    void inject(JoinChangeUnion activity);

    void inject(JoinFindUnion activity);

    void inject(JoinUnion activity);

    void inject(JoinUnionSus activity);

    void inject(UnionMainActivity activity);

    /**
     * Each fragment method takes the fragment itself. The fragment must call inject before it uses
     * injected fields, for example before building views that depend on them.
     */
    void inject(BeiBaoHeadKuangFragment fragment);

    void inject(BeiBaoIntoSEFragment fragment);

    void inject(BeiBaoTalkKuangFragment fragment);

    void inject(BeiBaoTalkapertureFragment fragment);

    void inject(BeiBaoZhuangshiFragment fragment);

    /**
     * CPAFragment, CPBFragment and CPCFragment each need their own method because Dagger matches
     * the declared type, not a shared base.
     */
    void inject(CPAFragment fragment);

    void inject(CPBFragment fragment);

    void inject(CPCFragment fragment);

    void inject(CardFragment fragment);

    void inject(CashHisFragment fragment);

    void inject(CommFragment fragment);

    void inject(DressUpFragment fragment);

    void inject(EmojiFragment fragment);

    void inject(FollowDynamicFragment fragment);

    void inject(GemFragment fragment);

    void inject(GemstoneFragment fragment);

    void inject(GiftWallFragment fragment);

    /**
     * The main-screen fragments get no special treatment here. Their injected objects come from
     * the same module and dependency as every other target.
     */
    void inject(MainCenterFragment fragment);

    void inject(MainCommunityFragment fragment);

    void inject(MainFindFragment fragment);

    /**
     * MainHomeFragment and MainHomeFragmentV2 each have their own method. If either is removed,
     * inject calls with that type fail to compile, unless a supertype method matches, and then
     * only the supertype's members are filled.
     */
    void inject(MainHomeFragment fragment);

    void inject(MainHomeFragmentV2 fragment);

    void inject(MainMessageFragment fragment);

    void inject(MainRoomFragment fragment);

    /**
     * MaoHisAward and MaoMyAward are injected like the fragments around them, by their declared
     * types.
     */
    void inject(MaoHisAward fragment);

    void inject(MaoMyAward fragment);

    void inject(MessageFansFragment fragment);

    void inject(MessageFragment fragment);

    void inject(MessageFriendFragment fragment);

    void inject(MessageFriendTalkFragment fragment);

    void inject(MyConcernFragment fragment);

    void inject(MyDongTaiFragment fragment);

    void inject(MyGiftFragment fragment);

    void inject(MyMusicFragment fragment);

    void inject(NetMuscicFragment fragment);

    /**
     * Calling inject again on the same instance overwrites its injected fields. From the same
     * component instance, scoped values come back as the same objects.
     */
    void inject(NewestDynamicFragment fragment);

    void inject(OrderCellFragment fragment);

    void inject(OrderListFragment fragment);

    void inject(OrderPagerFragment fragment);

    void inject(PkHistoryFragment fragment);

    void inject(PresentFragment fragment);

    void inject(RankFragment fragment);

    /**
     * If one of these fragments gains a field of a new type, that type needs a binding in
     * CommonModule or an exposure in AppComponent before the build succeeds.
     */
    void inject(RecomFragment fragment);

    void inject(RecomHomeFragment fragment);

    void inject(RecommendHomeFragment fragment);

    void inject(RoomCommendFragment fragment);

    void inject(RoomListFragment fragment);

    void inject(RoomRankFragment fragment);

    /**
     * Injection only fills fields. It does not attach or show the fragment, so the caller keeps
     * charge of lifecycle order.
     */
    void inject(RoomTemplateDiantai fragment);

    void inject(RoomTemplatePutong fragment);

    void inject(TopicFragment fragment);

    void inject(XingzuoFragment fragment);

    /**
     * ConversationListFragment comes from the hxchat package, not from the hx package used above,
     * but it draws on the same CommonModule and AppComponent bindings.
     */
    void inject(ConversationListFragment fragment);

    void inject(SyncResourceService service);

}
