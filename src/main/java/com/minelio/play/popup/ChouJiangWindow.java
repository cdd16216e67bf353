/*
 * Runs an eight-cell draw dialog. loaddata fetches the prize list and fills the cells, while an
 * idle loop moves a highlight around them. A click asks the server for the winning entry, then
 * spins the highlight fast, slows it and stops it on that entry before opening
 * ChouJiangResultWindow. Both loops are mHandler messages that re-post themselves: what 2 for idle
 * and what 1 for the spin. They share indexlast and indexnow, so the spin continues from wherever
 * the idle loop left the highlight.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.bean.ChouJiangBean;
import com.minelio.play.bean.ChouJiangResultBean;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.activity.hx.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ChouJiangWindow extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_bg1)
    ImageView ivBg1;
    @BindView(R.id.iv_gift1)
    ImageView ivGift1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.iv_bg2)
    ImageView ivBg2;
    @BindView(R.id.iv_gift2)
    ImageView ivGift2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.iv_bg3)
    ImageView ivBg3;
    @BindView(R.id.iv_gift3)
    ImageView ivGift3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.iv_bg8)
    ImageView ivBg8;
    @BindView(R.id.iv_gift8)
    ImageView ivGift8;
    @BindView(R.id.tv_name8)
    TextView tvName8;
    @BindView(R.id.iv_choujiang)
    ImageView ivChoujiang;
    @BindView(R.id.iv_bg4)
    ImageView ivBg4;
    @BindView(R.id.iv_gift4)
    ImageView ivGift4;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.iv_bg7)
    ImageView ivBg7;
    @BindView(R.id.iv_gift7)
    ImageView ivGift7;
    @BindView(R.id.tv_name7)
    TextView tvName7;
    @BindView(R.id.iv_bg6)
    ImageView ivBg6;
    @BindView(R.id.iv_gift6)
    ImageView ivGift6;
    @BindView(R.id.tv_name6)
    TextView tvName6;
    @BindView(R.id.iv_bg5)
    ImageView ivBg5;
    @BindView(R.id.iv_gift5)
    ImageView ivGift5;
    @BindView(R.id.tv_name5)
    TextView tvName5;
    /**
     * Holds ivBg1 to ivBg8 at indices 0 to 7, the same indices as the prize list, so one index
     * selects both an entry and its cell.
     */
    private List piclist;//所有图片集合
    private int indexlast = -1;//上一次选项位
    private int indexnow = 0;//当前选项位
    /**
     * Delay in ms between spin steps; every step of the slowing phase adds increase to it.
     */
    private int time = 50;//动画延时
    /**
     * Reset on each draw click to 40 minus indexnow, so the fast phase ends exactly on the winning
     * cell.
     */
    private int fast = 40;//快速转动的步数
    private int increase = 100;//动画延时增量
    /**
     * Counts spin steps from 0; once it passes fast + ii, the spin switches to the slowing phase.
     */
    private int count = 0;//旋转计数
    /**
     * Created on the constructing thread's looper; what 1 runs a spin step and what 2 an idle
     * step.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    choujiangMovie();
                    break;
                case 2:
                    choujiang_default();
                    break;
            }
        }
    };
    private RxErrorHandler mErrorHandler;
    private ChouJiangBean mGiftList;
    private CommonModel commonModel;

    public ChouJiangWindow(Context context, CommonModel commonModel) {
        super(context, R.style.myChooseDialog);
        this.commonModel = commonModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choujiang_pop);
        // The error handler must exist before loaddata and choujiang build their subscribers with
        // it.
        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(getContext()).rxErrorHandler();
        ButterKnife.bind(this);
        setWidows();
        // initDate has to run before choujiang_default, which indexes piclist.
        initDate();
        loaddata();
        choujiang_default();

    }

    /**
     * Index of the winning entry in both piclist and the prize list; stays -1 until a draw reply
     * is matched.
     */
    int ii = -1;//中奖位置
    int indexlast2 = -1;
    int indexnow2 = 0;
    private void initDate() {
        piclist = new ArrayList();
        piclist.add(ivBg1);
        piclist.add(ivBg2);
        piclist.add(ivBg3);
        piclist.add(ivBg4);
        piclist.add(ivBg5);
        piclist.add(ivBg6);
        piclist.add(ivBg7);
        piclist.add(ivBg8);
        // Stays disabled until loaddata accepts an eight-entry list, so a draw cannot start
        // without a list to match against.
        ivChoujiang.setEnabled(false);
    }


    private void setWidows() {
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops both loops and any pending result popup once the dialog is no longer shown.
        mHandler.removeCallbacksAndMessages(null);
    }


    @OnClick({R.id.iv_choujiang, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_choujiang:
                // Cancels the idle loop so that from now on only the spin moves the highlight.
                mHandler.removeCallbacksAndMessages(null);
                // Because 40 is a multiple of 8, subtracting the current cell makes the fast phase
                // land on cell ii wherever the idle loop stopped.
                fast = 40 - indexnow;
                // Disabled again so that a second click cannot send another request while this
                // draw runs.
                ivChoujiang.setEnabled(false);
                choujiang();
                break;
        }
    }


    //抽奖动画
    private void choujiangMovie() {

        // Does nothing until choujiang has matched a winning index.
        if (ii == -1) return;
        if (indexlast != -1) {//上次如果不为空,执行
            ((ImageView) piclist.get(indexlast)).setImageResource(R.mipmap.baidi);
        }
        ((ImageView) piclist.get(indexnow)).setImageResource(R.mipmap.huangdi);
        indexlast = indexnow;//当前位改为上次位
        if (indexlast == 7) {
            indexnow = 0;
        } else {
            indexnow++;
        }
        // Example: indexnow 3 and ii 5 give fast 37. Calls with count 0 to 42 light cells 3 to 45,
        // and 45 mod 8 is 5, so the fast phase ends on the winner.
        if (count++ > fast + ii) {
            time = time + increase;
            // 减速阶段，停在中奖位置时弹出结果
            if (indexlast != ii) {
                mHandler.sendEmptyMessageDelayed(1, time);
            }
            else
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        // The result dialog gets the entry at ii from the list stored by loaddata.
                        new ChouJiangResultWindow(getContext(), mGiftList.getData().getDt().get(ii)).show();
                    }
                },1000);
        } else {
            mHandler.sendEmptyMessageDelayed(1, time);
        }
    }

    //等待选中动画
    private void choujiang_default() {

        // Performs the same step as choujiangMovie: restore the previous cell, light indexnow and
        // wrap from 7 to 0, but with a fixed delay and no stop condition.
        if (indexlast != -1) {//上次如果不为空,执行
            ((ImageView) piclist.get(indexlast)).setImageResource(R.mipmap.baidi);
        }
        ((ImageView) piclist.get(indexnow)).setImageResource(R.mipmap.huangdi);
        indexlast = indexnow;//当前位改为上次位
        if (indexlast == 7) {
            indexnow = 0;
        } else {
            indexnow++;
        }
        // Re-posts itself every 500 ms until removeCallbacksAndMessages stops it on a draw click or
        // when the dialog stops.
        mHandler.sendEmptyMessageDelayed(2, 500);
    }

    /**
     * 数据请求
     */
    private void loaddata() {

        RxUtils.loading(commonModel.get_sign_7_info())
                .subscribe(new MessageHandleSubscriber<ChouJiangBean>(mErrorHandler) {
                    @Override
                    public void onNext(ChouJiangBean bean) {
                        // Kept for choujiang and the result dialog, which look entries up by id
                        // and by index.
                        mGiftList = bean;
                        if (bean.getCode() == 1) {
                            // Only a list of exactly eight entries fills the cells and enables the
                            // button; with any other size the cells keep their layout defaults.
                            if (bean.getData().getDt().size() == 8) {
                                // Labels read info, "X" and count, e.g. "goldX5".
                                tvName1.setText(bean.getData().getDt().get(0).getInfo() + "X" + bean.getData().getDt().get(0).getCount());
                                tvName2.setText(bean.getData().getDt().get(1).getInfo() + "X" + bean.getData().getDt().get(1).getCount());
                                tvName3.setText(bean.getData().getDt().get(2).getInfo() + "X" + bean.getData().getDt().get(2).getCount());
                                tvName4.setText(bean.getData().getDt().get(3).getInfo() + "X" + bean.getData().getDt().get(3).getCount());
                                tvName5.setText(bean.getData().getDt().get(4).getInfo() + "X" + bean.getData().getDt().get(4).getCount());
                                tvName6.setText(bean.getData().getDt().get(5).getInfo() + "X" + bean.getData().getDt().get(5).getCount());
                                tvName7.setText(bean.getData().getDt().get(6).getInfo() + "X" + bean.getData().getDt().get(6).getCount());
                                tvName8.setText(bean.getData().getDt().get(7).getInfo() + "X" + bean.getData().getDt().get(7).getCount());
                                ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(0).getImg(), ivGift1);
                                ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(1).getImg(), ivGift2);
                                ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(2).getImg(), ivGift3);
                                ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(3).getImg(), ivGift4);
                                ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(4).getImg(), ivGift5);
                                ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(5).getImg(), ivGift6);
                                ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(6).getImg(), ivGift7);
                                ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(7).getImg(), ivGift8);
                                ivChoujiang.setEnabled(true);
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void choujiang() {
        RxUtils.loading(commonModel.get_sign_7_gift())
                .subscribe(new MessageHandleSubscriber<ChouJiangResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(ChouJiangResultBean bean) {
                        // The reply carries only an id; the position of that id in the loaded list
                        // becomes ii and starts the spin.
                        int id = bean.getData().getId();
                        // If no entry has this id, ii stays -1, no spin starts and the button
                        // stays disabled.
                        for (int i=0;i<mGiftList.getData().getDt().size();i++)
                        {
                            if(mGiftList.getData().getDt().get(i).getId()==id)
                            {
                                ii=i;
                                choujiangMovie();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
