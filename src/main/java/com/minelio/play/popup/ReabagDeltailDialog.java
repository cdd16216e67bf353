/*
 * A dialog that shows one RedPassBean and lets the user open it. The constructor copies the bean's
 * fields and keeps the bean itself; onCreate lays out dialog_redbag_close and fills the title from
 * s_name and t_name and the remark text. A tap on redBag_back calls
 * commonModel.get_redpacket(s_id, bag_id); on success it posts a FirstEvent on the default
 * EventBus, opens a ReabagOpenDialog for the same bean and closes itself, while a failure shows
 * the error message in a toast. view_guanbi only closes the dialog.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.play.R;
import com.minelio.play.activity.my.ChatWithUserActivity;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.RedPassBean;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.Constant;
import com.minelio.play.utils.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ReabagDeltailDialog extends Dialog {
    ChatWithUserActivity fragment;
    @BindView(R.id.tv_name_to_name)
    TextView viewTitle;

    @BindView(R.id.tv_remake)
    TextView viewRemarke;

    /**
     * Set directly by the constructor; ReabagDeltailDialog_MembersInjector can also write this
     * field and would replace the constructor's value if it runs.
     */
    @Inject
    CommonModel commonModel;

    String s_name,t_name,bag_id,remark,s_id,num;
    RedPassBean bean;

    public ReabagDeltailDialog(ChatWithUserActivity fragment,CommonModel commonModel,RedPassBean bean) {
        super(fragment.getActivity(), R.style.myChooseDialog);
        this.fragment = fragment;
        this.commonModel = commonModel;
        this.s_name = bean.getS_name();
        this.t_name = bean.getT_name();
        this.bag_id = bean.getBag_id();
        this.remark = bean.getRemark();
        this.s_id = bean.getS_id();
        this.num = bean.getMoney();
        // The bean is kept whole so the opened dialog can be built from the same values.
        this.bean = bean;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; the platform throws if a feature
        // is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 此处为你为这个dialog添加的布局
        setContentView(R.layout.dialog_redbag_close);
        // Binding needs the content view in place, since it searches the window for
        // tv_name_to_name, tv_remake and the two clickable views.
        ButterKnife.bind(this);
        // Example: s_name "A" and t_name "B" give A, then the fixed phrase, then B; a null name is
        // printed as "null".
        String titleStr = s_name + "打赏给" + t_name;
        viewTitle.setText(titleStr);
        viewRemarke.setText(remark);
        setWidows();
    }

    @OnClick({R.id.view_guanbi,R.id.redBag_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_guanbi:
                dismiss();
                break;
            case R.id.redBag_back:
                OpenRedbag();
                break;
        }
    }

    /**
     * @Error 开红包
     */
    private void OpenRedbag() {
        RxUtils.loading(commonModel.get_redpacket(s_id,bag_id),fragment)
                .subscribe(new MessageHandleSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // The event is posted before the next dialog is shown; its two arguments
                        // are passed exactly as given.
                        EventBus.getDefault().post(new FirstEvent("","185"));
                        // The new dialog is built on fragment's activity rather than on this
                        // dialog, so it stays up after the dismiss on the next line.
                        ShowRedDetail();
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        String e = t.getMessage();
                        ToastUtil.showToast(getContext(),e);
                    }
                });
    }

    /**
     * @Error 展示领取后的页面
     */
    private void ShowRedDetail() {
        new ReabagOpenDialog(fragment,bean)
                .show();
    }


    /**
     * Centres the dialog at width Constant.W_WITH and lets a back press or a touch outside cancel
     * it; it runs after setContentView so the attributes apply to the laid-out window.
     */
    private void setWidows(){
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = Constant.W_WITH;
        lp.alpha = 1.0f;
        lp.gravity = Gravity.CENTER; // 设置重力
        this.getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

}
