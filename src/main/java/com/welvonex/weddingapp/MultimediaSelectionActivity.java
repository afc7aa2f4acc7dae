/*
 * Activity that only sets the activity_multimedia_selection layout when created; nothing else
 * happens in it.
 */
package com.welvonex.weddingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MultimediaSelectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multimedia_selection);
    }
}
