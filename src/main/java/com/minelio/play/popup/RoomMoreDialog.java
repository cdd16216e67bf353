/*
 * Builds a bottom-anchored menu dialog for AdminHomeActivity that has two grids of icon-and-label
 * cells. The constructor decides which item indices each grid shows and rewrites the label at
 * index 10. onCreate inflates and binds the layout, and setDate turns each chosen index into a
 * MoreDate that it adds to the matching adapter. Both click listeners switch on a cell's kind,
 * post a FirstEvent code string to EventBus and usually dismiss.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minelio.play.R;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.adapter.RoomMoreAdapter;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.utils.Constant;
import com.minelio.play.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomMoreDialog extends Dialog {

    @BindView(R.id.rv_room)
    RecyclerView recyclerView;
    @BindView(R.id.rv_room2)
    RecyclerView recyclerView2;
    List<MoreDate> list = new ArrayList<>();
    private AdminHomeActivity mContext;
    RoomMoreAdapter roomMoreAdapter;
    RoomMoreAdapter roomMoreAdapter2;
    /**
     * Parallel to names: index i of ids and index i of names describe the same cell, so every
     * value placed in chooses or chooses2 must be between 0 and 10.
     */
    int [] ids = new int[]{R.mipmap.fj_cd_yy, R.mipmap.fj_cd_sz, R.mipmap.fj_cd_gly, R.mipmap.fj_cd_qk
            , R.mipmap.fj_cd_fx, R.mipmap.fj_cd_gb, R.mipmap.fj_cd_jb, R.mipmap.fj_cd_jb, R.drawable.selector_erfan
            , R.mipmap.fj_cd_mb, R.mipmap.fj_cd_qkgb};
    String [] names = new String[]{"音乐播放", "设置房间", "管理员", "清空消息", "分享房间"
            , "关闭房间", "举报房间", "隐藏", "耳返", "房间模板", "开启pk"};
    /**
     * Indices into ids and names for the top grid; an empty array hides that grid in setDate.
     */
    int [] chooses ;
    /**
     * Indices for the bottom grid; its length also becomes that grid's column count.
     */
    int [] chooses2;
    /**
     * type selects the top-grid items; the bottom grid gets items 4, 5 and 6 for every type.
     */
    public RoomMoreDialog(@NonNull AdminHomeActivity context,int type) {
        super(context, R.style.myChooseDialog);
        this.mContext = context;
        roomMoreAdapter = new RoomMoreAdapter();
        roomMoreAdapter2 = new RoomMoreAdapter();
        // names is created per instance by its field initializer, so rewriting entry 10 here
        // changes only this dialog's label, fixed from the static isPkMode at construction time.
        if(AdminHomeActivity.isPkMode == 1){
            names[10] = "开启pk";
        }else {
            names[10] = "关闭pk";
        }
        // type 1 shows six top cells including index 2; type 2 shows the same set without index 2;
        // any other type shows no top grid.
        if(type == 1){
            chooses = new int[]{0, 1,9, 2, 3,10};
            chooses2 = new int[]{4, 5, 6};
        }else if(type == 2){
            chooses = new int[]{0, 1,9, 3,10};
            chooses2 = new int[]{4, 5, 6};
        }else {
            chooses = new int[]{};
            chooses2 = new int[]{4, 5, 6};
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(R.layout.room_more_dialog);
        // Binding must come after setContentView because the views are looked up in the window's
        // decor view, and setDate must come after binding because it uses recyclerView and
        // recyclerView2.
        ButterKnife.bind(this);
        setDate();
        setWidows();
        roomMoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Dispatch goes by kind, the original index, not by position, so reordering chooses
            // does not change which event a cell posts.
            switch (roomMoreAdapter.getItem(position).getKind()){
                case 0:
                    EventBus.getDefault().post(new FirstEvent("", "175"));
                    dismiss();
                    break;
                case 1:
                    EventBus.getDefault().post(new FirstEvent("", "176"));
                    dismiss();
                    break;
                case 2:
                    EventBus.getDefault().post(new FirstEvent("", "181"));
                    dismiss();
                    break;
                case 3:
                    //清空公屏
                    EventBus.getDefault().post(new FirstEvent("", "177"));
                    dismiss();
                    break;
                case 9:
                    //房间模板
                    EventBus.getDefault().post(new FirstEvent("", "198"));
                    dismiss();
                    break;
                case 10:
                    //开启/关闭pk
                    EventBus.getDefault().post(new FirstEvent("", "202"));
                    dismiss();
                    dismiss();
                    break;
                default:
                    break;
            }
        });
        roomMoreAdapter2.setOnItemClickListener((adapter, view, position) -> {
            switch (roomMoreAdapter2.getItem(position).getKind()){
                case 4:
                    EventBus.getDefault().post(new FirstEvent("", "178"));
                    dismiss();
                    break;
                case 5:
                    EventBus.getDefault().post(new FirstEvent("", "179"));
                    dismiss();
                    break;
                case 6:
                    EventBus.getDefault().post(new FirstEvent("", "180"));
                    dismiss();
                    break;
                // Flips the global flag and stores it under the key userId + "S_OPEN_ERFAN". It
                // then redraws the grid instead of dismissing, so the cell can show the new state.
                case 8:
                    //耳返
                    Constant.S_OPEN_ERFAN = !Constant.S_OPEN_ERFAN;
                    SharedPreferencesUtils.setParam(mContext, UserManager.getUser().getUserId() + "S_OPEN_ERFAN", Constant.S_OPEN_ERFAN);
                    EventBus.getDefault().post(new FirstEvent("", "191"));
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        });

    }


    /**
     * Fills both grids from chooses and chooses2 and hides any grid whose index array is empty.
     */
    private void setDate() {
        if(chooses.length == 0){
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerView.setHasFixedSize(true);
            // Four columns: type 1 with six cells lays out as one row of 4 and one of 2.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(roomMoreAdapter);
            // For example, chooses[2] = 9 yields a cell with icon ids[9], label names[9] and kind
            // 9.
            for (int i = 0; i < chooses.length; i++) {

                MoreDate moreDate = new MoreDate();
                moreDate.setAddId(ids[chooses[i]]);
                moreDate.setImgPath(names[chooses[i]]);
                moreDate.setKind(chooses[i]);
                roomMoreAdapter.addData(moreDate);
            }
            roomMoreAdapter.notifyDataSetChanged();
        }
        if(chooses2.length == 0){
            recyclerView2.setVisibility(View.GONE);
        }else {
            recyclerView2.setHasFixedSize(true);
            // The span count equals the item count, so all bottom cells share one row (3 items → 3
            // columns). The length check above keeps the span count at least 1, which
            // GridLayoutManager requires.
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, chooses2.length, LinearLayoutManager.VERTICAL, false);
            recyclerView2.setLayoutManager(gridLayoutManager2);
            recyclerView2.setAdapter(roomMoreAdapter2);
            for (int i = 0; i < chooses2.length; i++) {
                MoreDate date2 = new MoreDate();
                date2.setAddId(ids[chooses2[i]]);
                date2.setImgPath(names[chooses2[i]]);
                date2.setKind(chooses2[i]);
                roomMoreAdapter2.addData(date2);
            }
            roomMoreAdapter2.notifyDataSetChanged();
        }


    }
    /**
     * Stretches the window to Constant.W_WITH, pins it to the bottom edge and lets a touch outside
     * or the back key cancel it.
     */
    private void setWidows() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = Constant.W_WITH;
        lp.alpha = 1f;
        lp.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

    }


    /**
     * One menu cell: kind is the index into ids and names, addId holds the drawable resource, and
     * getImgPath/setImgPath read and write the label held in name.
     */
    public static class MoreDate{
        int kind;
        String name;
        int addId;

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public String getImgPath() {
            return name;
        }

        public void setImgPath(String imgPath) {
            this.name = imgPath;
        }

        public int getAddId() {
            return addId;
        }

        public void setAddId(int addId) {
            this.addId = addId;
        }
    }

}
