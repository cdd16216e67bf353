package com.minelio.play.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.MainActivity;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.CodeBean;
import com.minelio.play.bean.Login;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

/**
 * 登录：手机号和短信验证码
 */
public class LoginActivity extends MyBaseArmActivity {
    @Inject
    CommonModel commonModel;

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // A new component is built for each activity instance and injects commonModel; the field
        // stays null until this call has run.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(v -> getCode());
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    /**
     * Requests an SMS code for the trimmed phone; an entry of only spaces counts as empty and
     * sends no request.
     */
    private void getCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        RxUtils.loading(commonModel.verification(phone, "1"), this)
                .subscribe(new MessageHandleSubscriber<CodeBean>(mErrorHandler) {
                    @Override
                    public void onNext(CodeBean codeBean) {
                        toast(codeBean.getMessage());
                        // Only the label changes; the view stays clickable, so another tap
                        // requests another code.
                        tvGetCode.setText("已发送");
                    }
                });
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Phone is checked before code, so with both empty only the phone prompt appears.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        RxUtils.loading(commonModel.login(phone, code), this)
                .subscribe(new MessageHandleSubscriber<Login>(mErrorHandler) {
                    @Override
                    public void onNext(Login login) {
                        // The user is stored before MainActivity starts, and finish() drops this
                        // screen from the back stack so Back does not return to login.
                        UserManager.saveUser(login.getData());
                        ArmsUtils.startActivity(MainActivity.class);
                        finish();
                    }
                });
    }
}
