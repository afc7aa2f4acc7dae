/*
 * Declares no fields or methods; an empty class.
 */
package com.welvonex.weddingapp.Utilities;

public class Constants {
}
