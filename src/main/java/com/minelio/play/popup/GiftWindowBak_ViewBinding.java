/*
 * Binds a GiftWindowBak to views found under a root view. Nine of the window's fields are filled,
 * two of them with circular recycler views. Six of the views send their clicks to the window's
 * shared onViewClicked(View). unbind() undoes all of this exactly once by nulling those fields and
 * detaching every listener, so the window may use the fields only between construction and
 * unbind().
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

import me.khrystal.library.widget.CircleRecyclerView;

public class GiftWindowBak_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() nulls it first, and a later call that
     * finds it null throws.
     */
    private GiftWindowBak target;

    /**
     * The six clickable views are held here only so unbind() can remove their listeners; the
     * window's own fields are nulled separately.
     */
    private View textPriceNameView;
    private View textNumView;
    private View btnOkView;
    private View imgTypeView;
    private View textPriceView;
    private View btnChongzhiView;

    /**
     * Each lookup is required. A missing id, or a class that does not match, throws
     * IllegalStateException whose message includes the quoted field text, so the layout must
     * provide every id below.
     */
    public GiftWindowBak_ViewBinding(final GiftWindowBak target, View source) {
        this.target = target;

        // circleRecyclerUser is cast to the library CircleRecyclerView class. The next line fills
        // circleRecycler from id circleRecycler2, so the field name and the id differ.
        target.circleRecyclerUser = Utils.findRequiredViewAsType(source, R.id.circleRecyclerUser, "field 'circleRecyclerUser'", CircleRecyclerView.class);
        target.circleRecycler = Utils.findRequiredViewAsType(source, R.id.circleRecycler2, "field 'circleRecycler'", MiniCircleRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.textPriceName, "field 'textPriceName' and method 'onViewClicked'");
        target.textPriceName = Utils.castView(view, R.id.textPriceName, "field 'textPriceName'", TextView.class);
        textPriceNameView = view;
        // The listener is a debouncing one, so rapid repeat clicks are ignored until the current
        // click has been handled. Every clickable view calls the same onViewClicked, which must
        // branch on v's id; that includes imgType, which here is an ImageView.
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
        view = Utils.findRequiredView(source, R.id.imgType, "field 'imgType' and method 'onViewClicked'");
        target.imgType = Utils.castView(view, R.id.imgType, "field 'imgType'", ImageView.class);
        imgTypeView = view;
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
        target.imgQuan = Utils.findRequiredViewAsType(source, R.id.img_quan, "field 'imgQuan'", SVGAImageView.class);
    }

    @Override
    public void unbind() {
        // The stored target is cleared before any field is touched, which makes a repeated
        // unbind() fail right away with IllegalStateException.
        GiftWindowBak target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleRecyclerUser = null;
        target.circleRecycler = null;
        target.textPriceName = null;
        target.textNum = null;
        target.btnOk = null;
        target.imgType = null;
        target.textPrice = null;
        target.btnChongzhi = null;
        target.imgQuan = null;

        // Detaching the listeners releases the window captured by each anonymous class; after
        // this, a view that is still attached somewhere no longer keeps the window alive.
        textPriceNameView.setOnClickListener(null);
        textPriceNameView = null;
        textNumView.setOnClickListener(null);
        textNumView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        imgTypeView.setOnClickListener(null);
        imgTypeView = null;
        textPriceView.setOnClickListener(null);
        textPriceView = null;
        btnChongzhiView.setOnClickListener(null);
        btnChongzhiView = null;
    }
}
