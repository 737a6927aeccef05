// Stand-in for the consent SDK's (UMP) FormError: the stand-in never fails, so none is made.
package com.google.android.ump;

/**
 * Carries no error code or message, unlike UMP's.
 */
public class FormError {
}
