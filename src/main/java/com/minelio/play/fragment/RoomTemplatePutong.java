/*
 * Shows two template buttons that ask to switch the room to mode "1" or "2". A click on an
 * unselected button opens MakesureChangeRoomMode with that mode and closes the owning
 * RoomTemplateDiaglog when one was supplied. initData selects at most one button from the static
 * RoomTemplateDiaglog.mode. Any other mode, such as 3 used by RoomTemplateDiantai, leaves both
 * buttons unselected, so both stay clickable.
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

public class RoomTemplatePutong extends MyBaseArmFragment {


    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_roomtemplate_putong);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule()).build()
                .inject(this);
    }

    @BindView(R.id.bt_use_1)
    ImageView bt_use_1;
    @BindView(R.id.bt_use_2)
    ImageView bt_use_2;
    /**
     * Null for an instance built with the no-argument constructor; each click branch checks before
     * dismissing.
     */
    RoomTemplateDiaglog roomTemplateDiaglog;
    /**
     * Holding the dialog via the constructor means a system-recreated instance lacks it and
     * skips the dismiss.
     */
    public RoomTemplatePutong(RoomTemplateDiaglog roomTemplateDiaglog) {
        this.roomTemplateDiaglog = roomTemplateDiaglog;
    }

    public RoomTemplatePutong() {
    }
    /**
     * Both buttons reach this method; the switch on the view id decides which mode string is sent.
     */
    @OnClick({R.id.bt_use_1, R.id.bt_use_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_use_1:
                // Example: with mode 1, initData selected bt_use_1, so tapping it returns here and
                // only bt_use_2 can start a change.
                if(bt_use_1.isSelected())return;
                new MakesureChangeRoomMode(getActivity(),"1").show();
                if (roomTemplateDiaglog != null) roomTemplateDiaglog.dismiss();

                break;
            case R.id.bt_use_2:
                if(bt_use_2.isSelected())return;
                new MakesureChangeRoomMode(getActivity(),"2").show();
                if (roomTemplateDiaglog != null) roomTemplateDiaglog.dismiss();
                break;
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Trace: mode 2 skips this branch and takes the next, selecting only bt_use_2; mode 3
        // falls through to the final else.
        if(RoomTemplateDiaglog.mode == 1){
            bt_use_1.setSelected(true);
            bt_use_2.setSelected(false);
        }else if(RoomTemplateDiaglog.mode == 2){
            bt_use_1.setSelected(false);
            bt_use_2.setSelected(true);
        }else{
            // Clearing both is needed, not just skipping the calls, because the buttons' earlier
            // selected state would otherwise remain.
            bt_use_1.setSelected(false);
            bt_use_2.setSelected(false);
        }
    }


}
