/*
 * Holds integer key codes, mostly negative, that key definitions and input handling can compare
 * against. SPACE instead takes the character value of a space, 32, so it equals the code a plain
 * space key sends.
 */
package com.JalvaBex.Englishvoicekeyboard.helper;

public class KeyCodes {

    public static final int QWERTY = -99;
    public static final int ALPHBETS = -11245;
    public static final int KEYCODE_BACK = 4;
    public static final int DONE = 10;
    public static final int Speak = -31;
    public static final int Reverse = -212;
    public static final int PASHTOBUTTON = -3;
    public static final int SYMBOLS = -2;
    public static final int translator = -558;
    public static final int SYMBOLSSHIFT = -97;
    public static final int URDYSHIFT = -98;
    public static final int KEYCODE_DELETE = -5;
    public static final int TOGGLECODEAMHERIC = -558;
    public static final int TOGGLECODEENGLISH = -559;
    public static final int SPACE = ' ';
    public static final int AlphMic = -558;
    public static final int KEYCODE_EMOJI = -888;
    public static final int SWITCHKEYNEW = -3112;
}
