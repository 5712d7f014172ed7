// Stand-in for the MagicIndicator tab-strip library, which no registry serves: a small working tab
// strip written from the app's calls. Its public face is only what the app calls. The mark under
// the selected title (a View): given the row of titles, it follows the page position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {
    void setTitles(ViewGroup titles);

    /** position is the page shown at the left, positionOffset how far (0..1) towards the next. */
    void onPageScrolled(int position, float positionOffset);
}
