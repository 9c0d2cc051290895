/*
 * Base bottom sheet for screens that inflate a view binding and expose a view model. onCreateView
 * builds the binding through the subclass's initBinding and returns its root, so binding can only
 * be read from then on. Helpers let subclasses size the sheet when it is shown, show or hide one
 * blocking progress dialog, show toasts and MaterialDialog confirmations from string resources or
 * plain text, and check a runtime permission. Both progress helpers work on the shared
 * progressDialog field, and each show first dismisses any dialog still on screen.
 */
package com.galdalor.core.base

import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.galdalor.core.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * V is the binding type returned by initBinding, and VM is the view model type that each subclass
 * supplies through viewModel.
 */
abstract class BaseBottomSheetFragment<V: ViewBinding,VM:BaseViewModel> : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: V

    // Progress Bar
    protected lateinit var progressDialog: Dialog

    /**
     * Always called with attachToParent false, because onCreateView returns the root itself
     * instead of adding it to container.
     */
    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): V

    protected abstract val viewModel: VM

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = initBinding(inflater, container, false)
        return binding.root
    }

    /**
     * Only installs a show listener, so it must be called once the dialog exists and before it is
     * shown, and it replaces any show listener set earlier. Full screen sets the peek height to
     * the screen height and stretches the sheet to match its parent. Otherwise the peek height
     * becomes the sheet's own measured height, so the collapsed state already shows the whole
     * sheet.
     */
    fun updateDialogHeight(isFullScreen: Boolean = false) {
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val sheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (sheet != null){
                if (isFullScreen) {
                    // The metrics come from the system resources rather than from this fragment's
                    // context.
                    val dm = Resources.getSystem().displayMetrics
                    val height = dm.heightPixels
                    bottomSheetDialog.behavior.peekHeight = height ///<<--- Sets height here
                    sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    bottomSheetDialog.behavior.peekHeight = sheet.height
                }
                // Layout is requested on the sheet's grandparent so that the new height and peek
                // height are applied.
                sheet.parent.parent.requestLayout()
            }
        }
    }

    /**
     * This fun is used to show progress dialog
     */
    fun showProgressDialog() {
        // Any dialog still showing is dismissed first, so repeated calls do not leave an older
        // dialog on screen with no reference to it.
        hideProgressDialog()
        // The dialog is not cancelable, so only hideProgressDialog removes it, and the transparent
        // window background leaves only the loader layout visible.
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
        // The isInitialized check lets this be called before any show without throwing.
        if (::progressDialog.isInitialized && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * For showing Toast
     */
    fun showLongToast(message: String) = Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

    fun showShortToast(message: String) = Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

    /**
     * The Int overloads take a string resource id, not a number to display.
     */
    fun showLongToast(resourceId: Int) = Toast.makeText(activity, resourceId, Toast.LENGTH_LONG).show()

    fun showShortToast(resourceId: Int) = Toast.makeText(activity, resourceId, Toast.LENGTH_SHORT).show()


    /***
     * Show Confirmation message
     */
    fun showConfirmationMessage(@StringRes titleResId: Int, @StringRes messageResId: Int, @StringRes posResText: Int) = MaterialDialog(requireContext()).show {
        title(res = titleResId)
        message(res = messageResId)
        positiveButton(res = posResText)
    }

    /**
     * Overloads that take positiveClick run it only when the positive button is pressed, and a
     * negative button, when one is given, has no action of its own.
     */
    fun showConfirmationMessage(@StringRes titleResId: Int, @StringRes messageResId: Int, @StringRes posResText: Int, @StringRes negResText: Int, positiveClick: () -> Unit) = MaterialDialog(requireContext()).show {
        title(res = titleResId)
        message(res = messageResId)
        positiveButton(res = posResText, click = {
            positiveClick.invoke()
        })
        negativeButton(res = negResText)
    }

    fun showConfirmationMessage(title: String, message: String, @StringRes posResText: Int, @StringRes negResText: Int, positiveClick: () -> Unit) = MaterialDialog(requireContext()).show {
        title(text = title)
        message(text = message)
        positiveButton(res = posResText, click = {
            positiveClick.invoke()
        })
        negativeButton(res = negResText)
    }

    fun showConfirmationMessage(message: String, @StringRes posResText: Int, @StringRes negResText: Int, positiveClick: () -> Unit) = MaterialDialog(requireContext()).show {
        message(text = message)
        positiveButton(res = posResText, click = {
            positiveClick.invoke()
        })
        negativeButton(res = negResText)
    }

    fun showConfirmationMessage(message: String, @StringRes posResText: Int, positiveClick: () -> Unit) = MaterialDialog(requireContext()).show {
        message(text = message)
        positiveButton(res = posResText, click = {
            positiveClick.invoke()
        })
    }

    fun showConfirmationMessage(@StringRes titleResId: Int, @StringRes messageResId: Int, @StringRes posResText: Int, positiveClick: () -> Unit) = MaterialDialog(requireContext()).show {
        title(res = titleResId)
        message(res = messageResId)
        positiveButton(res = posResText, click = {
            positiveClick.invoke()
        })
    }

    fun showConfirmationMessage(@StringRes titleResId: Int, message: String, @StringRes posResText: Int, positiveClick: () -> Unit) = MaterialDialog(requireContext()).show {
        title(res = titleResId)
        message(text = message)
        positiveButton(res = posResText, click = {
            positiveClick.invoke()
        })
    }

    fun showConfirmationMessage(@StringRes messageResId: Int, @StringRes posResText: Int) = MaterialDialog(requireContext()).show {
        message(res = messageResId)
        positiveButton(res = posResText)
    }

    fun showConfirmationMessage(title: String, message: String, posText: String) = MaterialDialog(requireContext()).show {
        title(text = title)
        message(text = message)
        positiveButton(text = posText)
    }

    fun showConfirmationMessage(message: String, posText: String) = MaterialDialog(requireContext()).show {
        message(text = message)
        positiveButton(text = posText)
    }

    /**
     * Unlike the other overloads this one is open, so subclasses can replace the String-message,
     * resource-button variant.
     */
    open fun showConfirmationMessage(message: String, @StringRes posText: Int) = MaterialDialog(requireContext()).show {
        message(text = message)
        positiveButton(res = posText)
    }

    /**
     * Below Android M the check returns true without asking. From M on it asks ContextCompat,
     * which needs the fragment to be attached to an activity.
     */
    fun hasPermission(permission: String) = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED
}
