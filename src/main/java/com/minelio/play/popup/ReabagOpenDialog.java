/*
 * A dialog that shows an opened RedPassBean: onCreate lays out dialog_redbag_open and fills the
 * title from s_name and t_name, the remark, and the amount from getMoney. A tap on tv_remake
 * starts CashHisActivity through statCashHist with the activity and "2", then closes the dialog;
 * view_guanbi only closes it.
 */
package com.minelio.play.popup;

import android.app.Activity;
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
import com.minelio.play.activity.mine.CashHisActivity;
import com.minelio.play.activity.my.ChatWithUserActivity;
import com.minelio.play.bean.RedPassBean;
import com.minelio.play.utils.Constant;

public class ReabagOpenDialog extends Dialog {
    ChatWithUserActivity fragment;
    @BindView(R.id.tv_name_to_name)
    TextView viewTitle;

    @BindView(R.id.tv_maker)
    TextView viewRemarke;

    /**
     * openHis is the tv_remake view, clicked to open the history screen, while the remark text
     * goes into viewRemarke, which is the tv_maker view.
     */
    @BindView(R.id.tv_remake)
    View openHis;

    @BindView(R.id.tv_num)
    TextView tv_num;

    String s_name,t_name,bag_id,remark,num;
    private Activity mContext;

    public ReabagOpenDialog(ChatWithUserActivity fragment,RedPassBean bean) {
        super(fragment.getActivity(), R.style.myChooseDialog);
        // The activity is kept separately because statCashHist needs it after the dialog is built.
        this.mContext = fragment.getActivity();
        this.s_name = bean.getS_name();
        this.t_name = bean.getT_name();
        this.bag_id = bean.getBag_id();
        this.remark = bean.getRemark();
        this.num = bean.getMoney();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 此处为你为这个dialog添加的布局
        setContentView(R.layout.dialog_redbag_open);
        ButterKnife.bind(this);
        String titleStr = s_name + "打赏给" + t_name;
        viewTitle.setText(titleStr);
        viewRemarke.setText(remark);
        // num is shown exactly as the bean returned it, with no formatting.
        tv_num.setText(num);
        setWidows();
    }

    @OnClick({R.id.view_guanbi,R.id.redBag_back,R.id.tv_remake})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_guanbi:
                dismiss();
                break;
            case R.id.redBag_back:
                break;
            case R.id.tv_remake:
                // Dismissed after the activity is started, so the dialog is gone when the user
                // comes back.
                CashHisActivity.statCashHist(mContext,"2");
                dismiss();
                break;
        }
    }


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
