package com.minelio.play.activity.hx;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.minelio.play.R;

import java.util.Arrays;
import java.util.List;

/**
 * The emoji table, and turning emoji text such as "[微笑]" in a message into pictures.
 */
public class EmoJiUtils {

    private static EmoJiUtils instance;

    private final List<EmoJiItem> items = Arrays.asList(
            new EmoJiItem("[微笑]", R.drawable.emoji_weixiao),
            new EmoJiItem("[大笑]", R.drawable.emoji_daxiao),
            new EmoJiItem("[害羞]", R.drawable.emoji_haixiu),
            new EmoJiItem("[可爱]", R.drawable.emoji_keai),
            new EmoJiItem("[流泪]", R.drawable.emoji_liulei),
            new EmoJiItem("[生气]", R.drawable.emoji_shengqi),
            new EmoJiItem("[爱心]", R.drawable.emoji_aixin),
            new EmoJiItem("[点赞]", R.drawable.emoji_dianzan));

    /** The table is fixed, so one instance serves every context. */
    public static synchronized EmoJiUtils getInstance(Context context) {
        // Synchronized so two threads never build two instances; context is not used.
        if (instance == null) {
            instance = new EmoJiUtils();
        }
        return instance;
    }

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws.
     */
    List<EmoJiItem> getEmoJiItems() {
        return items;
    }

    /** text with every known emoji text shown as its picture; null gives an empty text. */
    public Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text == null ? "" : text);
        String plain = spannable.toString();
        int size = AndroidUtil.dip2px(20f);
        for (EmoJiItem item : items) {
            // The search resumes after the end of each match, so "[微笑][微笑]" gets two pictures and
            // matches never overlap.
            for (int start = plain.indexOf(item.des); start >= 0; start = plain.indexOf(item.des, start + item.des.length())) {
                // A new drawable for each match, because every span sets its own bounds.
                Drawable drawable = ContextCompat.getDrawable(context, item.res);
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, start + item.des.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
