// Stand-in for Facebook Audience Network's Ad type, which no registry here serves: an ad handed to listeners.
package com.facebook.ads;

/**
 * Declares nothing, unlike the real Ad.
 */
public interface Ad {
}
