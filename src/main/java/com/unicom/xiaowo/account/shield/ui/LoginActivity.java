/*
 * Builds a themed one-tap login page from the LoginThemeConfig held by ShieldManager and sends
 * every user action back through ShieldManager's result dispatcher. onCreate inflates the layout,
 * reads the config, and runs initView, which sets up the title bar, then the content area, then
 * the privacy row. It then attaches any externally registered views with bindView; onDestroy
 * detaches them again with removeView. The submit button only asks CredentialManager for a token
 * when the privacy box is checked and the cached data has not expired, and the raw response is
 * forwarded as is. Outside code can close the page through the SdkController page listener
 * registered at the end of onCreate.
 */
package com.unicom.xiaowo.account.shield.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.geetest.onelogin.view.GTGifView;
import com.unicom.xiaowo.account.shield.LoginThemeConfig;
import com.unicom.xiaowo.account.shield.auth.AuthCallback;
import com.unicom.xiaowo.account.shield.auth.ShieldManager;
import com.unicom.xiaowo.account.shield.auth.CredentialManager;
import com.unicom.xiaowo.account.shield.resource.SizeUtils;
import com.unicom.xiaowo.account.shield.resource.AnimUtils;
import com.unicom.xiaowo.account.shield.util.ToastUtils;
import com.unicom.xiaowo.account.shield.util.ClauseUtils;
import com.unicom.xiaowo.account.shield.util.SdkController;

import java.util.HashMap;

public class LoginActivity extends Activity {

    private Handler uiHandler = new Handler(Looper.getMainLooper());


    private RelativeLayout mBg_layout;
    private RelativeLayout mTitlelayout;
    private RelativeLayout mContentLayout;
    private ImageView mImg_back;
    private TextView mTv_switch;

    private RelativeLayout mTv_switchLayout;
    private TextView mTv_number;
    private TextView mTv_authProvider;
    private TextView mTv_agree;
    private RelativeLayout mSubmitLayout;
    private GTGifView mLoadingView;

    /**
     * Scratch layout params shared by all the init methods. Each getLayoutParams call replaces the
     * previous reference, so a value set here only reaches a view through the setLayoutParams call
     * that follows it for that same view.
     */
    private LinearLayout.LayoutParams llParams;
    private RelativeLayout.LayoutParams rlParams;
    private CheckBox mCb_check;
    /**
     * Assigned in onCreate before initView runs. Every init method, onStart and onResume read it,
     * so none of them can run before that assignment.
     */
    private LoginThemeConfig mLoginThemeConfig;
    /**
     * Always the activity itself; it is passed to AnimUtils so resource ids can be looked up by
     * name.
     */
    private Context mContext;

    /**
     * Lays out the privacy row at the bottom: the row container, the agreement checkbox, and the
     * agreement text with its clause link. Runs last in initView, after the title and content are
     * built.
     */
    private void initBottom() {
        // Views and drawables are looked up by resource name at runtime through AnimUtils, so the
        // names must match those in the inflated layout.
        LinearLayout bottomlayout = findViewById(AnimUtils.getId(mContext, "gt_one_login_privacy_ll"));
        rlParams = (RelativeLayout.LayoutParams) bottomlayout.getLayoutParams();
        //这里制定布局宽高
        rlParams.width = SizeUtils.dpToPx(mLoginThemeConfig.getPrivacyLayoutWidth());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row's height follows its contents.
        rlParams.height = -2;
        // An X offset of 0 centres the row horizontally. Any other value shifts it by that many dp
        // as a left margin.
        if (mLoginThemeConfig.getPrivacyOffsetX() == 0) {
            rlParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            rlParams.addRule(RelativeLayout.ALIGN_LEFT);
            //这里设置layout相对屏幕左边间距
            rlParams.leftMargin = SizeUtils.dpToPx(mLoginThemeConfig.getPrivacyOffsetX());
        }
        // A nonzero bottom offset takes precedence and anchors the row to the parent's bottom.
        // Otherwise it is anchored to the top with the Y offset, e.g. Y_B = 0 and Y = 500 gives
        // ALIGN_PARENT_TOP with topMargin = dpToPx(500).
        if (mLoginThemeConfig.getPrivacyOffsetY_B() == 0) {
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            rlParams.topMargin = SizeUtils.dpToPx(mLoginThemeConfig.getPrivacyOffsetY());
        } else {
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rlParams.bottomMargin = SizeUtils.dpToPx(mLoginThemeConfig.getPrivacyOffsetY_B());

        }
        bottomlayout.setLayoutParams(rlParams);
        bottomlayout.setBaselineAligned(false);
        mCb_check = (CheckBox) findViewById(AnimUtils.getId(mContext, "gt_one_login_check"));

        // The checkbox sizes and offsets are all configured in dp and converted to pixels one by
        // one.
        llParams = (LinearLayout.LayoutParams) mCb_check.getLayoutParams();
        llParams.width = SizeUtils.dpToPx(mLoginThemeConfig.getPrivacyCheckBoxWidth());
        llParams.height = SizeUtils.dpToPx(mLoginThemeConfig.getPrivacyCheckBoxHeight());
        llParams.rightMargin = SizeUtils.dpToPx(mLoginThemeConfig.getPrivacyCheckBoxRightMargin());
        llParams.topMargin = SizeUtils.dpToPx(mLoginThemeConfig.getPrivacyCheckBoxYoffset());

        mCb_check.setLayoutParams(llParams);
        // The checkbox image is drawn as its background, so this listener swaps that drawable
        // whenever the checked state changes.
        mCb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (arg1) {
                    mCb_check.setBackgroundResource(AnimUtils.getDrawable(mContext, mLoginThemeConfig.getCheckedImgPath()));
                } else {
                    mCb_check.setBackgroundResource(AnimUtils.getDrawable(mContext, mLoginThemeConfig.getUnCheckedImgPath()));
                }
            }
        });

        // The background is also set directly here because setChecked only notifies the listener
        // when the state actually changes. An initial state that already matches would otherwise
        // keep the layout's default image.
        if (mLoginThemeConfig.isPrivacyState()) {
            mCb_check.setChecked(true);
            mCb_check.setBackgroundResource(AnimUtils.getDrawable(mContext, mLoginThemeConfig.getCheckedImgPath()));
        } else {
            mCb_check.setChecked(false);
            mCb_check.setBackgroundResource(AnimUtils.getDrawable(mContext, mLoginThemeConfig.getUnCheckedImgPath()));
        }

        mTv_agree = (TextView) findViewById(AnimUtils.getId(mContext, "gt_one_login_param_tv"));
        llParams = (LinearLayout.LayoutParams) mTv_agree.getLayoutParams();
        // The text takes whatever width the row has left after the checkbox, e.g. row 300dp, box
        // 20dp, gap 8dp and no text margins leaves about 272dp. Each part is converted to pixels
        // separately, so rounding can differ by a pixel.
        llParams.width = SizeUtils.dpToPx(mLoginThemeConfig.getPrivacyLayoutWidth()) - SizeUtils.dpToPx(mLoginThemeConfig.getPrivacyCheckBoxWidth()) - SizeUtils.dpToPx(mLoginThemeConfig.getPrivacyCheckBoxRightMargin()) - llParams.leftMargin - llParams.rightMargin;
        mTv_agree.setLayoutParams(llParams);
        mTv_agree.setTextColor(mLoginThemeConfig.getBaseClauseColor());
        mTv_agree.setTextSize(mLoginThemeConfig.getPrivacyClausetextSize());
        mTv_agree.setGravity(mLoginThemeConfig.getPrivacyTextGravity());
        mTv_agree.setLineSpacing(mLoginThemeConfig.getLineSpacingExtra(), mLoginThemeConfig.getLineSpacingMultiplier());
        // Returning true consumes the long press, so the view does not run its default long-click
        // handling on the clause text.
        mTv_agree.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        String bookTitleMarkLeft="《";
        String bookTitleMarkRight="》";
        String bookTitle="星桥统一认证服务条款";
        // 条款展示自定义
        if(mLoginThemeConfig.hasBookTitleMark()){
        	bookTitle =bookTitleMarkLeft+bookTitle+bookTitleMarkRight;
        }
        String accessUrl="https://terms.example/authz/resource/html/disclaimer.html?fromsdk=true";
        String authClause = bookTitle;
		// The clause name, its address and the theme are all handed to ClauseUtils, which fills
		// the agreement text view.
		ClauseUtils.setClauseText(mTv_agree, authClause, accessUrl, mLoginThemeConfig, mContext);

    }


    /**
     * Builds the main area: the background, the number field, the slogan, the submit button with
     * its loading gif, the logo and the switch-account link. It also wires the switch and submit
     * clicks.
     */
    private void initContent() {
        mBg_layout = findViewById(AnimUtils.getId(mContext, "gt_one_login_bg_layout"));
        mBg_layout.setBackgroundResource(AnimUtils.getDrawable(mContext, mLoginThemeConfig.getAuthBGImgPath()));
        mContentLayout = findViewById(AnimUtils.getId(mContext, "gt_one_login_main_layout"));

        mTv_switchLayout = findViewById(AnimUtils.getId(mContext, "gt_one_login_switch_layout"));
         mTv_switch = (TextView) findViewById(AnimUtils.getId(mContext, "gt_one_login_switch_tv"));

        mTv_number = (TextView) findViewById(AnimUtils.getId(mContext, "gt_one_login_number_tv"));
        mTv_authProvider = (TextView) findViewById(AnimUtils.getId(mContext, "gt_one_login_login_tv"));
        mLoadingView = (GTGifView) findViewById(AnimUtils.getId(mContext, "gt_one_login_submit_gif"));


        // The listener is told about the value before it is displayed. A failure there is only
        // logged, so the page still builds.
        try {
            ShieldManager.getInstance().getResultDispatcher().getListener().onRequestTokenSecurityPhone(ShieldManager.getInstance().getAppKey());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The number field shows the value returned by ShieldManager's getAppKey.
        mTv_number.setText(ShieldManager.getInstance().getAppKey());
        mTv_number.setTextColor(mLoginThemeConfig.getNumberColor());
        mTv_number.setTextSize(mLoginThemeConfig.getNumberSize());

        rlParams = (RelativeLayout.LayoutParams) mTv_number.getLayoutParams();

        rlParams.width = -2;
        rlParams.height = -2;
        // The positioning scheme is shared by the number, slogan, logo and switch views. A nonzero
        // X adds a left margin and ALIGN_PARENT_LEFT, and a nonzero bottom offset anchors to the
        // bottom in place of the top offset. With X = 0 no horizontal rule is added, so the
        // horizontal rules from the layout file stay in effect.
        if (mLoginThemeConfig.getNumFieldOffsetX() != 0) {
            rlParams.leftMargin = SizeUtils.dpToPx(mLoginThemeConfig.getNumFieldOffsetX());

            if (mLoginThemeConfig.getNumFieldOffsetY_B() != 0) {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlParams.bottomMargin = SizeUtils.dpToPx(mLoginThemeConfig.getNumFieldOffsetY_B());
            } else {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlParams.topMargin = SizeUtils.dpToPx(mLoginThemeConfig.getNumFieldOffsetY());
            }
        } else {
            // Example: X = 0, Y_B = 0 and Y = 180 takes the else branch below, giving
            // ALIGN_PARENT_TOP with topMargin = dpToPx(180).
            if (mLoginThemeConfig.getNumFieldOffsetY_B() != 0) {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rlParams.bottomMargin = SizeUtils.dpToPx(mLoginThemeConfig.getNumFieldOffsetY_B());
            } else {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rlParams.topMargin = SizeUtils.dpToPx(mLoginThemeConfig.getNumFieldOffsetY());
            }

        }
        mTv_number.setLayoutParams(rlParams);

        // 品牌
        mTv_authProvider.setTextColor(mLoginThemeConfig.getSloganColor());
        mTv_authProvider.setTextSize(mLoginThemeConfig.getSloganSize());
        // The slogan text is fixed here and is not read from the theme config, unlike its colour
        // and size.
        mTv_authProvider.setText("认证服务由星桥统一认证提供");

        rlParams = (RelativeLayout.LayoutParams) mTv_authProvider.getLayoutParams();
        rlParams.width = -2;
        rlParams.height = -2;
        // Positioned with the same X / bottom-offset rules as the number field above.
        if (mLoginThemeConfig.getSloganOffsetX() != 0) {
            rlParams.leftMargin = SizeUtils.dpToPx(mLoginThemeConfig.getSloganOffsetX());
            if (mLoginThemeConfig.getSloganOffsetY_B() != 0) {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlParams.bottomMargin = SizeUtils.dpToPx(mLoginThemeConfig.getSloganOffsetY_B());
            } else {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlParams.topMargin = SizeUtils.dpToPx(mLoginThemeConfig.getSloganOffsetY());
            }
        } else {
            if (mLoginThemeConfig.getSloganOffsetY_B() != 0) {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rlParams.bottomMargin = SizeUtils.dpToPx(mLoginThemeConfig.getSloganOffsetY_B());
            } else {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rlParams.topMargin = SizeUtils.dpToPx(mLoginThemeConfig.getSloganOffsetY());
            }
        }
        mTv_authProvider.setLayoutParams(rlParams);

        mSubmitLayout = (RelativeLayout) findViewById(AnimUtils.getId(mContext, "gt_one_login_submit_layout"));
        // The button image is the background of the submit layout; the text view and loading gif
        // sit inside it.
        mSubmitLayout.setBackgroundResource(AnimUtils.getDrawable(mContext, mLoginThemeConfig.getLoginImgPath()));
        rlParams = (RelativeLayout.LayoutParams) mSubmitLayout.getLayoutParams();
        rlParams.width = SizeUtils.dpToPx(mLoginThemeConfig.getLogBtnWidth());
        rlParams.height = SizeUtils.dpToPx(mLoginThemeConfig.getLogBtnHeight());
        // Unlike the number and slogan, the button is centred horizontally when its X offset is 0.
        if (mLoginThemeConfig.getLogBtnOffsetX() != 0) {
            rlParams.leftMargin = SizeUtils.dpToPx(mLoginThemeConfig.getLogBtnOffsetX());
            if (mLoginThemeConfig.getLogBtnOffsetY_B() != 0) {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlParams.bottomMargin = SizeUtils.dpToPx(mLoginThemeConfig.getLogBtnOffsetY_B());
            } else {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlParams.topMargin = SizeUtils.dpToPx(mLoginThemeConfig.getLogBtnOffsetY());
            }
        } else {
            rlParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            if (mLoginThemeConfig.getLogBtnOffsetY_B() != 0) {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rlParams.bottomMargin = SizeUtils.dpToPx(mLoginThemeConfig.getLogBtnOffsetY_B());
            } else {
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rlParams.topMargin = SizeUtils.dpToPx(mLoginThemeConfig.getLogBtnOffsetY());
            }
        }
        mSubmitLayout.setLayoutParams(rlParams);
        mLoadingView.setGifResource(AnimUtils.getDrawable(mContext, mLoginThemeConfig.getLoadingView()));
        // LinearLayout params are used because the loading gif's parent in the inflated layout is
        // a LinearLayout.
        llParams = (LinearLayout.LayoutParams) mLoadingView.getLayoutParams();

        llParams.width = SizeUtils.dpToPx(mLoginThemeConfig.getLoadingViewWidth());
        llParams.rightMargin = SizeUtils.dpToPx(mLoginThemeConfig.getLoadingViewOffsetRight());
        llParams.height = SizeUtils.dpToPx(mLoginThemeConfig.getLoadingViewHeight());

        mLoadingView.setLayoutParams(llParams);

        ImageView logo = findViewById(AnimUtils.getId(mContext, "gt_one_login_logo"));
        // INVISIBLE keeps the logo's space in the layout, so the other views do not move when it
        // is hidden.
        if (mLoginThemeConfig.isLogoHidden()) {
            logo.setVisibility(View.INVISIBLE);
        } else {
            logo.setImageResource(AnimUtils.getDrawable(mContext, mLoginThemeConfig.getLogoImgPath()));
            rlParams = (RelativeLayout.LayoutParams) logo.getLayoutParams();

            rlParams.width = SizeUtils.dpToPx(mLoginThemeConfig.getLogoWidthDip());
            rlParams.height = SizeUtils.dpToPx(mLoginThemeConfig.getLogoHeightDip());

            if (mLoginThemeConfig.getLogoOffsetX() != 0) {
                rlParams.leftMargin = SizeUtils.dpToPx(mLoginThemeConfig.getLogoOffsetX());
                if (mLoginThemeConfig.getLogoOffsetY_B() != 0) {
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    rlParams.bottomMargin = SizeUtils.dpToPx(mLoginThemeConfig.getLogoOffsetY_B());
                } else {
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    rlParams.topMargin = SizeUtils.dpToPx(mLoginThemeConfig.getLogoOffsetY());
                }
            } else {
                if (mLoginThemeConfig.getLogoOffsetY_B() != 0) {
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    rlParams.bottomMargin = SizeUtils.dpToPx(mLoginThemeConfig.getLogoOffsetY_B());
                } else {
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    rlParams.topMargin = SizeUtils.dpToPx(mLoginThemeConfig.getLogoOffsetY());
                }
            }
            logo.setLayoutParams(rlParams);
        }

        mTv_switch.setTextColor(mLoginThemeConfig.getSwitchColor());
        mTv_switch.setText(mLoginThemeConfig.getSwitchText());
        mTv_switch.setTextSize(mLoginThemeConfig.getSwitchSize());
        mTv_switch.setTypeface(mLoginThemeConfig.getSwitchViewTypeface());
        // The text is centred inside the switch container, whose size is set below when it is
        // shown.
        mTv_switch.setGravity(Gravity.CENTER);

        // When hidden, the container keeps its space because it is made INVISIBLE rather than
        // GONE.
        if (mLoginThemeConfig.isSwitchAccHidden()) {
            mTv_switchLayout.setVisibility(View.INVISIBLE);
        } else {
            rlParams = (RelativeLayout.LayoutParams) mTv_switchLayout.getLayoutParams();
            rlParams.width = SizeUtils.dpToPx(mLoginThemeConfig.getSwitchWidth());
            rlParams.height = SizeUtils.dpToPx(mLoginThemeConfig.getSwitchHeight());


            // The top margin here comes from getSwitchAccOffsetY, while the X and bottom offsets
            // come from the getSwitchOffset getters.
            if (mLoginThemeConfig.getSwitchOffsetX() != 0) {
                rlParams.leftMargin = SizeUtils.dpToPx(mLoginThemeConfig.getSwitchOffsetX());
                if (mLoginThemeConfig.getSwitchOffsetY_B() != 0) {
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    rlParams.bottomMargin = SizeUtils.dpToPx(mLoginThemeConfig.getSwitchOffsetY_B());
                } else {
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    rlParams.topMargin = SizeUtils.dpToPx(mLoginThemeConfig.getSwitchAccOffsetY());
                }
            } else {
                if (mLoginThemeConfig.getSwitchOffsetY_B() != 0) {
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    rlParams.bottomMargin = SizeUtils.dpToPx(mLoginThemeConfig.getSwitchOffsetY_B());
                } else {
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    rlParams.topMargin = SizeUtils.dpToPx(mLoginThemeConfig.getSwitchAccOffsetY());
                }
            }
            mTv_switchLayout.setLayoutParams(rlParams);
        }

        TextView submit = findViewById(AnimUtils.getId(mContext, "gt_one_login_submit_tv"));
        submit.setText(mLoginThemeConfig.getLoginButtonText());
        submit.setTextColor(mLoginThemeConfig.getLoginButtonColor());
        submit.setTextSize(mLoginThemeConfig.getLogBtnTextSize());
        submit.setTypeface(mLoginThemeConfig.getLogBtnTextViewTypeface());

        // Switching accounts is only reported to the dispatcher; this page does not close itself
        // here.
        mTv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ShieldManager.getInstance().getResultDispatcher().postSwitchAccount();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A tap goes through two checks in order. If the box is unchecked, only a toast is shown.
        // If the cache has expired, an error is posted and no token is requested. Only when both
        // checks pass does quickLogin run.
        mSubmitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCb_check.isChecked()) {
                    ToastUtils.show(mContext, mLoginThemeConfig.getPrivacyUnCheckedToastText());
                } else {
                    if (ShieldManager.getInstance().isCacheExpired()) {
                        try {
                            ShieldManager.getInstance().getResultDispatcher().postError("授权码已过期，请重新获取");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        quickLogin(mContext);
                    }
                }
            }
        });

    }

    /**
     * Configures the navigation bar, its back image and its title. It assigns mTitlelayout, which
     * bindView and removeView later add to and remove from.
     */
    private void initTitle() {
        mTitlelayout = findViewById(AnimUtils.getId(mContext, "gt_one_login_nav_layout"));
        if (mLoginThemeConfig.isAuthNavGone()) {
            // GONE removes the bar from the layout entirely, so the content moves up; the height
            // setting below is skipped.
            mTitlelayout.setVisibility(View.GONE);
        } else {
            mTitlelayout.setBackgroundColor(mLoginThemeConfig.getNavColor());
            if (mLoginThemeConfig.isAuthNavTransparent()) {
                // The colour has to be set first so that a background drawable exists; alpha 0
                // then hides only the background while the children stay visible.
                mTitlelayout.getBackground().setAlpha(0);
            }
            ViewGroup.LayoutParams layoutParams = mTitlelayout.getLayoutParams();
            layoutParams.height = SizeUtils.dpToPx(mLoginThemeConfig.getAuthNavHeight());
            mTitlelayout.setLayoutParams(layoutParams);
        }

        mImg_back = (ImageView) findViewById(AnimUtils.getId(mContext, "gt_one_login_nav_iv"));
        mImg_back.setBackgroundColor(Color.TRANSPARENT);

        if (mLoginThemeConfig.isNavReturnImgHidden()) {
            mImg_back.setVisibility(View.INVISIBLE);
        } else {
            // The back image sits in a LinearLayout, so its gravity and left margin place it
            // within the bar row.
            llParams = (LinearLayout.LayoutParams) mImg_back.getLayoutParams();
            llParams.width = SizeUtils.dpToPx(mLoginThemeConfig.getReturnImgWidth());
            llParams.height = SizeUtils.dpToPx(mLoginThemeConfig.getReturnImgHeight());
            llParams.leftMargin = SizeUtils.dpToPx(mLoginThemeConfig.getReturnImgOffsetX());
            llParams.gravity = Gravity.CENTER_VERTICAL;
            mImg_back.setLayoutParams(llParams);
            mImg_back.setImageResource(AnimUtils.getDrawable(mContext, mLoginThemeConfig.getNavReturnImgPath()));

            // The cancel handler is attached only when the back image is shown. A hidden image has
            // no click listener.
            mImg_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ShieldManager.getInstance().getResultDispatcher().postCancel();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // title
        TextView title = findViewById(AnimUtils.getId(mContext, "gt_one_login_nav_title"));
        // The title text and style are applied even when the bar is GONE; they are only visible
        // when the bar is shown.
        title.setText(mLoginThemeConfig.getNavText());
        title.setTextColor(mLoginThemeConfig.getNavTextColor());
        title.setTextSize(mLoginThemeConfig.getNavTextSize());
        title.setTypeface(mLoginThemeConfig.getNavTextTypeface());
    }


    /**
     * The order matters: initTitle and initContent assign mTitlelayout and mContentLayout, which
     * bindView needs once initView returns.
     */
    private void initView() {
        // 界面顶部设置
        initTitle();
        // 界面内容设置
        initContent();
        // 底部额外设置
        initBottom();
    }

    private void stopLoading() {
    }

    private void startLoading() {

    }

    /**
     * Attaches each view registered with ShieldManager. It adds the view to the title bar or to
     * the content area, and a click calls that view's custom interface with the given context. A
     * null map leaves the page unchanged.
     */
    public void bindView(final Context context) {
        try {
        	HashMap<String, AuthRegisterViewConfig> registerViews = ShieldManager.getInstance().getRegisterViewConfigs();

            if(registerViews==null){
            	return;
            }
            for (final String viewId : registerViews.keySet()) {
                // Each view has its own try block, so one view that fails to attach does not stop
                // the rest.
                try {
                    View view = registerViews.get(viewId).getView();
                    view.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // The config is looked up again by id when the click happens, using
                            // the map captured from this call.
                            registerViews.get(viewId).getCustomInterface().onClick(context);
                        }
                    });
                    // root view id 1 places the view in the title bar
                    if (registerViews.get(viewId).getRootViewId() == 1) {
                        mTitlelayout.addView(view);
                    } else {
                        mContentLayout.addView(view);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of bindView, called from onDestroy. A View can have only one parent, so a registered
     * view must be detached before a later page can add it again.
     */
    private void removeView(Context context) {
        try {
        	HashMap<String, AuthRegisterViewConfig> registerViews = ShieldManager.getInstance().getRegisterViewConfigs();
            if(registerViews==null){
            	return;
            }
            for (final String viewId : registerViews.keySet()) {
                try {
                    View view = registerViews.get(viewId).getView();
                    // Uses the same root view id test as bindView, so each view is removed from
                    // the container it was added to.
                    if (registerViews.get(viewId).getRootViewId() == 1) {
                        mTitlelayout.removeView(view);
                    } else {
                        mContentLayout.removeView(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The cancel result is posted before super.onBackPressed closes the activity.
     */
    @Override
    public void onBackPressed() {
        // 点击回退键
        try {
        	ShieldManager.getInstance().getResultDispatcher().postCancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent bar flags are set before the layout is inflated; onStart sets them again
        // and then adjusts them to the configured colours.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        mContext = this;
        try {
            // Any failure while inflating, reading the config, building or binding finishes the
            // page at once. The return skips registering the page listener.
            setContentView(AnimUtils.getLayout(this, "gt_activity_one_login"));
            mLoginThemeConfig = ShieldManager.getInstance().getThemeConfig();
            initView();
            bindView(mContext);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        // The page listener lets SDK code close this page or stop its loading state without
        // holding a reference to the activity.
        SdkController.getInstance().setPageListener(new SdkController.PageListener() {
            @Override
            public void onFinish() {
                finish();
                String exitAct = mLoginThemeConfig.getAuthPageActOut();
                String entranceAct = mLoginThemeConfig.getActivityIn();
                // The custom transition is applied only when both animation names are non-empty;
                // it is passed the enter animation first and the exit animation second.
                if (!TextUtils.isEmpty(exitAct) && !TextUtils.isEmpty(entranceAct)) {
                    overridePendingTransition(AnimUtils.getAnimId(LoginActivity.this, entranceAct), AnimUtils.getAnimId(LoginActivity.this, exitAct));
                }
            }

            @Override
            public void onStopLoading() {
                stopLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {

        // Exceptions here are swallowed so that super.onDestroy always runs.
        try {
            removeView(mContext);
            if (mLoadingView != null) {
                mLoadingView.b();
            }
        } catch (Exception e) {

        }

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clause styling is reapplied every time the page comes to the front, not only on
        // creation.
        ClauseUtils.applyClauseStyle(this, mLoginThemeConfig);
    }

    /**
     * Applies the system bar styling each time the page starts, and swallows any error so the page
     * still shows.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

                // A status bar colour of 0 keeps the translucent status bar. Any other value
                // clears translucency and paints the bar with that colour; the navigation bar
                // below follows the same rule.
                if (mLoginThemeConfig.getStatusBarColor() != 0) {
                    // 沉浸状态栏
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().setStatusBarColor(mLoginThemeConfig.getStatusBarColor());

                }
                if (mLoginThemeConfig.getNavigationBarColor() != 0) {
                    // 沉浸导航栏
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    getWindow().setNavigationBarColor(mLoginThemeConfig.getNavigationBarColor());
                }
            }
            
            // Light-colour mode gives dark status bar icons on API 23 and above. Passing 0 instead
            // clears every system UI visibility flag on the decor view.
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                boolean isLightColor=mLoginThemeConfig.isLightColor();
                if(isLightColor){// 状态栏亮色且黑色字体
                	getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }else{
                	getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Requests the default token and forwards the response string unchanged to the result
     * dispatcher. Any exception from starting the request is logged and nothing is posted.
     */
    private void quickLogin(Context context) {
        try {
            startLoading();
            CredentialManager.getInstance().requestDefaultToken(new AuthCallback() {
                @Override
                public void onResult(String response) {
                    try {
                        ShieldManager.getInstance().getResultDispatcher().postRawResult(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
