// Stand-in for the vivo ad SDK's load error, given to SplashAdListener.onNoAD.
package com.vivo.ad.model;

public class AdError {
}
