/*
 * Connects the profile screen layout to a page object and a view model, and keeps the views in
 * step with them. The constructor captures the views from the inflated layout and marks everything
 * dirty. Setters, the observed user LiveData and the included VIP banner binding record changes as
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * works out the avatar, title, VIP texts, visibility and click listeners, and writes them to the
 * views. It finishes by running the banner's own pending bindings.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ahzy.common.data.bean.User;
import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;

import adapter.ViewBindingAdapters;

/**
 * Adds to the superclass the views that carry no id of their own but still take bound values, plus
 * one cached click listener per page action.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Describes the include inside the layout: which slot holds it and which binding index its
     * binding takes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indexes for views that have an id but no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 23 binding slots, so indexes 0 to 22 match the bindings array that the
        // constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1, the content LinearLayout, contains the home_vip_banner include, whose binding is
        // stored at index 19.
        sIncludes.setIncludes(1, 
            new String[] {"home_vip_banner"},
            new int[] {19},
            new int[] {R.layout.home_vip_banner});
        // Indexes 20, 21 and 22 are only passed to the superclass constructor, and executeBindings
        // never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 20);
        sViewsWithIds.put(R.id.title_layout, 21);
        sViewsWithIds.put(R.id.line, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Visible only when the user is not a VIP, like mboundView5 and mboundView8.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * mboundView11 to mboundView15 and mboundView18 are rows whose clicks go to the matching page
     * handler.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Its visibility follows com.ahzy.common.util.a.a_4.e() and is refreshed only on a full
     * invalidation.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * mboundView2, mboundView6 and mboundView8 all open the VIP handler when clicked.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mPageOnAboutClickAndroidViewViewOnClickListener;
    /**
     * Each listener is created once, on the first bind with a page, and is then reused; later
     * binds only swap the page reference inside it.
     */
    private OnClickListenerImpl1 mPageCloseVipBannerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickAccountSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickMyRecordAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPageOnClickMyWorkAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 23-slot array, using sIncludes and sViewsWithIds
     * to place included and id-only views.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of local observables, and it matches ids 0 (the user LiveData)
     * and 1 (vipBanner) in onFieldChange.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Space) bindings[20]
            , (HomeVipBannerBinding) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        // Each captured view gets its tag cleared with setTag(null) once it is stored in a field.
        this.content.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        // Registers the included banner as a child of this binding, so changes to it can reach
        // onFieldChange as local id 1.
        setContainedBinding(this.vipBanner);
        this.vipText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x10, so the first
        // executeBindings runs every section.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of ORing it in, because 0x10 is part of every mask that executeBindings
     * tests, so this one bit already makes every section run. It also invalidates the banner, so
     * both bindings refresh completely.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        vipBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work when only the included banner binding has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A variable of the wrong type makes the cast below throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the state untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralveza.zyjc.mine.vm.MineViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.ralveza.zyjc.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 belongs to the 0x19 and 0x18 masks, so the next pass reloads the user data and the
     * app version. The view is only updated later, after the rebind requested here has run.
     */
    @Override
    public void setViewModel(@Nullable com.ralveza.zyjc.mine.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 belongs only to the 0x14 mask, so a new page refreshes the click listeners but
     * leaves the user-driven views alone.
     */
    @Override
    public void setPage(@Nullable com.ralveza.zyjc.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the banner as well. The user LiveData that executeBindings registers
     * needs an owner before it can be observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vipBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the user LiveData registered through updateLiveDataRegistration(0, ...) and id
     * 1 is the banner. A true result means a dirty bit was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeVipBanner((HomeVipBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<User> ViewModelOUser, int fieldId) {
        // Only BR._all, a change of the whole object, marks the binding dirty; any other field
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a change to the whole banner binding as bit 0x2.
     */
    private boolean onChangeVipBanner(HomeVipBannerBinding VipBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change made while binding is in
     * progress sets fresh bits for the next pass rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so each pass works from one consistent page and view model.
        com.ralveza.zyjc.mine.MineFragment page = mPage;
        com.ralveza.zyjc.mine.vm.MineViewModel viewModel = mViewModel;
        // When page is null the listener section is skipped, all eight locals stay null, and the
        // 0x14 section below removes every click handler.
        OnClickListenerImpl pageOnAboutClick = null;
        OnClickListenerImpl1 pageCloseVipBanner = null;
        OnClickListenerImpl2 pageOnClickVip = null;
        OnClickListenerImpl3 pageOnClickContact = null;
        OnClickListenerImpl4 pageOnClickAccountSetting = null;
        OnClickListenerImpl5 pageOnClickMyRecord = null;
        OnClickListenerImpl6 pageOnClickFeedback = null;
        OnClickListenerImpl7 pageOnClickMyWork = null;
        // page changed: (re)bind the click listeners
        if ((dirtyFlags & 0x14L) != 0 && page != null) {
            if (mPageOnAboutClickAndroidViewViewOnClickListener == null) {
                mPageOnAboutClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // For a non-null page, setValue returns the cached listener itself.
            pageOnAboutClick = mPageOnAboutClickAndroidViewViewOnClickListener.setValue(page);
            if (mPageCloseVipBannerAndroidViewViewOnClickListener == null) {
                mPageCloseVipBannerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            pageCloseVipBanner = mPageCloseVipBannerAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickVipAndroidViewViewOnClickListener == null) {
                mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            pageOnClickVip = mPageOnClickVipAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickContactAndroidViewViewOnClickListener == null) {
                mPageOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            pageOnClickContact = mPageOnClickContactAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            pageOnClickAccountSetting = mPageOnClickAccountSettingAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickMyRecordAndroidViewViewOnClickListener == null) {
                mPageOnClickMyRecordAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            pageOnClickMyRecord = mPageOnClickMyRecordAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            pageOnClickFeedback = mPageOnClickFeedbackAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickMyWorkAndroidViewViewOnClickListener == null) {
                mPageOnClickMyWorkAndroidViewViewOnClickListener = new OnClickListenerImpl7();
            }
            pageOnClickMyWork = mPageOnClickMyWorkAndroidViewViewOnClickListener.setValue(page);
        }

        LiveData<User> viewModelOUser = null;
        User user = null;
        boolean userIsNull = false;
        boolean status = false;
        boolean notVip = false;
        boolean showVipBanner = false;
        java.lang.String appVersion = null;
        java.lang.String avatarUrl = null;
        java.lang.String vipTextValue = null;
        // 0x19 combines a user change (0x1), a new view model (0x8) and a full invalidation
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            // The app version is reloaded only for a new view model or a full invalidation, not
            // when just the user changes.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                appVersion = viewModel.getAppVersion();
            }
            if (viewModel != null) {
                viewModelOUser = viewModel.getOUser();
            }
            // Registers under local id 0 again on each pass, so the observed LiveData follows the
            // current view model; the value passed may be null.
            updateLiveDataRegistration(0, viewModelOUser);
            if (viewModelOUser != null) {
                user = viewModelOUser.getValue();
            }
            // Bits from 0x20 upward exist only in this local copy. They record which branch was
            // taken so that the later sections know what to compute.
            userIsNull = user == null;
            if (userIsNull) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            boolean vipStatus = false;
            // Both status and vipStatus come from getMStatus. With no user both stay false, so
            // notVip is true.
            if (user != null) {
                status = user.getMStatus();
                avatarUrl = user.getAvatarUrl();
                vipStatus = user.getMStatus();
            }
            // Only 0x400, set when status is true, asks the next section for the expire text.
            if (status) {
                dirtyFlags |= 0x40L | 0x400L;
            } else {
                dirtyFlags |= 0x20L | 0x200L;
            }
            // Picks one of the two fixed literals depending on status.
            vipTextValue = status ? "您已是会员尊享版" : "升级超级会员";
            notVip = !vipStatus;
            // Example: with no user, notVip is true, so the banner shows exactly when e() returns
            // true; for a VIP user it never shows. The single & evaluates e() on every pass of
            // this section.
            showVipBanner = notVip & com.ahzy.common.util.a.a_4.e();
        }

        java.lang.String expireText = null;
        java.lang.String nickName = null;
        boolean nickNameIsNull = false;
        // 0x400: member expire text needed, 0x80: logged-in user name needed
        if ((dirtyFlags & 0x480L) != 0) {
            if (viewModel != null) {
                viewModelOUser = viewModel.getOUser();
            }
            updateLiveDataRegistration(0, viewModelOUser);
            if (viewModelOUser != null) {
                user = viewModelOUser.getValue();
            }
            // This runs only when status was true, which also means a user was present.
            if ((dirtyFlags & 0x400L) != 0) {
                java.lang.String expireTime = null;
                if (user != null) {
                    expireTime = user.getExpireTime();
                }
                // Keeps the first 10 characters of expireTime and appends the fixed suffix
                // literal.
                expireText = (expireTime != null ? expireTime.substring(0, 10) : null) + "到期";
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (user != null) {
                    nickName = user.getNickName();
                }
                // A missing nick name sets 0x1000, which asks for the username further down.
                nickNameIsNull = nickName == null;
                if (nickNameIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // When status is false, including when there is no user, the expire text becomes a fixed
        // literal. Outside this mask the value is never applied, so it is simply cleared.
        if ((dirtyFlags & 0x19L) != 0) {
            if (!status) {
                expireText = "作业意见批改";
            }
        } else {
            expireText = null;
        }
        java.lang.String username = null;
        // The username is fetched only when a user exists and has no nick name.
        if ((dirtyFlags & 0x1000L) != 0 && user != null) {
            username = user.getUsername();
        }
        // fall back to the user name when no nick name is set
        if ((dirtyFlags & 0x80L) != 0) {
            if (nickNameIsNull) {
                nickName = username;
            }
        } else {
            nickName = null;
        }
        java.lang.String titleText = null;
        // With no user, the title is a fixed literal. Otherwise it is the nick name or, when that
        // is null, the username. Example: nick name null and username "u1" give the title "u1".
        if ((dirtyFlags & 0x19L) != 0) {
            titleText = userIsNull ? "立即登录" : nickName;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // R.drawable.ic_logo is passed to loadImage as its drawable argument, next to the
            // avatar URL, which may be null.
            ViewBindingAdapters.loadImage(this.avatar, avatarUrl, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_logo), null);
            // These three views follow notVip, so VIP users do not see them.
            ViewBindingAdapters.setVisible(this.mboundView10, notVip, null, null, null);
            ViewBindingAdapters.setVisible(this.mboundView5, notVip, null, null, null);
            ViewBindingAdapters.setVisible(this.mboundView8, notVip, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView9, expireText);
            TextViewBindingAdapter.setText(this.title, titleText);
            this.vipBanner.setShow(showVipBanner);
            TextViewBindingAdapter.setText(this.vipText, vipTextValue);
        }
        // Runs on a page change or a full invalidation. With a null page every listener here is
        // null, so the handlers are removed.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.setOnClick(this.mboundView11, pageOnClickMyWork, null);
            ViewBindingAdapters.setOnClick(this.mboundView12, pageOnClickMyRecord, null);
            ViewBindingAdapters.setOnClick(this.mboundView13, pageOnClickContact, null);
            ViewBindingAdapters.setOnClick(this.mboundView14, pageOnClickFeedback, null);
            ViewBindingAdapters.setOnClick(this.mboundView15, pageOnAboutClick, null);
            ViewBindingAdapters.setOnClick(this.mboundView18, pageOnClickAccountSetting, null);
            // Three separate views and the banner's action all go to onClickVip. The banner's
            // close action goes to closeVipBanner.
            ViewBindingAdapters.setOnClick(this.mboundView2, pageOnClickVip, null);
            ViewBindingAdapters.setOnClick(this.mboundView6, pageOnClickVip, null);
            ViewBindingAdapters.setOnClick(this.mboundView8, pageOnClickVip, null);
            this.vipBanner.setOnClickAction(pageOnClickVip);
            this.vipBanner.setOnClickClose(pageCloseVipBanner);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, appVersion);
        }
        // e() is read here only on a full invalidation. A change in its result reaches
        // mboundView17 and the enabled state of mboundView2 and mboundView6 only after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView17, com.ahzy.common.util.a.a_4.e(), null, null, null);
            ViewBindingAdapters.setEnabled(this.mboundView2, com.ahzy.common.util.a.a_4.e(), null, null, null);
            ViewBindingAdapters.setEnabled(this.mboundView6, com.ahzy.common.util.a.a_4.e(), null, null, null);
        }
        // Comes last, so the banner binds with the show flag and click actions set earlier in this
        // same pass.
        executeBindingsOn(vipBanner);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page that receives the click. executeBindings calls setValue only with a non-null
         * page.
         */
        private com.ralveza.zyjc.mine.MineFragment value;
        /**
         * Stores the page and returns null for a null page, so a caller that attaches the result
         * removes the handler instead of attaching one with no target.
         */
        public OnClickListenerImpl setValue(com.ralveza.zyjc.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the page's about handler.
            this.value.onAboutClick(arg0);
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but forwards to closeVipBanner; it is used as the
     * banner's close action.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralveza.zyjc.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.ralveza.zyjc.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closeVipBanner(arg0);
        }
    }
    /**
     * Works the same way, but forwards to onClickVip; it is shared by mboundView2, mboundView6,
     * mboundView8 and the banner action.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralveza.zyjc.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.ralveza.zyjc.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVip(arg0);
        }
    }
    /**
     * Works the same way, but forwards to onClickContact; it is attached to mboundView13.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ralveza.zyjc.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.ralveza.zyjc.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContact(arg0);
        }
    }
    /**
     * Works the same way, but forwards to onClickAccountSetting; it is attached to mboundView18.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.ralveza.zyjc.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.ralveza.zyjc.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAccountSetting(arg0);
        }
    }
    /**
     * Works the same way, but forwards to onClickMyRecord; it is attached to mboundView12.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.ralveza.zyjc.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.ralveza.zyjc.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyRecord(arg0);
        }
    }
    /**
     * Works the same way, but forwards to onClickFeedback; it is attached to mboundView14.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.ralveza.zyjc.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(com.ralveza.zyjc.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFeedback(arg0);
        }
    }
    /**
     * Works the same way, but forwards to onClickMyWork; it is attached to mboundView11.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.ralveza.zyjc.mine.MineFragment value;
        public OnClickListenerImpl7 setValue(com.ralveza.zyjc.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyWork(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oUser
        flag 1 (0x2L): vipBanner
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
