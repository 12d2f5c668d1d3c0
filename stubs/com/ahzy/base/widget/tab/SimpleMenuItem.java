// Stand-in for the vendor SDK's tab icon view: a plain image view.
package com.ahzy.base.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SimpleMenuItem extends AppCompatImageView {
    public SimpleMenuItem(Context context) {
        super(context);
    }

    public SimpleMenuItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleMenuItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
