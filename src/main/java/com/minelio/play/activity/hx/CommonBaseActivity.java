package com.minelio.play.activity.hx;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the chat module's own screens (image picker, image viewer): status bar set-up, starting
 * screens for a result, and the "permission needed" dialog that leads to the app's settings.
 */
public class CommonBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass returns false from isImmersionBarEnabled to style the status bar itself, or
        // overrides initImmersionBar to add settings before init.
        if (isImmersionBarEnabled()) {
            initImmersionBar(ImmersionBar.with(this));
        }
    }

    /** Whether the screen has the module's head bar; the screens here draw their own. */
    protected boolean isShowHeadBar() {
        return false;
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar(ImmersionBar immersionBar) {
        immersionBar.init();
    }

    public void jump2Activity(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    protected void destroyActivity() {
        finish();
    }

    /** Explains des; its button opens the app's settings, and the return from there calls onResult4Permission. */
    protected void showPermissionDialog(int requestCode, String des) {
        NoticeDialog dialog = new NoticeDialog(this);
        dialog.setMsg(des);
        // Not cancelable, so the only way out is the button that opens the settings.
        dialog.setCancelable(false);
        dialog.setOnClickListener(d -> {
            d.dismiss();
            PermissionUtils.toAppSetting(this, requestCode, getPackageName());
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code, not only the settings one, so overrides must check
        // requestCode.
        onResult4Permission(requestCode);
    }

    /** Called on every return from a started screen, e.g. the app settings opened by showPermissionDialog. */
    protected void onResult4Permission(int requestCode) {
    }
}
