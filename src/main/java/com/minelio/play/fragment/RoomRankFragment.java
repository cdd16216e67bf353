package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

/**
 * The room's ranking: day/week/month tabs over a top-3 podium (with avatar frames) and a list.
 */
public class RoomRankFragment extends MyBaseArmFragment {
    @Inject
    CommonModel commonModel;

    TextView roomRankRi;
    TextView roomRankZhou;
    TextView roomRankYue;
    CircularImage img1;
    CircularImage img2;
    CircularImage img3;
    ImageView headImageKuang;
    ImageView headImageKuang2;
    ImageView headImageKuang3;
    ConstraintLayout tou1;
    ConstraintLayout tou2;
    ConstraintLayout tou3;
    TextView roomRankName1;
    TextView roomRankName2;
    TextView roomRankName3;
    TextView roomRankZuan1;
    TextView roomRankZuan2;
    TextView roomRankZuan3;
    TextView roomRankZuanTit1;
    TextView roomRankZuanTit2;
    TextView roomRankZuanTit3;
    RelativeLayout one;
    RelativeLayout two;
    RelativeLayout three;
    RecyclerView recyclerView;
    LinearLayout noData;

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_room_rank, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        roomRankRi.setSelected(true);
    }

    @Override
    public void setData(Object data) {
    }

    /** Day, week or month tab: exactly the tapped one is selected. */
    public void onClick(View view) {
        roomRankRi.setSelected(view == roomRankRi);
        roomRankZhou.setSelected(view == roomRankZhou);
        roomRankYue.setSelected(view == roomRankYue);
    }
}
