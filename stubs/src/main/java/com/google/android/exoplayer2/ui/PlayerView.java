// Stand-in for ExoPlayer's PlayerView, which no registry here serves: a plain view that the clip
// layout can inflate. The app plays nothing through it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
