/*
 * Contact screen whose four text views open web pages or copy text. Three of them start
 * BaseWebActivity with a URL and a title, and the fourth copies its own text to the clipboard.
 * setupActivityComponent injects dependencies through the common Dagger component, and ButterKnife
 * binds the views and routes their clicks to onViewClicked.
 */
package com.minelio.play.activity.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.BaseWebActivity;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;

public class LianxiwomengActivity extends MyBaseArmActivity {


    /**
     * Field names differ from the layout ids they bind to, for example tv_lianxi is bbb and tv_gzh
     * is textView123.
     */
    @BindView(R.id.bbb)
    TextView tv_lianxi;
    @BindView(R.id.textView125)
    TextView tv_ys;
    @BindView(R.id.textView128)
    TextView tv_rz;
    @BindView(R.id.textView123)
    TextView tv_gzh;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the common component from the app component and injects this activity's
        // dependencies.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("联系我们");

        // setFlags overwrites the paint's whole flag set with the underline flag alone, rather
        // than adding it to the existing flags.
        tv_lianxi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }


    /**
     * One handler serves all four ids; the switch on the clicked view's id picks the action, and
     * any other id does nothing.
     */
    @OnClick({R.id.bbb, R.id.textView125, R.id.textView128, R.id.textView123})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bbb:
                // Each web case passes the page as the "url" extra and the heading as the "title"
                // extra.
                Intent intent1 = new Intent(this, BaseWebActivity.class);
                intent1.putExtra("url", "http://www.site.example/");
                intent1.putExtra("title", "联系我们");
                startActivity(intent1);
                break;
            case R.id.textView125:
                Intent intent = new Intent(this, BaseWebActivity.class);
                intent.putExtra("url", "https://app.site.example/index/index/user_protocol");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.textView128:
                Intent intent3 = new Intent(this, BaseWebActivity.class);
                intent3.putExtra("url", "https://app.site.example/index/index/secret_protocol");
                intent3.putExtra("title", "隐私协议");
                startActivity(intent3);
                break;
            case R.id.textView123:
                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", tv_gzh.getText()
                        .toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // The copied text is read from tv_gzh at click time, and this toast confirms the
                // copy.
                showToast("已复制到剪贴板");
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lianxiwom;
    }
}
