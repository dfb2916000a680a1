// Stand-in for com.daasuu.epf's GlPlayerView, which no registry here serves: a GLSurfaceView with
// no renderer, so that the edit layout can inflate.
package com.daasuu.epf;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GlPlayerView extends GLSurfaceView {
    public GlPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
