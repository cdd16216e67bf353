package com.minelio.play.activity.hx;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Screen sizes, temporary files for photos and voice notes, and the camera intent.
 */
public class AndroidUtil {

    /** dp to px with the system density, so no context is needed. */
    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest instead of truncating: 10 dp at density
        // 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Folder in the app cache for recorded voice notes; made if missing. */
    public static File getTempVoiceFolder(Context context) {
        File folder = new File(context.getCacheDir(), "voice");
        folder.mkdirs();
        return folder;
    }

    /** A new, not yet existing file in the app cache for a camera photo. */
    public static File getTempImageFile(Context context) {
        File folder = new File(context.getCacheDir(), "image");
        folder.mkdirs();
        // The name comes from the current millisecond, so two calls within the same millisecond
        // return the same file.
        return new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /** A content uri that another app (the camera) may write; served by the app's FileProvider. */
    public static Uri getFileUri(Context context, File file) {
        // The authority must equal the FileProvider's declared authority, package name plus
        // ".fileprovider", and the file must lie under a path it shares.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static Intent getCaptureImageIntent(Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Lets the camera app read and write the output uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /** Tells the media scanner about a new picture so that gallery queries find it. */
    public static void notifyMedia(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
