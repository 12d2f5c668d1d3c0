// Stand-in for the SlidingUpPanelLayout library view (its served artifact needs the old support libraries): a plain container of the calculator layout.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Lays out its children over each other, the first (main content) under the later ones (the panel). */
public class SlidingUpPanelLayout extends FrameLayout {
    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
