package com.welvonex.weddingapp.GetterSetter;

/**
 * Reply of the DeleteNewsFeedComment call (APIService); nothing reads its content.
 */
public class DeleteNewsFeedComment {
}
