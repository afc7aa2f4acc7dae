package com.welvonex.weddingapp.fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class SelectThreadActivity extends AppCompatActivity {

    public static ArrayList<String> selectedUsersId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
