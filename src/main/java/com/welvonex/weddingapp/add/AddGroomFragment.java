package com.welvonex.weddingapp.add;

import androidx.fragment.app.Fragment;

public class AddGroomFragment extends Fragment {
}
