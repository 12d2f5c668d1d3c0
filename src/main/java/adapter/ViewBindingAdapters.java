/*
 * Static setters that layouts reach through data binding, each writing one attribute onto a View
 * or ImageView. setOnClick wraps the listener in a throttle when one is given. The visibility,
 * enabled, selected and alpha setters pass their values straight through. loadImage hands the
 * string to Glide, which ties the request to the view's lifecycle.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

/**
 * Binding adapters that the generated *BindingImpl classes call as statics. The trailing nullable
 * arguments are optional attributes that no layout of this app sets; the Impls pass null.
 */
public class ViewBindingAdapters {

    /**
     * Sets the click listener. With a throttle, a click within that many milliseconds of the last
     * handled click is dropped.
     */
    public static void setOnClick(View view, @Nullable View.OnClickListener listener, @Nullable Long throttle) {
        // With no listener or no throttle, the listener is installed as given, so a null listener
        // clears any earlier one, throttled or not.
        if (listener == null || throttle == null) {
            view.setOnClickListener(listener);
            return;
        }
        final long interval = throttle;
        view.setOnClickListener(new View.OnClickListener() {
            // -1 means no click has been handled yet, so the first click always passes. Each
            // setOnClick call makes a new wrapper with its own counter.
            private long lastClick = -1;

            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so a change to the wall clock cannot block or free
                // clicks. Example with throttle 500: clicks at 1000, 1300 and 1600 ms are run,
                // dropped (300 < 500) and run (600 ≥ 500). A dropped click does not move
                // lastClick.
                long now = android.os.SystemClock.elapsedRealtime();
                if (lastClick >= 0 && now - lastClick < interval) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible, @Nullable Boolean unused1,
            @Nullable Boolean unused2, @Nullable Boolean unused3) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setEnabled(View view, boolean enabled, @Nullable Boolean unused1,
            @Nullable Boolean unused2, @Nullable Boolean unused3) {
        view.setEnabled(enabled);
    }

    public static void setSelected(View view, boolean selected, @Nullable Boolean unused1,
            @Nullable Boolean unused2, @Nullable Boolean unused3) {
        view.setSelected(selected);
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /** Loads an image (URL, file path or content Uri string) with Glide; the placeholder shows until then and for null. */
    public static void loadImage(ImageView view, @Nullable String url, @Nullable Drawable placeholder,
            @Nullable Object unused) {
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }

    public static void setImageRes(ImageView view, @DrawableRes int resId) {
        view.setImageResource(resId);
    }
}
