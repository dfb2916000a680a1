/*
 * A FrameLayout with no added behaviour; its constructor takes attributes, so layout XML can
 * inflate it.
 */
package com.bridaro.qingqueandroid.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClipContainer extends FrameLayout {
    public ClipContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
