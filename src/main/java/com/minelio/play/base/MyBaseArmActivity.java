/*
 * Base screen that every activity here extends. In onCreate it styles the status bar before the
 * framework's own setup, builds a shared loading dialog and sets the global dialog style. It also
 * holds helpers for toasts, the toolbar, the keyboard, image loading and a GIF that plays once and
 * then calls back. Room entry sends an enter request and, when the room needs a password, shows a
 * popup that retries with the typed code. On resume it reports to the statistics service (outside
 * debug builds) and starts resource sync.
 */
package com.minelio.play.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.mvp.IView;
import com.kongzue.dialog.util.DialogSettings;
import com.minelio.play.R;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.app.Api;
import com.minelio.play.app.converter.ApiIOException;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.bean.EnterRoom;
import com.minelio.play.hx.HxSdkHelper;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.PwdWindow;
import com.minelio.play.service.CommonModel;
import com.minelio.play.service.SyncResourceService;
import com.minelio.play.utils.ImageUtils;
import com.minelio.play.utils.ToastUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * method  BaseActivity需要实现IView接口类
 */

public abstract class MyBaseArmActivity extends BaseActivity implements IView {
    /**
     * Null until onCreate builds it, which is why showDialogLoding and disDialogLoding check for
     * null first.
     */
    public LoadingDailog dialog;
    /**
     * Holds the simple class name only, used as the ImmersionBar tag for this screen.
     */
    protected String          mClassName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // lastIndexOf gives -1 when there is no dot, so substring(0) keeps the whole name; for
        // "a.b.MainActivity" the last dot is at 3, so substring(4) gives "MainActivity".
        mClassName = getClass().getName();
        mClassName = mClassName.substring(mClassName.lastIndexOf(".") + 1);
        // The bar is set up before super.onCreate. autoStatusBarDarkModeEnable with 0.2f lets the
        // library choose dark icons by itself, using 0.2f as its threshold.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .addTag(mClassName)
                .init();
        super.onCreate(savedInstanceState);
        // Cancelable and cancel-outside are both true, so the back key or a tap outside can close
        // the dialog while a request is still running.
        dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        // A static setting, so every dialog that reads DialogSettings in the app uses the iOS
        // style once any of these screens has been created.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
    }

    /**
     * 设置状态栏颜色
     */
    protected void setThemeColor(int color) {

        // Here color is an ARGB value, not a resource id. Opaque white goes to the light-bar path
        // so the status icons stay readable.
        if (Color.parseColor("#ffffffff") ==(color)) {
            setThemeColorWhite();
            return;
        }
        // setStatusBarColor needs API 21, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(color);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = this.getWindow();
            //深色状态栏  >6.0
            int flag = (window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.getDecorView().setSystemUiVisibility(flag);
        }
    }

    /**
     * 设置状态栏颜色==》》白色（）
     */
    protected void setThemeColorWhite() {

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();;
            // White is read from the resource, not from the color argument, so both paths end with
            // the same white.
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = this.getWindow();
            //浅色状态栏  >6.0
            int flag = (window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.getDecorView().setSystemUiVisibility(flag);
        }
    }

    public void showToast(String toast) {
        ToastUtil.showToast(this, toast);
    }

    /**
     * Same as showToast; both names go to the same call.
     */
    public void toast(String toast) {
        ToastUtil.showToast(this, toast);
    }


    /**
     * IView callback, so messages from a presenter show up as toasts.
     */
    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    protected void logD(String msg) {
        Log.d("123", msg);
    }


    /**
     * Does nothing if the layout has no toolbar_title view. false uses GONE, which also frees the
     * view's space.
     */
    protected void setToolbarTitle(String title, boolean bool) {
        TextView text = (TextView) findViewById(R.id.toolbar_title);
        if (text != null) {
            text.setText(title);
            if (bool) {
                text.setVisibility(View.VISIBLE);
            } else {
                text.setVisibility(View.GONE);
            }
        }
    }


    /**
     * color must be a color resource id, because it is resolved through getResources(); an ARGB
     * value would not resolve. The view is always made visible.
     */
    protected void setToolbarRightText(String title, View.OnClickListener listener,int color) {
        TextView text = (TextView) findViewById(R.id.rightTitle);
        if (text != null) {
            text.setTextColor(getResources().getColor(color));
            text.setText(title);
            text.setVisibility(View.VISIBLE);
            text.setOnClickListener(listener);
        }
    }
    /**
     * Same as the right text, but for the rightConfirm view and with no color change.
     */
    protected void setToolbarRightConfirmText(String title, View.OnClickListener listener) {
        TextView text = (TextView) findViewById(R.id.rightConfirm);
        if (text != null) {
            text.setText(title);
            text.setVisibility(View.VISIBLE);
            text.setOnClickListener(listener);
        }
    }

    /**
     * 关闭键盘
     *
     * @param v
     */
    public static void hideKeyboard(View v) {
        // Static, so it needs no activity. It gets the service from the view's own context and
        // hides by that view's window token.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 打开/显示键盘
     *
     * @param v
     */

    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 asks for a plain request with no forced show.
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * @param imageView
     * @param url
     * @param placeholder
     */
    public void loadImage(ImageView imageView, String url, int placeholder) {
        // The placeholder is also the error image, so a failed URL leaves the placeholder in
        // place.
        ImageUtils.loadImage(this, ImageUtils.builder().url(url)
                .placeholder(placeholder)
                .imageView(imageView)
                .errorPic(placeholder)
                .build());
    }

    /**
     * Same as the URL version, but loads a drawable resource id.
     */
    public void loadImage(ImageView imageView, int resources, int placeholder) {
        ImageUtils.loadImage(this, ImageUtils.builder().res(resources)
                .placeholder(placeholder)
                .imageView(imageView)
                .errorPic(placeholder).build());
    }

    /**
     * Called once, after the time the single play of the GIF is worked out to take.
     */
    public interface GifListener {
        void gifPlayComplete();
    }

    /**
     * 播放一次GIF，播放完成后回调gifListener
     *
     * @param context
     * @param imageView
     * @param url
     * @param gifListener
     */
    public static void loadOneTimeGif(final Context context, final ImageView imageView, String url, final GifListener gifListener) {
        // Both caches are skipped, so every call decodes the GIF from its source.
        GlideArms.with(context).asGif()
                .load(url) // 设置url地址
                .skipMemoryCache(true) // 跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 跳过磁盘缓存
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // The per-frame delays are only exposed by the decoder inside the
                            // drawable, so the chain GifDrawable.state → GifState.frameLoader →
                            // GifFrameLoader.gifDecoder is read by field name. If any name is
                            // missing, the catch blocks below take over.
                            Field stateField = GifDrawable.class.getDeclaredField("state");
                            stateField.setAccessible(true);

                            Field frameLoaderField = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoaderField.setAccessible(true);

                            Field gifDecoderField = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);

                            Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object state = stateField.get(resource);
                            Object frameLoader = frameLoaderField.get(state);
                            Object gifDecoder = gifDecoderField.get(frameLoader);

                            Method getDelay = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);

                            // This runs only after every lookup above succeeds. If one fails, the
                            // loop count is never set and the GIF keeps its default looping.
                            resource.setLoopCount(1); // 设置轮询的次数为1，默认为无限个
                            // The frame count comes from the drawable, but each delay comes from
                            // the decoder, indexed 0..frameCount-1.
                            int frameCount = resource.getFrameCount();

                            // Sums the frame delays in milliseconds. Three frames of 100, 100 and
                            // 200 give 400, so the listener fires 400 ms after the resource is
                            // ready, not after drawing starts.
                            int totalDelay = 0;
                            for (int i=0; i < frameCount; i++){
                                // invoke returns a boxed Integer; the cast unboxes it.
                                int delay = (int)getDelay.invoke(gifDecoder, i);
                                totalDelay += delay;
                            }

                            // Posted on the ImageView, so the callback runs on that view's UI
                            // thread after totalDelay.
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() { // 播放完成时回调
                                    // A null listener is allowed and just plays the GIF once.
                                    if (null == gifListener) {
                                        return;
                                    }
                                    gifListener.gifPlayComplete();
                                }
                            },totalDelay);

                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide go on and put the drawable into the
                        // ImageView.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        // false leaves failure handling to Glide. The GIF listener is never called
                        // when loading fails.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Shows the dialog built in onCreate; a no-op before that.
     */
    public void showDialogLoding(){
        if (dialog!=null)
            dialog.show();
    }

    public void disDialogLoding(){
        if (dialog!=null)
            dialog.dismiss();
    }

    /**
     * 进入房间
     *
     * @param uid
     * @param password
     */
    public void enterData(final String uid, String password, final CommonModel model, final int flag, final String headUrl) {

        // Asks to enter room uid with the given password for the current user. On success the room
        // screen opens; on error code "4" a password popup drives a second request.
        RxUtils.loading(model.enter_room(uid, password, String.valueOf(UserManager.getUser().getUserId())), this)
                .subscribe(new MessageHandleSubscriber<EnterRoom>(mErrorHandler) {

                    @Override
                    public void onNext(EnterRoom enterRoom) {
                        super.onNext(enterRoom);
                        // If a room screen is already running on a different uid, changeRoom is
                        // set to 1 and the new room is passed to switchRoomFinish before the new
                        // launch. The same uid leaves it untouched.
                        if (AdminHomeActivity.isStart) {
                            if (!uid.equals(AdminHomeActivity.mContext.getUid())) {
                                AdminHomeActivity.changeRoom = 1;
                                AdminHomeActivity.mContext.switchRoomFinish(uid, flag, enterRoom);
                            }
                        }
                        // A live personal-center screen is finished before the room screen starts.
                        if (MyPersonalCenterActivity.mContext != null) {
                            MyPersonalCenterActivity.mContext.finish();
                        }
                        // The extras keys "enterRoom", "uid" and "flag" are also used by the
                        // password path below, so keep the two in step.
                        Intent intent = new Intent(MyBaseArmActivity.this, AdminHomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("enterRoom", enterRoom);
                        bundle.putString("uid", uid);
                        bundle.putInt("flag", flag);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // Must follow startActivity directly so the slide applies to this launch.
                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The subscriber's default error handling runs first; the password popup
                        // is extra, not a replacement.
                        super.onError(t);
                        if (t instanceof ApiIOException) {
                            String code = ((ApiIOException) t).code;
                            // "4": 房间需要密码
                            if (code.equals("4")) {
                                PwdWindow pwdWindow = new PwdWindow(MyBaseArmActivity.this);
                                pwdWindow.show();
                                // An empty headUrl or "0" means there is no avatar, and the popup
                                // keeps its own head image.
                                if (!TextUtils.isEmpty(headUrl)&&!"0".equals(headUrl)) {
                                    loadImage(pwdWindow.getHeadImage(), headUrl, R.mipmap.gender_zhuce_girl);
                                }
                                // Fires on every change, but a request is sent only when the input
                                // fills the box. If getTextLength() is 6, only the sixth character
                                // sends it.
                                pwdWindow.getPwdText().setOnTextChangeListener(inputNumber -> {
                                    if (inputNumber.length() == pwdWindow.getPwdText().getTextLength()) {
                                        // Same request as above, with the typed code as the
                                        // password.
                                        RxUtils.loading(model.enter_room(uid, inputNumber, String.valueOf(UserManager.getUser().getUserId())),
                                                MyBaseArmActivity.this)
                                                .subscribe(new MessageHandleSubscriber<EnterRoom>(mErrorHandler) {
                                                    @Override
                                                    public void onNext(EnterRoom enterRoom) {
                                                        super.onNext(enterRoom);
                                                        // Same room-switch check as the first path. This
                                                        // path does not finish the personal-center screen.
                                                        if (AdminHomeActivity.isStart) {
                                                            if (!uid.equals(AdminHomeActivity.mContext.getUid())) {
                                                                AdminHomeActivity.changeRoom = 1;
                                                                AdminHomeActivity.mContext.switchRoomFinish(uid, flag, enterRoom);
                                                            }
                                                        }
                                                        Intent intent = new Intent(MyBaseArmActivity.this, AdminHomeActivity.class);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("enterRoom", enterRoom);
                                                        bundle.putString("uid", uid);
                                                        bundle.putInt("flag", flag);
                                                        intent.putExtras(bundle);
                                                        startActivity(intent);
                                                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                                                        // The popup closes only after a successful entry.
                                                        pwdWindow.dismiss();
                                                    }

                                                    @Override
                                                    public void onError(Throwable t) {
                                                        // super.onError is not called here. Only code "4"
                                                        // gives feedback: the error title is shown and the
                                                        // input is cleared for a new try, and the popup
                                                        // stays open.
                                                        String code = t instanceof ApiIOException ? ((ApiIOException) t).code : null;
                                                        if ("4".equals(code)) {
                                                            pwdWindow.getErrorTit().setVisibility(View.VISIBLE);
                                                            pwdWindow.getPwdText().clearText();
                                                        }
                                                    }
                                                });
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * 登录IM
     */
    public void loginIM() {
        // A session already logged in is reused only if its user is the current app user id; then
        // data is loaded and isImOK is set. Any other account is logged out and a fresh login
        // follows.
        if (HxSdkHelper.getInstance().isLoggedInBefore()) {
            String currentUser = EMClient.getInstance().getCurrentUser();
            if (currentUser.equals(String.valueOf(UserManager.getUser().getUserId()))) {
                HxSdkHelper.getInstance().loadHxData();
                UserManager.getUser().isImOK = true;
            } else {
                // Logs the other account out before logHx logs this user in.
                EMClient.getInstance().logout(true);
                logHx();
            }
        } else {
            logHx();
        }
    }

    private void logHx() {
        // The user id string is passed as both the login name and the password.
        HxSdkHelper.getInstance().login(String.valueOf(UserManager.getUser().getUserId()), String.valueOf(UserManager.getUser().getUserId()), new EMCallBack() {

            @Override
            public void onSuccess() {
                // isImOK records the result of the login: true here, false in onError. Progress is
                // ignored.
                UserManager.getUser().isImOK = true;
                HxSdkHelper.getInstance().loadHxData();
            }

            @Override
            public void onError(int i, String s) {
                UserManager.getUser().isImOK = false;
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Statistics are sent only when Api.IS_DEBUG is false, and onResume and onPause are paired
        // under the same check.
        if (!Api.IS_DEBUG) {
            StatService.onResume(this);
        }
        // Runs on every resume of every subclass, not only the first.
        SyncResourceService.startSync(MyBaseArmActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!Api.IS_DEBUG) {
            StatService.onPause(this);
        }
    }
}
