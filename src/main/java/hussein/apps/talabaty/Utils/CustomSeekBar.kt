/*
 * A horizontal seek bar whose positions map one-to-one onto a list of string steps, with a row of
 * labels under it. setStepValues must be called before the bar is useful: it stores the list, sets
 * the bar's range and rebuilds the labels. Each progress change is turned into the string at that
 * index and passed to the registered listener.
 */
package hussein.apps.talabaty.Utils

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import hussein.apps.talabaty.R

class CustomSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val seekBar: SeekBar
    private val stepValuesLayout: LinearLayout
    /**
     * Null until setStepValues runs; while null, progress changes report an empty string.
     */
    private var stepValues: List<String>? = null
    private var listener: OnStepValueChangedListener? = null

    interface OnStepValueChangedListener {
        fun onStepValueChanged(value: String)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_seek_bar, this, true)
        seekBar = findViewById(R.id.seekBar)
        stepValuesLayout = findViewById(R.id.stepValuesLayout)

        // Fires for user drags and programmatic progress changes alike, since fromUser is not
        // checked.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val selectedValue = stepValues?.get(progress) ?: ""
                listener?.onStepValueChanged(selectedValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setStepValues(values: List<String>) {
        // Assigned before max changes, so a callback caused by the new range reads the new list.
        stepValues = values
        // Positions run 0..size-1, so three values give max 2; an empty list gives max -1.
        seekBar.max = values.size - 1

        stepValuesLayout.removeAllViews()
        values.forEach { value ->
            val textView = TextView(context).apply {
                text = value
                gravity = Gravity.CENTER
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextColor(resources.getColor(R.color.colorPrimary, null))
                } else {
                    setTextColor(resources.getColor(R.color.colorPrimary))
                }
                // Zero width with weight 1 gives every label an equal share of the row.
                val layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                // indexOf returns the first match, so a repeated value gets the alignment of its
                // first occurrence.
                val index = values.indexOf(value)
                if (index == 0) {
                    textAlignment = TEXT_ALIGNMENT_VIEW_START
                } else if (index == values.size - 1) {
                    textAlignment = TEXT_ALIGNMENT_VIEW_END
                } else {
                    textAlignment = TEXT_ALIGNMENT_CENTER
                }
                setLayoutParams(layoutParams)

            }
            stepValuesLayout.addView(textView)
        }
    }

    fun setOnStepValueChangedListener(listener: OnStepValueChangedListener) {
        this.listener = listener
    }
}
