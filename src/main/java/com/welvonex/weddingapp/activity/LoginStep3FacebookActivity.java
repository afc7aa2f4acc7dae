package com.welvonex.weddingapp.activity;

import android.app.Activity;
import android.os.Bundle;

public class LoginStep3FacebookActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
