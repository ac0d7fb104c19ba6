// Stand-in for the Google Mobile Ads SDK (not served): loads native ads of both API generations;
// every load answers no fill through the listener given to the builder.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final AdListener adListener;
    private final boolean oldApi;

    private AdLoader(AdListener adListener, boolean oldApi) {
        this.adListener = adListener;
        this.oldApi = oldApi;
    }

    public void loadAd(AdRequest adRequest) {
        NoFill.post(() -> {
            if (adListener == null) return;
            if (oldApi) adListener.onAdFailedToLoad(NoFill.ERROR_CODE_NO_FILL);
            else adListener.onAdFailedToLoad(NoFill.error());
        });
    }

    public static final class Builder {
        private AdListener adListener;
        private boolean oldApi;

        /**
         * Both arguments are ignored here, while the SDK builder uses them to build its load
         * request.
         */
        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped here; the SDK calls it with each native ad it loads.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            return this;
        }

        /** The pre-20 native ad: failures then reach AdListener.onAdFailedToLoad(int). */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onUnifiedNativeAdLoadedListener) {
            oldApi = true;
            return this;
        }

        public Builder withNativeAdOptions(com.google.android.gms.ads.nativead.NativeAdOptions nativeAdOptions) {
            return this;
        }

        public Builder withNativeAdOptions(com.google.android.gms.ads.formats.NativeAdOptions nativeAdOptions) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener, oldApi);
        }
    }
}
