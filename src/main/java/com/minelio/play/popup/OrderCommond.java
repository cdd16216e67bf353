package com.minelio.play.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.minelio.play.R;
import com.minelio.play.bean.CommonBean;
import com.minelio.play.bean.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价: pick a rating group (its index is the attitude sent), tick some of that group's tags
 * and write a comment. The host sends it through getSendText(); the host window is dimmed here and
 * the host restores it on dismiss.
 */
public class OrderCommond extends PopupWindow {
    private CommonBean.CommonBeanData[] groups;
    private LinearLayout tagLayout;
    private EditText etComment;
    private TextView sendText;
    private int groupIndex;

    public OrderCommond(Activity context, Order order, CommonBean.CommonBeanData[] groups) {
        super(context);
        // A null array is treated as empty: no radio buttons and no tags.
        this.groups = groups == null ? new CommonBean.CommonBeanData[0] : groups;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_order_commond, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(order.getName());
        tagLayout = view.findViewById(R.id.ll_tags);
        etComment = view.findViewById(R.id.et_comment);
        sendText = view.findViewById(R.id.tv_send);
        RadioGroup rgGroup = view.findViewById(R.id.rg_group);
        for (int i = 0; i < this.groups.length; i++) {
            RadioButton rb = new RadioButton(context);
            // Each button needs a unique id, since RadioGroup tracks the checked button by id and
            // the listener looks it up by id.
            rb.setId(View.generateViewId());
            rb.setText(this.groups[i].getName());
            // The tag carries the group index, because generated ids do not run 0..n-1.
            rb.setTag(i);
            rgGroup.addView(rb);
            if (i == 0) {
                // Checked before the listener is set, so groupIndex keeps its default 0 and the
                // showTags() below fills group 0.
                rb.setChecked(true);
            }
        }
        rgGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Unboxes the Integer tag set above.
            groupIndex = (int) group.findViewById(checkedId).getTag();
            showTags();
        });
        // Initial fill, since the first check fired no change event.
        showTags();
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Dims the whole host window to 70%. It stays dimmed until the host sets alpha back to 1.
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
    }

    /** The tags of the chosen group, none ticked. */
    private void showTags() {
        tagLayout.removeAllViews();
        // Covers an empty groups array, where index 0 is out of range, and a group whose tags are
        // null.
        if (groupIndex >= groups.length || groups[groupIndex].getTags() == null) {
            return;
        }
        for (String tag : groups[groupIndex].getTags()) {
            // Rebuilt on every switch, so ticks made in the previous group are lost.
            CheckBox cb = new CheckBox(tagLayout.getContext());
            cb.setText(tag);
            tagLayout.addView(cb);
        }
    }

    public TextView getSendText() {
        return sendText;
    }

    public String getComment() {
        // Trimmed, so an all-blank entry comes back empty.
        return etComment.getText().toString().trim();
    }

    public int getGroupIndex() {
        // 0 when there are no groups.
        return groupIndex;
    }

    /** The ticked tags, comma separated. */
    public String getCommontTags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < tagLayout.getChildCount(); i++) {
            // Every child is a CheckBox, since showTags() is the only code here that adds to
            // tagLayout.
            CheckBox cb = (CheckBox) tagLayout.getChildAt(i);
            if (cb.isChecked()) {
                tags.add(cb.getText().toString());
            }
        }
        // Ticking "fast" and "kind" gives "fast,kind"; ticking none gives an empty string.
        return TextUtils.join(",", tags);
    }
}
