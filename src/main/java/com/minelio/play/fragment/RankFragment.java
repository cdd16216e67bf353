/*
 * Shows a leaderboard for one period at a time: a highlighted top three above a scrolling list of
 * the other entries. getInstance packs id, type and uid into the arguments. initData reads them,
 * wires the list adapter and requests period "1", and the three tab clicks store a new period code
 * in data and request again. Each response fills either the list or the empty-state block, then
 * fills the three top slots through setTop. Tapping a list row or its avatar fetches that user's
 * profile through commonModel and opens MyPersonalCenterActivity with it.
 */
package com.minelio.play.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.adapter.RankAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.Rank;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

import java.util.List;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RankFragment extends MyBaseArmFragment {
    @BindView(R.id.room_rank_rv)
    RecyclerView recyclerView;
    @BindView(R.id.room_rank_ri)
    TextView roomRankRi;
    @BindView(R.id.room_rank_zhou)
    TextView roomRankZhou;
    @BindView(R.id.room_rank_yue)
    TextView roomRankYue;
    @BindView(R.id.img2)
    CircularImage img2;
    @BindView(R.id.tou2)
    ConstraintLayout tou2;
    @BindView(R.id.img1)
    CircularImage img1;
    @BindView(R.id.tou1)
    ConstraintLayout tou1;
    @BindView(R.id.room_rank_name1)
    TextView roomRankName1;
    @BindView(R.id.room_rank_name2)
    TextView roomRankName2;
    @BindView(R.id.room_rank_zuan1)
    TextView roomRankZuan1;
    @BindView(R.id.room_rank_zuan2)
    TextView roomRankZuan2;
    @BindView(R.id.one)
    RelativeLayout one;
    @BindView(R.id.two)
    RelativeLayout two;
    @BindView(R.id.room_rank_zuan_tit1)
    TextView roomRankZuanTit1;
    @BindView(R.id.room_rank_zuan_tit2)
    TextView roomRankZuanTit2;
    @BindView(R.id.room_rank_zuan_tit3)
    TextView roomRankZuanTit3;
    @BindView(R.id.img3)
    CircularImage img3;
    @BindView(R.id.tou3)
    ConstraintLayout tou3;
    @BindView(R.id.room_rank_name3)
    TextView roomRankName3;
    @BindView(R.id.room_rank_zuan3)
    TextView roomRankZuan3;
    @BindView(R.id.three)
    RelativeLayout three;
    @BindView(R.id.head_image_kuang)
    ImageView headImageKuang;
    @BindView(R.id.head_image_kuang2)
    ImageView headImageKuang2;
    @BindView(R.id.head_image_kuang3)
    ImageView headImageKuang3;

    /**
     * Both values come from the arguments. id is sent as the first leaderboard parameter and is
     * tested in setTop. type is handed to RankAdapter and picks the score colour of the top three.
     */
    private int id, type;
    private RankAdapter mAdapter;
    /**
     * data holds the period code of the selected tab, "1", "2" or "3", and starts with the first
     * tab's code; uid is read from the arguments.
     */
    private String data = "1", uid;
    @BindView(R.id.no_data)
    LinearLayout noData;
    /**
     * Set only by setupFragmentComponent through the Dagger injector. Every request in this class
     * goes through it, so it must be injected before initData runs.
     */
    @Inject
    CommonModel commonModel;

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_room_rank);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a component with a new CommonModule on top of the app-wide component, then
        // injects commonModel into this fragment.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments are expected from getInstance, and a fragment created without them fails here
        // with a NullPointerException. A missing key reads as 0 for id and type and as null for
        // uid.
        Bundle bundle = getArguments();
        id = bundle.getInt("id");
        type = bundle.getInt("type");
        uid = bundle.getString("uid");
        // Marks the first tab selected so the UI matches the initial period code "1" in data.
        roomRankRi.setSelected(true);
        roomRankZhou.setSelected(false);
        roomRankYue.setSelected(false);

        mAdapter = new RankAdapter(type);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // A tap on a row's ci_head child opens the profile by int user id. A tap elsewhere on the
        // row goes through enterPersonCenter with the id as a string. In both cases position
        // indexes the adapter's current data list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ci_head) {
                goMyPersonCenter(mAdapter.getData().get(position).getUser_id());
            }
        });
        // The initial load uses the stored period code, which is "1" at this point.
        loadData(data);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            enterPersonCenter("" + mAdapter.getData().get(position).getUser_id());
        });
    }

    /**
     * Unlike goMyPersonCenter, this request passes an empty first argument. An answer that comes
     * after the fragment is gone opens nothing.
     */
    @SuppressLint("CheckResult")
    private void enterPersonCenter(String id) {
        RxUtils.loading(commonModel.getPersonalCabter("", id)).subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
            @Override
            public void onNext(MyPersonalCebterBean bean) {
                if (getActivity() == null) return;
                MyPersonalCebterBean.DataBean data = bean.getData();
                Intent intent = new Intent(getActivity(), MyPersonalCenterActivity.class);
                // Comparing the clicked id with the logged-in user's id as text decides the mode.
                // For user 42 and a clicked "42", the intent carries sign 0 and an empty id; any
                // other id gives sign 1 and the clicked id. The profile data is attached in both
                // cases.
                if (id.equals(String.valueOf(UserManager.getUser().getUserId()))) {
                    intent.putExtra("sign", 0);
                    intent.putExtra("id", "");
                    intent.putExtra("data", data);
                } else {
                    intent.putExtra("sign", 1);
                    intent.putExtra("id", id);
                    intent.putExtra("data", data);
                }
                ArmsUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Create the fragment through this factory, because initData reads id, type and uid back from
     * exactly these argument keys.
     */
    public static RankFragment getInstance(int id, int type, String uid) {
        RankFragment fragment = new RankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 加载排行榜
    @SuppressLint("CheckResult")
    private void loadData(String data) {
        // The loading dialog is dismissed in both onNext and onError, so each request shows it and
        // hides it once.
        showDialogLoding();
        RxUtils.loading(rank(data), this).subscribe(new MessageHandleSubscriber<Rank>(mErrorHandler) {
            @Override
            public void onNext(Rank rank) {
                super.onNext(rank);
                disDialogLoding();
                // The list is shown only when the other entries are non-empty and the first one
                // has a sort of at least 1. For example, a first entry with sort 0 shows the
                // empty-state block instead, and the adapter keeps its previous rows while hidden.
                if (rank.getData().getOther().size() != 0) {
                    if (rank.getData().getOther().get(0).getSort() < 1) {
                        recyclerView.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noData.setVisibility(View.GONE);
                        mAdapter.setNewData(rank.getData().getOther());
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }
                // The top three are filled on every response, including responses whose list is
                // empty.
                setTop(rank.getData().getTop());
            }

            @Override
            public void onError(Throwable t) {
                // On failure, the list and the top slots keep whatever the previous period showed.
                super.onError(t);
                disDialogLoding();
            }
        });
    }

    /** The period's ranking (ranking); RoomRankFragment asks for its room's. */
    protected Observable<? extends Rank> rank(String data) {
        return commonModel.leaderboard(String.valueOf(id), data, String.valueOf(UserManager.getUser().getUserId()));
    }

    //设置top3
    private void setTop(List<Rank.DataBean.TopBean> top) {
        // Expects at least three top entries and reads indexes 0, 1 and 2. An empty nickname marks
        // a slot as vacant: it gets the placeholder name, a blank caption and a blank score, with
        // R.mipmap.no_tou passed to loadImage. A null nickname fails this test, so that slot is
        // treated as filled.
        if ("".equals(top.get(0).getNickname())) {
            roomRankName1.setText("虚位以待");
            roomRankZuanTit1.setText("");
            loadImage(img1, top.get(0).getHeadimgurl(), R.mipmap.no_tou);
            roomRankZuan1.setText("");
        } else {
            roomRankName1.setText(top.get(0).getNickname());
            if (id == 1) {
                roomRankZuanTit1.setText("魅力:");
            } else if (id == 2) {
                roomRankZuanTit1.setText("贡献:");
            }
            roomRankZuanTit1.setText("");
            loadImage(img1, top.get(0).getHeadimgurl(), R.mipmap.no_tou);
            // The score is the entry's exp passed through String.valueOf, so an exp of 1200 shows
            // as "1200".
            roomRankZuan1.setText(String.valueOf(top.get(0).getExp()));

            // type 1 colours the score with color_FFBA1C and every other type uses font_ff3e6d. A
            // vacant slot keeps whatever colour it had before.
            if (type == 1) {
                roomRankZuan1.setTextColor(getActivity().getResources().getColor(R.color.color_FFBA1C));
            } else {
                roomRankZuan1.setTextColor(getActivity().getResources().getColor(R.color.font_ff3e6d));
            }

        }

        // The second slot is handled the same way, using index 1 and the second set of views.
        if ("".equals(top.get(1).getNickname())) {
            roomRankName2.setText("虚位以待");
            roomRankZuanTit2.setText("");
            loadImage(img2, top.get(1).getHeadimgurl(), R.mipmap.no_tou);
            roomRankZuan2.setText("");
        } else {
            roomRankName2.setText(top.get(1).getNickname());
            if (id == 1) {
                roomRankZuanTit2.setText("魅力:");
            } else if (id == 2) {
                roomRankZuanTit2.setText("贡献:");
            }
            roomRankZuanTit2.setText("");
            loadImage(img2, top.get(1).getHeadimgurl(), R.mipmap.no_tou);
            roomRankZuan2.setText(String.valueOf(top.get(1).getExp()));

            if (type == 1) {
                roomRankZuan2.setTextColor(getActivity().getResources().getColor(R.color.color_FFBA1C));
            } else {
                roomRankZuan2.setTextColor(getActivity().getResources().getColor(R.color.font_ff3e6d));
            }

        }
        // The third slot is handled the same way, using index 2.
        if ("".equals(top.get(2).getNickname())) {
            roomRankName3.setText("虚位以待");
            roomRankZuanTit3.setText("");
            loadImage(img3, top.get(2).getHeadimgurl(), R.mipmap.no_tou);
            roomRankZuan3.setText("");
        } else {
            roomRankName3.setText(top.get(2).getNickname());
            if (id == 1) {
                roomRankZuanTit3.setText("魅力:");
            } else if (id == 2) {
                roomRankZuanTit3.setText("贡献:");
            }
            roomRankZuanTit3.setText("");
            loadImage(img3, top.get(2).getHeadimgurl(), R.mipmap.no_tou);
            roomRankZuan3.setText(String.valueOf(top.get(2).getExp()));

            if (type == 1) {
                roomRankZuan3.setTextColor(getActivity().getResources().getColor(R.color.color_FFBA1C));
            } else {
                roomRankZuan3.setTextColor(getActivity().getResources().getColor(R.color.font_ff3e6d));
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.room_rank_ri, R.id.room_rank_yue, R.id.room_rank_zhou})
    public void onClick(View view) {
        // Each branch leaves exactly one tab selected, stores its period code in data and reloads
        // with that code. A click on the tab that is already selected still fires a new request.
        switch (view.getId()) {
            case R.id.room_rank_ri:
                roomRankRi.setSelected(true);
                roomRankZhou.setSelected(false);
                roomRankYue.setSelected(false);
                data = "1";
                loadData("1");
                break;
            case R.id.room_rank_zhou:
                roomRankRi.setSelected(false);
                roomRankZhou.setSelected(true);
                roomRankYue.setSelected(false);
                data = "2";
                loadData("2");
                break;
            case R.id.room_rank_yue:
                roomRankRi.setSelected(false);
                roomRankZhou.setSelected(false);
                roomRankYue.setSelected(true);
                data = "3";
                loadData("3");
                break;
        }
    }


    //排行查看个人中心
    @SuppressLint("CheckResult")
    private void goMyPersonCenter(int uid) {
        // Unlike enterPersonCenter, this request sends the logged-in user's id as the first
        // argument and passes this to RxUtils.loading.
        RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", uid + ""), this).subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
            @Override
            public void onNext(MyPersonalCebterBean bean) {
                super.onNext(bean);
                // A detached fragment has no context, so the answer is dropped.
                if (getContext() == null) return;
                MyPersonalCebterBean.DataBean data = bean.getData();
                Intent intent = new Intent(getContext(), MyPersonalCenterActivity.class);
                // The int comparison picks the mode the same way enterPersonCenter does: sign 0
                // with an empty id for the logged-in user, and sign 1 with the clicked id
                // otherwise.
                if (uid == UserManager.getUser().getUserId()) {
                    intent.putExtra("sign", 0);
                    intent.putExtra("id", "");
                    intent.putExtra("data", data);
                } else {
                    intent.putExtra("sign", 1);
                    intent.putExtra("id", uid + "");
                    intent.putExtra("data", data);
                }
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
