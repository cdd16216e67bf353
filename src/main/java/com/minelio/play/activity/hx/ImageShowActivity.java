/*
 * Full-screen image viewer launched through showImages, which packs a URL list, a start index and
 * a showInfo flag into the intent that onCreate reads back. onCreate builds an ImageShowView in
 * code, fills it, and closes the screen when any image is tapped. Tapping an image and pressing
 * back both go through closeActivity to finish. There, a showInfo of 1 opens AdminHomeActivity
 * before this screen closes.
 */
package com.minelio.play.activity.hx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.minelio.play.R;
import com.minelio.play.activity.room.AdminHomeActivity;

import java.util.ArrayList;

public class ImageShowActivity extends CommonBaseActivity {

    /**
     * The extra keys here must match those read in onCreate. The fade transition is applied only
     * when the caller is an Activity, since a plain Context has no transition to override.
     */
    public static void showImages(Context context, ArrayList<String> allImageUrl, int index,int showInfo) {
        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putExtra("allImageUrl", allImageUrl);
        intent.putExtra("index", index);
        intent.putExtra("showInfo", showInfo);
        context.startActivity(intent);
        if (context instanceof Activity) {
            //使用系统自带的渐入渐出动画
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private int showInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        ArrayList<String> allImages = (ArrayList<String>) intent.getSerializableExtra("allImageUrl");
        int index = intent.getIntExtra("index", 0);
        // This is 0 when the extra is absent, so only a caller passing 1 triggers the
        // AdminHomeActivity launch in finish.
        showInfo = intent.getIntExtra("showInfo", 0);


        ImageShowView imageShowView = new ImageShowView(this);
        imageShowView.setImageSrcClickListener(new ImageShowView.ImageSrcClickListener() {
            @Override
            public void onImageSrcClick(String imgUrl, int index) {
                // Both arguments are ignored, so any tap closes the viewer.
                closeActivity();
            }
        });

        imageShowView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(imageShowView);
        // This runs after setContentView, and index picks the first page shown; for example, index
        // 2 opens on the third URL.
        imageShowView.addImageList(allImages, index);
    }

    @Override
    public void finish() {
        // Also reached through closeActivity, on an image tap or back press.
        if(showInfo == 1){
            //showInfo为1时打开AdminHomeActivity
            startActivity(new Intent(this, AdminHomeActivity.class));
        }
        //使用系统自带的渐入渐出动画
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed on key down so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void closeActivity() {
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        finish();
    }

    @Override
    protected boolean isShowHeadBar() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }
}
