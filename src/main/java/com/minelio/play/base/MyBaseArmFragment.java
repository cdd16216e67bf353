/*
 * Fragment version of the activity base class, built on the lazy-loading fragment. It creates the
 * loading dialog when its view is created, and applies status-bar colors to the host activity's
 * window. It shares the toast, IM login, image and room-entry helpers, with the room screen
 * launched from the host activity. Unlike the activity version, setThemeColor here takes a color
 * resource id, and no statistics or resource sync run on resume.
 */
package com.minelio.play.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.android.tu.loadingdialog.LoadingDailog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jess.arms.mvp.IView;
import com.minelio.play.R;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.app.converter.ApiIOException;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.bean.EnterRoom;
import com.minelio.play.hx.HxSdkHelper;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.PwdWindow;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.ImageUtils;
import com.minelio.play.utils.ToastUtil;

/**
 * method  BaseFragment需要实现IView接口类
 */
public abstract class MyBaseArmFragment extends LazyBaseFragments implements IView  {
    /**
     * Null until onCreateView; the show and dismiss helpers check for it.
     */
    public LoadingDailog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Built on each onCreateView with the host activity as context, so a recreated view gets a
        // new dialog.
        dialog = new LoadingDailog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();

        // The view itself is still inflated by LazyBaseFragments; this override only adds the
        // dialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 设置状态栏颜色
     */
    protected void setThemeColor(int color) {

        // color is a resource id resolved through ContextCompat against the host activity, so the
        // fragment must be attached. White goes to the light-bar path.
        if (Color.parseColor("#ffffffff") == (ContextCompat.getColor(getActivity(), color))) {
            setThemeColorWhite();
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();
            // The status bar belongs to the activity window, so the fragment changes the host's
            // window.
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), color));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getActivity().getWindow();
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
            Window window = getActivity().getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getActivity().getWindow();
            //浅色状态栏  >6.0
            int flag = (window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.getDecorView().setSystemUiVisibility(flag);
        }
    }

    public void showToast(String toast) {
        // Uses mContext from the base fragment, not getActivity().
        ToastUtil.showToast(mContext, toast);
    }


    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    protected void logD(String msg) {
        Log.d("123", msg);
    }




    /**
     * Empty lazy-load hook, so subclasses that need no data when shown need not override it.
     */
    @Override
    protected void visibleToLoadData() {

    }

    @Override
    public void onResume() {
        // Only forwards to the base class; no statistics calls are made here.
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 登录IM
     */
    public void loginIM() {
        // Same session reuse as the activity: the same user loads data, a different user is logged
        // out and logged in again.
        if (HxSdkHelper.getInstance().isLoggedInBefore()) {
            String currentUser = EMClient.getInstance().getCurrentUser();
            if (currentUser.equals(String.valueOf(UserManager.getUser().getUserId()))){
                HxSdkHelper.getInstance().loadHxData();
                UserManager.getUser().isImOK = true;
            }else {
                EMClient.getInstance().logout(true);
                logHx();
            }
        } else {
            logHx();
        }
    }

    private void logHx() {
        // The user id string is used as both login name and password; isImOK follows the result.
        HxSdkHelper.getInstance().login(String.valueOf(UserManager.getUser().getUserId()), String.valueOf(UserManager.getUser().getUserId()), new EMCallBack() {

            @Override
            public void onSuccess() {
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


    /**
     * Does nothing if the view was never created.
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
     * @param uid
     * @param password
     */
    public void enterData(final String uid, String password, final CommonModel model, final int flag, final String headUrl) {
        // Logs a fixed marker each time room entry starts.
        Log.d("enterData----------","enterData");
        // Same enter flow as the activity, with this fragment as the IView. No personal-center
        // screen is finished here.
        RxUtils.loading(model.enter_room(uid,password,String.valueOf(UserManager.getUser().getUserId())),this)
                .subscribe(new MessageHandleSubscriber<EnterRoom>(mErrorHandler){

                    @Override
                    public void onNext(EnterRoom enterRoom) {
                        super.onNext(enterRoom);
                        if (AdminHomeActivity.isStart) {
                            // Unlike the activity, entering the same uid sets changeRoom back to
                            // 0.
                            if (!AdminHomeActivity.mContext.getUid().equals(uid)) {
                                AdminHomeActivity.changeRoom = 1;
                                AdminHomeActivity.mContext.switchRoomFinish(uid, flag, enterRoom);
                            }else {
                                AdminHomeActivity.changeRoom = 0;
                            }
                        }
                        Intent intent = new Intent(getActivity(), AdminHomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("enterRoom", enterRoom);
                        bundle.putString("uid", uid);
                        bundle.putInt("flag", flag);
                        intent.putExtras(bundle);
                        // Launched through the host activity, so the fragment must still be
                        // attached when the response arrives.
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ApiIOException){
                            String code = ((ApiIOException) t).code;
                            // "4": 房间需要密码
                            if (code.equals("4")){
                                PwdWindow pwdWindow = new PwdWindow(getActivity());
                                pwdWindow.show();
                                // An empty headUrl or "0" leaves the popup's own head image.
                                if (!TextUtils.isEmpty(headUrl)&&!"0".equals(headUrl)) {
                                    loadImage(pwdWindow.getHeadImage(), headUrl, R.mipmap.gender_zhuce_girl);
                                }
                                pwdWindow.getPwdText().setOnTextChangeListener(inputNumber-> {
                                    // The retry is sent only once the typed code fills the box.
                                    if (inputNumber.length() == pwdWindow.getPwdText().getTextLength()) {
                                        RxUtils.loading(model.enter_room(uid,inputNumber,String.valueOf(UserManager.getUser().getUserId())),MyBaseArmFragment.this)
                                                .subscribe(new MessageHandleSubscriber<EnterRoom>(mErrorHandler) {
                                                    @Override
                                                    public void onNext(EnterRoom enterRoom) {
                                                        super.onNext(enterRoom);
                                                        if (AdminHomeActivity.isStart) {
                                                            if (!uid.equals(AdminHomeActivity.mContext.getUid())) {
                                                                AdminHomeActivity.changeRoom = 1;
                                                                AdminHomeActivity.mContext.switchRoomFinish(uid, flag, enterRoom);
                                                            }
                                                        }
                                                        Intent intent = new Intent(getActivity(), AdminHomeActivity.class);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("enterRoom", enterRoom);
                                                        bundle.putString("uid", uid);
                                                        bundle.putInt("flag", flag);
                                                        intent.putExtras(bundle);
                                                        // This path starts from the fragment itself, unlike
                                                        // the first path, which uses the host activity.
                                                        MyBaseArmFragment.this.startActivity(intent);
                                                        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                                                        pwdWindow.dismiss();
                                                    }

                                                    @Override
                                                    public void onError(Throwable t) {
                                                        // Only code "4" is handled: the error title is shown
                                                        // and the input cleared, and the popup stays open.
                                                        String code = t instanceof ApiIOException ? ((ApiIOException) t).code : null;
                                                        if ("4".equals(code)){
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
     * Same URL loader as the activity, using the host activity as context; the placeholder is also
     * the error image.
     */
    public void loadImage(ImageView imageView, String url, int placeholder) {
        ImageUtils.loadImage(getActivity(), ImageUtils.builder().url(url)
                .placeholder(placeholder)
                .imageView(imageView)
                .errorPic(placeholder)
                .build());
    }

}
