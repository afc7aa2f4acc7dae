/*
 * Activity that only inflates the activity_login_1step layout when created; it adds no behaviour
 * beyond that.
 */
package com.welvonex.weddingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_1step);
    }
}
