/*
 * A View with no added behaviour; its constructor takes attributes, so layout XML can inflate it.
 */
package com.bridaro.qingqueandroid.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CropRectView extends View {
    public CropRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
