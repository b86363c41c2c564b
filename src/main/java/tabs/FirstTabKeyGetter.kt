/*
 * Returns the key of the first tab from DeviceIdSupplier; an empty tab list makes first() throw
 * NoSuchElementException.
 */
package tabs

import app.core.BaseApplication
import app.identifier.DeviceIdSupplier

object FirstTabKeyGetter : () -> String {
    override fun invoke(): String {
        val app = BaseApplication.instance
        return (DeviceIdSupplier.getInstance().getTabs().first() as SpringTabData).key
    }
}
