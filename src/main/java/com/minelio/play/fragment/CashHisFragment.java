/*
 * Shows one of five paged history lists, chosen by the "id" argument that getInstance stores. Id 0
 * loads order_log, 1 and 2 load ls_recode with that flag, 3 loads coin_tx and 4 loads
 * redpacket_recode. initData reads the argument, sets up CashHisAdapter and sends the first
 * request, and both pull gestures repeat the same dispatch. Each loader sends the current user id
 * and the shared page counter. Page 1 replaces the adapter data and toggles the empty view, while
 * later pages append.
 */
package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;
import com.minelio.play.adapter.CashHisAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.CashHis;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

public class CashHisFragment extends MyBaseArmFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_image)
    ImageView nodataimage;
    @BindView(R.id.no_data_text)
    TextView nodatatext;
    @BindView(R.id.no_data)
    View nodata;
    /**
     * One-based page sent with every request. All five loaders share it, and refresh resets it to
     * 1 while load-more raises it.
     */
    private int page = 1;
    /**
     * Selects the list. A value outside 0 to 4 matches no branch, so no request is made and the
     * list stays empty.
     */
    private int id;
    private CashHisAdapter cashHisAdapter;

    @Inject
    CommonModel commonModel;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_item_fans);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects the Bundle set by getInstance. A bundle without the key yields 0, which selects
        // the order log.
        id = getArguments().getInt("id");
        cashHisAdapter = new CashHisAdapter(id);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(cashHisAdapter);
        // Ids 1 and 2 share lsRecord, which sends the id as its flag.
        if (id == 0) {
            orderLog();
        } else if (id == 1) {
            lsRecord(1);
        } else if (id == 2) {
            lsRecord(2);
        } else if (id == 3) {
            loadCash();
        } else if (id == 4) {
            loadRedRecord();
        }
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Page is reset before the dispatch so the loader takes its page == 1 branch and
            // replaces the list instead of appending.
            page = 1;
            if (id == 0) {
                orderLog();
            } else if (id == 1) {
                lsRecord(1);
            } else if (id == 2) {
                lsRecord(2);
            } else if (id == 3) {
                loadCash();
            } else if (id == 4) {
                loadRedRecord();
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Page is raised before the request and lowered again on error, so a failed load
            // requests that page again on the next pull.
            page++;
            if (id == 0) {
                orderLog();
            } else if (id == 1) {
                lsRecord(1);
            } else if (id == 2) {
                lsRecord(2);
            } else if (id == 3) {
                loadCash();
            } else if (id == 4) {
                loadRedRecord();
            }
        });
    }

    /**
     * Unlike the other three loaders, this one toggles only the nodata container and not its image
     * and text children.
     */
    private void orderLog() {
        RxUtils.loading(commonModel.order_log(String.valueOf(UserManager.getUser().getUserId()), page + ""), this).subscribe(new MessageHandleSubscriber<CashHis>(mErrorHandler) {
            @Override
            public void onNext(CashHis his) {
                super.onNext(his);
                // First page with 3 items: nodata is hidden, the adapter holds those 3 and the
                // refresh spinner stops. Page 2 with 3 more: they are appended, 6 show, and the
                // load-more spinner stops.
                if (page == 1) {
                    if (his.getData() != null && his.getData().size() > 0) {
                        // INVISIBLE keeps the view's layout space, whereas GONE would release it.
                        nodata.setVisibility(View.INVISIBLE);
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                    }
                    cashHisAdapter.setNewData(his.getData());
                    refreshLayout.finishRefresh();
                } else {
                    cashHisAdapter.addData(his.getData());
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both spinners are stopped because the handler cannot tell which gesture started
                // the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The counter never drops below 1, so a failed first page or refresh stays on page
                // 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Same flow as orderLog against coin_tx, but it also hides or shows the image and text inside
     * the empty view.
     */
    private void loadCash() {
        RxUtils.loading(commonModel.coin_tx(String.valueOf(UserManager.getUser().getUserId()), page + ""), this).subscribe(new MessageHandleSubscriber<CashHis>(mErrorHandler) {
            @Override
            public void onNext(CashHis his) {
                super.onNext(his);
                if (page == 1) {
                    if (his.getData() != null && his.getData().size() > 0) {
                        nodataimage.setVisibility(View.INVISIBLE);
                        nodatatext.setVisibility(View.INVISIBLE);
                        nodata.setVisibility(View.INVISIBLE);
                    } else {
                        nodataimage.setVisibility(View.VISIBLE);
                        nodatatext.setVisibility(View.VISIBLE);
                        nodata.setVisibility(View.VISIBLE);
                    }
                    cashHisAdapter.setNewData(his.getData());
                    refreshLayout.finishRefresh();
                } else {
                    cashHisAdapter.addData(his.getData());
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Identical to loadCash apart from reading redpacket_recode.
     */
    private void loadRedRecord() {
        RxUtils.loading(commonModel.redpacket_recode(String.valueOf(UserManager.getUser().getUserId()), page + ""), this).subscribe(new MessageHandleSubscriber<CashHis>(mErrorHandler) {
            @Override
            public void onNext(CashHis his) {
                super.onNext(his);
                if (page == 1) {
                    if (his.getData() != null && his.getData().size() > 0) {
                        nodataimage.setVisibility(View.INVISIBLE);
                        nodatatext.setVisibility(View.INVISIBLE);
                        nodata.setVisibility(View.INVISIBLE);
                    } else {
                        nodataimage.setVisibility(View.VISIBLE);
                        nodatatext.setVisibility(View.VISIBLE);
                        nodata.setVisibility(View.VISIBLE);
                    }
                    cashHisAdapter.setNewData(his.getData());
                    refreshLayout.finishRefresh();
                } else {
                    cashHisAdapter.addData(his.getData());
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Serves ids 1 and 2; flag goes as a third string parameter after the user id and the page.
     */
    private void lsRecord(int flag) {
        RxUtils.loading(commonModel.ls_recode(String.valueOf(UserManager.getUser().getUserId()), page + "", flag + ""), this).subscribe(new MessageHandleSubscriber<CashHis>(mErrorHandler) {
            @Override
            public void onNext(CashHis his) {
                super.onNext(his);
                if (page == 1) {
                    if (his.getData() != null && his.getData().size() > 0) {
                        nodataimage.setVisibility(View.INVISIBLE);
                        nodatatext.setVisibility(View.INVISIBLE);
                        nodata.setVisibility(View.INVISIBLE);
                    } else {
                        nodataimage.setVisibility(View.VISIBLE);
                        nodatatext.setVisibility(View.VISIBLE);
                        nodata.setVisibility(View.VISIBLE);
                    }
                    cashHisAdapter.setNewData(his.getData());
                    refreshLayout.finishRefresh();
                } else {
                    cashHisAdapter.addData(his.getData());
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Stores position under "id", the key initData reads, so every instance made here knows which
     * list to load.
     */
    public static CashHisFragment getInstance(int position) {
        CashHisFragment fragment = new CashHisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
