/*
 * Shows one template button that asks to switch the room to mode "3". If the button is not already
 * selected, a click opens a MakesureChangeRoomMode confirmation and closes the RoomTemplateDiaglog
 * given to the constructor, if any. initData sets the button's selected state from the static
 * RoomTemplateDiaglog.mode. That state is what turns clicks on the current mode into no-ops.
 */
package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.popup.MakesureChangeRoomMode;
import com.minelio.play.popup.RoomTemplateDiaglog;

public class RoomTemplateDiantai extends MyBaseArmFragment {


    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_roomtemplate_diantai);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule()).build()
                .inject(this);
    }

    /**
     * Set by the generated RoomTemplateDiantai_ViewBinding and cleared by its unbind.
     */
    @BindView(R.id.bt_use_1)
    ImageView bt_use_1;
    /**
     * Null when the no-argument constructor was used; the click handler checks before dismissing.
     */
    RoomTemplateDiaglog roomTemplateDiaglog;
    /**
     * The dialog is passed in directly; when the system recreates this fragment through the
     * no-argument constructor, no dialog is set.
     */
    public RoomTemplateDiantai(RoomTemplateDiaglog roomTemplateDiaglog) {
        this.roomTemplateDiaglog = roomTemplateDiaglog;
    }

    public RoomTemplateDiantai() {
    }

    @OnClick({R.id.bt_use_1,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_use_1:
                // A selected button means mode 3 is already in effect, so nothing opens.
                if(bt_use_1.isSelected())return;
                // "3" matches the mode value that initData compares against.
                new MakesureChangeRoomMode(getActivity(),"3").show();
                if (roomTemplateDiaglog != null) roomTemplateDiaglog.dismiss();
                break;
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The selection is set only here in this class, so a later change to mode is not reflected
        // until initData runs again.
        if(RoomTemplateDiaglog.mode == 3){
            bt_use_1.setSelected(true);
        }else{
            bt_use_1.setSelected(false);
        }
    }


}
