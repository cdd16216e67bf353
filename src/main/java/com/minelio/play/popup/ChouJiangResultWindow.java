/*
 * Shows a cancelable dialog for one prize entry. It fills a name label and an image from the
 * entry, then plays an SVGA animation from assets once. onCreate sets the layout, binds views,
 * allows cancelling by outside touch and fills the content. A tap on the background view closes
 * it.
 */
package com.minelio.play.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.minelio.play.R;
import com.minelio.play.bean.ChouJiangBean;
import com.minelio.play.activity.hx.ImageLoader;

public class ChouJiangResultWindow extends Dialog {

    @BindView(R.id.img_svg_open)
    SVGAImageView mSVGAImageView;
    private ChouJiangBean.DataBean.DtBean bean;
    private String cry_name;
    private String cry_img;
    private int num;

    /**
     * The entry may be null; then the label and image keep their layout defaults and only the
     * animation plays.
     */
    public ChouJiangResultWindow(Context context, ChouJiangBean.DataBean.DtBean bean) {
        super(context, R.style.myChooseDialog);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, which Android enforces with
        // an exception.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choujiang_result_pop);
        // Binding must follow setContentView so that mSVGAImageView can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        setWidows();
        initDate();
    }

    private void initDate() {
        if (bean != null) {
            TextView tv_name = (TextView) findViewById(R.id.tv_name);
            // A goods_id of 0 puts the count first with no separator, e.g. count 5 and info "gold"
            // give "5gold"; any other id gives "goldx5".
            if (bean.getGoods_id() == 0) {
                tv_name.setText(bean.getCount() + "" + bean.getInfo());
            } else {
                tv_name.setText(bean.getInfo() + "x" + bean.getCount());
            }
            ImageView iv_head = findViewById(R.id.iv_head);
            ImageLoader.getInstance().load(getContext(), bean.getImg(), iv_head);

        }
        SVGAParser parser = new SVGAParser(getContext());
        showServerSVG(parser, "gxhd.svga", mSVGAImageView);
    }

    /**
     * 从assets加载svga文件并播放一次
     */
    public void showServerSVG(SVGAParser parser, String url, SVGAImageView svgaImg) {
        try {
            // The decoded animation is handed back through the callback; only onComplete touches
            // the view, and a decode failure just logs.
            parser.decodeFromAssets(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaImg.setVideoItem(videoItem);
                    // One loop, starting at frame 1 with playback on, so the effect runs through
                    // once and then stops.
                    svgaImg.setLoops(1);
                    svgaImg.stepToFrame(1, true);
                }

                @Override
                public void onError() {
                    LogUtils.debugInfo("====错了呀");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_bg)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bg:
                dismiss();
                break;
        }
    }

    private void setWidows() {
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }
}
