package com.minelio.play.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.adapter.PkhisAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.bean.PkDeitalHisBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.PkHistory;
import com.minelio.play.service.CommonModel;

import java.util.List;

import javax.inject.Inject;

/**
 * One ranking tab of the PK result dialog: the users of PK record "hid" in room "uid", ranked by
 * charm (type "1") or contribution (type "2"), as set in the arguments by PkHistory.
 */
public class PkHistoryFragment extends MyBaseArmFragment {
    @Inject
    CommonModel commonModel;

    private RecyclerView recyclerView;
    private View noData;

    /** Made by the PkHistory dialog that shows this tab. */
    public PkHistoryFragment(PkHistory pkHistory) {
    }

    /**
     * The framework re-creates fragments on restore through the no-argument constructor, and the
     * arguments come back with them.
     */
    public PkHistoryFragment() {
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pk_history, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        noData = view.findViewById(R.id.no_data);
        return view;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must be set before the fragment is added; with none, args is null and the next
        // line throws.
        Bundle args = getArguments();
        String type = args.getString("type");
        // The same type string goes to the adapter and to the request below.
        PkhisAdapter adapter = new PkhisAdapter(getActivity(), type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Runs once per initData. No refresh is wired, so the tab keeps showing the first reply
        // until it is re-created.
        RxUtils.loading(commonModel.pk_recode_info(args.getString("hid"), type, args.getString("uid"), 1), this)
                .subscribe(new MessageHandleSubscriber<PkDeitalHisBean>(mErrorHandler) {
                    @Override
                    public void onNext(PkDeitalHisBean bean) {
                        super.onNext(bean);
                        // getData() must be non-null; only dt may be null or empty, and that shows
                        // the no-data view.
                        List<PkDeitalHisBean.DataBean.DtDate> list = bean.getData().getDt();
                        boolean empty = list == null || list.isEmpty();
                        noData.setVisibility(empty ? View.VISIBLE : View.GONE);
                        // An empty reply leaves the earlier rows in the adapter; only noData
                        // changes.
                        if (!empty) {
                            adapter.setNewData(list);
                        }
                    }
                });
    }

    @Override
    public void setData(Object data) {
    }
}
