// Stand-in for Google Mobile Ads' LoadAdError: the error of a failed load; the stand-in's loads all
// fail with "no fill".
package com.google.android.gms.ads;

/**
 * Has no getCode or getMessage, unlike the real class.
 */
public class LoadAdError {
}
