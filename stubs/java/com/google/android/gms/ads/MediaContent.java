// Stand-in for the Google Mobile Ads SDK (not served): the media of a native ad (type only).
package com.google.android.gms.ads;

public interface MediaContent {
}
