package com.minelio.play.popup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.minelio.play.R;
import com.minelio.play.activity.hx.XunyuanListFragment;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.utils.Constant;

/**
 * The room's wish list (许愿榜), opened from the gift window: a bottom sheet two thirds of the
 * screen high hosting a XunyuanListFragment, in the layout of XuyuanbangListPackDialog.
 */
public class XuyuanbangListDialog extends DialogFragment {
    /**
     * Kept from the constructor that takes the activity; when the dialog is recreated it is null
     * until onCreate reads it from getActivity().
     */
    private AdminHomeActivity context;
    private View mRootView;
    private XunyuanListFragment listFragment;

    /**
     * The fragment manager rebuilds the dialog through this empty constructor, so it must stay
     * public and take no arguments.
     */
    public XuyuanbangListDialog() {
    }

    public XuyuanbangListDialog(AdminHomeActivity context) {
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the activity is not passed in, so it is read from the host, which must
        // be an AdminHomeActivity or the cast throws.
        if (context == null) {
            context = (AdminHomeActivity) getActivity();
        }
        // On a restore the child manager has already brought back the list fragment, so it is
        // looked up instead of adding a second copy to the same container.
        if (savedInstanceState != null) {
            listFragment = (XunyuanListFragment) getChildFragmentManager().findFragmentById(R.id.chat_contain);
        }
        if (listFragment == null) {
            listFragment = XunyuanListFragment.getRoomInstance(context);
            getChildFragmentManager().beginTransaction().add(R.id.chat_contain, listFragment).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once per dialog instance; later calls hand back the same view.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_xuyuanbang_pack_list, container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // The layout is shared with the pack dialog, and the help icon has no use in this one.
        view.findViewById(R.id.iv_help).setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        // The window is set up again on every resume, so its size and position hold after the
        // dialog comes back to the front.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Without removing the decor padding, MATCH_PARENT would still leave a margin at the
        // sides.
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen height, e.g. 1920 px gives 1280 px.
        lp.height = (Constant.W_HEIGHT * 2) / 3;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        // The child fragment's root view must exist by this resume, or this line throws.
        ViewGroup.LayoutParams params = listFragment.getRootView().getLayoutParams();
        params.width = Constant.W_WITH;
        listFragment.getRootView().setLayoutParams(params);
        super.onResume();
    }
}
