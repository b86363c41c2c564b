package app.video

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.delayClick
import com.bumptech.glide.Glide
import com.sytero.player.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * RecyclerView Adapter for displaying a list of [VideoItem] entries with thumbnails.
 *
 * @param onItemClick Called when the user clicks on a video item.
 * @param onMoreClick Called when the user clicks the more button on a video item.
 *                    Receives the [VideoItem] and the anchor [View] for popup positioning.
 */
class VideoAdapter(
    private val onItemClick: (VideoItem) -> Unit,
    val onMoreClick: (VideoItem, anchor: View) -> Unit
) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    /**
     * Owned copy rather than the caller's list, so later changes to the passed list do not alter
     * what is shown until submitList is called again.
     */
    private val items = mutableListOf<VideoItem>()

    /**
     * Replace the entire list of video items and notify the adapter.
     *
     * @param newItems The new list of video items
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItems: List<VideoItem>) {
        // Clearing before adding lets the same instance be passed back without doubling; an empty
        // list leaves the adapter with zero rows.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: VideoViewHolder, position: Int) {
        val item = items[position]

        // Load video thumbnail using Glide
        Glide.with(viewHolder.itemView)
            .load(item.uri)
            .centerCrop()
            .dontAnimate()
            .into(viewHolder.thumbnail)

        viewHolder.nameText.text = item.name

        // Format file size + added date for display
        val sizeText = formatFileSize(item.size)
        val dateText = formatDate(item.dateAdded)
        viewHolder.infoText.text = "${sizeText}  ${dateText}"

        // Item click
        viewHolder.itemView.delayClick {
            // The bound item is captured here, so the click reports the item this holder showed
            // when it was last bound.
            onItemClick(item)
        }

        // Showing overflow menu
        viewHolder.moreButton.delayClick {
            // The more button itself is passed as the anchor so the popup is placed against it.
            onMoreClick(item, viewHolder.moreButton)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Format file size in bytes into human-readable string (KB / MB / GB).
     */
    private fun formatFileSize(bytes: Long): String {
        // Thresholds are binary, so 1,572,864 bytes shows as "1.5MB" and 1023 bytes falls through
        // to "1023B".
        return when {
            bytes >= 1 shl 30 -> String.format(Locale.getDefault(), "%.1fGB",
                bytes / (1 shl 30).toDouble())
            bytes >= 1 shl 20 -> String.format(Locale.getDefault(), "%.1fMB",
                bytes / (1 shl 20).toDouble())
            bytes >= 1 shl 10 -> String.format(Locale.getDefault(), "%.1fKB",
                bytes / 1024.0)
            else -> "${bytes}B"
        }
    }

    /**
     * Format Unix timestamp (seconds) into a readable date string.
     * Format: yyyy/MM/dd
     */
    private fun formatDate(seconds: Long): String {
        // A new formatter per call, because SimpleDateFormat is not thread-safe; the date uses the
        // device's default time zone.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        // dateAdded is in seconds and Date expects milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000 ms.
        return dateFormat.format(Date(seconds * 1000))
    }

    /**
     * ViewHolder for a single video item in the list.
     */
    class VideoViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder rather than on every bind.
         */
        val thumbnail: ImageView = itemView.findViewById(R.id.videoThumbnail)
        val nameText: TextView = itemView.findViewById(R.id.videoName)
        val infoText: TextView = itemView.findViewById(R.id.videoInfo)
        val moreButton: ImageView = itemView.findViewById(R.id.btnMore)
    }
}
