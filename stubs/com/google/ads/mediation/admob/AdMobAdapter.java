// Stand-in for Google's ads SDK, which no registry here serves: the code only names this class
// as the key of its network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
