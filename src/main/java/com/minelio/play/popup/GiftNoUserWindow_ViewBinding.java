/*
 * Wires a GiftNoUserWindow to its layout. The constructor looks up nine views under a given root
 * and stores them in the window's fields. Clicks on five of those views are routed to the window's
 * single onViewClicked(View) handler. unbind() reverses this by nulling the window's fields and
 * removing the listeners, and it may run only once per binding; after it runs the window must not
 * use those fields.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.minelio.play.R;
import com.minelio.play.view.MiniCircleRecyclerView;
import com.minelio.play.view.ShapeTextView;

public class GiftNoUserWindow_ViewBinding implements Unbinder {
    /**
     * Set only until unbind(); null here means the binding has already been cleared, which is what
     * unbind() checks before doing any work.
     */
    private GiftNoUserWindow target;

    /**
     * These references exist so unbind() can detach the click listeners later; the same objects
     * are also stored in the window's typed fields.
     */
    private View textPriceNameView;
    private View textNumView;
    private View btnOkView;
    private View textPriceView;
    private View btnChongzhiView;

    /**
     * Every lookup is required. A missing id, or a view that is not of the requested class, makes
     * ButterKnife's Utils throw IllegalStateException with the quoted field description, so the
     * layout under source must contain all nine ids.
     */
    public GiftNoUserWindow_ViewBinding(final GiftNoUserWindow target, View source) {
        this.target = target;

        // The field circleRecycler is filled from id circleRecycler2, so a rename on either side
        // must keep this id-to-field mapping.
        target.circleRecycler = Utils.findRequiredViewAsType(source, R.id.circleRecycler2, "field 'circleRecycler'", MiniCircleRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.textPriceName, "field 'textPriceName' and method 'onViewClicked'");
        target.textPriceName = Utils.castView(view, R.id.textPriceName, "field 'textPriceName'", TextView.class);
        textPriceNameView = view;
        // Each clickable view gets its own debouncing listener, and all of them call the same
        // onViewClicked, which has to tell the views apart by v's id. The anonymous class captures
        // target, so the view keeps the window reachable until unbind() removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textNum, "field 'textNum' and method 'onViewClicked'");
        target.textNum = Utils.castView(view, R.id.textNum, "field 'textNum'", TextView.class);
        textNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", ShapeTextView.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textPrice, "field 'textPrice' and method 'onViewClicked'");
        target.textPrice = Utils.castView(view, R.id.textPrice, "field 'textPrice'", TextView.class);
        textPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chongzhi, "field 'btnChongzhi' and method 'onViewClicked'");
        target.btnChongzhi = Utils.castView(view, R.id.btn_chongzhi, "field 'btnChongzhi'", ShapeTextView.class);
        btnChongzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgSong = Utils.findRequiredViewAsType(source, R.id.imgSong, "field 'imgSong'", ImageView.class);
        target.textSongName = Utils.findRequiredViewAsType(source, R.id.textSongName, "field 'textSongName'", TextView.class);
        target.imgQuan = Utils.findRequiredViewAsType(source, R.id.img_quan, "field 'imgQuan'", SVGAImageView.class);
    }

    @Override
    public void unbind() {
        // this.target is read and cleared before anything else, so a second unbind() throws
        // instead of nulling the fields twice.
        GiftNoUserWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleRecycler = null;
        target.textPriceName = null;
        target.textNum = null;
        target.btnOk = null;
        target.textPrice = null;
        target.btnChongzhi = null;
        target.imgSong = null;
        target.textSongName = null;
        target.imgQuan = null;

        // Removing the listeners drops the views' references to the captured window; without this
        // step, a view that outlives the window would keep the window in memory.
        textPriceNameView.setOnClickListener(null);
        textPriceNameView = null;
        textNumView.setOnClickListener(null);
        textNumView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        textPriceView.setOnClickListener(null);
        textPriceView = null;
        btnChongzhiView.setOnClickListener(null);
        btnChongzhiView = null;
    }
}
