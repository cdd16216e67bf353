package com.unicom.xiaowo.account.shield.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.unicom.xiaowo.account.shield.LoginThemeConfig;
import com.unicom.xiaowo.account.shield.resource.AnimUtils;

/** The privacy line of the login page: its texts with each clause as a link to its page. */
public class ClauseUtils {

    /**
     * tv1, the carrier's clause, then the theme's clauses (the first after tv2, the others after
     * tv3), then tv4; e.g. "登录即同意《条款》和《用户协议》并使用本机号码登录".
     */
    public static void setClauseText(TextView view, String clause, String url, LoginThemeConfig config,
            Context context) {
        // Each text part may be null; orEmpty turns it into nothing, because the builder would
        // throw on null.
        SpannableStringBuilder text = new SpannableStringBuilder(orEmpty(config.getPrivacyTextViewTv1()));
        appendClause(text, clause, url, config, context);
        String[][] clauses = {
                {config.getClause_name(), config.getClause_url()},
                {config.getClause_name_two(), config.getClause_url_two()},
                {config.getClause_name_three(), config.getClause_url_three()}};
        boolean first = true;
        for (String[] item : clauses) {
            // A clause with an empty name is skipped along with its joining text, so tv2 always
            // goes before the first clause that is shown, even when clause one is empty.
            if (TextUtils.isEmpty(item[0])) {
                continue;
            }
            text.append(orEmpty(first ? config.getPrivacyTextViewTv2() : config.getPrivacyTextViewTv3()));
            first = false;
            appendClause(text, item[0], item[1], config, context);
        }
        text.append(orEmpty(config.getPrivacyTextViewTv4()));
        view.setText(text);
        // A ClickableSpan only receives taps when the view has LinkMovementMethod; without it the
        // links do nothing.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight that a tapped link would otherwise leave behind.
        view.setHighlightColor(Color.TRANSPARENT);
    }

    /** Puts the theme's base typeface on the privacy text of the page. */
    public static void applyClauseStyle(Activity activity, LoginThemeConfig config) {
        TextView view = activity.findViewById(AnimUtils.getId(activity, "gt_one_login_param_tv"));
        if (view != null && config.getPrivacyClauseBaseTextViewTypeface() != null) {
            view.setTypeface(config.getPrivacyClauseBaseTextViewTypeface());
        }
    }

    private static void appendClause(SpannableStringBuilder text, String name, final String url,
            final LoginThemeConfig config, final Context context) {
        int start = text.length();
        text.append(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK is needed when context is not an Activity; without it startActivity
                    // throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(config.getClauseColor());
                // This runs on every draw, so colour and underline follow the config as it is at
                // that moment.
                paint.setUnderlineText(config.isPrivacyClauseUnderLine());
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
