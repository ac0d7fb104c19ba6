package com.JalvaBex.Englishvoicekeyboard.model

/**
 * Element type of the screens' (still empty) language model lists.
 */
class ModelClassLang
