/*
 * Holds one web address and its display title, set once by the constructor and read back through
 * getters.
 */
package com.telvavo.aadharcardapp;

public class Product {
    private String siteURL;
    private String title;

    public Product(String siteURL, String title) {
        this.siteURL = siteURL;
        this.title = title;
    }

    public String getSiteURL() {
        return this.siteURL;
    }

    public String getTitle() {
        return this.title;
    }
}
