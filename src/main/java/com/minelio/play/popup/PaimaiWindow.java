package com.minelio.play.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.minelio.play.R;
import com.minelio.play.adapter.PaimaiAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.WaitList;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.view.ShapeTextView;

import java.util.List;

import io.reactivex.Observable;

/**
 * The room's mic queue (排麦): the number waiting and their list (also shown on the room's
 * waitNum). A visitor's button joins the queue or leaves it; the owner's closes the window.
 */
public class PaimaiWindow extends PopupWindow {
    TextView textNum;
    RecyclerView recyclerView;
    ShapeTextView btnOk;
    private final CommonModel commonModel;
    private final String roomId;
    /**
     * The current user's ID, read once at construction. It is compared with roomId to find the
     * owner and with each queued user_id to set queued.
     */
    private final String me = String.valueOf(UserManager.getUser().getUserId());
    private final TextView waitNum;
    private final PaimaiAdapter adapter = new PaimaiAdapter();
    private boolean queued;

    /**
     * Construct and show from the UI thread: the layout is inflated and bound here and the first
     * queue request starts before the window is shown.
     */
    public PaimaiWindow(Activity context, CommonModel commonModel, String roomId, TextView waitNum) {
        super(context);
        this.commonModel = commonModel;
        this.roomId = roomId;
        this.waitNum = waitNum;
        View view = LayoutInflater.from(context).inflate(R.layout.paimai_window, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        load(commonModel.waitList(roomId, me));
    }

    /**
     * Both the plain list request and the join request answer with a WaitList, so one handler
     * refreshes the list, both counters, the queued flag and the button text.
     */
    private void load(Observable<WaitList> request) {
        RxUtils.loading(request).subscribe(new MessageHandleSubscriber<WaitList>() {
            @Override
            public void onNext(WaitList waitList) {
                List<WaitList.DataBeanX.DataBean> users = waitList.getData().getData();
                adapter.setNewData(users);
                textNum.setText(users.size() + "人排麦");
                waitNum.setText("排麦 " + users.size());
                // Recomputed from scratch on every response, so a user who left the queue
                // elsewhere shows as not queued after the next load.
                queued = false;
                for (WaitList.DataBeanX.DataBean user : users) {
                    queued |= user.getUser_id().equals(me);
                }
                // A room ID equal to the user's own ID marks the owner. The owner's button keeps
                // its layout text and only closes the window.
                if (!roomId.equals(me)) {
                    btnOk.setText(queued ? "取消排麦" : "排麦");
                }
            }
        });
    }

    /**
     * Only btn_ok is handled; any other view ID is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() != R.id.btn_ok) {
            return;
        }
        if (roomId.equals(me)) {
            dismiss();
        } else if (queued) {
            // The leave request returns no list, so the queue is fetched again only after it
            // succeeds. Integer.parseInt throws if me is not numeric.
            RxUtils.loading(commonModel.remove_paimai(roomId, Integer.parseInt(me))).subscribe(new MessageHandleSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean bean) {
                    load(commonModel.waitList(roomId, me));
                }
            });
        } else {
            // The join request's response is the updated queue itself, so it goes straight to
            // load.
            load(commonModel.addWaid(roomId, me));
        }
    }
}
