/*
 * Supplies the home banner with its pages: each item is a drawable resource ID, by default three
 * built-in images. The banner library calls onCreateHolder to inflate a page layout and onBindView
 * to show the resource in it.
 */
package home.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.zyjc.R
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(datas: List<Int> = arrayListOf(
    R.drawable.home_banner_1,
    R.drawable.home_banner_2,
    R.drawable.home_banner_3
)) : BannerAdapter<Int, HomeBannerAdapter.BannerViewHolder>(datas) {
    /**
     * Looks up the banner_img view once per inflated page, so binding a page does no view lookup.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.banner_img)
    }

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        bindImage(holder, data, position, size)
    }

    fun bindImage(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        // 加载静态图片
        holder.imageView.setImageResource(data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_banner_item, parent, false)
        return BannerViewHolder(view)
    }
}
