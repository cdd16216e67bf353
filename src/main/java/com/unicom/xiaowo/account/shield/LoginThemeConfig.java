/*
 * Holds the look of a login authorization page, and of the page that shows its service clauses, as
 * one fixed set of values: colors, texts, sizes, offsets, image resource names, typefaces,
 * gravity, line spacing and animation names. Callers fill the nested Builder, which starts every
 * field at a default that its grouped setters overwrite. build() then hands the Builder to the
 * private constructor, which copies each field across. The built object offers only getters, so it
 * keeps the values the Builder had when build() ran. Three clause-name getters may wrap names in
 * book-title marks on the way out, while their _jy twins return the names as stored.
 */
package com.unicom.xiaowo.account.shield;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

/**
 * 登录页面UI配置类
 */

public class LoginThemeConfig {

    /**
     * Color for the system bottom navigation bar. It is set together with the status bar color
     * through Builder.setStatusBar and is separate from navColor, which setAuthNavLayout sets for
     * the page's own title bar.
     */
    private int navigationBarColor;

    private int statusBarColor;     //状态栏颜色
    private boolean isLightColor;   //是否亮色状态栏
    private int navColor;           //导航栏颜色

    /**
     * The transparency flag, the hide flag and the height of the page's title bar are written
     * together by Builder.setAuthNavLayout. Builder defaults are transparent true, gone false and
     * height 49.
     */
    private boolean authNavTransparent;
    private boolean authNavGone;
    private int authNavHeight;

    //返回图标
    private String navReturnImgPath;
    /**
     * All five return-icon values are written together by Builder.setAuthNavReturnImgView, so
     * changing one means passing the other four again.
     */
    private int returnImgWidth;    //返回图标宽
    private int returnImgHeight;   //返回图标高
    private boolean navReturnImgHidden;
    private int returnImgOffsetX;



    //导航栏标题文字
    private String navText;
    private int navTextColor;
    private int navTextSize;
    private boolean navTextNormal;

    /**
     * Starts as true in the Builder and is copied as is.
     */
    private boolean isUseNormalWebActivity;
    private String navWebViewText;
    private int navWebViewTextColor;
    private int navWebViewTextSize;

    /**
     * The Builder starts all eight Typeface fields at Typeface.DEFAULT, so their getters return a
     * usable typeface unless a caller passes null to a typeface setter.
     */
    private Typeface navTextTypeface;
    private Typeface navWebViewTextTypeface;

    /**
     * Starts as false in the Builder and is copied as is.
     */
    private boolean isWebViewDialogTheme;
    //背景图
    private String authBGImgPath;


    //运营商logo
    private String logoImgPath;
    /**
     * The width and height are read back through getLogoWidthDip and getLogoHeightDip, which
     * return these ints without any conversion.
     */
    private int logoWidth;         //运营商logo宽
    private int logoHeight;        //运营商logo高
    private boolean logoHidden;
    /**
     * Each placed element keeps two vertical offsets, one from the layout's original top and one
     * from its bottom. The Builder defaults fill the top offset and leave the bottom one at 0 for
     * the logo, number field, login button, slogan and switch text; the privacy bar is the
     * reverse, with top 0 and bottom 18. Which one of a pair takes effect is up to the code that
     * reads them.
     */
    private int logoOffsetY;       //运营商logo相对于原始y偏移
    private int logoOffsetY_B;     //运营商logo相对于底部y偏移
    private int logoOffsetX;


    //号码栏
    private int numberColor;
    /**
     * Builder default is 24, written together with color and offsets by setNumberView.
     */
    private int numberSize;
    private int numFieldOffsetY;   //号码栏相对于原始y偏移
    private int numFieldOffsetY_B; //号码栏相对于底部y偏移
    private int numFieldOffsetX;

    //登录按钮
    private String loginButtonText;
    private int loginButtonColor;  //登录按钮字体颜色
    private int logBtnTextSize;    //登录按钮字体大小
    private String loginImgPath;
    private int logBtnWidth;       //授权登录按钮宽
    private int logBtnHeight;      //授权登录按钮高
    private int logBtnOffsetY;     //登录按钮相对于原始y偏移
    private int logBtnOffsetY_B;   //登录按钮相对于底部y偏移
    private int logBtnOffsetX;
    /**
     * Name of the image shown as the login button's progress indicator. Its size defaults to 20 by
     * 20, and loadingViewOffsetRight defaults to 12; all four are written by setLogBtnLoadingView.
     */
    private String loadingView;
    private int loadingViewWidth;  //加载进度图标的宽度dp
    private int loadingViewHeight; //加载进度图标的高度dp
    private int loadingViewOffsetRight;

    //切换账号
    private boolean switchAccHidden;
    private int switchColor;
    private int switchSize;
    private String switchText;
    private int switchAccOffsetY; //切换账号相对于原始y偏移
    private int switchOffsetY_B;  //切换账号相对于底部y偏移
    private int switchOffsetX;
    /**
     * Width and height are written only by setSwitchViewLayout, not by setSwitchView, so the text
     * settings and the box size can change on their own. Defaults are 200 by 50.
     */
    private int switchWidth;
    private int switchHeight;

    private Typeface switchViewTypeface;
    private Typeface logBtnTextViewTypeface;

    //服务条款
    private String clause_name;
    private String clause_url;
    private String clause_name_two;
    private String clause_url_two;
    private String clause_name_three;
    private String clause_url_three;

    private String unCheckedImgPath;
    private String checkedImgPath;
    /**
     * Starting checked state of the privacy checkbox. The four-argument setPrivacyCheckBox forces
     * it to false, and only the five-argument form can set it to true.
     */
    private boolean privacyState;
    private int baseClauseColor;
    private int clauseColor;
    private int privacyOffsetY;    //协议栏相对于原始y偏移
    private int privacyOffsetY_B;  //协议栏相对于底部y偏移
    private int privacyOffsetX;
    private int privacyLayoutWidth;
    private int privacyCheckBoxWidth;
    private int privacyCheckBoxHeight;
    private int privacyClausetextSize;
    /**
     * Vertical nudge and right margin of the checkbox. Each has its own setter and defaults to 2
     * and 0 respectively, so both survive later calls to setPrivacyCheckBox.
     */
    private int privacyCheckBoxYoffset;
    private int privacyCheckBoxRightMargin;
    /**
     * The dialog flag, size, offsets and bottom flag are all written by one call to
     * setDialogTheme. Defaults are off, 300 by 500, offset 0,0, not bottom.
     */
    private boolean isDialogTheme;
    private int dialogWidth;       //竖屏宽度dp
    private int dialogHeight;      //竖屏高度dp
    private int dialogX;           //竖屏x坐标偏移dp
    private int dialogY;           //竖屏y坐标偏移dp

    private Typeface numberViewTypeface;
    private Typeface sloganViewTypeface;
    private Typeface privacyClauseBaseTextViewTypeface;
    private Typeface privacyClauseTextViewTypeface;

    /**
     * Text for the prompt tied to an unchecked privacy box. It has its own setter and a non-empty
     * Builder default.
     */
    private String privacyUnCheckedToastText;
    private boolean privacyClauseUnderLine;
    private String privacyTextViewTv1;
    private String privacyTextViewTv2;
    private String privacyTextViewTv3;
    private String privacyTextViewTv4;
    /**
     * Holds an android.view.Gravity constant; the Builder default is Gravity.TOP.
     */
    private int privacyTextGravity;
    /**
     * Extra spacing and multiplier for the privacy text, set as a pair by setPrivacyLineSpacing.
     * Defaults are 8 and 1.
     */
    private float lineSpacingExtra;
    private float lineSpacingMultiplier;

    private boolean isDialogBottom;                 //竖屏是否底部显示

    //slogan
    private int sloganColor;
    private int sloganSize;
    private int sloganOffsetY;     //slogan相对于原始y偏移
    private int sloganOffsetY_B;   //slogan相对于底部y偏移
    private int sloganOffsetX;

    /**
     * Names of enter and exit animations for this page and for another activity. All four start as
     * null in the Builder, so their getters return null by default.
     */
    private String authPageActIn;
    private String authPageActOut;
    private String activityIn;
    private String activityOut;

    /**
     * Turns on the book-title wrapping done by the three getClause_name getters; it is also
     * exposed unchanged through hasBookTitleMark.
     */
    private boolean enableBookTitle;

    /**
     * Reachable only through Builder.build(). It copies each Builder field into the matching field
     * here, one by one, so later setter calls on the same Builder do not change an object already
     * built. Typeface references are copied, not cloned, so the built object and the Builder point
     * to the same Typeface instances.
     */
    private LoginThemeConfig(Builder builder) {
        this.navColor = builder.navColor;

        this.clause_name = builder.clause_name;
        this.clause_url = builder.clause_url;
        this.clause_name_two = builder.clause_name_two;
        this.clause_url_two = builder.clause_url_two;

        this.privacyOffsetY = builder.privacyOffsetY;
        this.privacyOffsetY_B = builder.privacyOffsetY_B;
        this.switchAccHidden = builder.switchAccHidden;
        this.switchAccOffsetY = builder.switchAccOffsetY;
        this.switchOffsetY_B = builder.switchOffsetY_B;
        this.logBtnOffsetY = builder.logBtnOffsetY;
        this.logBtnOffsetY_B = builder.logBtnOffsetY_B;
        this.sloganOffsetY = builder.sloganOffsetY;
        this.sloganOffsetY_B = builder.sloganOffsetY_B;
        this.numberSize = builder.numberSize;
        this.numFieldOffsetY = builder.numFieldOffsetY;
        this.numFieldOffsetY_B = builder.numFieldOffsetY_B;
        this.logoHidden = builder.logoHidden;
        this.navText = builder.navText;
        this.navTextColor = builder.navTextColor;
        this.logoImgPath = builder.logoImgPath;
        this.logoWidth = builder.logoWidth;
        this.logoHeight = builder.logoHeight;
        this.navReturnImgPath = builder.navReturnImgPath;
        this.logoOffsetY = builder.logoOffsetY;
        this.logoOffsetY_B = builder.logoOffsetY_B;

        this.numberColor = builder.numberColor;
        this.sloganColor = builder.sloganColor;
        this.switchColor = builder.switchColor;
        this.loginButtonText = builder.loginButtonText;
        this.loginButtonColor = builder.loginButtonColor;
        this.loginImgPath = builder.loginImgPath;
        this.baseClauseColor = builder.baseClauseColor;
        this.clauseColor = builder.clauseColor;

        this.unCheckedImgPath = builder.unCheckedImgPath;
        this.checkedImgPath = builder.checkedImgPath;
        this.authNavTransparent = builder.authNavTransparent;
        this.authBGImgPath = builder.authBGImgPath;
        this.privacyState = builder.privacyState;
        this.isDialogTheme = builder.isDialogTheme;
        this.dialogWidth = builder.dialogWidth;
        this.dialogHeight = builder.dialogHeight;
        this.dialogX = builder.dialogX;
        this.dialogY = builder.dialogY;
        this.isDialogBottom = builder.isDialogBottom;

        this.loadingView = builder.loadingView;
        this.loadingViewWidth = builder.loadingViewWidth;
        this.loadingViewHeight = builder.loadingViewHeight;
        this.statusBarColor = builder.statusBarColor;
        this.isLightColor = builder.isLightColor;
        this.returnImgWidth = builder.returnImgWidth;
        this.returnImgHeight = builder.returnImgHeight;
        this.navReturnImgHidden = builder.navReturnImgHidden;
        this.navTextSize = builder.navTextSize;
        this.authNavGone = builder.authNavGone;
        this.authNavHeight = builder.authNavHeight;

        this.returnImgOffsetX = builder.returnImgOffsetX;
        this.logoOffsetX = builder.logoOffsetX;
        this.numFieldOffsetX = builder.numFieldOffsetX;
        this.switchText = builder.switchText;
        this.switchSize = builder.switchSize;
        this.switchOffsetX = builder.switchOffsetX;
        this.switchWidth = builder.switchWidth;
        this.switchHeight = builder.switchHeight;
        this.logBtnWidth = builder.logBtnWidth;
        this.logBtnHeight = builder.logBtnHeight;
        this.logBtnTextSize = builder.logBtnTextSize;
        this.logBtnOffsetX = builder.logBtnOffsetX;
        this.loadingViewOffsetRight = builder.loadingViewOffsetRight;
        this.sloganSize = builder.sloganSize;
        this.sloganOffsetX = builder.sloganOffsetX;
        this.privacyLayoutWidth = builder.privacyLayoutWidth;
        this.privacyOffsetX = builder.privacyOffsetX;
        this.privacyCheckBoxWidth = builder.privacyCheckBoxWidth;
        this.privacyCheckBoxHeight = builder.privacyCheckBoxHeight;
        this.privacyClausetextSize = builder.privacyClausetextSize;

        this.privacyTextViewTv1 = builder.privacyTextViewTv1;
        this.privacyTextViewTv2 = builder.privacyTextViewTv2;
        this.privacyTextViewTv3 = builder.privacyTextViewTv3;
        this.privacyTextViewTv4 = builder.privacyTextViewTv4;

        this.clause_name_three = builder.clause_name_three;
        this.clause_url_three = builder.clause_url_three;
        this.isWebViewDialogTheme = builder.isWebViewDialogTheme;
        this.navWebViewTextSize = builder.navWebViewTextSize;
        this.navTextNormal = builder.navTextNormal;
        this.navWebViewText = builder.navWebViewText;
        this.navWebViewTextColor = builder.navWebViewTextColor;
        this.navigationBarColor = builder.navigationBarColor;
        this.isUseNormalWebActivity = builder.isUseNormalWebActivity;
        this.navTextTypeface = builder.navTextTypeface;
        this.navWebViewTextTypeface = builder.navWebViewTextTypeface;
        this.numberViewTypeface = builder.numberViewTypeface;
        this.switchViewTypeface = builder.switchViewTypeface;
        this.logBtnTextViewTypeface = builder.logBtnTextViewTypeface;
        this.sloganViewTypeface = builder.sloganViewTypeface;
        this.privacyClauseBaseTextViewTypeface = builder.privacyClauseBaseTextViewTypeface;
        this.privacyClauseTextViewTypeface = builder.privacyClauseTextViewTypeface;
        this.privacyUnCheckedToastText = builder.privacyUnCheckedToastText;
        this.privacyClauseUnderLine = builder.privacyClauseUnderLine;
        this.privacyTextGravity = builder.privacyTextGravity;
        this.lineSpacingExtra = builder.lineSpacingExtra;
        this.lineSpacingMultiplier = builder.lineSpacingMultiplier;
        this.authPageActIn = builder.authPageActIn;
        this.authPageActOut = builder.authPageActOut;
        this.activityIn = builder.activityIn;
        this.activityOut = builder.activityOut;
        this.enableBookTitle = builder.enableBookTitle;

        // These two are copied last, but each assignment is independent, so the order of the
        // copies has no effect on the result.
        this.privacyCheckBoxRightMargin = builder.privacyCheckBoxRightMargin;
        this.privacyCheckBoxYoffset = builder.privacyCheckBoxYoffset;
    }

    /**
     * Returns null unless the Builder's activityIn field held a name at build time, since its
     * default is null.
     */
    public String getActivityIn() {
        return activityIn;
    }

    public String getActivityOut() {
        return activityOut;
    }

    /**
     * Returns a resource-style name, not a decoded image; the Builder default is a fixed name
     * string, replaced through setAuthBGImgPath.
     */
    public String getAuthBGImgPath() {
        return authBGImgPath;
    }

    public int getAuthNavHeight() {
        return authNavHeight;
    }

    public String getAuthPageActIn() {
        return authPageActIn;
    }

    public String getAuthPageActOut() {
        return authPageActOut;
    }

    public int getBaseClauseColor() {
        return baseClauseColor;
    }

    public String getCheckedImgPath() {
        return checkedImgPath;
    }

    public int getClauseColor() {
        return clauseColor;
    }

    /**
     * Wraps the first clause name only when all three checks pass. For example, with
     * enableBookTitle true and a name of Terms, this returns 《Terms》. A null or empty name is
     * returned as is, because TextUtils.isEmpty is true for both. A name that already starts with
     * 《 is returned unchanged, even if it lacks the closing mark.
     */
    public String getClause_name() {
        if(enableBookTitle) {
            if (!TextUtils.isEmpty(clause_name)) {
                if (!clause_name.startsWith("《")) {
                    return "《" + clause_name + "》";
                }
            }
        }
        return clause_name;
    }

    /**
     * Returns the first clause name exactly as stored, ignoring enableBookTitle, for callers that
     * need the raw text while getClause_name may be adding marks.
     */
    public String getClause_name_jy() {
        return clause_name;
    }

    /**
     * Same rule as getClause_name, applied to the third clause. With marks on, Privacy becomes
     * 《Privacy》, while null, empty or already-marked names pass through unchanged.
     */
    public String getClause_name_three() {
        if(enableBookTitle) {
            if (!TextUtils.isEmpty(clause_name_three)) {
                if (!clause_name_three.startsWith("《")) {
                    return "《" + clause_name_three + "》";
                }
            }
        }
        return clause_name_three;
    }

    /**
     * Raw third clause name, never wrapped.
     */
    public String getClause_name_three_jy() {
        return clause_name_three;
    }

    /**
     * Same wrapping rule as getClause_name, applied to the second clause name.
     */
    public String getClause_name_two() {
        if(enableBookTitle) {
            if (!TextUtils.isEmpty(clause_name_two)) {
                if (!clause_name_two.startsWith("《")) {
                    return "《" + clause_name_two + "》";
                }
            }
        }
        return clause_name_two;
    }

    /**
     * Raw second clause name, never wrapped.
     */
    public String getClause_name_two_jy() {
        return clause_name_two;
    }

    /**
     * URLs are never altered by enableBookTitle; the Builder default is an empty string, and
     * setPrivacyClauseText may replace it with null.
     */
    public String getClause_url() {
        return clause_url;
    }

    public String getClause_url_three() {
        return clause_url_three;
    }

    public String getClause_url_two() {
        return clause_url_two;
    }

    /**
     * Set only together with the other dialog values through setDialogTheme; with Builder defaults
     * this returns 500.
     */
    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    /**
     * Horizontal dialog offset, default 0. Like the other dialog values, it is stored even when
     * isDialogTheme is false.
     */
    public int getDialogX() {
        return dialogX;
    }

    public int getDialogY() {
        return dialogY;
    }

    /**
     * Extra line spacing for the privacy text, default 8. It pairs with getLineSpacingMultiplier,
     * whose default is 1.
     */
    public float getLineSpacingExtra() {
        return lineSpacingExtra;
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    /**
     * Name of the progress image, default a fixed resource name; this returns it as stored.
     */
    public String getLoadingView() {
        return loadingView;
    }

    public int getLoadingViewHeight() {
        return loadingViewHeight;
    }

    /**
     * Offset of the progress image from the login button's right side, default 12.
     */
    public int getLoadingViewOffsetRight() {
        return loadingViewOffsetRight;
    }

    public int getLoadingViewWidth() {
        return loadingViewWidth;
    }

    /**
     * Login button height, default 36; the width default is 268.
     */
    public int getLogBtnHeight() {
        return logBtnHeight;
    }

    public int getLogBtnOffsetX() {
        return logBtnOffsetX;
    }

    /**
     * The login button's top offset defaults to 324, above the slogan at 382 and below the switch
     * text at 249, the number field at 200 and the logo at 125.
     */
    public int getLogBtnOffsetY() {
        return logBtnOffsetY;
    }

    public int getLogBtnOffsetY_B() {
        return logBtnOffsetY_B;
    }

    public int getLogBtnTextSize() {
        return logBtnTextSize;
    }

    /**
     * Returns Typeface.DEFAULT unless setLogBtnTextViewTypeface replaced it.
     */
    public Typeface getLogBtnTextViewTypeface() {
        return logBtnTextViewTypeface;
    }

    public int getLogBtnWidth() {
        return logBtnWidth;
    }

    public int getLoginButtonColor() {
        return loginButtonColor;
    }

    /**
     * Login button text, written by setLogBtnTextView together with its color and size.
     */
    public String getLoginButtonText() {
        return loginButtonText;
    }

    public String getLoginImgPath() {
        return loginImgPath;
    }

    /**
     * Despite the Dip suffix, this returns the stored logoHeight value directly, with no unit
     * conversion here; the default is 71.
     */
    public int getLogoHeightDip() {
        return logoHeight;
    }

    public String getLogoImgPath() {
        return logoImgPath;
    }

    public int getLogoOffsetX() {
        return logoOffsetX;
    }

    public int getLogoOffsetY() {
        return logoOffsetY;
    }

    public int getLogoOffsetY_B() {
        return logoOffsetY_B;
    }

    /**
     * Returns the stored logoWidth directly, with no conversion; the default is 71.
     */
    public int getLogoWidthDip() {
        return logoWidth;
    }

    /**
     * Title bar background color, written by setAuthNavLayout.
     */
    public int getNavColor() {
        return navColor;
    }

    public String getNavReturnImgPath() {
        return navReturnImgPath;
    }

    /**
     * Title text of the authorization page; the default text is set in the Builder.
     */
    public String getNavText() {
        return navText;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public int getNavTextSize() {
        return navTextSize;
    }

    public Typeface getNavTextTypeface() {
        return navTextTypeface;
    }

    /**
     * Title text for the clause page, written by setAuthNavTextView along with its color and size.
     */
    public String getNavWebViewText() {
        return navWebViewText;
    }

    public int getNavWebViewTextColor() {
        return navWebViewTextColor;
    }

    public int getNavWebViewTextSize() {
        return navWebViewTextSize;
    }

    public Typeface getNavWebViewTextTypeface() {
        return navWebViewTextTypeface;
    }

    /**
     * Bottom navigation bar color. The Builder default is 0, and setStatusBar replaces it.
     */
    public int getNavigationBarColor() {
        return navigationBarColor;
    }

    public int getNumFieldOffsetX() {
        return numFieldOffsetX;
    }

    /**
     * Offset of the number field from the layout's original top, default 200; its bottom-based
     * twin defaults to 0.
     */
    public int getNumFieldOffsetY() {
        return numFieldOffsetY;
    }

    public int getNumFieldOffsetY_B() {
        return numFieldOffsetY_B;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getNumberSize() {
        return numberSize;
    }

    public Typeface getNumberViewTypeface() {
        return numberViewTypeface;
    }

    /**
     * Checkbox height, default 9, set with the width by either setPrivacyCheckBox overload.
     */
    public int getPrivacyCheckBoxHeight() {
        return privacyCheckBoxHeight;
    }

    public int getPrivacyCheckBoxRightMargin() {
        return privacyCheckBoxRightMargin;
    }

    public int getPrivacyCheckBoxWidth() {
        return privacyCheckBoxWidth;
    }

    /**
     * Default 2, set only by setPrivacyCheckBoxYoffset.
     */
    public int getPrivacyCheckBoxYoffset() {
        return privacyCheckBoxYoffset;
    }

    public Typeface getPrivacyClauseBaseTextViewTypeface() {
        return privacyClauseBaseTextViewTypeface;
    }

    public Typeface getPrivacyClauseTextViewTypeface() {
        return privacyClauseTextViewTypeface;
    }

    /**
     * Font size of the clause text, default 10, written by setPrivacyClauseView together with both
     * clause colors.
     */
    public int getPrivacyClausetextSize() {
        return privacyClausetextSize;
    }

    /**
     * Width of the privacy area, default 256, written by setPrivacyLayout with its three offsets.
     */
    public int getPrivacyLayoutWidth() {
        return privacyLayoutWidth;
    }

    public int getPrivacyOffsetX() {
        return privacyOffsetX;
    }

    public int getPrivacyOffsetY() {
        return privacyOffsetY;
    }

    /**
     * Bottom-based offset of the privacy bar, default 18. It is the only element whose default
     * uses the bottom offset instead of the top one.
     */
    public int getPrivacyOffsetY_B() {
        return privacyOffsetY_B;
    }

    /**
     * Returns the Gravity constant given to setPrivacyTextGravity, or Gravity.TOP by default.
     */
    public int getPrivacyTextGravity() {
        return privacyTextGravity;
    }

    /**
     * First of the four fixed pieces of privacy text, all replaced together by setPrivacyTextView.
     */
    public String getPrivacyTextViewTv1() {
        return privacyTextViewTv1;
    }

    /**
     * Second fixed piece of privacy text, returned as stored.
     */
    public String getPrivacyTextViewTv2() {
        return privacyTextViewTv2;
    }

    /**
     * Third fixed piece of privacy text, returned as stored.
     */
    public String getPrivacyTextViewTv3() {
        return privacyTextViewTv3;
    }

    /**
     * Fourth fixed piece of privacy text, returned as stored.
     */
    public String getPrivacyTextViewTv4() {
        return privacyTextViewTv4;
    }

    /**
     * Returns the prompt text set through setPrivacyUnCheckedToastText, or the Builder default.
     */
    public String getPrivacyUnCheckedToastText() {
        return privacyUnCheckedToastText;
    }

    /**
     * Return icon height, default 24, written with the rest of the return icon values.
     */
    public int getReturnImgHeight() {
        return returnImgHeight;
    }

    /**
     * Horizontal offset of the return icon, default 12.
     */
    public int getReturnImgOffsetX() {
        return returnImgOffsetX;
    }

    public int getReturnImgWidth() {
        return returnImgWidth;
    }

    public int getSloganColor() {
        return sloganColor;
    }

    public int getSloganOffsetX() {
        return sloganOffsetX;
    }

    /**
     * Top-based slogan offset, default 382.
     */
    public int getSloganOffsetY() {
        return sloganOffsetY;
    }

    public int getSloganOffsetY_B() {
        return sloganOffsetY_B;
    }

    public int getSloganSize() {
        return sloganSize;
    }

    public Typeface getSloganViewTypeface() {
        return sloganViewTypeface;
    }

    /**
     * Status bar color. The Builder default is 0x00000000, and setStatusBar replaces it.
     */
    public int getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * Top-based offset of the switch text, default 249; the bottom twin is read through
     * getSwitchOffsetY_B.
     */
    public int getSwitchAccOffsetY() {
        return switchAccOffsetY;
    }

    public int getSwitchColor() {
        return switchColor;
    }

    public int getSwitchHeight() {
        return switchHeight;
    }

    public int getSwitchOffsetX() {
        return switchOffsetX;
    }

    public int getSwitchOffsetY_B() {
        return switchOffsetY_B;
    }

    public int getSwitchSize() {
        return switchSize;
    }

    /**
     * Switch-account text, written by setSwitchView.
     */
    public String getSwitchText() {
        return switchText;
    }

    public Typeface getSwitchViewTypeface() {
        return switchViewTypeface;
    }

    public int getSwitchWidth() {
        return switchWidth;
    }

    public String getUnCheckedImgPath() {
        return unCheckedImgPath;
    }

    /**
     * Reports the same flag the three getClause_name getters check, so callers can tell whether
     * the names they read may carry added marks.
     */
    public boolean hasBookTitleMark() {
        return enableBookTitle;
    }

    /**
     * True hides the page's title bar, default false.
     */
    public boolean isAuthNavGone() {
        return authNavGone;
    }

    /**
     * Builder default is true.
     */
    public boolean isAuthNavTransparent() {
        return authNavTransparent;
    }

    /**
     * Whether the dialog sits at the bottom, written only by setDialogTheme.
     */
    public boolean isDialogBottom() {
        return isDialogBottom;
    }

    /**
     * Written only by setDialogTheme, default false.
     */
    public boolean isDialogTheme() {
        return isDialogTheme;
    }

    /**
     * The light-color flag for the status bar, default false, written by setStatusBar.
     */
    public boolean isLightColor() {
        return isLightColor;
    }

    /**
     * Default false, written by setLogoImgView.
     */
    public boolean isLogoHidden() {
        return logoHidden;
    }

    public boolean isNavReturnImgHidden() {
        return navReturnImgHidden;
    }

    /**
     * Written by setAuthNavTextView, default false.
     */
    public boolean isNavTextNormal() {
        return navTextNormal;
    }

    /**
     * Written by setPrivacyClauseUnderLine, default false.
     */
    public boolean isPrivacyClauseUnderLine() {
        return privacyClauseUnderLine;
    }

    /**
     * Returns the checkbox's starting state. It is true only if the five-argument
     * setPrivacyCheckBox was called with true and no later four-argument call reset it.
     */
    public boolean isPrivacyState() {
        return privacyState;
    }

    public boolean isSwitchAccHidden() {
        return switchAccHidden;
    }

    public boolean isUseNormalWebActivity() {
        return isUseNormalWebActivity;
    }

    public boolean isWebViewDialogTheme() {
        return isWebViewDialogTheme;
    }

    /**
     * Mutable collector for every LoginThemeConfig value. Each setter overwrites its fields and
     * returns this, so calls can be chained, and when two setters write the same field the later
     * call wins. Grouped setters replace every field in their group, so a caller changing one
     * value must pass the others again.
     */
    public static class Builder {
        /**
         * Default title bar background color, kept until setAuthNavLayout is called.
         */
        private int navColor = 0xff3973ff;           //授权页导航栏背景颜色
        private String clause_name = "";                         //服务条款名称1
        private String clause_url = "";                          //服务条款url1
        private String clause_name_two = "";                     //服务条款名称2
        private String clause_url_two = "";                      //服务条款url2

        private int privacyOffsetY = 0;           //隐私条款相对于原始y偏移
        /**
         * This nonzero bottom offset is the only bottom-based default that is not 0.
         */
        private int privacyOffsetY_B = 18;         //隐私条款相对于底部y偏移
        private boolean switchAccHidden = false;           //一键登录按钮下方"切换账号"文字隐藏
        private int switchAccOffsetY = 249;         //切换账号相对于原始y偏移
        private int switchOffsetY_B = 0;          //切换账号相对于底部y偏移
        private int logBtnOffsetY = 324;            //一键登录相对于原始y偏移
        private int logBtnOffsetY_B = 0;          //一键登录相对于底部y偏移
        private int sloganOffsetY = 382;            //slogan相对于原始y的偏移
        private int sloganOffsetY_B = 0;            //slogan相对于底部y的偏移
        private int numberSize = 24;                //设置号码栏字体大小
        private int numFieldOffsetY = 200;          //手机号码栏相对于原生y偏移
        private int numFieldOffsetY_B = 0;          //手机号码栏相对于底部y偏移
        private boolean logoHidden = false;                //运营商logo隐藏(false不隐藏，true隐藏)
        private String navText = "一键登录";       //导航栏标题文字
        private int navTextColor = 0xffffffff;           //导航栏标题文字颜色
        /**
         * Default image names are plain resource-style strings, kept until setLogoImgView,
         * setAuthNavReturnImgView and the other path setters replace them.
         */
        private String logoImgPath = "gt_one_login_logo";             //运营商品牌logo
        private int logoWidth = 71;                 //运营商logo宽
        private int logoHeight = 71;                 //运营商logo高
        private String navReturnImgPath = "gt_one_login_ic_chevron_left_black";     //导航栏关闭按钮图片路径，一般使用返回按钮
        private int logoOffsetY = 125;              //运营商logo相对于原始y坐标偏移
        private int logoOffsetY_B = 0;              //运营商品牌logo相对于底部y坐标偏移

        private int numberColor = 0xff3d424c;            //号码栏字体颜色
        private String loginButtonText = "一键登录";         //登录按钮文字
        private int loginButtonColor = 0xffffffff;              //登录按钮文字颜色
        private String loginImgPath = "gt_one_login_btn_normal";             //登录按钮背景

        private int switchColor = 0xff74cb26;                   //"切换账号"字段颜色
        private int sloganColor = 0xffa8a8a8;            //slogan字体颜色

        private String unCheckedImgPath = "gt_one_login_unchecked";   //未选中协议checkBox选择框图片路径
        private String checkedImgPath = "gt_one_login_checked";   //选中协议checkBox选择框图片路径
        private int baseClauseColor = 0xffa8a8a8;             //隐私条款字体基色
        private int clauseColor = 0xff74cb26;                //隐私条款名称颜色
        private boolean authNavTransparent = true;               //授权页导航栏是否透明
        private String authBGImgPath = "gt_one_login_bg";            //授权页面背景图
        private boolean privacyState = false;                     //隐私条款checkBox默认状态

        private boolean isDialogTheme = false;                     //弹窗模式
        private int dialogWidth = 300;                     //竖屏宽度dp
        private int dialogHeight = 500;                    //竖屏高度dp
        private int dialogX = 0;                           //竖屏x坐标偏移dp
        private int dialogY = 0;                           //竖屏y坐标偏移dp
        private boolean isDialogBottom = false;            //竖屏dialog是否底部显示

        /**
         * Default progress image name, replaced by setLogBtnLoadingView.
         */
        private String loadingView = "umcsdk_load_dot_white";                 //加载进度图标

        private int loadingViewWidth = 20;             //加载进度图标的宽度dp
        private int loadingViewHeight = 20;            //加载进度图标的高度dp

        private int statusBarColor = 0x00000000;                //状态栏颜色

        private boolean isLightColor = false;                   //状态栏颜色是否为浅色

        private int returnImgWidth = 24;                   //授权页返回按钮图标宽度dp
        private int returnImgHeight = 24;                  //授权页返回按钮图标高度dp
        private boolean navReturnImgHidden = false;               //导航栏返回按钮是否隐藏
        private int navTextSize = 17;                      //导航栏标题文字大小
        private int navWebViewTextSize = 17;               //服务条款页面标题栏文字字号
        private boolean authNavGone = false;                      //隐藏授权页导航栏
        private int authNavHeight = 49;                    //授权页导航栏高度dp

        private int returnImgOffsetX = 12;                 //返回按钮相对于x坐标偏移量dp

        private int logoOffsetX = 0;                       //logo图标相对于x坐标偏移量dp

        private int numFieldOffsetX = 0;                   //号码栏相对于x坐标偏移量dp

        private String switchText = "切换账号";             //切换账号字段文字

        private int switchSize = 14;                       //切换账号字段文字大小sp

        private int switchOffsetX = 0;                     //切换账号相对于x坐标偏移量dp

        private int switchWidth = 200;                     //切换账号宽
        private int switchHeight = 50;                     //切换账号高

        private int logBtnWidth = 268;                     //登录按钮宽

        private int logBtnHeight = 36;                     //登录按钮高

        private int logBtnTextSize = 15;                   //登录按钮字体大小sp

        private int logBtnOffsetX = 0;                     //登录按钮相对于x坐标偏移量dp

        private int loadingViewOffsetRight = 12;          //加载进度图标相对于x坐标偏移量dp

        private int sloganSize = 10;                       //slogan字体大小sp

        private int sloganOffsetX = 0;                     //slogan相对于x坐标偏移量dp

        private int privacyLayoutWidth = 256;              //隐私条款区域宽度dp

        private int privacyOffsetX = 0;                    //隐私条款相对于x坐标偏移量dp

        /**
         * The checkbox defaults to 9 by 9; either setPrivacyCheckBox overload replaces both
         * values.
         */
        private int privacyCheckBoxWidth = 9;              //未选中选中协议checkBox选择框宽度dp
        private int privacyCheckBoxHeight = 9;             //未选中选中协议checkBox选择框高度dp
        private int privacyCheckBoxYoffset = 2;
        private int privacyCheckBoxRightMargin = 0;
        private int privacyClausetextSize = 10;            //隐私条款字体大小sp

        /**
         * The four privacy text pieces default to fixed Chinese strings and are replaced together
         * by setPrivacyTextView.
         */
        private String privacyTextViewTv1 = "登录即同意";           //登录即同意文字
        private String privacyTextViewTv2 = "和";                 //运营商条款和用户协议之间的连接符
        private String privacyTextViewTv3 = "、";                 //条款和条款之间的连接符
        private String privacyTextViewTv4 = "并使用本机号码登录";   //条款之后的文字

        private String clause_name_three = "";
        private String clause_url_three = "";

        /**
         * Both start at false and 0. navigationBarColor changes only through setStatusBar.
         */
        private boolean isWebViewDialogTheme = false;
        private int navigationBarColor = 0;

        private boolean navTextNormal = false;                         //服务条款页面标题是否不居中
        private String navWebViewText = "服务条款";                    //服务条款页面标题栏文字
        private int navWebViewTextColor = 0xff000000;                   //服务条款页面标题栏文字字体颜色
        /**
         * Starts as true.
         */
        private boolean isUseNormalWebActivity = true;
        /**
         * Every typeface starts at Typeface.DEFAULT, so unset typefaces never reach the built
         * object as null.
         */
        private Typeface navTextTypeface = Typeface.DEFAULT;
        private Typeface navWebViewTextTypeface = Typeface.DEFAULT;
        private Typeface numberViewTypeface = Typeface.DEFAULT;
        private Typeface switchViewTypeface = Typeface.DEFAULT;
        private Typeface logBtnTextViewTypeface = Typeface.DEFAULT;
        private Typeface sloganViewTypeface = Typeface.DEFAULT;
        private Typeface privacyClauseBaseTextViewTypeface = Typeface.DEFAULT;
        private Typeface privacyClauseTextViewTypeface = Typeface.DEFAULT;
        private String privacyUnCheckedToastText = "请同意服务条款";
        private boolean privacyClauseUnderLine = false;
        /**
         * Gravity.TOP is the default privacy text gravity, replaced through setPrivacyTextGravity.
         */
        private int privacyTextGravity = Gravity.TOP;
        private float lineSpacingExtra = 8;
        private float lineSpacingMultiplier = 1;
        /**
         * All four animation names start as null.
         */
        private String authPageActIn = null;                  //活动进入动画名字
        private String activityOut = null;                     //另一个活动返回动画名字
        private String authPageActOut = null;                 // 活动返回动画名字
        private String activityIn = null;                      //另一个活动进入动画名字
        /**
         * Book-title wrapping is off unless enableBookTitleMark(true) is called.
         */
        private boolean enableBookTitle = false;

        /**
         * Can be called more than once. Each call makes a new, separate LoginThemeConfig holding
         * the Builder's values at that moment.
         */
        public LoginThemeConfig build() {
            return new LoginThemeConfig(this);
        }

        /**
         * Stores the flag that later makes getClause_name, getClause_name_two and
         * getClause_name_three add book-title marks.
         */
        public Builder enableBookTitleMark(boolean enable){
            enableBookTitle = enable;
            return this;
        }

        /**
         * Replaces only the background image name; other settings are untouched.
         */
        public Builder setAuthBGImgPath(String authBGImgPath) {
            this.authBGImgPath = authBGImgPath;
            return this;
        }

        /**
         * 导航栏布局设置
         * @param authNavColor   授权页导航栏颜色  Integer
         * @param authNavHeight  导航栏高度  Integer
         * @param authNavTransparent  授权页导航栏是否透明   boolean
         * @param authNavGone  隐藏授权页导航栏  boolean
         * @return
         */
        public Builder setAuthNavLayout(int authNavColor, int authNavHeight, boolean authNavTransparent, boolean authNavGone) {
            // All four title bar values are overwritten on every call, so passing 0 for the height
            // stores 0 rather than keeping the default 49.
            this.navColor = authNavColor;
            this.authNavHeight = authNavHeight;
            this.authNavTransparent = authNavTransparent;
            this.authNavGone = authNavGone;
            return this;
        }

        /**
         * 导航栏返回按钮设置
         * @param navReturnImgPath  返回图标路径  String
         * @param returnImgWidth  返回图标宽度   Integer
         * @param returnImgHeight  返回图标高度   Integer
         * @param navReturnImgHidden  返回图标是否隐藏   boolean
         * @param returnImgOffsetX  返回图标相对于布局原始x坐标偏移   Integer
         * @return
         */
        public Builder setAuthNavReturnImgView(String navReturnImgPath, int returnImgWidth, int returnImgHeight, boolean navReturnImgHidden, int returnImgOffsetX) {
            // Replaces all five return icon values at once, including the hidden flag and the
            // horizontal offset.
            this.navReturnImgPath = navReturnImgPath;
            this.returnImgWidth = returnImgWidth;
            this.returnImgHeight = returnImgHeight;
            this.navReturnImgHidden = navReturnImgHidden;
            this.returnImgOffsetX = returnImgOffsetX;
            return this;
        }

        /**
         * 导航栏标题文字设置
         * @param navText  标题文字  String
         * @param navTextColor  标题文字颜色  Integer
         * @param navTextSize  标题文字大小  Integer
         * @param navTextNormal  h5界面标题居中   boolean
         * @param navWebViewText   服务条款页面标题文字   String
         * @param navWebViewTextColor   服务条款页面标题栏文字颜色   Integer
         * @param navWebViewTextSize    服务条款页面标题栏文字字号   Integer
         * @return
         */
        public Builder setAuthNavTextView(String navText, int navTextColor, int navTextSize,
                                          boolean navTextNormal, String navWebViewText, int navWebViewTextColor,  int navWebViewTextSize) {
            // Writes seven values across two pages: the auth page title text, color and size, the
            // centering flag, and the clause page title text, color and size.
            this.navText = navText;
            this.navTextColor = navTextColor;
            this.navTextSize = navTextSize;
            this.navTextNormal = navTextNormal;
            this.navWebViewText = navWebViewText;
            this.navWebViewTextColor = navWebViewTextColor;
            this.navWebViewTextSize = navWebViewTextSize;
            return this;
        }

        /**
         * Replaces both title typefaces. Passing null stores null, overriding the Typeface.DEFAULT
         * starting value.
         */
        public Builder setAuthNavTextViewTypeface(Typeface  navTextTypeface, Typeface navWebViewTextTypeface){
            this.navTextTypeface = navTextTypeface;
            this.navWebViewTextTypeface = navWebViewTextTypeface;
            return this;
        }

        /**
         * Stores all six values on every call, even when DialogTheme is false, so the size and
         * offsets set here stay in the built object either way.
         */
        public Builder setDialogTheme(boolean DialogTheme, int width, int height, int x, int y, boolean bottom) {
            this.isDialogTheme = DialogTheme;
            this.dialogWidth = width;
            this.dialogHeight = height;
            this.dialogX = x;
            this.dialogY = y;
            this.isDialogBottom = bottom;
            return this;
        }

        /**
         * 登录按钮背景设置
         * @param loginImgPath  登录按钮背景图标路径  String
         * @param logBtnWidth  登录按钮宽  Integer
         * @param logBtnHeight  登录按钮高  Integer
         * @param logBtnOffsetY  登录按钮相对布局原始坐标y轴偏移量  Integer
         * @param logBtnOffsetY_B  登录按钮相对布局底部坐标y轴偏移量  Integer
         * @param logBtnOffsetX  登录按钮相对布局原始坐标x轴偏移量  Integer
         * @return
         */
        public Builder setLogBtnLayout(String loginImgPath, int logBtnWidth, int logBtnHeight,
                                       int logBtnOffsetY, int logBtnOffsetY_B, int logBtnOffsetX) {
            // Overwrites the background name, size, both vertical offsets and the horizontal
            // offset together. To move the button only, pass the current size and image again.
            this.loginImgPath = loginImgPath;
            this.logBtnWidth = logBtnWidth;
            this.logBtnHeight = logBtnHeight;
            this.logBtnOffsetY = logBtnOffsetY;
            this.logBtnOffsetY_B = logBtnOffsetY_B;
            this.logBtnOffsetX = logBtnOffsetX;
            return this;
        }

        /**
         * 登录按钮加载进度动画设置
         * @param loadingView  加载进度动画图片  String
         * @param loadingViewWidth  加载进度动画图片宽度  Integer
         * @param loadingViewHeight  加载进度动画图片高度  Integer
         * @param loadingViewOffsetRight  加载登录按钮右侧偏移  Integer
         * @return
         */
        public Builder setLogBtnLoadingView(String loadingView, int loadingViewWidth, int loadingViewHeight, int loadingViewOffsetRight ) {
            // Writes the progress image name, its size and its right offset in one step.
            this.loadingView = loadingView;
            this.loadingViewWidth = loadingViewWidth;
            this.loadingViewHeight = loadingViewHeight;
            this.loadingViewOffsetRight = loadingViewOffsetRight;
            return this;
        }

        /**
         * 登录按钮字体设置
         * @param loginButtonText  登录按钮文字  String
         * @param loginButtonColor  登录按钮文字字体颜色  Integer
         * @param logBtnTextSize  登录按钮文字字号  Integer
         * @return
         */
        public Builder setLogBtnTextView(String loginButtonText, int loginButtonColor, int logBtnTextSize) {
            // Sets the button text, color and size; the button typeface has its own setter.
            this.loginButtonText = loginButtonText;
            this.loginButtonColor = loginButtonColor;
            this.logBtnTextSize = logBtnTextSize;
            return this;
        }

        /**
         * Only the button text typeface changes here.
         */
        public Builder setLogBtnTextViewTypeface(Typeface logBtnTextViewTypeface){
            this.logBtnTextViewTypeface = logBtnTextViewTypeface;
            return this;
        }

        /**
         * 运营商图标设置
         *
         * @param authLogoImgPath  运营商logo图标   String
         * @param logoWidth  运营商logo图标宽度  Integer
         * @param logoHeight  运营商logo图标高度  Integer
         * @param logoHidden  运营商logo是否隐藏   boolean
         * @param logoOffsetY   运营商logo图标相对布局原始坐标y轴偏移量   Integer
         * @param logoOffsetY_B  运营商图标相对布局底部坐标y轴偏移量  Integer
         * @param logoOffsetX   运营商logo图标相对布局原始坐标x轴偏移量   Integer
         * @return
         */
        public Builder setLogoImgView(String authLogoImgPath, int logoWidth, int logoHeight, boolean logoHidden, int logoOffsetY, int logoOffsetY_B, int logoOffsetX) {
            // The first argument is stored in logoImgPath. All seven logo values are replaced on
            // every call.
            this.logoImgPath = authLogoImgPath;
            this.logoWidth = logoWidth;
            this.logoHeight = logoHeight;
            this.logoHidden = logoHidden;
            this.logoOffsetY = logoOffsetY;
            this.logoOffsetY_B = logoOffsetY_B;
            this.logoOffsetX = logoOffsetX;
            return this;
        }

        /**
         * 手机号码栏的样式设置
         *
         * @param numberColor  手机号码文字颜色  Integer
         * @param numberSize  手机号码文字大小  Integer
         * @param numFieldOffsetY  手机号码view 相对布局原始坐标 y轴偏移量  Integer
         * @param numFieldOffsetY_B  手机号码view 相对布局底部坐标 y轴偏移量  Integer
         * @param numFieldOffsetX  手机号码view 相对布局原始坐标 x轴偏移量  Integer
         * @return
         */
        public Builder setNumberView(int numberColor, int numberSize, int numFieldOffsetY, int numFieldOffsetY_B, int numFieldOffsetX) {
            // Replaces the number field's color, size and all three offsets together.
            this.numberColor = numberColor;
            this.numberSize = numberSize;
            this.numFieldOffsetY = numFieldOffsetY;
            this.numFieldOffsetY_B = numFieldOffsetY_B;
            this.numFieldOffsetX = numFieldOffsetX;
            return this;
        }

        /**
         * Replaces only the number field typeface.
         */
        public Builder setNumberViewTypeface(Typeface numberViewTypeface){
            this.numberViewTypeface = numberViewTypeface;
            return this;
        }

        /**
         * Replaces only the slogan typeface.
         */
        public Builder setSloganViewTypeface(Typeface sloganViewTypeface){
            this.sloganViewTypeface = sloganViewTypeface;
            return this;
        }

        /**
         * Replaces only the switch text typeface.
         */
        public Builder setSwitchViewTypeface(Typeface switchViewTypeface){
            this.switchViewTypeface = switchViewTypeface;
            return this;
        }

        /**
         * 隐私条款checkbox的样式设置
         *
         * @param unCheckedImgPath  未选中切换图标  String
         * @param checkedImgPath  选中切换图标  String
         * @param privacyCheckBoxWidth  CheckBox的宽度  Integer
         * @param privacyCheckBoxHeight  CheckBox的高度  Integer
         * @return
         */
        public Builder setPrivacyCheckBox(String unCheckedImgPath, String checkedImgPath, int privacyCheckBoxWidth, int privacyCheckBoxHeight) {
            // This overload also forces privacyState to false. Call order matters: calling it
            // after the five-argument form with true undoes that checked state.
            this.unCheckedImgPath = unCheckedImgPath;
            this.checkedImgPath = checkedImgPath;
            this.privacyState = false;
            this.privacyCheckBoxWidth = privacyCheckBoxWidth;
            this.privacyCheckBoxHeight = privacyCheckBoxHeight;
            return this;
        }

        /**
         * 隐私条款checkbox的样式设置
         *
         * @param unCheckedImgPath  未选中切换图标  String
         * @param checkedImgPath  选中切换图标  String
         * @param privacyCheckBoxWidth  CheckBox的宽度  Integer
         * @param privacyCheckBoxHeight  CheckBox的高度 Integer
         * @param privacyState  带有TextView的CheckBox的选择状态  boolean
         * @return
         */
        public Builder setPrivacyCheckBox(String unCheckedImgPath, String checkedImgPath,
                                          int privacyCheckBoxWidth, int privacyCheckBoxHeight, boolean privacyState) {
            // Same as the four-argument form, but takes the starting checked state from the caller
            // instead of forcing false.
            this.unCheckedImgPath = unCheckedImgPath;
            this.checkedImgPath = checkedImgPath;
            this.privacyState = privacyState;
            this.privacyCheckBoxWidth = privacyCheckBoxWidth;
            this.privacyCheckBoxHeight = privacyCheckBoxHeight;
            return this;
        }

        /**
         * Independent of setPrivacyCheckBox, so it can be called before or after it.
         */
        public Builder setPrivacyCheckBoxRightMargin(int privacyCheckBoxRightMargin){
            this.privacyCheckBoxRightMargin = privacyCheckBoxRightMargin;
            return this;
        }

        /**
         * Independent of setPrivacyCheckBox; the default of 2 holds until this is called.
         */
        public Builder setPrivacyCheckBoxYoffset(int privacyCheckBoxYoffset){
            this.privacyCheckBoxYoffset = privacyCheckBoxYoffset;
            return this;
        }

        /**
         * 隐私条款链接设置 最多三个链接
         *
         * @param clause_name  条款名称1  String
         * @param clause_url  条款网址1  String
         * @param clause_name_two  条款名称2  String
         * @param clause_url_two  条款网址2  String
         * @param clause_name_three  条款名称3  String
         * @param clause_url_three  条款网址3  String
         * @return
         */
        public Builder setPrivacyClauseText(String clause_name, String clause_url, String clause_name_two, String clause_url_two, String clause_name_three, String clause_url_three) {
            // Replaces all six clause fields at once, so passing only two clauses means passing
            // empty or null values for the third. The name getters return null or empty names
            // without adding marks.
            this.clause_name = clause_name;
            this.clause_url = clause_url;
            this.clause_name_two = clause_name_two;
            this.clause_url_two = clause_url_two;
            this.clause_name_three = clause_name_three;
            this.clause_url_three = clause_url_three;
            return this;
        }

        /**
         * Stores the underline flag for clause names, default false.
         */
        public Builder setPrivacyClauseUnderLine(boolean underLine){
            this.privacyClauseUnderLine = underLine;
            return this;
        }

        /**
         * 隐私条款隐私条款名称样式设置
         * @param baseClauseColor  其他文字颜色  Integer
         * @param clauseColor   隐私条款颜色  Integer
         * @param privacyClausetextSize  隐私条款字号  Integer
         * @return
         */
        public Builder setPrivacyClauseView(int baseClauseColor, int clauseColor, int privacyClausetextSize) {
            // Base color for the surrounding text, color for the clause names, and the shared text
            // size, all replaced together.
            this.baseClauseColor = baseClauseColor;
            this.clauseColor = clauseColor;
            this.privacyClausetextSize = privacyClausetextSize;
            return this;
        }

        /**
         * Sets the typeface for the surrounding text and the one for the clause names in one call.
         */
        public Builder setPrivacyClauseViewTypeface(Typeface privacyClauseBaseTextViewTypeface, Typeface privacyClauseTextViewTypeface){
            this.privacyClauseBaseTextViewTypeface = privacyClauseBaseTextViewTypeface;
            this.privacyClauseTextViewTypeface = privacyClauseTextViewTypeface;
            return this;
        }

        /**
         * 隐私条款布局设置
         * @param privacyLayoutWidth  隐私布局宽度   Integer
         * @param privacyOffsetY   隐私条款布局相对布局原始坐标y轴偏移量   Integer
         * @param privacyOffsetY_B   隐私条款布局相对布局底部坐标y轴偏移量   Integer
         * @param privacyOffsetX   隐私条款布局相对布局原始坐标x轴偏移量   Integer
         * @return
         */
        public Builder setPrivacyLayout(int privacyLayoutWidth, int privacyOffsetY, int privacyOffsetY_B, int privacyOffsetX) {
            // Replaces the width and all three offsets of the privacy area; the bottom offset
            // default of 18 is lost unless passed again.
            this.privacyLayoutWidth = privacyLayoutWidth;
            this.privacyOffsetY = privacyOffsetY;
            this.privacyOffsetY_B = privacyOffsetY_B;
            this.privacyOffsetX = privacyOffsetX;
            return this;
        }

        /**
         * Stores the extra spacing and the multiplier together; defaults are 8 and 1.
         */
        public Builder setPrivacyLineSpacing(float spacingExtra, float spacingMultiplier){
            this.lineSpacingExtra = spacingExtra;
            this.lineSpacingMultiplier = spacingMultiplier;
            return this;
        }

        /**
         * Expects an android.view.Gravity constant; the value is stored without checks.
         */
        public Builder setPrivacyTextGravity(int gravity){
            this.privacyTextGravity = gravity;
            return this;
        }

        /**
         * 隐私条框text修改
         * @param privacyTextViewTv1  tv1 string
         * @param privacyTextViewTv2  tv2 string
         * @param privacyTextViewTv3  tv3 string
         * @param privacyTextViewTv4  tv4 string
         * @return
         */
        public Builder setPrivacyTextView(String privacyTextViewTv1, String privacyTextViewTv2, String privacyTextViewTv3, String privacyTextViewTv4){
            // Replaces all four fixed privacy text pieces at once, in the order Tv1 to Tv4.
            this.privacyTextViewTv1 = privacyTextViewTv1;
            this.privacyTextViewTv2 = privacyTextViewTv2;
            this.privacyTextViewTv3 = privacyTextViewTv3;
            this.privacyTextViewTv4 = privacyTextViewTv4;
            return this;
        }

        /**
         * Replaces the prompt text; null is stored as given.
         */
        public Builder setPrivacyUnCheckedToastText(String privacyUnCheckedToastText){
            this.privacyUnCheckedToastText = privacyUnCheckedToastText;
            return this;
        }

        /**
         * slogan设置
         * @param sloganColor    slogan文字颜色   Integer
         * @param sloganSize  slogan文字字号   Integer
         * @param sloganOffsetY  slogan相对布局原始坐标y轴偏移量  Integer
         * @param sloganOffsetY_B  slogan相对布局底部坐标y轴偏移量  Integer
         * @param sloganOffsetX  slogan相对布局原始坐标x轴偏移量  Integer
         * @return
         */
        public Builder setSloganView(int sloganColor, int sloganSize, int sloganOffsetY, int sloganOffsetY_B, int sloganOffsetX) {
            // Overwrites the slogan's color, size and all three offsets together.
            this.sloganColor = sloganColor;
            this.sloganSize = sloganSize;
            this.sloganOffsetY = sloganOffsetY;
            this.sloganOffsetY_B = sloganOffsetY_B;
            this.sloganOffsetX = sloganOffsetX;
            return this;
        }

        /**
         * 状态栏与底部导航栏颜色设置
         * @param statusBarColor
         * @param navigationBarColor
         * @param isLightColor   default false
         * @return
         */
        public Builder setStatusBar(int statusBarColor, int navigationBarColor, boolean isLightColor){
            // Changes two different bars at once, the status bar and the bottom navigation bar,
            // plus the light-color flag.
            this.statusBarColor = statusBarColor;
            this.navigationBarColor = navigationBarColor;
            this.isLightColor = isLightColor;
            return this;
        }

        /**
         * 切换按钮设置
         * @param switchText     切换按钮文字  String
         * @param switchColor  切换按钮颜色  Integer
         * @param switchSize  切换按钮字号  Integer
         * @param switchAccHidden  切换按钮是否隐藏  boolean
         * @param switchAccOffsetY  切换按钮相对布局原始坐标y轴偏移量  Integer
         * @param switchOffsetY_B  切换按钮相对布局底部坐标y轴偏移量 Integer
         * @param switchOffsetX  切换按钮相对布局原始坐标x轴偏移量  Integer
         * @return
         */
        public Builder setSwitchView(String switchText, int switchColor, int switchSize, boolean switchAccHidden, int switchAccOffsetY, int switchOffsetY_B, int switchOffsetX) {
            // Writes the text, color, size, hidden flag and three offsets, but not width or
            // height, which stay as last set by setSwitchViewLayout or at 200 by 50.
            this.switchText = switchText;
            this.switchColor = switchColor;
            this.switchSize = switchSize;
            this.switchAccHidden = switchAccHidden;
            this.switchAccOffsetY = switchAccOffsetY;
            this.switchOffsetY_B = switchOffsetY_B;
            this.switchOffsetX = switchOffsetX;
            return this;
        }

        /**
         * Sets only the box size of the switch text, independent of setSwitchView.
         */
        public Builder setSwitchViewLayout(int switchWidth, int switchHeight) {
            this.switchWidth = switchWidth;
            this.switchHeight = switchHeight;
            return this;
        }

    }
}
