/*
 * Stores serializable objects as Base64 text inside a PrefsFile, keyed by string. switchFile must
 * be called first to choose the backing file; before that prefsFile is null.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class ObjectStore {
   private PrefsFile prefsFile;
   private Context context;

   public ObjectStore(Context context) {
      this.context = context.getApplicationContext();
   }

   private void saveString(String key, String value) {
      this.prefsFile.putString(key, value);
   }

   /**
    * An empty or missing entry, a decoding error or an unknown class each give null.
    */
   public final Object getObject(String key) {
      Object result = null;

      try {
         String encoded = this.prefsFile.getString(key, "");
         if(!TextUtils.isEmpty(encoded)) {
            // Flag 2 is Base64.NO_WRAP, the same flag putObject encodes with, so the stored string
            // has no line breaks.
            byte[] bytes = Base64.decode(encoded, 2);
            ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
            ObjectInputStream objectStream = new ObjectInputStream(byteStream);
            result = objectStream.readObject();
            objectStream.close();
         }
      } catch (Throwable e) {
         ;
      }

      return result;
   }

   public final void switchFile(String name, int index) {
      // For example, name "cfg" with index 3 selects the file cfg_3 in PrefsFile's folder, loading
      // whatever it already holds.
      String fileName = name + "_" + index;
      this.prefsFile = new PrefsFile(this.context, fileName);
   }

   public final void putObject(String key, Object value) {
      // A null value is ignored, so remove is the way to clear a key.
      if(value != null) {
         try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
            objectStream.writeObject(value);
            objectStream.flush();
            objectStream.close();
            this.saveString(key, Base64.encodeToString(byteStream.toByteArray(), 2));
         } catch (Throwable e) {
            ;
         }

      }
   }

   /**
    * PrefsFile.remove stores null for the key, so getObject then returns null.
    */
   public final void remove(String key) {
      this.prefsFile.remove(key);
   }
}
