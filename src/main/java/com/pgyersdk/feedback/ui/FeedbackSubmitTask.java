/*
 * Sends user feedback as a multipart POST in the background and reports the outcome to a Handler
 * as message 20001 on success or 20002 otherwise. onPreExecute shows a blocking progress dialog
 * unless setShowProgress(false) was called before execute. doInBackground runs postFeedback, which
 * returns a map holding the HTTP status and body. onPostExecute closes the dialog, finishes the
 * host FeedbackActivity and picks the message from the JSON code field.
 */
package com.pgyersdk.feedback.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.pgyersdk.api.CommonParams;
import com.pgyersdk.core.SdkInitializer;
import com.pgyersdk.core.StringRes;
import com.pgyersdk.util.MultipartRequest;
import com.pgyersdk.util.SpUtils;
import com.pgyersdk.util.StringUtils;
import com.pgyersdk.feedback.FeedbackActivity;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackSubmitTask extends AsyncTask<Void, Void, HashMap<String, String>> {

	private Context context;
	private String url;
	private ProgressDialog progressDialog;
	private String content;
	private List<String> imagePaths;
	private File logFile;
	private Handler handler;
	private boolean showProgress;
	private String mail;
	private String moreParams;

	public FeedbackSubmitTask(Context context, String mail, String url, String content, List<String> imagePaths,
	        File logFile, Handler handler, String moreParams) {
		this.context = context;
		this.url = url;
		this.content = content;
		this.imagePaths = imagePaths;
		this.logFile = logFile;
		this.handler = handler;
		this.showProgress = true;
		this.mail = mail;
		this.moreParams = moreParams;
		
		if (context != null) {
			SdkInitializer.init(context);
		}
	}

	public void setShowProgress(boolean isShowProgress) {
		this.showProgress = isShowProgress;
	}

	@Override
	protected void onPreExecute() {
		String msg = StringRes.get(1061);
		if ((progressDialog == null || !progressDialog.isShowing()) && showProgress) {
			// Indeterminate and not cancelable, so the user cannot close it before the request
			// ends.
			progressDialog = ProgressDialog.show(context, "", msg, true, false);
		}
	}

	@Override
	protected HashMap<String, String> doInBackground(Void... params) {
		return postFeedback();
	}

	@Override
	protected void onPostExecute(HashMap<String, String> result) {
		if (progressDialog != null) {
			try {
				progressDialog.dismiss();
				progressDialog = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (context instanceof FeedbackActivity) {
			((FeedbackActivity) context).finish();
		}
		
		// Only a body whose JSON code is 0 gives 20001. An empty or missing body, a non-zero code,
		// unparsable JSON or a missing code field all give 20002, the last two through the catch
		// below.
		try {
			String response = result.get("response");
			Message msg = new Message();
			if (!SpUtils.isEmpty(response)) {
				JSONObject json = new JSONObject(response);
				int code = json.getInt("code");
				if (code == 0) {
					msg.what = 20001;
				} else {
					msg.what = 20002;
				}
			}else{
				msg.what = 20002;
			}

			handler.sendMessage(msg);
		} catch (Exception e) {
			Message msg = new Message();
			msg.what = 20002;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Any failure, including a null imagePaths list, is caught and printed, so the returned map
	 * may be empty or hold only the status, which onPostExecute treats as a failure.
	 */
	private HashMap<String, String> postFeedback() {
		HttpURLConnection conn = null;
		HashMap<String, String> result = new HashMap<String, String>();

		try {
			Map<String, String> params = CommonParams.get();
			params.put("content", this.content);
			params.put("mail", this.mail);
			params.put("moreParams", this.moreParams);
			List<Uri> uris = new ArrayList<Uri>();
			for (String path : this.imagePaths) {
				File file = new File(path);
				Uri uri = Uri.fromFile(file);
				uris.add(uri);
			}

			MultipartRequest request = new MultipartRequest(this.url);
			conn = request.setMethod("POST").setParams(params, context, this.logFile, uris).build();

			conn.connect();

			// The status is stored before the body is read, so it is kept even if reading throws.
			result.put("status", String.valueOf(conn.getResponseCode()));

			String response = StringUtils.readResponse(conn);
			result.put("response", response);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		return result;
	}
}
