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
 * 我的背包's pages: 装扮 (BeiBaoZhuangshiFragment), 卡牌 (CardFragment) and 礼物 (PresentFragment), one
 * shown at a time.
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
        // Relies on getView() returning the inflated fragment_gemstone layout by the time initData
        // runs.
        View dress = getView().findViewById(R.id.tab_dress);
        View card = getView().findViewById(R.id.tab_card);
        View gift = getView().findViewById(R.id.tab_gift);
        dress.setOnClickListener(v -> show(dress, new BeiBaoZhuangshiFragment(), card, gift));
        card.setOnClickListener(v -> show(card, new CardFragment(), dress, gift));
        gift.setOnClickListener(v -> show(gift, new PresentFragment(), dress, card));
        // Opens on the dress tab so gem_content is never empty. Every tap builds a new page, so a
        // page's state is lost when its tab is left and picked again.
        show(dress, new BeiBaoZhuangshiFragment(), card, gift);
    }

    /**
     * The first tab becomes selected and every tab in others unselected, so callers must pass all
     * the other tabs. Then page replaces whatever page gem_content held.
     */
    private void show(View tab, MyBaseArmFragment page, View... others) {
        tab.setSelected(true);
        for (View other : others) {
            other.setSelected(false);
        }
        // commit() is asynchronous: the page is attached on a later main-thread pass, not before
        // show returns.
        getChildFragmentManager().beginTransaction().replace(R.id.gem_content, page).commit();
    }

    @Override
    public void setData(Object data) {
    }
}
