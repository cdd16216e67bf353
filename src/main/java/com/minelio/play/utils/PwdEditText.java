package com.minelio.play.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Digit password field drawn as a row of boxes, one dot per digit typed. Every change of the text
 * is passed to the OnTextChangeListener; callers act once getTextLength() digits are in.
 */
public class PwdEditText extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    /** Number of digits in a room password. */
    private static final int TEXT_LENGTH = 4;

    private OnTextChangeListener onTextChangeListener;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.LTGRAY);
        dotPaint.setColor(Color.BLACK);
        // Number keyboard with the digits masked.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps the text at TEXT_LENGTH, so onDraw never has more digits than boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(TEXT_LENGTH)});
        // onDraw draws its own boxes and never calls super, so a cursor or background would only
        // show beneath them.
        setCursorVisible(false);
        setBackground(null);
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public int getTextLength() {
        return TEXT_LENGTH;
    }

    public void clearText() {
        // Goes through onTextChanged, so the listener also hears the empty text.
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before the listener can be set.
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(text.toString());
        }
        // Redraws the dots for the new length.
        invalidate();
    }

    /** Draws the boxes and dots instead of the text. */
    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke so the border lines at the edges are not clipped.
        float half = borderPaint.getStrokeWidth() / 2;
        // E.g. a 200 px wide view gives four 50 px boxes.
        float boxWidth = (float) getWidth() / TEXT_LENGTH;
        // getText() is checked for null before its length is read.
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < TEXT_LENGTH; i++) {
            float left = i * boxWidth;
            canvas.drawRect(left + half, half, left + boxWidth - half, getHeight() - half, borderPaint);
            if (i < length) {
                // Radius is an eighth of the box's smaller side, e.g. 50 x 60 px gives 6.25 px.
                canvas.drawCircle(left + boxWidth / 2, getHeight() / 2f, Math.min(boxWidth, getHeight()) / 8, dotPaint);
            }
        }
    }
}
