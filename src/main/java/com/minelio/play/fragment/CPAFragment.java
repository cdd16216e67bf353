/*
 * Fragment for a CP card layout: newInstance puts an int under IS_MY_ROOM into the arguments,
 * setupFragmentComponent injects commonModel, and the view fields are bound to fragment_cp.
 * setCpState switches the layout to its empty state. setCpKq calls openCPCard and, on result code
 * 1, posts a FirstEvent tagged "138" before applying that empty state.
 */
package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.ChargeActivity;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.bean.CommentBean;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.PuTongWindow;
import com.minelio.play.service.CommonModel;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CPAFragment extends MyBaseArmFragment {

    private static final String IS_MY = "IS_MY_ROOM";

    @BindView(R.id.cp_time)
    TextView cpTime;

    @BindView(R.id.cp_one_head)
    CircularImage cpOneHead;

    @BindView(R.id.cp_one_name)
    TextView cpOneName;

    @BindView(R.id.one_cp)
    LinearLayout oneCp;

    @BindView(R.id.cp_two_head)
    CircularImage cpTwoHead;

    @BindView(R.id.cp_two_name)
    TextView cpTwoName;

    @BindView(R.id.two_cp)
    LinearLayout twoCp;

    @BindView(R.id.cp_yes)
    LinearLayout haveCp;

    @BindView(R.id.cp_no)
    LinearLayout cpNo;

    @BindView(R.id.cp_kaiqi)
    TextView cpKq;

    @BindView(R.id.cp_unopen2)
    RelativeLayout cpUnopened;

    @BindView(R.id.cp_da_bj)
    ImageView cpDaBj;

    @Inject
    CommonModel commonModel;

    /**
     * The int lives in the arguments Bundle, which Android restores when the fragment is
     * re-created, unlike a constructor field.
     */
    public static CPAFragment newInstance(int isMy) {
        CPAFragment fragment = new CPAFragment();
        Bundle args = new Bundle();
        args.putInt(IS_MY, isMy);
        fragment.setArguments(args);
        return fragment;
    }

    private ArrayList<MyPersonalCebterBean.DataBean.CplistBean> cpbeanone;
    private PuTongWindow puTongWindow;

    private String fromId;


    @Override
    public View getLayoutView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_cp, viewGroup, false);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    /**
     * Hides both partner slots, their names and the have-CP and unopened panels, shows only cpNo
     * and sets cpTime to fixed text; the head images and cpKq are left as they are.
     */
    private void setCpState() {
        cpTime.setText("暂无CP");
        oneCp.setVisibility(View.GONE);
        twoCp.setVisibility(View.GONE);
        haveCp.setVisibility(View.GONE);
        cpUnopened.setVisibility(View.GONE);
        cpOneName.setVisibility(View.GONE);
        cpTwoName.setVisibility(View.GONE);
        cpNo.setVisibility(View.VISIBLE);
    }

    private void setCpKq() {
        RxUtils.loading(commonModel.openCPCard("xx"), this)
                .subscribe(new MessageHandleSubscriber<CommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentBean myPersonalCebterBean) {
                        super.onNext(myPersonalCebterBean);
                        showToast(myPersonalCebterBean.getMessage());
                        // The server message is always toasted, but the event and the view reset
                        // happen only when the code is exactly 1.
                        if (myPersonalCebterBean.getCode() == 1) {
                            EventBus.getDefault().post(new FirstEvent("开启CP位成功", "138"));
                            setCpState();
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only an error whose message equals this exact text opens ChargeActivity;
                        // other failures get only the base subscriber's handling.
                        if ("钻石数量不足".equals(t.getMessage())) {
                            // 跳转到充值界面
                            ArmsUtils.startActivity(ChargeActivity.class);
                        }
                    }
                });
    }


}
