/*
 * Shows a private chat with one user as a dialog anchored to the bottom of the screen. The
 * constructor keeps the peer's details in fields and puts only the nickname in the fragment
 * arguments. onViewCreated sets the title from those arguments and, on first creation only, adds
 * the chat fragment built from the fields into chat_contain. onStart then sizes the window each
 * time the dialog starts.
 */
package com.minelio.play.popup;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.minelio.play.R;
import com.minelio.play.activity.my.ChatWithUserActivity;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.Constant;

/**
 * Private chat opened inside the room: a bottom sheet (2/3 of the screen high) with the peer's
 * name that hosts the chat fragment in chat_contain, in its in-room mode (chatDetail 1).
 */
public class RoomChatOneDialog extends DialogFragment {

    /**
     * These fields are not saved with the fragment, so they hold null whenever the no-arg
     * constructor built the dialog; only the title is kept, through the arguments.
     */
    private final Activity activity;
    private final String userId;
    private final String nickName;
    private final String headImg;
    private final String txk;

    public RoomChatOneDialog(Activity activity, CommonModel commonModel, String userId, String nickName, String headImg, String txk) {
        this.activity = activity;
        this.userId = userId;
        this.nickName = nickName;
        this.headImg = headImg;
        this.txk = txk;
        Bundle args = new Bundle();
        args.putString("nickName", nickName);
        setArguments(args);
    }

    /**
     * For the system's restore: the chat inside comes back on its own, the title from the
     * arguments.
     */
    public RoomChatOneDialog() {
        this(null, null, null, null, null, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_room_chat_one, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getArguments().getString("nickName"));
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        // On a restore the child fragment manager brings the chat fragment back by itself, so
        // adding it again here would stack a second copy in chat_contain.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.chat_contain, ChatWithUserActivity.getInstance(activity, userId, nickName, headImg, 1, txk))
                    .commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Zero decor padding and a transparent background let the layout reach the window edges
        // without the default dialog frame.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Integer arithmetic: a W_HEIGHT of 1920 gives 1920 * 2 / 3 = 1280 px, and 1000 gives 666.
        lp.height = Constant.W_HEIGHT * 2 / 3;
        window.setAttributes(lp);
    }
}
