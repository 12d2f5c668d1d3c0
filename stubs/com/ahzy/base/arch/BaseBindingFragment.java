// Stand-in for the vendor SDK's BaseBindingFragment: the same binding fragment under its other name.
package com.ahzy.base.arch;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BindingFragment<VB> {
}
