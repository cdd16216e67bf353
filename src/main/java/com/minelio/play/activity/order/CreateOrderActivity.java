/*
 * Lets the user book the service passed in through the launching intent. It shows the provider and
 * the price, steps the quantity with the minus and plus buttons, picks a start time from a
 * three-level day, hour and minute picker, and submits the order. initData must run first, because
 * it reads the Service and builds the picker that clickTime shows. The picker's listener fills the
 * shared result string, which clickPay checks and sends. Totals use only the integer part of the
 * price string. On success the Service goes on to CreateOrderSuccessActivity, and this screen
 * returns RESULT_OK and closes.
 */
package com.minelio.play.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.ChargeActivity;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.Service;
import com.minelio.play.bean.TimeBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.model.IPickerViewData;
import com.minelio.play.service.CommonModel;
import com.minelio.play.view.Methods;
import com.minelio.play.view.OptionsPickerView;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreateOrderActivity extends MyBaseArmActivity {

    /**
     * Intent extra key under which the Service parcelable arrives and under which it is forwarded
     * to the success screen.
     */
    public static final String KEY_SERVICE = "key_service";
    /**
     * Set from the intent in initData. Every later price, id and unit lookup reads it, so the
     * launching intent must carry it.
     */
    private Service service;
    @Inject
    CommonModel commonModel;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    OptionsPickerView pvOptions;//三级联动效果
    /**
     * The three picker levels are parallel: index d of options1Items is a day,
     * options2Items.get(d) holds that day's hour labels, and options3Items.get(d).get(h) holds the
     * minute labels for hour h of day d.
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();
    /**
     * Chosen start time. It stays empty until the picker reports a selection, and clickPay refuses
     * to submit while it is empty.
     */
    String result="";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects commonModel, which clickPay uses to create the order.
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("下单",true);
        service = getIntent().getParcelableExtra(KEY_SERVICE);
        // Only the part before the decimal point is used, so a price string of 25.50 gives 25. The
        // first total shown is for a quantity of one.
        String[] price = service.getPrice().split("\\.");
        int num = Integer.parseInt(price[0]);
        tvTotalPrice.setText(num * 1 + "钻石");
        GlideArms.with(this).load(service.getHeadimgurl()).placeholder(R.color.translant).error(R.mipmap.gender_zhuce_girl).centerCrop().into(ivImage);
        tvName.setText(service.getNickname());
        tvId.setText("ID:" + service.getU_id());
        tvService.setText(service.getName());
        tvPrice.setText(service.getPrice() + "钻石" + service.getStrUnit());
        pvOptions = new OptionsPickerView<>(this);
        options1Items.add(new TimeBean("今天"));
        options1Items.add(new TimeBean("明天"));
        options1Items.add(new TimeBean("后天"));
        // The first day gets its hours from getTodayHourData and its minutes from getmD2. The
        // other two days each take their own lists from getHourData and getmD.
        ArrayList<String> today_hour = Methods.getTodayHourData();
        ArrayList<String> mont_hour= Methods.getHourData();
        ArrayList<String> thr_hour = Methods.getHourData();
        options2Items.add(today_hour);
        options2Items.add(mont_hour);
        options2Items.add(thr_hour);
        ArrayList<String> min_today = new ArrayList<>();
        ArrayList<String> min_mont = new ArrayList<>();
        ArrayList<String> min_thr = new ArrayList<>();
        ArrayList<ArrayList<IPickerViewData>> today_mins = Methods.getmD2();
        ArrayList<ArrayList<IPickerViewData>> mont_mins = Methods.getmD();
        ArrayList<ArrayList<IPickerViewData>> thr_mins = Methods.getmD();
        options3Items.add(today_mins);
        options3Items.add(mont_mins);
        options3Items.add(thr_mins);
        pvOptions.setPicker(options1Items, options2Items, options3Items,true);
        pvOptions.setTitle(" ");
        pvOptions.setCyclic(false, false, false);
        // Starts on the first day, hour and minute entries.
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String s0 = options1Items.get(options1).getPickerViewText();
                // Lookups follow the parallel layout: the hour list is chosen by the day index,
                // and the minute list by both day and hour.
                String s1 = options2Items.get(options1).get(option2);
                String s2 = options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                // Rebuilt from scratch on each pick so a new choice replaces the old one. The date
                // part comes from getmoutianMD with an offset of 0, 1 or 2 days.
                result = "";
                if(s0.equals("今天")) {
                    result = Methods.getmoutianMD(0);
                } else if(s0.equals("明天")){
                     result = Methods.getmoutianMD(1);
                }else if(s0.equals("后天")){
                    result = Methods.getmoutianMD(2);
                }
                // Hour labels keep every character but the last, padded to two digits. A
                // two-character label starting with 9 gives " 09:", and a three-character label
                // starting with 14 gives " 14:". Labels of any other length add nothing.
                if(s1.length()==2){
                    result+=" 0"+s1.substring(0, 1)+":";
                }else if(s1.length()==3){
                    result+=" "+s1.substring(0, 2)+":";
                }
                // Minutes follow the same rule without a separator, so hour 9 with a two-character
                // minute label starting with 5 ends in " 09:05".
                if(s2.length()==2){
                    result+="0"+s2.substring(0, 1);
                }else if(s2.length()==3){
                    result+=s2.substring(0, 2);
                }
                tvTime.setText(result);
                // Seconds are appended after the text is shown, so the label reads to the minute
                // while the value sent by clickPay ends in :00.
                result += ":00";
            }
        });
        // With the field disabled, the quantity changes only through clickMinus and clickPlus.
        etNum.setEnabled(false);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_order;
    }

    @OnClick(R.id.tv_time)
    void clickTime() {
        pvOptions.show();
    }

    @OnClick(R.id.tv_charge)
    void clickCharge() {
        Intent intent = new Intent(this, ChargeActivity.class);
        // ChargeActivity is opened with a type extra of 0.
        intent.putExtra("type", 0);
        ArmsUtils.startActivity(intent);
    }
    @OnClick(R.id.btn_pay)
    void clickPay() {
        // Checks run in order: first a quantity must be present, then a start time must have been
        // picked. Each failure shows a toast and sends nothing.
        String num = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            etNum.requestFocus();
            showToast("请输入购买数量");
            showKeyboard(etNum);
            return;
        }
        if(result.equals("")){
            showToast("请选择开始时间");
            return;
        }
       final int n = Integer.parseInt(num);
        showDialogLoding();
        // Sends the signed-in user's id, the service id, the quantity, the service unit and the
        // time string with seconds.
        RxUtils.loading(commonModel.createOrder(String.valueOf(UserManager.getUser().getUserId()),service.getId(),n,service.getUnit(),result),this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // On success the loading dialog closes and the Service is forwarded to the
                        // success screen. RESULT_OK tells the caller an order was placed before
                        // this screen finishes.
                        super.onNext(baseBean);
                        disDialogLoding();
                        showToast("下单成功");
                        Intent intent = new Intent(CreateOrderActivity.this, CreateOrderSuccessActivity.class);
                        intent.putExtra(KEY_SERVICE, service);
                        startActivity(intent);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        disDialogLoding();
                        // After the base subscriber has handled the error, the error's own message
                        // is shown.
                        Toast.makeText(CreateOrderActivity.this,t.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @OnClick(R.id.iv_minus)
    void clickMinus() {
        String num = etNum.getText().toString().trim();
        // An empty field counts as 1, so minus then changes nothing, because the quantity never
        // drops below 1.
        if (TextUtils.isEmpty(num)) {
            num = "1";
        }
        int n = Integer.parseInt(num);
        if (n > 1) {
            n--;
            etNum.setText(n + "");
            // Total is recomputed from the integer part of the price, so a quantity of 3 at a
            // price of 25.50 shows 75.
            String[] price = service.getPrice().split("\\.");
            int m = Integer.parseInt(price[0]);
            tvTotalPrice.setText(n * m + "钻石");
        }
    }

    @OnClick(R.id.iv_plus)
    void clickPlus() {
        String num = etNum.getText().toString().trim();

        if (TextUtils.isEmpty(num)) {
            num = "1";
        }
        int n = Integer.parseInt(num);
        // Caps at 10000: 9999 becomes 10000, and at 10000 nothing changes. An empty field counts
        // as 1 and becomes 2.
        if (n < 10000) {
            n++;
            etNum.setText(n + "");
            String[] price = service.getPrice().split("\\.");
            int m = Integer.parseInt(price[0]);
            tvTotalPrice.setText(n * m + "钻石");
        }
    }
}
