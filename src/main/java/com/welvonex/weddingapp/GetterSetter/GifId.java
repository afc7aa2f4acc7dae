package com.welvonex.weddingapp.GetterSetter;

/**
 * Reply of the Tenor anonid call (TenorApiService); nothing reads its content.
 */
public class GifId {
}
