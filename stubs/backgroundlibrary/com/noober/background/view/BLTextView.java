// Stand-in for BLTextView of BackgroundLibrary (com.noober.background), which no registry serves: the
// library draws backgrounds from its own XML attributes; here it is a plain TextView.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
