// Stand-in for SVGAParser of SVGAPlayer (com.opensource.svgaplayer), which no registry serves. It
// checks that the named asset exists and hands back an entity for it (the frames are not decoded);
// a missing asset is reported through onError().
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        try (InputStream ignored = context.getAssets().open(name)) {
            // Calls back at once on the caller's thread, unlike SVGAParser, which decodes in the
            // background.
            callback.onComplete(new SVGAVideoEntity());
        } catch (IOException e) {
            callback.onError();
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
