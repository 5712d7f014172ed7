// Stand-in for Facebook Audience Network, which no registry serves: an ad service that never serves
// an ad here. Only the members the app calls. The error a failed load reports.
package com.facebook.ads;

public class AdError {
}
