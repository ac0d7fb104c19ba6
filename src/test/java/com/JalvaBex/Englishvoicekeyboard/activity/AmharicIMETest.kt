package com.JalvaBex.Englishvoicekeyboard.activity

import com.JalvaBex.Englishvoicekeyboard.ime.ImeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmharicIMETest {
    @Test
    fun typesLettersAndSpace() {
        val host = ImeHost(AmharicIME::class.java)
        val kv = host.ime.keyboardView
        host.tap(kv, -212)
        host.tap(kv, 6016)
        host.tap(kv, 6017)
        host.tap(kv, 32)
        host.tap(kv, 6018)
        assertEquals("កខ គ", host.text)
    }
}
