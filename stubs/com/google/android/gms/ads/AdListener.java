// Stand-in for Google's ads SDK, which no registry here serves: the callbacks the code overrides.
package com.google.android.gms.ads;

/**
 * Only onAdClosed, unlike the SDK's fuller listener.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
