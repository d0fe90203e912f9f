// Stand-in for Facebook Audience Network's AdError, which no registry here serves.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    /**
     * The real AdError also carries an error code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
