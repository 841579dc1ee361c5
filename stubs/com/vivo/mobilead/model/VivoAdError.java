// Stand-in for the vivo ad SDK's error, given to IAdListener.onAdFailed.
package com.vivo.mobilead.model;

public class VivoAdError {
}
