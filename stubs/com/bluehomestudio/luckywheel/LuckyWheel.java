/*
 * Stand-in: com.bluehomestudio.luckywheel.LuckyWheel, the lucky-wheel view (served by no registry
 * here). This is the view the lucky-wheel layout holds; the members the lucky-wheel screen calls
 * belong to that screen's work.
 */
package com.bluehomestudio.luckywheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LuckyWheel extends FrameLayout {

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
