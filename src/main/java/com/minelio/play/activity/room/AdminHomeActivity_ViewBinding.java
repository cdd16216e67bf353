/*
 * Connects an AdminHomeActivity to the views of its layout. The constructor finds each required
 * view by resource id, checks it against the declared widget type and stores it in a field of the
 * activity. For 33 of those views it also installs a debouncing click listener that forwards to
 * the activity's onViewClicked. The views that carry listeners are also kept in this object's own
 * fields, so unbind can detach the listeners after the activity's fields have been nulled. unbind
 * nulls the activity's view fields, removes the listeners and clears the target, and it succeeds
 * only once per binding.
 */
package com.minelio.play.activity.room;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.view.RippleView;
import com.minelio.play.view.ShapeTextView;

import io.alterac.blurkit.BlurLayout;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements Unbinder, so the activity can keep this object and later call unbind to release every
 * view and listener that the constructor attached.
 */
public class AdminHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind. A null value marks a binding that has
     * already been cleared, and unbind checks for that before doing anything else.
     */
    private AdminHomeActivity target;

    /**
     * This field and each of the 32 below it hold a view that got a click listener in the
     * constructor. They let unbind call setOnClickListener(null) on exactly those objects, because
     * by then the matching activity fields are already null.
     */
    private View imgBackClickView;
    private View imgRightClickView;
    private View imgPaihangClickView;
    private View imgCollectionClickView;
    private View textRightClickView;
    private View imgRoomClickView;
    private View img1ClickView;
    private View img2ClickView;
    private View img3ClickView;
    private View img4ClickView;
    private View img5ClickView;
    private View img6ClickView;
    private View img7ClickView;
    private View img8ClickView;
    private View imgPaimaiClickView;
    private View imgShangmaiClickView;
    private View imgBimaiClickView;
    private View imgTingClickView;
    private View imgMusicClickView;
    private View imgAddClickView;
    private View imgMessageClickView;
    private View imgBiaoqingClickView;
    private View imgGiftClickView;
    private View baoxiangClickView;
    private View viewTopClickView;
    private View viewEnmojiTopClickView;
    private View imgRoomGuestClickView;
    private View imgRoomPlayersClickView;
    private View viewWaitBtClickView;
    private View imgXiamaiClickView;
    private View imgQingkongClickView;
    private View moreMessageClickView;
    private View viewChatBarClickView;

    /**
     * Searches the window's decor view, so the activity must already have its content view set.
     * Otherwise the very first lookup (R.id.imgBg) finds nothing and findRequiredView throws an
     * IllegalStateException.
     */
    public AdminHomeActivity_ViewBinding(AdminHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Everything below runs in order against source. If a required id is missing or has the wrong
     * type, the exception stops the constructor partway. Fields and listeners assigned before that
     * point stay in place, and no binding object is returned that could unbind them.
     */
    public AdminHomeActivity_ViewBinding(final AdminHomeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the type check in one call. If the layout
        // puts another widget class under this id, it fails with an IllegalStateException, and the
        // quoted description appears in that message.
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
        // One local reused for every clickable view. Each block assigns it, stores it in a typed
        // field of the activity and in a private click field here, and then attaches the listener.
        View view;
        // The description string is used only to build the error message when the id is absent.
        // Looking the view up and casting it in two steps lets the raw View be kept for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        // Storing the raw view here, not just the activity's typed field, is what lets unbind
        // still reach it after it nulls target.imgBack.
        imgBackClickView = view;
        // DebouncingOnClickListener delivers a click and then ignores clicks on every view using
        // this class until a re-enable task it posts to the main thread runs. A fast double tap on
        // imgBack, or on imgBack followed by imgRight, therefore produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this class forwards to this same method and passes
                // itself in. The activity has to tell the sources apart from that view, for
                // example by its id. The anonymous listener captures the final parameter target,
                // not the field, so it keeps calling into the activity until unbind removes it.
                target.onViewClicked(p0);
            }
        });
        // textType must be a ShapeTextView in the layout. A plain TextView under R.id.textType
        // would fail the type check.
        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
        target.textType = Utils.findRequiredViewAsType(source, R.id.textType, "field 'textType'", ShapeTextView.class);
        target.textId = Utils.findRequiredViewAsType(source, R.id.textId, "field 'textId'", TextView.class);
        // The field name tv_user_num matches its id. The neighbouring textNum is a separate
        // TextView under R.id.textNum.
        target.tv_user_num = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tv_user_num'", TextView.class);
        target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);

        // imgRight, imgPaihang, imgCollection and textRight follow the same pattern as imgBack: a
        // required lookup, a typed activity field, a private click field and a debounced forward
        // to onViewClicked.
        view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onViewClicked'");
        target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
        imgRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgPaihang, "field 'imgPaihang' and method 'onViewClicked'");
        target.imgPaihang = Utils.castView(view, R.id.imgPaihang, "field 'imgPaihang'", ImageView.class);
        imgPaihangClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.imgCollection, "field 'imgCollection' and method 'onViewClicked'");
        target.imgCollection = Utils.castView(view, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
        imgCollectionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.textRight, "field 'textRight' and method 'onViewClicked'");
        // Despite its name, textRight is checked as an ImageView. The view under R.id.textRight
        // has to be an ImageView or a subclass of it for this cast to succeed.
        target.textRight = Utils.castView(view, R.id.textRight, "field 'textRight'", ImageView.class);
        textRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id is wave_zhu but the field is mWaveViewZhu. Searches for uses of this view must go
        // by the field name, not the id.
        target.mWaveViewZhu = Utils.findRequiredViewAsType(source, R.id.wave_zhu, "field 'mWaveViewZhu'", RippleView.class);

        // imgRoom must be a RoundedImageView. Its click goes through onViewClicked like the
        // others. The views right after it (imgRoomVedio, textLayout, imgRoomGif, textRoom) get no
        // listener.
        view = Utils.findRequiredView(source, R.id.imgRoom, "field 'imgRoom' and method 'onViewClicked'");
        target.imgRoom = Utils.castView(view, R.id.imgRoom, "field 'imgRoom'", RoundedImageView.class);
        imgRoomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgRoomVedio = Utils.findRequiredViewAsType(source, R.id.imgRoomVedio, "field 'imgRoomVedio'", ImageView.class);
        target.textLayout = Utils.findRequiredViewAsType(source, R.id.textLayout, "field 'textLayout'", ShapeTextView.class);
        target.imgRoomGif = Utils.findRequiredViewAsType(source, R.id.imgRoomGif, "field 'imgRoomGif'", ImageView.class);
        target.textRoom = Utils.findRequiredViewAsType(source, R.id.textRoom, "field 'textRoom'", TextView.class);
        // Eight seat groups start here and run to text8. Each one binds imgQuanN (SVGAImageView)
        // and mWaveViewN (RippleView, id wave_N), a clickable RoundedImageView imgN, and then
        // mImgTxkN, textNumN, imgGifN and textN, for N from 1 to 8.
        target.imgQuan1 = Utils.findRequiredViewAsType(source, R.id.imgQuan1, "field 'imgQuan1'", SVGAImageView.class);
        target.mWaveView1 = Utils.findRequiredViewAsType(source, R.id.wave_1, "field 'mWaveView1'", RippleView.class);

        // Clicking seat 1 reaches the same onViewClicked as every other clickable view. Only the
        // view it passes in, with id R.id.img1, identifies the seat.
        view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
        target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", RoundedImageView.class);
        img1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id img_txk_1 maps to the field mImgTxk1. The same id-to-field pattern holds through
        // img_txk_8 and mImgTxk8.
        target.mImgTxk1 = Utils.findRequiredViewAsType(source, R.id.img_txk_1, "field 'mImgTxk1'", ImageView.class);
        target.imgVedio1 = Utils.findRequiredViewAsType(source, R.id.imgVedio1, "field 'imgVedio1'", ImageView.class);
        target.textNum1 = Utils.findRequiredViewAsType(source, R.id.textNum1, "field 'textNum1'", TextView.class);
        target.imgGif1 = Utils.findRequiredViewAsType(source, R.id.imgGif1, "field 'imgGif1'", ImageView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.imgQuan2 = Utils.findRequiredViewAsType(source, R.id.imgQuan2, "field 'imgQuan2'", SVGAImageView.class);
        target.mWaveView2 = Utils.findRequiredViewAsType(source, R.id.wave_2, "field 'mWaveView2'", RippleView.class);

        view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
        target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", RoundedImageView.class);
        img2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgTxk2 = Utils.findRequiredViewAsType(source, R.id.img_txk_2, "field 'mImgTxk2'", ImageView.class);
        target.imgVedio2 = Utils.findRequiredViewAsType(source, R.id.imgVedio2, "field 'imgVedio2'", ImageView.class);
        target.textNum2 = Utils.findRequiredViewAsType(source, R.id.textNum2, "field 'textNum2'", TextView.class);
        target.imgGif2 = Utils.findRequiredViewAsType(source, R.id.imgGif2, "field 'imgGif2'", ImageView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.imgQuan3 = Utils.findRequiredViewAsType(source, R.id.imgQuan3, "field 'imgQuan3'", SVGAImageView.class);
        target.mWaveView3 = Utils.findRequiredViewAsType(source, R.id.wave_3, "field 'mWaveView3'", RippleView.class);

        // Seat 3 repeats seat 1's pattern with its own ids. Changing one group's widget types in
        // the layout requires the matching cast here to change as well.
        view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
        target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", RoundedImageView.class);
        img3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgTxk3 = Utils.findRequiredViewAsType(source, R.id.img_txk_3, "field 'mImgTxk3'", ImageView.class);
        target.imgVedio3 = Utils.findRequiredViewAsType(source, R.id.imgVedio3, "field 'imgVedio3'", ImageView.class);
        target.textNum3 = Utils.findRequiredViewAsType(source, R.id.textNum3, "field 'textNum3'", TextView.class);
        target.imgGif3 = Utils.findRequiredViewAsType(source, R.id.imgGif3, "field 'imgGif3'", ImageView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
        target.imgQuan4 = Utils.findRequiredViewAsType(source, R.id.imgQuan4, "field 'imgQuan4'", SVGAImageView.class);
        target.mWaveView4 = Utils.findRequiredViewAsType(source, R.id.wave_4, "field 'mWaveView4'", RippleView.class);

        view = Utils.findRequiredView(source, R.id.img4, "field 'img4' and method 'onViewClicked'");
        target.img4 = Utils.castView(view, R.id.img4, "field 'img4'", RoundedImageView.class);
        img4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgTxk4 = Utils.findRequiredViewAsType(source, R.id.img_txk_4, "field 'mImgTxk4'", ImageView.class);
        target.imgVedio4 = Utils.findRequiredViewAsType(source, R.id.imgVedio4, "field 'imgVedio4'", ImageView.class);
        target.textNum4 = Utils.findRequiredViewAsType(source, R.id.textNum4, "field 'textNum4'", TextView.class);
        target.imgGif4 = Utils.findRequiredViewAsType(source, R.id.imgGif4, "field 'imgGif4'", ImageView.class);
        target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
        target.imgQuan5 = Utils.findRequiredViewAsType(source, R.id.imgQuan5, "field 'imgQuan5'", SVGAImageView.class);
        target.mWaveView5 = Utils.findRequiredViewAsType(source, R.id.wave_5, "field 'mWaveView5'", RippleView.class);

        view = Utils.findRequiredView(source, R.id.img5, "field 'img5' and method 'onViewClicked'");
        target.img5 = Utils.castView(view, R.id.img5, "field 'img5'", RoundedImageView.class);
        img5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgTxk5 = Utils.findRequiredViewAsType(source, R.id.img_txk_5, "field 'mImgTxk5'", ImageView.class);
        target.textNum5 = Utils.findRequiredViewAsType(source, R.id.textNum5, "field 'textNum5'", TextView.class);
        target.imgGif5 = Utils.findRequiredViewAsType(source, R.id.imgGif5, "field 'imgGif5'", ImageView.class);
        target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
        target.imgQuan6 = Utils.findRequiredViewAsType(source, R.id.imgQuan6, "field 'imgQuan6'", SVGAImageView.class);
        target.mWaveView6 = Utils.findRequiredViewAsType(source, R.id.wave_6, "field 'mWaveView6'", RippleView.class);

        view = Utils.findRequiredView(source, R.id.img6, "field 'img6' and method 'onViewClicked'");
        target.img6 = Utils.castView(view, R.id.img6, "field 'img6'", RoundedImageView.class);
        img6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgTxk6 = Utils.findRequiredViewAsType(source, R.id.img_txk_6, "field 'mImgTxk6'", ImageView.class);
        target.imgVedio6 = Utils.findRequiredViewAsType(source, R.id.imgVedio6, "field 'imgVedio6'", ImageView.class);
        target.textNum6 = Utils.findRequiredViewAsType(source, R.id.textNum6, "field 'textNum6'", TextView.class);
        target.imgGif6 = Utils.findRequiredViewAsType(source, R.id.imgGif6, "field 'imgGif6'", ImageView.class);
        target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
        target.imgQuan7 = Utils.findRequiredViewAsType(source, R.id.imgQuan7, "field 'imgQuan7'", SVGAImageView.class);
        target.mWaveView7 = Utils.findRequiredViewAsType(source, R.id.wave_7, "field 'mWaveView7'", RippleView.class);

        view = Utils.findRequiredView(source, R.id.img7, "field 'img7' and method 'onViewClicked'");
        target.img7 = Utils.castView(view, R.id.img7, "field 'img7'", RoundedImageView.class);
        img7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgTxk7 = Utils.findRequiredViewAsType(source, R.id.img_txk_7, "field 'mImgTxk7'", ImageView.class);
        target.imgVedio7 = Utils.findRequiredViewAsType(source, R.id.imgVedio7, "field 'imgVedio7'", ImageView.class);
        target.textNum7 = Utils.findRequiredViewAsType(source, R.id.textNum7, "field 'textNum7'", TextView.class);
        target.imgGif7 = Utils.findRequiredViewAsType(source, R.id.imgGif7, "field 'imgGif7'", ImageView.class);
        target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
        target.imgQuan8 = Utils.findRequiredViewAsType(source, R.id.imgQuan8, "field 'imgQuan8'", SVGAImageView.class);
        target.mWaveView8 = Utils.findRequiredViewAsType(source, R.id.wave_8, "field 'mWaveView8'", RippleView.class);
        // Seat 8's click view is bound right after mWaveView8, with no blank line between them. It
        // is stored in img8ClickView and is cleared in unbind like the other seven.
        view = Utils.findRequiredView(source, R.id.img8, "field 'img8' and method 'onViewClicked'");
        target.img8 = Utils.castView(view, R.id.img8, "field 'img8'", RoundedImageView.class);
        img8ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgTxk8 = Utils.findRequiredViewAsType(source, R.id.img_txk_8, "field 'mImgTxk8'", ImageView.class);
        target.imgVedio8 = Utils.findRequiredViewAsType(source, R.id.imgVedio8, "field 'imgVedio8'", ImageView.class);
        target.textNum8 = Utils.findRequiredViewAsType(source, R.id.textNum8, "field 'textNum8'", TextView.class);
        target.imgGif8 = Utils.findRequiredViewAsType(source, R.id.imgGif8, "field 'imgGif8'", ImageView.class);
        target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
        // The controls from imgPaimai through imgBiaoqing all forward to onViewClicked. imgPaimai
        // and imgShangmai are checked as ImageView.
        view = Utils.findRequiredView(source, R.id.imgPaimai, "field 'imgPaimai' and method 'onViewClicked'");
        target.imgPaimai = Utils.castView(view, R.id.imgPaimai, "field 'imgPaimai'", ImageView.class);
        imgPaimaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.imgShangmai, "field 'imgShangmai' and method 'onViewClicked'");
        target.imgShangmai = Utils.castView(view, R.id.imgShangmai, "field 'imgShangmai'", ImageView.class);
        imgShangmaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBimai, "field 'imgBimai' and method 'onViewClicked'");
        // imgBimai, imgTing, imgMusic, imgAdd, imgMessage and imgBiaoqing are all checked as
        // CircularImage. Later, imgQingkong and the cp avatar views are too.
        target.imgBimai = Utils.castView(view, R.id.imgBimai, "field 'imgBimai'", CircularImage.class);
        imgBimaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgTing, "field 'imgTing' and method 'onViewClicked'");
        target.imgTing = Utils.castView(view, R.id.imgTing, "field 'imgTing'", CircularImage.class);
        imgTingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.imgMusic, "field 'imgMusic' and method 'onViewClicked'");
        target.imgMusic = Utils.castView(view, R.id.imgMusic, "field 'imgMusic'", CircularImage.class);
        imgMusicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgAdd, "field 'imgAdd' and method 'onViewClicked'");
        target.imgAdd = Utils.castView(view, R.id.imgAdd, "field 'imgAdd'", CircularImage.class);
        imgAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
        target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", CircularImage.class);
        imgMessageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.imgBiaoqing, "field 'imgBiaoqing' and method 'onViewClicked'");
        target.imgBiaoqing = Utils.castView(view, R.id.imgBiaoqing, "field 'imgBiaoqing'", CircularImage.class);
        imgBiaoqingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        // The id is ll_bootombar and the field is llBootombar. Both spellings are used as they
        // stand, and the id has to match the layout exactly.
        target.llBootombar = Utils.findRequiredViewAsType(source, R.id.ll_bootombar, "field 'llBootombar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imgGift, "field 'imgGift' and method 'onViewClicked'");
        // imgGift is an SVGAImageView that also takes clicks. The same holds for baoxiang below,
        // so an animated image doubles as a button here.
        target.imgGift = Utils.castView(view, R.id.imgGift, "field 'imgGift'", SVGAImageView.class);
        imgGiftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        // This RecyclerView under R.id.recyclerView is a different view from seatView, which is
        // bound later from R.id.rv_room.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.baoxiang, "field 'baoxiang' and method 'onViewClicked'");
        target.baoxiang = Utils.castView(view, R.id.baoxiang, "field 'baoxiang'", SVGAImageView.class);
        baoxiangClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The VIP-entry views (mTvVipEnter, viplinearLayout, enterVipImg and the five
        // layout_vip_enter containers) are bound with no listener. This class only exposes them to
        // the activity.
        target.mTvVipEnter = Utils.findRequiredViewAsType(source, R.id.tv_vip_enter, "field 'mTvVipEnter'", TextView.class);
        target.viplinearLayout = Utils.findRequiredViewAsType(source, R.id.viplinearLayout, "field 'viplinearLayout'", LinearLayout.class);
        target.enterVipImg = Utils.findRequiredViewAsType(source, R.id.enter_vip_img, "field 'enterVipImg'", ImageView.class);
        target.mLayoutVipEnter = Utils.findRequiredViewAsType(source, R.id.layout_vip_enter, "field 'mLayoutVipEnter'", RelativeLayout.class);
        target.mLayoutVipEnter1 = Utils.findRequiredViewAsType(source, R.id.layout_vip_enter_1, "field 'mLayoutVipEnter1'", RelativeLayout.class);
        target.mLayoutVipEnter2 = Utils.findRequiredViewAsType(source, R.id.layout_vip_enter_2, "field 'mLayoutVipEnter2'", RelativeLayout.class);
        target.mLayoutVipEnter3 = Utils.findRequiredViewAsType(source, R.id.layout_vip_enter_3, "field 'mLayoutVipEnter3'", RelativeLayout.class);
        target.mLayoutVipEnter4 = Utils.findRequiredViewAsType(source, R.id.layout_vip_enter_4, "field 'mLayoutVipEnter4'", RelativeLayout.class);
        target.recLayout = Utils.findRequiredViewAsType(source, R.id.recLayout, "field 'recLayout'", RelativeLayout.class);
        target.viewNeedOffset = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffset'", LinearLayout.class);
        // viewTop is stored as a plain View with no type check, so any widget class under this id
        // works. viewEnmojiTop, view_wait_bt, bt_xiamai and chat_bar_view are bound the same way.
        view = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop' and method 'onViewClicked'");
        target.viewTop = view;
        viewTopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The music panel views (imgXunhuan, imgLiebiao, textMusicName, seekBar, imgFront,
        // imgStop, imgNext, myGrid) get no listener from this class. Any handling of their input
        // has to be attached by the activity.
        target.imgXunhuan = Utils.findRequiredViewAsType(source, R.id.imgXunhuan, "field 'imgXunhuan'", ImageView.class);
        target.imgLiebiao = Utils.findRequiredViewAsType(source, R.id.imgLiebiao, "field 'imgLiebiao'", ImageView.class);
        target.textMusicName = Utils.findRequiredViewAsType(source, R.id.textMusicName, "field 'textMusicName'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.imgFront = Utils.findRequiredViewAsType(source, R.id.imgFront, "field 'imgFront'", ImageView.class);
        target.imgStop = Utils.findRequiredViewAsType(source, R.id.imgStop, "field 'imgStop'", ImageView.class);
        target.imgNext = Utils.findRequiredViewAsType(source, R.id.imgNext, "field 'imgNext'", ImageView.class);
        target.myGrid = Utils.findRequiredViewAsType(source, R.id.myGrid, "field 'myGrid'", GridView.class);
        // Despite its name, recyclerMusic is checked as a ViewPager. The view under
        // R.id.recyclerMusic must be a ViewPager for the binding to succeed.
        target.recyclerMusic = Utils.findRequiredViewAsType(source, R.id.recyclerMusic, "field 'recyclerMusic'", ViewPager.class);
        target.llMusic = Utils.findRequiredViewAsType(source, R.id.llMusic, "field 'llMusic'", LinearLayout.class);

        // viewEnmojiTop keeps the spelling used by its id. Like viewTop, it is an untyped View
        // whose clicks go to onViewClicked.
        view = Utils.findRequiredView(source, R.id.viewEnmojiTop, "field 'viewEnmojiTop' and method 'onViewClicked'");
        target.viewEnmojiTop = view;
        viewEnmojiTopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The id view_pager maps to the field viewPager. The indicator must be a CircleIndicator
        // from the me.relex library imported above.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.rlEmoji = Utils.findRequiredViewAsType(source, R.id.rlEmoji, "field 'rlEmoji'", LinearLayout.class);
        // The cp views come in two sets. The all_in set is mImgCpALlIn, mImgCpLeftAllIn,
        // mImgCpRightAllIn, mTvCpAllIn and mLayoutCpAllIn. The tongfang set is mImgCpTongFang,
        // mImgCpLeft, mTvCpLeft, mImgCpRight, mTvCpRight and mLayoutCpTongFang. The left and right
        // images in both sets are CircularImage.
        target.mImgCpALlIn = Utils.findRequiredViewAsType(source, R.id.img_cp_all_in, "field 'mImgCpALlIn'", ImageView.class);
        target.mImgCpLeftAllIn = Utils.findRequiredViewAsType(source, R.id.img_cp_left_all_in, "field 'mImgCpLeftAllIn'", CircularImage.class);
        target.mImgCpRightAllIn = Utils.findRequiredViewAsType(source, R.id.img_cp_right_all_in, "field 'mImgCpRightAllIn'", CircularImage.class);
        target.mTvCpAllIn = Utils.findRequiredViewAsType(source, R.id.tv_cp_all_in, "field 'mTvCpAllIn'", TextView.class);
        target.mLayoutCpAllIn = Utils.findRequiredViewAsType(source, R.id.layout_cp_all_in, "field 'mLayoutCpAllIn'", RelativeLayout.class);
        target.mImgCpTongFang = Utils.findRequiredViewAsType(source, R.id.img_cp_tongfang, "field 'mImgCpTongFang'", ImageView.class);
        target.mImgCpLeft = Utils.findRequiredViewAsType(source, R.id.img_cp_left, "field 'mImgCpLeft'", CircularImage.class);
        target.mTvCpLeft = Utils.findRequiredViewAsType(source, R.id.tv_cp_left, "field 'mTvCpLeft'", TextView.class);
        target.mImgCpRight = Utils.findRequiredViewAsType(source, R.id.img_cp_right, "field 'mImgCpRight'", CircularImage.class);
        target.mTvCpRight = Utils.findRequiredViewAsType(source, R.id.tv_cp_right, "field 'mTvCpRight'", TextView.class);
        target.mLayoutCpTongFang = Utils.findRequiredViewAsType(source, R.id.layout_cp_tongfang, "field 'mLayoutCpTongFang'", RelativeLayout.class);
        target.svgImage = Utils.findRequiredViewAsType(source, R.id.svgImage, "field 'svgImage'", SVGAImageView.class);
        target.imgPopup = Utils.findRequiredViewAsType(source, R.id.imgPopup, "field 'imgPopup'", ImageView.class);
        // imgFei and imgFei1 through imgFei8 are nine separate ImageViews. Each has its own
        // required id, so all nine must exist in the layout.
        target.imgFei = Utils.findRequiredViewAsType(source, R.id.imgFei, "field 'imgFei'", ImageView.class);
        target.imgFei1 = Utils.findRequiredViewAsType(source, R.id.imgFei1, "field 'imgFei1'", ImageView.class);
        target.imgFei2 = Utils.findRequiredViewAsType(source, R.id.imgFei2, "field 'imgFei2'", ImageView.class);
        target.imgFei3 = Utils.findRequiredViewAsType(source, R.id.imgFei3, "field 'imgFei3'", ImageView.class);
        target.imgFei4 = Utils.findRequiredViewAsType(source, R.id.imgFei4, "field 'imgFei4'", ImageView.class);
        target.imgFei5 = Utils.findRequiredViewAsType(source, R.id.imgFei5, "field 'imgFei5'", ImageView.class);
        target.imgFei6 = Utils.findRequiredViewAsType(source, R.id.imgFei6, "field 'imgFei6'", ImageView.class);
        target.imgFei7 = Utils.findRequiredViewAsType(source, R.id.imgFei7, "field 'imgFei7'", ImageView.class);
        target.imgFei8 = Utils.findRequiredViewAsType(source, R.id.imgFei8, "field 'imgFei8'", ImageView.class);
        target.tvClearCp = Utils.findRequiredViewAsType(source, R.id.tv_clear_cp, "field 'tvClearCp'", TextView.class);
        // The id barrage_view maps to mBarrageView, which must be a BarrageView from the imported
        // barragephoto library.
        target.mBarrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'mBarrageView'", BarrageView.class);
        // The root field layoutRoot comes from the id R.id.room, not from an id named after the
        // field.
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.room, "field 'layoutRoot'", RelativeLayout.class);
        target.textRoomGuest = Utils.findRequiredViewAsType(source, R.id.textRoomGuest, "field 'textRoomGuest'", TextView.class);


        // The guest seat repeats a seat group's shape: clickable imgRoomGuest, then
        // imgRoomVedioGuest, img_txk_guest, waveGuest and imgRoomGifGuest. Only imgRoomGuest has a
        // listener.
        view = Utils.findRequiredView(source, R.id.imgRoomGuest, "field 'imgRoomGuest' and method 'onViewClicked'");
        target.imgRoomGuest = Utils.castView(view, R.id.imgRoomGuest, "field 'imgRoomGuest'", RoundedImageView.class);
        imgRoomGuestClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.imgRoomVedioGuest = Utils.findRequiredViewAsType(source, R.id.imgRoomVedioGuest, "field 'imgRoomVedioGuest'", ImageView.class);
        target.img_txk_guest = Utils.findRequiredViewAsType(source, R.id.img_txk_guest, "field 'img_txk_guest'", ImageView.class);
        target.waveGuest = Utils.findRequiredViewAsType(source, R.id.wave_guest, "field 'waveGuest'", RippleView.class);
        target.imgRoomGifGuest = Utils.findRequiredViewAsType(source, R.id.imgRoomGifGuest, "field 'imgRoomGifGuest'", ImageView.class);
        // The id img_xssm_open maps to mSVGAXssmImageView, an SVGAImageView.
        target.mSVGAXssmImageView = Utils.findRequiredViewAsType(source, R.id.img_xssm_open, "field 'mSVGAXssmImageView'", SVGAImageView.class);
        // The charm images use the ids charm_xin_1 to charm_xin_8, charm_xin_jb and charm_xin_fz.
        // The jb one lands in charmJB, not in a charmXin field.
        target.charmXin1 = Utils.findRequiredViewAsType(source, R.id.charm_xin_1, "field 'charmXin1'", ImageView.class);
        target.charmXin2 = Utils.findRequiredViewAsType(source, R.id.charm_xin_2, "field 'charmXin2'", ImageView.class);
        target.charmXin3 = Utils.findRequiredViewAsType(source, R.id.charm_xin_3, "field 'charmXin3'", ImageView.class);
        target.charmXin4 = Utils.findRequiredViewAsType(source, R.id.charm_xin_4, "field 'charmXin4'", ImageView.class);
        target.charmXin5 = Utils.findRequiredViewAsType(source, R.id.charm_xin_5, "field 'charmXin5'", ImageView.class);
        target.charmXin6 = Utils.findRequiredViewAsType(source, R.id.charm_xin_6, "field 'charmXin6'", ImageView.class);
        target.charmXin7 = Utils.findRequiredViewAsType(source, R.id.charm_xin_7, "field 'charmXin7'", ImageView.class);
        target.charmXin8 = Utils.findRequiredViewAsType(source, R.id.charm_xin_8, "field 'charmXin8'", ImageView.class);
        target.charmJB = Utils.findRequiredViewAsType(source, R.id.charm_xin_jb, "field 'charmJB'", ImageView.class);
        target.charmXinFz = Utils.findRequiredViewAsType(source, R.id.charm_xin_fz, "field 'charmXinFz'", ImageView.class);
        // The charm texts use the ids charm_1 to charm_8, charm_jb and charm_fz. They are stored
        // in fields spelled tv_cahrm_N, tv_cahrm_jb and tv_cahrm_fz, and code that reads them has
        // to use that spelling.
        target.tv_cahrm_1 = Utils.findRequiredViewAsType(source, R.id.charm_1, "field 'tv_cahrm_1'", TextView.class);
        target.tv_cahrm_2 = Utils.findRequiredViewAsType(source, R.id.charm_2, "field 'tv_cahrm_2'", TextView.class);
        target.tv_cahrm_3 = Utils.findRequiredViewAsType(source, R.id.charm_3, "field 'tv_cahrm_3'", TextView.class);
        target.tv_cahrm_4 = Utils.findRequiredViewAsType(source, R.id.charm_4, "field 'tv_cahrm_4'", TextView.class);
        target.tv_cahrm_5 = Utils.findRequiredViewAsType(source, R.id.charm_5, "field 'tv_cahrm_5'", TextView.class);
        target.tv_cahrm_6 = Utils.findRequiredViewAsType(source, R.id.charm_6, "field 'tv_cahrm_6'", TextView.class);
        target.tv_cahrm_7 = Utils.findRequiredViewAsType(source, R.id.charm_7, "field 'tv_cahrm_7'", TextView.class);
        target.tv_cahrm_8 = Utils.findRequiredViewAsType(source, R.id.charm_8, "field 'tv_cahrm_8'", TextView.class);
        target.tv_cahrm_jb = Utils.findRequiredViewAsType(source, R.id.charm_jb, "field 'tv_cahrm_jb'", TextView.class);
        target.tv_cahrm_fz = Utils.findRequiredViewAsType(source, R.id.charm_fz, "field 'tv_cahrm_fz'", TextView.class);
        // findRequiredView with no type performs only the lookup. view_marquee can be any View
        // subclass, and it fails only if the id is absent.
        target.view_marquee = Utils.findRequiredView(source, R.id.view_marquee, "field 'view_marquee'");
        // The id img_room_players feeds the field img_room_num. The private click field is named
        // imgRoomPlayersClickView, after the id, and unbind clears it under that name.
        view = Utils.findRequiredView(source, R.id.img_room_players, "field 'img_room_num' and method 'onViewClicked'");
        target.img_room_num = Utils.castView(view, R.id.img_room_players, "field 'img_room_num'", ImageView.class);
        imgRoomPlayersClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // view_wait_bt is stored untyped and clicks through to onViewClicked. Its count text comes
        // next from the id tw_wait_num.
        view = Utils.findRequiredView(source, R.id.view_wait_bt, "field 'view_wait_bt' and method 'onViewClicked'");
        target.view_wait_bt = view;
        viewWaitBtClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id tw_wait_num maps to tv_wait_num, and the id master_menu on the next line maps to
        // master_view.
        target.tv_wait_num = Utils.findRequiredViewAsType(source, R.id.tw_wait_num, "field 'tv_wait_num'", TextView.class);
        target.master_view = Utils.findRequiredView(source, R.id.master_menu, "field 'master_view'");

        // The id imgXiamai maps to the untyped field bt_xiamai. The private click field keeps the
        // id's name, imgXiamaiClickView.
        view = Utils.findRequiredView(source, R.id.imgXiamai, "field 'bt_xiamai' and method 'onViewClicked'");
        target.bt_xiamai = view;
        imgXiamaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The id tv_jabing_mai maps to tv_jiabi. blurLayout must be an io.alterac.blurkit
        // BlurLayout, and talk_list must be a ConstraintLayout.
        target.tv_jiabi = Utils.findRequiredViewAsType(source, R.id.tv_jabing_mai, "field 'tv_jiabi'", TextView.class);
        target.blurLayout = Utils.findRequiredViewAsType(source, R.id.blurLayout, "field 'blurLayout'", BlurLayout.class);
        target.talk_list_constraint = Utils.findRequiredViewAsType(source, R.id.talk_list, "field 'talk_list_constraint'", ConstraintLayout.class);
        target.chat_tishi = Utils.findRequiredView(source, R.id.chat_tishi, "field 'chat_tishi'");
        // imgQingkong is a CircularImage whose clicks go to onViewClicked, like the bottom-bar
        // controls.
        view = Utils.findRequiredView(source, R.id.imgQingkong, "field 'imgQingkong' and method 'onViewClicked'");
        target.imgQingkong = Utils.castView(view, R.id.imgQingkong, "field 'imgQingkong'", CircularImage.class);
        imgQingkongClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id more_message maps to the field moreBt, checked as an ImageView. The click field
        // is moreMessageClickView.
        view = Utils.findRequiredView(source, R.id.more_message, "field 'moreBt' and method 'onViewClicked'");
        target.moreBt = Utils.castView(view, R.id.more_message, "field 'moreBt'", ImageView.class);
        moreMessageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id rv_room maps to seatView, a RecyclerView. zhuchiSeat, topSeatView, back_di_1 and
        // back_di_2 are untyped Views from their own ids.
        target.seatView = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'seatView'", RecyclerView.class);
        target.zhuchiSeat = Utils.findRequiredView(source, R.id.zhuchiSeat, "field 'zhuchiSeat'");
        target.topSeatView = Utils.findRequiredView(source, R.id.top_seat_View, "field 'topSeatView'");
        target.back_di_1 = Utils.findRequiredView(source, R.id.back_di_1, "field 'back_di_1'");
        target.back_di_2 = Utils.findRequiredView(source, R.id.back_di_2, "field 'back_di_2'");
        // The id svg_pk_count maps to svg_pk, an SVGAImageView, and the id count_time on the next
        // line maps to pk_count_time.
        target.svg_pk = Utils.findRequiredViewAsType(source, R.id.svg_pk_count, "field 'svg_pk'", SVGAImageView.class);
        target.pk_count_time = Utils.findRequiredViewAsType(source, R.id.count_time, "field 'pk_count_time'", TextView.class);
        // This is the last binding. Since the constructor runs strictly in order, a missing
        // view_chat_bar still leaves every earlier field and listener in place when the exception
        // is thrown.
        view = Utils.findRequiredView(source, R.id.view_chat_bar, "field 'chat_bar_view' and method 'onViewClicked'");
        target.chat_bar_view = view;
        viewChatBarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


    }

    /**
     * The first call releases everything. A second call finds target already null and throws
     * IllegalStateException with "Bindings already cleared.", so callers must invoke this once per
     * binding.
     */
    @Override
    public void unbind() {
        // A local copy is needed because the field is cleared on the next lines, while the nulling
        // that follows still has to reach the activity.
        AdminHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work. If a later step threw, a repeat call would
        // report the bindings as cleared instead of running again.
        this.target = null;

        // Each view field the constructor set on the activity is nulled here, including the
        // untyped Views. Activity code that runs after unbind, such as a late callback, sees null
        // in these fields.
        target.imgBg = null;
        target.imgBack = null;
        target.textName = null;
        target.textType = null;
        target.textId = null;
        target.tv_user_num = null;
        target.textNum = null;
        target.imgRight = null;
        target.imgPaihang = null;
        target.imgCollection = null;
        target.textRight = null;
        target.mWaveViewZhu = null;
        target.imgRoom = null;
        target.imgRoomVedio = null;
        target.textLayout = null;
        target.imgRoomGif = null;
        target.textRoom = null;
        target.imgQuan1 = null;
        target.mWaveView1 = null;
        target.img1 = null;
        target.mImgTxk1 = null;
        target.imgVedio1 = null;
        target.textNum1 = null;
        target.imgGif1 = null;
        target.text1 = null;
        target.imgQuan2 = null;
        target.mWaveView2 = null;
        target.img2 = null;
        target.mImgTxk2 = null;
        target.imgVedio2 = null;
        target.textNum2 = null;
        target.imgGif2 = null;
        target.text2 = null;
        target.imgQuan3 = null;
        target.mWaveView3 = null;
        target.img3 = null;
        target.mImgTxk3 = null;
        target.imgVedio3 = null;
        target.textNum3 = null;
        target.imgGif3 = null;
        target.text3 = null;
        target.imgQuan4 = null;
        target.mWaveView4 = null;
        target.img4 = null;
        target.mImgTxk4 = null;
        target.imgVedio4 = null;
        target.textNum4 = null;
        target.imgGif4 = null;
        target.text4 = null;
        target.imgQuan5 = null;
        // Seat 5's block has one fewer line than the other seats because the constructor bound no
        // imgVedio5. This list mirrors exactly the fields the constructor assigned.
        target.mWaveView5 = null;
        target.img5 = null;
        target.mImgTxk5 = null;
        target.textNum5 = null;
        target.imgGif5 = null;
        target.text5 = null;
        target.imgQuan6 = null;
        target.mWaveView6 = null;
        target.img6 = null;
        target.mImgTxk6 = null;
        target.imgVedio6 = null;
        target.textNum6 = null;
        target.imgGif6 = null;
        target.text6 = null;
        target.imgQuan7 = null;
        target.mWaveView7 = null;
        target.img7 = null;
        target.mImgTxk7 = null;
        target.imgVedio7 = null;
        target.textNum7 = null;
        target.imgGif7 = null;
        target.text7 = null;
        target.imgQuan8 = null;
        target.mWaveView8 = null;
        target.img8 = null;
        target.mImgTxk8 = null;
        target.imgVedio8 = null;
        target.textNum8 = null;
        target.imgGif8 = null;
        target.text8 = null;
        // From here on the bottom-bar, gift, VIP, music, emoji and cp fields are cleared in the
        // same order the constructor bound them.
        target.imgPaimai = null;
        target.imgShangmai = null;
        target.imgBimai = null;
        target.imgTing = null;
        target.imgMusic = null;
        target.imgAdd = null;
        target.imgMessage = null;
        target.imgBiaoqing = null;
        target.llBootombar = null;
        target.imgGift = null;
        target.ll = null;
        target.recyclerView = null;
        target.baoxiang = null;
        target.mTvVipEnter = null;
        target.viplinearLayout = null;
        target.enterVipImg = null;
        target.mLayoutVipEnter = null;
        target.mLayoutVipEnter1 = null;
        target.mLayoutVipEnter2 = null;
        target.mLayoutVipEnter3 = null;
        target.mLayoutVipEnter4 = null;
        target.recLayout = null;
        target.viewNeedOffset = null;
        target.viewTop = null;
        target.imgXunhuan = null;
        target.imgLiebiao = null;
        target.textMusicName = null;
        target.seekBar = null;
        target.imgFront = null;
        target.imgStop = null;
        target.imgNext = null;
        target.myGrid = null;
        target.recyclerMusic = null;
        target.llMusic = null;
        target.viewEnmojiTop = null;
        target.viewPager = null;
        target.indicator = null;
        target.rlEmoji = null;
        target.mImgCpALlIn = null;
        target.mImgCpLeftAllIn = null;
        target.mImgCpRightAllIn = null;
        target.mTvCpAllIn = null;
        target.mLayoutCpAllIn = null;
        target.mImgCpTongFang = null;
        target.mImgCpLeft = null;
        target.mTvCpLeft = null;
        target.mImgCpRight = null;
        target.mTvCpRight = null;
        target.mLayoutCpTongFang = null;
        target.svgImage = null;
        target.imgPopup = null;
        target.imgFei = null;
        target.imgFei1 = null;
        target.imgFei2 = null;
        target.imgFei3 = null;
        target.imgFei4 = null;
        target.imgFei5 = null;
        target.imgFei6 = null;
        target.imgFei7 = null;
        target.imgFei8 = null;
        target.tvClearCp = null;
        target.mBarrageView = null;
        // layoutRoot is cleared here by its field name, even though it was bound from R.id.room.
        target.layoutRoot = null;
        target.textRoomGuest = null;
        target.imgRoomGuest = null;
        target.imgRoomVedioGuest = null;
        target.img_txk_guest = null;
        target.waveGuest = null;
        target.imgRoomGifGuest = null;
        target.mSVGAXssmImageView = null;
        target.charmXin1 = null;
        target.charmXin2 = null;
        target.charmXin3 = null;
        target.charmXin4 = null;
        target.charmXin5 = null;
        target.charmXin6 = null;
        target.charmXin7 = null;
        target.charmXin8 = null;
        target.charmJB = null;
        target.charmXinFz = null;
        target.tv_cahrm_1 = null;
        target.tv_cahrm_2 = null;
        target.tv_cahrm_3 = null;
        target.tv_cahrm_4 = null;
        target.tv_cahrm_5 = null;
        target.tv_cahrm_6 = null;
        target.tv_cahrm_7 = null;
        target.tv_cahrm_8 = null;
        target.tv_cahrm_jb = null;
        target.tv_cahrm_fz = null;
        // view_marquee, master_view, chat_tishi and the seat container Views are untyped fields,
        // but they still have to be nulled like the typed ones.
        target.view_marquee = null;
        target.img_room_num = null;
        target.view_wait_bt = null;
        target.tv_wait_num = null;
        target.master_view = null;
        target.bt_xiamai = null;
        target.tv_jiabi = null;
        target.blurLayout = null;
        target.talk_list_constraint = null;
        target.chat_tishi = null;
        target.imgQingkong = null;
        target.moreBt = null;
        target.seatView = null;
        target.zhuchiSeat = null;
        target.topSeatView = null;
        target.back_di_1 = null;
        target.back_di_2 = null;
        target.svg_pk = null;
        target.pk_count_time = null;
        // chat_bar_view is the last activity field cleared. Only the listener cleanup below
        // remains, and it works on this class's own fields.
        target.chat_bar_view = null;

        // Each listener captured the activity, so setting it to null breaks the link from the view
        // back to the activity. Each of the 33 click fields is reset the same way, using the
        // objects kept here because the activity's copies are already null.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        imgRightClickView.setOnClickListener(null);
        imgRightClickView = null;
        imgPaihangClickView.setOnClickListener(null);
        imgPaihangClickView = null;
        imgCollectionClickView.setOnClickListener(null);
        imgCollectionClickView = null;
        textRightClickView.setOnClickListener(null);
        textRightClickView = null;
        imgRoomClickView.setOnClickListener(null);
        imgRoomClickView = null;
        img1ClickView.setOnClickListener(null);
        img1ClickView = null;
        img2ClickView.setOnClickListener(null);
        img2ClickView = null;
        img3ClickView.setOnClickListener(null);
        img3ClickView = null;
        img4ClickView.setOnClickListener(null);
        img4ClickView = null;
        img5ClickView.setOnClickListener(null);
        img5ClickView = null;
        img6ClickView.setOnClickListener(null);
        img6ClickView = null;
        img7ClickView.setOnClickListener(null);
        img7ClickView = null;
        img8ClickView.setOnClickListener(null);
        img8ClickView = null;
        // These entries clear the listeners of the controls from imgPaimai through imgBiaoqing,
        // matching the order in which the constructor attached them.
        imgPaimaiClickView.setOnClickListener(null);
        imgPaimaiClickView = null;
        imgShangmaiClickView.setOnClickListener(null);
        imgShangmaiClickView = null;
        imgBimaiClickView.setOnClickListener(null);
        imgBimaiClickView = null;
        imgTingClickView.setOnClickListener(null);
        imgTingClickView = null;
        imgMusicClickView.setOnClickListener(null);
        imgMusicClickView = null;
        imgAddClickView.setOnClickListener(null);
        imgAddClickView = null;
        imgMessageClickView.setOnClickListener(null);
        imgMessageClickView = null;
        imgBiaoqingClickView.setOnClickListener(null);
        imgBiaoqingClickView = null;
        imgGiftClickView.setOnClickListener(null);
        imgGiftClickView = null;
        baoxiangClickView.setOnClickListener(null);
        baoxiangClickView = null;
        // The untyped clickable views (viewTop, viewEnmojiTop, view_wait_bt, bt_xiamai,
        // chat_bar_view) are released through their click fields, just like the typed ones.
        viewTopClickView.setOnClickListener(null);
        viewTopClickView = null;
        viewEnmojiTopClickView.setOnClickListener(null);
        viewEnmojiTopClickView = null;
        imgRoomGuestClickView.setOnClickListener(null);
        imgRoomGuestClickView = null;
        // This entry uses the id-based name imgRoomPlayersClickView, even though the activity
        // field for the same view is img_room_num.
        imgRoomPlayersClickView.setOnClickListener(null);
        imgRoomPlayersClickView = null;
        viewWaitBtClickView.setOnClickListener(null);
        viewWaitBtClickView = null;
        imgXiamaiClickView.setOnClickListener(null);
        imgXiamaiClickView = null;
        imgQingkongClickView.setOnClickListener(null);
        imgQingkongClickView = null;
        moreMessageClickView.setOnClickListener(null);
        moreMessageClickView = null;
        // This is the last listener removal. After this line neither this object nor any bound
        // view holds a reference back to the activity through this class.
        viewChatBarClickView.setOnClickListener(null);
        viewChatBarClickView = null;
    }
}
