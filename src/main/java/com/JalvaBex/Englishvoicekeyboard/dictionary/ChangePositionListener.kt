/*
 * Declares a one-method callback that hands an integer position to its implementer.
 */
package com.JalvaBex.Englishvoicekeyboard.dictionary

interface ChangePositionListener {
    fun onPositionChanged(pos: Int)
}
