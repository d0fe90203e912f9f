/*
 * Shows the privacy policy screen; all of its text comes from the activity_privacy__policy layout,
 * and the class adds no code of its own.
 */
package com.telvavo.aadharcardapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Privacy_Policy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy__policy);
    }
}
