/*
 * Handles save messages from PrefsFile on the handler's thread. It writes the bundle's "json"
 * string as UTF-8 to the bundle's "file" path and replaces the old contents, since
 * FileOutputStream truncates the file. Failures are swallowed, and returning false marks the
 * message unhandled.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

final class FileWriteCallback implements Handler.Callback {
   @Override
   public final boolean handleMessage(Message message) {
      try {
         Object owner = message.obj;
      } catch (Throwable e) {
         ;
      }

      try {
         Bundle data = message.getData();
         String json = data.getString("json");
         String path = data.getString("file");
         FileOutputStream fileStream = new FileOutputStream(path);
         OutputStreamWriter writer = new OutputStreamWriter(fileStream, "utf-8");
         writer.append(json);
         writer.flush();
         writer.close();
      } catch (Throwable e) {
         ;
      }

      return false;
   }
}
