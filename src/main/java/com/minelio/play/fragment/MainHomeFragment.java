package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.room.CollectionRoomListActivity;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import javax.inject.Inject;

/**
 * Home tab page; commonModel is filled by setupFragmentComponent through DaggerCommonComponent.
 */
public class MainHomeFragment extends MyBaseArmFragment {
    @Inject
    CommonModel commonModel;

    Banner banner;
    SlidingScaleTabLayout tab_layout;
    ViewPager view_pager;
    ImageView imgSearch;
    ImageView shoucangRoom;
    SmartRefreshLayout refreshLayout;
    LinearLayout sousuo;

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false leaves adding the view to container to the fragment framework.
        return inflater.inflate(R.layout.fragment_main_home, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // A new component is built on each call, so every fragment gets its own CommonModule;
        // commonModel stays null until inject returns.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {
    }

    /** The collection icon opens the collected rooms. */
    public void onClick(View view) {
        // Any other view id falls through with no effect.
        if (view.getId() == R.id.shoucang_room) {
            ArmsUtils.startActivity(CollectionRoomListActivity.class);
        }
    }
}
