// Stand-in for the vendor SDK's binding fragment: inflates the binding named by the type argument, wraps it in appContent under an optional QMUI top bar.
package com.ahzy.base.arch;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ralveza.zyjc.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {

    public VB mViewBinding;

    @Nullable
    private QMUITopBarLayout topBar;

    public VB getBinding() {
        return mViewBinding;
    }

    @Nullable
    public QMUITopBarLayout getTopBar() {
        return topBar;
    }

    public boolean canShowTitleBar() {
        return true;
    }

    public boolean canShowBackButton() {
        return true;
    }

    public boolean isFullScreen() {
        return false;
    }

    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    /** Called by the host activity on back; the default closes the host. */
    public void onBackPressed() {
        finish();
    }

    public void goBack() {
        onBackPressed();
    }

    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(R.id.appContent);
        mViewBinding = inflateBinding(inflater, content);
        content.addView(mViewBinding.getRoot());
        if (isFullScreen() && getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (!canShowTitleBar() || isFullScreen()) {
            return content;
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The top bar takes its colours and sizes from QMUI's own theme.
        topBar = new QMUITopBarLayout(new ContextThemeWrapper(inflater.getContext(), com.qmuiteam.qmui.R.style.QMUI_Compat_NoActionBar));
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * inflater.getContext().getResources().getDisplayMetrics().density)));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (canShowBackButton()) {
            android.widget.ImageView back = topBar.addLeftBackImageButton();
            // QMUI's back arrow is white and tinted by its skin manager, which nothing sets up here.
            back.setColorFilter(inflater.getContext().getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_gray_1));
            back.setOnClickListener(v -> onBackPressed());
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        topBar = null;
    }

    /** Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class given as type argument. */
    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        Class<?> type = getClass();
        while (type != null) {
            Type generic = type.getGenericSuperclass();
            if (generic instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) generic).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            Method inflate = ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                            return (VB) inflate.invoke(null, inflater, parent, false);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("Cannot inflate " + arg, e);
                        }
                    }
                }
            }
            type = type.getSuperclass();
        }
        throw new IllegalStateException("No binding type argument on " + getClass());
    }
}
