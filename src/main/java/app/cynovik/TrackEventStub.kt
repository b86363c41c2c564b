/*
 * Immutable row of the tracking-event table; every field except id may be null.
 */
package app.cynovik

data class TrackEventStub(
    val id: Long,
    val category: String?,
    val action: String?,
    val opt_label: String?,
    val opt_value: Long?,
    val opt_extra: String?,
)
