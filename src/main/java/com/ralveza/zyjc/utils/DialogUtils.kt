/*
 * Builds three dialogs on a FragmentActivity: a confirm/cancel prompt, a single-choice category
 * picker, and a help page of numbered question types with pictures. Each public function sets up a
 * binding-typed builder with the same chain of calls and wires its views inside a lambda that
 * receives the binding and a nullable dialog. It then passes the activity to P0. In the picker,
 * the adapter, the selection listener and the confirm button all share one list of PaperItemBean,
 * and the selection is read from the items' mSelect flags.
 */
package com.ralveza.zyjc.utils

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.list.ListStateConfig
import com.ahzy.base.arch.list.ListConfigProvider
import com.rainy.dialog.a
import com.ralveza.zyjc.BR
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.PaperItemBean
import com.ralveza.zyjc.databinding.AlertDialogLayoutBinding
import com.ralveza.zyjc.databinding.DialogHelperBinding
import com.ralveza.zyjc.databinding.DialogPaperCategoryBinding
import com.ralveza.zyjc.main.fragment.widget.IndexTextView
import com.ralveza.zyjc.widget.dpToPx
import adapter.RecordAdapter
import adapter.OnItemClickListener
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import density.DensityUtils

object DialogUtils {

    /**
     * Every row uses the same item layout, and the row tap listener is handed to RecordAdapter as
     * itemClickListener.
     */
    class PaperCategoryAdapter(config: ListStateConfig<PaperItemBean>, listener: PaperSelectionListener) :
        RecordAdapter<PaperItemBean>(
            config,
            BR.v,
            itemClickListener = listener
        ) {
        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_paper_category
        }
    }

    /**
     * Must get the same list instance that is submitted to the adapter, because it edits the
     * mSelect flags that the confirm button later reads.
     */
    class PaperSelectionListener(private val list: List<PaperItemBean>) :
        OnItemClickListener<PaperItemBean> {
        override fun onItemClick(itemView: View, view: View, item: PaperItemBean, position: Int) {
            // Clears every flag before setting the tapped one, so exactly one item stays selected,
            // like a radio group. For example, tapping position 2 while 0 is selected leaves only
            // 2 true, and tapping the selected item again keeps it selected.
            list.forEach {
                it.mSelect.set(false)
            }
            item.mSelect.set(true)
        }
    }

    /**
     * 题型标题与示意图的资源id，两两一组
     */
    val typeResIds by lazy {
        // Flat pairs: index i*2 holds a title string and i*2+1 holds its drawable, so 30 entries
        // describe 15 types. Entries must be added or removed in pairs or every later title gets
        // the wrong picture.
        arrayOf(
            R.string.question_type_1,
            R.drawable.question_type_1,
            R.string.question_type_2,
            R.drawable.question_type_2,
            R.string.question_type_3,
            R.drawable.question_type_3,
            R.string.question_type_4,
            R.drawable.question_type_4,
            R.string.question_type_5,
            R.drawable.question_type_5,
            R.string.question_type_6,
            R.drawable.question_type_6,
            R.string.question_type_7,
            R.drawable.question_type_7,
            R.string.question_type_8,
            R.drawable.question_type_8,
            R.string.question_type_9,
            R.drawable.question_type_9,
            R.string.question_type_10,
            R.drawable.question_type_10,
            R.string.question_type_11,
            R.drawable.question_type_11,
            R.string.question_type_12,
            R.drawable.question_type_12,
            R.string.question_type_13,
            R.drawable.question_type_13,
            R.string.question_type_14,
            R.drawable.question_type_14,
            R.string.question_type_15,
            R.drawable.question_type_15,
        )
    }

    /**
     * 依次向容器中添加每个题型的带序号标题和示意图
     * @param rootLayout 外层容器根布局
     */
    private fun FragmentActivity.buildTypeGrid(rootLayout: ViewGroup) {
        // Resolved once and reused for every title.
        val textColor = ContextCompat.getColor(this, R.color.dialog_text_color)
        // 所有标题、图片共用的LayoutParams
        val titleParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            // One params instance is attached to every title and imgParams to every image, so
            // changing either object later would change all of those views together.
            leftMargin = 20.dpToPx()
            topMargin = 15.dpToPx()
        }

        val imgParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            leftMargin = 20.dpToPx()
            rightMargin = 20.dpToPx()
            topMargin = 12.5f.dpToPx()
        }
        // Integer division gives one pass per pair, so 30 entries run i from 0 to 14, and an
        // unpaired last entry would be skipped.
        for (i in 0 until typeResIds.size / 2) {
            val index = i * 2
            // 标题文字
            val title = IndexTextView(this).apply {
                setText(typeResIds[index])
                setTextColor(textColor)
                textSize = 16f
                // Numbering is 1-based, so i = 0 shows 1.
                setIndex(i + 1)
                layoutParams = titleParams
            }
            val img = AppCompatImageView(this).apply {
                adjustViewBounds = true // 自适应大小
                layoutParams = imgParams
                setImageResource(typeResIds[index + 1])
            }
            // The title is added before its image, so each picture follows its own numbered
            // heading in the container.
            rootLayout.addView(title)
            rootLayout.addView(img)
        }
    }

    //提示窗
    fun showAlertDialog(
        context: FragmentActivity,
        call: () -> Unit,
    ) {
        a<AlertDialogLayoutBinding> {
            L0(0.82f)
            F0(0.25f)
            G0(12.0f)
            D0(Gravity.CENTER)
            C0(0.5f)
            S0(R.layout.alert_dialog_layout)
            M0(R.style.ScaleWindowAnimationStyle)
            R0 { binding, dialog ->
                binding.confirmButton.setOnClickListener {
                    // The callback runs before the dialog closes, and it runs even when dialog is
                    // null.
                    call()
                    //关闭dialog
                    dialog?.cancel()
                    dialog?.dismiss()
                }
                binding.cancelButton.setOnClickListener {
                    dialog?.cancel()
                    dialog?.dismiss()
                }
            }
        }.P0(context)
    }

    //题目类型选择器，回调所选项的下标
    fun showPaperCategoryDialog(
        context: FragmentActivity,
        call: (Int) -> Unit,
    ) {
        // The confirm button reports the chosen position through call; the cancel button closes
        // without calling back.
        a<DialogPaperCategoryBinding> {
            L0(0.82f)
            F0(0.45f)
            G0(12.0f)
            D0(Gravity.CENTER)
            C0(0.5f)
            S0(R.layout.dialog_paper_category)
            M0(R.style.ScaleWindowAnimationStyle)
            R0 { binding, dialog ->
                val data = context.resources.getStringArray(R.array.paper_category)
                val list = data.mapIndexed { index, s ->
                    PaperItemBean(
                        s,
                        ObservableBoolean(index == 0)
                    )
                }
                // The adapter and the listener get the same list, so a tap changes the very items
                // whose flags the confirm button scans.
                binding.categoryList.adapter =
                    PaperCategoryAdapter(
                        ListConfigProvider.defaultConfig(),
                        PaperSelectionListener(list)
                    ).apply { submitList(list) }

                // Lays rows out in 3 columns with 10dp spacing.
                binding.categoryList.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        DensityUtils.dp2px(requireContext(), 10),
                        true
                    )
                )

                binding.confirmButton.setOnClickListener {
                    // indexOfFirst returns the position of the selected item, for example 2 after
                    // tapping the third row. It gives -1 only when no flag is set, such as when
                    // the string array is empty.
                    call(list.indexOfFirst { it.mSelect.get() })
                    dialog?.cancel()
                    dialog?.dismiss()

                }

                binding.cancelButton.setOnClickListener {
                    //关闭dialog
                    dialog?.cancel()
                    dialog?.dismiss()
                }
            }
        }.P0(context)
    }

    //题型说明弹窗
    fun showHelperDialog(context: FragmentActivity) {
        // Shows the question-type help with only a close button and no callback.
        a<DialogHelperBinding> {
            L0(0.82f)
            F0(0.7f)
            G0(12.0f)
            D0(Gravity.CENTER)
            C0(0.5f)
            S0(R.layout.dialog_helper)
            M0(R.style.ScaleWindowAnimationStyle)
            R0 { binding, dialog ->
                context.buildTypeGrid(binding.contentLayout)
                binding.closeBtn.setOnClickListener {
                    dialog?.cancel()
                    dialog?.dismiss()
                }
            }
        }.P0(context)
    }

}
