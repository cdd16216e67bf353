/*
 * Dialog fragment that shows PK history as two tabs, each a PkHistoryFragment, under a header with
 * the two side scores and their win and crown markers. Constructor values go into the arguments
 * Bundle and onCreate reads them back, so they survive when the framework recreates the fragment
 * through the no-argument constructor. onCreateView inflates and binds the layout. setDate then
 * fills the score header, builds both tab fragments with their own bundles, and links the pager to
 * the tab strip. onResume sizes and centers the dialog window on every resume.
 */
package com.minelio.play.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.minelio.play.R;
import com.minelio.play.adapter.RankPagerAdapter;
import com.minelio.play.fragment.PkHistoryFragment;
import com.minelio.play.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class PkHistory extends DialogFragment {
    @BindView(R.id.tab_layout_his)
    SlidingTabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.count_left)
    TextView blueText;

    @BindView(R.id.count_right)
    TextView redText;

    @BindView(R.id.win_left)
    ImageView winLeft;

    @BindView(R.id.win_right)
    ImageView winRight;

    @BindView(R.id.img_left_hg)
    ImageView hgLeft;

    @BindView(R.id.img_right_hg)
    ImageView hgRight;

    private View mRootView;
    /**
     * titleList and mFragments are paired by index for RankPagerAdapter: entry 0 is the first tab
     * and entry 1 the second.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private RankPagerAdapter mAdapter;

    /**
     * Scores are kept as strings and parsed in setDate, so they must hold whole numbers. "0" is
     * used when neither a caller nor the arguments supply one.
     */
    private String blue = "0";
    private String red = "0";
    private String pkUserList = "";


    /**
     * Created together with the field, so it exists before setDate runs; the second tab's fragment
     * is created inside setDate instead.
     */
    PkHistoryFragment hisMeili = new PkHistoryFragment(this);
    private Context mContext;
    private String uid;
    private String hid;
    /**
     * 1 for the uid-and-hid constructor, 2 for the score-and-list constructor. Both tab fragments
     * receive it.
     */
    private int mode;

    /**
     * Used by the framework when it recreates the fragment; onCreate then restores the fields from
     * the arguments.
     */
    public PkHistory() {
    }

    public PkHistory(Context context, String uid, String hid) {
        this.mContext = context;
        this.uid = uid;
        this.hid = hid;
        // Mode 1 leaves blue and red at "0" and pkUserList empty, so the header shows a tie with
        // all markers hidden.
        this.mode = 1;
        saveState();
    }

    public PkHistory(Context context, String blue, String red,  String pkUserList,String uid) {
        this.mContext = context;
        this.uid = uid;
        // In mode 2, hid is always "0".
        this.hid = "0";
        this.blue = blue;
        this.red = red;
        this.pkUserList = pkUserList;
        this.mode = 2;
        saveState();
    }

    /**
     * mContext is not put into the Bundle, so it stays null after a recreation.
     */
    private void saveState() {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putString("hid", hid);
        args.putString("blue", blue);
        args.putString("red", red);
        args.putString("pkUserList", pkUserList);
        args.putInt("mode", mode);
        setArguments(args);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            uid = args.getString("uid");
            hid = args.getString("hid");
            blue = args.getString("blue", "0");
            red = args.getString("red", "0");
            pkUserList = args.getString("pkUserList", "");
            // These defaults match the field initializers, so a Bundle missing a key gives the
            // same values as a fresh instance. uid and hid default to null.
            mode = args.getInt("mode", 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses a root that was already inflated and rebinds the fields to it on every call.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_pk_history, container, false);
        }
        ButterKnife.bind(this, mRootView);
        setDate();

        return mRootView;
    }

    /**
     * Shows both counts and puts the win and crown markers on the higher side; a tie hides all
     * four. For example, blue 3 and red 5 shows the right markers and hides the left ones.
     * INVISIBLE keeps the views' space, so the header does not shift. The views must already be
     * bound.
     */
    public void setPkcount(int blueCount, int redCount) {
        this.blueText.setText("" + blueCount);
        this.redText.setText("" + redCount);
        if (blueCount > redCount) {
            winLeft.setVisibility(View.VISIBLE);
            winRight.setVisibility(View.INVISIBLE);
            hgLeft.setVisibility(View.VISIBLE);
            hgRight.setVisibility(View.INVISIBLE);
        } else if (blueCount < redCount) {
            winLeft.setVisibility(View.INVISIBLE);
            winRight.setVisibility(View.VISIBLE);
            hgLeft.setVisibility(View.INVISIBLE);
            hgRight.setVisibility(View.VISIBLE);
        } else {
            winLeft.setVisibility(View.INVISIBLE);
            winRight.setVisibility(View.INVISIBLE);
            hgLeft.setVisibility(View.INVISIBLE);
            hgRight.setVisibility(View.INVISIBLE);
        }
    }

    private void setDate() {
        titleList.add("魅力榜");
        titleList.add("贡献榜");
        // Integer.parseInt throws NumberFormatException if blue or red is not a whole number, for
        // example an empty string.
        setPkcount(Integer.parseInt(blue), Integer.parseInt(red));
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("uid",this.uid);
        bundle.putString("hid",this.hid);
        bundle.putInt("mode",mode);
        bundle.putInt("tag_type",1);
        // Only the first tab gets the PK list, and only when the list is non-empty; the second tab
        // never receives it.
        if(!pkUserList.equals("")) bundle.putString("pkList",pkUserList);
        hisMeili.setArguments(bundle);

        PkHistoryFragment hispart = new PkHistoryFragment(this);

        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        bundle2.putString("uid",this.uid);
        bundle2.putString("hid",this.hid);
        bundle2.putInt("mode",mode);
        bundle2.putInt("tag_type",2);
        hispart.setArguments(bundle2);

        mFragments.add(hisMeili);
        mFragments.add(hispart);
        // Uses the child fragment manager, so the tab fragments are managed inside this dialog
        // fragment.
        mAdapter = new RankPagerAdapter(getChildFragmentManager(), mFragments, titleList);
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        // Opens on the first tab. Snap-on-click makes a tab tap switch pages without the scroll
        // animation.
        tabLayout.setCurrentTab(0);
        tabLayout.setSnapOnTabClick(true);
        // Both callbacks are empty, so selecting a tab does nothing beyond the pager switching
        // pages.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Looked up directly instead of being bound as a field; tapping it dismisses the dialog.
        ImageView img = mRootView.findViewById(R.id.img_close);
        img.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onResume() {
        setCancelable(true);
        // Runs before super.onResume, on a dialog window that already exists. Multiplying before
        // dividing keeps integer precision: with W_HEIGHT at 1920, the height is 1920 * 2 / 3 =
        // 1280.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = Constant.W_HEIGHT * 2 / 3;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windLayout = window.getAttributes();
        windLayout.gravity = Gravity.CENTER;
        // The transparent background lets the layout's own shape show instead of a filled window
        // behind it.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(windLayout);
        super.onResume();
    }
}
