/*
 * Declares an empty class with no members or behaviour.
 */
package com.welvonex.weddingapp.activity;

public class GalleryDetailActivity {
}
