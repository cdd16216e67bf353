/*
 * Runtime-permission helpers. requestPermission asks for permissions through RxPermissions and
 * reports each one's outcome once. isPermissionPass only checks whether all are granted, and
 * toAppSetting opens the app's system settings page. Each outcome is a PermissionState pairing the
 * permission name with Pass (granted), Deny (refused but can be asked again) or NoAsk (refused
 * with no further prompt). Below API 23 every check counts as granted, since permissions are then
 * granted at install.
 */
package com.minelio.play.activity.hx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PermissionUtils {

    public interface PermissionListener {
        void onPermission(boolean isAllPass, PermissionState... permissionState);
    }

    /**
     * A request code that callers can pass to toAppSetting and look for in onActivityResult.
     */
    public static final int SettingCode = 996;

    public static void toAppSetting(Activity activity, int requestCode, String packageName) {
        // Any failure, such as no activity handling the settings intent, is swallowed and nothing
        // opens.
        try {
            Intent data = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + packageName));
            activity.startActivityForResult(data, requestCode);
        } catch (Exception e) {
        }
    }

    public static void toAppSetting(Fragment fragment, int requestCode, String packageName) {
        try {
            Intent data = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + packageName));
            // The result is delivered to this fragment's onActivityResult rather than the
            // activity's.
            fragment.startActivityForResult(data, requestCode);
        } catch (Exception e) {
        }
    }

    public static void requestPermission(Activity activity, PermissionListener listener, String... permissions) {
        // activity must be a FragmentActivity, otherwise this cast throws.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        rxPermissions.requestEach(permissions).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Permission>() {
            // One slot per requested permission, filled in the order the results arrive.
            PermissionState[] states = new PermissionState[permissions.length];
            int index = 0;
            // Starts true and is ANDed with each result. For example, CAMERA granted and
            // RECORD_AUDIO refused give states [Pass, Deny] and false.
            boolean isAllPass = true;

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Permission permission) {
                PermissionState state = new PermissionState();
                state.permission = permission.name;
                if (permission.granted) {
                    state.state = State.Pass;
                    isAllPass &= true;
                } else if (permission.shouldShowRequestPermissionRationale) {
                    state.state = State.Deny;
                    isAllPass &= false;
                } else {
                    state.state = State.NoAsk;
                    isAllPass &= false;
                }
                states[index] = state;
                index++;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Called once, after every permission has reported.
                listener.onPermission(isAllPass, states);
            }
        });
    }

    /**
     * 判断是否拥有权限
     */
    public static boolean isPermissionPass(Activity context, String... permissions) {
        // With no permissions the loop does not run and the result is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //>= 23  动态权限申请
            boolean isAllPass = true;
            for (int i = 0; i < permissions.length; i++) {
                String p = permissions[i];
                int permission = ContextCompat.checkSelfPermission(context, p);
                isAllPass &= permission == PackageManager.PERMISSION_GRANTED;
            }
            return isAllPass;
        } else {
            return true;
        }
    }

    /**
     * Same check for any Context; an Activity argument picks the overload above.
     */
    public static boolean isPermissionPass(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//>= 23  动态权限申请
            boolean isAllPass = true;
            for (int i = 0; i < permissions.length; i++) {
                String p = permissions[i];
                int permission = ContextCompat.checkSelfPermission(context, p);
                isAllPass &= permission == PackageManager.PERMISSION_GRANTED;
            }
            return isAllPass;
        } else {
            return true;
        }
    }

    /**
     * 检测是否拥有权限
     */
    private static PermissionState[] hasPermission(Activity activity, String... permissions) {
        // Reads states without prompting, using the same Pass/Deny/NoAsk rules as
        // requestPermission.
        PermissionState[] permissionStates = new PermissionState[permissions.length];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //>= 23  动态权限详情
            for (int i = 0; i < permissions.length; i++) {
                String p = permissions[i];
                PermissionState ps = new PermissionState();
                ps.permission = p;
                int permission = ContextCompat.checkSelfPermission(activity, p);
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    ps.state = State.Pass;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                    //可以弹框提示用户
                    ps.state = State.Deny;
                } else {
                    //系统不在弹框提示
                    ps.state = State.NoAsk;
                }
                permissionStates[i] = ps;
            }
        } else {
            // Before API 23 every permission is reported as Pass.
            for (int i = 0; i < permissions.length; i++) {
                String p = permissions[i];
                PermissionState ps = new PermissionState();
                ps.permission = p;
                ps.state = State.Pass;
                permissionStates[i] = ps;
            }
        }
        return permissionStates;
    }

    public static enum State {
        Pass, Deny, NoAsk
    }

    public static class PermissionState {
        public String permission;
        public State state;

        @Override
        public String toString() {
            return "PermissionState{" +
                    "permission='" + permission + '\'' +
                    ", state=" + state +
                    '}';
        }
    }
}
