package com.welvonex.weddingapp.add;

import androidx.fragment.app.Fragment;

public class AddGroomFamily extends Fragment {
}
