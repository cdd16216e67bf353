package com.minelio.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One item of the bottom tab bar: an icon over a label. setSelected(true) switches to the
 * selected icon and text colour.
 */
public class MenuTabView extends LinearLayout {
    private final ImageView icon;
    private final TextView label;
    private int normalIcon;
    private int selectedIcon;

    public MenuTabView(Context context) {
        this(context, null);
    }

    public MenuTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The 24 dp icon size in pixels.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        icon = new ImageView(context);
        label = new TextView(context);
        label.setTextSize(11);
        addView(icon, new LayoutParams(size, size));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Before setTab both icons are 0, so this only sets the label colour.
        refresh();
    }

    /** Sets the label and the icons shown when not selected and when selected. */
    public void setTab(String text, int normalIconRes, int selectedIconRes) {
        label.setText(text);
        normalIcon = normalIconRes;
        selectedIcon = selectedIconRes;
        refresh();
    }

    @Override
    public void setSelected(boolean selected) {
        // super goes first so that isSelected() in refresh() reads the new state.
        super.setSelected(selected);
        refresh();
    }

    private void refresh() {
        int res = isSelected() ? selectedIcon : normalIcon;
        // 0 means no icon was given; the image already shown is kept.
        if (res != 0) {
            icon.setImageResource(res);
        }
        label.setTextColor(isSelected() ? 0xFF333333 : 0xFF999999);
    }
}
