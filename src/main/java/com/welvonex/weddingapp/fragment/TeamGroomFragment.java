package com.welvonex.weddingapp.fragment;

import androidx.fragment.app.Fragment;

public class TeamGroomFragment extends Fragment {
}
