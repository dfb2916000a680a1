// Stand-in for com.spx.library's ThumbExoPlayerView, which no registry here serves: a plain view
// that the clip and edit layouts can inflate.
package com.spx.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ThumbExoPlayerView extends FrameLayout {
    public ThumbExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
