/*
 * Shows a bottom-anchored dialog that hosts a list fragment in its chat_contain container, with a
 * close button and a help button that opens a web page. onCreate recovers or adds the child
 * fragment, onCreateView returns a reused root, onViewCreated wires both buttons, and onResume
 * sizes the window and the fragment's root. onResume reads the fragment's root view, so the child
 * must have its view by the time the dialog resumes.
 */
package com.minelio.play.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.minelio.play.R;
import com.minelio.play.activity.hx.XunyuanListPackFragment;
import com.minelio.play.base.BaseWebActivity;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.Constant;

public class XuyuanbangListPackDialog extends DialogFragment {


    private CommonModel commonModel;
    private Activity context;

    /**
     * 父布局
     */
    private View mRootView;
    XunyuanListPackFragment listFragment;

    @Nullable
    public View getmMenuView() {
        return mRootView;
    }


    public XuyuanbangListPackDialog() {
    }

    /**
     * Keeps the activity used to build the help intent and the list fragment; the no-argument
     * constructor leaves it null for onCreate to fill.
     */
    public XuyuanbangListPackDialog(Activity context) {
        this.context = context;
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.dialog_xuyuanbang_pack_list, null);
        ButterKnife.bind(this, mMenuView);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept across calls, and a view can have only one parent, so a reused root is
        // detached from its old parent first; adding it again would otherwise throw.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_xuyuanbang_pack_list, container, false);
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BaseWebActivity.class);
                intent.putExtra("url", "https://app.example/index/index/xzpack");
                intent.putExtra("title", "玩法说明");
                startActivity(intent);
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the no-argument constructor, as when the system recreates the dialog, the host
        // activity is used instead.
        if (context == null) {
            context = getActivity();
        }
        // After a restore the child fragment manager has already re-added the fragment, so it is
        // looked up by container id rather than added a second time.
        if (savedInstanceState != null) {
            listFragment = (XunyuanListPackFragment) getChildFragmentManager().findFragmentById(R.id.chat_contain);
        }
        if (listFragment == null) {
            listFragment = XunyuanListPackFragment.getRoomInstance(context);
            getChildFragmentManager().beginTransaction().add(R.id.chat_contain, listFragment).commit();
        }
    }

    @Override
    public void onResume() {
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // For example, a Constant.W_HEIGHT of 1920 gives a dialog height of 1280.
        layoutParams.height = (Constant.W_HEIGHT * 2) / 3;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero decor padding and a transparent background let the content span the full width at
        // the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        // The cast holds only if the fragment's root sits in a ConstraintLayout; its width is then
        // set to Constant.W_WITH.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) listFragment.getRootView().getLayoutParams();
        params.width = Constant.W_WITH;
        listFragment.getRootView().setLayoutParams(params);
        super.onResume();
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }


}
