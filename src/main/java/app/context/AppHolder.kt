/*
 * Stores the Application globally; reading app before it is assigned throws.
 */
package app.context

import android.app.Application

object AppHolder {
    @JvmStatic
    lateinit var app: Application
}
