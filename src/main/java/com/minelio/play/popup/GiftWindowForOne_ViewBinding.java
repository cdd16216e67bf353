/*
 * Binds a GiftWindowForOne to its layout. The window's fields are filled with 27 views found under
 * a root view. Ten of those views are made clickable, and each forwards its clicks to the window's
 * single onViewClicked(View). The one-argument constructor supplies the window's decor view as the
 * root. unbind() runs once to null every bound field and remove every listener, after which the
 * window must not read those fields.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.view.MarqueeView;
import com.minelio.play.view.MyViewPager3;

public class GiftWindowForOne_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind(); unbind() relies on null to detect a second
     * call.
     */
    private GiftWindowForOne target;

    /**
     * There is one reference per clickable view, kept only so unbind() can remove its listener.
     * Two of the names follow the id rather than the window field: huoquzuanView holds cz_view,
     * and xuyuanbangView holds tv_xuyuanbang.
     */
    private View quanmaiView;
    private View liwuView;
    private View baoshiView;
    private View beibaoView;
    private View mizuanView;
    private View liwushuliangView;
    private View zengsongView;
    private View shuijinView;
    private View xuyuanbangView;
    private View huoquzuanView;

    /**
     * target must already have a window whose decor view holds the content, since every lookup
     * below searches from that view.
     */
    public GiftWindowForOne_ViewBinding(GiftWindowForOne target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id, or a view of the wrong class, throws
     * IllegalStateException naming the quoted field, so the layout must contain all the ids used
     * here.
     */
    public GiftWindowForOne_ViewBinding(final GiftWindowForOne target, View source) {
        this.target = target;

        target.userRecyclerview = Utils.findRequiredViewAsType(source, R.id.user_recyclerview, "field 'userRecyclerview'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.quanmai, "field 'quanmai' and method 'onViewClicked'");
        target.quanmai = Utils.castView(view, R.id.quanmai, "field 'quanmai'", ImageView.class);
        quanmaiView = view;
        // The debouncing listener drops repeat clicks until the current click has been handled.
        // All ten clickable views share onViewClicked, which must branch on v's id; the id is the
        // only thing that tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toubuOne = Utils.findRequiredViewAsType(source, R.id.toubu_one, "field 'toubuOne'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.liwu, "field 'liwu' and method 'onViewClicked'");
        target.liwu = Utils.castView(view, R.id.liwu, "field 'liwu'", TextView.class);
        liwuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.liwuDi = Utils.findRequiredViewAsType(source, R.id.liwu_di, "field 'liwuDi'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.baoshi, "field 'baoshi' and method 'onViewClicked'");
        target.baoshi = Utils.castView(view, R.id.baoshi, "field 'baoshi'", TextView.class);
        baoshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.beibao, "field 'beibao' and method 'onViewClicked'");
        target.beibao = Utils.castView(view, R.id.beibao, "field 'beibao'", TextView.class);
        beibaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.beibaoDi = Utils.findRequiredViewAsType(source, R.id.beibao_di, "field 'beibaoDi'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager3.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.mizuan, "field 'mizuan' and method 'onViewClicked'");
        target.mizuan = Utils.castView(view, R.id.mizuan, "field 'mizuan'", TextView.class);
        mizuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.liwushuliang, "field 'liwushuliang' and method 'onViewClicked'");
        target.liwushuliang = Utils.castView(view, R.id.liwushuliang, "field 'liwushuliang'", TextView.class);
        liwushuliangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.zengsong, "field 'zengsong' and method 'onViewClicked'");
        target.zengsong = Utils.castView(view, R.id.zengsong, "field 'zengsong'", TextView.class);
        zengsongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_shuijin = Utils.findRequiredViewAsType(source, R.id.tv_shuijin, "field 'tv_shuijin'", TextView.class);
        target.ll_xuyuanka = Utils.findRequiredViewAsType(source, R.id.ll_xuyuanka, "field 'll_xuyuanka'", LinearLayout.class);
        // Several fields are filled from ids with different names. parentView comes from
        // marqueeLayout, miaoshu from shuijing_maoshu, gift_ms from gift_miaoshu, and cz_view from
        // huoquzuan.
        target.parentView = Utils.findRequiredViewAsType(source, R.id.marqueeLayout, "field 'parentView'", LinearLayout.class);
        target.marqueeView2 = Utils.findRequiredViewAsType(source, R.id.marquee_view2, "field 'marqueeView2'", MarqueeView.class);
        target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
        // shuijinDi, shuijin, miaoshu and item_choose_num are bound as plain View with no cast, so
        // any view class in the layout satisfies them.
        target.shuijinDi = Utils.findRequiredView(source, R.id.shuijin_di, "field 'shuijinDi'");
        view = Utils.findRequiredView(source, R.id.shuijin, "field 'shuijin' and method 'onViewClicked'");
        // shuijin is clickable but uncast, so the window's field and the listener's view are the
        // same untyped object.
        target.shuijin = view;
        shuijinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.miaoshu = Utils.findRequiredView(source, R.id.shuijing_maoshu, "field 'miaoshu'");
        target.giftRecyclerview = Utils.findRequiredViewAsType(source, R.id.gift_recyclerview, "field 'giftRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_xuyuanbang, "field 'tv_xuyuanbang' and method 'onViewClicked'");
        target.tv_xuyuanbang = Utils.castView(view, R.id.tv_xuyuanbang, "field 'tv_xuyuanbang'", TextView.class);
        xuyuanbangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The click description names field cz_view while the id is huoquzuan; the view stored in
        // huoquzuanView is the same one assigned to target.cz_view.
        view = Utils.findRequiredView(source, R.id.huoquzuan, "field 'cz_view' and method 'onViewClicked'");
        target.cz_view = Utils.castView(view, R.id.huoquzuan, "field 'cz_view'", TextView.class);
        huoquzuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.gift_ms = Utils.findRequiredViewAsType(source, R.id.gift_miaoshu, "field 'gift_ms'", TextView.class);
        // item_choose_num is only looked up, never given a listener, so clicks on it do not reach
        // onViewClicked.
        target.item_choose_num = Utils.findRequiredView(source, R.id.item_choose_num, "field 'item_choose_num'");
    }

    @Override
    public void unbind() {
        // The binding's target is taken and cleared before any field is nulled, so a second
        // unbind() throws IllegalStateException and leaves nothing half cleared.
        GiftWindowForOne target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 27 fields set in the constructor are nulled here; a field added to the constructor
        // without a matching line here would keep its view referenced after unbind().
        target.userRecyclerview = null;
        target.quanmai = null;
        target.toubuOne = null;
        target.liwu = null;
        target.liwuDi = null;
        target.baoshi = null;
        target.beibao = null;
        target.beibaoDi = null;
        target.viewPager = null;
        target.radioGroup = null;
        target.mizuan = null;
        target.liwushuliang = null;
        target.imgNext = null;
        target.zengsong = null;
        target.tv_shuijin = null;
        target.ll_xuyuanka = null;
        target.parentView = null;
        target.marqueeView2 = null;
        target.iv_gift = null;
        target.shuijinDi = null;
        target.shuijin = null;
        target.miaoshu = null;
        target.giftRecyclerview = null;
        target.tv_xuyuanbang = null;
        target.cz_view = null;
        target.gift_ms = null;
        target.item_choose_num = null;

        // Each anonymous listener captures the window, so removing the listeners on all ten
        // clickable views stops any surviving view from holding the window in memory.
        quanmaiView.setOnClickListener(null);
        quanmaiView = null;
        liwuView.setOnClickListener(null);
        liwuView = null;
        baoshiView.setOnClickListener(null);
        baoshiView = null;
        beibaoView.setOnClickListener(null);
        beibaoView = null;
        mizuanView.setOnClickListener(null);
        mizuanView = null;
        liwushuliangView.setOnClickListener(null);
        liwushuliangView = null;
        zengsongView.setOnClickListener(null);
        zengsongView = null;
        shuijinView.setOnClickListener(null);
        shuijinView = null;
        xuyuanbangView.setOnClickListener(null);
        xuyuanbangView = null;
        huoquzuanView.setOnClickListener(null);
        huoquzuanView = null;
    }
}
