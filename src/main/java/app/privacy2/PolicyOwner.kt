package app.privacy2

import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import base.ViewBindingFragment

/**
 * Dialog whose text links to the legal pages: the primary text opens the user agreement, the secondary one the
 * privacy policy (PolicyLinkAction), both drawn in the given colour.
 */
abstract class PolicyOwner<VB : ViewBinding> : ViewBindingFragment<VB>() {
    /**
     * Kind 1 and kind 0 choose which page PolicyLinkAction opens.
     */
    fun highlightPrimary(span: Spannable, text: String, color: Int) = highlight(span, text, color, 1)

    fun highlightSecondary(span: Spannable, text: String, color: Int) = highlight(span, text, color, 0)

    private fun highlight(span: Spannable, text: String, color: Int, kind: Int) {
        // Only the first occurrence of text is linked; if text is absent the span is left
        // unchanged.
        val start = span.indexOf(text)
        if (start < 0) return
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PolicyLinkAction(this@PolicyOwner, kind).invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                // Colour only: the underline a link normally gets is turned off.
                ds.isUnderlineText = false
            }
        }, start, start + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
