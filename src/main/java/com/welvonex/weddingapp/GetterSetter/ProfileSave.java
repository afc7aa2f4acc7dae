package com.welvonex.weddingapp.GetterSetter;

/**
 * Reply of the ManualLogin calls (APIService); nothing reads its content.
 */
public class ProfileSave {
}
