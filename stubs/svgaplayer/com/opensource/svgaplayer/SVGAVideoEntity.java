// Stand-in for SVGAVideoEntity of SVGAPlayer (com.opensource.svgaplayer), which no registry serves: a
// parsed animation. SVGA frame data is not decoded here, so the entity carries no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
