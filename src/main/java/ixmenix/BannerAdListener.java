/*
 * Handles events from a Facebook ads banner shown in the main activity's bottom container. When
 * the banner loads, the container gets 5 dp of padding on every side. A click records the click in
 * the bottom placement's cache and hides the container, and an impression records a show. Load
 * errors are ignored.
 */
package ixmenix;

import android.view.View;
import android.widget.LinearLayout;

import app.strings.StringDecoder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import renvinex.Utils;

public class BannerAdListener implements AdListener
{
    public final MainActivity activity;

    @Override
    public void onError(Ad ad, AdError adError)
    {
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
	LinearLayout adLayout = activity.bottomBannerContainer;
	if (adLayout != null)
	    adLayout.setPadding(Utils.dip2px(activity, 5.0F), Utils.dip2px(activity, 5.0F), Utils.dip2px(activity, 5.0F), Utils.dip2px(activity, 5.0F));
    }

    @Override
    public void onAdClicked(Ad ad)
    {
	activity.bottomBannerPlacement.cache.markClicked();
	// The click is recorded before this null check, so it counts even when there is no container
	// to hide.
	LinearLayout adLayout = activity.bottomBannerContainer;
	if (adLayout != null)
	    adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
	activity.bottomBannerPlacement.cache.markShown();
    }

    public byte flag;
    public int id;
    public String name;
    public String label;
    public BannerAdListener(MainActivity mainActivity)
    {
	activity = mainActivity;
	flag = 0;
	id = 2095066948;
	name = StringDecoder.decode(289);
	label = StringDecoder.decode(290);
    }
}
