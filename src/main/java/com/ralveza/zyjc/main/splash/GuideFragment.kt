/*
 * Shows a swipeable guide whose pages are built in code from the view model's image and title
 * lists. Each page has a button that opens MainActivity and finishes the host activity. The guide
 * is marked as shown as soon as the view is created, so leaving it by any route still counts as
 * shown. The layout binding receives both this fragment and the view model.
 */
package com.ralveza.zyjc.main.splash

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.ralveza.zyjc.databinding.FragmentGuideBinding
import com.ralveza.zyjc.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.GuideViewModel

/**
 * The guide shown on first start; each page leads to the main screen.
 */
class GuideFragment : Fragment() {

    private val viewModel: GuideViewModel by viewModel()
    private lateinit var binding: FragmentGuideBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGuideBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout, so the layout can reach methods such as
        // onEnterClick.
        binding.page = this
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views while this owner is alive.
        binding.lifecycleOwner = this
        binding.viewPager.adapter = GuidePagerAdapter()
        viewModel.markGuideShown()
        return binding.root
    }

    fun onEnterClick(view: View) {
        startActivity(Intent(requireContext(), MainActivity::class.java))
        activity?.finish()
    }

    private inner class GuidePagerAdapter : PagerAdapter() {
        /**
         * The page count comes from pageImages alone, but pageTitles is read at the same
         * positions, so it needs at least as many entries.
         */
        override fun getCount(): Int = viewModel.pageImages.size

        /**
         * instantiateItem returns the page view itself as the key, so identity is the match.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context
            val page = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
            }
            page.addView(ImageView(context).apply {
                adjustViewBounds = true
                setImageResource(viewModel.pageImages[position])
            })
            page.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                textSize = 22f
                text = viewModel.pageTitles[position]
            })
            // Every page can leave the guide: "skip" before the last page.
            page.addView(Button(context).apply {
                // With three images, count is 3, and only position 2 gets the first label.
                text = if (position == count - 1) "立即体验" else "跳过"
                // Bound reference to the outer fragment's onEnterClick, so the button on every
                // page opens the main screen.
                setOnClickListener(::onEnterClick)
            })
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The key is the page view added in instantiateItem, so it can be removed directly.
            container.removeView(`object` as View)
        }
    }
}
