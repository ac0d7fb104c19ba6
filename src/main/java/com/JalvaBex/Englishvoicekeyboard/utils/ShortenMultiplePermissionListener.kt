package com.JalvaBex.Englishvoicekeyboard.utils

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * A Dexter listener that always continues past the rationale, so a subclass only handles the
 * result.
 */
abstract class ShortenMultiplePermissionListener : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }
}
