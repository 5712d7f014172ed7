// Stand-in for Facebook Audience Network, which no registry serves: an ad service that never serves
// an ad here. Only the members the app calls. An ad, as listeners receive it.
package com.facebook.ads;

public interface Ad {
}
