package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.minelio.play.R;
import com.minelio.play.view.ShapeTextView;

/**
 * Picks a user to bring up to the mic: a user-ID search box over the room's user list and the
 * search results. The delete icon clears the box; confirm closes the dialog.
 */
public class SelectPeopleUpVideoDialog extends Dialog {
    /**
     * Bound by ButterKnife in onCreate and null until the dialog is first shown.
     */
    EditText mEtUserId;
    ImageView mImgDelete;
    ShapeTextView mBtnConfirm;
    RecyclerView mRcvUser;
    RecyclerView mRcvSearch;
    TextView mTvNoSearchResult;
    LinearLayout mLayoutSearch;

    public SelectPeopleUpVideoDialog(Context context) {
        super(context, R.style.myChooseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_people_up_video);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The delete icon only clears the search text. Confirm only closes the dialog; nothing is sent
     * from here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                mEtUserId.setText("");
                break;
            case R.id.btn_confirm:
                dismiss();
                break;
            default:
                break;
        }
    }
}
