package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.HeaderViewPagerFragment;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

/**
 * The 动态 tab of MyPersonalCenterActivity, a page under its HeaderViewPager header.
 */
public class MyDongTaiFragment extends HeaderViewPagerFragment {
    @Inject
    CommonModel commonModel;

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot false: container supplies only layout params.
        return inflater.inflate(R.layout.fragment_my_dong_tai, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fresh component per call; commonModel stays null until inject runs.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {
    }

    /**
     * Hands out the whole fragment view as the scrollable view.
     */
    @Override
    public View getScrollableView() {
        // getView() is null before onCreateView and after onDestroyView, so callers get null at
        // those times.
        return getView();
    }

    /**
     * Stops the countdown of a playing voice post; this page plays none, so there is nothing to stop.
     */
    public void cancelTimer() {
    }
}
