// Stand-in for Facebook Audience Network's AdSize, which no registry here serves: banner sizes in dp.
package com.facebook.ads;

/**
 * Only the height is kept; the real AdSize also has a width.
 */
public enum AdSize {
    BANNER_320_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
