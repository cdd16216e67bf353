// Stand-in for SVGAImageView of SVGAPlayer (com.opensource.svgaplayer), which no registry serves. The
// real view plays the vector frames of an SVGA file; frames are not decoded here (SVGAVideoEntity has
// none), so there is nothing to play and the view shows whatever image the layout gave it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
    }

    public void setLoops(int loops) {
    }

    public void stepToFrame(int frame, boolean andPlay) {
    }
}
