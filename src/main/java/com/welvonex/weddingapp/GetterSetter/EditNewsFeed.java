package com.welvonex.weddingapp.GetterSetter;

/**
 * Reply of the EditNewsFeed call (APIService); nothing reads its content.
 */
public class EditNewsFeed {
}
