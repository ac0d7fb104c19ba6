// Stand-in for the Google Mobile Ads SDK (not served): the error of a failed load (here always code 3, "No fill.").
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
