package com.minelio.play.activity.union;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.UnionBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.view.ClearEditText;

import javax.inject.Inject;

/**
 * 加入公会: the user types a guild ID, sees that guild's name, and applies to join it.
 */
public class JoinFindUnion extends MyBaseArmActivity {
    @Inject
    CommonModel commonModel;

    ClearEditText codeEdit;
    TextView unionName;
    TextView tile_info;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_join_find_union;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("加入公会", true);
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the old name first, so the apply button never pairs a new code with an
                // earlier guild's name.
                unionName.setText("");
                String code = s.toString().trim();
                // A blank or spaces-only code sends no lookup; every other edit sends one.
                if (!TextUtils.isEmpty(code)) {
                    findName(code);
                }
            }
        });
    }

    /** Shows the name of the guild with this ID, if the code is still the one typed. */
    private void findName(String code) {
        RxUtils.loading(commonModel.findUnionName(code), this)
                .subscribe(new MessageHandleSubscriber<UnionBean>(mErrorHandler) {
                    @Override
                    public void onNext(UnionBean data) {
                        // Replies can come late or out of order: after typing 12 and then 123, a
                        // reply for 12 is dropped. With no data, the name stays empty.
                        if (code.equals(codeEdit.getText().toString().trim()) && data.getData() != null) {
                            unionName.setText(data.getData().getGuildName());
                        }
                    }
                });
    }

    /** 申请加入: applies to the guild whose name is shown, then shows the pending notice. */
    public void onViewClicked(View view) {
        String code = codeEdit.getText().toString().trim();
        String name = unionName.getText().toString();
        // An empty name means no lookup matched the current code, so there is no guild to apply
        // to.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(name)) {
            showToast("请输入正确的公会ID");
            return;
        }
        RxUtils.loading(commonModel.joinUion(code), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean data) {
                        // The pending page gets the guild name as "NAME", and finishing keeps back
                        // from returning here. On failure, the user stays on this page.
                        Intent intent = new Intent(JoinFindUnion.this, JoinUnionSus.class);
                        intent.putExtra("NAME", name);
                        ArmsUtils.startActivity(intent);
                        finish();
                    }
                });
    }
}
