/*
 * Bottom dialog that pages through a room's online users with pull-to-refresh and load-more.
 * loadData requests the current pageIndex from commonModel.list_online. initList then either
 * replaces or appends the rows, updates the empty view and count label, and installs the item
 * click listener. That listener posts the tapped user's id with a code chosen by kind and then
 * dismisses.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.minelio.play.R;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.adapter.RoomOnlineListAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.PullRefreshBean;
import com.minelio.play.bean.UserFriend;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.Constant;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RoomOnlineWindow extends Dialog {
    @BindView(R.id.user_nums)
    TextView tv_num;
    @BindView(R.id.smart)
    SmartRefreshLayout smartFresh;
    private PullRefreshBean mPullRefreshBean = new PullRefreshBean();
    private RoomOnlineListAdapter adapter;
    @BindView(R.id.no_data)
    View nodata;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.textView109)
    TextView title;
    private AdminHomeActivity mContext;
    private String uid, online_num;
    private int kind;
    /**
     * Set directly by the constructor and also writable by RoomOnlineWindow_MembersInjector.
     */
    @Inject
    CommonModel commonModel;

    /**
     * roomId is kept as uid and sent with every list_online request.
     */
    public RoomOnlineWindow(AdminHomeActivity context, CommonModel commonModel, String roomId, String online_num, int kind) {
        super(context, R.style.myChooseDialog);
        this.commonModel = commonModel;
        this.mContext = context;
        this.uid = roomId;
        this.online_num = online_num;
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(R.layout.dialog_room_onlines);
        ButterKnife.bind(this);
        adapter = new RoomOnlineListAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The first request uses whatever pageIndex mPullRefreshBean starts with.
        loadData();
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                mPullRefreshBean.setRefresh(mPullRefreshBean, smartFresh);
                // Resetting to page 1 makes initList clear the old rows before adding the fresh
                // ones.
                mPullRefreshBean.pageIndex = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                mPullRefreshBean.setLoardMore(mPullRefreshBean, smartFresh);
                // Requests whatever pageIndex setLoardMore leaves, and initList appends that page.
                loadData();
            }
        });
        // Until the first page arrives, tapping a row only dismisses; initList then replaces this
        // listener.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
        });
        setWidows();
        // kind 1 and every other value pick different titles, but initList posts an event only for
        // kind 1 or 2.
        if(kind == 1){
            title.setText("在线人数");
        }else {
            title.setText("抱人上麦");
        }

    }

    private void loadData() {
        RxUtils.loading(commonModel.list_online(uid, mPullRefreshBean.pageIndex))
                .subscribe(new MessageHandleSubscriber<UserFriend>(mContext.mErrorHandler) {
                    @Override
                    public void onNext(UserFriend users_classify) {
                        super.onNext(users_classify);
                        initList(users_classify, mPullRefreshBean.pageIndex);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Both spinners are stopped on failure, so a refresh or load-more does not
                        // hang, and the existing rows stay.
                        smartFresh.finishRefresh();
                        smartFresh.finishLoadMore();
                    }
                });
    }

    private void initList(UserFriend datas, int pageIndex) {
        // For example, a refresh yields [A, B], and a later page 2 of [C] appends to give [A, B,
        // C].
        if (pageIndex == 1) {
            adapter.getData().clear();
        }
        adapter.addData(datas.getData());
        smartFresh.finishRefresh();
        smartFresh.finishLoadMore();
        if (adapter.getData().size() > 0) {
            nodata.setVisibility(View.GONE);
        } else {
            nodata.setVisibility(View.VISIBLE);
        }
        // Shows the count of rows loaded so far, not online_num: pages of 20 and 5 rows display
        // "25".
        tv_num.setText("" + adapter.getData().size());


        adapter.setOnItemClickListener((adapter, view, position) -> {
            if(kind == 1) {
                // The id is turned into a string by concatenation, and "171" goes with kind 1 and
                // "172" with kind 2.
                EventBus.getDefault().post(new FirstEvent(((UserFriend.DataBean) adapter.getData().get(position)).getId() + "", "171"));
            }else if(kind == 2){
                EventBus.getDefault().post(new FirstEvent(((UserFriend.DataBean) adapter.getData().get(position)).getId() + "", "172"));
            }
            dismiss();
        });

    }

    @OnClick(R.id.img_close_onlone)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close_onlone:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void setWidows() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = Constant.W_WITH;
        // Integer division runs before the multiply: W_HEIGHT 1920 gives 1920 / 5 = 384, then 384
        // × 3 = 1152 pixels.
        lp.height = Constant.W_HEIGHT / 5 * 3;
        lp.alpha = 1f;
        lp.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

    }
}
