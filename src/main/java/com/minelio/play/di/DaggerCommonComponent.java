/*
 * Supplies a single CommonModel to many activities, fragments and one service through the
 * CommonComponent interface. A Builder collects the required AppComponent, and build() passes it
 * to the private constructor. That constructor wires a provider that reads the IRepositoryManager
 * from the AppComponent and feeds it to CommonModel_Factory. The factory is wrapped in Dagger's
 * DoubleCheck, so the model is created at most once per component, on first use. Each public
 * inject overload either forwards to a private helper, which hands that model to the target's
 * MembersInjector, or has an empty body and leaves the target as it is. Nothing is built until an
 * inject call first asks the provider.
 */
package com.minelio.play.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.minelio.play.activity.AgreementActivity;
import com.minelio.play.activity.AgreementActivity_MembersInjector;
import com.minelio.play.activity.CategoryRoomListActivity;
import com.minelio.play.activity.CategoryRoomListActivity_MembersInjector;
import com.minelio.play.activity.CeShiActivity;
import com.minelio.play.activity.ChargeActivity;
import com.minelio.play.activity.ChargeActivity_MembersInjector;
import com.minelio.play.activity.EditGaoActivity;
import com.minelio.play.activity.GiftWall.GiftWallActivity;
import com.minelio.play.activity.GiftWall.GiftWallActivity_MembersInjector;
import com.minelio.play.activity.HelpActivity;
import com.minelio.play.activity.HelpActivity_MembersInjector;
import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.MainActivity_MembersInjector;
import com.minelio.play.activity.PickServiceActivity;
import com.minelio.play.activity.PickServiceActivity_MembersInjector;
import com.minelio.play.activity.PkHistoryListActivity;
import com.minelio.play.activity.PkHistoryListActivity_MembersInjector;
import com.minelio.play.activity.RedBagActivity;
import com.minelio.play.activity.RedBagActivity_MembersInjector;
import com.minelio.play.activity.SearchDynamicActivity;
import com.minelio.play.activity.SearchDynamicActivity_MembersInjector;
import com.minelio.play.activity.SearchHisActivity;
import com.minelio.play.activity.SearchHisActivity_MembersInjector;
import com.minelio.play.activity.SearchResultActivity;
import com.minelio.play.activity.SearchResultActivity_MembersInjector;
import com.minelio.play.activity.SearchRoomActivity;
import com.minelio.play.activity.SearchRoomActivity_MembersInjector;
import com.minelio.play.activity.SearchUserActivity;
import com.minelio.play.activity.SearchUserActivity_MembersInjector;
import com.minelio.play.activity.SetActivity;
import com.minelio.play.activity.SetActivity_MembersInjector;
import com.minelio.play.activity.dynamic.CommentDetailsActivity;
import com.minelio.play.activity.dynamic.CommentDetailsActivity_MembersInjector;
import com.minelio.play.activity.dynamic.DynamicDetailsActivity;
import com.minelio.play.activity.dynamic.DynamicDetailsActivity_MembersInjector;
import com.minelio.play.activity.dynamic.DynamicNewsActivity;
import com.minelio.play.activity.dynamic.DynamicNewsActivity_MembersInjector;
import com.minelio.play.activity.dynamic.HeatTopicActivity;
import com.minelio.play.activity.dynamic.HeatTopicActivity_MembersInjector;
import com.minelio.play.activity.dynamic.MeZanActivity;
import com.minelio.play.activity.dynamic.MeZanActivity_MembersInjector;
import com.minelio.play.activity.dynamic.SocialReleaseActivity;
import com.minelio.play.activity.dynamic.SocialReleaseActivity_MembersInjector;
import com.minelio.play.activity.dynamic.TopicTrendsActivity;
import com.minelio.play.activity.dynamic.TopicTrendsActivity_MembersInjector;
import com.minelio.play.activity.guild.MyGuildActivity;
import com.minelio.play.activity.guild.MyGuildActivity_MembersInjector;
import com.minelio.play.activity.guild.SearchGuildActivity;
import com.minelio.play.activity.guild.SearchGuildActivity_MembersInjector;
import com.minelio.play.activity.hx.ChatListFragment;
import com.minelio.play.activity.hx.ChatListFragment_MembersInjector;
import com.minelio.play.activity.hx.XunyuanListFragment;
import com.minelio.play.activity.hx.XunyuanListFragment_MembersInjector;
import com.minelio.play.activity.hx.XunyuanListPackFragment;
import com.minelio.play.activity.hx.XunyuanListPackFragment_MembersInjector;
import com.minelio.play.activity.login.BingPhoneActivity;
import com.minelio.play.activity.login.BingPhoneActivity_MembersInjector;
import com.minelio.play.activity.login.ForgetPsActivity;
import com.minelio.play.activity.login.ForgetPsActivity_MembersInjector;
import com.minelio.play.activity.login.LoginActivity;
import com.minelio.play.activity.login.LoginActivity_MembersInjector;
import com.minelio.play.activity.login.ModifyPsActivity;
import com.minelio.play.activity.login.ModifyPsActivity_MembersInjector;
import com.minelio.play.activity.login.ModifySureActivity;
import com.minelio.play.activity.login.ModifySureActivity_MembersInjector;
import com.minelio.play.activity.login.ProtectYoungActivity;
import com.minelio.play.activity.login.ProtectYoungActivity_MembersInjector;
import com.minelio.play.activity.login.RegisterActivity;
import com.minelio.play.activity.login.RegisterActivity_MembersInjector;
import com.minelio.play.activity.login.SexActivity;
import com.minelio.play.activity.login.SexActivity2;
import com.minelio.play.activity.login.UploadActivity;
import com.minelio.play.activity.login.UploadActivity_MembersInjector;
import com.minelio.play.activity.message.ChatRoomSet;
import com.minelio.play.activity.message.ChatRoomSet_MembersInjector;
import com.minelio.play.activity.message.MessageChatActivity2;
import com.minelio.play.activity.message.MessageChatActivity2_MembersInjector;
import com.minelio.play.activity.message.MessageOfficeActivity;
import com.minelio.play.activity.message.MessageOfficeActivity_MembersInjector;
import com.minelio.play.activity.message.MessageSetActivity;
import com.minelio.play.activity.message.MessageSetActivity_MembersInjector;
import com.minelio.play.activity.message.ReportActivity;
import com.minelio.play.activity.message.ReportActivity_MembersInjector;
import com.minelio.play.activity.mine.BingCancelActivity;
import com.minelio.play.activity.mine.BingCancelActivity_MembersInjector;
import com.minelio.play.activity.mine.CashMoneyActivity;
import com.minelio.play.activity.mine.CashMoneyActivity_MembersInjector;
import com.minelio.play.activity.mine.FriendActivity;
import com.minelio.play.activity.mine.MoneyActivity;
import com.minelio.play.activity.mine.MoneyActivity_MembersInjector;
import com.minelio.play.activity.mine.MyProfitActivity;
import com.minelio.play.activity.mine.MyProfitActivity_MembersInjector;
import com.minelio.play.activity.mine.RealNameActivity;
import com.minelio.play.activity.mine.RealNameActivity_MembersInjector;
import com.minelio.play.activity.mine.SupplyAsistantActivity;
import com.minelio.play.activity.mine.SupplyAsistantActivity_MembersInjector;
import com.minelio.play.activity.mine.WebRealNameActivity;
import com.minelio.play.activity.mine.WebRealNameActivity_MembersInjector;
import com.minelio.play.activity.my.ApplyUnion;
import com.minelio.play.activity.my.AuditingActivity;
import com.minelio.play.activity.my.AuditingActivity_MembersInjector;
import com.minelio.play.activity.my.BlackListActivity;
import com.minelio.play.activity.my.BlackListActivity_MembersInjector;
import com.minelio.play.activity.my.CPActivity;
import com.minelio.play.activity.my.CPActivity_MembersInjector;
import com.minelio.play.activity.my.ChatWithUserActivity;
import com.minelio.play.activity.my.ChatWithUserActivity_MembersInjector;
import com.minelio.play.activity.my.LianxiwomengActivity;
import com.minelio.play.activity.my.MemberCoreActivity2;
import com.minelio.play.activity.my.MemberCoreActivity2_MembersInjector;
import com.minelio.play.activity.my.ModifyDataActivity;
import com.minelio.play.activity.my.ModifyDataActivity_MembersInjector;
import com.minelio.play.activity.my.ModifySoundActivity;
import com.minelio.play.activity.my.ModifySoundActivity_MembersInjector;
import com.minelio.play.activity.my.MyFollowActivity;
import com.minelio.play.activity.my.MyFollowActivity_MembersInjector;
import com.minelio.play.activity.my.MyPackageActivity2;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.activity.my.MyPersonalCenterActivity_MembersInjector;
import com.minelio.play.activity.my.ShouhuBangActivity;
import com.minelio.play.activity.my.ShouhuBangActivity_MembersInjector;
import com.minelio.play.activity.my.ShouhuTequanActivity;
import com.minelio.play.activity.my.ShouhuTequanActivity_MembersInjector;
import com.minelio.play.activity.my.SupplyAssistant;
import com.minelio.play.activity.my.SupplyAssistant_MembersInjector;
import com.minelio.play.activity.my.VisitorActivity;
import com.minelio.play.activity.my.VisitorActivity_MembersInjector;
import com.minelio.play.activity.my.YaoqingActivity;
import com.minelio.play.activity.my.YaoqingActivity_MembersInjector;
import com.minelio.play.activity.my.YaoqingInfoActivity;
import com.minelio.play.activity.my.YaoqingInfoActivity_MembersInjector;
import com.minelio.play.activity.order.CreateOrderActivity;
import com.minelio.play.activity.order.CreateOrderActivity_MembersInjector;
import com.minelio.play.activity.order.CreateOrderSuccessActivity;
import com.minelio.play.activity.order.CreateOrderSuccessActivity_MembersInjector;
import com.minelio.play.activity.order.CreateQuickOrderActivity;
import com.minelio.play.activity.order.CreateQuickOrderActivity_MembersInjector;
import com.minelio.play.activity.order.MatchOrderUserActivity;
import com.minelio.play.activity.order.MatchOrderUserActivity_MembersInjector;
import com.minelio.play.activity.order.OrderDetailActivity;
import com.minelio.play.activity.order.OrderDetailActivity_MembersInjector;
import com.minelio.play.activity.order.OrderPagerActivity;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.activity.room.AdminHomeActivity_MembersInjector;
import com.minelio.play.activity.room.CollectionRoomListActivity;
import com.minelio.play.activity.room.CollectionRoomListActivity_MembersInjector;
import com.minelio.play.activity.room.ColletRoomAcitvity;
import com.minelio.play.activity.room.ColletRoomAcitvity_MembersInjector;
import com.minelio.play.activity.room.MusicActivity;
import com.minelio.play.activity.room.MyMusciActivity;
import com.minelio.play.activity.room.RankActivity;
import com.minelio.play.activity.room.RankActivity_MembersInjector;
import com.minelio.play.activity.room.RoomApplyActivity;
import com.minelio.play.activity.room.RoomApplyActivity_MembersInjector;
import com.minelio.play.activity.room.RoomAuditing;
import com.minelio.play.activity.room.RoomSettingActivity;
import com.minelio.play.activity.room.RoomSettingActivity_MembersInjector;
import com.minelio.play.activity.room.SetAdminActivity;
import com.minelio.play.activity.room.SetAdminActivity_MembersInjector;
import com.minelio.play.activity.union.JoinChangeUnion;
import com.minelio.play.activity.union.JoinChangeUnion_MembersInjector;
import com.minelio.play.activity.union.JoinFindUnion;
import com.minelio.play.activity.union.JoinFindUnion_MembersInjector;
import com.minelio.play.activity.union.JoinUnion;
import com.minelio.play.activity.union.JoinUnionSus;
import com.minelio.play.activity.union.UnionMainActivity;
import com.minelio.play.activity.union.UnionMainActivity_MembersInjector;
import com.minelio.play.fragment.BeiBaoHeadKuangFragment;
import com.minelio.play.fragment.BeiBaoHeadKuangFragment_MembersInjector;
import com.minelio.play.fragment.BeiBaoIntoSEFragment;
import com.minelio.play.fragment.BeiBaoIntoSEFragment_MembersInjector;
import com.minelio.play.fragment.BeiBaoTalkKuangFragment;
import com.minelio.play.fragment.BeiBaoTalkKuangFragment_MembersInjector;
import com.minelio.play.fragment.BeiBaoTalkapertureFragment;
import com.minelio.play.fragment.BeiBaoTalkapertureFragment_MembersInjector;
import com.minelio.play.fragment.BeiBaoZhuangshiFragment;
import com.minelio.play.fragment.BeiBaoZhuangshiFragment_MembersInjector;
import com.minelio.play.fragment.CPAFragment;
import com.minelio.play.fragment.CPAFragment_MembersInjector;
import com.minelio.play.fragment.CPBFragment;
import com.minelio.play.fragment.CPBFragment_MembersInjector;
import com.minelio.play.fragment.CPCFragment;
import com.minelio.play.fragment.CPCFragment_MembersInjector;
import com.minelio.play.fragment.CardFragment;
import com.minelio.play.fragment.CardFragment_MembersInjector;
import com.minelio.play.fragment.CashHisFragment;
import com.minelio.play.fragment.CashHisFragment_MembersInjector;
import com.minelio.play.fragment.CommFragment;
import com.minelio.play.fragment.CommFragment_MembersInjector;
import com.minelio.play.fragment.DressUpFragment;
import com.minelio.play.fragment.DressUpFragment_MembersInjector;
import com.minelio.play.fragment.EmojiFragment;
import com.minelio.play.fragment.EmojiFragment_MembersInjector;
import com.minelio.play.fragment.FollowDynamicFragment;
import com.minelio.play.fragment.FollowDynamicFragment_MembersInjector;
import com.minelio.play.fragment.GemFragment;
import com.minelio.play.fragment.GemFragment_MembersInjector;
import com.minelio.play.fragment.GemstoneFragment;
import com.minelio.play.fragment.GemstoneFragment_MembersInjector;
import com.minelio.play.fragment.GiftWallFragment;
import com.minelio.play.fragment.GiftWallFragment_MembersInjector;
import com.minelio.play.fragment.MainCenterFragment;
import com.minelio.play.fragment.MainCenterFragment_MembersInjector;
import com.minelio.play.fragment.MainCommunityFragment;
import com.minelio.play.fragment.MainCommunityFragment_MembersInjector;
import com.minelio.play.fragment.MainFindFragment;
import com.minelio.play.fragment.MainHomeFragment;
import com.minelio.play.fragment.MainHomeFragmentV2;
import com.minelio.play.fragment.MainHomeFragmentV2_MembersInjector;
import com.minelio.play.fragment.MainHomeFragment_MembersInjector;
import com.minelio.play.fragment.MainMessageFragment;
import com.minelio.play.fragment.MainMessageFragment_MembersInjector;
import com.minelio.play.fragment.MainRoomFragment;
import com.minelio.play.fragment.MainRoomFragment_MembersInjector;
import com.minelio.play.fragment.MaoHisAward;
import com.minelio.play.fragment.MaoHisAward_MembersInjector;
import com.minelio.play.fragment.MaoMyAward;
import com.minelio.play.fragment.MaoMyAward_MembersInjector;
import com.minelio.play.fragment.MessageFansFragment;
import com.minelio.play.fragment.MessageFansFragment_MembersInjector;
import com.minelio.play.fragment.MessageFragment;
import com.minelio.play.fragment.MessageFragment_MembersInjector;
import com.minelio.play.fragment.MessageFriendFragment;
import com.minelio.play.fragment.MessageFriendFragment_MembersInjector;
import com.minelio.play.fragment.MessageFriendTalkFragment;
import com.minelio.play.fragment.MessageFriendTalkFragment_MembersInjector;
import com.minelio.play.fragment.MyConcernFragment;
import com.minelio.play.fragment.MyConcernFragment_MembersInjector;
import com.minelio.play.fragment.MyDongTaiFragment;
import com.minelio.play.fragment.MyDongTaiFragment_MembersInjector;
import com.minelio.play.fragment.MyGiftFragment;
import com.minelio.play.fragment.MyGiftFragment_MembersInjector;
import com.minelio.play.fragment.MyMusicFragment;
import com.minelio.play.fragment.NetMuscicFragment;
import com.minelio.play.fragment.NetMuscicFragment_MembersInjector;
import com.minelio.play.fragment.NewestDynamicFragment;
import com.minelio.play.fragment.NewestDynamicFragment_MembersInjector;
import com.minelio.play.fragment.OrderCellFragment;
import com.minelio.play.fragment.OrderCellFragment_MembersInjector;
import com.minelio.play.fragment.OrderListFragment;
import com.minelio.play.fragment.OrderListFragment_MembersInjector;
import com.minelio.play.fragment.OrderPagerFragment;
import com.minelio.play.fragment.OrderPagerFragment_MembersInjector;
import com.minelio.play.fragment.PkHistoryFragment;
import com.minelio.play.fragment.PkHistoryFragment_MembersInjector;
import com.minelio.play.fragment.PresentFragment;
import com.minelio.play.fragment.PresentFragment_MembersInjector;
import com.minelio.play.fragment.RankFragment;
import com.minelio.play.fragment.RankFragment_MembersInjector;
import com.minelio.play.fragment.RecomFragment;
import com.minelio.play.fragment.RecomFragment_MembersInjector;
import com.minelio.play.fragment.RecomHomeFragment;
import com.minelio.play.fragment.RecomHomeFragment_MembersInjector;
import com.minelio.play.fragment.RecommendHomeFragment;
import com.minelio.play.fragment.RecommendHomeFragment_MembersInjector;
import com.minelio.play.fragment.RoomCommendFragment;
import com.minelio.play.fragment.RoomCommendFragment_MembersInjector;
import com.minelio.play.fragment.RoomListFragment;
import com.minelio.play.fragment.RoomListFragment_MembersInjector;
import com.minelio.play.fragment.RoomRankFragment;
import com.minelio.play.fragment.RoomRankFragment_MembersInjector;
import com.minelio.play.fragment.RoomTemplateDiantai;
import com.minelio.play.fragment.RoomTemplatePutong;
import com.minelio.play.fragment.TopicFragment;
import com.minelio.play.fragment.TopicFragment_MembersInjector;
import com.minelio.play.fragment.XingzuoFragment;
import com.minelio.play.fragment.XingzuoFragment_MembersInjector;
import com.minelio.play.hxchat.ConversationListFragment;
import com.minelio.play.hxchat.ConversationListFragment_MembersInjector;
import com.minelio.play.service.CommonModel;
import com.minelio.play.service.CommonModel_Factory;
import com.minelio.play.service.SyncResourceService;
import com.minelio.play.service.SyncResourceService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommonComponent implements CommonComponent {
  /**
   * Memoizing provider for the CommonModel. DoubleCheck runs the wrapped factory on the first
   * successful get() and returns that same object on every later get(). So every target injected
   * through one component instance holds one shared model. A second component built from another
   * Builder has its own provider and therefore its own model.
   */
  private Provider<CommonModel> commonModelProvider;

  /**
   * Adapts AppComponent.repositoryManager() into a Provider, which is the form
   * CommonModel_Factory.create accepts. After initialize it is kept only as the factory's input.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that an AppComponent
   * was set before this runs.
   */
  private DaggerCommonComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers chain appComponent(...) and then build(). Calling build() without first calling
   * appComponent throws, so the order of calls matters.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the providers but builds nothing. No repository manager is fetched and no CommonModel is
   * made until an inject method first calls commonModelProvider.get().
   */
  private void initialize(final Builder builder) {

    // Must run before the next statement, because CommonModel_Factory.create receives this field's
    // current value. Swapping the two assignments would hand the factory null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The DoubleCheck wrapper keeps one CommonModel even when two threads make the first get() at
    // the same time. Without it, each get() would go back to the factory, and different screens
    // could hold different models. If the factory throws, DoubleCheck stores nothing, so the next
    // get() tries again.
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(repositoryManagerProvider));
  }

  /**
   * Forwards to injectMainActivity. The helper returns the instance it was given, but that value
   * is dropped here because the interface method is void and the target was filled in place.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    // Java picks this overload from the argument's static type. An object typed as a parent class
    // reaches the parent's overload, not the one for its own class.
    injectMainActivity(mainActivity);
  }

  /**
   * Empty body. A CeShiActivity gets nothing from this component, and commonModelProvider is not
   * touched, so this call never causes the CommonModel to be built.
   */
  @Override
  public void inject(CeShiActivity ceShiActivity) {
  }

  @Override
  public void inject(GiftWallActivity giftWallActivity) {
    // GiftWallActivity and GiftWallFragment, handled by injectGiftWallFragment, both draw from the
    // same DoubleCheck. Both therefore receive the identical model object.
    injectGiftWallActivity(giftWallActivity);
  }

  @Override
  public void inject(ChatWithUserActivity chatWithUserActivity) {
    // Goes through injectChatWithUserActivity like the other non-empty overloads. No state is kept
    // about which targets have been injected.
    injectChatWithUserActivity(chatWithUserActivity);
  }

  @Override
  public void inject(RedBagActivity redBagActivity) {
    injectRedBagActivity(redBagActivity);
  }

  @Override
  public void inject(JoinChangeUnion joinChangeUnion) {
    // JoinChangeUnion, JoinFindUnion and UnionMainActivity are injected. JoinUnion, JoinUnionSus
    // and ApplyUnion have empty overloads further down and receive nothing.
    injectJoinChangeUnion(joinChangeUnion);
  }

  @Override
  public void inject(CategoryRoomListActivity categoryRoomListActivity) {
    injectCategoryRoomListActivity(categoryRoomListActivity);
  }

  @Override
  public void inject(ColletRoomAcitvity colletRoomAcitvity) {
    // The helper name copies the class name ColletRoomAcitvity exactly as written. The separate
    // CollectionRoomListActivity has its own helper.
    injectColletRoomAcitvity(colletRoomAcitvity);
  }

  @Override
  public void inject(MyGuildActivity myGuildActivity) {
    injectMyGuildActivity(myGuildActivity);
  }

  @Override
  public void inject(UnionMainActivity unionMainActivity) {
    injectUnionMainActivity(unionMainActivity);
  }

  @Override
  public void inject(JoinFindUnion joinFindUnion) {
    injectJoinFindUnion(joinFindUnion);
  }

  @Override
  public void inject(SearchGuildActivity searchGuildActivity) {
    injectSearchGuildActivity(searchGuildActivity);
  }

  @Override
  public void inject(CreateOrderSuccessActivity createOrderSuccessActivity) {
    // CreateOrderSuccessActivity, CreateOrderActivity and CreateQuickOrderActivity each get the
    // component's one CommonModel. That lets an order flow across these screens share whatever
    // state the model holds.
    injectCreateOrderSuccessActivity(createOrderSuccessActivity);
  }

  @Override
  public void inject(CreateOrderActivity createOrderActivity) {
    injectCreateOrderActivity(createOrderActivity);
  }

  /**
   * Empty body. A MyPackageActivity2 passed here receives no CommonModel from this component, and
   * the provider is not consulted.
   */
  @Override
  public void inject(MyPackageActivity2 myPackageActivity2) {
  }

  @Override
  public void inject(ModifySureActivity modifySureActivity) {
    injectModifySureActivity(modifySureActivity);
  }

  @Override
  public void inject(SupplyAsistantActivity supplyAsistantActivity) {
    injectSupplyAsistantActivity(supplyAsistantActivity);
  }

  @Override
  public void inject(ChatRoomSet chatRoomSet) {
    // ChatRoomSet is not suffixed Activity, but it is handled the same way, through
    // ChatRoomSet_MembersInjector.
    injectChatRoomSet(chatRoomSet);
  }

  @Override
  public void inject(RoomApplyActivity roomApplyActivity) {
    injectRoomApplyActivity(roomApplyActivity);
  }

  @Override
  public void inject(SupplyAssistant supplyAssistant) {
    // SupplyAssistant and SupplyAsistantActivity are distinct types with distinct overloads and
    // helpers. Both still receive the same model object.
    injectSupplyAssistant(supplyAssistant);
  }

  @Override
  public void inject(AuditingActivity auditingActivity) {
    injectAuditingActivity(auditingActivity);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  @Override
  public void inject(VisitorActivity visitorActivity) {
    injectVisitorActivity(visitorActivity);
  }

  @Override
  public void inject(PickServiceActivity pickServiceActivity) {
    injectPickServiceActivity(pickServiceActivity);
  }

  @Override
  public void inject(MatchOrderUserActivity matchOrderUserActivity) {
    injectMatchOrderUserActivity(matchOrderUserActivity);
  }

  /**
   * Empty body, unlike the OrderPagerFragment overload below, which does inject. An
   * OrderPagerActivity gets nothing here.
   */
  @Override
  public void inject(OrderPagerActivity orderPagerActivity) {
  }

  @Override
  public void inject(CreateQuickOrderActivity createQuickOrderActivity) {
    injectCreateQuickOrderActivity(createQuickOrderActivity);
  }

  /**
   * Empty body. MainFindFragment receives no model, while the other main-tab fragments such as
   * MainHomeFragment and MainRoomFragment do.
   */
  @Override
  public void inject(MainFindFragment mainFindFragment) {
  }

  @Override
  public void inject(RoomListFragment roomListFragment) {
    injectRoomListFragment(roomListFragment);
  }

  /**
   * Empty body. Nothing is set on a MusicActivity, and the CommonModel is not created by this
   * call.
   */
  @Override
  public void inject(MusicActivity musicActivity) {
  }

  /**
   * Empty body. MyMusicFragment receives nothing, while NetMuscicFragment further down is
   * injected.
   */
  @Override
  public void inject(MyMusicFragment myMusicFragment) {
  }

  @Override
  public void inject(MainRoomFragment mainRoomFragment) {
    injectMainRoomFragment(mainRoomFragment);
  }

  /**
   * Empty body for MyMusciActivity, spelled as the type is declared. It is a separate class from
   * MusicActivity.
   */
  @Override
  public void inject(MyMusciActivity myMusciActivity) {
  }

  @Override
  public void inject(OrderListFragment orderListFragment) {
    injectOrderListFragment(orderListFragment);
  }

  /**
   * Empty body. RoomTemplateDiantai, like RoomTemplatePutong below, takes no model from this
   * component.
   */
  @Override
  public void inject(RoomTemplateDiantai roomTemplateDiantai) {
  }

  /**
   * Empty body. Calling it has no effect on the fragment or on the component's state.
   */
  @Override
  public void inject(RoomTemplatePutong roomTemplatePutong) {
  }

  @Override
  public void inject(OrderPagerFragment orderPagerFragment) {
    injectOrderPagerFragment(orderPagerFragment);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Worked trace when this is the first call on a new component. injectLoginActivity calls
    // commonModelProvider.get(), and DoubleCheck finds no cached value. CommonModel_Factory builds
    // model A using the repository-manager provider, and DoubleCheck stores A. LoginActivity then
    // receives A. A later inject(RegisterActivity) gets A straight from the cache.
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(ForgetPsActivity forgetPsActivity) {
    injectForgetPsActivity(forgetPsActivity);
  }

  @Override
  public void inject(UploadActivity uploadActivity) {
    injectUploadActivity(uploadActivity);
  }

  /**
   * Empty body. SexActivity and SexActivity2 both have overloads here, and neither sets anything.
   */
  @Override
  public void inject(SexActivity sexActivity) {
  }

  @Override
  public void inject(SexActivity2 sexActivity2) {
  }

  @Override
  public void inject(RoomSettingActivity roomSettingActivity) {
    injectRoomSettingActivity(roomSettingActivity);
  }

  @Override
  public void inject(AdminHomeActivity adminHomeActivity) {
    injectAdminHomeActivity(adminHomeActivity);
  }

  @Override
  public void inject(SetActivity setActivity) {
    // Calling inject twice on the same SetActivity passes the identical cached model both times,
    // so a repeat call does no harm.
    injectSetActivity(setActivity);
  }

  @Override
  public void inject(RankActivity rankActivity) {
    injectRankActivity(rankActivity);
  }

  @Override
  public void inject(SocialReleaseActivity socialReleaseActivity) {
    injectSocialReleaseActivity(socialReleaseActivity);
  }

  @Override
  public void inject(SetAdminActivity setAdminActivity) {
    injectSetAdminActivity(setAdminActivity);
  }

  @Override
  public void inject(HeatTopicActivity heatTopicActivity) {
    injectHeatTopicActivity(heatTopicActivity);
  }

  @Override
  public void inject(TopicTrendsActivity topicTrendsActivity) {
    injectTopicTrendsActivity(topicTrendsActivity);
  }

  @Override
  public void inject(DynamicDetailsActivity dynamicDetailsActivity) {
    injectDynamicDetailsActivity(dynamicDetailsActivity);
  }

  @Override
  public void inject(ChargeActivity chargeActivity) {
    injectChargeActivity(chargeActivity);
  }

  /**
   * Empty body. FriendActivity receives no CommonModel from this component.
   */
  @Override
  public void inject(FriendActivity friendActivity) {
  }

  @Override
  public void inject(DynamicNewsActivity dynamicNewsActivity) {
    injectDynamicNewsActivity(dynamicNewsActivity);
  }

  @Override
  public void inject(MeZanActivity meZanActivity) {
    injectMeZanActivity(meZanActivity);
  }

  @Override
  public void inject(CommentDetailsActivity commentDetailsActivity) {
    injectCommentDetailsActivity(commentDetailsActivity);
  }

  @Override
  public void inject(MessageSetActivity messageSetActivity) {
    injectMessageSetActivity(messageSetActivity);
  }

  @Override
  public void inject(ReportActivity reportActivity) {
    injectReportActivity(reportActivity);
  }

  /**
   * Empty body. ApplyUnion receives nothing.
   */
  @Override
  public void inject(ApplyUnion applyUnion) {
  }

  @Override
  public void inject(MessageOfficeActivity messageOfficeActivity) {
    injectMessageOfficeActivity(messageOfficeActivity);
  }

  @Override
  public void inject(MoneyActivity moneyActivity) {
    injectMoneyActivity(moneyActivity);
  }

  /**
   * Empty body for LianxiwomengActivity. The provider is not called.
   */
  @Override
  public void inject(LianxiwomengActivity lianxiwomengActivity) {
  }

  @Override
  public void inject(MyPersonalCenterActivity myPersonalCenterActivity) {
    injectMyPersonalCenterActivity(myPersonalCenterActivity);
  }

  @Override
  public void inject(CashMoneyActivity cashMoneyActivity) {
    injectCashMoneyActivity(cashMoneyActivity);
  }

  @Override
  public void inject(RealNameActivity realNameActivity) {
    injectRealNameActivity(realNameActivity);
  }

  @Override
  public void inject(WebRealNameActivity webRealNameActivity) {
    injectWebRealNameActivity(webRealNameActivity);
  }

  @Override
  public void inject(ModifyDataActivity modifyDataActivity) {
    injectModifyDataActivity(modifyDataActivity);
  }

  @Override
  public void inject(ModifyPsActivity modifyPsActivity) {
    injectModifyPsActivity(modifyPsActivity);
  }

  @Override
  public void inject(BlackListActivity blackListActivity) {
    injectBlackListActivity(blackListActivity);
  }

  @Override
  public void inject(AgreementActivity agreementActivity) {
    injectAgreementActivity(agreementActivity);
  }

  @Override
  public void inject(MyProfitActivity myProfitActivity) {
    injectMyProfitActivity(myProfitActivity);
  }

  @Override
  public void inject(MyFollowActivity myFollowActivity) {
    injectMyFollowActivity(myFollowActivity);
  }

  @Override
  public void inject(SearchHisActivity searchHisActivity) {
    injectSearchHisActivity(searchHisActivity);
  }

  @Override
  public void inject(SearchResultActivity searchResultActivity) {
    injectSearchResultActivity(searchResultActivity);
  }

  @Override
  public void inject(SearchUserActivity searchUserActivity) {
    injectSearchUserActivity(searchUserActivity);
  }

  @Override
  public void inject(SearchRoomActivity searchRoomActivity) {
    injectSearchRoomActivity(searchRoomActivity);
  }

  @Override
  public void inject(SearchDynamicActivity searchDynamicActivity) {
    injectSearchDynamicActivity(searchDynamicActivity);
  }

  @Override
  public void inject(BingCancelActivity bingCancelActivity) {
    injectBingCancelActivity(bingCancelActivity);
  }

  @Override
  public void inject(CollectionRoomListActivity collectionRoomListActivity) {
    injectCollectionRoomListActivity(collectionRoomListActivity);
  }

  @Override
  public void inject(BingPhoneActivity bingPhoneActivity) {
    injectBingPhoneActivity(bingPhoneActivity);
  }

  @Override
  public void inject(HelpActivity helpActivity) {
    injectHelpActivity(helpActivity);
  }

  @Override
  public void inject(CPActivity cPActivity) {
    injectCPActivity(cPActivity);
  }

  @Override
  public void inject(MainHomeFragment mainHomeFragment) {
    injectMainHomeFragment(mainHomeFragment);
  }

  /**
   * The parameter is named mainHomeFragment, but its type is MainHomeFragmentV2. The overload and
   * the helper are chosen by that type, so V2 fragments go to injectMainHomeFragmentV2, not
   * injectMainHomeFragment.
   */
  @Override
  public void inject(MainHomeFragmentV2 mainHomeFragment) {
    injectMainHomeFragmentV2(mainHomeFragment);
  }

  @Override
  public void inject(MainCommunityFragment mainCommunityFragment) {
    injectMainCommunityFragment(mainCommunityFragment);
  }

  @Override
  public void inject(MainMessageFragment mainMessageFragment) {
    injectMainMessageFragment(mainMessageFragment);
  }

  @Override
  public void inject(MainCenterFragment mainCenterFragment) {
    injectMainCenterFragment(mainCenterFragment);
  }

  /**
   * RecomFragment, RecomHomeFragment and RecommendHomeFragment are three distinct types, each with
   * its own overload and its own members injector.
   */
  @Override
  public void inject(RecomFragment recomFragment) {
    injectRecomFragment(recomFragment);
  }

  @Override
  public void inject(RankFragment rankFragment) {
    injectRankFragment(rankFragment);
  }

  @Override
  public void inject(CommFragment commFragment) {
    injectCommFragment(commFragment);
  }

  @Override
  public void inject(NetMuscicFragment netMuscicFragment) {
    injectNetMuscicFragment(netMuscicFragment);
  }

  @Override
  public void inject(TopicFragment topicFragment) {
    injectTopicFragment(topicFragment);
  }

  @Override
  public void inject(EmojiFragment emojiFragment) {
    injectEmojiFragment(emojiFragment);
  }

  @Override
  public void inject(NewestDynamicFragment newestDynamicFragment) {
    injectNewestDynamicFragment(newestDynamicFragment);
  }

  @Override
  public void inject(FollowDynamicFragment followDynamicFragment) {
    injectFollowDynamicFragment(followDynamicFragment);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    injectMessageFragment(messageFragment);
  }

  @Override
  public void inject(MessageFansFragment messageFansFragment) {
    injectMessageFansFragment(messageFansFragment);
  }

  @Override
  public void inject(MessageFriendFragment messageFriendFragment) {
    injectMessageFriendFragment(messageFriendFragment);
  }

  @Override
  public void inject(CashHisFragment cashHisFragment) {
    injectCashHisFragment(cashHisFragment);
  }

  @Override
  public void inject(MyGiftFragment myGiftFragment) {
    injectMyGiftFragment(myGiftFragment);
  }

  @Override
  public void inject(MyDongTaiFragment myDongTaiFragment) {
    injectMyDongTaiFragment(myDongTaiFragment);
  }

  @Override
  public void inject(MyConcernFragment myConcernFragment) {
    injectMyConcernFragment(myConcernFragment);
  }

  @Override
  public void inject(GemstoneFragment gemstoneFragment) {
    injectGemstoneFragment(gemstoneFragment);
  }

  @Override
  public void inject(DressUpFragment dressUpFragment) {
    injectDressUpFragment(dressUpFragment);
  }

  @Override
  public void inject(GemFragment gemFragment) {
    injectGemFragment(gemFragment);
  }

  @Override
  public void inject(PresentFragment presentFragment) {
    injectPresentFragment(presentFragment);
  }

  @Override
  public void inject(CardFragment cardFragment) {
    injectCardFragment(cardFragment);
  }

  /**
   * The BeiBao fragments for head frames, talk frames, entry effects, talk apertures and
   * decorations each have a separate overload. All of them share the one model.
   */
  @Override
  public void inject(BeiBaoHeadKuangFragment beiBaoHeadKuangFragment) {
    injectBeiBaoHeadKuangFragment(beiBaoHeadKuangFragment);
  }

  @Override
  public void inject(BeiBaoTalkKuangFragment beiBaoTalkKuangFragment) {
    injectBeiBaoTalkKuangFragment(beiBaoTalkKuangFragment);
  }

  @Override
  public void inject(BeiBaoIntoSEFragment beiBaoIntoSEFragment) {
    injectBeiBaoIntoSEFragment(beiBaoIntoSEFragment);
  }

  @Override
  public void inject(BeiBaoTalkapertureFragment beiBaoTalkapertureFragment) {
    injectBeiBaoTalkapertureFragment(beiBaoTalkapertureFragment);
  }

  /**
   * CPAFragment, CPBFragment and CPCFragment are injected the same way as CPActivity, each through
   * its own members injector.
   */
  @Override
  public void inject(CPAFragment cPAFragment) {
    injectCPAFragment(cPAFragment);
  }

  @Override
  public void inject(CPBFragment cPBFragment) {
    injectCPBFragment(cPBFragment);
  }

  @Override
  public void inject(CPCFragment cPCFragment) {
    injectCPCFragment(cPCFragment);
  }

  @Override
  public void inject(RecomHomeFragment recomHomeFragment) {
    injectRecomHomeFragment(recomHomeFragment);
  }

  @Override
  public void inject(RecommendHomeFragment recommendHomeFragment) {
    injectRecommendHomeFragment(recommendHomeFragment);
  }

  @Override
  public void inject(RoomRankFragment roomRankFragment) {
    injectRoomRankFragment(roomRankFragment);
  }

  @Override
  public void inject(SyncResourceService syncResourceService) {
    // This overload is for a service, not a screen. SyncResourceService receives the same
    // CommonModel object as the activities and fragments injected by this component.
    injectSyncResourceService(syncResourceService);
  }

  @Override
  public void inject(RoomCommendFragment roomCommendFragment) {
    injectRoomCommendFragment(roomCommendFragment);
  }

  @Override
  public void inject(ProtectYoungActivity protectYoungActivity) {
    injectProtectYoungActivity(protectYoungActivity);
  }

  @Override
  public void inject(ModifySoundActivity modifySoundActivity) {
    injectModifySoundActivity(modifySoundActivity);
  }

  @Override
  public void inject(MemberCoreActivity2 memberCoreActivity2) {
    injectMemberCoreActivity2(memberCoreActivity2);
  }

  @Override
  public void inject(OrderCellFragment orderCellFragment) {
    injectOrderCellFragment(orderCellFragment);
  }

  @Override
  public void inject(BeiBaoZhuangshiFragment beiBaoZhuangshiFragment) {
    injectBeiBaoZhuangshiFragment(beiBaoZhuangshiFragment);
  }

  @Override
  public void inject(MessageFriendTalkFragment messageFriendTalkFragment) {
    injectMessageFriendTalkFragment(messageFriendTalkFragment);
  }

  @Override
  public void inject(MessageChatActivity2 messageChatActivity2) {
    injectMessageChatActivity2(messageChatActivity2);
  }

  /**
   * Empty body. EditGaoActivity is listed on the interface but gets no model here.
   */
  @Override
  public void inject(EditGaoActivity editGaoActivity) {
  }

  @Override
  public void inject(ConversationListFragment conversationListFragment) {
    // ConversationListFragment, from the hxchat package, is served by the same provider as the
    // fragments in the activity.hx package below.
    injectConversationListFragment(conversationListFragment);
  }

  @Override
  public void inject(GiftWallFragment giftWallFragment) {
    injectGiftWallFragment(giftWallFragment);
  }

  @Override
  public void inject(ChatListFragment chatListFragment) {
    injectChatListFragment(chatListFragment);
  }

  @Override
  public void inject(XunyuanListFragment xunyuanListFragment) {
    injectXunyuanListFragment(xunyuanListFragment);
  }

  @Override
  public void inject(XunyuanListPackFragment xunyuanListPackFragment) {
    injectXunyuanListPackFragment(xunyuanListPackFragment);
  }

  @Override
  public void inject(MaoHisAward maoHisAward) {
    injectMaoHisAward(maoHisAward);
  }

  @Override
  public void inject(MaoMyAward maoMyAward) {
    injectMaoMyAward(maoMyAward);
  }

  @Override
  public void inject(XingzuoFragment xingzuoFragment) {
    injectXingzuoFragment(xingzuoFragment);
  }

  @Override
  public void inject(ShouhuBangActivity shouhuBangActivity) {
    injectShouhuBangActivity(shouhuBangActivity);
  }

  @Override
  public void inject(ShouhuTequanActivity shouhuTequanActivity) {
    injectShouhuTequanActivity(shouhuTequanActivity);
  }

  @Override
  public void inject(PkHistoryFragment pkHistoryFragment) {
    injectPkHistoryFragment(pkHistoryFragment);
  }

  @Override
  public void inject(PkHistoryListActivity pkHistoryListActivity) {
    injectPkHistoryListActivity(pkHistoryListActivity);
  }

  @Override
  public void inject(YaoqingActivity yaoqingActivity) {
    injectYaoqingActivity(yaoqingActivity);
  }

  @Override
  public void inject(YaoqingInfoActivity yaoqingInfoActivity) {
    injectYaoqingInfoActivity(yaoqingInfoActivity);
  }

  /**
   * Empty body. A RoomAuditing passed here is left unchanged.
   */
  @Override
  public void inject(RoomAuditing roomAuditing) {
  }

  /**
   * Empty body. JoinUnion receives no model, unlike JoinChangeUnion and JoinFindUnion.
   */
  @Override
  public void inject(JoinUnion joinUnion) {
  }

  /**
   * Empty body. JoinUnionSus is also left unchanged.
   */
  @Override
  public void inject(JoinUnionSus joinUnionSus) {
  }

  /**
   * Hands the component's CommonModel to MainActivity_MembersInjector.injectCommonModel, then
   * returns the same instance it was given.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // The get() argument is evaluated before injectCommonModel runs. If building the model fails,
    // for example because RepositoryManagerProvider throws on a null manager, the exception leaves
    // this method and the activity receives nothing.
    MainActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private GiftWallActivity injectGiftWallActivity(GiftWallActivity instance) {
    // Returns the cached model if any earlier target was injected. Otherwise this call creates it.
    GiftWallActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private ChatWithUserActivity injectChatWithUserActivity(ChatWithUserActivity instance) {
    // Uses the same provider as every other helper, so chat screens and room screens see one
    // model.
    ChatWithUserActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private RedBagActivity injectRedBagActivity(RedBagActivity instance) {
    // The model reaches RedBagActivity only through its members injector. This component keeps no
    // reference to the activity afterwards.
    RedBagActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private JoinChangeUnion injectJoinChangeUnion(JoinChangeUnion instance) {
    // Same two steps as the other helpers: fetch the shared model, then pass it with the target to
    // the type's members injector.
    JoinChangeUnion_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private CategoryRoomListActivity injectCategoryRoomListActivity(
      CategoryRoomListActivity instance) {
    // The call is split over two lines only because it is long. The behaviour is the same single
    // injectCommonModel call.
    CategoryRoomListActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private ColletRoomAcitvity injectColletRoomAcitvity(ColletRoomAcitvity instance) {
    // ColletRoomAcitvity_MembersInjector is matched by name to the target type. Renaming the class
    // means renaming this helper and its injector reference together.
    ColletRoomAcitvity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MyGuildActivity injectMyGuildActivity(MyGuildActivity instance) {
    // MyGuildActivity and SearchGuildActivity both end up holding the same model.
    MyGuildActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private UnionMainActivity injectUnionMainActivity(UnionMainActivity instance) {
    // The returned instance is the argument itself, not a copy.
    UnionMainActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private JoinFindUnion injectJoinFindUnion(JoinFindUnion instance) {
    // No validation of the instance happens here. It is passed straight to the members injector.
    JoinFindUnion_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private SearchGuildActivity injectSearchGuildActivity(SearchGuildActivity instance) {
    // Shares the model with MyGuildActivity through the same DoubleCheck.
    SearchGuildActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private CreateOrderSuccessActivity injectCreateOrderSuccessActivity(
      CreateOrderSuccessActivity instance) {
    // Receives the same model that CreateOrderActivity was given, if both are injected through one
    // component.
    CreateOrderSuccessActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private CreateOrderActivity injectCreateOrderActivity(CreateOrderActivity instance) {
    // Each get() after the first skips the factory entirely, so injecting many screens does not
    // reach AppComponent.repositoryManager() again through this provider.
    CreateOrderActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private ModifySureActivity injectModifySureActivity(ModifySureActivity instance) {
    // Follows the same fetch-then-inject sequence as the other helpers.
    ModifySureActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private SupplyAsistantActivity injectSupplyAsistantActivity(SupplyAsistantActivity instance) {
    // SupplyAsistantActivity keeps the spelling of its class. Its injector is
    // SupplyAsistantActivity_MembersInjector, and it is distinct from
    // SupplyAssistant_MembersInjector below.
    SupplyAsistantActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private ChatRoomSet injectChatRoomSet(ChatRoomSet instance) {
    // The target is stored nowhere by this component, so the component holds no reference to this
    // screen after the call returns.
    ChatRoomSet_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private RoomApplyActivity injectRoomApplyActivity(RoomApplyActivity instance) {
    // RoomApplyActivity, RoomSettingActivity, SetAdminActivity and AdminHomeActivity all receive
    // the one model.
    RoomApplyActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private SupplyAssistant injectSupplyAssistant(SupplyAssistant instance) {
    // Goes through SupplyAssistant_MembersInjector, a different class from the one used for
    // SupplyAsistantActivity.
    SupplyAssistant_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private AuditingActivity injectAuditingActivity(AuditingActivity instance) {
    // Same fetch-then-inject pattern. Nothing here depends on the order in which screens are
    // injected.
    AuditingActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    // OrderDetailActivity gets the model shared with the order list and pager fragments.
    OrderDetailActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private VisitorActivity injectVisitorActivity(VisitorActivity instance) {
    // The cached model is returned without locking once set, because DoubleCheck only synchronizes
    // while the value is still missing.
    VisitorActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private PickServiceActivity injectPickServiceActivity(PickServiceActivity instance) {
    // Same pattern; the target is returned unchanged apart from what the members injector sets.
    PickServiceActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private MatchOrderUserActivity injectMatchOrderUserActivity(MatchOrderUserActivity instance) {
    // MatchOrderUserActivity shares the model with the other order screens.
    MatchOrderUserActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private CreateQuickOrderActivity injectCreateQuickOrderActivity(
      CreateQuickOrderActivity instance) {
    // CreateQuickOrderActivity has its own members injector but draws from the same provider.
    CreateQuickOrderActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private RoomListFragment injectRoomListFragment(RoomListFragment instance) {
    // RoomListFragment and MainRoomFragment receive the same object.
    RoomListFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MainRoomFragment injectMainRoomFragment(MainRoomFragment instance) {
    // MainRoomFragment is one of the main-tab fragments that does receive a model, unlike
    // MainFindFragment.
    MainRoomFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    // OrderListFragment, OrderPagerFragment and OrderCellFragment each go through their own
    // injector.
    OrderListFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private OrderPagerFragment injectOrderPagerFragment(OrderPagerFragment instance) {
    // Injects the fragment, while the OrderPagerActivity overload above does nothing.
    OrderPagerFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // If this is the first target of the component, this get() is where CommonModel_Factory runs.
    LoginActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // RegisterActivity, ForgetPsActivity and ModifyPsActivity share the model with LoginActivity.
    RegisterActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private ForgetPsActivity injectForgetPsActivity(ForgetPsActivity instance) {
    // Same fetch-then-inject steps; the model object is the one already cached if login ran first.
    ForgetPsActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private UploadActivity injectUploadActivity(UploadActivity instance) {
    // UploadActivity is injected, while SexActivity and SexActivity2 are not.
    UploadActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private RoomSettingActivity injectRoomSettingActivity(RoomSettingActivity instance) {
    // Same provider call as every other helper, so settings changes made through the model are
    // seen by other screens holding it.
    RoomSettingActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private AdminHomeActivity injectAdminHomeActivity(AdminHomeActivity instance) {
    // AdminHomeActivity receives the same model as the other room management screens.
    AdminHomeActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private SetActivity injectSetActivity(SetActivity instance) {
    // Repeat calls for one SetActivity pass the same object each time.
    SetActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private RankActivity injectRankActivity(RankActivity instance) {
    // RankActivity, RankFragment and RoomRankFragment share this model.
    RankActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private SocialReleaseActivity injectSocialReleaseActivity(SocialReleaseActivity instance) {
    // SocialReleaseActivity and the dynamic and topic screens are all fed by the one DoubleCheck.
    SocialReleaseActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private SetAdminActivity injectSetAdminActivity(SetAdminActivity instance) {
    // Same pattern: get(), inject, return the argument.
    SetAdminActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private HeatTopicActivity injectHeatTopicActivity(HeatTopicActivity instance) {
    // HeatTopicActivity and TopicTrendsActivity each have an injector, and both receive the same
    // model.
    HeatTopicActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private TopicTrendsActivity injectTopicTrendsActivity(TopicTrendsActivity instance) {
    // Returns the instance so the helper matches the others' signature; the caller ignores it.
    TopicTrendsActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private DynamicDetailsActivity injectDynamicDetailsActivity(DynamicDetailsActivity instance) {
    // DynamicDetailsActivity and CommentDetailsActivity share the model with the dynamic lists.
    DynamicDetailsActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private ChargeActivity injectChargeActivity(ChargeActivity instance) {
    // ChargeActivity, MoneyActivity, CashMoneyActivity and MyProfitActivity all receive the one
    // model.
    ChargeActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private DynamicNewsActivity injectDynamicNewsActivity(DynamicNewsActivity instance) {
    // Same fetch-then-inject pattern with no extra state.
    DynamicNewsActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MeZanActivity injectMeZanActivity(MeZanActivity instance) {
    // MeZanActivity keeps its class name in the helper and the injector.
    MeZanActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private CommentDetailsActivity injectCommentDetailsActivity(CommentDetailsActivity instance) {
    // The get() call is split onto a second line only for length.
    CommentDetailsActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private MessageSetActivity injectMessageSetActivity(MessageSetActivity instance) {
    // MessageSetActivity and MessageOfficeActivity use separate injectors and receive the same
    // model.
    MessageSetActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private ReportActivity injectReportActivity(ReportActivity instance) {
    // ReportActivity receives the model in the same way as the chat screens.
    ReportActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MessageOfficeActivity injectMessageOfficeActivity(MessageOfficeActivity instance) {
    // Same pattern; nothing is cached per target.
    MessageOfficeActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private MoneyActivity injectMoneyActivity(MoneyActivity instance) {
    // MoneyActivity shares the model with CashMoneyActivity and CashHisFragment.
    MoneyActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MyPersonalCenterActivity injectMyPersonalCenterActivity(MyPersonalCenterActivity instance) {
    // MyPersonalCenterActivity receives the same model as MainCenterFragment.
    MyPersonalCenterActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private CashMoneyActivity injectCashMoneyActivity(CashMoneyActivity instance) {
    // Same fetch-then-inject steps as the other money screens.
    CashMoneyActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private RealNameActivity injectRealNameActivity(RealNameActivity instance) {
    // RealNameActivity and WebRealNameActivity are distinct types, each injected here.
    RealNameActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private WebRealNameActivity injectWebRealNameActivity(WebRealNameActivity instance) {
    // Uses WebRealNameActivity_MembersInjector, not the injector for RealNameActivity.
    WebRealNameActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private ModifyDataActivity injectModifyDataActivity(ModifyDataActivity instance) {
    // ModifyDataActivity and ModifySoundActivity both receive the model.
    ModifyDataActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private ModifyPsActivity injectModifyPsActivity(ModifyPsActivity instance) {
    // Same provider, so password screens share the model with login.
    ModifyPsActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
    // BlackListActivity receives the shared model like the other settings screens.
    BlackListActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
    // AgreementActivity is injected even though it sits outside the login and room packages.
    AgreementActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MyProfitActivity injectMyProfitActivity(MyProfitActivity instance) {
    // Same pattern for MyProfitActivity.
    MyProfitActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MyFollowActivity injectMyFollowActivity(MyFollowActivity instance) {
    // MyFollowActivity and MyConcernFragment receive the same model.
    MyFollowActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private SearchHisActivity injectSearchHisActivity(SearchHisActivity instance) {
    // SearchHisActivity begins the search group, all of whose members share the model.
    SearchHisActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    // SearchResultActivity uses its own injector.
    SearchResultActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private SearchUserActivity injectSearchUserActivity(SearchUserActivity instance) {
    // SearchUserActivity, SearchRoomActivity and SearchDynamicActivity each follow the same steps.
    SearchUserActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private SearchRoomActivity injectSearchRoomActivity(SearchRoomActivity instance) {
    // Same fetch-then-inject pattern.
    SearchRoomActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private SearchDynamicActivity injectSearchDynamicActivity(SearchDynamicActivity instance) {
    // The argument is split over two lines only for length.
    SearchDynamicActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private BingCancelActivity injectBingCancelActivity(BingCancelActivity instance) {
    // BingCancelActivity and BingPhoneActivity are both injected, under the names as spelled.
    BingCancelActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private CollectionRoomListActivity injectCollectionRoomListActivity(
      CollectionRoomListActivity instance) {
    // CollectionRoomListActivity has a separate injector from ColletRoomAcitvity.
    CollectionRoomListActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private BingPhoneActivity injectBingPhoneActivity(BingPhoneActivity instance) {
    // Same pattern as BingCancelActivity.
    BingPhoneActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private HelpActivity injectHelpActivity(HelpActivity instance) {
    // HelpActivity receives the model like the other standalone screens.
    HelpActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private CPActivity injectCPActivity(CPActivity instance) {
    // CPActivity shares the model with CPAFragment, CPBFragment and CPCFragment.
    CPActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MainHomeFragment injectMainHomeFragment(MainHomeFragment instance) {
    // MainHomeFragment has its own helper and injector, separate from MainHomeFragmentV2.
    MainHomeFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MainHomeFragmentV2 injectMainHomeFragmentV2(MainHomeFragmentV2 instance) {
    // Reached from the overload whose parameter is named mainHomeFragment but typed
    // MainHomeFragmentV2.
    MainHomeFragmentV2_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MainCommunityFragment injectMainCommunityFragment(MainCommunityFragment instance) {
    // MainCommunityFragment receives the same model as the dynamic fragments it may host.
    MainCommunityFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private MainMessageFragment injectMainMessageFragment(MainMessageFragment instance) {
    // MainMessageFragment shares the model with the message and chat list fragments.
    MainMessageFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MainCenterFragment injectMainCenterFragment(MainCenterFragment instance) {
    // Same pattern for the center tab.
    MainCenterFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private RecomFragment injectRecomFragment(RecomFragment instance) {
    // RecomFragment uses its own injector, distinct from RecomHomeFragment's.
    RecomFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private RankFragment injectRankFragment(RankFragment instance) {
    // RankFragment shares the model with RankActivity.
    RankFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private CommFragment injectCommFragment(CommFragment instance) {
    // CommFragment is injected through CommFragment_MembersInjector.
    CommFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private NetMuscicFragment injectNetMuscicFragment(NetMuscicFragment instance) {
    // NetMuscicFragment, spelled as declared, is injected, unlike MyMusicFragment.
    NetMuscicFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private TopicFragment injectTopicFragment(TopicFragment instance) {
    // TopicFragment receives the same model as the topic activities.
    TopicFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private EmojiFragment injectEmojiFragment(EmojiFragment instance) {
    // EmojiFragment is injected in the same way as the other fragments.
    EmojiFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private NewestDynamicFragment injectNewestDynamicFragment(NewestDynamicFragment instance) {
    // NewestDynamicFragment and FollowDynamicFragment both receive the model.
    NewestDynamicFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private FollowDynamicFragment injectFollowDynamicFragment(FollowDynamicFragment instance) {
    // Same fetch-then-inject pattern.
    FollowDynamicFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    // MessageFragment, MessageFansFragment and MessageFriendFragment each use their own injector.
    MessageFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MessageFansFragment injectMessageFansFragment(MessageFansFragment instance) {
    // Same pattern for the fans list.
    MessageFansFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private MessageFriendFragment injectMessageFriendFragment(MessageFriendFragment instance) {
    // MessageFriendFragment and MessageFriendTalkFragment are separate types with separate
    // helpers.
    MessageFriendFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private CashHisFragment injectCashHisFragment(CashHisFragment instance) {
    // CashHisFragment shares the model with the money activities.
    CashHisFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MyGiftFragment injectMyGiftFragment(MyGiftFragment instance) {
    // MyGiftFragment, MyDongTaiFragment and MyConcernFragment all follow the same steps.
    MyGiftFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MyDongTaiFragment injectMyDongTaiFragment(MyDongTaiFragment instance) {
    MyDongTaiFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MyConcernFragment injectMyConcernFragment(MyConcernFragment instance) {
    MyConcernFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private GemstoneFragment injectGemstoneFragment(GemstoneFragment instance) {
    // GemstoneFragment and GemFragment are distinct types, each injected here.
    GemstoneFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private DressUpFragment injectDressUpFragment(DressUpFragment instance) {
    // DressUpFragment receives the model like the BeiBao fragments.
    DressUpFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private GemFragment injectGemFragment(GemFragment instance) {
    // Same pattern for GemFragment.
    GemFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private PresentFragment injectPresentFragment(PresentFragment instance) {
    // PresentFragment uses PresentFragment_MembersInjector.
    PresentFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private CardFragment injectCardFragment(CardFragment instance) {
    // CardFragment receives the shared model.
    CardFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private BeiBaoHeadKuangFragment injectBeiBaoHeadKuangFragment(BeiBaoHeadKuangFragment instance) {
    // The BeiBao helpers differ only in target type and injector class.
    BeiBaoHeadKuangFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private BeiBaoTalkKuangFragment injectBeiBaoTalkKuangFragment(BeiBaoTalkKuangFragment instance) {
    // Same pattern for talk frames.
    BeiBaoTalkKuangFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private BeiBaoIntoSEFragment injectBeiBaoIntoSEFragment(BeiBaoIntoSEFragment instance) {
    // Same pattern for entry effects.
    BeiBaoIntoSEFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private BeiBaoTalkapertureFragment injectBeiBaoTalkapertureFragment(
      BeiBaoTalkapertureFragment instance) {
    // Same pattern for talk apertures.
    BeiBaoTalkapertureFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private CPAFragment injectCPAFragment(CPAFragment instance) {
    // CPAFragment receives the same object as CPActivity.
    CPAFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private CPBFragment injectCPBFragment(CPBFragment instance) {
    // Same pattern for CPBFragment.
    CPBFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private CPCFragment injectCPCFragment(CPCFragment instance) {
    // Same pattern for CPCFragment.
    CPCFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private RecomHomeFragment injectRecomHomeFragment(RecomHomeFragment instance) {
    // RecomHomeFragment uses its own injector.
    RecomHomeFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private RecommendHomeFragment injectRecommendHomeFragment(RecommendHomeFragment instance) {
    // RecommendHomeFragment is distinct from RecomHomeFragment and has its own injector.
    RecommendHomeFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private RoomRankFragment injectRoomRankFragment(RoomRankFragment instance) {
    // RoomRankFragment shares the model with RankActivity and RankFragment.
    RoomRankFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private SyncResourceService injectSyncResourceService(SyncResourceService instance) {
    // The service holds the same model object as the screens, so changes one makes through it are
    // visible to the others.
    SyncResourceService_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private RoomCommendFragment injectRoomCommendFragment(RoomCommendFragment instance) {
    // RoomCommendFragment follows the same fetch-then-inject steps.
    RoomCommendFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private ProtectYoungActivity injectProtectYoungActivity(ProtectYoungActivity instance) {
    // ProtectYoungActivity is injected, as are the other login-package screens, apart from
    // SexActivity and SexActivity2.
    ProtectYoungActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private ModifySoundActivity injectModifySoundActivity(ModifySoundActivity instance) {
    // ModifySoundActivity shares the model with ModifyDataActivity.
    ModifySoundActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private MemberCoreActivity2 injectMemberCoreActivity2(MemberCoreActivity2 instance) {
    // MemberCoreActivity2 is injected, while MyPackageActivity2 is not.
    MemberCoreActivity2_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private OrderCellFragment injectOrderCellFragment(OrderCellFragment instance) {
    // OrderCellFragment shares the model with the other order fragments.
    OrderCellFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private BeiBaoZhuangshiFragment injectBeiBaoZhuangshiFragment(BeiBaoZhuangshiFragment instance) {
    // BeiBaoZhuangshiFragment completes the BeiBao group with the same pattern.
    BeiBaoZhuangshiFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private MessageFriendTalkFragment injectMessageFriendTalkFragment(
      MessageFriendTalkFragment instance) {
    // MessageFriendTalkFragment uses its own injector.
    MessageFriendTalkFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private MessageChatActivity2 injectMessageChatActivity2(MessageChatActivity2 instance) {
    // MessageChatActivity2 shares the model with the chat list fragments.
    MessageChatActivity2_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private ConversationListFragment injectConversationListFragment(
      ConversationListFragment instance) {
    // ConversationListFragment, from hxchat, uses the same provider.
    ConversationListFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private GiftWallFragment injectGiftWallFragment(GiftWallFragment instance) {
    // GiftWallFragment receives the same object as GiftWallActivity.
    GiftWallFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private ChatListFragment injectChatListFragment(ChatListFragment instance) {
    // ChatListFragment and the Xunyuan fragments each use their own injectors.
    ChatListFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private XunyuanListFragment injectXunyuanListFragment(XunyuanListFragment instance) {
    // Same pattern for XunyuanListFragment.
    XunyuanListFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private XunyuanListPackFragment injectXunyuanListPackFragment(XunyuanListPackFragment instance) {
    // XunyuanListPackFragment is a distinct type with its own helper.
    XunyuanListPackFragment_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private MaoHisAward injectMaoHisAward(MaoHisAward instance) {
    // MaoHisAward and MaoMyAward are injected under their names as spelled.
    MaoHisAward_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private MaoMyAward injectMaoMyAward(MaoMyAward instance) {
    // Same pattern for MaoMyAward.
    MaoMyAward_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private XingzuoFragment injectXingzuoFragment(XingzuoFragment instance) {
    // XingzuoFragment receives the shared model.
    XingzuoFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private ShouhuBangActivity injectShouhuBangActivity(ShouhuBangActivity instance) {
    // ShouhuBangActivity and ShouhuTequanActivity both receive the model.
    ShouhuBangActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private ShouhuTequanActivity injectShouhuTequanActivity(ShouhuTequanActivity instance) {
    // Same pattern for ShouhuTequanActivity.
    ShouhuTequanActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private PkHistoryFragment injectPkHistoryFragment(PkHistoryFragment instance) {
    // PkHistoryFragment and PkHistoryListActivity share the model.
    PkHistoryFragment_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private PkHistoryListActivity injectPkHistoryListActivity(PkHistoryListActivity instance) {
    // Same pattern for the PK history list screen.
    PkHistoryListActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  private YaoqingActivity injectYaoqingActivity(YaoqingActivity instance) {
    // YaoqingActivity and YaoqingInfoActivity share the model.
    YaoqingActivity_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  private YaoqingInfoActivity injectYaoqingInfoActivity(YaoqingInfoActivity instance) {
    // Last helper; same fetch-then-inject pattern as the rest.
    YaoqingInfoActivity_MembersInjector.injectCommonModel(instance,
        commonModelProvider.get());
    return instance;
  }

  /**
   * Static, so it holds no reference to the outer component, only to the AppComponent it reads
   * from.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Fixed at construction, so every get() asks this same AppComponent.
     */
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks appComponent.repositoryManager() afresh on each call and caches nothing itself. Because
     * the CommonModel provider is memoized, this path is walked only while the model is being
     * built.
     */
    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException with this message, so the
      // factory never receives null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the one required dependency, the AppComponent, before the component can exist.
   */
  public static final class Builder {
    /**
     * Null until appComponent(...) is called. build() tests this field.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each call creates a new component with its own CommonModel provider. Calling build() twice
     * on one Builder gives two components whose injected targets hold different CommonModel
     * objects.
     */
    public CommonComponent build() {
      if (appComponent == null) {
        // The message is AppComponent's canonical class name followed by " must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonComponent(this);
    }

    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Calling this again replaces the earlier value, and the last one set is used by build().
     */
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, so a null never reaches build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
