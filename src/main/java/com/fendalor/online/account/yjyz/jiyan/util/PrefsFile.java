/*
 * Keeps a string-keyed map in memory, loads it from a JSON file in a fixed internal sub-folder at
 * construction, and rewrites that file after every change. Each put builds JSON of the whole map
 * under the map's lock and sends it to a shared handler, where FileWriteCallback writes it, so
 * callers do not wait on disk. Reads come only from memory.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

final class PrefsFile {
   /**
    * One handler is shared by every instance, so saves from all files pass through the same
    * message queue in the order they were sent.
    */
   private static Handler saveHandler = LooperThread.newNamedHandler("s", new FileWriteCallback());
   private Owner owner;
   private File file;
   private HashMap cache;

   public PrefsFile(Context context, String name) {
      File dir = new File(context.getFilesDir(), StringTable2.getString(64));
      this.file = new File(dir, name);
      if(!this.file.getParentFile().exists()) {
         this.file.getParentFile().mkdirs();
      }

      this.cache = new HashMap();
      this.load();
   }

   private void load() {
      HashMap lock = this.cache;
      synchronized(lock) {
         // A missing file leaves the empty map from the constructor.
         if(this.file.exists()) {
            try {
               FileInputStream fileStream = new FileInputStream(this.file);
               InputStreamReader streamReader = new InputStreamReader(fileStream, "utf-8");
               BufferedReader reader = new BufferedReader(streamReader);
               StringBuilder builder = new StringBuilder();

               while(true) {
                  String line = reader.readLine();
                  if(line == null) {
                     break;
                  }

                  // Lines are joined with newlines, which drops only a trailing line break.
                  if(builder.length() > 0) {
                     builder.append("\n");
                  }

                  builder.append(line);
               }

               reader.close();
               // If reading or parsing throws, the earlier empty map stays in place.
               this.cache = JsonConverter.parseJsonToMap(builder.toString());
            } catch (Throwable e) {
               return;
            }
         }

      }
   }

   private void put(String key, Object value) {
      HashMap lock = this.cache;
      synchronized(lock) {
         this.cache.put(key, value);
         if(saveHandler != null) {
            // the whole map is written to the file on the handler's thread
            Message message = new Message();
            Bundle data = new Bundle();
            // The JSON is built while the lock is held, so each message carries a consistent full
            // copy, and a later put sends a newer one.
            String json = JsonConverter.toJsonString(this.cache);
            data.putString("json", json);
            String path = this.file.getAbsolutePath();
            data.putString("file", path);
            message.setData(data);
            message.what = 1;
            Owner messageOwner = this.owner;
            message.obj = messageOwner;
            saveHandler.sendMessage(message);
         }

      }
   }

   private Object get(String key) {
      HashMap lock = this.cache;
      synchronized(lock) {
         return this.cache.get(key);
      }
   }

   /**
    * The stored value is cast to String, so only strings should be kept under keys read here.
    */
   public final String getString(String key, String defaultValue) {
      Object value = this.get(key);
      String result;
      if(value != null) {
         result = (String)value;
      } else {
         result = defaultValue;
      }

      return result;
   }

   /**
    * Stores null rather than deleting the key, so get returns null and getString gives the
    * default.
    */
   public final void remove(String key) {
      this.put(key, (Object)null);
   }

   public final void putString(String key, String value) {
      this.put(key, value);
   }
}
