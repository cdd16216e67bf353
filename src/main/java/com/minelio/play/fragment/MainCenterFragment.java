/*
 * Builds the signed-in user's profile tab. It loads the profile through commonModel and fills the
 * header, the counters and the red-dot badges. It loads again on resume, when the fragment is
 * shown again, after the guild screens return RESULT_OK, and on several EventBus tags.
 * onViewClicked sends each row to a screen; some rows first ask the server about real-name status,
 * room status or guild state. A draggable animated view opens a daily sign-in popup when it is
 * tapped. The last loaded profile is kept in mUserBean, which the click handlers and
 * onActivityResult read.
 */
package com.minelio.play.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.minelio.play.R;
import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.SetActivity;
import com.minelio.play.activity.guild.MyGuildActivity;
import com.minelio.play.activity.guild.SearchGuildActivity;
import com.minelio.play.activity.mine.FriendActivity;
import com.minelio.play.activity.mine.MoneyActivity;
import com.minelio.play.activity.mine.MyProfitActivity;
import com.minelio.play.activity.mine.RealNameActivity;
import com.minelio.play.activity.my.ApplyUnion;
import com.minelio.play.activity.my.LianxiwomengActivity;
import com.minelio.play.activity.my.MemberCoreActivity2;
import com.minelio.play.activity.my.ModifyDataActivity;
import com.minelio.play.activity.my.MyPackageActivity2;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.activity.my.SupplyAssistant;
import com.minelio.play.activity.my.VisitorActivity;
import com.minelio.play.activity.my.YaoqingActivity;
import com.minelio.play.activity.order.OrderDetailActivity;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.activity.room.RoomApplyActivity;
import com.minelio.play.activity.room.RoomAuditing;
import com.minelio.play.activity.union.JoinFindUnion;
import com.minelio.play.activity.union.JoinUnion;
import com.minelio.play.activity.union.JoinUnionSus;
import com.minelio.play.activity.union.UnionMainActivity;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.base.BaseWebActivity;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.DaySignBean;
import com.minelio.play.bean.EnterRoom;
import com.minelio.play.bean.FatherCodeBean;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.UnionBean;
import com.minelio.play.bean.SetYqcodeBean;
import com.minelio.play.bean.UserBean;
import com.minelio.play.bean.response.CommontShowBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.QiandaoWindow;
import com.minelio.play.popup.YaoQingCodeWindow;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.FastJsonUtils;
import com.minelio.play.utils.MyUtil;
import com.minelio.play.utils.ToastUtil;
import com.minelio.play.view.CustomDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ImmersionOwner so mImmersionProxy can drive the status bar; every lifecycle callback
 * that matters to the proxy is overridden below only to forward it.
 */
public class MainCenterFragment extends MyBaseArmFragment implements ImmersionOwner {
    /**
     * Request code used when MyGuildActivity is opened for an existing guild; a RESULT_OK for it
     * clears the cached guild id and reloads the profile.
     */
    private static final int REQUEST_CODE_DETAIL = 1;
    /**
     * Set in onAttach by casting the host context, so the fragment can only be attached to a
     * MainActivity; any other host fails with ClassCastException.
     */
    MainActivity mActivity;
    /**
     * The floating view the user can drag around its parent; a short tap on it opens the sign-in
     * popup through the touch listener set in onViewCreated.
     */
    @BindView(R.id.img_svg_open)
    SVGAImageView mSVGAImageView;
    Unbinder unbinder1;
    @BindView(R.id.edit_info)
    ImageView edit_info;
    @BindView(R.id.iv_head)
    CircularImage ivHead;
    @BindView(R.id.iv_username)
    TextView ivUsername;
    @BindView(R.id.text_vip)
    TextView textVip;
    @BindView(R.id.mydengji)
    TextView mydengji;
    @BindView(R.id.mycode)
    TextView mycode;
    @BindView(R.id.myhome)
    TextView myhome;
    @BindView(R.id.mywallet)
    TextView mywallet;
    @BindView(R.id.myshouyi)
    TextView myshouyi;
    @BindView(R.id.myset)
    TextView myset;
    @BindView(R.id.myhelp)
    TextView myhelp;

    private int WIDTH = 160;

    @BindView(R.id.im_myshouyi)
    ImageView imMyshouyi;
    @BindView(R.id.im_mywallet)
    ImageView imMywallet;
    @BindView(R.id.im_myhome)
    ImageView imMyhome;
    @BindView(R.id.im_myset)
    ImageView imMyset;
    @BindView(R.id.im_myhelp)
    ImageView imMyhelp;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.im_yaoqing)
    ImageView imYaoqing;

    @BindView(R.id.ll1)
    LinearLayout ll1;

    @BindView(R.id.textFrient)
    TextView textFriend;
    @BindView(R.id.textFans)
    TextView textFans;
    @BindView(R.id.textCollection)
    TextView textCollection;
    @BindView(R.id.textVisit)
    TextView textVisit;

    @BindView(R.id.red_follows)
    TextView redFas;
    @BindView(R.id.red_visit)
    TextView redVisit;
    @BindView(R.id.red_order)
    TextView redOrder;
    @BindView(R.id.red_friend)
    TextView redFrient;
    @BindView(R.id.red_union)
    TextView redUnion;

    /**
     * Filled by the Dagger component in setupFragmentComponent; every server request in this
     * fragment goes through it, so it must be injected before initData or any click runs.
     */
    @Inject
    CommonModel commonModel;

    Unbinder unbinder;
    @BindView(R.id.rlYaoqing)
    RelativeLayout rlYaoqing;
    @BindView(R.id.rlMoney)
    LinearLayout rlMoney;
    @BindView(R.id.rlShouyi)
    RelativeLayout rlShouyi;
    @BindView(R.id.rlSet)
    RelativeLayout rlSet;
    @BindView(R.id.rl_myhome)
    LinearLayout rlMyhome;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.huiyuan)
    LinearLayout huiyuan;
    private Rect rect = new Rect(0, 0, WIDTH, WIDTH);
    private Bitmap mBitmap;
    private int mStartX;
    private int mStartY;
    CustomDialog mDialog;
    /**
     * Raw screen coordinates of the previous touch event; each ACTION_MOVE moves the view by the
     * distance since these, then stores the new ones.
     */
    private int lastX, lastY;
    /**
     * Parent size is read again on each ACTION_DOWN to bound the drag, and startX/startY keep the
     * press point so ACTION_UP can tell a tap from a drag.
     */
    private int parentHeight, parentWidth, startX, startY;
    private boolean isMove;
    private String imgUrl;
    private View.OnClickListener mClickListener;

    private int deltaX, deltaY;
    private int width, heigh;

    @BindView(R.id.ly_frient)
    LinearLayout frient_bt;
    @BindView(R.id.rl_myyaoqing)
    RelativeLayout rl_yaoqing;
    @BindView(R.id.rl_myapply)
    RelativeLayout dengji;

    /**
     * Returning true lets the immersion proxy manage the system bars for this fragment.
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void setThemeColorWhite() {
    }

    @Override
    public void onLazyBeforeView() {
        //在视图初始化之前执行的代码（一般无需调用）
    }

    @Override
    public void onLazyAfterView() {
        //在视图初始化之后执行的代码（根据业务自行决定是否调用）
    }

    @Override
    public void onVisible() {
        //在当前Fragment对用户可见时执行的代码（请谨慎重写此方法）
    }

    @Override
    public void onInvisible() {
        //在当前Fragment对用户不可见时执行的代码（请谨慎重写此方法）
    }

    private static Paint paint = new Paint();
    /**
     * Receives the forwarded lifecycle calls (create, resume, pause, visibility, configuration,
     * destroy) and applies the bar setup from the ImmersionOwner methods above.
     */
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    @Override
    public void setData(Object data) {

    }

    /**
     * Builds the Dagger component from the app component and a new CommonModule, then injects this
     * fragment, which is what sets commonModel.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the profile layout through ArmsUtils with the host activity as context; the
        // container argument is not used.
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_center);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (MainActivity) context;
    }

    /**
     * Shows the header block at once with the locally cached nickname, then starts the profile
     * request and the invite-code request, whose results overwrite the header and the invite row.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ll1.setVisibility(View.VISIBLE);
        textVip.setVisibility(View.VISIBLE);
        ivUsername.setText(UserManager.getUser().getNickname());
        loadUserData();
        get_user_yq_info();
    }

    /**
     * Holds the uid of the room from the last "105" event and is reset to empty by "107"; it
     * starts empty.
     */
    private String old_id = "";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener consumes every event it gets, so there is no separate click listener on
        // this view; a tap is detected by hand in the ACTION_UP branch.
        mSVGAImageView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Raw screen coordinates are used because view-relative ones would shift as the
                // view itself moves under the finger.
                int ea = (int) motionEvent.getRawX();
                int eb = (int) motionEvent.getRawY();
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_MOVE:
                        isMove = true;
                        Log.e(TAG, "ACTION_MOVE: ");
                        // New position is the current one plus the finger movement since the last
                        // event; with the view at x 100, lastX 300 and the finger now at 320, x
                        // becomes 120.
                        float x = mSVGAImageView.getX() + (ea - lastX);
                        float y = mSVGAImageView.getY() + (eb - lastY);

                        // Keeps the view inside its parent horizontally; with parent width 1080
                        // and view width 200, an x of 950 is cut back to 880 and an x of -15
                        // becomes 0.
                        if (x < 0) {
                            x = 0;
                        } else if (x > parentWidth - mSVGAImageView.getWidth()) {
                            x = parentWidth - mSVGAImageView.getWidth();
                        }
                        if (mSVGAImageView.getY() < 0) {
                            y = 0;
                        } else if (mSVGAImageView.getY() + mSVGAImageView.getHeight() > parentHeight) {
                            y = parentHeight - mSVGAImageView.getHeight();
                        }

                        mSVGAImageView.setX(x);
                        mSVGAImageView.setY(y);

                        // Storing the current point makes the next move add only the new step, not
                        // the whole distance since the press.
                        lastX = ea;
                        lastY = eb;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        Log.e(TAG, "ACTION_DOWN: ");
                        // Each press starts a new gesture: the move flag is cleared and both the
                        // last point and the start point are set to the press point.
                        isMove = false;
                        lastX = ea;
                        startX = ea;
                        lastY = eb;
                        startY = eb;
                        // The parent size is only read when the view has a parent; otherwise the
                        // sizes from the previous gesture stay in use.
                        if (mSVGAImageView.getParent() != null) {
                            ViewGroup parent = (ViewGroup) mSVGAImageView.getParent();
                            parentHeight = parent.getHeight();
                            parentWidth = parent.getWidth();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e(TAG, "ACTION_UP: ");
                        // The tap test runs only when MyUtil.isFastClick() returns true; otherwise
                        // the release does nothing.
                        if (MyUtil.isFastClick()) {
                            int endX = (int) motionEvent.getRawX();
                            int endY = (int) motionEvent.getRawY();
                            // Distance is measured from the press point; a press at (500, 800)
                            // released at (502, 801) gives 2 and 1 and opens the popup, while a
                            // release at (510, 800) gives 10 and does not.
                            int distanceX = endX - startX;
                            int distanceY = endY - startY;
                            // only a tap (no real drag) opens the sign-in popup
                            if (Math.abs(distanceX) < 3 && Math.abs(distanceY) < 3) {
                                qiandao_pop();
                            }
                        }
                        break;
                }
                // Consuming the event is needed so that ACTION_MOVE and ACTION_UP keep coming to
                // this listener after ACTION_DOWN.
                return true;
            }
        });
    }

    /**
     * Asks the server for the day's sign-in data and, on success, shows QiandaoWindow built from
     * that data and the same commonModel; errors go to the base subscriber.
     */
    private void qiandao_pop() {
        RxUtils.loading(commonModel.day_sign())
                .subscribe(new MessageHandleSubscriber<DaySignBean>(mErrorHandler) {

                    @Override
                    public void onNext(DaySignBean datas) {
                        QiandaoWindow window = new QiandaoWindow(mContext, commonModel, datas);
                        window.show();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Loads the user's inviter info: an empty s_uid hides mycode and shows the arrow; otherwise
     * mycode shows a fixed label followed by the s_uid in parentheses. The rlYaoqing click reads
     * this text, so it must be set only when an inviter exists.
     */
    final void get_user_yq_info() {
        RxUtils.loading(commonModel.get_user_yq_info())
                .subscribe(new MessageHandleSubscriber<FatherCodeBean>(mErrorHandler) {

                    @Override
                    public void onNext(FatherCodeBean userBean) {
                        if (TextUtils.isEmpty(userBean.getData().getS_uid())) {
                            mycode.setVisibility(View.GONE);
                            ivArrow.setVisibility(View.VISIBLE);
                        } else {
                            mycode.setVisibility(View.VISIBLE);
                            ivArrow.setVisibility(View.GONE);
                            mycode.setText("已设置(" + userBean.getData().getS_uid() + ")");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Null until the first profile response arrives; the guild, copy, package and my-home clicks
     * return early while it is null.
     */
    private UserBean mUserBean;

    /**
     * Requests the profile for the cached user id and, on success, stores it in mUserBean and
     * rewrites the avatar, name, id, counters and badges. It is called from initData, onResume,
     * onHiddenChanged, onActivityResult and several events, so each call overwrites the previous
     * result.
     */
    private void loadUserData() {
        RxUtils.loading(commonModel.get_user_info(String.valueOf(UserManager.getUser().getUserId())), this)
                .subscribe(new MessageHandleSubscriber<UserBean>(mErrorHandler) {

                    @Override
                    public void onNext(UserBean userBean) {
                        super.onNext(userBean);
                        mUserBean = userBean;
                        // Falls back to the no_tou image as the placeholder for the avatar.
                        loadImage(ivHead, userBean.getData().getHeadimgurl(), R.mipmap.no_tou);
                        ivUsername.setText(userBean.getData().getNickname());
                        // The header shows the profile id; btn_copy copies the same value from
                        // mUserBean.
                        textVip.setText("" + userBean.getData().getId());

                        // Concatenating with an empty string turns each numeric count into text
                        // for setText.
                        textCollection.setText("" + userBean.getData().getFollows_num());
                        textFans.setText("" + userBean.getData().getFans_num());
                        textVisit.setText("" + userBean.getData().getVisit());
                        textFriend.setText("" + userBean.getData().getFriend_num());
                        // Keeps only the part before the first dot, so "12.50" becomes "12"; an
                        // empty or null value is left as it is.
                        String ming = userBean.getData().getMizuan();
                        if (!TextUtils.isEmpty(ming)) {
                            if (ming.contains("."))
                                ming = ming.substring(0, ming.indexOf("."));
                        }
                        setRedPoint(userBean.getData());
                    }
                });
    }

    /**
     * Badges for new visits, fans and friends show the count, capped at "99+", or are hidden when
     * the count is zero or less: 5 gives "5", 150 gives "99+". The order and guild badges have no
     * text and only toggle. INVISIBLE keeps each badge's space in the layout.
     */
    private void setRedPoint(UserBean.DataBean data) {
        // One variable is reused for all three counted badges; each branch sets it before use, so
        // its first value never reaches a badge.
        String up = "99+";
        if (data.getAdd_visit_num() > 0) {
            int visit_num = data.getAdd_visit_num();
            if (visit_num > 99)
                up = "99+";
            else
                up = "" + visit_num;
            redVisit.setText(up);
            redVisit.setVisibility(View.VISIBLE);
        } else
            redVisit.setVisibility(View.INVISIBLE);

        if (data.getAdd_fans_num() > 0) {
            int fans_num = data.getAdd_fans_num();
            if (fans_num > 99)
                up = "99+";
            else
                up = "" + fans_num;
            redFas.setText(up);
            redFas.setVisibility(View.VISIBLE);
        } else
            redFas.setVisibility(View.INVISIBLE);

        if (data.getAdd_friend_num() > 0) {
            int friend_num = data.getAdd_friend_num();
            if (friend_num > 99)
                up = "99+";
            else
                up = "" + friend_num;
            redFrient.setText(up);
            redFrient.setVisibility(View.VISIBLE);
        } else
            redFrient.setVisibility(View.INVISIBLE);

        // Any positive count of new orders only shows the dot; the number itself is not displayed.
        if (data.getAdd_order() > 0) {
            redOrder.setVisibility(View.VISIBLE);

        } else {
            redOrder.setVisibility(View.INVISIBLE);
        }

        if (data.getAdd_gh_count() > 0) {
            redUnion.setVisibility(View.VISIBLE);

        } else {
            redUnion.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.im_myhome, R.id.ly_follow,
            R.id.rl_myguild, R.id.ly_frient,
            R.id.rl_myhome, R.id.iv_head, R.id.ly_fans,
            R.id.rlMoney, R.id.rlShouyi, R.id.rlYaoqing, R.id.rlSet,
            R.id.rl_rugonghui, R.id.ly_visitor, R.id.btn_copy, R.id.ly_head,
            R.id.rl_my_package, R.id.rl_myyaoqing, R.id.rl_myapply,
            R.id.rl_myorder, R.id.rl_help, R.id.huiyuan, R.id.rl_lianxi, R.id.rl_my_gonghui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_lianxi:
                ArmsUtils.startActivity(LianxiwomengActivity.class);
                break;
            case R.id.huiyuan:
                ArmsUtils.startActivity(MemberCoreActivity2.class);
                break;
            case R.id.rl_help:
                Intent intent1 = new Intent(getContext(), BaseWebActivity.class);
                intent1.putExtra("url", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TENANT_ID&scene=YOUR_SCENE_ID");
                intent1.putExtra("title", "客服");
                ArmsUtils.startActivity(intent1);
                break;
            case R.id.ly_visitor:
                ArmsUtils.startActivity(VisitorActivity.class);
                break;
            case R.id.iv_head:
                ArmsUtils.startActivity(ModifyDataActivity.class);
                break;
            // The three follow rows open the same FriendActivity and differ only in the type
            // string they pass.
            case R.id.ly_follow:
                //我关注的
                Intent it = new Intent(getActivity(), FriendActivity.class);
                it.putExtra("type", "1");
                ArmsUtils.startActivity(it);
                break;
            case R.id.ly_fans:
                //关注我的
                Intent it2 = new Intent(getActivity(), FriendActivity.class);
                it2.putExtra("type", "2");

                ArmsUtils.startActivity(it2);
                break;
            case R.id.ly_frient:
                //互相关注
                Intent it3 = new Intent(getActivity(), FriendActivity.class);
                it3.putExtra("type", "0");

                ArmsUtils.startActivity(it3);
                break;
            case R.id.rl_myguild:
                // Needs the profile first. A positive guild id opens MyGuildActivity with that id
                // under REQUEST_CODE_DETAIL; zero or less opens the guild search under
                // REQUEST_CODE_JOIN. Both results come back through onActivityResult.
                if (mUserBean == null || mUserBean.getData() == null)
                    return;
                if (mUserBean.getData().getGuild() > 0) {
                    Intent intent2 = new Intent(getActivity(), MyGuildActivity.class);
                    intent2.putExtra("key_id", mUserBean.getData().getGuild());
                    startActivityForResult(intent2, REQUEST_CODE_DETAIL);
                } else {
                    // REQUEST_CODE_JOIN is a static constant declared further down, so its
                    // position in the class does not matter.
                    startActivityForResult(new Intent(getActivity(), SearchGuildActivity.class), REQUEST_CODE_JOIN);
                }
                break;

            case R.id.btn_copy:
                // Copies the profile id as plain text to the system clipboard; any exception while
                // doing so is only printed, and no toast is shown then.
                try {
                    if (mUserBean == null)
                        return;
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", "" + mUserBean.getData().getId());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("已复制到剪贴板");
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            case R.id.rl_my_package://自己的背包
                // The package screen gets the user's avatar URL as its url extra, so the profile
                // must be loaded first.
                if (mUserBean == null)
                    return;
                Intent it4 = new Intent(getActivity(), MyPackageActivity2.class);

                it4.putExtra("url", mUserBean.getData().getHeadimgurl());
                ArmsUtils.startActivity(it4);
                break;
            case R.id.rl_my_gonghui://我的公会
                // Asks the server for the user's guild state and routes on its flag: 1 opens
                // JoinUnion, 2 opens JoinFindUnion, 3 opens JoinUnionSus with the guild name. Any
                // other flag opens UnionMainActivity with the flag and the guild data as a JSON
                // string.
                RxUtils.loading(commonModel.myGuild(), this)
                        .subscribe(new MessageHandleSubscriber<UnionBean>(mErrorHandler) {
                            @Override
                            public void onNext(UnionBean data) {
                                if(data.getData().getFlag()==1){
                                    ArmsUtils.startActivity(JoinUnion.class);
                                }else if(data.getData().getFlag()==2){
                                    ArmsUtils.startActivity(JoinFindUnion.class);
                                }else if(data.getData().getFlag()==3){
                                    Intent it=new Intent(getActivity(),JoinUnionSus.class);
                                    it.putExtra("NAME",data.getData().getGuildName());
                                    ArmsUtils.startActivity(it);
                                }else {
                                    Intent it=new Intent(getContext(), UnionMainActivity.class);
                                    it.putExtra("FLAG",data.getData().getFlag());
                                    it.putExtra("UNION_DATA", FastJsonUtils.obj2JsonString(data.getData()));
                                    ArmsUtils.startActivity(it);
                                }
                            }
                        });
                break;
            case R.id.ly_head://进入个人中心主页
                // Loads the user's own personal-center data, passing an empty string as the second
                // argument, then opens MyPersonalCenterActivity with sign 0, an empty id and the
                // data bean itself as an extra.
                RxUtils.loading(commonModel.getPersonalCabter("" + UserManager.getUser().getUserId(), ""), this)
                        .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                            @Override
                            public void onNext(MyPersonalCebterBean data) {
                                MyPersonalCebterBean.DataBean dataBean = data.getData();
                                Intent intent2 = new Intent(getContext(), MyPersonalCenterActivity.class);
                                intent2.putExtra("sign", 0);
                                intent2.putExtra("id", "");
                                intent2.putExtra("data", dataBean);
                                ArmsUtils.startActivity(intent2);
                            }
                        });
                break;

            case R.id.rl_myorder:
                ArmsUtils.startActivity(OrderDetailActivity.class);
                break;
            case R.id.rl_myhome:

                // Only a real-name status of "3" lets the user go on to the room check; any other
                // status sends them to RealNameActivity with NEXT "1". The real-name row below
                // does the same check with NEXT "2".
                if (mUserBean == null)
                    return;
                RxUtils.loading(commonModel.sfrz_query("" + UserManager.getUser().getUserId()), this)
                        .subscribe(new MessageHandleSubscriber<CommontShowBean>(mErrorHandler) {
                            @Override
                            public void onNext(CommontShowBean data) {
                                if (data.getData().getStatus().equals("3")) {
                                    checkRoomState("room");
                                } else {
                                    Intent it = new Intent(getActivity(), RealNameActivity.class);
                                    it.putExtra("NEXT", "1");
                                    ArmsUtils.startActivity(it);
                                }
                            }
                        });
                break;
            case R.id.rlMoney:
                ArmsUtils.startActivity(MoneyActivity.class);
                break;
            case R.id.rlShouyi:
                ArmsUtils.startActivity(new Intent(getActivity(), MyProfitActivity.class));
                break;
            case R.id.rlYaoqing://设置邀请码
                // Returns early when mycode already has text, which get_user_yq_info sets only
                // once an inviter exists, so the popup opens only for users without one.
                if (!TextUtils.isEmpty(mycode.getText().toString().trim()))
                    return;
                YaoQingCodeWindow mWindow = new YaoQingCodeWindow(getActivity(), commonModel);
                mWindow.showAtLocation(rl_yaoqing, Gravity.CENTER, 0, 0);
                // Cancel hides the soft keyboard for the popup's content before dismissing it.
                mWindow.getCancel().setOnClickListener((View.OnClickListener) v -> {
                    MainActivity.hideKeyboard(mWindow.getContentView());
                    mWindow.dismiss();
                });
                mWindow.getSure().setOnClickListener((View.OnClickListener) v -> {

                    // The trimmed code is checked first for being empty and then for equalling the
                    // user's own id; for user 1234, entering " 1234 " is rejected. Only a code
                    // that passes both checks is sent to get_yq_gift.
                    if (TextUtils.isEmpty(mWindow.getEt_code().getText().toString().trim())) {
                        ToastUtil.showToast(mContext, "请填写邀请码!");
                    } else if (mWindow.getEt_code().getText().toString().trim().equals("" + UserManager.getUser().getUserId())) {
                        ToastUtil.showToast(mContext, "不能填写自己的邀请码!");
                    } else {
                        RxUtils.loading(commonModel.get_yq_gift(
                                mWindow.getEt_code().getText().toString().trim())).subscribe(new MessageHandleSubscriber<SetYqcodeBean>(mErrorHandler) {
                            @Override
                            public void onNext(SetYqcodeBean datas) {
                                // On any successful reply the keyboard is hidden, the server
                                // message is shown and the popup closes; the invite row is
                                // reloaded only when the status is "2".
                                MainActivity.hideKeyboard(mWindow.getContentView());
                                showToast(datas.getMessage());
                                mWindow.dismiss();
                                if (datas.getData().getStatus().equals("2")) {
                                    // Repeats the get_user_yq_info display logic, so the invite
                                    // row shows the new inviter without a full reload.
                                    RxUtils.loading(commonModel.get_user_yq_info())
                                            .subscribe(new MessageHandleSubscriber<FatherCodeBean>(mErrorHandler) {

                                                @Override
                                                public void onNext(FatherCodeBean userBean) {
                                                    if (TextUtils.isEmpty(userBean.getData().getS_uid())) {
                                                        mycode.setVisibility(View.GONE);
                                                        ivArrow.setVisibility(View.VISIBLE);
                                                    } else {
                                                        mycode.setVisibility(View.VISIBLE);
                                                        ivArrow.setVisibility(View.GONE);
                                                        mycode.setText("已设置(" + userBean.getData().getS_uid() + ")");
                                                    }
                                                }
                                            });
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.rlSet:
                ArmsUtils.startActivity(SetActivity.class);
                break;
            case R.id.rl_rugonghui:
                ArmsUtils.startActivity(ApplyUnion.class);
                break;
            case R.id.rl_myyaoqing://邀请有礼
                ArmsUtils.startActivity(YaoqingActivity.class);
                break;
            case R.id.rl_myapply://实名认证
                RxUtils.loading(commonModel.sfrz_query("" + UserManager.getUser().getUserId()), this)
                        .subscribe(new MessageHandleSubscriber<CommontShowBean>(mErrorHandler) {
                            @Override
                            public void onNext(CommontShowBean data) {
                                if (data.getData().getStatus().equals("3")) {
                                    // Users whose real-name status is "3" go straight to
                                    // SupplyAssistant; others are sent to verification with NEXT
                                    // "2".
                                    ArmsUtils.startActivity(SupplyAssistant.class);
                                } else {
                                    Intent intent = new Intent(getActivity(), RealNameActivity.class);
                                    intent.putExtra("NEXT", "2");
                                    ArmsUtils.startActivity(intent);
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Asks the server for the user's room state: "2" opens SupplyAssistant when jump_mode is
     * "service" and otherwise enters the room; "1" opens RoomAuditing; any other status opens
     * RoomApplyActivity. The only caller in this class passes "room".
     */
    private void checkRoomState(String jump_mode) {
        RxUtils.loading(commonModel.check_room("" + UserManager.getUser().getUserId()), this)
                .subscribe(new MessageHandleSubscriber<CommontShowBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommontShowBean data) {
                        if (data.getData().getStatus().equals("2")) {
                            if (jump_mode.equals("service")) {
                                ArmsUtils.startActivity(SupplyAssistant.class);
                            } else {
                                enterMyRoom();
                            }
                        } else if (data.getData().getStatus().equals("1")) {
                            ArmsUtils.startActivity(RoomAuditing.class);
                        } else {
                            Intent it = new Intent(getActivity(), RoomApplyActivity.class);
                            ArmsUtils.startActivity(it);
                        }
                    }
                });
    }

    /**
     * Request code used when the guild search is opened for a user without a guild; a RESULT_OK
     * for it reloads the profile.
     */
    private static final int REQUEST_CODE_JOIN = 2;

    /**
     * Enters the user's own room, using the user id as both the room uid and the user uid in the
     * request. When AdminHomeActivity is already running for a different uid, changeRoom is set
     * and switchRoomFinish is called with the new data before the activity is opened again with
     * the room data, the uid and flag 1.
     */
    public void enterMyRoom() {
        final String uid;
        uid = "" + UserManager.getUser().getUserId();
        RxUtils.loading(commonModel.enter_room(uid, "", uid), this)
                .subscribe(new MessageHandleSubscriber<EnterRoom>(mErrorHandler) {
                    @Override
                    public void onNext(EnterRoom dataBean) {
                        if (AdminHomeActivity.isStart && !uid.equals(AdminHomeActivity.mContext.getUid())) {
                            //判断当前是不是在自己房间，不是自己房间就要走切换房间流程
                            AdminHomeActivity.changeRoom = 1;
                            AdminHomeActivity.mContext.switchRoomFinish(uid, 2, dataBean);
                        }
                        Intent intent = new Intent(getActivity(), AdminHomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("enterRoom", dataBean);
                        bundle.putString("uid", uid);
                        bundle.putInt("flag", 1);
                        intent.putExtras(bundle);
                        // overridePendingTransition has to come right after startActivity so the
                        // slide animation applies to this launch.
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }
                });
    }

    @Override
    public void onResume() {
        // Reloading on every resume keeps the counters and badges current after returning from any
        // of the screens opened here.
        super.onResume();
        mImmersionProxy.onResume();
        loadUserData();
    }

    @Override
    public void onPause() {
        super.onPause();
        mImmersionProxy.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionProxy.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After MyGuildActivity returns OK, the cached guild is set to 0 before reloading, so a
        // click on the guild row before the reload finishes goes to the guild search.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            mUserBean.getData().setGuild(0);
            loadUserData();
        } else if (requestCode == REQUEST_CODE_JOIN && resultCode == Activity.RESULT_OK) {
            loadUserData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again, but only while it is still attached to an
        // activity.
        if (!hidden&&getActivity()!=null) {

            loadUserData();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionProxy.onConfigurationChanged(newConfig);
    }


    /**
     * Handles FirstEvent tags on the main thread. Some tags show the header parts, some set or
     * clear old_id, and some reload the profile. Tag "120" writes into mUserBean only when the
     * profile is already loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent msg) {
        // Dispatches on the event tag; tags not listed here are ignored.
        String type = msg.getTag();
        if ("101".equals(type)) {
            ll1.setVisibility(View.VISIBLE);
            textVip.setVisibility(View.VISIBLE);
        } else if ("105".equals(type)) {
            // Tag "105" needs an event whose enterRoom has at least one room_info entry; the uid
            // of the first entry is kept as a string.
            old_id = msg.getEnterRoom().getRoom_info()
                    .get(0).getUid() + "";
        } else if ("107".equals(type)) {
            old_id = "";
        } else if ("120".equals(type)) {
            showToast("认证成功！");
            if (mUserBean != null && mUserBean.getData() != null)
                mUserBean.getData().setIs_idcard(1);
        } else if ("send_gift".equals(type)) {
            // The "send_gift", "122", "119" and "146" tags all just reload the profile.
            loadUserData();
        } else if ("122".equals(type)) {
            loadUserData();
        } else if ("119".equals(type)) {
            loadUserData();
        } else if ("146".equals(type)) {
            loadUserData();
        }
    }
}
