/*
 * Shows a seven-day sign-in calendar as a dialog and lets the user claim the current day's reward.
 * onCreate binds the views and groups the first six day slots into parallel lists. It then renders
 * either the DaySignBean passed to the constructor or one fetched through day_sign. initData marks
 * the claimed days and sets the button's image, enabled state and click action from is_sign and
 * the day count. A successful claim through get_sign_1_6_gift clears isFirst and fetches the state
 * again, so the next render can show the reward popup and then close this dialog.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.minelio.play.R;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.bean.ChouJiangBean;
import com.minelio.play.bean.DaySignBean;
import com.minelio.play.bean.SignGiftBean;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.activity.hx.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class QiandaoWindow extends Dialog {
  @BindView(R.id.img_svg_open)
  SVGAImageView mSVGAImageView;
  @BindView(R.id.iv_gou1)
  ImageView ivGou1;
  @BindView(R.id.iv_gift1)
  ImageView ivGift1;
  @BindView(R.id.tv_tian1)
  TextView tvTian1;
  @BindView(R.id.tv_count1)
  TextView tvCount1;
  @BindView(R.id.iv_gou2)
  ImageView ivGou2;
  @BindView(R.id.iv_gift2)
  ImageView ivGift2;
  @BindView(R.id.tv_tian2)
  TextView tvTian2;
  @BindView(R.id.tv_count2)
  TextView tvCount2;
  @BindView(R.id.iv_gou3)
  ImageView ivGou3;
  @BindView(R.id.iv_gift3)
  ImageView ivGift3;
  @BindView(R.id.tv_tian3)
  TextView tvTian3;
  @BindView(R.id.tv_count3)
  TextView tvCount3;
  @BindView(R.id.iv_gou4)
  ImageView ivGou4;
  @BindView(R.id.iv_gift4)
  ImageView ivGift4;
  @BindView(R.id.tv_tian4)
  TextView tvTian4;
  @BindView(R.id.tv_count4)
  TextView tvCount4;
  @BindView(R.id.iv_gou5)
  ImageView ivGou5;
  @BindView(R.id.iv_gift5)
  ImageView ivGift5;
  @BindView(R.id.tv_tian5)
  TextView tvTian5;
  @BindView(R.id.tv_count5)
  TextView tvCount5;
  @BindView(R.id.iv_gou6)
  ImageView ivGou6;
  @BindView(R.id.iv_gift6)
  ImageView ivGift6;
  @BindView(R.id.tv_tian6)
  TextView tvTian6;
  @BindView(R.id.tv_count6)
  TextView tvCount6;
  @BindView(R.id.iv_gou7)
  ImageView ivGou7;
  @BindView(R.id.tv_tian7)
  TextView tvTian7;
  @BindView(R.id.tv_shenmi)
  TextView tvShenmi;
  @BindView(R.id.tv_dachoujiang)
  TextView tvDachoujiang;
  @BindView(R.id.iv_qd)
  ImageView ivQd;
  @BindView(R.id.iv_close)
  ImageView ivClose;
  @BindView(R.id.iv_bg)
  ImageView ivBg;
  @BindView(R.id.cl_1)
  ConstraintLayout cl1;
  @BindView(R.id.cl_4)
  ConstraintLayout cl4;
  @BindView(R.id.cl_5)
  ConstraintLayout cl5;
  @BindView(R.id.cl_6)
  ConstraintLayout cl6;
  @BindView(R.id.cl_7)
  ConstraintLayout cl7;
  @BindView(R.id.cl_3)
  ConstraintLayout cl3;
  @BindView(R.id.cl_2)
  ConstraintLayout cl2;
  private CommonModel commonModel;
  private RxErrorHandler mErrorHandler;
  /**
   * Index i in gouList, bgList, tianList and countList refers to the same day, i + 1. The seventh
   * slot is kept out of these lists and handled through its own fields.
   */
  private List<ImageView> gouList;
  private List<ConstraintLayout> bgList;
  private List<TextView> tianList;
  private List<TextView> countList;
  /**
   * Optional preloaded sign-in state; when it is null, onCreate fetches the state from the server
   * instead.
   */
  private DaySignBean daySignBean;
  /**
   * Stays true until a claim succeeds, so the first render after opening never shows the reward
   * popup or closes the dialog on its own.
   */
  private boolean isFirst = true;
  public QiandaoWindow(Context context, CommonModel commonModel) {
    super(context, R.style.myChooseDialog);
    this.commonModel = commonModel;
  }
  public QiandaoWindow(Context context, CommonModel commonModel, DaySignBean daySignBean) {
    super(context, R.style.myChooseDialog);
    this.commonModel = commonModel;
    this.daySignBean = daySignBean;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_qiandao_pop);
    // Obtained before any request, because day_sign hands this handler to its subscriber.
    mErrorHandler = ArmsUtils.obtainAppComponentFromContext(getContext()).rxErrorHandler();
    // Must follow setContentView, since the bound fields stay null until then and both initDate
    // and initData dereference them.
    ButterKnife.bind(this);
    setWidows();
    // Must run before initData, which reads the lists built here by index.
    initDate();
    if (daySignBean == null) day_sign();
    else initData(daySignBean);
  }

  private void initDate() {
    // The button stays disabled until a response with is_sign 1 enables it.
    ivQd.setEnabled(false);
    gouList = new ArrayList<>();
    gouList.add(ivGou1);
    gouList.add(ivGou2);
    gouList.add(ivGou3);
    gouList.add(ivGou4);
    gouList.add(ivGou5);
    gouList.add(ivGou6);

    bgList = new ArrayList<>();
    bgList.add(cl1);
    bgList.add(cl2);
    bgList.add(cl3);
    bgList.add(cl4);
    bgList.add(cl5);
    bgList.add(cl6);

    tianList = new ArrayList<>();
    tianList.add(tvTian1);
    tianList.add(tvTian2);
    tianList.add(tvTian3);
    tianList.add(tvTian4);
    tianList.add(tvTian5);
    tianList.add(tvTian6);

    countList = new ArrayList<>();
    countList.add(tvCount1);
    countList.add(tvCount2);
    countList.add(tvCount3);
    countList.add(tvCount4);
    countList.add(tvCount5);
    countList.add(tvCount6);
    // Stretches the background image to the full screen width and lets its height wrap the
    // content.
    ImageView ivBg = (ImageView) findViewById(R.id.iv_bg);
    //获取控件的布局参数
    ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
    //改变宽度
    layoutParams.width = ArmsUtils.getScreenWidth(getContext());
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    ivBg.setLayoutParams(layoutParams);
  }

  /**
   * Only iv_close and iv_qd have cases here. Once initData calls setOnClickListener on ivQd, that
   * listener replaces this binding for the button, because a view holds only one click listener.
   */
  @OnClick({R.id.iv_close, R.id.iv_qd, R.id.iv_gift1})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        dismiss();
        break;
      case R.id.iv_qd:
        get_sign_1_6_gift();
        break;
    }
  }

  private void setWidows() {
    this.setCanceledOnTouchOutside(true);
    this.setCancelable(true);
  }

  /**
   * On success this does not use the reward in the response. It marks the dialog as having claimed
   * and reloads the sign-in state, and initData then repaints with the claim applied.
   */
  private void get_sign_1_6_gift() {
    RxUtils.loading(commonModel.get_sign_1_6_gift())
        .subscribe(
            new MessageHandleSubscriber<SignGiftBean>() {
              @Override
              public void onNext(SignGiftBean s) {
                isFirst = false;
                day_sign();
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
              }
            });
  }

  /**
   * Fetches the current sign-in state and hands it to initData, which repaints the whole calendar
   * from it.
   */
  private void day_sign() {
    RxUtils.loading(commonModel.day_sign())
        .subscribe(
            new MessageHandleSubscriber<DaySignBean>(mErrorHandler) {
              @Override
              public void onNext(DaySignBean bean) {
                initData(bean);
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
              }
            });
  }

  /**
   * Acts only when code is 1 and the entry list holds exactly six days; any other response leaves
   * every view as it is.
   */
  private void initData(DaySignBean bean) {
    if (bean.getCode() == 1) {
      if (bean.getData().getDt().size() == 6) {
        tvCount1.setText("x" + bean.getData().getDt().get(0).getCount());
        tvCount2.setText("x" + bean.getData().getDt().get(1).getCount());
        tvCount3.setText("x" + bean.getData().getDt().get(2).getCount());
        tvCount4.setText("x" + bean.getData().getDt().get(3).getCount());
        tvCount5.setText("x" + bean.getData().getDt().get(4).getCount());
        tvCount6.setText("x" + bean.getData().getDt().get(5).getCount());
        ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(0).getImg(), ivGift1);
        ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(1).getImg(), ivGift2);
        ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(2).getImg(), ivGift3);
        ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(3).getImg(), ivGift4);
        ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(4).getImg(), ivGift5);
        ImageLoader.getInstance().load(getContext(), bean.getData().getDt().get(5).getImg(), ivGift6);

        // day is the number of days already claimed, and the loop expects it to be between 0 and
        // 6. For example, "3" marks slots 0 to 2 with the claimed background, the check mark and
        // white text, and leaves slots 3 to 5 unchanged.
        int day = Integer.parseInt(bean.getData().getDay());
        for (int i = 0; i < day; i++) {
          bgList.get(i).setBackgroundResource(R.drawable.common_shape_corner5_qiandao_yiqian);
          gouList.get(i).setVisibility(View.VISIBLE);
          tianList
              .get(i)
              .setTextColor(getContext().getResources().getColor(R.color.common_colorWhite));
          countList
              .get(i)
              .setTextColor(getContext().getResources().getColor(R.color.common_colorWhite));
        }

        // A day count of 0 together with is_sign 2 paints all seven slots as claimed, including
        // the separate seventh slot.
        if (day == 0) {
          if (bean.getData().getIs_sign() == 2) {
            // 0个　　已经签到
            for (int i = 0; i < 6; i++) {
              bgList.get(i).setBackgroundResource(R.drawable.common_shape_corner5_qiandao_yiqian);
              gouList.get(i).setVisibility(View.VISIBLE);
              tianList
                  .get(i)
                  .setTextColor(getContext().getResources().getColor(R.color.common_colorWhite));
              countList
                  .get(i)
                  .setTextColor(getContext().getResources().getColor(R.color.common_colorWhite));
            }
            cl7.setBackgroundResource(R.drawable.common_shape_corner5_qiandao_yiqian);
            ivGou7.setVisibility(View.VISIBLE);
            tvTian7.setTextColor(getContext().getResources().getColor(R.color.common_colorWhite));
            tvShenmi.setTextColor(getContext().getResources().getColor(R.color.common_colorWhite));
            tvDachoujiang
                .setTextColor(getContext().getResources().getColor(R.color.common_colorWhite));
          }
        }

        // With is_sign 1 the button is shown active. Its action depends on the day count: at 6 it
        // closes this dialog and opens ChouJiangWindow, and below 6 it claims the day's reward.
        if (bean.getData().getIs_sign() == 1) {
          //按钮状态
          ivQd.setImageResource(R.mipmap.qdtc_button);
          ivQd.setEnabled(true);
          // For example, day 6 means all six regular days are claimed, so the press leads to
          // ChouJiangWindow instead of another claim.
          if (day == 6){
            ivQd.setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    dismiss();
                    new ChouJiangWindow(getContext(),commonModel).show();
                  }
                });
          }else {
            ivQd.setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    get_sign_1_6_gift();
                  }
                });
          }
        } else if (bean.getData().getIs_sign() == 2) {
          //按钮状态
          ivQd.setImageResource(R.mipmap.qdtc_yqbutton);
          // With is_sign 2 the button shows its already-claimed image and stays disabled.
          ivQd.setEnabled(false);
          // Runs only after a claim made in this dialog. It copies the entry for the claimed day
          // into a DtBean for the result popup; day 3, for example, reads index 2.
          if (!isFirst){
            ChouJiangBean.DataBean.DtBean dtBean = new ChouJiangBean.DataBean.DtBean();
            dtBean.setGoods_id(bean.getData().getDt().get(day - 1).getGoods_id());
            dtBean.setCount(bean.getData().getDt().get(day - 1).getCount());
            dtBean.setInfo(bean.getData().getDt().get(day - 1).getInfo());
            dtBean.setImg(bean.getData().getDt().get(day - 1).getImg());
            new ChouJiangResultWindow(getContext(), dtBean).show();
            // Closes this dialog one second after the result popup appears, leaving that
            // separately shown popup on screen.
            new Handler()
                    .postDelayed(
                            new Runnable() {
                              public void run() {
                                dismiss();

                              }
                            },
                            1000);
          }
        }
      }
    }
  }
}
