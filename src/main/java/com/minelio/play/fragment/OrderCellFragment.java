/*
 * Shows one tab of the user's orders as a paged list and carries out the per-order actions that
 * the adapter reports back. initData gives the adapter five callbacks, loads page 1 and wires
 * pull-to-refresh, load-more and a tap on the empty view to loadData. loadData pages through the
 * shared page field and switches between the list and the empty view. Cancel and accept call the
 * server, then drop the row and post an event; the comment flows fetch data first and then open a
 * bottom popup; reorder builds a Service and opens the order screen. An EventBus handler opens a
 * chat once user info for the event's id has been fetched.
 */
package com.minelio.play.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;
import com.minelio.play.activity.my.ChatOutActivity;
import com.minelio.play.activity.order.CreateOrderActivity;
import com.minelio.play.adapter.OrderCellAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.CommonBean;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.Order;
import com.minelio.play.bean.Service;
import com.minelio.play.bean.UserBean;
import com.minelio.play.bean.response.CommontShowBean;
import com.minelio.play.bean.response.GetOrderListResponse;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.OrderCommond;
import com.minelio.play.popup.ShowCommont;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.ToastUtil;
import com.minelio.play.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCellFragment extends MyBaseArmFragment {


    @BindView(R.id.rvOrder)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    View nodate;
    @Inject
    CommonModel commonModel;
    /**
     * Tab key sent to getOrderList; getLayoutView overwrites it from the "type" argument, and
     * loadData parses it with Integer.parseInt, so it must hold a decimal integer.
     */
    private String orderType = "1";
    /**
     * 1-based page number shared by refresh, load-more, the empty-view tap and the comment success
     * path; loadData reads it both to build the request and, when the response arrives, to choose
     * between replacing and appending.
     */
    private int page = 1;
    /**
     * Filled from cancelReason in initData; the picker shows this list, and the index it reports
     * is looked up here to get the reason text.
     */
    private ArrayList<String> optionsCancelItem = new ArrayList<>();
    /**
     * Fixed cancellation reasons offered in the picker; the chosen string is sent unchanged to
     * refuse_order.
     */
    private String[] cancelReason = {"不想玩了", "我临时有事", "下错单了", "主播一直未接单", "主播无法提供服务", "主播要求取消订单", "其他原因"};
    /**
     * Comment-writing popup last opened; sendCommont reads the group index and tags from it, so it
     * must be the popup whose send button started the call.
     */
    private OrderCommond commond;
    /**
     * Read-only popup that shows an existing comment for an order.
     */
    private ShowCommont commondView;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component on the app component and injects this fragment, which sets
        // commonModel; every request in this class goes through it.
        DaggerCommonComponent.builder().appComponent(appComponent)
                .commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The default "1" survives only when no arguments were set at all.
        if (getArguments() != null) {
            orderType = getArguments().getString("type");
        }
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_order_list);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle bundle) {
        // Copies the reasons once so the picker has a list it can index.
        optionsCancelItem.addAll(Arrays.asList(cancelReason));
        // The five listener fields are assigned by field initializers, which run when the fragment
        // is constructed, so none of them is null here.
        orderAdapter = new OrderCellAdapter(getActivity(),
                onDelCommentListener,
                onAcceptListener,
                onOPenCommont,
                viewCommont,
                orderAgain);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(orderAdapter);

        // First load; page is still 1, so the response replaces the adapter data.
        loadData();


        // Resetting to page 1 makes loadData replace the rows instead of appending to them.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData();
        });
        // The page is bumped before the request and rolled back on error, so a failed load-more
        // asks for the same page on the next try.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData();
        });

        // The empty view is visible only when checkIsEmpty found no rows, so this tap reloads from
        // the first page.
        nodate.setOnClickListener(view -> {
            page = 1;
            loadData();
        });

    }


    /**
     * Assigned in initData; each callback and loadData below works on it.
     */
    private OrderCellAdapter orderAdapter;
    /**
     * Cancel flow: opens a non-cyclic picker of reasons and passes the chosen one, with the row
     * position and order, to sendCancelResean.
     */
    private OrderCellAdapter.OnDelCommentListener onDelCommentListener = new OrderCellAdapter.OnDelCommentListener() {
        @Override
        public void onDelComment(int pos,Order order) {
            OptionsPickerView optionsPickerView = new OptionsPickerView(getContext());
            optionsPickerView.setPicker(optionsCancelItem, null, null, true);
            optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // With an empty list an empty reason is sent; otherwise options1 indexes the
                    // list, so choosing index 2 sends the third entry of cancelReason.
                    String tx = optionsCancelItem.size() > 0 ?
                            optionsCancelItem.get(options1) : "";
                    sendCancelResean(tx,pos,order);
                }
            });
            /*循环*/
            optionsPickerView.setCyclic(false);
            optionsPickerView.setTitle("取消原因");
            optionsPickerView.show();
        }
    };

    /**
     * Sends the order number, reason text and order name to refuse_order behind a loading
     * indicator; errors go to mErrorHandler through MessageHandleSubscriber and leave the list
     * unchanged.
     */
    private void sendCancelResean(String msg,int pos,Order order) {
        RxUtils.loading(commonModel.refuse_order(order.getOrder_sn(),msg,order.getName()),this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Removes only the tapped row locally instead of reloading, so the current
                        // page and the other rows are kept; then posts a FirstEvent with an empty
                        // message and a fixed tag.
                        orderAdapter.remove(pos);
                        EventBus.getDefault().post(new FirstEvent("", "158"));

                    }
                });
    }

    /**
     * Accept flow: order number and count are turned into strings with +"", unit and name are
     * passed as they are, and on success the row is removed and the same FirstEvent is posted as
     * after a cancel.
     */
    private void sendAccpt(int pos, Order order) {
        String id = order.getOrder_sn()+"";
        String count = order.getCount()+"";
        int unit = order.getUnit();
        String name = order.getName();

        RxUtils.loading(commonModel.receive_order(id,count,unit,name),this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        toast("接单成功");
                        orderAdapter.remove(pos);
                        EventBus.getDefault().post(new FirstEvent("", "158"));



                    }



                    @Override
                    public void onError(Throwable t) {
                        // Only the base handling runs, so a failed accept keeps the row in place.
                        super.onError(t);

                    }
                });

    }

    public void toast(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }

    /**
     * Forwards the adapter's accept tap straight to sendAccpt.
     */
    private OrderCellAdapter.OnAcceptListener onAcceptListener = new OrderCellAdapter.OnAcceptListener() {
        @Override
        public void onAcceptListener(int pos, Order order) {
            sendAccpt(pos, order);
        }
    };

    /**
     * Forwards the open-comment tap to getCommonList, which loads the options before the popup
     * appears.
     */
    private OrderCellAdapter.OnOPenCommont onOPenCommont = new OrderCellAdapter.OnOPenCommont() {
        @Override
        public void onOpenCommont(int pos, Order order) {
            getCommonList(pos, order);
        }
    };
    private OrderCellAdapter.OnViewCommont viewCommont = new OrderCellAdapter.OnViewCommont() {
        @Override
        public void onViewCommont(Order order) {
            showCommontView(order);
        }
    };



    private OrderCellAdapter.OnOrderAgain orderAgain = new OrderCellAdapter.OnOrderAgain() {
        @Override
        public void onOrderAgain(Order order) {
            OrderAain(order);
        }
    };


    /**
     * Fetches the comment options from order_ret first; the popup opens only after that request
     * succeeds.
     */
    private void getCommonList(int pos, Order order) {
        RxUtils.loading(commonModel.order_ret(), this
        ).subscribe(new MessageHandleSubscriber<CommonBean>(mErrorHandler) {
            @Override
            public void onNext(CommonBean commonBean) {
                popCommont(pos, order, commonBean.getData());
            }
        });
    }

    /**
     * Creates a new popup on each call, replacing commond; its send button submits the popup's
     * current text through sendCommont.
     */
    private void popCommont(int pos, Order order, CommonBean.CommonBeanData[] commonBean) {
        commond = new OrderCommond(getActivity(), order, commonBean);
        commond.getSendText().setOnClickListener(view -> {
            sendCommont(order, commond.getComment());

        });
        // Anchored to refreshLayout at the bottom of the window with no offset.
        commond.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
        commond.setOnDismissListener(() -> {
            // Resets the window alpha to fully opaque on dismiss; this listener is the only place
            // that resets it.
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 1f;
            getActivity().getWindow().setAttributes(lp);
        });
    }

    private void popCommontView(Order order, CommontShowBean.CommonBaseData gson) {
        // Shows the fetched comment data and restores window alpha on dismiss, the same as
        // popCommont.
        commondView = new ShowCommont(getActivity(), order, gson);
        commondView.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
        commondView.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 1f;
            getActivity().getWindow().setAttributes(lp);
        });
    }

    /**
     * Order number, comment text and the order's c_name go with the popup's group index and tags;
     * on success the popup closes and the list reloads from page 1 so the rows show the new
     * comment.
     */
    private void sendCommont(Order order, String comment) {
        RxUtils.loading(commonModel.send_commont(
                order.getOrder_sn(),
                comment,
                order.getC_name(),
                commond.getGroupIndex(),
                commond.getCommontTags()
                                                ), this
        ).subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean commonBean) {
                toast("评论成功");
                commond.dismiss();
                page = 1;
                loadData();
            }
        });
    }

    /**
     * Reorder: copies the order's provider and service fields into a Service and starts
     * CreateOrderActivity for result with request code 1; s_id and m_id must be decimal integer
     * strings, or parsing throws NumberFormatException.
     */
    private void OrderAain(Order order) {
        Service service = new Service();
        service.setHeadimgurl(order.getM_img());
        service.setNickname(order.getM_nickname());
        service.setName(order.getName());
        service.setUnit(order.getUnit());
        service.setPrice(order.getPrice());
        service.setId(Integer.parseInt(order.getS_id()));
        service.setU_id(Integer.valueOf(order.getM_id()));
        Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
        intent.putExtra("key_service", service);
        startActivityForResult(intent, 1);
    }

    /**
     * Fetches the existing comment with order_fcm for this order number and shows it in a popup.
     */
    private void showCommontView(Order order) {
        String oid = order.getOrder_sn();
        RxUtils.loading(commonModel.order_fcm(oid), this
        ).subscribe(new MessageHandleSubscriber<CommontShowBean>(mErrorHandler) {
            @Override
            public void onNext(CommontShowBean commonBean) {
                popCommontView(order, commonBean.getData());
            }
        });
    }

    /**
     * Decides from the adapter's size after each successful load; INVISIBLE keeps the refresh
     * layout's space, while the empty view uses GONE when rows exist.
     */
    private void checkIsEmpty() {
        if (orderAdapter.getData().size() == 0) {
            nodate.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.INVISIBLE);
        } else {
            nodate.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    public void loadData() {
        int tab = Integer.parseInt(orderType);
        // Always asks for 10 orders per page for the current tab and page.
        RxUtils.loading(commonModel.getOrderList(tab, page, 10), this
        ).subscribe(new MessageHandleSubscriber<GetOrderListResponse>(mErrorHandler) {
            @Override
            public void onNext(GetOrderListResponse response) {
                super.onNext(response);
                // Page 1 (first load, refresh, empty-view tap or after a comment) replaces the
                // rows and ends the refresh; any later page, for example page 3 after two
                // load-mores, is appended and ends load-more.
                if (page == 1) {
                    refreshLayout.finishRefresh();
                    orderAdapter.setNewData(response.getData());
                } else {
                    orderAdapter.addData(response.getData());
                    refreshLayout.finishLoadMore();
                }
                checkIsEmpty();
            }



            @Override
            public void onError(Throwable t) {
                // On page 1 nothing is decremented; both refresh and load-more animations are
                // stopped because loadData does not know which one started the request.
                super.onError(t);
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Makes the list visible again so the user can pull to retry even if checkIsEmpty
                // had hidden it.
                refreshLayout.setVisibility(View.VISIBLE);

            }
        });
    }




    /**
     * Looks up the user by id and opens the chat; a null response is ignored.
     */
    private void openOneTalk(String tuid) {
        RxUtils.loading(commonModel.get_user_info(tuid), this)
                .subscribe(new MessageHandleSubscriber<UserBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserBean response) {
                        super.onNext(response);
                        if (response == null) return;
                        showTalkDialog(response);
                    }
                });
    }

    private void showTalkDialog(UserBean userBean) {
        // When the nickname is empty the numeric id, as a string, is used as the display name.
        String nickName = userBean.getData().getNickname();
        if(TextUtils.isEmpty(nickName)){
            nickName = userBean.getData().getId()+"";
        }
        ChatOutActivity.getChatOut(getContext(),
                                   userBean.getData().getId() + "",
                                   nickName,
                                   userBean.getData().getHeadimgurl(), "");

    }

    /**
     * Runs on the main thread; only events whose tag equals one fixed string act, and their
     * message is used as the user id to chat with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent msg) {
        if ("187".equals(msg.getTag())) {
            openOneTalk(msg.getMsg());
        }

    }


}
