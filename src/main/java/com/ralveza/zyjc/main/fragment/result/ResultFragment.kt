/*
 * Shows the outcome of a correction for one image, reached through ActivityRouter with the image
 * Uri and a list of CorrectResult in its arguments. onViewCreated reads both arguments, hands the
 * list to the view model and binds the page. It then takes the failure path or the success path.
 * The failure path keeps a bottom sheet and viewModel.failFlag in step in both directions. The
 * success path draws the results on the image and builds one numbered button per result. The click
 * handlers and the initial selection share selectedIndex.
 */
package com.ralveza.zyjc.main.fragment.result

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.ralveza.zyjc.R
import com.ralveza.zyjc.base.ZypgBaseFragment
import com.ralveza.zyjc.data.model.CorrectResult
import com.ralveza.zyjc.databinding.FragmentCorrectResultBinding
import com.ralveza.zyjc.main.record.correct.CorrectRecordEditFragment
import com.ralveza.zyjc.utils.DialogUtils
import com.ralveza.zyjc.utils.getParcelableList
import com.ralveza.zyjc.widget.dpToPx
import org.koin.androidx.viewmodel.ext.android.viewModel
import recognition.FailReasonAdapter
import router.ActivityRouter
import share.ResultImageSaver

class ResultFragment : ZypgBaseFragment<FragmentCorrectResultBinding, CorrectResultViewModel>() {

    companion object {
        /**
         * The keys "resultList" and "imageUrl" must match the ones onViewCreated reads; a null
         * list leads to the failure view.
         */
        fun launch(context: Context, imageUrl: Uri, resultList: List<CorrectResult>?) {
            ActivityRouter.from(context)
                .withArguments(
                    bundleOf(
                        "resultList" to resultList,
                        "imageUrl" to imageUrl,
                    )
                )
                .start(ResultFragment::class.java)
        }
    }

    override val viewModel: CorrectResultViewModel by viewModel()

    override fun isTitleBarEnabled(): Boolean = false

    /**
     * Position in itemLayout of the highlighted question button; starts at 0, so the first
     * question is selected on first display.
     */
    private var selectedIndex = 0

    fun onRecordClick(view: View) {
        ActivityRouter.from(this)
            .start(CorrectRecordEditFragment::class.java)
    }


    fun showFailResult(imageUrl: Uri): Unit = with(binding.failStub) {
        reasonRecyclerview.adapter = FailReasonAdapter(requireContext())
        reasonRecyclerview.layoutManager = LinearLayoutManager(requireContext())

        val behavior = BottomSheetBehavior.from(bottomSheetContent)
        // The state is written only when it differs, so an update that the sheet callback itself
        // started does not set the same state again.
        viewModel.failFlag.observe(viewLifecycleOwner) {
            val state = if (it) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            if (state != behavior.state) {
                behavior.state = state
            }
        }
        // Only the fully expanded and collapsed states write failFlag; dragging, settling and
        // other states leave it unchanged.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> viewModel.failFlag.value = true
                    BottomSheetBehavior.STATE_COLLAPSED -> viewModel.failFlag.value = false

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                println("bottomSheet slideOffset: $slideOffset")
            }
        })
        Glide.with(correctImage).load(imageUrl).into(correctImage)
    }

    @SuppressLint("SetTextI18n")
    fun showSuccessResult(imageUrl: Uri, resultList: List<CorrectResult>) = with(binding.successStub) {
        // The buttons and the count below read the view model's correctResults, not the resultList
        // parameter, so setCorrectResults must already have run.
        correctImage.showResult(imageUrl, resultList)
        //正确个数
        rightCount.text = (viewModel.correctResults.value?.count { it.isRight } ?: 0).toString()
        //更新解析文本
        viewModel.updateCorrectingText()

        //更新下方题目列表
        // Cleared first, so showing the result again does not append a second row of buttons.
        itemLayout.removeAllViews()
        // If correctResults is null, no buttons are built.
        viewModel.correctResults.value?.forEachIndexed { index, result ->
            val button = QMUIRoundButton(context, null, R.attr.QMUIButtonStyle).apply {
                (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
                setTextSize(16f)
                setStrokeData(0, null)
                text = (index + 1).toString()
                setBgData(resources.getColorStateList(R.color.result_item_bg_color))
                setTextColor(Color.parseColor("#F55D55"))
            }
            // Each button is a 30dp square; every button but the first gets a 15dp left gap.
            val params = LinearLayout.LayoutParams(30.dpToPx(), 30.dpToPx())
            params.leftMargin = if (index > 0) 15.dpToPx() else 0
            button.layoutParams = params
            itemLayout.addView(button)
            button.setOnClickListener {
                // Children are added in result order after removeAllViews, so the child position
                // equals the result index.
                val newIndex = itemLayout.indexOfChild(it)
                // Tapping the button that is already selected changes nothing.
                if (selectedIndex == newIndex) {
                    return@setOnClickListener
                }
                // 当前选中取消
                itemLayout.getChildAt(selectedIndex).isSelected = false
                // 其他改为选中
                itemLayout.getChildAt(newIndex).isSelected = true

                // 更新解析文本
                viewModel.selectResult(newIndex)

                selectedIndex = newIndex
            }
        }

        // Reapplies the kept selection after a rebuild; the safe call leaves nothing highlighted
        // when itemLayout has no children.
        viewModel.selectResult(selectedIndex)
        itemLayout.getChildAt(selectedIndex)?.isSelected = true
    }

    /**
     * 保存批改图片
     */
    fun onSaveClick(view: View) {
        binding.successStub.correctImage
            //保存当前标记
            .resultBitmap
            ?.let {
                // Caches a mutable copy with the same config, so the saver works on its own bitmap
                // rather than the one the view holds; nothing is saved when resultBitmap is null.
                ResultImageSaver.ImageSaver.cacheBitmap(it.copy(it.config, true))
                // The number of right answers is passed along with the cached image, for example 3
                // when three of five results are right.
                val correctRightCount = viewModel.correctResults.value?.count { it.isRight } ?: 0
                ResultImageSaver.ImageSaver.saveResult(requireContext(), correctRightCount)
            }
    }

    fun onShareClick(view: View) {
        DialogUtils.showHelperDialog(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageUrl = arguments?.getParcelable<Uri>("imageUrl")
        val resultList = arguments?.getParcelableList("resultList", CorrectResult::class.java)
        resultList?.let { list ->
            viewModel.setCorrectResults(list)
        }
        // Needed so that LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.page = this

        // A Uri with a null or empty list gives the failure view, and a non-empty list gives the
        // success view; without a Uri, neither view is set up.
        if (imageUrl != null && resultList.isNullOrEmpty()) {
            //识别失败
            binding.isSuccess = false
            showFailResult(imageUrl)
        } else if (imageUrl != null && resultList != null && resultList.isNotEmpty()) {
            //识别成功
            binding.isSuccess = true
            showSuccessResult(imageUrl, resultList)
        }
    }

}
