package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

/**
 * 我的背包's pages: 装扮 (BeiBaoZhuangshiFragment) and 卡牌 (CardFragment), one shown at a time.
 */
public class GemstoneFragment extends MyBaseArmFragment {
    @Inject
    CommonModel commonModel;

    public static GemstoneFragment getInstance() {
        return new GemstoneFragment();
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gemstone, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View dress = getView().findViewById(R.id.tab_dress);
        View card = getView().findViewById(R.id.tab_card);
        dress.setOnClickListener(v -> show(dress, card, new BeiBaoZhuangshiFragment()));
        card.setOnClickListener(v -> show(card, dress, new CardFragment()));
        show(dress, card, new BeiBaoZhuangshiFragment());
    }

    private void show(View tab, View other, MyBaseArmFragment page) {
        tab.setSelected(true);
        other.setSelected(false);
        getChildFragmentManager().beginTransaction().replace(R.id.gem_content, page).commit();
    }

    @Override
    public void setData(Object data) {
    }
}
