package com.welvonex.weddingapp.add;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class EditAboutBrideGroom_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
