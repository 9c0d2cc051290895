/*
 * A FrameLayout that inflates the status layout into itself and fills its text, message, button
 * and image from optional XML attributes; the setters do the same for text and message at runtime.
 */
package com.galdalor.core.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galdalor.core.R
import com.galdalor.core.databinding.LayoutStatusBinding
import com.galdalor.core.extentions.show

class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutStatusBinding =
        LayoutStatusBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StatusView)

        val statusText = ta.getString(R.styleable.StatusView_statusText)
        val statusMessage = ta.getString(R.styleable.StatusView_statusMessage)
        val statusButtonText = ta.getString(R.styleable.StatusView_statusButtonText)
        val statusImage = ta.getDrawable(R.styleable.StatusView_statusImage)

        // Recycled before use, which works because every value was already copied out of the
        // array.
        ta.recycle()

        // Each attribute left out of the XML skips its block, leaving that child as the layout
        // defines it.
        statusText?.let {
            binding.statusTextView.show()
            binding.statusTextView.text = statusText
        }

        statusMessage?.let {
            binding.statusMessageTextView.show()
            binding.statusMessageTextView.text = statusMessage
        }

        statusButtonText?.let {
            binding.statusActionButton.show()
            binding.statusActionButton.text = statusButtonText
        }

        statusImage?.let {
            binding.statusImageview.show()
            binding.statusImageview.setImageDrawable(statusImage)
        }
    }

    /**
     * Replaces any earlier listener on the button and does not call show() on it.
     */
    fun setOnStatusActionClickListener(callback : () -> Unit) {
        binding.statusActionButton.setOnClickListener { callback() }
    }

    fun setStatusText(statusText: String) {
        binding.statusTextView.show()
        binding.statusTextView.text = statusText
    }

    fun setStatusMessage(statusMessage: String) {
        binding.statusMessageTextView.show()
        binding.statusMessageTextView.text = statusMessage
    }
}
