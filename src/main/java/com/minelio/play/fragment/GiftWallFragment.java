package com.minelio.play.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.adapter.GiftWallItem;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.PassGiftWallInfo;
import com.minelio.play.bean.liwuqiangBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The gift wall of user "id" (gift_ground_info). "赠送" on an unlit gift posts tag "196" with the
 * wall owner's id and head image ("icon") and the gift's id; GiftWallActivity opens the send window.
 */
public class GiftWallFragment extends MyBaseArmFragment {
    @Inject
    CommonModel commonModel;

    private String id;
    private String icon;
    private GiftWallItem adapter;

    /**
     * id and icon go into the arguments Bundle rather than fields because arguments are kept when
     * the system recreates the fragment.
     */
    public static GiftWallFragment getInstance(Context context, String id, String icon) {
        GiftWallFragment fragment = new GiftWallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("icon", icon);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_wall, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs the arguments Bundle from getInstance; a fragment made with the plain constructor
        // has none to read.
        id = getArguments().getString("id");
        icon = getArguments().getString("icon");
        adapter = new GiftWallItem(id);
        RecyclerView recyclerView = getView().findViewById(R.id.recycler);
        // Four gifts per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(adapter);
        // Fires on taps on child views inside a row, not on the row itself. The gift id is read
        // from the adapter's data at tap time, so it matches the list shown after the last load.
        adapter.setOnItemChildClickListener((a, view, position) -> EventBus.getDefault().post(
                new FirstEvent(new PassGiftWallInfo(icon, id, adapter.getData().get(position).getId()), "196")));
        // The grid stays empty until the request returns; the subscriber is given mErrorHandler
        // for failed loads.
        RxUtils.loading(commonModel.gift_ground_info(id), this)
                .subscribe(new MessageHandleSubscriber<liwuqiangBean>(mErrorHandler) {
                    @Override
                    public void onNext(liwuqiangBean bean) {
                        // Puts the loaded list in place of the current one instead of appending to
                        // it.
                        adapter.setNewData(bean.getData());
                    }
                });
    }

    @Override
    public void setData(Object data) {
    }
}
