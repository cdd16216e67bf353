package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmFragment;

/**
 * A plain page: setupFragmentComponent injects nothing and initData loads nothing.
 */
public class MainFindFragment extends MyBaseArmFragment {
    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot false: container only supplies layout params, and the fragment framework
        // adds the view itself.
        return inflater.inflate(R.layout.fragment_main_find, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {
    }
}
