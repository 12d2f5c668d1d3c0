/*
 * Keeps the camera screen's views in step with a RecognitionCameraFragment page and a
 * CorrectWorkViewModel. The page drives click handling, and eight LiveData values from the view
 * model drive visibility, text, checked state, images and an animation. The setters and every
 * observed LiveData change mark bits and request a rebind. executeBindings then takes a snapshot
 * of the bits, rereads only the affected values, and pushes them into views through
 * ViewBindingAdapters, the framework binding adapters and RecognitionAnimator. Clicks reach the
 * page in two ways: three reusable listener objects that are re-pointed whenever the page changes,
 * and four fixed ClickCallback instances that look up the page when a click arrives. mDirtyFlags
 * is read and written only inside synchronized(this) blocks once it has been initialised.
 */
package com.ralveza.zyjc.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.fragment.work.RecognitionCameraFragment;
import com.ralveza.zyjc.main.fragment.work.CorrectWorkViewModel;

import callback.ClickCallback;

import animation.RecognitionAnimator;

import adapter.ViewBindingAdapters;

/**
 * Binds the camera layout to a RecognitionCameraFragment page and a CorrectWorkViewModel. Changes
 * accumulate as bits in mDirtyFlags, and the next executeBindings pass updates only the views
 * whose bits are set.
 */
public class FragmentCameraBindingImpl extends FragmentCameraBinding implements ClickCallback.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that carry an id but no binding expression. They go into slots 16 to 22 of
     * the bindings array, after the 16 tagged views in slots 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preview, 16);
        sViewsWithIds.put(R.id.grid_line, 17);
        sViewsWithIds.put(R.id.top_layout, 18);
        sViewsWithIds.put(R.id.bottom_controller_panel, 19);
        sViewsWithIds.put(R.id.top_space, 20);
        sViewsWithIds.put(R.id.viewfinder, 21);
        sViewsWithIds.put(R.id.bottomArea, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * The root ConstraintLayout comes from slot 0. It is kept here because the base-class
     * constructor is never passed that slot.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 capturePhotoListener;
    /**
     * Like capturePhotoListener above and clickBackListener below, this is created lazily on the
     * first pass that has a non-null page, then reused. setValue re-points it at the current page
     * on every page rebind.
     */
    private OnClickListenerImpl switchFlashTorchListener;
    private OnClickListenerImpl2 clickBackListener;
    // callback functions
    @Nullable
    private final android.view.View.OnClickListener photoClickCallback;
    /**
     * Together with photoClickCallback above and the two below, these are built once in the
     * constructor. They hold no page, so the page is looked up only when a click is handled.
     */
    @Nullable
    private final android.view.View.OnClickListener thumbnailClickCallback;
    @Nullable
    private final android.view.View.OnClickListener helperClickCallback;
    @Nullable
    private final android.view.View.OnClickListener nextClickCallback;
    // dirty flag: bits 0-7 observed LiveData, bit 8 page, bit 9 viewModel, bit 10 invalidate all
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 23-slot array (16 tagged views plus 7 id-only
     * views), which the private constructor then unpacks.
     */
    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots. It matches localFieldId 0 to 7 in onFieldChange
        // and the updateLiveDataRegistration calls. The remaining arguments are the views the base
        // class exposes, each cast from its array slot.
        super(bindingComponent, root, 8
            , (android.widget.Space) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.Button) bindings[3]
            , (com.ralveza.zyjc.main.fragment.widget.CameraGridLine) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[16]
            , (RadioGroup) bindings[4]
            , (com.ralveza.zyjc.main.fragment.widget.RecognitionLayout) bindings[13]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Space) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RadioButton) bindings[5]
            );
        // Clears the tag on each bound view, which mapBindings used to locate that view.
        this.capturePhoto.setTag(null);
        this.closeBtn.setTag(null);
        this.examRestoreBtn.setTag(null);
        this.flashLightBtn.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This RelativeLayout is shown only while pictures are being taken in save-photo or
        // paper-restore mode.
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nextBtn.setTag(null);
        this.numText.setTag(null);
        this.photo.setTag(null);
        this.radioGroup.setTag(null);
        this.recognitionLayout.setTag(null);
        this.showHelperBtn.setTag(null);
        this.shutterBtn.setTag(null);
        this.thumbnail.setTag(null);
        this.workCorrectionBtn.setTag(null);
        // Marks the root as belonging to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        photoClickCallback = new ClickCallback(this, 2);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 is the
        // helper button, 2 the photo, 3 the thumbnail and 4 the next button.
        thumbnailClickCallback = new ClickCallback(this, 3);
        helperClickCallback = new ClickCallback(this, 1);
        nextClickCallback = new ClickCallback(this, 4);
        // Replaces the -1L initial dirty value with only the invalidate-all bit and schedules the
        // first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x400 is in every mask that guards a view
                // update, so it alone forces all views to refresh and no other bit is needed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1L held before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported with false.
        if (BR.page == variableId) {
            // A variable of the wrong type fails at this cast with a ClassCastException rather
            // than returning false.
            setPage((RecognitionCameraFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CorrectWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable RecognitionCameraFragment Page) {
        // The field is written outside the lock; only the dirty bit is synchronized.
        // executeBindings copies mPage into a local once per pass.
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x100 reaches only the click-listener block (mask 0x500), so a page change never
            // rereads view-model values.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CorrectWorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every view-model mask. A new view model therefore rereads all eight
            // LiveData, moves each observer registration to the new instances and refreshes the
            // radio group listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. Slot n sets
        // bit 1<<n; for example, slot 5 (pic count) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTakePicturesOrNot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFlashIsOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCameraTypeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRecognitionState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTakePicWorkUri((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPicNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelRecognitionState1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTakeModeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelTakePicturesOrNot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTakePicturesOrNot, int fieldId) {
        // Only a whole-value change (BR._all) marks the dirty bit. Returning true requests a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlashIsOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlashIsOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraTypeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCameraTypeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecognitionState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecognitionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTakePicWorkUri(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTakePicWorkUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPicNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecognitionState1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecognitionState1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Slot 6 observes getRecognitionState() a second time, separately from slot 3.
                // This bit drives only the capturePhoto visibility.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTakeModeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTakeModeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. A change arriving while views
            // are being updated therefore sets a fresh bit and is handled by a later pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one page and one view model for the whole pass, even if a setter runs
        // in the meantime.
        RecognitionCameraFragment page = mPage;
        CorrectWorkViewModel viewModel = mViewModel;
        OnClickListenerImpl pageSwitchFlashTorch;
        OnClickListenerImpl1 pageOnCapturePhoto;
        OnClickListenerImpl2 pageOnClickBack;
        // 0x500 means the page bit or invalidate-all. With a null page all three stay null, so the
        // close, flash and shutter buttons receive null listeners below.
        if ((dirtyFlags & 0x500L) != 0 && page != null) {
            if (switchFlashTorchListener == null) {
                switchFlashTorchListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null page, so the reused object now
            // forwards clicks to the current page.
            pageSwitchFlashTorch = switchFlashTorchListener.setValue(page);
            if (capturePhotoListener == null) {
                capturePhotoListener = new OnClickListenerImpl1();
            }
            pageOnCapturePhoto = capturePhotoListener.setValue(page);
            if (clickBackListener == null) {
                clickBackListener = new OnClickListenerImpl2();
            }
            pageOnClickBack = clickBackListener.setValue(page);
        } else {
            pageOnClickBack = null;
            pageSwitchFlashTorch = null;
            pageOnCapturePhoto = null;
        }
        boolean takePicturesOrNot;
        int takeMode;
        boolean takeModeIsFour;
        boolean takingWithPictures;
        boolean cameraTypeIsZero;
        int loadingVisibility;
        boolean photoVisible;
        boolean cameraTypeIsOne;
        boolean workCorrectionVisible;
        RadioGroup.OnCheckedChangeListener checkedChangeListener;
        int capturePhotoVisibility;
        String takePicWorkUri;
        String picNumText;
        String flashText;
        boolean recognizing;
        // 0x6ff covers invalidate-all, the view model and all eight LiveData bits. A page-only
        // change skips this block and leaves every derived value at its default.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // 0x6a1 is invalidate-all, the view model, take mode (0x80), pic count (0x20) and
            // taking-pictures (0x1). These three values are read together because next-button
            // visibility depends on all of them.
            if ((dirtyFlags & 0x6a1L) != 0) {
                LiveData<Boolean> takePicturesOrNotLiveData;
                LiveData<Integer> picNumLiveData;
                LiveData<Integer> takeModeLiveData;
                if (viewModel != null) {
                    takePicturesOrNotLiveData = viewModel.getTakePicturesOrNot();
                    picNumLiveData = viewModel.getPicNum();
                    takeModeLiveData = viewModel.getTakeModeLiveData();
                } else {
                    takePicturesOrNotLiveData = null;
                    picNumLiveData = null;
                    takeModeLiveData = null;
                }
                // Re-registering each slot on every pass moves observation to whatever LiveData
                // the current view model returns, or drops it when there is no view model.
                updateLiveDataRegistration(0, takePicturesOrNotLiveData);
                updateLiveDataRegistration(5, picNumLiveData);
                updateLiveDataRegistration(7, takeModeLiveData);
                Boolean takePicturesOrNotValue = takePicturesOrNotLiveData != null ? takePicturesOrNotLiveData.getValue() : null;
                Integer picNumValue = picNumLiveData != null ? picNumLiveData.getValue() : null;
                Integer takeModeValue = takeModeLiveData != null ? takeModeLiveData.getValue() : null;
                // safeUnbox turns a missing view model or a null value into false or 0, so the pic
                // count and take mode both default to 0.
                takePicturesOrNot = ViewDataBinding.safeUnbox(takePicturesOrNotValue);
                int picNum = ViewDataBinding.safeUnbox(picNumValue);
                takeMode = ViewDataBinding.safeUnbox(takeModeValue);
                boolean notTakingPictures;
                // 0x681 adds the take-mode bit to the taking-pictures mask because work-correction
                // visibility depends on both. 0x601 narrows this to the photo view, which depends
                // on taking-pictures alone.
                if ((dirtyFlags & 0x681L) != 0) {
                    notTakingPictures = !takePicturesOrNot;
                    if ((dirtyFlags & 0x601L) != 0) {
                        photoVisible = notTakingPictures;
                    } else {
                        photoVisible = false;
                    }
                } else {
                    notTakingPictures = false;
                    photoVisible = false;
                }
                boolean hasPictures = picNum > 0;
                takeModeIsFour = takeMode == RecognitionCameraFragment.MODE_PAPER_RESTORE;
                if ((dirtyFlags & 0x6a1L) != 0) {
                    // Records which branch was taken in the high bits of the local copy. 0x80000
                    // means the mode is not paper-restore, and only then is the save-photo
                    // comparison further down made.
                    if (takeModeIsFour) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Example: taking pictures with picNum 2 gives true; taking pictures with picNum 0
                // gives false.
                takingWithPictures = takePicturesOrNot & hasPictures;
                if ((dirtyFlags & 0x681L) != 0) {
                    // Shown only when not taking pictures and the mode equals MODE_PAPER_RESTORE.
                    workCorrectionVisible = notTakingPictures & takeModeIsFour;
                } else {
                    workCorrectionVisible = false;
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    // Builds the text from the boxed count; for example, a count of 3 becomes "3".
                    picNumText = "" + picNumValue;
                } else {
                    picNumText = null;
                }
            } else {
                takePicturesOrNot = false;
                picNumText = null;
                takingWithPictures = false;
                takeMode = 0;
                workCorrectionVisible = false;
                photoVisible = false;
                takeModeIsFour = false;
            }
            // Slot 1, flash state: the button shows R.string.flash_light_close while the flash is
            // on and flash_light_open while it is off, using the button's own resources.
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Boolean> flashIsOnLiveData;
                if (viewModel != null) {
                    flashIsOnLiveData = viewModel.getFlashIsOn();
                } else {
                    flashIsOnLiveData = null;
                }
                updateLiveDataRegistration(1, flashIsOnLiveData);
                boolean flashIsOn = ViewDataBinding.safeUnbox(flashIsOnLiveData != null ? flashIsOnLiveData.getValue() : null);
                if ((dirtyFlags & 0x602L) != 0) {
                    dirtyFlags |= flashIsOn ? 0x10000L : 0x8000L;
                }
                Resources resources;
                int flashTextId;
                if (flashIsOn) {
                    resources = flashLightBtn.getResources();
                    flashTextId = R.string.flash_light_close;
                } else {
                    resources = flashLightBtn.getResources();
                    flashTextId = R.string.flash_light_open;
                }
                flashText = resources.getString(flashTextId);
            } else {
                flashText = null;
            }
            // Camera type 0 checks workCorrectionBtn and shows showHelperBtn, while type 1 checks
            // examRestoreBtn. Any other value leaves both unchecked and hides the helper.
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Integer> cameraTypeLiveData;
                if (viewModel != null) {
                    cameraTypeLiveData = viewModel.getCameraTypeLiveData();
                } else {
                    cameraTypeLiveData = null;
                }
                updateLiveDataRegistration(2, cameraTypeLiveData);
                int cameraType = ViewDataBinding.safeUnbox(cameraTypeLiveData != null ? cameraTypeLiveData.getValue() : null);
                cameraTypeIsZero = cameraType == 0;
                cameraTypeIsOne = cameraType == 1;
            } else {
                cameraTypeIsOne = false;
                cameraTypeIsZero = false;
            }
            // Slot 3: a true recognition state shows loadingView and recognitionLayout with
            // VISIBLE and turns on their animation binding; false hides both with GONE.
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Boolean> recognitionStateLiveData;
                if (viewModel != null) {
                    recognitionStateLiveData = viewModel.getRecognitionState();
                } else {
                    recognitionStateLiveData = null;
                }
                updateLiveDataRegistration(3, recognitionStateLiveData);
                recognizing = ViewDataBinding.safeUnbox(recognitionStateLiveData != null ? recognitionStateLiveData.getValue() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    dirtyFlags |= recognizing ? 0x1000L : 0x800L;
                }
                if (!recognizing) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                recognizing = false;
                loadingVisibility = 0;
            }
            // The radio group listener is fetched only on a view-model or full pass. It is not
            // LiveData, so no slot observes it.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                checkedChangeListener = viewModel.getCheckedChangeListener();
            } else {
                checkedChangeListener = null;
            }
            // Slot 4: the URI string goes straight to loadImage for capturePhoto, and is null when
            // there is no view model or no value.
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<String> takePicWorkUriLiveData;
                if (viewModel != null) {
                    takePicWorkUriLiveData = viewModel.getTakePicWorkUri();
                } else {
                    takePicWorkUriLiveData = null;
                }
                updateLiveDataRegistration(4, takePicWorkUriLiveData);
                if (takePicWorkUriLiveData != null) {
                    takePicWorkUri = takePicWorkUriLiveData.getValue();
                } else {
                    takePicWorkUri = null;
                }
            } else {
                takePicWorkUri = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> recognitionStateLiveData;
                if (viewModel != null) {
                    recognitionStateLiveData = viewModel.getRecognitionState();
                } else {
                    recognitionStateLiveData = null;
                }
                updateLiveDataRegistration(6, recognitionStateLiveData);
                boolean recognitionState = ViewDataBinding.safeUnbox(recognitionStateLiveData != null ? recognitionStateLiveData.getValue() : null);
                if ((dirtyFlags & 0x640L) != 0) {
                    dirtyFlags |= recognitionState ? 0x40000L : 0x20000L;
                }
                // Like the loading views, capturePhoto is visible only while the recognition state
                // is true.
                capturePhotoVisibility = recognitionState ? View.VISIBLE : View.GONE;
            } else {
                capturePhotoVisibility = 0;
            }
        } else {
            // These are page-only pass defaults. They are never applied, because every view-model
            // view update below is guarded by a mask without 0x100.
            recognizing = false;
            cameraTypeIsOne = false;
            loadingVisibility = 0;
            takePicturesOrNot = false;
            flashText = null;
            cameraTypeIsZero = false;
            takingWithPictures = false;
            takeMode = 0;
            capturePhotoVisibility = 0;
            takePicWorkUri = null;
            checkedChangeListener = null;
            picNumText = null;
            workCorrectionVisible = false;
            takeModeIsFour = false;
            photoVisible = false;
        }
        // take mode 3, widened to "3 or 4" below
        boolean takeModeIsThreeOrFour;
        // Evaluated only under the not-paper-restore marker 0x80000, so this is true only for
        // MODE_SAVE_PHOTO.
        if ((dirtyFlags & 0x80000L) != 0 && takeMode == RecognitionCameraFragment.MODE_SAVE_PHOTO) {
            takeModeIsThreeOrFour = true;
        } else {
            takeModeIsThreeOrFour = false;
        }
        boolean boundView8Visible;
        boolean nextVisible;
        if ((dirtyFlags & 0x6a1L) != 0) {
            // Example: with mode MODE_PAPER_RESTORE, the save-photo test above is skipped because
            // 0x80000 is unset, and the flag becomes true here instead.
            if (takeModeIsFour) {
                takeModeIsThreeOrFour = true;
            }
            // 0x4000 and 0x2000 record whether the mode is one of these two. Only the 0x2000 case
            // goes on to test MODE_SWAP_PHOTO.
            if ((dirtyFlags & 0x680L) != 0) {
                if (takeModeIsThreeOrFour) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Example: taking pictures, picNum 2 and mode MODE_SAVE_PHOTO give nextVisible true
            // and boundView8Visible true. Photo and work-correction stay hidden because
            // notTakingPictures is false.
            nextVisible = takingWithPictures & takeModeIsThreeOrFour;
            boundView8Visible = (dirtyFlags & 0x681L) != 0 ? (takePicturesOrNot & takeModeIsThreeOrFour) : false;
        } else {
            takeModeIsThreeOrFour = false;
            boundView8Visible = false;
            nextVisible = false;
        }
        boolean takeModeIsTwo;
        // Reached only when the take-mode mask was dirty and the mode is neither save-photo nor
        // paper-restore.
        if ((dirtyFlags & 0x2000L) != 0 && takeMode == RecognitionCameraFragment.MODE_SWAP_PHOTO) {
            takeModeIsTwo = true;
        } else {
            takeModeIsTwo = false;
        }
        long examRestoreDirty = dirtyFlags & 0x680L;
        // examRestoreBtn is visible in save-photo, paper-restore or swap-photo mode. For example,
        // swap-photo gives false from the widened check and then true from takeModeIsTwo.
        boolean examRestoreVisible = examRestoreDirty != 0 ? (takeModeIsThreeOrFour ? true : takeModeIsTwo) : false;
        if ((dirtyFlags & 0x610L) != 0) {
            ViewBindingAdapters.loadImage(this.capturePhoto, takePicWorkUri, null, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.capturePhoto.setVisibility(capturePhotoVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            ViewBindingAdapters.setOnClick(this.closeBtn, pageOnClickBack, null);
            ViewBindingAdapters.setOnClick(this.flashLightBtn, pageSwitchFlashTorch, null);
            ViewBindingAdapters.setOnClick(this.shutterBtn, pageOnCapturePhoto, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.examRestoreBtn, cameraTypeIsOne);
            ViewBindingAdapters.setVisible(this.showHelperBtn, cameraTypeIsZero, null, null, null);
            CompoundButtonBindingAdapter.setChecked(this.workCorrectionBtn, cameraTypeIsZero);
        }
        // Runs only on invalidate-all, because the four ClickCallback instances never change. Tags
        // 1 and 0 equal the camera types that check examRestoreBtn and workCorrectionBtn.
        if ((dirtyFlags & 0x400L) != 0) {
            this.examRestoreBtn.setTag(Integer.valueOf(1));
            ViewBindingAdapters.setOnClick(this.nextBtn, nextClickCallback, null);
            ViewBindingAdapters.setOnClick(this.photo, photoClickCallback, null);
            ViewBindingAdapters.setOnClick(this.showHelperBtn, helperClickCallback, null);
            ViewBindingAdapters.setOnClick(this.thumbnail, thumbnailClickCallback, null);
            this.workCorrectionBtn.setTag(Integer.valueOf(0));
        }
        if (examRestoreDirty != 0) {
            ViewBindingAdapters.setVisible(this.examRestoreBtn, examRestoreVisible, null, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.flashLightBtn, flashText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
            this.recognitionLayout.setVisibility(loadingVisibility);
            // Receives the same recognition flag used for visibility, so the animation and the
            // visibility change together.
            RecognitionAnimator.bindAnimating(this.recognitionLayout, recognizing);
        }
        if ((dirtyFlags & 0x681L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView8, boundView8Visible, null, null, null);
            ViewBindingAdapters.setVisible(this.workCorrectionBtn, workCorrectionVisible, null, null, null);
        }
        if ((dirtyFlags & 0x6a1L) != 0) {
            ViewBindingAdapters.setVisible(this.nextBtn, nextVisible, null, null, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.numText, picNumText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindingAdapters.setVisible(this.photo, photoVisible, null, null, null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            RadioGroupBindingAdapter.setListeners(this.radioGroup, checkedChangeListener, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case reads mPage at click time. A click before setPage, or after the page is set to
        // null, therefore does nothing.
        switch(sourceId) {
            case 1 : {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                RecognitionCameraFragment page = mPage;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    // Id 1 belongs to showHelperBtn.
                    page.showPermissionHelp();
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                RecognitionCameraFragment page = mPage;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    // Id 2 is the photo view; id 3, the thumbnail, calls the same page method.
                    page.requestStoragePermission();
                }
                break;
            }
            case 3 : {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                RecognitionCameraFragment page = mPage;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.requestStoragePermission();
                }
                break;
            }
            case 4 : {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                RecognitionCameraFragment page = mPage;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    // Id 4 is the next button.
                    page.onConfirmClicked();
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * This holds the page from the last setValue. setValue returns null for a null page, so no
         * listener is installed with nothing to call.
         */
        private RecognitionCameraFragment value;
        public OnClickListenerImpl1 setValue(RecognitionCameraFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards shutterBtn clicks, with the clicked view, to onCapturePhoto.
            this.value.onCapturePhoto(arg0); 
        }
    }
    /**
     * Has the same shape as the capture listener and forwards closeBtn clicks, with the view, to
     * onClickBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RecognitionCameraFragment value;
        public OnClickListenerImpl2 setValue(RecognitionCameraFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Forwards flashLightBtn clicks, with the clicked view, to switchFlashTorch.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RecognitionCameraFragment value;
        public OnClickListenerImpl setValue(RecognitionCameraFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.switchFlashTorch(arg0); 
        }
    }
}
