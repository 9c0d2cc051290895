/*
 * Base dialog fragment with the same binding, view model and progress dialog pattern as the bottom
 * sheet base. onCreateView removes the dialog's title and background before inflating the binding,
 * and onResume makes the window full width and content height, centered, reapplying this on every
 * resume.
 */
package com.galdalor.core.base

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.galdalor.core.R

abstract class BaseDialogFragment<V: ViewBinding,VM: BaseViewModel> : DialogFragment() {
    protected lateinit var binding: V

    // Progress Bar
    protected lateinit var progressDialog: Dialog

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): V
    protected abstract val viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature has to run before the dialog's content is set, which is why it comes
        // before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = initBinding(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The attributes are edited and then assigned back to the window, since the changes are
        // applied through that assignment.
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        dialog?.window?.attributes = params
    }

    /**
     * This fun is used to show progress dialog
     */
    fun showProgressDialog() {
        // Same progress handling as the bottom sheet base: dismiss any old dialog, then show a new
        // non-cancelable one with a transparent background.
        hideProgressDialog()
        progressDialog = AlertDialog.Builder(requireContext()).setCancelable(false).setView(R.layout.progress_dialog_loader).create()
        progressDialog.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
        }
        progressDialog.show()
    }

    /**
     * This fun is used to hide progress dialog if showing
     */
    fun hideProgressDialog() {
        if (::progressDialog.isInitialized && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }
}
