/*
 * Supplies a new AdSdkImpl on each invoke, turning any construction failure into a generic
 * no-implementation exception.
 */
package app.sdk.util

import u1.AdSdkImpl

class AdSdkProvider private constructor() : Function0<IAdSdk?> {
    override fun invoke(): IAdSdk? {
        return runCatching {
            AdSdkImpl()
        }.getOrElse {
            throw Exception("no implements of IAdSdk")
        }
    }

    companion object {
        @JvmField
        val instance = AdSdkProvider()
    }
}
