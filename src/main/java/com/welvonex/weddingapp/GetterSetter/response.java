package com.welvonex.weddingapp.GetterSetter;

/**
 * Reply of the Tenor trending and search calls (TenorApiService); nothing reads its content.
 */
public class response {
}
