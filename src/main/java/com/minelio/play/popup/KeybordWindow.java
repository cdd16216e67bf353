/*
 * Builds a full-width popup with a text field and a confirm button, opens the soft keyboard on the
 * field, and pre-fills a mention of the given name when the name is not empty. Callers use the
 * getters to read the text and to attach their own handling to the button.
 */
package com.minelio.play.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.minelio.play.R;
import com.minelio.play.view.ShapeTextView;

public class KeybordWindow extends PopupWindow {
    private View mMenuView;
    private Context context;
    private EditText editMessage;
    private ShapeTextView btn_ok;
    private String nickName;

    public EditText getEditMessage() {
        return editMessage;
    }

    public ShapeTextView getBtn_ok() {
        return btn_ok;
    }

    /**
     * name must not be null, because equals is called on it below. An empty name leaves the field
     * blank.
     */
    public KeybordWindow(Activity context, String name) {
        super(context);
        this.context = context;
        this.nickName = name;
        mMenuView = LayoutInflater.from(context).inflate(R.layout.dialog_city, null);
        editMessage = mMenuView.findViewById(R.id.editMessage);
        btn_ok = mMenuView.findViewById(R.id.btn_ok);

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the field can take key input, and touches outside the popup dismiss it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // This changes the host activity's window, not the popup, making the activity 70 percent
        // opaque while the popup is built.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);

        editMessage.setFocusable(true);
        editMessage.setFocusableInTouchMode(true);
        //弹出软键盘
        editMessage.postDelayed(() -> {
            ((InputMethodManager) editMessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editMessage, 0);
        }, 0);
        // For the name "abc" the field reads "@abc " with a trailing space, so typing continues
        // after the mention.
        if (!this.nickName.equals("")){
            this.editMessage.setText("@" + this.nickName + " ");
        }
        // Focus is requested after setText, so the field already holds focus when the posted
        // keyboard request runs.
        this.editMessage.requestFocus();
    }
}
