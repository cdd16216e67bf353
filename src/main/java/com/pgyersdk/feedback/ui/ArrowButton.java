/*
 * Draws a button whose background is a rounded rectangle with a small left-pointing triangle on
 * its left edge, plus up to three nested gray arcs near that edge. The arc count follows a level:
 * below 1 draws none, and 3 or more draws all three. setBackground builds one ShapeDrawable per
 * colour, each of whose draw callbacks calls drawArrow with the captured level, and wraps them in
 * a state list. The constructor starts at level 3.
 */
package com.pgyersdk.feedback.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.Shape;
import android.widget.Button;

import com.pgyersdk.util.DisplayUtils;

public class ArrowButton extends Button{

    private Context context;
    /**
     * Hex strings for Color.parseColor; the pressed colour is also used for the focused state.
     */
    private String normalColor = "#f2f2f2";
    private String pressedColor = "#e0e0e0";
    private ShapeDrawable normalDrawable;
    private ShapeDrawable pressedDrawable;
    private Shape normalShape;
    private Shape pressedShape;

    public ArrowButton(Context c) {
        super(c);
        context = c;
        setPadding(DisplayUtils.dpToPx(c, 20), 0, 0, 0);
        setBackground(3);
        setTextSize(16);
        setPadding(0,0,DisplayUtils.dpToPx(c, 10),0);
    }

    private void drawArrow(Context context, Canvas canvas, String color,int level) {
        Paint p = new Paint();
        Path path = new Path();
        // The triangle spans x 0 to 10dp with its tip at x 0 and an 8dp base centred vertically,
        // and the rounded rectangle begins at that base so the two shapes join.
        path.moveTo(0, getHeight()/2);
        path.lineTo(DisplayUtils.dpToPx(context, 10), getHeight()/2 - DisplayUtils.dpToPx(context, 4));
        path.lineTo(DisplayUtils.dpToPx(context, 10), getHeight()/2 + DisplayUtils.dpToPx(context, 4));
        path.lineTo(0,getHeight()/2);
        path.close();
        p.setColor(Color.parseColor(color));
        canvas.drawPath(path, p);
        canvas.drawRoundRect(new RectF(DisplayUtils.dpToPx(context, 10), 0, getWidth(),getHeight()), DisplayUtils.dpToPx(context, 5), DisplayUtils.dpToPx(context, 5), p);

        Paint p1 = new Paint();
        p1.setAntiAlias(true);
        p1.setStyle(Paint.Style.STROKE);
        p1.setStrokeWidth(2f);
        p1.setColor(Color.GRAY);
        // Each arc box is inset from the left by 8, 4 or 0 dp and always comes out square, and
        // each arc spans -30 to +30 degrees, so it opens to the right. With height 40 and the dp
        // values giving 5, 8 and 4 pixels, level 1 uses (8,13,22,27) and level 3 uses (0,5,30,35).
        // All three boxes share the centre (15,20), so the arcs are concentric.
        int padding = DisplayUtils.dpToPx(context, 5);
        if(level >= 1){
            canvas.drawArc(
                    new RectF(DisplayUtils.dpToPx(context, 8), DisplayUtils.dpToPx(context, 8)+padding, getHeight()-padding*2-DisplayUtils.dpToPx(context, 8), getHeight() -padding -DisplayUtils.dpToPx(context, 8)), -30, 60f, false, p1);
        }
        if(level >= 2){
            canvas.drawArc(
                    new RectF(DisplayUtils.dpToPx(context, 4), DisplayUtils.dpToPx(context, 4)+padding, getHeight()-padding*2-DisplayUtils.dpToPx(context, 4), getHeight() -padding -DisplayUtils.dpToPx(context, 4)), -30, 60f, false, p1);
        }
        if(level >= 3){
            canvas.drawArc(
                    new RectF(0, padding, getHeight()-padding*2, getHeight() -padding), -30, 60f, false, p1);
        }
    }

    /**
     * Rebuilds both drawables so their callbacks capture the new level, then requests a redraw.
     */
    public void setLevel(int level){
        setBackground(level);
        postInvalidate();
    }

    private void setBackground(final int level){
        // The colour comes from the string handed to drawArrow, which builds its own Paint
        // objects.
        normalShape = new Shape() {
            public void draw(Canvas canvas, Paint paint) {
                drawArrow(context, canvas, normalColor,level);
            }
        };

        normalDrawable = new ShapeDrawable(normalShape);
        normalDrawable.getPaint().setColor(Color.parseColor(normalColor));
        normalDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);

        pressedShape = new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                drawArrow(context, canvas, pressedColor,level);
            }
        };

        pressedDrawable = new ShapeDrawable(pressedShape);
        pressedDrawable.getPaint().setColor(Color.parseColor(pressedColor));
        pressedDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);

        // The focused slot reuses the pressed drawable, and the disabled slot reuses the normal
        // one.
        setBackgroundDrawable(buildStateDrawable(context, normalDrawable,
                pressedDrawable, pressedDrawable, normalDrawable));
    }

    /**
     * StateListDrawable picks the first entry whose states all match, so the order of the addState
     * calls sets priority: pressed plus enabled wins, then enabled plus focused, then enabled
     * alone. A disabled button that is not focused gets unableDrawable while its window has focus,
     * and the empty set catches everything left.
     */
    public static StateListDrawable buildStateDrawable(Context context,
                                                       Drawable normalDrawable, Drawable pressedDrawable,
                                                       Drawable focusedDrawable, Drawable unableDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed,
                        android.R.attr.state_enabled }, pressedDrawable);
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled,
                        android.R.attr.state_focused }, focusedDrawable);
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled },
                normalDrawable);
        stateListDrawable.addState(new int[] { android.R.attr.state_focused },
                focusedDrawable);
        stateListDrawable.addState(
                new int[] { android.R.attr.state_window_focused },
                unableDrawable);
        stateListDrawable.addState(new int[] {}, normalDrawable);
        return stateListDrawable;
    }
}
