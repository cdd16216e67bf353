package com.minelio.play.activity.room;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.adapter.CollettRoomAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.RecommenRoomBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

/** The rooms the user kept (收藏), two a row; a tile enters its room. */
public class CollectionRoomListActivity extends MyBaseArmActivity {
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_collection_room_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Tiles are half the screen width to fill the two grid columns: a 1080 px wide screen
        // gives 540 px tiles.
        CollettRoomAdapter adapter = new CollettRoomAdapter(this, getResources().getDisplayMetrics().widthPixels / 2);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        // Reads the room from the adapter's current data, so the position always matches the list
        // on screen.
        adapter.setOnItemClickListener((a, view, position) -> {
            RecommenRoomBean.DataBean room = adapter.getItem(position);
            enterData(room.getUid(), "", commonModel, 1, room.getRoom_cover());
        });
        // Needs a logged-in user for the id. The list loads once, on open, and setNewData replaces
        // whatever the adapter held.
        RxUtils.loading(commonModel.getCollectionRoomList(String.valueOf(UserManager.getUser().getUserId()), 1), this)
                .subscribe(new MessageHandleSubscriber<RecommenRoomBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecommenRoomBean bean) {
                        adapter.setNewData(bean.getData());
                    }
                });
    }
}
