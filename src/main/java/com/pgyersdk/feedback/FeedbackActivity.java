package com.pgyersdk.feedback;

import android.app.Activity;

/** The SDK's feedback screen; FeedbackSubmitTask closes it once the feedback is sent. */
public class FeedbackActivity extends Activity {
}
