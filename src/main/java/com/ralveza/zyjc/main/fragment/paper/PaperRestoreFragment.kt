/*
 * A full-screen screen that sends a list of paper images to PaperViewModel for restoration and
 * shows the results with a thumbnail strip. onCreate fills items from the launch arguments, and
 * initView hands that list to the adapter and to restorePapers. View-model states then come back
 * through handleState, which updates the loading dialog, the selection, the large photo and the
 * save button. Camera and crop results arrive in onActivityResult: they either append new papers
 * through addPapers or swap the selected paper through replacePaper. Saving keeps only papers that
 * have a result, then finishes the activity.
 */
package com.ralveza.zyjc.main.fragment.paper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ralveza.zyjc.ImageCropActivity
import com.ralveza.zyjc.R
import com.ralveza.zyjc.base.ZypgBaseFragment
import com.ralveza.zyjc.data.model.PaperItem
import com.ralveza.zyjc.databinding.FragmentPaperRestoreBinding
import com.ralveza.zyjc.dialog.LoadingDialog
import com.ralveza.zyjc.main.fragment.OcrApi
import com.ralveza.zyjc.main.fragment.work.RecognitionCameraFragment
import com.ralveza.zyjc.utils.AppHelper
import com.ralveza.zyjc.utils.BundleUtils
import com.ralveza.zyjc.utils.DialogUtils
import com.yalantis.ucrop.UCrop
import decoration.MyDecoration
import density.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import recognition.PaperRestoreAdapter
import router.ActivityRouter
import toast.ToastUtils
import java.io.File

class PaperRestoreFragment : ZypgBaseFragment<FragmentPaperRestoreBinding, PaperViewModel>() {

    override val viewModel: PaperViewModel by viewModel()

    private var adapter: PaperRestoreAdapter? = null
    /**
     * The same list instance goes to the adapter and to restorePapers. That is why positions from
     * indexOf here can be compared with the adapter's selectedIndex and passed to select.
     */
    private val items = ArrayList<PaperItem>()
    /**
     * Created on first use and then reused, so repeated show and hide calls act on one dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = this
        bindRightButton()
        binding.resultListView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The third lambda clears the large photo and enables save only while at least one item
        // still has a non-empty resultUrl.
        adapter = PaperRestoreAdapter(items, { openCamera() }, { item ->
            Glide.with(binding.photo).load(item.showUri).dontAnimate().into(binding.photo)
        }, {
            binding.photo.setImageDrawable(null)
            binding.saveBtn.isEnabled = items.count { !it.resultUrl.isNullOrEmpty() } > 0
        })
        binding.resultListView.adapter = adapter
        val myDecoration = MyDecoration(requireContext(), LinearLayoutManager.HORIZONTAL)
        myDecoration.setSpacing(DensityUtils.dp2px(requireContext(), 10))
        binding.resultListView.addItemDecoration(myDecoration)

        viewModel.state.observe(viewLifecycleOwner) {
            handleState(it)
        }
        // Shown before restorePapers is called, so it stays up until handleState closes it on a
        // result.
        showLoadingDialog()
        viewModel.restorePapers(items)
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // Uses REQUEST_IMAGE_LIST, so the photos taken come back to the append branch of
        // onActivityResult.
        RecognitionCameraFragment.launch(this, 1, RecognitionCameraFragment.MODE_SAVE_PHOTO, REQUEST_IMAGE_LIST)
    }

    @SuppressLint("SetTextI18n")
    private fun handleState(state: PaperRestoreState) {
        val isSelect = state is PaperRestoreState.Selected
        // The loading dialog closes once the last item in the list reports a result, so a batch
        // keeps it open until the final paper finishes, or once the selected (replaced) item
        // reports, whether it succeeded or failed. Selected states never close it. With an empty
        // list, indexOf gives -1, which equals lastIndex, so it closes at once.
        if (!isSelect && items.indexOf(state.item).let { index -> index == items.lastIndex || index == adapter?.selectedIndex }) {
            hideLoadingDialog()
        }
        when (state) {
            is PaperRestoreState.Restored -> {
                handleSuccess(state)
            }

            is PaperRestoreState.Failed -> {
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                adapter?.markFailed(state.item)
            }

            is PaperRestoreState.Selected -> {
                binding.indicator.text = "${items.indexOf(state.item) + 1}/${items.size}"
                Glide.with(binding.photo).load(state.item.originUri).into(binding.photo)
                adapter?.markLoading(state.item)
            }

            else -> {
                // Any other state only clears the item's loading flag.
                state.item.isLoading = false
            }
        }
    }

    /**
     * 加载成功的结果
     */
    private fun handleSuccess(state: PaperRestoreState.Restored) {
        // The result path is stored first, so the result counts below already include this item.
        state.item.resultUrl = state.result.path
        // This when yields the item to select and show, or null to keep the current view. An added
        // paper yields one only when it is the last in the list. A replaced paper always yields
        // itself. A paper from the first batch yields one only when it is last and some result
        // exists. Example: with three papers, finishing item 2 picks the first item that has a
        // result.
        when {
            state.added -> {
                if (items.indexOf(state.item) == items.lastIndex) {
                    val first = items.firstOrNull { item -> !item.resultUrl.isNullOrEmpty() } ?: items[0]
                    binding.saveBtn.isEnabled = items
                        .count { item -> !item.resultUrl.isNullOrEmpty() } > 0
                    first
                } else null
            }

            state.replaced -> {
                binding.saveBtn.isEnabled = items
                    .count { item -> !item.resultUrl.isNullOrEmpty() } > 0
                state.item
            }

            else -> {
                if (items.indexOf(state.item) == items.lastIndex
                    && items.count { item -> !item.resultUrl.isNullOrEmpty() } > 0
                ) {
                    binding.saveBtn.isEnabled = true
                    items.firstOrNull { item -> !item.resultUrl.isNullOrEmpty() } ?: items[0]
                } else null
            }
        }?.apply {
            adapter?.select(items.indexOf(this))
            Glide.with(binding.photo).load(this.showUri).dontAnimate().into(binding.photo)
        }
        adapter?.markSuccess(state.item)
        adapter?.notifyItemChanged(items.indexOf(state.item) + 1)
    }

    fun showLoadingDialog() {
        loadingDialog =
            loadingDialog ?: LoadingDialog(requireContext(), this).apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        loadingDialog?.run {
            // This return leaves showLoadingDialog, so a dialog already showing is not shown a
            // second time.
            if (isShowing) return
            show(getString(R.string.photo_process))
        }
    }

    /**
     * 关闭加载框
     */
    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Runs the long-press timer on the main thread, because the runnable updates views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val longPressRunnable = Runnable {
        loadOriginPhoto()
    }

    private fun loadResultPhoto() {
        // A selectedIndex of -1 makes getOrNull return null, so nothing loads. The !! throws if
        // the adapter was never created.
        items.getOrNull(adapter!!.selectedIndex)?.apply {
            Glide.with(binding.photo).load(this.resultUrl).into(binding.photo)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindRightButton() {
        // Holding for 500 ms shows the original image, and lifting or cancelling shows the result
        // again. Example: a 200 ms tap removes the pending runnable before it runs and just
        // reloads the result. Returning true consumes every event, so the button gets no ordinary
        // click handling.
        binding.rightButton.setOnTouchListener { v, event ->
            when (event?.action) {
                // 可能是长按开始
                MotionEvent.ACTION_DOWN -> {
                    // 开始计时
                    handler.postDelayed(longPressRunnable, 500)
                }
                // 长按结束
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // 取消计时
                    handler.removeCallbacks(longPressRunnable)
                    loadResultPhoto()
                }
            }
            true
        }
    }

    private fun loadOriginPhoto() {
        // Falls back to index 0 when there is no adapter.
        items.getOrNull(adapter?.selectedIndex ?: 0)?.apply {
            Glide.with(binding.photo).load(this.originUri).into(binding.photo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending long-press so loadOriginPhoto cannot run once the fragment is destroyed.
        handler.removeCallbacks(longPressRunnable)
    }

    fun selectImages() {
        DialogUtils.showPaperCategoryDialog(requireActivity()) {
            // The lambda argument is the category picked in the dialog. The dialog is hidden and
            // the activity finished only after savePapers returns inside this coroutine.
            lifecycleScope.launch(Dispatchers.Main) {
                showLoadingDialog()
                // Only papers with a non-empty resultUrl are saved.
                OcrApi.savePapers(items.filter { !it.resultUrl.isNullOrEmpty() }, it)
                hideLoadingDialog()
                activity?.finish()
            }
        }
    }

    fun startRecognition() {
        when {
            items.isEmpty() -> {
                ToastUtils.show(context, "请添加试卷图片")
            }

            (adapter?.selectedIndex ?: 0) < 0 -> {
                ToastUtils.show(context, "请选择你需要替换的试卷")
            }

            else -> {
                RecognitionCameraFragment
                    .launch(this, 1, RecognitionCameraFragment.MODE_SWAP_PHOTO, REQUEST_PHOTO)
            }
        }
    }

    fun startCrop() {
        // Runs only when a paper is selected. The crop output goes to a file named by the current
        // time in milliseconds, in the app's external "paperRestoreCrop" directory.
        adapter?.selectedIndex?.takeIf { it >= 0 }?.apply {
            val destinationUri =
                Uri.fromFile(File(requireActivity().getExternalFilesDir("paperRestoreCrop"), "${System.currentTimeMillis()}.jpg"))
            ActivityRouter.from(this@PaperRestoreFragment)
                .requestCode(REQUEST_CROP)
                .withArguments(
                    bundleOf(
                        UCrop.EXTRA_INPUT_URI to items[this].originUri,
                        UCrop.EXTRA_OUTPUT_URI to destinationUri
                    )
                )
                .start(ImageCropActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Each branch yields a Uri that replaces the selected paper, or null for no
            // replacement.
            when (requestCode) {
                REQUEST_PHOTO -> {
                    // A value that is not a Uri becomes null through the safe cast and is ignored.
                    data.getParcelableExtra<Parcelable>("photoUri") as? Uri
                }

                REQUEST_IMAGE_LIST -> {
                    (data.getParcelableArrayListExtra<Uri>("imageList")
                        ?: emptyList<Uri>()).takeIf { it.isNotEmpty() }?.let { adapter?.addUris(it) }?.let {
                        showLoadingDialog()
                        viewModel.addPapers(it)
                    }
                    // The append branch handles its own flow, so it yields null to skip the
                    // replacement below.
                    null
                }

                REQUEST_CROP -> {
                    UCrop.getOutput(data)
                }

                else -> {
                    null
                }
            }?.let {
                // Only a non-null result of replaceSelectedItem reaches replacePaper.
                adapter?.replaceSelectedItem(it)
            }?.apply {
                showLoadingDialog()
                viewModel.replacePaper(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHelper.setNavigationBar(requireActivity(), false)
        arguments?.apply {
            // Runs before initView, so restorePapers receives the papers passed to start.
            BundleUtils.getParcelableList(this, IMAGE_PATH_LIST_KEY, Uri::class.java)?.forEach {
                items.add(PaperItem(it))
            }
        }
    }

    override fun onBackPressed() {
        // The fragment only goes back once the alert dialog calls this callback.
        DialogUtils.showAlertDialog(requireActivity()) {
            super.onBackPressed()
        }
    }

    companion object {

        private const val REQUEST_PHOTO = 1;

        private const val REQUEST_IMAGE_LIST = 2;

        private const val REQUEST_CROP = 3;

        private const val REQUEST_UNUSED = 4;

        private const val IMAGE_PATH_LIST_KEY = "imagePathList"

        /**
         * The list is stored under IMAGE_PATH_LIST_KEY and read back in onCreate.
         */
        fun start(context: Context, imagePathList: List<Uri>) {
            ActivityRouter.from(context)
                .withArguments(bundleOf(IMAGE_PATH_LIST_KEY to imagePathList))
                .start(PaperRestoreFragment::class.java)
        }
    }
}
