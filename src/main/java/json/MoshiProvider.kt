/*
 * Builds a new Moshi on each call, with reflection-based support for Kotlin classes.
 */
package json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiProvider {

    fun provide(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
