/*
 * Shows a bottom-sheet dialog fragment with two tabs of template pages, basic and radio, switched
 * by a ViewPager under a SlidingTabLayout. The constructor stores the current template mode in a
 * static field, onCreateView inflates or reuses the root view, and initTab rebuilds the pages and
 * sets the mode's label. onResume then sizes and anchors the dialog window before the fragment
 * resumes.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.minelio.play.R;
import com.minelio.play.adapter.RankPagerAdapter;
import com.minelio.play.fragment.RoomTemplateDiantai;
import com.minelio.play.fragment.RoomTemplatePutong;
import com.minelio.play.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间麦位模板选择弹窗
 */
public class RoomTemplateDiaglog extends DialogFragment {
    private Activity context;
    private View mRootView;
    //分类的标题
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();//fragment
    private RankPagerAdapter mAdapter;
    @BindView(R.id.tv_teplate_str)
    TextView modeStr;

    /**
     * This is static, so every instance shares it and it holds the value from the most recently
     * constructed dialog. It keeps that value when the fragment is recreated through the empty
     * constructor.
     */
    public static int mode;

    public RoomTemplateDiaglog() {
    }

    /**
     * The constructor takes arguments; the empty constructor above lets the system recreate this
     * fragment.
     */
    public RoomTemplateDiaglog(Activity context, int mode) {
        this.context = context;
        RoomTemplateDiaglog.mode = mode;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is reused across onCreateView calls, and initTab rebuilds the titles and
        // fragments each time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_room_template, container, false);
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        // Binding runs on every onCreateView call, so modeStr points into the current root view.
        ButterKnife.bind(this, mRootView);
        initTab();
        return mRootView;
    }

    private void initTab() {
        // Clearing first keeps repeated calls from duplicating tabs or pages.
        titleList.clear();
        mFragments.clear();
        titleList.add("基础模板");
        titleList.add("电台模板");
        // Both pages get a reference to this dialog.
        RoomTemplatePutong fragemt1 = new RoomTemplatePutong(this);
        RoomTemplateDiantai fragemt2 = new RoomTemplateDiantai(this);
        mFragments.add(fragemt1);
        mFragments.add(fragemt2);
        // A fresh adapter on the child fragment manager nests the pages inside this fragment.
        mAdapter = new RankPagerAdapter(getChildFragmentManager(), mFragments, titleList);
        ViewPager mViewPager = mRootView.findViewById(R.id.view_pager);
        mViewPager.setAdapter(mAdapter);
        SlidingTabLayout tabLayout = mRootView.findViewById(R.id.tab_layout);
        tabLayout.setViewPager(mViewPager);
        tabLayout.setCurrentTab(0);
        tabLayout.setSnapOnTabClick(true);
        // Mode 1 shows the 2+8 basic label and mode 2 the 2+6 label. Any other value, including 0,
        // shows the radio label.
        if (mode == 1) {
            modeStr.setText("基础模板（2+8人）");
        } else if (mode == 2) {
            modeStr.setText("基础模板（2+6人）");
        } else {
            modeStr.setText("电台模板");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        WindowManager.LayoutParams param;
        param = getDialog().getWindow().getAttributes();
        // Height is in raw pixels, so 1200 covers a different share of the screen at each density.
        param.height=1200;
        getDialog().getWindow().setAttributes(param);

        Window window = getDialog().getWindow();
        // getAttributes returns the window's own params, which already carry the 1200 height set
        // above.
        WindowManager.LayoutParams params = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A transparent background together with zero decor padding lets the content span the full
        // width.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);

        // The cast needs the root view's layout params to be FrameLayout.LayoutParams, which they
        // are while the view sits in the dialog's content frame.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
        layoutParams.width = Constant.W_WITH;
        mRootView.setLayoutParams(layoutParams);
        super.onResume();

    }
}
