package app.binder

/** Initial value of BaseBinderHost's first lazy field, a list. */
object HostListFactory : () -> ArrayList<Int> {
    /**
     * A new empty list is returned per call, so two hosts never share a list.
     */
    override fun invoke(): ArrayList<Int> = ArrayList()
}

/** Initial value of BaseBinderHost's second lazy field, a map. */
object HostMapFactory : () -> HashMap<Int, Any> {
    /**
     * A new empty map is returned per call, so two hosts never share a map.
     */
    override fun invoke(): HashMap<Int, Any> = HashMap()
}
