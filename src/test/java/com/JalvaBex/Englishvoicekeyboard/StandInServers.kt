package com.JalvaBex.Englishvoicekeyboard

import org.junit.rules.ExternalResource
import stubs.server.DictionaryServer
import stubs.server.TranslationServer

/** Starts the translation and dictionary stand-in servers and points the app's settings at them. */
class StandInServers : ExternalResource() {
    private val translation = TranslationServer()
    private val dictionary = DictionaryServer()

    public override fun before() {
        System.setProperty("translate.base.url", "http://127.0.0.1:${translation.start(0)}")
        val port = dictionary.start(0)
        System.setProperty("dictionary.base.url", "http://127.0.0.1:$port/api/v2/entries/en/")
        // Both dictionary properties point at one server: one at the entries path, the other at
        // the server root.
        System.setProperty("dictionary.old.url", "http://127.0.0.1:$port/")
    }

    public override fun after() {
        translation.stop()
        dictionary.stop()
    }
}
