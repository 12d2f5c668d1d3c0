/*
 * Glide options that round image corners with a radius given in pixels.
 */
package image

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object ImageOptions {

    fun roundedCorners(radius: Int): RequestOptions = RequestOptions.bitmapTransform(RoundedCorners(radius))
}
