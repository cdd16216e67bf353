package com.minelio.play.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.minelio.play.model.IPickerViewData;

import java.util.List;

/**
 * Bottom dialog with up to three linked wheels: the second wheel lists options2 of the chosen
 * first item, the third options3 of the chosen first and second. "确定" reports the three indexes
 * to the listener. Items show getPickerViewText() when they are IPickerViewData, else toString().
 * A wheel with no items is hidden and reports 0.
 */
public class OptionsPickerView<T> extends Dialog {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    /**
     * All three wheels always exist; unused ones are hidden.
     */
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final TextView titleView;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
        // This must come before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                // Wheel values are indexes, because every wheel's minimum is 0. A hidden wheel
                // reports 0.
                listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue());
            }
            // The dialog closes whether or not a listener is set.
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            // Blocks focus on the picker's text field, so a tap does not start keyboard editing.
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // A change on the first wheel refills the second and the third; a change on the second
        // refills only the third.
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> refresh(true));
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> refresh(false));
        root.addView(row);
        setContentView(root);
        // getWindow() is set up by the constructor here; the dialog sits full width at the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Only linked lists are used, as both callers pass linkage true; options2/3 may be null. */
    public void setPicker(List<T> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3, boolean linkage) {
        items2 = options2;
        items3 = options3;
        fill(wheels[0], options1);
        refresh(true);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheels[0].setWrapSelectorWheel(cyclic1);
        wheels[1].setWrapSelectorWheel(cyclic2);
        wheels[2].setWrapSelectorWheel(cyclic3);
    }

    /**
     * The order matters: each wheel is refilled before its value is set, so the value falls in the
     * right range.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setValue(option1);
        refresh(true);
        wheels[1].setValue(option2);
        refresh(false);
        wheels[2].setValue(option3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    /** Refills the third wheel, and the second too when the first wheel changed. */
    private void refresh(boolean firstChanged) {
        int i1 = wheels[0].getValue();
        if (firstChanged) {
            // A null or empty options2 hides the second wheel.
            fill(wheels[1], items2 == null || items2.isEmpty() ? null : items2.get(i1));
        }
        List<? extends List<?>> third = items3 == null || items3.isEmpty() ? null : items3.get(i1);
        // Reads the second wheel's current value, which is 0 when that wheel is hidden.
        fill(wheels[2], third == null || third.isEmpty() ? null : third.get(wheels[1].getValue()));
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int n = items == null ? 0 : items.size();
        // At least one entry, so the range 0..0 stays valid when there are no items. The blank
        // entry is overwritten when n > 0.
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        // The old display array is cleared before the range changes, so a larger max never indexes
        // past the old, shorter array.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
    }
}
