// Stand-in for Google Mobile Ads' InitializationStatus: what initialization hands its listener (the
// stand-in has no mediation adapters to report).
package com.google.android.gms.ads.initialization;

/**
 * Has no adapter status map, unlike the real interface.
 */
public interface InitializationStatus {
}
