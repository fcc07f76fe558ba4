package com.jaltato.customer.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Base of the app's screens inside the main activities. The wait dialog and the sheets belong to
 * the hosting JaltaToActivity.
 */
abstract class JaltaToFragment : Fragment() {

    fun showWaitDialog() {
        (activity as? JaltaToActivity)?.showWaitDialog()
    }

    open fun hideWaitDialog() {
        (activity as? JaltaToActivity)?.hideWaitDialog()
    }

    fun getStringForFragment(@StringRes resId: Int): String = getString(resId)

    fun openProfileBottomSheet() {
        (activity as? JaltaToActivity)?.openProfileBottomSheet()
    }

    /**
     * Each permission helper answers true when everything is already granted. Otherwise it asks
     * for what is missing, answers false, and the result arrives in onRequestPermissionsResult
     * with the given request code.
     */
    private fun hasOrRequest(requestCode: Int, vararg permissions: String): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        requestPermissions(missing.toTypedArray(), requestCode)
        return false
    }

    fun getCameraPermission(requestCode: Int): Boolean? = hasOrRequest(requestCode, Manifest.permission.CAMERA)

    fun getStoragePermission(requestCode: Int): Boolean? =
        hasOrRequest(requestCode, Manifest.permission.READ_EXTERNAL_STORAGE)

    fun getCameraAndStoragePermissions(requestCode: Int): Boolean? =
        hasOrRequest(requestCode, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    fun getLocationPermission(): Boolean? =
        hasOrRequest(LOCATION_PERMISSION_REQUEST, Manifest.permission.ACCESS_FINE_LOCATION)

    companion object {
        const val LOCATION_PERMISSION_REQUEST = 1001
    }
}
