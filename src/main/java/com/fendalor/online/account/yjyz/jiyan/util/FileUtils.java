/*
 * Builds storage paths under one fixed sub-folder name, either in internal storage or in external
 * storage, and reads and writes whole Java objects as gzip-compressed files. getDataFile and
 * getFileInDir build a File under the folder returned by getDataDirPath or getStoragePath, and
 * create the parent folders first. readObject and writeObject layer object streams over gzip
 * streams over file streams. Most methods catch any Throwable and report failure as null, false or
 * a {0, 0} size rather than throwing. The class also has recursive delete, file copy, quiet
 * closing and a screen-size lookup.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class FileUtils {
   /**
    * The sub-folder name has a slash on each side, so it can go straight after a base path and be
    * followed by a file name.
    */
   private static final String pathSuffix = "/" + StringTable2.getString(64) + "/";

   /**
    * Always resolves under the internal files directory and returns null if any step throws.
    */
   public static File getDataFile(Context context, String name) {
      try {
         String dirPath = getDataDirPath(context);
         if(dirPath != null) {
            File file = new File(dirPath, name);
            // Missing parent folders are created so the caller can open the file for writing at
            // once; the name may contain sub-folders.
            if(!file.getParentFile().exists()) {
               file.getParentFile().mkdirs();
            }

            return file;
         }
      } catch (Throwable e) {
         ;
      }

      return null;
   }

   /**
    * When externalOnly is true and no usable external storage is reported, the result is null.
    */
   public static File getFileInDir(Context context, String name, boolean externalOnly) {
      try {
         String dirPath = getStoragePath(context, externalOnly);
         if(dirPath != null) {
            File file = new File(dirPath, name);
            if(!file.getParentFile().exists()) {
               file.getParentFile().mkdirs();
            }

            return file;
         }
      } catch (Throwable e) {
         ;
      }

      return null;
   }

   /**
    * Reads one object that writeObject stored: a gzip stream holding a serialized object. An empty
    * path, a missing file, a bad format or an unknown class each give null.
    */
   public static Object readObject(String path) {
      if(!TextUtils.isEmpty(path)) {
         File file;
         try {
            file = new File(path);
            if(!file.exists()) {
               file = null;
            }
         } catch (Throwable e) {
            file = null;
         }

         if(file != null) {
            try {
               FileInputStream fileStream = new FileInputStream(file);
               GZIPInputStream gzipStream = new GZIPInputStream(fileStream);
               ObjectInputStream objectStream = new ObjectInputStream(gzipStream);
               Object result = objectStream.readObject();
               // Closing the outer object stream also closes the gzip and file streams beneath it.
               objectStream.close();
               return result;
            } catch (Throwable e) {
               return null;
            }
         }
      }

      return null;
   }

   /**
    * Starts from the internal path unless externalOnly is set, then replaces it with the external
    * path when DeviceHelper reports one as usable. For example, externalOnly=true with no usable
    * external storage leaves path null, so null is returned.
    */
   private static String getStoragePath(Context context, boolean externalOnly) {
      try {
         String path;
         if(!externalOnly) {
            path = context.getFilesDir().getAbsolutePath() + pathSuffix;
         } else {
            path = null;
         }

         // a usable external location takes precedence over the internal one
         DeviceHelper helper = DeviceHelper.getInstance(context);
         if(helper.isExternalStorageUsable()) {
            String externalPath = helper.getExternalStoragePath();
            if(externalPath != null) {
               path = externalPath + pathSuffix;
            }
         }

         if(path == null) {
            return null;
         }

         // Makes sure the folder exists before the path is handed out.
         File dir = new File(path);
         if(!dir.exists()) {
            dir.mkdirs();
         }

         return path;
      } catch (Throwable e) {
         return null;
      }
   }

   /**
    * Deletes depth-first: files in a folder are deleted, sub-folders are recursed into, then the
    * emptied folder is deleted. Null or missing input does nothing.
    */
   public static void deleteRecursively(File file) {
      if(file != null && file.exists()) {
         if(file.isFile()) {
            file.delete();
         } else {
            String[] names = file.list();
            if(names != null && names.length > 0) {
               for(int index = 0; index < names.length; ++index) {
                  File child = new File(file, names[index]);
                  if(child.isDirectory()) {
                     deleteRecursively(child);
                  } else {
                     child.delete();
                  }
               }

               // A directory can only be removed once its children are gone, so this delete comes
               // after the loop.
               file.delete();
            } else {
               // Reached for an empty directory, or when list() returned null.
               file.delete();
            }
         }
      }
   }

   /**
    * Copies in 64 KiB chunks and treats a read of 0 or less as the end, at which point it closes
    * both streams.
    */
   private static void copyStream(FileInputStream input, FileOutputStream output) throws IOException {
      byte[] buffer = new byte[65536];

      while(true) {
         int read = input.read(buffer);
         if(read <= 0) {
            input.close();
            output.close();
            return;
         }

         output.write(buffer, 0, read);
      }
   }

   /**
    * Null entries are skipped and close failures are swallowed, so one failing stream does not
    * stop the others from closing.
    */
   public static void closeQuietly(Closeable... closeables) {
      if(closeables.length > 0) {
         for(int index = 0; index < closeables.length; ++index) {
            Closeable closeable = closeables[index];
            if(closeable != null) {
               try {
                  closeable.close();
               } catch (Throwable e) {
                  ;
               }
            }
         }
      }

   }

   /**
    * Replaces any existing file and creates missing parents, then writes the value as a
    * gzip-compressed serialized object. Returns true only when writing and closing succeed; a
    * value that is not Serializable makes the write throw, which gives false.
    */
   public static boolean writeObject(String path, Object value) {
      if(!TextUtils.isEmpty(path)) {
         File file;
         try {
            file = new File(path);
            if(file.exists()) {
               file.delete();
            }

            if(!file.getParentFile().exists()) {
               file.getParentFile().mkdirs();
            }

            file.createNewFile();
         } catch (Throwable e) {
            file = null;
         }

         if(file != null) {
            try {
               FileOutputStream fileStream = new FileOutputStream(file);
               GZIPOutputStream gzipStream = new GZIPOutputStream(fileStream);
               ObjectOutputStream objectStream = new ObjectOutputStream(gzipStream);
               objectStream.writeObject(value);
               objectStream.flush();
               // Closing the object stream finishes the gzip trailer and closes the file, so the
               // file is complete before true is returned.
               objectStream.close();
               return true;
            } catch (Throwable e) {
               return false;
            }
         }
      }

      return false;
   }

   /**
    * Returns false for an empty path, a missing source or any I/O error; otherwise the target is
    * created or overwritten with the source bytes.
    */
   public static boolean copyFile(String sourcePath, String targetPath) {
      if(!TextUtils.isEmpty(sourcePath) && !TextUtils.isEmpty(targetPath)) {
         if(!(new File(sourcePath)).exists()) {
            return false;
         } else {
            try {
               FileInputStream input = new FileInputStream(sourcePath);
               FileOutputStream output = new FileOutputStream(targetPath);
               copyStream(input, output);
            } catch (Throwable e) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Returns {width, height} in pixels. Below API 13 the size comes from display metrics; from 13
    * on, Display.getRealSize is called by reflection. If that reflective call throws, the result
    * is {0, 0} and no metrics fallback is tried.
    */
   public static int[] getScreenSize(Context context) {
      Display display = null;
      WindowManager windowManager = null;

      try {
         windowManager = (WindowManager)DeviceHelper.getInstance(context).getSystemService("window");
      } catch (Throwable e) {
         ;
      }

      if(windowManager != null) {
         try {
            display = windowManager.getDefaultDisplay();
         } catch (Throwable e) {
            ;
         }

         if(display != null) {
            int sdkInt = Build.VERSION.SDK_INT;

            try {
               if(sdkInt < 13) {
                  DisplayMetrics metrics = new DisplayMetrics();
                  display.getMetrics(metrics);
                  return new int[]{metrics.widthPixels, metrics.heightPixels};
               }

               Point size = new Point();
               Method getRealSize = display.getClass().getMethod("getRealSize", new Class[]{Point.class});
               getRealSize.setAccessible(true);
               getRealSize.invoke(display, new Object[]{size});
               return new int[]{size.x, size.y};
            } catch (Throwable e) {
               ;
            }
         } else {
            // With no default display, falls back to the resource display metrics of the context.
            try {
               DisplayMetrics metrics = context.getResources().getDisplayMetrics();
               return new int[]{metrics.widthPixels, metrics.heightPixels};
            } catch (Throwable e) {
               ;
            }
         }
      }

      return new int[]{0, 0};
   }

   /**
    * Always uses internal storage and creates the folder if it is missing. Unlike getStoragePath
    * it catches nothing, so a failing context throws to the caller.
    */
   public static String getDataDirPath(Context context) {
      String path = context.getFilesDir().getAbsolutePath() + pathSuffix;
      File dir = new File(path);
      if(!dir.exists()) {
         dir.mkdirs();
      }

      return path;
   }
}
